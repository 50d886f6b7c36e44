package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telranor.sdk.model.User;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.update.SignInBusinessUpdateScreen;
import com.telranor.sso.gui.screens.signin.update.SignInFanUpdateScreen;

import com.telranor.sso.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A sign-in answer routes a fan with an incomplete profile, and a business sign-in of a user
 * without a business profile, to the matching completion screen.
 */
public class SignInUpdateScreenTest extends AppTestBase {

    @Test
    public void signInRoutesToTheUpdateScreens() {
        SignInEmailScreen signIn = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        User user = new User();
        user.setEmail("fan@example.com");

        signIn.onSuccessResponse(user, true);
        Intent business = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInBusinessUpdateScreen.class.getName(), business.getComponent().getClassName());
        SignInBusinessUpdateScreen businessScreen = Robolectric.buildActivity(SignInBusinessUpdateScreen.class, business).setup().get();
        assertEquals(1, businessScreen.getBinding().container.getChildCount());

        // An empty username is missing: usernames are always mandatory.
        signIn.onSuccessResponse(user, false);
        Intent fan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInFanUpdateScreen.class.getName(), fan.getComponent().getClassName());
        SignInFanUpdateScreen fanScreen = Robolectric.buildActivity(SignInFanUpdateScreen.class, fan).setup().get();
        assertEquals(1, fanScreen.getBinding().container.getChildCount());
    }
}
