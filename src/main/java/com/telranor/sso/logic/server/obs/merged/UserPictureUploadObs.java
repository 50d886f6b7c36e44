/*
 * Replaces the user's profile picture in up to four steps. Optionally the current avatar is
 * deleted; then a start request sends the org id, profile type, file extension and size and
 * receives a storage key, bucket and file id. The file is uploaded to that bucket and key through
 * Amplify Storage, and a finish request reports the file id, extension and profile type, whose
 * response is the final result. Each step begins only after the one before succeeds, and any error
 * ends the chain.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.amplifyframework.rx.RxAmplify;
import com.amplifyframework.storage.BucketInfo;
import com.amplifyframework.storage.StorageBucket;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserProfilePictureUpload;
import com.telranor.sdk.model.UserProfilePictureUploadFinish;
import com.telranor.sdk.model.UserProfilePictureUploadFinishResponse;
import com.telranor.sdk.model.UserProfilePictureUploadStart;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.logic.services.amplify.AmplifyConfig;
import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

public class UserPictureUploadObs extends BaseObs<UserProfilePictureUploadFinishResponse> {

    public UserPictureUploadObs(File file, String profileType, boolean shouldDeleteCurrentUserPicture, BaseObsCallback<UserProfilePictureUploadFinishResponse> baseObsCallback) {
        super(new BaseObsParams.Builder<>(getObserver(file, profileType, shouldDeleteCurrentUserPicture)).build(), baseObsCallback);
    }

    private static Single<UserProfilePictureUploadFinishResponse> getObserver(File file, String profileType, boolean shouldDeleteCurrentUserPicture) {
        // When no deletion is wanted, an already-successful Single is used so the chain keeps the
        // same shape; its value, like the delete result, is never read.
        return (shouldDeleteCurrentUserPicture ? getDeleteAvatarObs() : Single.just(new Success()))
                .flatMap(avatarDeletedResponse -> getAssetObs(file, profileType))
                .flatMap(userProfilePictureUpload -> {
                    // Missing key, bucket or file id values are replaced with empty strings, so
                    // the upload and finish steps always receive non-null arguments.
                    String key = userProfilePictureUpload.getKey() != null ? userProfilePictureUpload.getKey() : "";
                    String bucket = userProfilePictureUpload.getBucket() != null ? userProfilePictureUpload.getBucket() : "";
                    String fileId = userProfilePictureUpload.getFileId() != null ? userProfilePictureUpload.getFileId() : "";

                    // The upload result itself is ignored; the finish request needs only the file
                    // id from the start response.
                    return getUploadObs(key, bucket, file)
                            .flatMap(uploadedResult -> getFinishUploadObs(file, profileType, fileId));
                });
    }

    private static Single<Success> getDeleteAvatarObs() {
        return BFAN_REST_API.usersAvatarsOrgIdDelete();
    }

    private static Single<UserProfilePictureUpload> getAssetObs(File file, String profileType) {
        UserProfilePictureUploadStart userProfilePictureUploadStart = new UserProfilePictureUploadStart();
        userProfilePictureUploadStart.setOrgId(getOrganizationId());
        userProfilePictureUploadStart.setProfileType(profileType);
        userProfilePictureUploadStart.setExtension(FileUtils.getFileExtension(file));
        // Size is whole kilobytes by integer division: a 1,536,000-byte file gives 1500, and a
        // file under 1024 bytes gives 0. A quotient beyond the int range makes parseInt throw,
        // which becomes an error of the chain because this runs inside flatMap.
        userProfilePictureUploadStart.setSize(Integer.parseInt(String.valueOf(file.length() / 1024)));
        return BFAN_REST_API.usersProfilePicturePut(userProfilePictureUploadStart);
    }

    private static Single<StorageUploadFileResult> getUploadObs(String key, String bucket, File file) {
        return Single.create(emitter -> {
            // The bucket named by the start response is paired with the region from the Amplify
            // configuration, so the upload targets that bucket rather than a default one.
            BucketInfo bucketInfo = new BucketInfo(bucket, AmplifyConfig.Companion.getInstance().getRegion().getName());
            StorageUploadFileOptions options = StorageUploadFileOptions.builder().bucket(StorageBucket.fromBucketInfo(bucketInfo)).build();
            StoragePath path = StoragePath.fromString(key);

            // observeResult emits once, when the transfer completes, and that result is passed on
            // as this Single's value.
            RxAmplify.Storage.uploadFile(path, file, options)
                    .observeResult()
                    .subscribe(emitter::onSuccess, throwable -> {
                        // The error is forwarded only while the subscriber is still attached, so a
                        // late failure after cancellation is dropped here.
                        if (!emitter.isDisposed()) emitter.onError(throwable);
                    });
        });
    }

    /**
     * The extension is read from the file again, so it matches the value sent in the start
     * request.
     */
    private static Single<UserProfilePictureUploadFinishResponse> getFinishUploadObs(File file, String profileType, String fileId) {
        UserProfilePictureUploadFinish userProfilePictureUploadFinish = new UserProfilePictureUploadFinish();
        userProfilePictureUploadFinish.setOrgId(getOrganizationId());
        userProfilePictureUploadFinish.setProfileType(profileType);
        userProfilePictureUploadFinish.setExtension(FileUtils.getFileExtension(file));
        userProfilePictureUploadFinish.setFileId(fileId);
        return BFAN_REST_API.usersProfilePictureFinishPut(userProfilePictureUploadFinish);
    }
}
