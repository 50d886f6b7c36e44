/*
 * Combines the global live organization and user into one MediatorLiveData of pairs, keeping the
 * last-seen value of each half in atomic references. Each source change is posted to the main
 * looper, stored, and emitted paired with the other half's stored value. The org, user and
 * segments fields hold the LiveData returned by the global singletons.
 */
package com.telranor.sso.gui.base.model;

import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Segment;
import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public class BaseModelObjects {
    public final MutableLiveData<Organization> org;
    public final MutableLiveData<User> user;
    public final MediatorLiveData<Pair<Organization, User>> orgAndUser;
    /**
     * Last-known halves of the pair, so a change to one source can be emitted together with the
     * other's latest value.
     */
    private final AtomicReference<Organization> currentOrg;
    private final AtomicReference<User> currentUser;
    public final MutableLiveData<HashMap<String, Segment>> segments;

    private static volatile BaseModelObjects instance;

    public static BaseModelObjects getInstance() {
        if (instance == null) {
            synchronized (BaseModelObjects.class) {
                if (instance == null) {
                    instance = new BaseModelObjects();
                }
            }
        }
        return instance;
    }

    public BaseModelObjects() {
        if (instance != null) throw new AssertionError();
        org = GlobalOrganization.getInstance().getLiveOrganization();
        user = GlobalUser.getInstance().getLiveUser();
        orgAndUser = new MediatorLiveData<>();
        currentOrg = new AtomicReference<>(org.getValue());
        currentUser = new AtomicReference<>(user.getValue());
        segments = GlobalSegments.getInstance().getLiveSegments();

        // Emits an initial pair only when both halves are already known; the post defers setValue
        // to the main thread.
        if ((currentOrg.get() != null) && (currentUser.get() != null)) {
            new Handler(Looper.getMainLooper()).post(() -> orgAndUser.setValue
                    (new Pair<>(currentOrg.get(), currentUser.get())));
        }
        orgAndUser.addSource(org, org -> new Handler(Looper.getMainLooper()).post(() -> {
            // Example: with stored user U, an org change to A stores A and emits (A, U).
            currentOrg.set(org);
            orgAndUser.setValue(new Pair<>(org, currentUser.get()));
        }));
        // Already on the main looper here, so setValue emits at once; either
        // half of the pair may be null.
        orgAndUser.addSource(user, user -> new Handler(Looper.getMainLooper()).post(() -> {
            currentUser.set(user);
            orgAndUser.setValue(new Pair<>(currentOrg.get(), user));
        }));
    }
}
