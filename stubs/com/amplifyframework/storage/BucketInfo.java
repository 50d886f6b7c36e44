// Stand-in for Amplify Android (not served here): a bucket named with its region.
package com.amplifyframework.storage;

public final class BucketInfo {
    private final String bucketName;
    private final String region;

    public BucketInfo(String bucketName, String region) {
        this.bucketName = bucketName;
        this.region = region;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getRegion() {
        return region;
    }
}
