/*
 * Checks the event centre's location check-in against the back end on a simulated phone. The test
 * gives the device location hardware and permission, signs the fan in, starts the app and opens
 * the event centre for the live event. It then checks in twice. First it feeds a GPS position away
 * from the venue and expects an error dialog with no check-in on the server. Then it feeds the
 * venue's own coordinates and expects the confirmation, a server-side check-in and a disabled
 * action. Dialogs are read through Robolectric's latest dialog, and each server check uses a fresh
 * fetch of the event.
 */
package com.telranor.sso.gui.screens.event;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventCenterScreenBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

/**
 * At a live match the fan checks in from the event centre with the phone's precise position; far from the venue
 * the back end keeps nothing and the app shows the error, at the venue he is checked in.
 */
public class CheckInJobTest extends AppTestBase {

    @Test
    public void checkInCountsOnlyAtTheVenue() {
        // a phone with location hardware, where the fan has let the app use his position
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // The shadow of this LocationManager is where the test later finds the app's location
        // listeners and pushes positions to them.
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        signInSeedFan();
        startApp();
        // ev-3 is the match being played now; its venue is where the club's data puts it
        Event live = serverEvent("ev-3");
        double lat = live.getCoordinates().getLat();
        double lng = live.getCoordinates().getLng();
        // The screen is opened with the same intent the app builds for this event.
        EventCenterScreen screen = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(live, new AnalyticsParams.Builder().build())).setup().get();
        // The check-in action is reached through the screen's view binding; the wait below covers
        // the time before it becomes visible.
        View checkIn = ((EventCenterScreenBinding) screen.getBinding()).itemActions.itemActionLocation;
        assertTrue("no check-in action", settle(() -> checkIn.getVisibility() == View.VISIBLE, 20000));

        // 0.5 degree north of the venue, some 55 km away
        checkIn.performClick();
        deviceIsAt(device, lat + 0.5, lng);
        String error = screen.getString(R.string.general_error_title);
        // shown joins the dialog's texts with a pipe, so starting with the error title plus a pipe
        // means the error title is the dialog's first text.
        assertTrue("no error shown far from the venue", settle(() -> shown().startsWith(error + "|"), 20000));
        assertFalse("checked in far from the venue", Boolean.TRUE.equals(serverEvent("ev-3").getCheckedIn()));
        // Closing the error dialog makes shown return the empty string until a new dialog appears,
        // so the old error cannot satisfy the next wait.
        tap(screen.getString(R.string.button_ok));

        // The second try comes from the venue's exact coordinates.
        checkIn.performClick();
        deviceIsAt(device, lat, lng);
        String done = screen.getString(R.string.event_location_check_in_success);
        assertTrue("no confirmation at the venue: " + shown(), settle(() -> shown().contains(done), 20000));
        // The server must now report the event as checked in; a null flag counts as not checked
        // in.
        assertTrue("the back end kept no check-in", Boolean.TRUE.equals(serverEvent("ev-3").getCheckedIn()));
        // After a success the action is expected to become disabled.
        assertTrue("the action is not marked as checked in", settle(() -> !checkIn.isEnabled(), 10000));
    }

    /** The phone's GPS gets a fix once the app has asked for positions. */
    private static void deviceIsAt(LocationManager device, double lat, double lng) {
        // A simulated position sent before any listener is registered would reach no one, so the
        // wait comes first.
        assertTrue("the app asked the device for no position",
                settle(() -> !shadowOf(device).getLocationUpdateListeners().isEmpty(), 20000));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The reading carries an accuracy of 8 m and the current time, which makes it a fresh and
        // precise GPS position.
        fix.setAccuracy(8f);
        fix.setTime(System.currentTimeMillis());
        // simulateLocation hands the position to the listeners registered with this
        // LocationManager.
        shadowOf(device).simulateLocation(fix);
    }

    /**
     * Clicks the view in the latest dialog whose text equals the given text exactly; if none
     * matches, the test fails and the message lists the dialog's texts.
     */
    private static void tap(String text) {
        View button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + shown(), button);
        button.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares the whole text, so partial text never matches; buttons are
        // TextViews, so their labels are found too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search goes depth first in child order and the first match wins; for a view that is
        // not a ViewGroup, the loop ends at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the dialog on top. */
    private static String shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog, or with one already dismissed, the result is the empty string, so checks
        // built on it fail to match instead of throwing.
        return dialog == null || !dialog.isShowing() ? "" : String.join("|", texts(dialog.getWindow().getDecorView()));
    }

    /**
     * Fetches the event fresh from the server and waits for the callback; only success is handled,
     * so a failed request ends in the null assertion.
     */
    private static Event serverEvent(String id) {
        AtomicReference<Event> read = new AtomicReference<>();
        new GetEventObs(id, new BaseObs.BaseObsCallback<Event>() {
            @Override
            public void onSuccess(Event response) {
                read.set(response);
            }
        }).start();
        settle(() -> read.get() != null, 10000);
        assertNotNull("GET /events/" + id + " answered nothing", read.get());
        return read.get();
    }

    private static void startApp() {
        // Onboarding is switched off before StartScreen is built.
        AppPreferences.getInstance().setShowOnboard(false);
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The start counts as done once StartScreen has launched some next activity.
        assertTrue("the app did not start", settle(
                () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 20000));
        // The rest of the started-activity queue is then emptied.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Any earlier session is ended first, so the sign-in below really runs.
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
        // The wait's result is not asserted; a sign-in that failed or never finished is caught by
        // the null check below.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
