/*
 * Callbacks reporting a download's start, progress, saved file path or failure.
 */
package com.galvelio.sell.mgd.utils;

public interface DownloadListener {

    void onProgress(int progress);

    void onStart();

    void onFinish(String filePath);

    void onFailure(String errorMessage);
}
