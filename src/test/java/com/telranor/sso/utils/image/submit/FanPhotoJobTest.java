package com.telranor.sso.utils.image.submit;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.camera.preview.CameraPreviewScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.bfan.AssetsObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 31: a signed-in fan's match photo goes through CameraPreviewScreen: "send" saves the edited picture through the
 * photo editor (saveAsFileAsync) and AppSubmitCenter uploads that file (AssetUploadObs: start, storage upload, finish);
 * the event's fan photos read back then hold one more by him.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FanPhotoJobTest extends AppTestBase {

    @Test
    public void fanPostsAMatchPhoto() throws IOException {
        signIn();
        loadClub();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fan-" + System.nanoTime() + ".png");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Event event = new Event();
        event.setId("ev-2");
        long before = fanPhotos();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraPreviewScreen.class)
                .putExtra("EXTRA_EVENT", event)
                .putExtra("EXTRA_CAMERA_IMAGE_PATH", photo.getPath());
        CameraPreviewScreen screen = Robolectric.buildActivity(CameraPreviewScreen.class, intent).setup().get();
        screen.getBinding().cameraPreviewSend.performClick();
        long[] polls = {0};
        assertTrue("the edited photo is not among the event's fan photos",
                settle(() -> ++polls[0] % 20 == 0 && fanPhotos() > before, 30000));
    }

    private static long fanPhotos() {
        long count = 0;
        for (Asset asset : new AssetsObs("image", "", "fan", 0, "ev-2", null).get().orElseThrow().getItems()) {
            count += "alexm".equals(asset.getInsertedByUsername()) ? 1 : 0;
        }
        return count;
    }

    private static void loadClub() {
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        new AppStartObs(AppApplication.Companion.getInstance(), new AppStartObs.AppStartCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailed(Throwable e) { }
        }).start(Robolectric.buildActivity(GeneralScreen.class).setup().get());
        assertTrue("the club did not load", settle(done::get, 20000));
    }

    private static void signIn() {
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
            public void onSuccess(User response) {
                user.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) { }
        }).onSignInAction(screen, "fan@example.com", "Password1!");
        assertTrue("sign-in failed", settle(() -> user.get() != null, 20000));
        GlobalUser.getInstance().setUser(user.get());
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
