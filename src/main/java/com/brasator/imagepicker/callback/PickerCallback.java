/*
 * Callback for a successful pick, invoked on the main thread with the written result file.
 */
package com.brasator.imagepicker.callback;

import java.io.File;

/**
 * Receives the picked image, written as a JPEG file in the app's cache. It is not called when the user cancels.
 */
public interface PickerCallback {
    void onResult(File file);
}
