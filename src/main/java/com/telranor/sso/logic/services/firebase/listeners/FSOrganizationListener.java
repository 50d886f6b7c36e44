/*
 * Keeps the organization object in step with the organization's own Firestore document. Each
 * snapshot is parsed on a fresh background executor into a new Organization, and selected fields
 * from the caller's original object are copied onto it. The result goes to onChanged on the main
 * thread only if no newer snapshot arrived while it was being built. The original object passed at
 * registration is reused for every merge, so carried-over fields always come from that first
 * object, not from earlier results.
 */
package com.telranor.sso.logic.services.firebase.listeners;

import android.os.Handler;
import android.os.Looper;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationBranding;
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

public class FSOrganizationListener extends FSBaseListener {

    private static volatile FSOrganizationListener instance = null;

    public static FSOrganizationListener getInstance() {
        if (instance == null) {
            synchronized (FSOrganizationListener.class) {
                if (instance == null) {
                    instance = new FSOrganizationListener();
                }
            }
        }
        return instance;
    }

    private FSOrganizationListener() {
        if (instance != null) throw new AssertionError();
    }

    /**
     * Returns null when the organization or callback is missing, or after reporting INIT_EXCEPTION
     * when Firestore is not initialized. The document path uses GlobalOrganization's id, not the
     * id of originalObject.
     */
    public ListenerRegistration getRealTimeListener(Organization originalObject, FSCallback<Organization> callback) {

        if (originalObject == null || callback == null) return null;

        if (!isFirestoreInitialized()) {
            callback.onFailure(INIT_EXCEPTION);
            return null;
        }

        DocumentReference reference = getFirestore().collection("organizations").document(GlobalOrganization.getInstance().getId());

        return getListenerRegistration(reference, new FireStoreListenerRegistrationCallback<DocumentSnapshot>() {
            // Per-registration snapshot counter. A result is dropped when a later event has
            // already taken a higher number, so an older document never replaces a newer one.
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
                Handler mainHandler = new Handler(Looper.getMainLooper());
                ExecutorService executor = Executors.newSingleThreadExecutor();
                final int snapshotNumber = latestSnapshot.incrementAndGet();

                executor.execute(() -> {
                    // Parsing runs in the background; the result is posted so onChanged runs on
                    // the main thread, and only for the latest snapshot.
                    Organization resultResponse = getPreparedObject(originalObject, response);
                    mainHandler.post(() -> {
                        // Each event gets its own executor, shut down once its single task has
                        // posted back.
                        executor.shutdown();
                        if (snapshotNumber == latestSnapshot.get()) {
                            callback.onChanged(resultResponse);
                        }
                    });
                });
            }

            @Override
            public void onFailed(FirebaseFirestoreException e) {
                LogUtils.e(e);
                callback.onFailure(e);
            }
        });
    }

    /**
     * Builds the result from the snapshot, then overwrites partners, consents, levels ladder,
     * custom links, both homepages, menus and menu settings with the original's values, so these
     * mirror the original object whatever the document holds. If the document is missing, toObject
     * gives null and null is returned; any exception returns the original object instead.
     */
    private Organization getPreparedObject(Organization originalObject, DocumentSnapshot response) {
        try {
            Organization parsedOrganization = response.toObject(Organization.class);

            if (parsedOrganization != null && originalObject != null) {
                parsedOrganization.setDefaultPartners(originalObject.getDefaultPartners());
                parsedOrganization.setOrgConsents(originalObject.getOrgConsents());
                parsedOrganization.setLevelsLadder(originalObject.getLevelsLadder());
                parsedOrganization.setCustomLinks(originalObject.getCustomLinks());
                parsedOrganization.setHomepage(originalObject.getHomepage());
                parsedOrganization.setHomepageBusiness(originalObject.getHomepageBusiness());
                parsedOrganization.setMenus(originalObject.getMenus());
                parsedOrganization.setMenusSettings(originalObject.getMenusSettings());

                OrganizationBranding parsedOrganizationBranding = parsedOrganization.getBranding();
                OrganizationBranding originalOrganizationBranding = originalObject.getBranding();

                // Ad intro link and dates are carried over only together with a non-null original
                // ad intro. When the original has none, the snapshot's ad intro fields stay as
                // parsed.
                if (parsedOrganizationBranding != null && originalOrganizationBranding != null && originalOrganizationBranding.getAdIntro() != null) {
                    parsedOrganizationBranding.setAdIntro(originalOrganizationBranding.getAdIntro());
                    parsedOrganizationBranding.setAdIntroLink(originalOrganizationBranding.getAdIntroLink());
                    parsedOrganizationBranding.setAdIntroStartDate(originalOrganizationBranding.getAdIntroStartDate());
                    parsedOrganizationBranding.setAdIntroEndDate(originalOrganizationBranding.getAdIntroEndDate());
                }

                parsedOrganization.setBranding(parsedOrganizationBranding);
            }
            return parsedOrganization;
        } catch (Exception e) {
            LogUtils.e(e);
            return originalObject;
        }
    }

}
