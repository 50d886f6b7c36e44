// Stand-in for Amplify Android (not served here): the bucket a storage call targets, by its configured name or by bucket name and region.
// The back-end stand-in keeps one store, so the bucket only names where the real files would live.
package com.amplifyframework.storage;

public final class StorageBucket {
    private final String name;
    private final BucketInfo bucketInfo;

    private StorageBucket(String name, BucketInfo bucketInfo) {
        this.name = name;
        this.bucketInfo = bucketInfo;
    }

    public static StorageBucket fromOutputs(String name) {
        return new StorageBucket(name, null);
    }

    public static StorageBucket fromBucketInfo(BucketInfo bucketInfo) {
        return new StorageBucket(bucketInfo.getBucketName(), bucketInfo);
    }

    public String getName() {
        return name;
    }
}
