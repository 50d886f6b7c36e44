/*
 * Runs one Picker request, found by the id in its Intent. onCreate either asks for the camera
 * permission or calls launch; the permission result also leads to launch or to cancel.
 * onActivityResult takes the request out of the registry, processes the image on a worker thread
 * with PickerImage.write and posts the callback back to the main looper. Every path ends with
 * finish, and every path after launch removes the request from the registry.
 */
package com.brasator.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.brasator.imagepicker.options.PickerSource;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * Invisible activity that runs one Picker request: it opens a camera app (the photo is written to the cache folder
 * "picker" through the FileProvider "<package>.fileprovider") or the gallery, turns what comes back into the result
 * file off the main thread and hands it to the request's callback on the main thread. Cancelling just closes it.
 */
public class PickerActivity extends Activity {
    static final String EXTRA_REQUEST_ID = "com.brasator.imagepicker.REQUEST_ID";
    private static final String TAG = "Picker";
    /**
     * Request codes for startActivityForResult and requestPermissions.
     */
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    /**
     * Kept from the Intent so the permission and activity results can find the same registry entry
     * and the same camera file.
     */
    private int requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestId = getIntent().getIntExtra(EXTRA_REQUEST_ID, 0);
        Picker request = Picker.getRequest(requestId);
        // No stored request, for example an Intent without the id or a registry emptied when the
        // process was recreated, so there is nothing to do.
        if (request == null) {
            finish();
            return;
        }
        // A recreated activity already has its camera, gallery or permission request pending, so
        // starting it again would open a second one.
        if (savedInstanceState != null) {
            return;
        }
        if (request.getSource() == PickerSource.CAMERA && needsCameraPermission()) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } else {
            launch(request);
        }
    }

    /**
     * A camera app may only be started once CAMERA is granted when the app declares that permission.
     */
    private boolean needsCameraPermission() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the app declares no permissions at all; only a
            // declared but ungranted CAMERA needs the prompt.
            return info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.CAMERA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Picker request = Picker.getRequest(requestId);
        // grantResults is empty when the prompt is dismissed without a choice, and that counts as
        // a refusal.
        if (request != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launch(request);
        } else {
            cancel();
        }
    }

    private File getCameraFile() {
        // Named after the request id so launch and onActivityResult resolve the same path, for
        // example camera_3.jpg for request 3.
        return new File(PickerImage.getFolder(this), "camera_" + requestId + ".jpg");
    }

    private void launch(Picker request) {
        Intent intent;
        if (request.getSource() == PickerSource.CAMERA) {
            // The authority must match a FileProvider declared in the app's manifest with a path
            // covering the "picker" cache folder, or this call throws.
            Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", getCameraFile());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream, which
            // PickerImage needs.
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        try {
            startActivityForResult(intent, REQUEST_IMAGE);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "No app to pick an image with", e);
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Taken here on every outcome, so the registry never keeps a finished request.
        Picker request = Picker.takeRequest(requestId);
        boolean camera = request != null && request.getSource() == PickerSource.CAMERA;
        File cameraFile = getCameraFile();
        // For the camera the result is the file written through EXTRA_OUTPUT, not anything in
        // data; for the gallery it is the returned content Uri, or null when there is none.
        Uri source = camera ? Uri.fromFile(cameraFile) : data != null ? data.getData() : null;
        if (request == null || resultCode != RESULT_OK || source == null) {
            if (camera) {
                cameraFile.delete();
            }
            finish();
            return;
        }
        // The application context is handed to the worker, so it holds no reference to this
        // activity, which finishes before the work is done.
        Context context = getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File result = PickerImage.write(context, source, request);
                // The callback runs on the main thread; when write throws, it is not called at
                // all, only logged.
                main.post(() -> request.getCallback().onResult(result));
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "Cannot read the picked image", e);
            } finally {
                // The camera original is removed whether or not processing succeeded; the result
                // is a separate file.
                if (camera) {
                    cameraFile.delete();
                }
            }
        }, "picker").start();
        // Closes right away; the worker thread carries on without the activity.
        finish();
    }

    /**
     * Drops the request so it is not left in the registry, and closes without calling the
     * callback.
     */
    private void cancel() {
        Picker.takeRequest(requestId);
        finish();
    }
}
