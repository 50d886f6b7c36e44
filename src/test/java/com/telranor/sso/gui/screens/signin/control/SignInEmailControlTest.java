package com.telranor.sso.gui.screens.signin.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.logic.models.AmplifyInitStatus;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The e-mail sign-in control signs the seed fan in through the Amplify Auth stand-in, reads the claims of his id token
 * and registers him with POST /signin: the user it hands back is the back-end stand-in's.
 */
public class SignInEmailControlTest extends AppTestBase {

    @Test
    public void seedFanSignsInWithEmailAndPassword() {
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // A session left by an earlier test in this JVM would refuse a second sign-in.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen screen = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        new SignInEmailControl(screen, new SignInBaseControl.OnSignInCallback() {
            @Override
            public void onStart() { }

            @Override
            public void onDone() { }

            @Override
            public void onCancel() { }

            @Override
            public void onSuccess(User user) {
                signedIn.set(user);
            }

            @Override
            public void onFailure(Throwable throwable) {
                failure.set(throwable);
            }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        settle(() -> signedIn.get() != null || failure.get() != null, 20000);
        assertNull("sign-in failed", failure.get());
        assertNotNull("no signed-in user", signedIn.get());
        assertEquals("fan@example.com", signedIn.get().getEmail());
        assertEquals("Alex", signedIn.get().getFirstname());
        assertEquals("eu-west-1:7d1e0c2a-0001-4c1a-9f00-000000000001", signedIn.get().getIdentityId());
        RxAmplify.Auth.signOut().blockingGet();
    }
}
