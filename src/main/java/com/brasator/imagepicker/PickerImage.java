/*
 * Produces the result file for a picked image in one pass. write reads the source Uri three times:
 * once for its size, once for its EXIF orientation and once to decode it. It then rotates,
 * optionally crops, scales down and compresses the bitmap. getFolder is shared with
 * PickerActivity, so camera originals and results land in the same cache folder. All methods are
 * static and need no shared state.
 */
package com.brasator.imagepicker;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.brasator.imagepicker.options.PickerAspectRatio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked image into the result file: decoded at a reduced size when it is much larger than needed, turned
 * upright from its EXIF orientation, cut to the ratio when cropping, scaled to fit the maximum size and written as a
 * JPEG in the cache folder "picker".
 */
final class PickerImage {
    private PickerImage() {
    }

    /**
     * Creates the folder when absent, on every call; the mkdirs result is not checked, so a
     * failure only shows when a file in it is written.
     */
    static File getFolder(Context context) {
        File folder = new File(context.getCacheDir(), "picker");
        folder.mkdirs();
        return folder;
    }

    static File write(Context context, Uri source, Picker request) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header to fill outWidth and outHeight; no pixels are allocated.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // BitmapFactory leaves the sizes at -1 when the stream is not a readable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }

        int rotation = getRotation(resolver, source);
        // Sizes are swapped for a quarter turn so the sample size is judged on the upright image;
        // for example a 3000x4000 header rotated 90 degrees is measured as 4000x3000.
        boolean sideways = rotation == 90 || rotation == 270;
        int width = sideways ? bounds.outHeight : bounds.outWidth;
        int height = sideways ? bounds.outWidth : bounds.outHeight;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // For a 4000x3000 image and a 1000x1000 limit the sample size is 2, so the decoded bitmap
        // is 2000x1500 and fit then scales it the rest of the way.
        options.inSampleSize = getSampleSize(width, height, request.getMaxWidth(), request.getMaxHeight());
        Bitmap bitmap;
        try (InputStream in = open(resolver, source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode: " + source);
        }

        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            // The last argument turns on filtering for the rotated copy; for 90 and 270 degrees
            // the width and height swap.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // withCrop without withRatio leaves the image uncropped.
        if (request.isCrop() && request.getRatio() != null) {
            bitmap = crop(bitmap, request.getRatio());
        }
        // Runs after the crop, so the size limit applies to the final shape.
        bitmap = fit(bitmap, request.getMaxWidth(), request.getMaxHeight());

        // The millisecond timestamp keeps successive results apart; files here are never deleted
        // by this code.
        File result = new File(getFolder(context), "picked_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(result)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Cannot write: " + result);
            }
        }
        return result;
    }

    private static InputStream open(ContentResolver resolver, Uri source) throws IOException {
        InputStream in = resolver.openInputStream(source);
        if (in == null) {
            throw new IOException("Cannot open: " + source);
        }
        return in;
    }

    private static int getRotation(ContentResolver resolver, Uri source) throws IOException {
        try (InputStream in = open(resolver, source)) {
            // Only the three plain rotations are handled; mirrored orientations and a missing tag
            // all give 0.
            switch (new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }

    /**
     * The largest power of two that still leaves the image at least as large as the maximum size (1 without one).
     */
    static int getSampleSize(int width, int height, int maxWidth, int maxHeight) {
        int sampleSize = 1;
        if (maxWidth <= 0 || maxHeight <= 0) {
            return sampleSize;
        }
        // Doubles while halving again would still leave both sides at or above the limit; with
        // 4000x3000 and 1000x1000, 2 passes (2000 and 1500) and 4 stops because 750 is under 1000.
        while (width / (sampleSize * 2) >= maxWidth && height / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    /**
     * Keeps the centre part of the bitmap that has the ratio's proportions.
     */
    static Bitmap crop(Bitmap bitmap, PickerAspectRatio ratio) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        // Compares width/height with x/y by cross-multiplying in long, so large sizes cannot
        // overflow; a wider image loses width, a taller one loses height.
        if ((long) width * ratio.getY() > (long) height * ratio.getX()) {
            cropWidth = (int) ((long) height * ratio.getX() / ratio.getY());
        } else {
            // For a 1500x2000 bitmap at 1:1 this gives cropHeight 1500, and the cut starts at y =
            // (2000 - 1500) / 2 = 250.
            cropHeight = (int) ((long) width * ratio.getY() / ratio.getX());
        }
        if (cropWidth == width && cropHeight == height) {
            // An image already in proportion is returned as it is, not copied.
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * Scales the bitmap down, keeping its proportions, until it fits in maxWidth x maxHeight.
     */
    static Bitmap fit(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A bitmap already inside the limit is returned unchanged and never scaled up.
        if (maxWidth <= 0 || maxHeight <= 0 || (width <= maxWidth && height <= maxHeight)) {
            return bitmap;
        }
        // Uses the tighter of the two ratios so both sides fit; 2000x1500 into 1000x1000 gives
        // min(0.5, 0.667) = 0.5 and a 1000x750 result.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        // Math.max(1, ...) stops a very thin image from rounding to a zero side.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
