/*
 * Listens to the current organization's homepage layout document, choosing the business build or
 * the regular build by the organization's business mode at registration time. Each snapshot is
 * parsed into HomePageStructure on its own background executor and delivered on the main thread. A
 * per-registration counter drops results that a newer snapshot has overtaken, and parse failures
 * are reported through onFailure instead.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

public class FSHomePageListener extends FSBaseListener {

    private static volatile FSHomePageListener instance = null;

    public static FSHomePageListener getInstance() {
        if (instance == null) {
            synchronized (FSHomePageListener.class) {
                if (instance == null) {
                    instance = new FSHomePageListener();
                }
            }
        }
        return instance;
    }

    private FSHomePageListener() {
        if (instance != null) throw new AssertionError();
    }

    /**
     * Returns null when there is no callback, or after reporting INIT_EXCEPTION when Firestore is
     * not initialized.
     */
    public ListenerRegistration getRealtimeListener(@Nullable FSCallback<HomePageStructure> callback) {
        if (callback == null) return null;

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        DocumentReference reference = getFirestore().collection("organizations").document(GlobalOrganization.getInstance().getId()).collection("homepages").document(GlobalOrganization.getInstance().isBusinessModeEnabled() ? "build_business" : "build");

        return getListenerRegistration(reference, new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
            // Counts snapshots for this registration only. Each event takes the next number, and a
            // parsed result is delivered only if its number is still the latest when it reaches
            // the main thread.
            private final AtomicInteger latestSnapshot = new AtomicInteger();

            @Override
            public void onStart() {
                callback.onStart();
            }

            @Override
            public void onDone() {
                callback.onDone();
            }

            @Override
            public void onEvent(DocumentSnapshot response) {
                // Parsing runs on a one-off background executor, and the result is posted so
                // onChanged runs on the main thread, unless a newer snapshot has arrived meanwhile.
                // The executor is shut down after its single task.
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                // Example: snapshots 1 and 2 arrive quickly, and parse 1 finishes after 2 was
                // numbered. Its post compares 1 against 2 and is dropped, so the layout never
                // rolls back to the older document.
                final int snapshotNumber = latestSnapshot.incrementAndGet();

                executor.execute(() -> {
                    try {
                        // toObject returns null for a document that does not exist, so onChanged
                        // may receive null.
                        HomePageStructure resultResponse = response.toObject(HomePageStructure.class);
                        mainHandler.post(() -> {
                            executor.shutdown();
                            if (snapshotNumber == latestSnapshot.get()) {
                                callback.onChanged(resultResponse);
                            }
                        });
                    } catch (RuntimeException e) {
                        LogUtils.e(e);
                        // Parse errors are wrapped as an INTERNAL Firestore exception and
                        // delivered regardless of the snapshot counter.
                        FirebaseFirestoreException error = new FirebaseFirestoreException("Unable to parse homepage document", FirebaseFirestoreException.Code.INTERNAL, e);
                        mainHandler.post(() -> {
                            executor.shutdown();
                            callback.onFailure(error);
                        });
                    }
                });
            }

            @Override
            public void onFailed(FirebaseFirestoreException e) {
                LogUtils.e(e);
                callback.onFailure(e);
            }
        });
    }
}
