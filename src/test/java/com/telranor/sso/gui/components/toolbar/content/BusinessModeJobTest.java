package com.telranor.sso.gui.components.toolbar.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 50: the toolbar's business button switches a business member between fan and business mode; a plain fan is sent
 * to the business sign-up first.
 */
public class BusinessModeJobTest extends AppTestBase {

    /** The signed-in user is kept in the app's singletons: the next test starts signed out. */
    @After
    public void signOut() {
        GlobalUser.getInstance().setUser(null);
        settle(() -> GlobalUser.getInstance().getUser() == null, 2000);
    }

    @Test
    public void businessButtonSwitchesModes() {
        signIn("business@example.com");
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicInteger changes = new AtomicInteger();
        ToolbarContentBusiness button = new ToolbarContentBusiness(host, host, changes::incrementAndGet);
        button.getChildAt(0).performClick();
        assertTrue(GlobalOrganization.getInstance().isBusinessModeEnabled());
        button.getChildAt(0).performClick();
        assertFalse(GlobalOrganization.getInstance().isBusinessModeEnabled());
        assertEquals(2, changes.get());

        signIn("fan@example.com");
        GlobalOrganization.getInstance().setLocalBusinessModEnabled(false);
        new ToolbarContentBusiness(host, host, changes::incrementAndGet).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no business sign-up", next);
        assertEquals(SignInBusinessUpdateScreen.class.getName(), next.getComponent().getClassName());
        assertFalse(GlobalOrganization.getInstance().isBusinessModeEnabled());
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
