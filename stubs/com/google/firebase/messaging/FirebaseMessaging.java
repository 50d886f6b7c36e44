// Stand-in for Firebase Messaging's FirebaseMessaging (firebase-messaging): the push token comes from Play services, part
// of the device that Robolectric's device lacks. This one makes a token for this install on first use and keeps it in the
// app's own storage, so it lasts until the app's data is cleared, as a device's token does. The rest of the served
// firebase-messaging (FirebaseMessagingService, RemoteMessage) stays.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static final String STORE = "standin.firebase.messaging";

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The Task here is already complete when returned, while Firebase's getToken may complete
     * later, after a server call.
     */
    public synchronized Task<String> getToken() {
        SharedPreferences store = ActivityThread.currentApplication().getSharedPreferences(STORE, Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":standin-" + UUID.randomUUID();
            store.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
