// Stand-in for the Batch SDK (push and in-app messaging service, not served here): a plain stand-in with no push
// service behind it. Starting, intents and automatic mode do nothing; landing messages are shown locally.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class Batch {
    private Batch() {
    }

    /**
     * This does nothing in this stub, while the real Batch.start starts the SDK with the given API
     * key.
     */
    public static void start(String apiKey) {
    }

    public static void onNewIntent(Activity activity, Intent intent) {
    }

    public static final class Push {
        private Push() {
        }

        /**
         * No push service here, so there is nothing to ask the permission for.
         */
        public static void requestNotificationPermission(Context context) {
        }
    }

    public static final class Messaging {
        private Messaging() {
        }

        public static void setAutomaticMode(boolean enabled) {
        }

        public static BatchBannerView loadBanner(Activity activity, BatchMessage message) {
            return new BatchBannerView(message);
        }

        public static BatchMessageFragment loadFragment(Context context, BatchMessage message) {
            return BatchMessageFragment.newInstance(message);
        }

        public interface LifecycleListener {
            void onBatchMessageShown(String messageIdentifier);

            void onBatchMessageClosed(String messageIdentifier);
        }
    }
}
