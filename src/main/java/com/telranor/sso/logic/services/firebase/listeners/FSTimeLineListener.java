/*
 * Subscribes in real time to the commentary collection of one event of the current global
 * organization and delivers the entries as a list sorted newest first. Input and readiness checks
 * come first, then the inherited getListenerRegistration receives the collection reference and an
 * adapter. The adapter forwards start, done and failure directly. Snapshots are turned into sorted
 * lists on a per-event background thread and posted to the main thread, where a per-registration
 * counter drops results that a newer snapshot has overtaken.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Commentary;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created singleton with volatile double-checked locking; its constructor throws if an
 * instance already exists.
 */
public class FSTimeLineListener extends FSBaseListener {
    private static volatile FSTimeLineListener instance;

    public static FSTimeLineListener getInstance() {
        if (instance == null) {
            synchronized (FSTimeLineListener.class) {
                if (instance == null) instance = new FSTimeLineListener();
            }
        }

        return instance;
    }

    private FSTimeLineListener() {
        //Constructor required for singleton
        if (instance != null) {
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealtimeListener(@Nullable String eventId, @Nullable final FSCallback<List<Commentary>> callback) {

        // A missing callback or event id returns null without calling the callback.
        if (callback == null || eventId == null) {
            return null;
        }

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // Path is organizations/{global organization id}/events/{eventId}/commentary.
        return getListenerRegistration(getFirestore()
            .collection("organizations")
            .document(GlobalOrganization.getInstance().getId())
            .collection("events")
            .document(eventId)
            .collection("commentary"),
            new FireStoreListenerRegistrationCallback<QuerySnapshot>() {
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
                public void onEvent(final @NonNull QuerySnapshot response) {
                    Handler handlerUIThread = new Handler(Looper.getMainLooper());
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    // Numbered before queuing, so a slow earlier snapshot is dropped at post time
                    // once a later one has been numbered.
                    final int snapshotNumber = latestSnapshot.incrementAndGet();

                    executor.execute(() -> {
                        // Mapping and sorting both happen here, on the background thread, before
                        // anything reaches the main thread.
                        final List<Commentary> responseData = getPreparedObject(response);
                        handlerUIThread.post(() -> {
                            executor.shutdown();
                            if (snapshotNumber == latestSnapshot.get()) {
                                callback.onChanged(responseData);
                            }
                        });
                    });
                }

                @Override
                public void onFailed(@NonNull final FirebaseFirestoreException error) {
                    LogUtils.e(error);
                    callback.onFailure(error);
                }
            }
        );
    }

    @NonNull
    private List<Commentary> getPreparedObject(@NonNull final QuerySnapshot response) {
        // A new list is made on each call, so listeners always receive the full, freshly sorted
        // commentary.
        List<Commentary> temp = new ArrayList<>();
        if (response != null && response.getDocuments() != null) {

            for (int i = 0; i < response.getDocuments().size(); i++) {
                try {
                    // A document that maps to null is added as a null element. One that throws is
                    // logged and skipped.
                    temp.add(response.getDocuments().get(i).toObject(Commentary.class));
                } catch (Exception exception) {
                    LogUtils.e(exception);
                }
            }

            // Newest first
            if (!temp.isEmpty()) {
                // Descending by timestamp: timestamps 5 and 9 give 9 then 5. Equal timestamps keep
                // snapshot order because Collections.sort is stable. Any pair that involves a null
                // entry compares as equal.
                Collections.sort(temp, (o1, o2) -> (o1 != null && o2 != null)
                        ? o1.getTimestamp() > o2.getTimestamp() ? -1 : o2.getTimestamp() > o1.getTimestamp() ? 1 : 0
                        : 0);
            }
        }

        return temp;

    }
}
