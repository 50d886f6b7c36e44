// Stand-in for Amplify Android's S3 storage plugin (not served here): uploads files with PUT <endpoint>/<key> to the
// back-end stand-in, whose "endpoint" the storage configuration gives, and hands out <endpoint>/<key> as a file's
// download URL.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amplifyframework.core.Plugin;
import com.amplifyframework.hub.HubChannel;
import com.amplifyframework.storage.StorageException;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class AWSS3StoragePlugin implements Plugin {
    private static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    private final OkHttpClient client = new OkHttpClient();
    private HttpUrl endpoint;

    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }

    @Override
    public HubChannel getCategory() {
        return HubChannel.STORAGE;
    }

    @Override
    public void configure(JSONObject pluginConfiguration, Context context) throws StorageException {
        String url = pluginConfiguration != null ? pluginConfiguration.optString("endpoint", "") : "";
        endpoint = HttpUrl.parse(url);
        if (endpoint == null) {
            throw new StorageException("No valid endpoint in the storage configuration: " + url,
                    "Give the storage endpoint in the configuration.");
        }
    }

    /**
     * This blocks and returns the result directly, while Amplify's uploadFile runs asynchronously
     * with progress, success and error callbacks.
     */
    public StorageUploadFileResult uploadFile(StoragePath path, File file) throws StorageException {
        Request request = new Request.Builder()
                .url(urlOf(path.getPath()))
                .put(RequestBody.create(file, OCTET_STREAM))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new StorageException("Upload of " + path.getPath() + " failed with HTTP " + response.code() + ".",
                        "Check the storage service.");
            }
            return new StorageUploadFileResult(path.getPath());
        } catch (IOException e) {
            throw new StorageException("Upload of " + path.getPath() + " failed.", e, "Check the connection.");
        }
    }

    /**
     * This gives an unsigned URL that never expires, unlike Amplify, which hands out a presigned
     * S3 URL with an expiry.
     */
    public StorageGetUrlResult getUrl(String key) throws StorageException {
        return new StorageGetUrlResult(urlOf(key).url());
    }

    private HttpUrl urlOf(String key) throws StorageException {
        if (endpoint == null) {
            throw new StorageException("The Storage category is not configured.", "Call Amplify.configure first.");
        }
        return endpoint.newBuilder().addPathSegments(key.startsWith("/") ? key.substring(1) : key).build();
    }
}
