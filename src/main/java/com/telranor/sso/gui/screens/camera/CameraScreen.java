/*
 * Shows a live camera once the camera permission is granted, wires the on-screen buttons when the
 * camera opens, and turns a captured or gallery-picked image into a file for the preview screen.
 * openScreen packs the event and analytics params into the intent, and onBundle reads back only
 * the event, which getEvent hands to both image paths. The capture path runs from the snap button
 * to takePicture, then onPictureTaken, then AppBitmap writing the rotated bytes to a file, then
 * CameraPreviewScreen.openScreen. The gallery path goes through a cropping Picker and opens the
 * same preview screen with the chosen file.
 */
package com.telranor.sso.gui.screens.camera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraScreenBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.camera.preview.CameraPreviewScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.file.AppBitmap;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.ScreenUtils;
import com.brasator.imagepicker.Picker;
import com.brasator.imagepicker.options.PickerAspectRatio;
import com.brasator.imagepicker.options.PickerSource;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.util.List;

public class CameraScreen extends BaseScreen<CameraScreenBinding, BaseModel> {

    /**
     * Set only in onBundle and stays null when the intent had no extras; in that case null is what
     * both image paths forward to CameraPreviewScreen.
     */
    private Event event;

    /**
     * The "EXTRA_EVENT" key must match the one read in onBundle; the analytics extra is packed
     * here but this class never reads it back.
     */
    public static void openScreen(final @NonNull Event event,
                                  final @NonNull AnalyticsParams analyticsParams) {
        Intent openScreen = new Intent(getIntentContext(), CameraScreen.class);
        new ActivityBridge.Builder(getIntentContext(), openScreen)
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .open();
    }

    @Override
    public void onBundle(final Bundle extras) {
        // Without extras nothing is read, so event keeps its previous value, normally null.
        if (extras != null) {
            event = extras.getParcelable("EXTRA_EVENT");
        }
    }

    @Override
    protected CameraScreenBinding getView(final LayoutInflater inflater) {
        return CameraScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(final CameraScreenBinding binding, final BaseModel model) {
        // All camera setup waits for the CAMERA permission; on denial or a missing hardware
        // feature only a snack bar appears, and the buttons keep no listeners because they are
        // wired in onCameraOpened.
        AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
            @Override
            public void onGranted() {
                // Tying the view to this screen's lifecycle lets CameraView open and close the
                // camera as the screen resumes and pauses.
                getBinding().cameraView.setLifecycleOwner(CameraScreen.this);
                getBinding().cameraView.addCameraListener(new CameraListener() {
                    @Override
                    public void onCameraOpened(final CameraOptions options) {
                        super.onCameraOpened(options);
                        // Buttons are wired only after the camera is open, so the flash icon and
                        // its visibility read the real camera state; if the camera opens again,
                        // these calls just replace the click listeners and refresh that state.
                        addCameraActionClose(binding.cameraActionClose);
                        addCameraActionFlash(binding.cameraActionFlash, binding.cameraView);
                        addCameraActionSwitch(binding.cameraActionSwitch, binding.cameraView);
                        addCameraActionSnap(binding.cameraActionSnap, binding.cameraView);
                        addCameraUserIcon(binding.cameraUserIcon);
                    }

                    @Override
                    public void onPictureTaken(final PictureResult result) {
                        // The JPEG bytes are written to a file with the reported rotation; the
                        // callback gets null on failure, which shows an error dialog instead of
                        // opening the preview.
                        new AppBitmap.Builder(getApplicationContext())
                                .setRotation(result.getRotation())
                                .build()
                                .toFile(result.getData(), file -> {
                                    if (file != null) {
                                        CameraPreviewScreen.openScreen(getEvent(), file.getPath());
                                    } else {
                                        AppDialogs
                                                .getInstance()
                                                .error(getString(R.string.picture_result_error))
                                                .show();
                                    }
                                });
                    }
                });
                // Zero tolerance keeps only sizes of exactly 9:16, since 1080:1920 reduces to
                // 9:16.
                SizeSelector ratioSelector = SizeSelectors.aspectRatio(AspectRatio.of(1080, 1920), 0);
                SizeSelector minScreenSize = SizeSelectors.and(
                        SizeSelectors.minWidth(ScreenUtils.getAppScreenWidth()),
                        SizeSelectors.minHeight(ScreenUtils.getScreenHeight()));
                // or() uses the first branch that yields any size: 9:16 sizes at least as large as
                // the screen, else any 9:16 size, else the single biggest size. On a 1080x1920
                // screen, 1440x2560 passes the first branch, while 720x1280 is kept only by the
                // second.
                SizeSelector combinedSelector = SizeSelectors.or(
                        SizeSelectors.and(ratioSelector, minScreenSize),
                        ratioSelector,
                        SizeSelectors.biggest());
                // This selector applies to captured pictures, not to the preview stream.
                getBinding().cameraView.setPictureSize(combinedSelector);
            }

            @Override
            public void onDenied(final List<String> permissions) {
                AppPermissions.onDeniedSnackBar(permissions);
            }

            @Override
            public void onFeatureMissing(final String feature) {
                AppPermissions.onMissingFeatureSnackBar(feature);
            }
        }, "CAMERA");
    }

    //region Binding
    private void addCameraActionClose(final AppCompatImageView cameraActionClose) {
        cameraActionClose.setOnClickListener(v -> finish());
    }

    private void addCameraActionFlash(final AppCompatImageView cameraActionFlash,
                                      final CameraView cameraView) {
        cameraActionFlash.setOnClickListener(v -> {
            // ON and AUTO both turn into OFF, and any other mode turns into ON, so AUTO never
            // comes back after the first tap; the icon below reads the mode back from the view.
            cameraView.setFlash(cameraView.getFlash() == Flash.ON
                    || cameraView.getFlash() == Flash.AUTO ?
                    Flash.OFF
                    :
                    Flash.ON);
            cameraActionFlash.setImageResource(cameraView.getFlash() == Flash.ON ?
                    R.drawable.camera_flash_on
                    :
                    R.drawable.camera_flash_off);
        });
        cameraActionFlash.setImageResource(cameraView.getFlash() == Flash.ON ?
                R.drawable.camera_flash_on
                :
                R.drawable.camera_flash_off);
        // Flash is offered only for the back camera; INVISIBLE keeps the button's layout space.
        cameraActionFlash.setVisibility(cameraView.getFacing() == Facing.BACK ?
                View.VISIBLE
                :
                View.INVISIBLE);
    }

    private void addCameraActionSwitch(final AppCompatImageView cameraActionSwitch,
                                       final CameraView cameraView) {
        cameraActionSwitch.setOnClickListener(v -> {
            // Any facing other than FRONT switches to FRONT.
            cameraView.setFacing(cameraView.getFacing() == Facing.FRONT ?
                    Facing.BACK
                    :
                    Facing.FRONT);
        });
    }

    private void addCameraActionSnap(final AppCompatImageView cameraActionSnap,
                                     final CameraView cameraView) {
        cameraActionSnap.setOnClickListener(v -> {
            // Taps are ignored before the camera opens, while a picture is being taken, or during
            // video, so at most one capture is in flight.
            if (cameraView.isOpened()
                    && !cameraView.isTakingPicture()
                    && !cameraView.isTakingVideo()) {
                cameraView.takePicture();
            }
        });
    }

    private void addCameraUserIcon(final AppCompatImageView cameraUserIcon) {
        // Loads the current user's avatar into the icon; the click listener goes on the icon's
        // parent, which the layout must make a LinearLayoutCompat or the cast fails.
        AppImage.getInstance().user(
                GlobalUser.getInstance().getIconUrl(),
                cameraUserIcon,
                true);
        ((LinearLayoutCompat) cameraUserIcon.getParent()).setOnClickListener(v ->
                Picker.with(this)
                        .withCrop()
                        .withMaxResultSize(1080, 1920)
                        .withRatio(PickerAspectRatio.ONE_ONE)
                        .withSource(PickerSource.GALLERY)
                        .start(file -> CameraPreviewScreen.openScreen(getEvent(), file.getAbsolutePath())));
    }
    //endregion

    //region Params
    private Event getEvent() {
        // May be null when the screen was opened without extras.
        return event;
    }
    //endregion
}
