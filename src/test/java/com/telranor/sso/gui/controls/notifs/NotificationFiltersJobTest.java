package com.telranor.sso.gui.controls.notifs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.TextUtils;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.databinding.NotificationsClubContentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserNotificationsGetObs;
import com.telranor.sso.logic.services.notifications.fcm.FireBaseFCM;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/** Job 15: the fan switches club news off or on and the server keeps his choice (POST, then GET notification filters). */
public class NotificationFiltersJobTest extends AppTestBase {

    @Test
    public void switchingClubNewsIsSavedOnTheServer() {
        signInSeedFan();
        // The push token registration gives the endpoint that the filters are saved under.
        FireBaseFCM.getInstance().onTokenRegistered("token-" + System.nanoTime());
        assertTrue("no push endpoint", settle(() -> !TextUtils.isEmpty(AppPreferences.getInstance().getEndPointArn()), 10000));

        NotificationsClubContentBinding club = NotificationsControl.getInstance().getNotificationsClubContent(true, Color.BLACK);
        boolean wanted = !club.clubNews.isChecked();
        club.clubNews.performClick();
        assertEquals(wanted, club.clubNews.isChecked());
        assertTrue("the server's club news filter did not follow the switch",
                settle(() -> Boolean.valueOf(wanted).equals(serverFilters().getClub().getNews()), 10000));
    }

    private static UserNotificationFilters serverFilters() {
        AtomicReference<UserNotificationFilters> read = new AtomicReference<>();
        new UserNotificationsGetObs(new BaseObs.BaseObsCallback<UserNotificationFilters>() {
            @Override
            public void onSuccess(UserNotificationFilters response) {
                read.set(response);
            }
        }).start();
        settle(() -> read.get() != null, 10000);
        assertNotNull("GET /users/notification-filters answered nothing", read.get());
        return read.get();
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        new SignInEmailControl(host, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User user) {
                GlobalUser.getInstance().setUser(user);
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(host, "fan@example.com", "Password1!");
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
