/*
 * Crop ratios; PickerImage.crop reads x as the width part and y as the height part.
 */
package com.brasator.imagepicker.options;

/**
 * Width to height ratio that a cropped image is cut to.
 */
public enum PickerAspectRatio {
    ONE_ONE(1, 1);

    private final int x;
    private final int y;

    PickerAspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
