/*
 * Covers two flows around the profile editor. The first installs a local user, opens My info,
 * clicks its edit entry and then the editor's picture, checking the target of each started intent.
 * The second starts the app so the organization loads, then signs in through the email form. It
 * tries to save a username another fan holds and checks that an error dialog shows while the
 * stored first name keeps its value.
 */
package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.infouser.myinfo.MyInfoScreen;
import com.telranor.sso.gui.screens.profile.avatars.ProfileAvatarScreen;
import com.telranor.sso.gui.screens.profile.info.ProfileEditScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.start.StartScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;

import com.telranor.sso.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * My info opens the profile editor, whose picture opens the avatar screen.
 */
public class ProfileEditScreenTest extends AppTestBase {

    @Test
    public void myInfoOpensProfileEditThenAvatars() {
        User user = new User();
        user.setUsername("fan");
        GlobalUser.getInstance().setUser(user);
        // Runs posted work so the screens built next see the new user.
        ShadowLooper.idleMainLooper();
        MyInfoScreen myInfo = Robolectric.buildActivity(MyInfoScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        myInfo.getBinding().myInfoEditProfileContent.getRoot().performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileEditScreen.class.getName(), edit.getComponent().getClassName());

        ProfileEditScreen screen = Robolectric.buildActivity(ProfileEditScreen.class, edit).setup().get();
        screen.getBinding().profileEditHeaderContent.itemImage.performClick();
        // The avatar screen is started from the editor, so the start is read from that activity's
        // shadow.
        Intent avatars = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfileAvatarScreen.class.getName(), avatars.getComponent().getClassName());
    }

    @Test
    public void aRefusedSaveLeavesTheProfileAsStored() {
        Robolectric.buildActivity(StartScreen.class, new Intent(Intent.ACTION_MAIN)).setup();
        // The organization must be loaded before sign-in, so the test waits for it.
        assertTrue(settle(() -> GlobalOrganization.getInstance().getOrganization() != null, 20000));
        // Clears any session and local user left by an earlier test.
        RxAmplify.Auth.signOut().blockingGet();
        GlobalUser.getInstance().setUser(null);
        ShadowLooper.idleMainLooper();
        SignInEmailScreen signIn = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        signIn.getBinding().signInEmail.setText("fan@example.com");
        signIn.getBinding().signInPassword.setText("Password1!");
        signIn.getBinding().signInConnectButton.performClick();
        // Sign-in counts as done once GlobalUser reports this email.
        assertTrue("not signed in", settle(() -> "fan@example.com".equals(GlobalUser.getInstance().getEmail()), 20000));

        ProfileEditScreen screen = Robolectric.buildActivity(ProfileEditScreen.class).setup().get();
        screen.getBinding().profileEditContent.profileFirstName.setText("Robin");
        // Another fan's username: the server refuses the save.
        screen.getBinding().profileEditContent.profileUsername.setText("morgand");
        screen.getBinding().itemSave.performClick();
        // The dialog must exist and be added to its fragment manager, that is, actually shown.
        assertTrue("no error shown", settle(() -> AppDialogs.getInstance().getDialog() != null
                && AppDialogs.getInstance().getDialog().isAdded(), 20000));
        // The first name typed before the refused save is not kept; the stored value stays the
        // account's own.
        assertEquals("Alex", GlobalUser.getInstance().getFirstname());
    }
}
