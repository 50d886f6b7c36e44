/*
 * A sticker entity whose unscaled size is its bitmap's pixel size; the bitmap is drawn offset by
 * half its size so its centre sits on the origin, with bitmap filtering to smooth it when the
 * canvas is scaled.
 */
package com.brasator.photo.editor.entity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * An image (a sticker) over the photo, drawn at its own size times the entity's scale.
 */
public class ImageEntity extends BaseEntity {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Bitmap bitmap;

    public ImageEntity(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public float getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public float getHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, paint);
    }
}
