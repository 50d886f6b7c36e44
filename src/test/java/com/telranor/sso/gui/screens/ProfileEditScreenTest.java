package com.telranor.sso.gui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telranor.sdk.model.User;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.infouser.myinfo.MyInfoScreen;
import com.telranor.sso.gui.screens.profile.avatars.ProfileAvatarScreen;
import com.telranor.sso.gui.screens.profile.info.ProfileEditScreen;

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
        ShadowLooper.idleMainLooper();
        MyInfoScreen myInfo = Robolectric.buildActivity(MyInfoScreen.class).setup().get();
        ShadowLooper.idleMainLooper();
        myInfo.getBinding().myInfoEditProfileContent.getRoot().performClick();
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileEditScreen.class.getName(), edit.getComponent().getClassName());

        ProfileEditScreen screen = Robolectric.buildActivity(ProfileEditScreen.class, edit).setup().get();
        screen.getBinding().profileEditHeaderContent.itemImage.performClick();
        Intent avatars = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProfileAvatarScreen.class.getName(), avatars.getComponent().getClassName());
    }
}
