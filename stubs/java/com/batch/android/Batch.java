// Stand-in for the Batch push SDK (library not served): push service, a plain no-op.
package com.batch.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;

public final class Batch {

    private Batch() {
    }

    /**
     * Empty here: unlike the Batch SDK, no config is kept and no session starts.
     */
    public static void setConfig(Config config) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static final class Push {

        public static void setGCMSenderId(String senderId) {
        }
    }

    public static final class Messaging {

        public static void setTypefaceOverride(Typeface normalTypeface, Typeface boldTypeface) {
        }
    }

    public static final class User {

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }
}
