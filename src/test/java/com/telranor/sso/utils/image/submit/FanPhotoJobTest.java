package com.telranor.sso.utils.image.submit;

import static org.junit.Assert.assertTrue;

import com.amplifyframework.rx.RxAmplify;
import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.global.GlobalUser;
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

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job 31: the photo a signed-in fan takes at a match is posted as CameraPreviewScreen does (AppSubmitCenter,
 * AssetUploadObs: start, storage upload, finish); the event's fan photos read back include it, by him.
 */
public class FanPhotoJobTest extends AppTestBase {

    @Test
    public void fanPostsAMatchPhoto() throws IOException {
        signIn();
        loadClub();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fan-" + System.nanoTime() + ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        Event event = new Event();
        event.setId("ev-2");
        AtomicReference<Object> result = new AtomicReference<>();
        new AppSubmitCenter.Builder().withOwner(Robolectric.buildActivity(GeneralScreen.class).setup().get()).withEvent(event).build()
                .onSubmit(photo, new AppSubmitCenter.SubmitCallback() {
                    @Override
                    public void onStart() { }

                    @Override
                    public void onDone() { }

                    @Override
                    public void onSuccess(File file) {
                        result.set(file);
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        result.set(throwable);
                    }
                });
        assertTrue("upload: " + result.get(), settle(() -> result.get() != null, 20000) && result.get() instanceof File);
        boolean found = false;
        for (Asset asset : new AssetsObs("image", "", "fan", 0, "ev-2", null).get().orElseThrow().getItems()) {
            found |= photo.getName().equals(asset.getFilename()) && "alexm".equals(asset.getInsertedByUsername());
        }
        assertTrue("the photo is not among the event's fan photos", found);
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
