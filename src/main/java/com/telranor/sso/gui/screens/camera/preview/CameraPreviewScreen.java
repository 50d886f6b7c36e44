/*
 * Displays the image file passed in by path, lets the user lay stickers and text over it in a
 * PhotoEditor tied to the image container, then either saves the composed image to storage or
 * uploads it for the event. onScreenReady builds the editor first, then loads the image and wires
 * each tool. The text and sticker tools open other screens for a result and add what comes back;
 * pressing existing text reopens the text screen prefilled, so its result edits that text. Save
 * and send both render the editor to a new file, and send passes it to AppSubmitCenter. onDestroy
 * deletes the source file passed in.
 */
package com.telranor.sso.gui.screens.camera.preview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraPreviewScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.camera.tools.CameraStickersScreen;
import com.telranor.sso.gui.screens.camera.tools.CameraTxtScreen;
import com.telranor.sso.logic.models.CameraTxtResult;
import com.telranor.sso.logic.models.EventPhotoUploaded;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.submit.AppSubmitCenter;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasator.photo.editor.PhotoEditor;
import com.brasator.photo.editor.entity.BaseEntity;
import com.brasator.photo.editor.entity.TextEntity;
import com.brasator.photo.editor.font.Font;
import com.brasator.photo.editor.save.PhotoEditorSaveAsFile;

import java.io.File;
import java.util.List;

public class CameraPreviewScreen extends BaseScreen<CameraPreviewScreenBinding, BaseModel> {

    private Event event;
    private String path;
    private PhotoEditor photoEditor;
    /**
     * Holds the text entity last pressed and is cleared once an edit is applied; while it is
     * non-null, a text result goes to addEditText instead of addText.
     */
    private BaseEntity selectedPhotoEditorEntity;

    /**
     * This screen deletes the file at path when it is destroyed, so callers hand over that file
     * and should not reuse it afterwards.
     */
    public static void openScreen(final @NonNull Event event,
                                  final @NonNull String path) {
        Intent openScreen = new Intent(getIntentContext(), CameraPreviewScreen.class);
        new ActivityBridge.Builder(getIntentContext(), openScreen)
                .addExtra("EXTRA_EVENT", event)
                .addExtra("EXTRA_CAMERA_IMAGE_PATH", path)
                .build()
                .open();
    }

    @Override
    public void onBundle(final Bundle extras) {
        // Both values stay null without extras; addLoadImage then shows nothing and onDestroy
        // deletes nothing.
        if (extras != null) {
            event = extras.getParcelable("EXTRA_EVENT");
            path = extras.getString("EXTRA_CAMERA_IMAGE_PATH");
        }
    }

    @Override
    protected CameraPreviewScreenBinding getView(final LayoutInflater inflater) {
        return CameraPreviewScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(final CameraPreviewScreenBinding binding, final BaseModel model) {
        // The editor is built first because every tool handler wired below calls getPhotoEditor,
        // which returns null until this has run.
        addPhotoEditor();
        addLoadImage(binding.cameraSource);
        addCameraToolSave(binding.cameraToolSave);
        addCameraToolStickers(binding.cameraToolStickers);
        addCameraToolTxt(binding.cameraToolTxt);
        addCameraPreviewCancel(binding.cameraPreviewCancel);
        addCameraPreviewSend(binding.cameraPreviewSend);
    }

    @Override
    protected void onResume() {
        // The tool overlay is visible only while this screen is in the foreground, so it is hidden
        // while the text or sticker screens are on top.
        getBinding().cameraToolsOverlay.setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    protected void onPause() {
        getBinding().cameraToolsOverlay.setVisibility(View.INVISIBLE);
        super.onPause();
    }

    //region Init
    private void addPhotoEditor() {
        photoEditor = new PhotoEditor.Builder(getAppActivity(), getBinding().cameraSourceContainer)
                .setListener(new PhotoEditor.PhotoEditorListener() {
                    @Override
                    public void onPress(BaseEntity baseEntity) {
                        // Only text entities are remembered; pressing a sticker or other entity
                        // clears any earlier selection.
                        selectedPhotoEditorEntity = baseEntity instanceof TextEntity ?
                                baseEntity
                                :
                                null;
                        if (baseEntity instanceof TextEntity) {
                            Font selectedPhotoEditorFont = getPhotoEditor().getTextFont(baseEntity);
                            // Prefills the text screen with the entity's font gravity, typeface
                            // and colour and its current text; when the editor reports no font, it
                            // falls back to START or CENTER_VERTICAL gravity, the default typeface
                            // and white.
                            startActivityForResult(CameraTxtScreen.getOpenScreen(new CameraTxtResult(
                                            selectedPhotoEditorFont != null ?
                                                    selectedPhotoEditorFont.getGravity()
                                                    :
                                                    Gravity.START | Gravity.CENTER_VERTICAL,
                                            selectedPhotoEditorFont != null ?
                                                    selectedPhotoEditorFont.getTypeface()
                                                    :
                                                    Typeface.DEFAULT,
                                            selectedPhotoEditorFont != null ?
                                                    selectedPhotoEditorFont.getColor()
                                                    :
                                                    Color.WHITE,
                                            getPhotoEditor().getTextValue(baseEntity))),
                                    (resultCode, data) -> {
                                        // The result arrives as JSON under
                                        // "EXTRA_CAMERA_TXT_RESULT"; Gson returns null for a null
                                        // or empty string, so a missing extra adds nothing.
                                        if (resultCode == Activity.RESULT_OK
                                                && data != null
                                                && data.getExtras() != null) {
                                            String json = data.getExtras().getString("EXTRA_CAMERA_TXT_RESULT");
                                            CameraTxtResult result = AppGson.getGson().fromJson(json, CameraTxtResult.class);
                                            if (result != null) {
                                                Font font = new Font();
                                                font.setColor(result.getSelectedColor());
                                                font.setTypeface(result.getSelectedFont());
                                                font.setGravity(result.getSelectedGravity());
                                                // Coming from a press, the selection is normally
                                                // set, so this edits that text; clearing it
                                                // afterwards makes the next new text an addition.
                                                if (selectedPhotoEditorEntity == null) {
                                                    getPhotoEditor().addText(result.getSelectedTxt(), font);
                                                } else {
                                                    getPhotoEditor().addEditText(result.getSelectedTxt(), font);
                                                    selectedPhotoEditorEntity = null;
                                                }
                                            }
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDoublePress(BaseEntity baseEntity) {

                    }

                    @Override
                    public void onLongPress(BaseEntity baseEntity) {

                    }

                    @Override
                    public void onMove(boolean isMoving) {
                        // GONE removes the controls while an entity is dragged, and they return
                        // when movement stops.
                        getBinding().cameraToolsOverlay.setVisibility(isMoving ? View.GONE : View.VISIBLE);
                    }
                }).build();
    }

    private void addLoadImage(final AppCompatImageView cameraSource) {
        // With no view or an empty path, nothing is loaded and the container stays blank.
        if (cameraSource != null && !TextUtils.isEmpty(getPath())) {
            File sourceFile = new File(getPath());
            // A full-size decode is kept as the fallback if Glide fails; decodeFile returns null
            // for an unreadable file, which leaves the view blank in that case.
            Bitmap oldSourceBitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
            // Both caches are skipped, so the image always comes from the file's current contents.
            // The 540x960 override caps the decode at half of 1080x1920, and RGB_565 uses 2 bytes
            // per pixel, about 1.0 MB for 540x960 against about 2.1 MB in ARGB_8888.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .override(540, 960)
                    .encodeFormat(Bitmap.CompressFormat.JPEG)
                    .format(DecodeFormat.PREFER_RGB_565);
            AppImage.getInstance()
                    .getGlideInstance()
                    .asBitmap()
                    .load(sourceFile)
                    .apply(requestOptions)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable final Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                            cameraSource.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            // Shows the full-size bitmap decoded above when the resized load
                            // fails.
                            cameraSource.setImageBitmap(oldSourceBitmap);
                        }
                    });
        }
    }

    private void addCameraToolSave(final View cameraToolSave) {
        if (cameraToolSave != null) {
            // Saving needs the STORAGE permission; the editor renders to a file in the background,
            // and the scan broadcast lets the media store index the new file.
            cameraToolSave.setOnClickListener(v ->
                    AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
                        @Override
                        public void onGranted() {
                            getPhotoEditor()
                                    .saveAsFileAsync(new PhotoEditorSaveAsFile.OnSaveListener() {
                                        @Override
                                        public void onSuccess(@NonNull final String path) {
                                            ToastUtils.showShort(getString(R.string.camera_preview_saved));
                                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                                        }

                                        @Override
                                        public void onFailure(@NonNull final Throwable throwable) {
                                            addShowError(throwable);
                                        }
                                    });
                        }

                        @Override
                        public void onDenied(final List<String> permissions) {
                            AppPermissions.onDeniedSnackBar(permissions);
                        }

                        @Override
                        public void onFeatureMissing(final String feature) {
                            AppPermissions.onMissingFeatureSnackBar(feature);
                        }
                    }, "STORAGE")
            );
        }
    }

    private void addCameraToolStickers(final View cameraToolStickers) {
        if (cameraToolStickers != null) {
            // The sticker comes back as encoded image bytes under "EXTRA_CAMERA_STICKER_RESULT"
            // and is decoded here into a bitmap that is added as a new editor entity.
            cameraToolStickers.setOnClickListener(v -> startActivityForResult(
                    CameraStickersScreen.getOpenScreen(),
                    (resultCode, data) -> {
                        if (resultCode == Activity.RESULT_OK
                                && data != null
                                && data.getExtras() != null) {
                            byte[] bitmapData = data.getByteArrayExtra("EXTRA_CAMERA_STICKER_RESULT");
                            if (bitmapData != null) {
                                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapData, 0, bitmapData.length);
                                getPhotoEditor().addImage(bitmap);
                            }
                        }
                    }));
        }
    }

    private void addCameraToolTxt(final View cameraToolTxt) {
        if (cameraToolTxt != null) {
            // Opened with no prefill; the result is handled as in the press path, so it edits
            // rather than adds if a text entity is still selected.
            cameraToolTxt.setOnClickListener(v -> startActivityForResult(
                    CameraTxtScreen.getOpenScreen(null),
                    (resultCode, data) -> {
                        if (resultCode == Activity.RESULT_OK
                                && data != null
                                && data.getExtras() != null) {
                            String json = data.getExtras().getString("EXTRA_CAMERA_TXT_RESULT");
                            CameraTxtResult result = AppGson.getGson().fromJson(json, CameraTxtResult.class);
                            if (result != null) {
                                Font font = new Font();
                                font.setColor(result.getSelectedColor());
                                font.setTypeface(result.getSelectedFont());
                                font.setGravity(result.getSelectedGravity());
                                if (selectedPhotoEditorEntity == null) {
                                    getPhotoEditor().addText(result.getSelectedTxt(), font);
                                } else {
                                    getPhotoEditor().addEditText(result.getSelectedTxt(), font);
                                    selectedPhotoEditorEntity = null;
                                }
                            }
                        }
                    }));
        }
    }

    private void addCameraPreviewCancel(final LinearLayoutCompat cameraPreviewCancel) {
        if (cameraPreviewCancel != null) {
            // finish leads to onDestroy, which deletes the source image.
            cameraPreviewCancel.setOnClickListener(v -> finish());
        }
    }

    private void addCameraPreviewSend(final LinearLayoutCompat cameraPreviewSend) {
        if (cameraPreviewSend != null) {
            cameraPreviewSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Sending renders the edited image to a new file first; only a successful
                    // render reaches the upload, and a render failure shows the error instead.
                    getPhotoEditor()
                            .saveAsFileAsync(new PhotoEditorSaveAsFile.OnSaveListener() {
                                @Override
                                public void onSuccess(@NonNull final String path) {
                                    addSubmitFile(path);
                                }

                                @Override
                                public void onFailure(@NonNull final Throwable throwable) {
                                    addShowError(throwable);
                                }
                            });
                }
            });
        }
    }
    //endregion

    //region Submit New Photo
    private void addSubmitFile(final String path) {
        // The submit is bound to this screen's owner and event; the callback fetches one loader
        // when it is created, shows it on onStart and closes it on onDone.
        new AppSubmitCenter.Builder()
                .withOwner(getOwner())
                .withEvent(getEvent())
                .build()
                .onSubmit(new File(path), new AppSubmitCenter.SubmitCallback() {
                    final AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        loader.close();
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // After upload the rendered file is deleted, and the scan broadcast for
                        // its path lets the media store drop its entry.
                        FileUtils.delete(file);
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        // Other screens learn of the upload through the bus only when an event is
                        // present.
                        if (getEvent() != null) {
                            AppBusProvider.Companion.getInstance().postObject(new EventPhotoUploaded(getEvent()));
                        }
                        // The dialog cannot be cancelled, so its OK button, which finishes this
                        // screen, is the only way out.
                        AppDialogs.getInstance()
                                .info(getString(R.string.camera_preview_upload_success))
                                .withPositiveButtonListener(getString(R.string.button_ok), CameraPreviewScreen.this::finish)
                                .withCancelable(false)
                                .show();
                    }

                    @Override
                    public void onFailed(final Throwable throwable) {
                        addShowError(throwable);
                    }
                });
    }
    //endregion

    //region Getters
    private Event getEvent() {
        return event;
    }

    private String getPath() {
        return path;
    }

    private PhotoEditor getPhotoEditor() {
        return photoEditor;
    }
    //endregion

    @Override
    public void onDestroy() {
        // Deletes the image this screen was given, whether captured or picked, and broadcasts a
        // scan so the media store drops it; a null path means there is nothing to remove.
        if (getPath() != null) {
            File sourcePath = new File(getPath());
            FileUtils.delete(sourcePath);
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(sourcePath)));
        }
        super.onDestroy();
    }
}
