// Stand-in for Amplify Android (not served here): options of a storage uploadFile call: the bucket.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageBucket;

/**
 * Keeps only the bucket, unlike Amplify, whose options also set content type and metadata.
 */
public final class StorageUploadFileOptions {
    private final StorageBucket bucket;

    private StorageUploadFileOptions(StorageBucket bucket) {
        this.bucket = bucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    public StorageBucket getBucket() {
        return bucket;
    }

    public static final class Builder {
        private StorageBucket bucket;

        public Builder bucket(StorageBucket bucket) {
            this.bucket = bucket;
            return this;
        }

        public StorageUploadFileOptions build() {
            return new StorageUploadFileOptions(bucket);
        }
    }
}
