/*
 * Keeps a live Firestore subscription to users/{identityId}/useremails and delivers the full list
 * of UserEmailItem to an FSCallback. A snapshot is processed only if it has a non-null first
 * document change of type added, removed or modified. The list is then rebuilt from every document
 * on a per-event background thread and posted to the main thread, dropped if a newer accepted
 * snapshot was numbered meanwhile. Start and done signals are not passed on, while failures are
 * logged and forwarded.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.IntStream;

/**
 * Lazily created singleton with volatile double-checked locking; its constructor throws if an
 * instance already exists.
 */
public class FSUserEmailsListener extends FSBaseListener {
    private static volatile FSUserEmailsListener instance;

    public static FSUserEmailsListener getInstance() {
        if (instance == null) {
            synchronized (FSUserEmailsListener.class) {
                if (instance == null) instance = new FSUserEmailsListener();
            }
        }
        return instance;
    }

    private FSUserEmailsListener() {
        //Constructor required for singleton
        if (instance != null) {
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealTimeListener(@Nullable final User originalObject, @Nullable final FSCallback<List<UserEmailItem>> callback) {

        // A user without an identity id is rejected like a missing argument: null is returned and
        // the callback is not called.
        if (originalObject == null || originalObject.getIdentityId() == null || callback == null) {
            return null;
        }

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // The identity id selects the user document whose useremails sub-collection is watched.
        return getListenerRegistration(getFirestore()
            .collection("users")
            .document(originalObject.getIdentityId())
            .collection("useremails"),
                new FireStoreListenerRegistrationCallback<QuerySnapshot>() {
                    // Only snapshots that pass the change check are numbered, so a skipped
                    // snapshot never makes an earlier accepted one stale.
                    private final AtomicInteger latestEvent = new AtomicInteger();
                    @Override
                    public void onStart() { }

                    @Override
                    public void onDone() { }

                    @Override
                    public void onEvent(@NonNull final QuerySnapshot response) {
                        final List<DocumentChange> responseDocumentsChanges = response.getDocumentChanges();
                        // Only the first change is inspected. A snapshot with no document changes
                        // produces no callback.
                        if (!responseDocumentsChanges.isEmpty() && responseDocumentsChanges.get(0) != null) {
                            if (responseDocumentsChanges.get(0).getType() == DocumentChange.Type.ADDED
                                    || responseDocumentsChanges.get(0).getType() == DocumentChange.Type.REMOVED
                                    || responseDocumentsChanges.get(0).getType() == DocumentChange.Type.MODIFIED) {

                                // Taken before the task is queued. Example: events 1 and 2 are
                                // numbered; if 1's list is posted after 2 was numbered, 1 is
                                // dropped.
                                final int eventId = latestEvent.incrementAndGet();
                                Handler handlerUIThread = new Handler(Looper.getMainLooper());
                                ExecutorService executor = Executors.newSingleThreadExecutor();

                                executor.execute(() -> {
                                    // The list comes from all documents, not from the changes, so
                                    // a removed email simply no longer appears.
                                    final List<UserEmailItem> getUserEmailElements = getPreparedObject(response);
                                    handlerUIThread.post(() -> {
                                        executor.shutdown();
                                        if (eventId == latestEvent.get()) {
                                            callback.onChanged(getUserEmailElements);
                                        }
                                    });
                                });
                            }
                        }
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
     * Follows the snapshot's document order and returns a new list on each call.
     */
    private List<UserEmailItem> getPreparedObject(@NonNull final QuerySnapshot response) {
        List<UserEmailItem> userEmailList = new ArrayList<>();
        final List<DocumentSnapshot> userQueryEmails = response.getDocuments();
        IntStream.range(0, userQueryEmails.size()).forEach(i -> {
            try {
                // A document that maps to null becomes a null element. One that throws is logged
                // and left out.
                UserEmailItem item = response.getDocuments().get(i).toObject(UserEmailItem.class);
                userEmailList.add(item);
            } catch (Exception exception) {
                LogUtils.e(exception);
                LogUtils.e(exception);
            }
        });
        return userEmailList;
    }
}
