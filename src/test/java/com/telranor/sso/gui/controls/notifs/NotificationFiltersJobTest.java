/*
 * Runs the notification settings end to end against a live backend. It signs the seed fan in,
 * starts the app from StartScreen up to MainScreen, and waits for a push endpoint to be stored in
 * AppPreferences before reading anything. The unread badge is checked against its own GET of the
 * inbox. The settings fragment is then opened in a GeneralScreen to read the filter status, switch
 * club news off in its dialog, and confirm both the status text and the server's filters. Every
 * check polls through settle with a time limit, because the app and the server answer
 * asynchronously.
 */
package com.telranor.sso.gui.controls.notifs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.NotificationsList;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserNotificationFilters;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.components.toolbar.content.ToolbarContentUser;
import com.telranor.sso.gui.fragments.menu.nav_settings.SettingsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.NotificationsObs;
import com.telranor.sso.logic.server.obs.bfan.UserNotificationsGetObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

/**
 * With the endpoint that MainScreen's start registered, the settings show the status of each notification filter;
 * switching club news off in its dialog is saved on the server and shown in the status; the toolbar's unread badge counts
 * the fan's inbox.
 */
public class NotificationFiltersJobTest extends AppTestBase {

    @Test
    public void filtersShowTheirStatusAndASwitchIsSaved() throws ReflectiveOperationException {
        // Runs before any screen is built, so MainScreen and the observers below act as the seed
        // fan stored in GlobalUser.
        signInSeedFan();
        // the toolbar asks the inbox once a process: this run is a new process of the app
        Field asked = ToolbarContentUser.class.getDeclaredField("shouldCallMessagesObserver");
        asked.setAccessible(true);
        // The first argument is null because the field is static. Setting it to true also undoes
        // any earlier test in the same JVM that already cleared it.
        asked.set(null, true);
        // The endpoint and badge checks below rely on MainScreen having been built and set up
        // here.
        MainScreen main = startApp();
        // An endpoint that is still empty after 20 s fails the test before any badge or settings
        // text is read.
        assertTrue("no push endpoint", settle(() -> !TextUtils.isEmpty(AppPreferences.getInstance().getEndPointArn()), 20000));
        TextView badge = main.findViewById(R.id.item_messages_badge);
        // The expected text is the item count of a fresh inbox read, so three items must make the
        // badge read "3".
        String unread = String.valueOf(inbox().getItems().size());
        // Visibility and text must both hold at the same poll. contentEquals compares against the
        // badge's CharSequence directly.
        assertTrue("the badge shows " + badge.getText() + ", the inbox holds " + unread,
                settle(() -> badge.getVisibility() == View.VISIBLE && unread.contentEquals(badge.getText()), 20000));

        Activity host = Robolectric.buildActivity(GeneralScreen.class, GeneralScreen.getOpenIntent(
                SettingsFragment.newInstance(new AnalyticsParams.Builder().build()))).setup().get();
        View root = host.getWindow().getDecorView();
        // Quantity 2 picks the plural form, and the format arguments 2 and 2 fill it. The test
        // therefore expects two club filters in all, both active at the start.
        String allOn = host.getResources().getQuantityString(R.plurals.notifications_activated, 2, 2, 2);
        assertTrue("settings show: " + texts(root), settle(() -> texts(root).contains(allOn), 20000));
        // The click opens the club filters dialog. It is found through ShadowDialog, since it is
        // not part of the host's view tree.
        root.findViewById(R.id.notifications_club).performClick();
        assertTrue("no club filters dialog", settle(() -> dialogView(R.id.club_news) != null, 10000));
        dialogView(R.id.club_news).performClick();
        // The condition never holds, so settle simply waits out its 300 ms. This gives the
        // switch's click time to be handled before Done is pressed.
        settle(() -> false, 300);
        // Done is found by its translated text inside the latest dialog, not by an id.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), host.getString(R.string.notifications_done));

        // The same plural with quantity 1 and arguments 1 and 2: one of the two filters is active
        // once club news is off.
        String oneOn = host.getResources().getQuantityString(R.plurals.notifications_activated, 1, 1, 2);
        assertTrue("settings show: " + texts(root), settle(() -> texts(root).contains(oneOn), 10000));
        // Each poll reads the filters from the server again. Boolean.FALSE.equals is false while
        // getNews() is null or true, so only an explicit false passes.
        assertTrue("the server's club news filter did not follow the switch",
                settle(() -> Boolean.FALSE.equals(serverFilters().getClub().getNews()), 10000));
    }

    /**
     * Returns null when no dialog has been shown yet or the latest one is closed, so callers can
     * poll it inside settle.
     */
    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView().findViewById(id);
    }

    /**
     * Finds the first view showing the text, then climbs its ancestors to the nearest one with a
     * click listener. That view receives the click, because the label need not be the clickable
     * view itself.
     */
    private static void click(View root, String text) {
        View target = find(root, text);
        assertNotNull("not shown: " + text, target);
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        target.performClick();
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text equals the
     * string exactly. Leaf views fail the instanceof test and skip the loop. Null means no match
     * anywhere below.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static MainScreen startApp() {
        // Set before StartScreen is built, so its start reads onboarding as already shown.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        AtomicReference<Intent> main = new AtomicReference<>();
        // Each poll drains every activity the app has recorded so far and keeps only the last. The
        // poll passes once that last one is MainScreen: for example, StartScreen followed by
        // MainScreen leaves MainScreen's intent.
        assertTrue("the app did not reach MainScreen", settle(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                main.set(i);
            }
            return main.get() != null && MainScreen.class.getName().equals(main.get().getComponent().getClassName());
        }, 20000));
        // Robolectric only records started intents, so MainScreen is built here from the recorded
        // intent to run its own start.
        return Robolectric.buildActivity(MainScreen.class, main.get()).setup().get();
    }

    /** The fan's own messages, as his inbox reads them; none has been read yet. */
    private static NotificationsList inbox() {
        AtomicReference<NotificationsList> read = new AtomicReference<>();
        // Only onSuccess is overridden here. With no answer the reference stays null, and the
        // assert fails after the 10 s wait.
        new NotificationsObs(true, 0, new BaseObs.BaseObsCallback<NotificationsList>() {
            @Override
            public void onSuccess(NotificationsList response) {
                read.set(response);
            }
        }).start();
        settle(() -> read.get() != null, 10000);
        assertNotNull("GET /notifications answered nothing", read.get());
        return read.get();
    }

    private static UserNotificationFilters serverFilters() {
        AtomicReference<UserNotificationFilters> read = new AtomicReference<>();
        // Reads the filters the server holds, in the same way as inbox reads the notifications:
        // callback into a reference, a bounded wait, then a null check.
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
        // Sign-in is only attempted after the app reports Amplify as initialized. Signing out
        // first drops any session left over from an earlier test.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        // Only onSuccess acts, storing the user both in GlobalUser and locally. Start, done,
        // cancel and failure are ignored, so a failed sign-in shows only as the timeout below.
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
        // Waits until GlobalUser holds the very same object. The wait's result is not asserted;
        // the null check below decides.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
