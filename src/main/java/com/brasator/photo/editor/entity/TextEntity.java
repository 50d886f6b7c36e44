/*
 * A text entity with a lazily built layout: update drops the cached StaticLayout, and prepare
 * rebuilds it only when none exists or the view width has changed. Both size and drawing come from
 * that layout, so before the first prepare the entity measures 0 by 0, contains only its exact
 * centre and draws nothing.
 */
package com.brasator.photo.editor.entity;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.Gravity;

import com.brasator.photo.editor.font.Font;

/**
 * Text over the photo, drawn in its Font at a twelfth of the editor's width and wrapped at 80% of that width.
 */
public class TextEntity extends BaseEntity {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text;
    private Font font;
    private StaticLayout layout;
    private int layoutViewWidth;

    public TextEntity(String text, Font font) {
        this.text = text;
        this.font = font;
    }

    public String getText() {
        return text;
    }

    public Font getFont() {
        return font;
    }

    public void update(String text, Font font) {
        this.text = text;
        this.font = font;
        // Clearing the layout forces the next prepare to rebuild, even when the view width is the
        // same.
        layout = null;
    }

    @Override
    public void prepare(int viewWidth) {
        if (layout != null && layoutViewWidth == viewWidth) {
            return;
        }
        layoutViewWidth = viewWidth;
        int width = Math.max(1, viewWidth * 4 / 5);
        paint.setTextSize(Math.max(1, viewWidth / 12f));
        paint.setColor(font.getColor());
        paint.setTypeface(font.getTypeface());
        String value = text != null ? text : "";
        // Lines are only as wide as the text needs, capped at the wrap width, so short text gets a
        // tight box. In a 1200-pixel view the cap is 960 and the text size is 100.
        int lineWidth = Math.min(width, (int) Math.ceil(Layout.getDesiredWidth(value, paint)));
        layout = StaticLayout.Builder.obtain(value, 0, value.length(), paint, Math.max(1, lineWidth))
                .setAlignment(getAlignment())
                .build();
    }

    private Layout.Alignment getAlignment() {
        // Resolving with layout direction 0 (left-to-right) turns START into LEFT, so the default
        // Font gravity falls to ALIGN_NORMAL.
        switch (Gravity.getAbsoluteGravity(font.getGravity(), 0) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                return Layout.Alignment.ALIGN_CENTER;
            case Gravity.RIGHT:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    @Override
    public float getWidth() {
        return layout != null ? layout.getWidth() : 0;
    }

    @Override
    public float getHeight() {
        return layout != null ? layout.getHeight() : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        canvas.translate(-layout.getWidth() / 2f, -layout.getHeight() / 2f);
        layout.draw(canvas);
    }
}
