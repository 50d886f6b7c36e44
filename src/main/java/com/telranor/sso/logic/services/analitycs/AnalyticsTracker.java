/*
 * Records Amplify Analytics events from builders supplied by callers, skipping them while
 * analytics is not initialized.
 */
package com.telranor.sso.logic.services.analitycs;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.amplifyframework.rx.RxAmplify;
import com.telranor.sso.logic.services.amplify.AmplifyAuth;

public class AnalyticsTracker {

    public static AnalyticsTracker getInstance() { return Loader.INSTANCE; }
    private AnalyticsTracker() {}

    public void createEvent(final AnalyticsEvent.Builder builder) {
        // A null builder or uninitialized analytics drops the event silently, and the builder is
        // never built.
        if (builder != null && AmplifyAuth.getInstance().isAnalyticsInitialized()) {
            AnalyticsEvent event = builder.build();
            RxAmplify.Analytics.recordEvent(event);
        }
    }

    /**
     * Holder class: INSTANCE is created on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class Loader {
        static final AnalyticsTracker INSTANCE = new AnalyticsTracker();
    }
}
