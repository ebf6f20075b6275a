package com.galvelio.sell.mgd;

import android.app.Application;

/**
 * The app's Application class, named in the manifest; screens cast getApplication() to it.
 */
public class MgdApplication extends Application {
}
