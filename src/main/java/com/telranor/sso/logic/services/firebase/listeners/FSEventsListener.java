/*
 * Streams the events subcollection of the current global organization to a caller as lists of
 * Event. getRealtimeListener checks the callback and Firestore setup, builds the collection
 * reference and passes FSBaseListener's getListenerRegistration an adapter that forwards start,
 * done and failure straight to the caller. Each snapshot is mapped by getPreparedObject on a
 * background thread and delivered on the main thread. An AtomicInteger counter shared by the
 * adapter's callbacks drops any list whose snapshot has been overtaken by a newer one. The
 * returned registration is the caller's handle for stopping the stream.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Event;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton that streams the events collection of the current global organization.
 */
public class FSEventsListener extends FSBaseListener {
    /**
     * Volatile so that a thread which sees it non-null in getInstance's unlocked first check also
     * sees a fully built object.
     */
    private static volatile FSEventsListener instance;

    public static FSEventsListener getInstance() {
        if (instance == null) {
            synchronized (FSEventsListener.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each building an instance.
                if (instance == null) instance = new FSEventsListener();
            }
        }

        return instance;
    }

    private FSEventsListener() {
        //Constructor required for singleton
        if (instance != null) {
            // The constructor is private and getInstance calls it only while instance is null, so
            // this fires only when a second instance is built some other way, such as by
            // reflection.
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealtimeListener(@Nullable final FSCallback<List<Event>> callback) {

        // With no callback there is nobody to deliver to, so no listener is registered; callers
        // get null here as well as in the uninitialized case.
        if (callback == null) {
            return null;
        }

        if (!isFirestoreInitialized()) {
            // The failure reaches the caller only through onFailure, not as an exception, and
            // onStart is never called on this path.
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // The organization id is read once, at call time: a registration made before the
        // organization changes keeps following the old organization's events.
        return getListenerRegistration(getFirestore()
            .collection("organizations")
            .document(GlobalOrganization.getInstance().getId())
            .collection("events"),
                new FireStoreListenerRegistrationCallback<QuerySnapshot>() {
                    // Counts the snapshots seen by this one registration; each mapping task keeps
                    // its own number and delivers only if no later snapshot has been counted by
                    // the time it reaches the main thread.
                    private final AtomicInteger latestSnapshot = new AtomicInteger();

                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    // Mapped on a per-event executor; the list reaches onChanged on the main thread,
                    // unless a newer snapshot has arrived meanwhile.
                    @Override
                    public void onEvent(final @NonNull QuerySnapshot response) {
                        // Posting through a main-looper Handler makes onChanged run on the main
                        // thread, whichever thread delivered the snapshot.
                        Handler handlerUIThread = new Handler(Looper.getMainLooper());
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        // Example: snapshots 1 and 2 arrive close together, each on its own
                        // executor; if task 2 finishes first it delivers, and task 1 then finds 1
                        // != 2 and drops its list, so the older list never replaces the newer one.
                        final int snapshotNumber = latestSnapshot.incrementAndGet();

                        executor.execute(() -> {
                            final List<Event> result = getPreparedObject(response);
                            handlerUIThread.post(() -> {
                                // Shutting down from the posted runnable lets the one-task
                                // executor's thread end after mapping, and this happens whether or
                                // not the result is delivered.
                                executor.shutdown();
                                if (snapshotNumber == latestSnapshot.get()) {
                                    callback.onChanged(result);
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
     * Never returns null; a document that fails to map is logged and left out.
     */
    @NonNull
    private List<Event> getPreparedObject(@NonNull final QuerySnapshot response) {
        List<Event> events = new ArrayList<>();
        for (int i = 0; i < response.getDocuments().size(); i++) {
            try {
                // toObject can throw for a document whose fields don't map onto Event; catching
                // per document keeps the rest of the list in snapshot order.
                events.add(response.getDocuments().get(i).toObject(Event.class));
            } catch (Exception exception) {
                LogUtils.e(exception);
            }
        }
        return events;
    }
}
