/*
 * Listens to the current organization's menus document, business or regular build as chosen at
 * registration time. Each snapshot is converted to FSMenusData and passed straight to onChanged on
 * the thread that delivers the event, with no background hop.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.model.FSMenusData;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.Objects;

import javax.annotation.Nullable;

public class FSMenusListener extends FSBaseListener {

    private static volatile FSMenusListener instance = null;

    public static FSMenusListener getInstance() {
        if (instance == null) {
            synchronized (FSMenusListener.class) {
                if (instance == null) {
                    instance = new FSMenusListener();
                }
            }
        }
        return instance;
    }

    private FSMenusListener() {
        if (instance != null) throw new AssertionError();
    }

    /**
     * Returns null when there is no callback, or after reporting INIT_EXCEPTION when Firestore is
     * not initialized.
     */
    public ListenerRegistration getRealTimeListener(@Nullable FSCallback<FSMenusData> callback) {
        if (callback == null) return null;

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        DocumentReference reference = getFirestore().collection("organizations").document(GlobalOrganization.getInstance().getId()).collection("menus").document(GlobalOrganization.getInstance().isBusinessModeEnabled() ? "build_business" : "build");

        return getListenerRegistration(reference, new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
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
                // Conversion happens synchronously here, unlike in the home page and organization
                // listeners.
                callback.onChanged(getPreparedObject(response));
            }

            @Override
            public void onFailed(FirebaseFirestoreException e) {
                LogUtils.e(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * Never returns null. A missing document makes toObject return null, which requireNonNull
     * turns into an exception. That exception, or any conversion error, is logged and replaced by
     * an empty FSMenusData, so callers receive an object even when no menus are stored.
     */
    private FSMenusData getPreparedObject(DocumentSnapshot documentSnapshot) {
        try {
            return Objects.requireNonNull(documentSnapshot.toObject(FSMenusData.class));
        } catch (Exception e) {
            LogUtils.e(e);
            return new FSMenusData();
        }
    }

}
