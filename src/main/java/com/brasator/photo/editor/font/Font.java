/*
 * A mutable style that TextEntity.prepare reads, with defaults of white, start-aligned and
 * vertically centred, and the default typeface. Since prepare copies these values into its paint,
 * changing a Font reaches an entity only when that entity's layout is rebuilt.
 */
package com.brasator.photo.editor.font;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;

/**
 * How a text entity is drawn: its colour, its alignment (the horizontal part of a Gravity value) and its typeface.
 */
public class Font {
    private int color = Color.WHITE;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private Typeface typeface = Typeface.DEFAULT;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
