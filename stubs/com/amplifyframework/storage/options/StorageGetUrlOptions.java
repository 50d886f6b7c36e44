// Stand-in for Amplify Android (not served here): options of a storage getUrl call: the bucket.
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageBucket;

/**
 * Keeps only the bucket, unlike Amplify, whose options also set the URL's expiry.
 */
public final class StorageGetUrlOptions {
    private final StorageBucket bucket;

    private StorageGetUrlOptions(StorageBucket bucket) {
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

        public StorageGetUrlOptions build() {
            return new StorageGetUrlOptions(bucket);
        }
    }
}
