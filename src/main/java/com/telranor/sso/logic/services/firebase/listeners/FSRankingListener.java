/*
 * Keeps a live Firestore subscription to one championship ranking document of the current global
 * organization and turns each snapshot into a Championship for an FSCallback. getRealtimeListener
 * checks its inputs and Firestore readiness, then passes a document reference and an anonymous
 * adapter to the inherited getListenerRegistration. Start and done signals go straight through.
 * Each snapshot is mapped on a background thread and delivered on the main thread, and a counter
 * shared by one registration's snapshots decides which result is still current.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Championship;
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
 * Process-wide singleton, so every caller shares the one instance that getInstance creates lazily.
 */
public class FSRankingListener extends FSBaseListener {
    private static volatile FSRankingListener instance;

    /**
     * Double-checked locking: once the volatile field is set, the unsynchronized read skips the
     * lock. The second check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static FSRankingListener getInstance() {
        if (instance == null) {
            synchronized (FSRankingListener.class) {
                if (instance == null)
                    instance = new FSRankingListener();
            }
        }

        return instance;
    }

    /**
     * Throws if an instance already exists, so a second construction outside getInstance fails.
     */
    private FSRankingListener() {
        //Constructor required for singleton
        if (instance != null) {
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealtimeListener(@Nullable String rankingId, @Nullable final FSCallback<Championship> callback) {

        // A missing id or callback returns null and no callback method is invoked, so the caller
        // gets no notification at all.
        if (rankingId == null || callback == null) {
            return null;
        }

        // Here the failure goes through the callback and null is also returned, so callers must
        // handle both.
        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // Path is organizations/{global organization id}/championshipsranking/{rankingId}. The
        // organization id is read once, at subscribe time.
        return getListenerRegistration(getFirestore()
            .collection("organizations")
            .document(GlobalOrganization.getInstance().getId())
            .collection("championshipsranking")
            .document(rankingId),
                new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
                    private final AtomicInteger latestSnapshot = new AtomicInteger();

                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    // Mapping runs on a fresh single-thread executor, off the thread that
                    // delivered the snapshot, and the result is posted to the main looper, so
                    // onChanged always runs on the UI thread. Only the latest snapshot's outcome
                    // is forwarded; an older one finishing late is dropped.
                    @Override
                    public void onEvent(final @NonNull DocumentSnapshot response) {
                        Handler handlerUIThread = new Handler(Looper.getMainLooper());
                        ExecutorService executor = Executors.newSingleThreadExecutor();
                        // The number is taken before work is queued. If snapshot 1 finishes
                        // mapping after snapshot 2 was numbered, 1's post sees latest value 2 and
                        // is dropped.
                        final int snapshotNumber = latestSnapshot.incrementAndGet();

                        executor.execute(() -> {
                            try {
                                final Championship result = response.toObject(Championship.class);
                                handlerUIThread.post(() -> {
                                    // Shutting down inside the post frees the per-event thread
                                    // after its single task, even when the result is dropped.
                                    executor.shutdown();
                                    if (snapshotNumber == latestSnapshot.get()) {
                                        callback.onChanged(result);
                                    }
                                });
                            } catch (RuntimeException e) {
                                // A document that cannot be mapped is reported through onFailure.
                                LogUtils.e(e);
                                FirebaseFirestoreException error = new FirebaseFirestoreException("Unable to parse ranking document", FirebaseFirestoreException.Code.INTERNAL, e);
                                handlerUIThread.post(() -> {
                                    executor.shutdown();
                                    if (snapshotNumber == latestSnapshot.get()) {
                                        callback.onFailure(error);
                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void onFailed(@NonNull final FirebaseFirestoreException error) {
                        // Errors are forwarded at once, on the delivering thread, with no
                        // snapshot-number check.
                        callback.onFailure(error);
                        LogUtils.e(error);
                    }
                }
        );
    }

}
