/*
 * Pairs an image object with a default width and height and turns them into a "width:height"
 * string for a constraint layout. getConstraintRatio starts from the default size. When real
 * ratios are on and a usable thumbnail size exists, it swaps that size in. With limiting on, it
 * falls back to the default when that size is relatively taller. The getSize overloads reduce both
 * thumbnail types to an int pair or null, so the lookup stops at the first thumbnail with a
 * positive width and height.
 */
package com.telranor.sso.utils.image.ratio;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.AssetSizeProps;
import com.telranor.sdk.model.Attachment;
import com.telranor.sdk.model.AttachmentSize;

/**
 * An image object (Asset or Attachment) with the width:height ratio its view should take. The
 * ratio is the default size, or the image's own size when known and asked for.
 */
public class AppRatioImage {

    /**
     * Typed as Object: only Asset and Attachment can yield a real size, and anything else, null
     * included, gives the default ratio.
     */
    private Object object;
    private final int defaultWidth;
    private final int defaultHeight;
    private final boolean isRealRatio;
    private final boolean isLimitedRatio;

    /**
     * @param isRealRatio    use the image's own width and height when the object carries them
     * @param isLimitedRatio keep a real ratio no taller than the default one, so a portrait image
     *                       does not stretch the row
     */
    public AppRatioImage(Object object, int defaultWidth, int defaultHeight, boolean isRealRatio, boolean isLimitedRatio) {
        this.object = object;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.isRealRatio = isRealRatio;
        this.isLimitedRatio = isLimitedRatio;
    }

    public Object getObject() {
        return object;
    }

    /**
     * The ratio is computed from the object on each call, so a replaced object brings its own size.
     */
    public void setObject(Object object) {
        this.object = object;
    }

    public int getDefaultWidth() {
        return defaultWidth;
    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    /**
     * Ratio for ConstraintSet.setDimensionRatio, as "width:height", e.g. "225:125".
     */
    public String getConstraintRatio() {
        int width = defaultWidth;
        int height = defaultHeight;
        // size stays null when real ratios are off or the object has no usable thumbnail, and then
        // the default pair is returned unchanged.
        int[] size = isRealRatio ? getObjectSize(object) : null;
        if (size != null) {
            width = size[0];
            height = size[1];
            // Taller than the default frame: the default ratio is kept instead.
            if (isLimitedRatio && (long) height * defaultWidth > (long) defaultHeight * width) {
                width = defaultWidth;
                height = defaultHeight;
            }
        }
        // The numbers are not reduced: a 1920x1080 thumbnail gives "1920:1080".
        return width + ":" + height;
    }

    /**
     * Width and height from the SD thumbnail, else the HD one; null when neither has both.
     */
    private static int[] getObjectSize(Object object) {
        // The SD size wins even when an HD size is also present; the HD size is read only when the
        // SD one is missing or has a null, zero or negative side.
        if (object instanceof Asset) {
            Asset asset = (Asset) object;
            int[] size = getSize(asset.getThumbSdProps());
            return size != null ? size : getSize(asset.getThumbHdProps());
        }
        if (object instanceof Attachment) {
            Attachment attachment = (Attachment) object;
            int[] size = getSize(attachment.getThumbnailSdSize());
            return size != null ? size : getSize(attachment.getThumbnailHdSize());
        }
        return null;
    }

    private static int[] getSize(AssetSizeProps props) {
        return props != null ? getSize(props.getWidth(), props.getHeight()) : null;
    }

    private static int[] getSize(AttachmentSize size) {
        return size != null ? getSize(size.getWidth(), size.getHeight()) : null;
    }

    private static int[] getSize(Integer width, Integer height) {
        // Both sides must be non-null and positive; a zero or negative side counts the same as a
        // missing size.
        return width != null && height != null && width > 0 && height > 0 ? new int[]{width, height} : null;
    }
}
