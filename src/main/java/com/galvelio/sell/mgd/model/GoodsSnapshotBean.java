package com.galvelio.sell.mgd.model;

/**
 * The goods as they were when ordered: name and image.
 */
public class GoodsSnapshotBean {
    private String name;
    private String image_path;

    public String getName() {
        return name;
    }

    public String getImage_path() {
        return image_path;
    }
}
