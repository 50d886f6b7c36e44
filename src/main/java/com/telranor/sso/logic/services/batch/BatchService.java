/*
 * Wraps the Batch push SDK for the app. initialize starts Batch and records whether it ran, and
 * each other entry point checks that flag before using the SDK. Incoming intents are passed on to
 * Batch. A push bundle with a landing message is shown either as a banner or as a fragment tagged
 * by its message format. Exceptions from parsing payloads or showing messages are logged through
 * AppExceptionManager and not rethrown.
 */
package com.telranor.sso.logic.services.batch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.batch.android.Batch;
import com.batch.android.BatchActivityLifecycleHelper;
import com.batch.android.BatchMessage;
import com.batch.android.BatchPushPayload;
import com.telranor.sso.AppApplication;
import com.telranor.sso.logic.manager.AppExceptionManager;

import java.util.Optional;

public class BatchService {
    /**
     * Written only by initialize and false until then, so the other calls do nothing before
     * initialize runs.
     */
    private boolean isInitialized;

    private BatchService() {
    }

    public static BatchService getInstance() {
        return BatchService.Holder.INSTANCE;
    }

    public void initialize(AppApplication app) {
        String token = "";

        // Batch starts only with a non-empty token. In that case it turns on automatic in-app
        // messaging, registers the lifecycle helper and asks for notification permission.
        // Otherwise the flag is set to false.
        Optional.of(token)
            .filter(t -> !TextUtils.isEmpty(t))
            .ifPresentOrElse(tt -> {
                Batch.start(tt);
                Batch.Messaging.setAutomaticMode(true);
                app.registerActivityLifecycleCallbacks(new BatchActivityLifecycleHelper());
                Batch.Push.requestNotificationPermission(app);

                isInitialized = true;
            }, () -> isInitialized = false);
    }

    public void handlerNewIntent(AppCompatActivity activity, Intent intent) {
        if (isInitialized()) {
            Batch.onNewIntent(activity, intent);
        }
    }

    public void handlerNewIntent(final AppCompatActivity activity, final Bundle bundle) {
        // isAvailable parses the payload here and it is parsed again below. Both steps need the
        // "batchPushPayload" key and a landing message.
        if (isAvailable(bundle)) {
            try {
                BatchPushPayload payload = BatchPushPayload.payloadFromBundle(bundle);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();

                BatchMessage landingMessage = payload.getLandingMessage();
                // Banners attach to the activity directly and need no fragment manager, so they
                // return before a tag is chosen.
                if (landingMessage.getFormat() == BatchMessage.Format.BANNER) {
                    Batch.Messaging.loadBanner(activity, landingMessage)
                            .show(activity);
                    return;
                }

                // Formats not listed in the switch keep the default "batch_landing" tag.
                String tag = "batch_landing";
                switch (landingMessage.getFormat()) {
                    case WEBVIEW:
                        tag = "batch-web_view";
                        break;
                    case MODAL:
                        tag = "batch-modal";
                        break;
                    case IMAGE:
                        tag = "batch-image";
                        break;
                    case FULLSCREEN:
                        tag = "batch-fullscreen";
                        break;
                }

                Batch.Messaging.loadFragment(activity, landingMessage)
                        .show(fragmentManager, tag);
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }
    }

    public boolean isAvailable(final Bundle bundle) {
        if (isInitialized() && bundle != null && bundle.containsKey("batchPushPayload")) {
            try {
                BatchPushPayload payload = BatchPushPayload.payloadFromBundle(bundle);

                return payload.hasLandingMessage();
            } catch (Exception e) {
                AppExceptionManager.getInstance().logException(e);
            }
        }

        return false;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    private static class Holder {
        private static final BatchService INSTANCE = new BatchService();
    }
}
