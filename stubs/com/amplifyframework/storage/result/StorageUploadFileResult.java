// Stand-in for Amplify Android (not served here): the key an uploaded file was stored under.
package com.amplifyframework.storage.result;

public final class StorageUploadFileResult {
    private final String path;

    public StorageUploadFileResult(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
