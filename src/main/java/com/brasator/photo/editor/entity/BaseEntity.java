/*
 * Base for items drawn over a photo. Each item keeps a centre and one uniform scale. Subclasses
 * give an unscaled size and draw around the origin, while draw and contains apply the centre and
 * scale so callers work only in view coordinates.
 */
package com.brasator.photo.editor.entity;

import android.graphics.Canvas;

/**
 * Something placed over the photo: drawn around its centre point at its scale. Positions are in the editor view's
 * pixels.
 */
public abstract class BaseEntity {
    private float centerX;
    private float centerY;
    private float scale = 1f;

    /**
     * Width and height before scaling.
     */
    public abstract float getWidth();

    public abstract float getHeight();

    /**
     * Draws the entity with its centre at (0, 0), before scaling.
     */
    protected abstract void onDraw(Canvas canvas);

    /**
     * Called with the editor view's width before drawing, for entities whose size depends on it.
     */
    public void prepare(int viewWidth) {
    }

    public void draw(Canvas canvas) {
        // Saving and restoring the canvas around the translate and scale keeps them from affecting
        // whatever is drawn after this entity.
        canvas.save();
        canvas.translate(centerX, centerY);
        canvas.scale(scale, scale);
        onDraw(canvas);
        canvas.restore();
    }

    public boolean contains(float x, float y) {
        // The hit box is axis-aligned and centred. For example, a 100x40 entity at scale 2 centred
        // on (50, 50) accepts x from -50 to 150 and y from 10 to 90.
        return Math.abs(x - centerX) <= getWidth() * scale / 2 && Math.abs(y - centerY) <= getHeight() * scale / 2;
    }

    public void moveTo(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    public void moveBy(float dx, float dy) {
        centerX += dx;
        centerY += dy;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }
}
