// Stand-in for Amplify Android (not served here): the Storage category, handing its calls to the configured
// AWSS3StoragePlugin; the callback form runs the call on a background thread.
package com.amplifyframework.storage;

import com.amplifyframework.core.Category;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

public final class StorageCategory extends Category<AWSS3StoragePlugin> {
    public AWSS3StoragePlugin plugin() throws StorageException {
        AWSS3StoragePlugin plugin = configuredPlugin();
        if (plugin == null) {
            throw new StorageException("The Storage category is not configured.",
                    "Add AWSS3StoragePlugin and call Amplify.configure.");
        }
        return plugin;
    }

    /**
     * The options, bucket included, are ignored in this stub, while Amplify's real getUrl applies
     * them and returns an operation.
     */
    public void getUrl(String key, StorageGetUrlOptions options, Consumer<StorageGetUrlResult> onSuccess,
                       Consumer<StorageException> onError) {
        new Thread(() -> {
            StorageGetUrlResult result;
            try {
                result = plugin().getUrl(key);
            } catch (StorageException e) {
                onError.accept(e);
                return;
            }
            onSuccess.accept(result);
        }, "amplify-storage").start();
    }
}
