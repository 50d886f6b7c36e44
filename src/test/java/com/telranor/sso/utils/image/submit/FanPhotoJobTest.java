/*
 * Sets up a back camera, its 1080p video profile, the camera feature and the permission. It then
 * signs the fan in, loads the club and opens the live event's centre. From there it follows the
 * camera, gallery picker, text tool and preview screens, each built from the intent the previous
 * screen queued. The result is judged on the back end: the count of fan photos by the expected
 * username must grow after sending. Event, club and asset reads use server observers waited on
 * through settle.
 */
package com.telranor.sso.utils.image.submit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.View;

import com.amplifyframework.rx.RxAmplify;
import com.brasator.imagepicker.PickerActivity;
import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.User;
import com.telranor.sso.AppApplication;
import com.telranor.sso.AppTestBase;
import com.telranor.sso.databinding.EventCenterScreenBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.camera.CameraScreen;
import com.telranor.sso.gui.screens.camera.preview.CameraPreviewScreen;
import com.telranor.sso.gui.screens.camera.tools.CameraTxtScreen;
import com.telranor.sso.gui.screens.event.EventCenterScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.signin.SignInEmailScreen;
import com.telranor.sso.gui.screens.signin.control.SignInBaseControl;
import com.telranor.sso.gui.screens.signin.control.SignInEmailControl;
import com.telranor.sso.logic.models.AmplifyInitStatus;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.AssetsObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.start.AppStartObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * At a live match a signed-in fan on a phone with a back camera opens the camera from the event centre, picks a
 * photo from the gallery there once the camera is open, writes a caption with the text tool and sends the photo: the
 * event's fan photos then hold one more by him (PUT /asset_upload, the storage upload, PUT /asset_upload_finish).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FanPhotoJobTest extends AppTestBase {

    @Test
    public void fanPostsAMatchPhotoFromTheEventCamera() throws IOException {
        // a phone with a back camera (and its video profile, which the camera view reads), which the fan lets the app use
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Registers the camera under id 0, which the camcorder profile below also uses.
        ShadowCamera.addCameraInfo(0, back);
        // The profile is registered for camera 0 at 1080p quality so the camera view finds one
        // when it reads it.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_1080P, ShadowCamcorderProfile.createProfile(30,
                CamcorderProfile.QUALITY_1080P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                17000000, 30, 1920, 1080, MediaRecorder.AudioEncoder.AAC, 96000, 48000, 2));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        // Granting the permission before the camera screen starts means no runtime permission
        // request needs answering.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        signIn();
        // The club is loaded before the event screen is built, which reads club data when it shows
        // its actions.
        loadClub();
        Event live = serverEvent("ev-3");
        // Counting first makes the final check a relative one, so photos left by earlier runs do
        // not matter.
        long before = fanPhotos();
        EventCenterScreen center = Robolectric.buildActivity(EventCenterScreen.class,
                EventCenterScreen.getOpenIntent(live, new AnalyticsParams.Builder().build())).setup().get();
        // getBinding is cast to this screen's binding type to reach the action row.
        View camera = ((EventCenterScreenBinding) center.getBinding()).itemActions.itemActionCamera;
        assertTrue("no camera action", settle(() -> camera.getVisibility() == View.VISIBLE, 20000));
        camera.performClick();

        // The gallery button is the parent of the user icon; the listener is set on that parent.
        View gallery = (View) open(CameraScreen.class).getBinding().cameraUserIcon.getParent();
        // The listener is only attached once the camera has opened, so its presence is the
        // readiness signal.
        assertTrue("the camera did not open", settle(gallery::hasOnClickListeners, 20000));
        gallery.performClick();
        PickerActivity picker = open(PickerActivity.class);
        // Writes a real 60x40 red PNG into the cache directory, so the picker returns a file that
        // can be decoded and uploaded.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        Bitmap picture = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker asked for a result from another activity; the test answers that request with
        // the file's URI in its place.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));

        CameraPreviewScreen preview = open(CameraPreviewScreen.class);
        // the text tool: the fan writes a caption and is back on his photo (README: the caption itself does not
        // get there on the test JVM, where Gson cannot write the text's Typeface)
        preview.getBinding().cameraToolTxt.performClick();
        // The text tool starts CameraTxtScreen for a result; building it from this same intent and
        // feeding back the result under that intent lets the request match.
        Intent write = shadowOf(preview).getNextStartedActivityForResult().intent;
        CameraTxtScreen txt = Robolectric.buildActivity(CameraTxtScreen.class, write).setup().get();
        txt.getBinding().cameraTxtInput.setText("Allez Demo FC!");
        txt.getBinding().cameraTxtDone.performClick();
        // The text screen must finish with RESULT_OK, or the preview would treat the caption as
        // cancelled.
        assertEquals(Activity.RESULT_OK, shadowOf(txt).getResultCode());
        shadowOf(preview).receiveResult(write, Activity.RESULT_OK, shadowOf(txt).getResultIntent());

        preview.getBinding().cameraPreviewSend.performClick();
        // An array so the lambda can count its calls.
        long[] polls = {0};
        assertTrue("the photo is not among the event's fan photos",
                settle(() -> ++polls[0] % 20 == 0 && fanPhotos() > before, 30000));
    }

    /** The screen of that kind that the app started, set up as the system would. */
    private static <T extends Activity> T open(Class<T> screen) {
        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue("no " + screen.getSimpleName(), settle(() -> {
            // Each poll takes one intent off the queue, so intents for other screens are dropped
            // until the wanted one comes.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            // Compares whole component names, so a class with the same simple name in another
            // package does not match.
            return next.get() != null && new ComponentName(RuntimeEnvironment.getApplication(), screen).equals(next.get().getComponent());
        }, 20000));
        return Robolectric.buildActivity(screen, next.get()).setup().get();
    }

    private static long fanPhotos() {
        long count = 0;
        // orElseThrow turns a missing response into an exception instead of a count of zero.
        for (Asset asset : new AssetsObs("image", "", "fan", 0, "ev-3", null).get().orElseThrow().getItems()) {
            // Only assets inserted under this username are counted, so other fans' photos do not
            // change the result.
            count += "alexm".equals(asset.getInsertedByUsername()) ? 1 : 0;
        }
        return count;
    }

    private static Event serverEvent(String id) {
        AtomicReference<Event> read = new AtomicReference<>();
        // Only onSuccess is overridden; a failed read leaves the reference null and the assert
        // below fails after 10 s.
        new GetEventObs(id, new BaseObs.BaseObsCallback<Event>() {
            @Override
            public void onSuccess(Event response) {
                read.set(response);
            }
        }).start();
        assertTrue("GET /events/" + id + " answered nothing", settle(() -> read.get() != null, 10000));
        return read.get();
    }
    private static void loadClub() {
        // The static fragment slot is cleared so the bare GeneralScreen built below does not show
        // content left by another test.
        GeneralScreen.fragment = null;
        AtomicBoolean done = new AtomicBoolean();
        // onFailed is ignored, so a failed start shows up as the timeout of the assert below.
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
        // This sign-in also waits until GlobalUser reports a logged-in user; it does not drain
        // started activities, which open() skips over anyway.
        assertTrue(settle(() -> GlobalUser.getInstance().isLogged(false), 5000));
    }
}
