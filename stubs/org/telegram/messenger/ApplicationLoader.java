// Stand-in for the messenger client's Application class: holds only what this project calls.
package org.telegram.messenger;

import android.app.Application;
import android.content.Context;

/**
 * The Application that the manifest names; the host creates it and onCreate publishes it as the
 * context that the settings stores and controllers read.
 */
public class ApplicationLoader extends Application {
    public static volatile Context applicationContext;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only this assignment happens here, unlike the client's onCreate, which also loads native
        // libraries.
        applicationContext = this;
    }
}
