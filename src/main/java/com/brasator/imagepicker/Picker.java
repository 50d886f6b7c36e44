/*
 * Collects the settings of one image pick in a builder and hands them to PickerActivity through a
 * static registry keyed by an integer id. start stores the Picker under a fresh id and passes only
 * that id in the Intent. The activity reads the settings with getRequest and later removes them
 * with takeRequest, so each request is served once. The package-private getters are what
 * PickerActivity and PickerImage read.
 */
package com.brasator.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.brasator.imagepicker.callback.PickerCallback;
import com.brasator.imagepicker.options.PickerAspectRatio;
import com.brasator.imagepicker.options.PickerSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks an image from the camera or the gallery: Picker.with(context).withSource(..).withRatio(..).withCrop()
 * .withMaxResultSize(..).start(callback). The request runs in PickerActivity, an invisible activity; the callback gets
 * a JPEG file in the app's cache, cut to the ratio when cropping is on and no larger than the maximum size.
 */
public class Picker {
    // Requests waiting for their PickerActivity, by request id. Only touched on the main thread.
    private static final Map<Integer, Picker> REQUESTS = new HashMap<>();
    /**
     * Starts at 1 so that no stored request ever has id 0, the value PickerActivity gets when the
     * extra is missing.
     */
    private static int nextRequestId = 1;

    private final Context context;
    private PickerSource source = PickerSource.GALLERY;
    private PickerAspectRatio ratio;
    private boolean crop;
    /**
     * Zero, the default when withMaxResultSize is never called, means no limit: both getSampleSize
     * and fit return early when either bound is not positive.
     */
    private int maxWidth;
    private int maxHeight;
    private PickerCallback callback;

    private Picker(Context context) {
        this.context = context;
    }

    public static Picker with(Context context) {
        return new Picker(context);
    }

    public Picker withSource(PickerSource source) {
        this.source = source;
        return this;
    }

    public Picker withRatio(PickerAspectRatio ratio) {
        this.ratio = ratio;
        return this;
    }

    /**
     * Cuts the image to the ratio given with withRatio, keeping its centre.
     */
    public Picker withCrop() {
        this.crop = true;
        return this;
    }

    /**
     * The result is scaled down, keeping its proportions, to fit in maxWidth x maxHeight pixels.
     */
    public Picker withMaxResultSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        return this;
    }

    public void start(PickerCallback callback) {
        this.callback = callback;
        int requestId = nextRequestId++;
        // The map keeps this Picker, its context and callback alive until PickerActivity calls
        // takeRequest.
        REQUESTS.put(requestId, this);
        Intent intent = new Intent(context, PickerActivity.class).putExtra(PickerActivity.EXTRA_REQUEST_ID, requestId);
        // A non-activity context such as the application context cannot start an activity in its
        // own task, so the new-task flag is added then.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Removes as well as returns, so a second call with the same id gets null; this is what keeps
     * the callback from firing twice.
     */
    static Picker takeRequest(int requestId) {
        return REQUESTS.remove(requestId);
    }

    /**
     * Reads without removing, so the request survives permission prompts and activity recreation
     * until the result arrives.
     */
    static Picker getRequest(int requestId) {
        return REQUESTS.get(requestId);
    }

    PickerSource getSource() {
        return source;
    }

    PickerAspectRatio getRatio() {
        return ratio;
    }

    boolean isCrop() {
        return crop;
    }

    int getMaxWidth() {
        return maxWidth;
    }

    int getMaxHeight() {
        return maxHeight;
    }

    PickerCallback getCallback() {
        return callback;
    }
}
