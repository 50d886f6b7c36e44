/*
 * Chooses between a camera capture and a gallery pick in PickerActivity.
 */
package com.brasator.imagepicker.options;

/**
 * Where the image comes from: a photo taken with a camera app, or an image chosen from the gallery.
 */
public enum PickerSource {
    CAMERA,
    GALLERY
}
