/*
 * Drives the app's start sequence against a live backend. A helper signs the fan in and keeps him
 * in GlobalUser. StartScreen is launched, and the intents Robolectric records are read to find the
 * next screen, which is then built by hand. One test runs the device-preferences control and waits
 * for a device id to be stored. The other runs three starts in a row: it accepts the privacy sheet
 * on the first, expects the ad screen on the second and none on the third.
 */
package com.telranor.sso.gui.controls.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The start prompts send the device preferences, and open the club's ad intro once a day. */
public class StartPromptsJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        // The wait's result is not asserted; it only gives the reset up to 2 s to show.
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void devicePrefsAreSent() {
        signIn("fan@example.com");
        // A freshly built SignInEmailScreen serves as the control's host activity.
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        new StartDevicePrefsControl(screen).initialize();
        // Success means a device id appears in the stored device preferences within 15 s.
        assertTrue("device preferences not accepted", settle(() -> AppPreferences.getInstance().getDevicePreferences().getDeviceId() != null, 15000));
    }

    /** The fan answers the privacy sheet of a first start; the next start opens the seed's ad intro, the one after, the same day, none. */
    @Test
    public void adIntroOpensOnTheDaysFirstStartAfterThePrompts() {
        // the phone's clock shows today (Robolectric's starts in 1970), as the once-a-day rule reads it
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        signIn("fan@example.com");
        AppPreferences.getInstance().setShowOnboard(false);
        // The first start after sign-in must show the privacy sheet, which is looked up by its
        // fragment tag.
        MainScreen first = start();
        assertTrue("no privacy sheet", settle(() -> first.getSupportFragmentManager().findFragmentByTag("RGPDFragment") != null, 15000));
        ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("RGPDFragment")).requireView().findViewById(R.id.rgpd_accept_button).performClick();
        // Checked right after the accept click, without polling.
        assertNotNull(AppPreferences.getInstance().getConsentData());

        start();
        // start() has already drained and discarded every intent recorded while it waited for
        // MainScreen. Only an ad screen recorded after that can be found here.
        Intent ad = next(AdvertisingScreen.class, 15000);
        assertNotNull("no ad screen", ad);
        AdvertisingScreen adScreen = Robolectric.buildActivity(AdvertisingScreen.class, ad).setup().get();
        ImageView image = adScreen.findViewById(R.id.image_source);
        View close = adScreen.findViewById(R.id.close_icon);
        // The image is polled because its drawable is only checked to appear within 10 s.
        assertTrue("the ad shows no image", settle(() -> image.getDrawable() != null, 10000));
        // laid out in the ad's window at the phone's screen size, the fan sees the picture and the close icon
        assertTrue("the ad's picture does not take the screen's width", settle(() -> image.getHeight() > 0
                && image.getWidth() == adScreen.getWindow().getDecorView().getWidth(), 5000));
        // Checked once, not polled, right after the picture's layout check has passed.
        assertTrue("the close icon has no size on screen", close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        // Read straight after the click, so closing has to finish the screen within that call.
        assertTrue("the close icon leaves the ad open", adScreen.isFinishing());

        start();
        // A third start on the same day. Any ad screen within 8 s fails the test, so this step
        // always takes the full 8 s when it passes.
        assertNull("a second ad the same day", next(AdvertisingScreen.class, 8000));
    }

    /** A start of the app from its launcher, as far as MainScreen. */
    private static MainScreen start() {
        // Launched with the launcher's MAIN action. Its outcome is only seen through the intents
        // it records.
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        Intent main = next(MainScreen.class, 20000);
        assertNotNull("StartScreen went nowhere", main);
        return Robolectric.buildActivity(MainScreen.class, main).setup().get();
    }

    /** The screen of that class that the app opens within the time, if any. */
    private static Intent next(Class<?> screen, long timeoutMillis) {
        // Each poll drains every recorded intent and keeps the last one for the given screen.
        // Intents for other screens are consumed and lost. Null means none matched in time;
        // callers use that both for a missing screen and, with assertNull, for one that must not
        // open.
        AtomicReference<Intent> found = new AtomicReference<>();
        settle(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    found.set(i);
                }
            }
            return found.get() != null;
        }, timeoutMillis);
        return found.get();
    }

    /**
     * Waits for Amplify to report initialized and signs out any earlier session, then signs in
     * with the given e-mail and the seed password.
     */
    private static void signIn(String email) {
        assertTrue(settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> user = new AtomicReference<>();
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User signedIn) {
                user.set(signedIn);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, email, "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        // GlobalUser is set here, after the callback has answered, rather than inside onSuccess.
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        // Drains the intents the sign-in screens recorded, so the next start() or next() only sees
        // what comes after.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
