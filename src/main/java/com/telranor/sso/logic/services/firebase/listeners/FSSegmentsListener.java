/*
 * Keeps a live Firestore subscription to an organization's segments collection and turns each
 * query snapshot into a map from segment id to Segment for an FSCallback. The organization id
 * comes from the passed Organization, not from global state. getPreparedObject maps each snapshot
 * on a per-event background thread, and the result is posted to the main thread. There a
 * per-registration counter drops any result that a newer snapshot has overtaken.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Segment;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lazily created singleton, using volatile double-checked locking and a constructor that throws if
 * an instance already exists.
 */
public class FSSegmentsListener extends FSBaseListener {
    private static volatile FSSegmentsListener instance;

    public static FSSegmentsListener getInstance() {
        if (instance == null) {
            synchronized (FSSegmentsListener.class) {
                if (instance == null)
                    instance = new FSSegmentsListener();
            }
        }

        return instance;
    }

    private FSSegmentsListener() {
        //Constructor required for singleton
        if (instance != null) {
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealTimeListener(@Nullable final Organization originalObject, @Nullable final FSCallback<HashMap<String, Segment>> callback) {

        // An organization without an id is rejected like a missing argument: null is returned and
        // the callback is never called.
        if (originalObject == null || originalObject.getId() == null || callback == null) {
            return null;
        }

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // Path is organizations/{originalObject id}/segments. The whole collection is listened to,
        // so each snapshot holds every current segment, not just the changes.
        return getListenerRegistration(getFirestore()
            .collection("organizations")
            .document(originalObject.getId())
            .collection("segments"),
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

                    // Each snapshot is mapped off the delivering thread and handed to onChanged on
                    // the main looper, unless a newer snapshot has arrived meanwhile; the per-event
                    // executor is shut down from that post.
                    @Override
                    public void onEvent(final @NonNull QuerySnapshot response) {
                        Handler handlerUIThread = new Handler(Looper.getMainLooper());
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        // Example: snapshots are numbered 3 and 4. If 3's map is posted after 4
                        // was numbered, 3 is discarded and only 4's map reaches onChanged.
                        final int snapshotNumber = latestSnapshot.incrementAndGet();

                        executor.execute(() -> {
                            HashMap<String, Segment> responseHashMap = getPreparedObject(response);
                            handlerUIThread.post(() -> {
                                executor.shutdown();
                                if (snapshotNumber == latestSnapshot.get()) {
                                    callback.onChanged(responseHashMap);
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

    /**
     * Builds a new map on each call, so each onChanged gets a complete replacement rather than an
     * edit of an earlier map.
     */
    private HashMap<String, Segment> getPreparedObject(@NonNull final QuerySnapshot response) {
        HashMap<String, Segment> preparedHashMap = new HashMap<>();

        if (response != null) {
            for (int i = 0; i < response.getDocuments().size(); i++) {
                try {
                    // A document that throws while mapping is logged and skipped, and the rest of
                    // the snapshot still fills the map.
                    Segment item = response.getDocuments().get(i)
                            .toObject(Segment.class);
                    // Keys are the string form of the segment id. Two documents with the same id
                    // leave only the later one. A document that maps to null is stored under the
                    // key "null" with a null value.
                    preparedHashMap.put(String.valueOf(item != null ? item.getId() : null), item);
                } catch (Exception exception) {
                    LogUtils.e(exception);
                    LogUtils.e(exception);
                }
            }
        }

        return preparedHashMap;
    }
}
