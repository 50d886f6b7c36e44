/*
 * Uploads one file as an asset tied to an Event and reports progress through a SubmitCallback. A
 * Builder must supply both a LifecycleOwner and an Event before an instance exists. onSubmit wraps
 * the caller's callback in a BaseObs callback, so each upload stage is forwarded one to one. On
 * success it hands back the submitted File rather than the server response.
 */
package com.telranor.sso.utils.image.submit;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Success;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.AssetUploadObs;

import java.io.File;

public class AppSubmitCenter {

    public interface SubmitCallback {
        void onStart();
        void onDone();
        void onSuccess(File file);
        void onFailed(Throwable throwable);
    }

    private final LifecycleOwner owner;
    private final Event event;

    /**
     * Only the Builder calls this, and build() has already rejected a null owner or event, so both
     * fields are non-null here.
     */
    private AppSubmitCenter(@NonNull final Builder builder) {
        this.owner = builder.owner;
        this.event = builder.event;
    }

    public void onSubmit(File file, SubmitCallback callback) {

        // A null file fails at once through onFailed, without onStart or onDone, and no upload is
        // created. The message comes from the app's string resources.
        if (file == null) {
            callback.onFailed(new Throwable(AppApplication.Companion.getString(R.string.submit_file_error)));
            return;
        }

        final BaseObs.BaseObsCallback<Success> responseCallback = new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onStart() {
                callback.onStart();
            }
            @Override
            public void onDone() {
                callback.onDone();
            }
            @Override
            public void onSuccess(Success response) {
                // The Success payload is dropped; the caller gets the same File it passed in,
                // which lets it match results to submissions.
                callback.onSuccess(file);
            }
            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailed(throwable);
            }
        };

        // The owner is handed to start(), so the upload runs against that lifecycle. Each onSubmit
        // call builds a new AssetUploadObs, so repeated calls start separate uploads with the same
        // Event.
        final AssetUploadObs obs = new AssetUploadObs(getEvent(), file, responseCallback);
        obs.start(getOwner());
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public Event getEvent() {
        return event;
    }

    public static class Builder {

        private LifecycleOwner owner;
        private Event event;

        public Builder() { }

        public Builder withOwner(@NonNull final LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public Builder withEvent(@NonNull final Event event) {
            this.event = event;
            return this;
        }

        public AppSubmitCenter build() {
            // Fails fast when either required value is missing; for example, new
            // Builder().withOwner(o).build() throws IllegalStateException.
            if (this.owner == null || this.event == null) {
                throw new IllegalStateException("Owner and Event must not be null");
            }
            return new AppSubmitCenter(this);
        }
    }

}
