/*
 * Singleton that asks Amplify Storage for signed URLs of objects in a named bucket and hands them
 * back through a callback on the main thread. All requests share one CompositeDisposable. The
 * process-wide lifecycle clears it when the app goes to the background, which cancels any request
 * still pending so that its callback never fires.
 */
package com.telranor.sso.logic.services.amplify.storage;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.amplifyframework.rx.RxAmplify;
import com.amplifyframework.storage.BucketInfo;
import com.amplifyframework.storage.StorageBucket;
import com.amplifyframework.storage.StoragePath;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.telranor.sso.logic.services.amplify.AmplifyConfig;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AmplifyStorage {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AmplifyStorage instance;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static AmplifyStorage getInstance() {
        if (instance == null) {
            synchronized (AmplifyStorage.class) {
                if (instance == null) {
                    instance = new AmplifyStorage();
                }
            }
        }

        return instance;
    }

    private AmplifyStorage() {
        if (instance != null) {
            // Refuses a second construction once an instance has been published.
            throw new AssertionError();
        }

        // This runs during the first getInstance call, and registering a lifecycle observer must
        // happen on the main thread, so that first call must be made there too.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onStop(@NonNull LifecycleOwner owner) {
                // clear disposes pending requests but, unlike dispose, leaves the container usable
                // for later calls.
                compositeDisposable.clear();
            }
        });
    }

    public void getSignedUrl(final String bucket, final String path, final OnGetUrlCallback callback) {
        // The region is read from AmplifyConfig, so that must be configured before a URL is
        // requested.
        BucketInfo bucketInfo = new BucketInfo(bucket, AmplifyConfig.Companion.getInstance().getRegion().getName());
        StorageGetUrlOptions options = (StorageGetUrlOptions.builder()
                .bucket(StorageBucket.fromBucketInfo(bucketInfo)))
                .build();
        StoragePath storagePath = StoragePath.fromString(path);
        // The request runs on the io scheduler; both callback methods are invoked on the main
        // thread.
        compositeDisposable.add(RxAmplify.Storage.getUrl(storagePath, options)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> callback.onSuccess(success.getUrl().toString()), callback::onError));
    }

    public interface OnGetUrlCallback {
        void onSuccess(String url);
        void onError(Throwable throwable);
    }
}
