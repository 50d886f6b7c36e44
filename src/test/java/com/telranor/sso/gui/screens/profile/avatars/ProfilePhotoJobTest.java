/*
 * Follows a profile photo from the gallery to the server. The avatar screen's import dialog starts
 * the image picker, and the picker's gallery request is answered with a PNG written to the cache.
 * The screen is then expected to crop, upload and close with RESULT_OK. NATIVE graphics mode makes
 * Bitmap create, compress and decode real pixel data, which the final size check depends on. Each
 * step feeds the next: the picker intent comes from the dialog click, the gallery request from the
 * picker's setup, and the answer is delivered back through the picker's shadow.
 */
package com.telranor.sso.gui.screens.profile.avatars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.fancydialogs.FancyDialog;
import com.brasator.imagepicker.PickerActivity;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

/** The fan imports a gallery photo as his profile picture; the server keeps the uploaded picture. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePhotoJobTest extends AppTestBase {

    @Test
    public void galleryPhotoBecomesProfilePicture() throws IOException {
        // The photo URL before the change. The new one must differ from it.
        String oldPhoto = signInSeedFan().getPhotoURL();
        // visible() also attaches the window and shows it, so the screen is fully on screen before
        // the clicks below.
        ProfileAvatarScreen screen = Robolectric.buildActivity(ProfileAvatarScreen.class,
                ProfileAvatarScreen.getOpenScreen(new AnalyticsParams.Builder().build())).setup().visible().get();
        // The condition is never true, so this call only gives the shown screen time to settle.
        settle(() -> false, 500);

        // Import -> Library in the dialog starts the picker, which asks the gallery for an image.
        screen.getBinding().itemImport.performClick();
        // The dialog fragment, its Dialog and the library button each appear in turn, so all three
        // are checked before the click.
        settle(() -> dialog(screen) != null && dialog(screen).getDialog() != null
                && dialog(screen).getDialog().findViewById(R.id.import_library) != null, 10000);
        dialog(screen).getDialog().findViewById(R.id.import_library).performClick();
        // The click starts PickerActivity, which is then built from that same intent.
        Intent pickerIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PickerActivity.class.getName(), pickerIntent.getComponent().getClassName());
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pickerIntent).setup().get();
        // The picker asks the gallery for an image during its setup. Robolectric records that as a
        // pending request for a result instead of starting anything.
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        // The gallery answers with a 900x600 photo from the app's cache.
        File photo = new File(screen.getCacheDir(), "gallery.png");
        // The shorter side, 600, is the side of the square expected on the server, so the crop
        // must cut 300 from the width.
        Bitmap bitmap = Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888);
        // One solid colour is enough, because the checks below look only at the stored size.
        bitmap.eraseColor(Color.RED);
        try (OutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker as the gallery would, with the file URI as data. The recorded request
        // intent is passed so the shadow can match it to the picker's request.
        shadowOf(picker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // Cropped, uploaded and confirmed: the screen closes with RESULT_OK and the new picture.
        assertTrue("the upload did not finish", settle(screen::isFinishing, 30000));
        // The shadow records the result code the screen set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The new URL is read from GlobalUser, which the screen is expected to have updated by the
        // time it finished.
        String newPhoto = GlobalUser.getInstance().getUser().getPhotoURL();
        assertNotEquals(oldPhoto, newPhoto);
        // The source file was a PNG, so a .jpg name shows the stored file is the processed picture
        // rather than the file as picked.
        assertTrue(newPhoto, newPhoto.endsWith(".jpg"));

        // The server gives the fan back with the uploaded picture.
        AtomicReference<User> readBack = new AtomicReference<>();
        // The server read is asynchronous, so the user is carried out of the callback in an
        // AtomicReference. A failed read leaves it null.
        new UserObs(new BaseObs.BaseObsCallback<User>() {
            @Override
            public void onSuccess(User user) {
                readBack.set(user);
            }
        }).start();
        settle(() -> readBack.get() != null, 20000);
        assertNotNull("GET /users failed", readBack.get());
        // The server's URL must be the one the app now holds.
        assertEquals(newPhoto, readBack.get().getPhotoURL());
        // What was stored is the picked photo cut to a square: 600x600.
        try (InputStream in = new URL(newPhoto).openStream()) {
            // decodeStream returns null for data that is not an image, which the next assert turns
            // into a clear failure.
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertNotNull("stored picture is not an image", stored);
            assertEquals(600, stored.getWidth());
            assertEquals(600, stored.getHeight());
        }
    }

    /**
     * Finds the import dialog by FancyDialog's shared tag. It is null until shown, which the wait
     * above allows for.
     */
    private static DialogFragment dialog(ProfileAvatarScreen screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(FancyDialog.universalTag);
    }

    /** Signs the seed fan in through the app's e-mail sign-in and keeps him as the app's current user. */
    private static User signInSeedFan() {
        // Sign-in made before auth is initialised would fail. A status that is still null counts
        // as not ready.
        assertTrue("AmplifyAuth.initialize did not finish", settle(() -> {
            AmplifyInitStatus status = AppApplication.Companion.getInstance().getAmplifyInitStatus().getValue();
            return status != null && status.isInitialized();
        }, 20000));
        // Starts from signed out whatever an earlier test left. blockingGet makes the sign-out
        // complete first.
        RxAmplify.Auth.signOut().blockingGet();
        SignInEmailScreen host = Robolectric.buildActivity(SignInEmailScreen.class).setup().get();
        AtomicReference<User> signedIn = new AtomicReference<>();
        // Only onSuccess acts, storing the user in GlobalUser and in the reference. Other outcomes
        // leave the reference empty.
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
        // The wait needs both the callback's user and that same instance in GlobalUser. If sign-in
        // failed, the assertNotNull below stops the test.
        settle(() -> signedIn.get() != null && GlobalUser.getInstance().getUser() == signedIn.get(), 20000);
        assertNotNull("the seed fan could not sign in", signedIn.get());
        return signedIn.get();
    }
}
