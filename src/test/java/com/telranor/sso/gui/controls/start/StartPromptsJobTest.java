package com.telranor.sso.gui.controls.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.prefs.AppPreferences;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** Job 57: the start prompts send the device preferences, and open the club's ad intro. */
public class StartPromptsJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void devicePrefsAreSentAndAdIntroOpens() {
        signIn("fan@example.com");
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AppPreferences.getInstance().setAdvertisingIntroData(null);
        new StartDevicePrefsControl(screen).initialize();
        assertTrue("device preferences not accepted", settle(() -> AppPreferences.getInstance().getDevicePreferences().getDeviceId() != null, 15000));

        // An organization with an ad intro (as the back office sets it in the branding).
        OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
        assertNotNull(branding);
        branding.setAdIntro("https://example.com/ad.png");
        try {
            StartAdvertiseControl ad = new StartAdvertiseControl(screen);
            assertTrue(ad.isAvailable());
            ad.initialize();
            AtomicReference<Intent> next = new AtomicReference<>();
            settle(() -> {
                next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
                return next.get() != null;
            }, 10000);
            assertNotNull("no ad screen", next.get());
            assertEquals(AdvertisingScreen.class.getName(), next.get().getComponent().getClassName());
        } finally {
            branding.setAdIntro(null);
        }
    }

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
        GlobalUser.getInstance().setUser(user.get());
        settle(() -> GlobalUser.getInstance().getUser() == user.get(), 5000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
    }
}
