/*
 * Takes a snapshot of a view into a bitmap synchronously, then writes it as a JPEG on a new
 * thread. The absolute path or the error goes to the listener, which is always posted to the main
 * looper.
 */
package com.brasator.photo.editor.save;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves what a view shows as a JPEG file: the view is drawn into a bitmap on the calling (main) thread, the file is
 * written on a background thread, and the listener is told on the main thread.
 */
public class PhotoEditorSaveAsFile {
    private final View view;
    private final File file;

    public PhotoEditorSaveAsFile(@NonNull View view, @NonNull File file) {
        this.view = view;
        this.file = file;
    }

    public void save(@NonNull OnSaveListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Bitmap bitmap;
        try {
            // Each side is at least 1 because createBitmap rejects a zero size, so a view that has
            // not been laid out still gives a 1x1 image.
            bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (RuntimeException e) {
            // Posting instead of calling directly means the listener runs on the main looper,
            // never inside save's own call stack, whichever way it ends.
            main.post(() -> listener.onFailure(e));
            return;
        }
        new Thread(() -> {
            try {
                File folder = file.getParentFile();
                if (folder != null) {
                    // If the folder still does not exist, the FileOutputStream constructor below
                    // throws, and the outer catch reports that.
                    folder.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                        throw new IOException("Could not write JPEG to " + file.getAbsolutePath());
                    }
                }
                main.post(() -> listener.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                main.post(() -> listener.onFailure(e));
            }
        }, "photo-editor-save").start();
    }

    public interface OnSaveListener {
        void onSuccess(@NonNull String path);

        void onFailure(@NonNull Throwable throwable);
    }
}
