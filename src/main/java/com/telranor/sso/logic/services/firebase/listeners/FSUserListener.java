/*
 * Keeps the caller's User in step with its users/{identityId} document. Each snapshot is read as
 * an FSUser, copied field by field onto that same User instance, and posted to the main thread.
 * All registrations share one single-thread executor, so merges run one at a time in arrival
 * order. No staleness counter is used, so every snapshot's merge is delivered. Points and
 * subscriber id are chosen per organization using the GlobalOrganization id.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.Points;
import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.model.FSUser;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lazily created singleton with volatile double-checked locking; its constructor throws if an
 * instance already exists.
 */
public class FSUserListener extends FSBaseListener {
    private static volatile FSUserListener instance;

    /**
     * Lives as long as the singleton and is reused by every snapshot of every registration, so
     * merges for different users also queue behind one another.
     */
    private final ExecutorService mergeExecutor = Executors.newSingleThreadExecutor();

    public static FSUserListener getInstance() {
        if (instance == null) {
            synchronized (FSUserListener.class) {
                if (instance == null) instance = new FSUserListener();
            }
        }
        return instance;
    }

    private FSUserListener() {
        //Constructor required for singleton
        if (instance != null) {
            throw new AssertionError();
        }
    }

    @Nullable
    public ListenerRegistration getRealTimeListener(@Nullable final User originalObject, @Nullable final FSCallback<User> callback) {

        // A user without an identity id is rejected like a missing argument: null is returned and
        // the callback is not called.
        if (originalObject == null || originalObject.getIdentityId() == null || callback == null) {
            return null;
        }

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        // Listens to one document, users/{identityId}, rather than a collection.
        return getListenerRegistration(getFirestore()
            .collection("users")
            .document(originalObject.getIdentityId()),
                new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void onDone() {
                        callback.onDone();
                    }

                    @Override
                    public void onEvent(@NonNull final DocumentSnapshot response) {
                        Handler handlerUIThread = new Handler(Looper.getMainLooper());
                        // The shared executor is used instead of a new one per event, and it is
                        // not shut down here, because later snapshots still need it.
                        ExecutorService executor = mergeExecutor;

                        executor.execute(() -> {
                            // The caller's User is mutated in place and the same instance is
                            // returned to onChanged, on the main thread. All snapshots go through
                            // one shared single-thread executor, so merges run one at a time, in
                            // arrival order.
                            final User result = getPreparedObject(originalObject, response);
                            handlerUIThread.post(() -> {
                                // Each merge posts the same User instance. A post that runs after
                                // a later merge has finished therefore already shows that later
                                // merge's fields.
                                callback.onChanged(result);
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
     * Copies fields from the document onto awsUser and returns that same object. If toObject
     * yields null, as Firestore does for a missing document, awsUser is returned unchanged.
     */
    private User getPreparedObject(final User awsUser, final @NonNull DocumentSnapshot documentSnapshot) {
        try {
            final FSUser result = documentSnapshot.toObject(FSUser.class);
            if (result != null) {
                // Most fields are overwritten even when the document value is null. Only points,
                // subscriber id and business data fall back to the existing values.
                awsUser.setFirstname(result.getFirstname());
                awsUser.setLastname(result.getLastname());
                awsUser.setDisplayName(result.getDisplayName());
                // A missing count becomes 0 rather than keeping the old value. intValue narrows
                // the stored number to an int, and the same applies to lastLogin.
                awsUser.setLoginCount(result.getLoginCount() != null ? result.getLoginCount().intValue() : 0);
                awsUser.setLastLogin(result.getLastLogin() != null ? result.getLastLogin().intValue() : 0);
                awsUser.setPhotoURL(result.getPhotoURL());
                awsUser.setEmail(result.getEmail());
                awsUser.setAddress1(result.getAddress1());
                awsUser.setAddress2(result.getAddress2());
                awsUser.setZip(result.getZip());
                awsUser.setStreet(result.getStreet());
                awsUser.setCity(result.getCity());
                awsUser.setCountry(result.getCountry());
                awsUser.setMessage(result.getMessage());
                awsUser.setGender(result.getGender());
                awsUser.setBirthdate(result.getBirthdate());
                awsUser.setConsent(result.getConsent());
                awsUser.setPoints(getPoints(awsUser, result));
                awsUser.setSegmentation(result.getSegmentation());
                awsUser.setSubscriberId(getSubscriberId(awsUser, result));
                awsUser.setPhone(result.getPhone());
                awsUser.setIntegrationIds(awsUser.getIntegrationIds());
                awsUser.setBusinessOrgIds(result.getBusinessOrgIds());
                // The business data already on the user is kept when the document has none.
                awsUser.setBusinessData(result.getBusinessData() != null ? result.getBusinessData() : awsUser.getBusinessData());
                awsUser.setConsentsLastVersion(result.getConsentsLastVersion());
            }
            return awsUser;
        } catch (Exception exception) {
            // Fields set before the exception keep their new values, and the partly merged awsUser
            // is still returned and delivered.
            LogUtils.e(exception);
            return awsUser;
        }
    }

    @Nullable
    private Points getPoints(final User awsUser, final FSUser result) {
        // Points are stored per organization id. For example, {"orgA": p} under current
        // organization orgA returns p. Any other organization keeps the user's current points. A
        // key present with a null value returns null.
        if (result.getPoints() != null && result.getPoints().containsKey(GlobalOrganization.getInstance().getId())) {
            return result.getPoints().get(GlobalOrganization.getInstance().getId());
        } else {
            return awsUser.getPoints();
        }
    }

    private String getSubscriberId(final User awsUser, final FSUser fsUser) {
        String orgId = GlobalOrganization.getInstance().getId();

        // Subscriber ids map an organization id to a map holding "id". For example, {"orgA":
        // {"id": "s1"}} under orgA yields "s1". A missing or null entry, or one without "id",
        // keeps the current subscriber id. A value that is not a HashMap or String throws
        // ClassCastException, which getPreparedObject's catch handles.
        if (fsUser.getSubscriberIds() != null && fsUser.getSubscriberIds().containsKey(orgId) && fsUser.getSubscriberIds().get(orgId) != null) {
            HashMap<String, Object> sub = (HashMap<String, Object>) fsUser.getSubscriberIds().get(orgId);
            if (sub != null && sub.containsKey("id")) {
                return (String) ((HashMap<String, Object>) fsUser.getSubscriberIds().get(orgId)).get("id");
            } else {
                return awsUser.getSubscriberId();
            }
        } else {
            return awsUser.getSubscriberId();
        }
    }
}
