// Stand-in for Amplify Android (not served here): the key of a stored file.
package com.amplifyframework.storage;

public final class StoragePath {
    private final String path;

    private StoragePath(String path) {
        this.path = path;
    }

    public static StoragePath fromString(String path) {
        return new StoragePath(path);
    }

    public String getPath() {
        return path;
    }
}
