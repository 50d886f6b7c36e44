/*
 * Uploads a file for an event in three chained steps. First a REST call registers the upload and
 * returns an AssetUpload descriptor. Then the file goes to the storage bucket and key that the
 * descriptor names, through Amplify Storage. Last, a REST call marks the upload finished by encode
 * id and asset id. Each step starts only after the previous one succeeds, so an error at any step
 * ends the Single before the later steps run.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.amplifyframework.rx.RxAmplify;
import com.amplifyframework.storage.BucketInfo;
import com.amplifyframework.storage.StorageBucket;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageUploadFileResult;
import com.telranor.sdk.model.AssetUpload;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UploadStart;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.logic.services.amplify.AmplifyConfig;

import io.reactivex.rxjava3.core.Single;

import java.io.File;

public class AssetUploadObs extends BaseObs<Success> {

    public AssetUploadObs(Event event, File file, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(getObserver(event, file)).build(), callback);
    }

    private static Single<Success> getObserver(Event event, File file) {
        return getAssetObs(event, file).flatMap(assetUpload -> {
            // Null descriptor fields become empty strings so the later calls never get null
            // arguments; an empty key or bucket is passed on unchanged.
            String key = assetUpload.getKey() != null ? assetUpload.getKey() : "";
            String bucket = assetUpload.getBucket() != null ? assetUpload.getBucket() : "";
            String assetId = assetUpload.getAssetId() != null ? assetUpload.getAssetId() : "";
            String encodeId = assetUpload.getEncodeId() != null ? assetUpload.getEncodeId() : "";
            // The storage result is ignored; it only gates the finish call, which supplies the
            // emitted Success.
            return getUploadObs(key, bucket, file).flatMap(uploadResult -> getFinishUploadObs(assetId, encodeId));
        });
    }

    private static Single<AssetUpload> getAssetObs(Event event, File file) {
        UploadStart model = new UploadStart();
        model.setEventId(event.getId());
        model.setOrgId(getOrganizationId());
        model.setFilename(file.getName());
        // size in kilobytes
        model.setSize((int) (file.length() / 1024));
        // The size set above is truncated by integer division: a 1500-byte file is reported as 1,
        // and any file under 1024 bytes as 0.
        return BFAN_REST_API.assetUploadPut(model);
    }

    private static Single<StorageUploadFileResult> getUploadObs(String key, String bucket, File file) {
        return Single.create(emitter -> {
            // The bucket name comes from the descriptor, but the region comes from the shared
            // AmplifyConfig instance, so both must refer to the same storage setup.
            BucketInfo bucketInfo = new BucketInfo(bucket, AmplifyConfig.Companion.getInstance().getRegion().getName());
            StorageUploadFileOptions options = StorageUploadFileOptions.builder()
                    .bucket(StorageBucket.fromBucketInfo(bucketInfo)).build();
            // This Amplify subscription is not tied to the emitter; a failure is forwarded only
            // while the downstream has not disposed.
            RxAmplify.Storage.uploadFile(StoragePath.fromString(key), file, options)
                    .observeResult()
                    .subscribe(emitter::onSuccess, error -> {
                        if (!emitter.isDisposed()) {
                            emitter.onError(error);
                        }
                    });
        });
    }

    private static Single<Success> getFinishUploadObs(String assetId, String encodeId) {
        return BFAN_REST_API.assetUploadFinishEncodeIdPut(encodeId, assetId);
    }

}
