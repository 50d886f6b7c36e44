/*
 * Uploads a user picture with a picture type and an optional request to delete the current avatar,
 * and relays upload progress to an optional UploadListener. The Builder collects the values, the
 * constructor normalises the delete flag, and start() checks its inputs and launches a
 * UserPictureUploadObs bound to the given LifecycleOwner. Responses come back through an inner
 * BaseObs callback that calls the private notify methods. Each of those methods skips the call
 * when no listener was set, so a listener is never required.
 */
package com.telranor.sso.utils.image.submit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.UserProfilePictureUploadFinishResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.UserPictureUploadObs;

import java.io.File;

public class AppUserSubmitCenter {

    private final File file;
    private final Type type;
    /**
     * Not final because the constructor may clear it after copying it from the Builder.
     */
    private boolean shouldDeleteAvatar;
    private final UploadListener uploadListener;

    private AppUserSubmitCenter(@NonNull final Builder builder) {
        this.file = builder.file;
        this.type = builder.type;
        this.shouldDeleteAvatar = builder.shouldDeleteAvatar;
        this.uploadListener = builder.uploadListener;

        // Avatar deletion is kept only for DEFAULT; a BUSINESS or COMPANY picture always goes out
        // with the flag false, whatever the Builder held. For example,
        // withType(COMPANY).withDeleteAvatar(true) sends false.
        if (this.shouldDeleteAvatar
                && (this.type == Type.BUSINESS || this.type == Type.COMPANY)) {
            this.shouldDeleteAvatar = false;
        }
    }

    /**
     * Validation is deferred to here because build() accepts null file and type. The owner passed
     * in scopes the upload's lifecycle and is not stored.
     */
    public void start(@NonNull final LifecycleOwner owner) {

        // Missing input is reported only through onUploadFailed, with no start or done events.
        // With no listener the call returns silently.
        if (this.file == null || this.type == null) {
            if (this.uploadListener != null) {
                this.uploadListener.onUploadFailed(new IllegalArgumentException("File or type is null."));
            }
            return;
        }

        final BaseObs.BaseObsCallback<UserProfilePictureUploadFinishResponse> responseCallback = new BaseObs.BaseObsCallback<UserProfilePictureUploadFinishResponse>() {
            @Override
            public void onStart() {
                AppUserSubmitCenter.this.notifyUploadStart();
            }

            @Override
            public void onDone() {
                AppUserSubmitCenter.this.notifyUploadDone();
            }

            @Override
            public void onSuccess(UserProfilePictureUploadFinishResponse response) {
                // Only the photo URL from the finish response reaches the listener, as the path
                // argument.
                AppUserSubmitCenter.this.notifyUploadSuccess(response.getPhotoURL());
            }

            @Override
            public void onFailure(Throwable throwable) {
                AppUserSubmitCenter.this.notifyUploadFailed(throwable);
            }
        };

        // The enum's string value, such as "business", is what the upload receives, not the enum
        // constant.
        final UserPictureUploadObs obs = new UserPictureUploadObs(
                this.file, this.type.getValue(), this.shouldDeleteAvatar, responseCallback);
        obs.start(owner);
    }

    private void notifyUploadStart() {
        if (this.uploadListener != null) {
            this.uploadListener.onUploadStart();
        }
    }

    private void notifyUploadDone() {
        if (this.uploadListener != null) {
            this.uploadListener.onUploadDone();
        }
    }

    private void notifyUploadSuccess(@NonNull final String path) {
        if (this.uploadListener != null) {
            this.uploadListener.onUploadSuccess(path);
        }
    }

    private void notifyUploadFailed(@NonNull final Throwable throwable) {
        if (this.uploadListener != null) {
            this.uploadListener.onUploadFailed(throwable);
        }
    }

    /**
     * Picture categories. getValue() gives the lowercase string that start() passes to the upload.
     */
    public enum Type {
        DEFAULT("default"),
        BUSINESS("business"),
        COMPANY("company");

        private final String value;

        Type(@NonNull final String value) {
            this.value = value;
        }

        @NonNull
        public String getValue() {
            return value;
        }
    }

    /**
     * Every method has an empty default, so a caller overrides only the events it cares about.
     */
    public interface UploadListener {

        default void onUploadStart() { }

        default void onUploadDone() { }

        default void onUploadSuccess(@NonNull final String path) { }

        default void onUploadFailed(@NonNull final Throwable throwable) { }

    }

    public static class Builder {

        private File file;
        private Type type;
        /**
         * Defaults to false when withDeleteAvatar is never called.
         */
        private boolean shouldDeleteAvatar;
        private UploadListener uploadListener;

        public Builder withFile(@Nullable final File file) {
            this.file = file;
            return this;
        }

        public Builder withType(@Nullable final Type type) {
            this.type = type;
            return this;
        }

        public Builder withDeleteAvatar(boolean shouldDeleteAvatar) {
            this.shouldDeleteAvatar = shouldDeleteAvatar;
            return this;
        }

        public Builder withUploadListener(@Nullable final UploadListener uploadListener) {
            this.uploadListener = uploadListener;
            return this;
        }

        /**
         * Performs no checks; a null file or type is only caught when start() runs.
         */
        public AppUserSubmitCenter build() {
            return new AppUserSubmitCenter(this);
        }
    }

}
