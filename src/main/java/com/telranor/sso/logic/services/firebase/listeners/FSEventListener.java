/*
 * Registers a realtime Firestore listener on one event document under the current organization and
 * delivers each snapshot as an Event merged with the object the caller passed in. It works like
 * the championships listener: the anonymous FireStoreListenerRegistrationCallback forwards start,
 * done and failures to the FSCallback. Parsing happens on a background executor before results
 * return to the main thread. The caller keeps the returned registration and stops it with
 * stopListenerRegistration.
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
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton that streams one event document of the current global organization.
 */
public class FSEventListener extends FSBaseListener {
    private static volatile FSEventListener instance;

    public static FSEventListener getInstance() {
        if (instance == null) {
            synchronized (FSEventListener.class) {
                if (instance == null) instance = new FSEventListener();
            }
        }

        return instance;
    }

    private FSEventListener() {
        //Constructor required for singleton
        if (instance != null) {
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealtimeListener(@Nullable final Event originalObject, @Nullable final FSCallback<Event> callback) {

        // An event without an id cannot name a document, so, like a null event or a null callback,
        // it yields null without any callback.
        if (originalObject == null || originalObject.getId() == null || callback == null) {
            return null;
        }

        if (!isFirestoreInitialized()) {
            // Reported synchronously, before any onStart.
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // Both ids are fixed at registration: the organization comes from GlobalOrganization and
        // the document from originalObject. originalObject also stays the fallback and the sponsor
        // source for every later snapshot.
        return getListenerRegistration(getFirestore()
            .collection("organizations")
            .document(GlobalOrganization.getInstance().getId())
            .collection("events")
            .document(originalObject.getId()),
                new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
                    // Counter for this registration: snapshot 1's event is posted but skipped if
                    // snapshot 2 has already been counted by then.
                    private final AtomicInteger latestSnapshot = new AtomicInteger();

                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    // Parsed on a per-event executor; onChanged runs on the main thread, and only
                    // for the latest snapshot, so an older result finishing late is dropped.
                    @Override
                    public void onEvent(final @NonNull DocumentSnapshot response) {
                        Handler handlerUIThread = new Handler(Looper.getMainLooper());
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        final int snapshotNumber = latestSnapshot.incrementAndGet();

                        executor.execute(() -> {
                            final Event result = getPreparedObject(originalObject, response);
                            handlerUIThread.post(() -> {
                                // Shutting down inside the posted task ends the one-use executor
                                // only after its parse has finished.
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
     * The document wins; the sponsor, which Firestore does not hold, is kept from the original. A missing
     * document or a mapping error gives the original event.
     */
    private Event getPreparedObject(final Event originalObject, final DocumentSnapshot response) {
        try {
            Event parsedEvent = response.toObject(Event.class);
            // A document that does not exist maps to null, and the caller then gets the original
            // event back, so onChanged never receives null.
            if (parsedEvent == null) return originalObject;
            parsedEvent.setSponsor(originalObject.getSponsor());
            return parsedEvent;
        } catch (Exception exception) {
            LogUtils.e(exception);
            return originalObject;
        }
    }
}
