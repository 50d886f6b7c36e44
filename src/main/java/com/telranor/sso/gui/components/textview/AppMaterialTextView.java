/*
 * Draws up to four compound icons that share one size and one tint, and can fold long text to a
 * set number of lines with a label after it. Every icon setter stores a drawable and calls
 * applyIcons, which rebuilds all four icons through prepareIcon on each change. For folding,
 * fullText keeps the untrimmed text. setText records that text and posts applyTrim, which lays out
 * the full text, counts its lines and replaces what is shown with a folded or an expanded copy. A
 * tap flips expanded and runs applyTrim again, and the trimming flag marks the writes made during
 * that pass.
 */
package com.telranor.sso.gui.components.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.telranor.sso.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Text view with four compound icons sharing one size and tint, and an optional "read more" trim
 * that folds the text to a number of lines and unfolds it on tap.
 */
public class AppMaterialTextView extends MaterialTextView {

    private Drawable iconStart;
    private Drawable iconTop;
    private Drawable iconEnd;
    private Drawable iconBottom;
    /**
     * 0 means no tint: the icons keep their own colours.
     */
    private int iconColor = 0;
    /**
     * 0 means the icons keep their intrinsic size.
     */
    private int iconSize = 0;

    private boolean trimOn = false;
    private int trimLines = 3;
    private String trimCollapsedTxt = "…";
    private String trimExpandedTxt = "";
    /**
     * Untrimmed text that every applyTrim pass starts from, so a fold is never cut from an already
     * shortened copy.
     */
    private CharSequence fullText;
    /**
     * Flipped by taps; false shows the folded form, and new text from outside resets it to false.
     */
    private boolean expanded = false;
    /**
     * True only while applyTrim writes, so the setText override does not take those writes as new
     * outside text and overwrite fullText.
     */
    private boolean trimming = false;

    /**
     * Built in code without attributes, the view gets no icons until the setters are used.
     * Trimming has no setter, so it stays off.
     */
    public AppMaterialTextView(@NonNull Context context) {
        super(context);
    }

    public AppMaterialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppMaterialTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without XML attributes, every field keeps its default.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppMaterialTextView);
        try {
            iconStart = a.getDrawable(R.styleable.AppMaterialTextView_txt_iconStart);
            iconTop = a.getDrawable(R.styleable.AppMaterialTextView_txt_iconTop);
            iconEnd = a.getDrawable(R.styleable.AppMaterialTextView_txt_iconEnd);
            iconBottom = a.getDrawable(R.styleable.AppMaterialTextView_txt_iconBottom);
            iconColor = a.getColor(R.styleable.AppMaterialTextView_txt_iconColor, 0);
            iconSize = a.getDimensionPixelSize(R.styleable.AppMaterialTextView_txt_iconSize, 0);
            trimOn = a.getBoolean(R.styleable.AppMaterialTextView_txt_trimOn, false);
            trimLines = a.getInt(R.styleable.AppMaterialTextView_txt_trimLines, 3);
            String collapsed = a.getString(R.styleable.AppMaterialTextView_txt_trimCollapsedTxt);
            String expandedTxt = a.getString(R.styleable.AppMaterialTextView_txt_trimExpandedTxt);
            if (collapsed != null) {
                trimCollapsedTxt = collapsed;
            }
            if (expandedTxt != null) {
                trimExpandedTxt = expandedTxt;
            }
        } finally {
            // The TypedArray is recycled in finally, so it is returned even when reading an
            // attribute throws.
            a.recycle();
        }
        applyIcons();

        if (trimOn) {
            // The text set from XML came in before the attributes were read, so it is trimmed now.
            fullText = getText();
            // Each tap switches between folded and whole text. Setting the listener also makes the
            // view clickable.
            setOnClickListener(v -> {
                expanded = !expanded;
                applyTrim();
            });
            // Posted because getLayout can still be null during construction; applyTrim leaves the
            // text whole when there is no layout.
            post(this::applyTrim);
        }
    }

    // region Icons
    public void setIconStart(@DrawableRes int resource) {
        iconStart = getIconDrawable(resource);
        applyIcons();
    }

    public void setIconTop(@DrawableRes int resource) {
        iconTop = getIconDrawable(resource);
        applyIcons();
    }

    public void setIconEnd(@DrawableRes int resource) {
        iconEnd = getIconDrawable(resource);
        applyIcons();
    }

    public void setIconBottom(@DrawableRes int resource) {
        iconBottom = getIconDrawable(resource);
        applyIcons();
    }

    /**
     * A colour of 0 (transparent) removes the tint instead of hiding the icons.
     */
    public void setIconColor(@ColorInt int color) {
        iconColor = color;
        applyIcons();
    }

    /**
     * Size in pixels, applied to width and height of every icon; 0 goes back to intrinsic sizes.
     */
    public void setIconSize(int size) {
        iconSize = size;
        applyIcons();
    }

    @Nullable
    private Drawable getIconDrawable(@DrawableRes int resource) {
        // Resource 0 gives null, which removes that icon on the next applyIcons.
        return resource != 0 ? AppCompatResources.getDrawable(getContext(), resource) : null;
    }

    private void applyIcons() {
        // The relative variant swaps start and end in right-to-left layouts. It keeps the bounds
        // that prepareIcon set instead of using intrinsic ones.
        setCompoundDrawablesRelative(prepareIcon(iconStart), prepareIcon(iconTop), prepareIcon(iconEnd), prepareIcon(iconBottom));
    }

    @Nullable
    private Drawable prepareIcon(@Nullable Drawable icon) {
        if (icon == null) {
            return null;
        }
        // Wrapped and mutated so tinting one view does not recolour the shared drawable state.
        Drawable drawable = DrawableCompat.wrap(icon).mutate();
        if (iconColor != 0) {
            DrawableCompat.setTint(drawable, iconColor);
        } else {
            DrawableCompat.setTintList(drawable, null);
        }
        int width = iconSize > 0 ? iconSize : drawable.getIntrinsicWidth();
        int height = iconSize > 0 ? iconSize : drawable.getIntrinsicHeight();
        // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables with no intrinsic size.
        // With no iconSize set, such an icon gets zero bounds and draws nothing.
        drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        return drawable;
    }
    //endregion

    // region Trim
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (trimOn && !trimming) {
            // A new text from outside starts folded again.
            fullText = text;
            expanded = false;
            super.setText(text, type);
            // The fold waits for a posted pass so that the layout reflects the new text.
            post(this::applyTrim);
        } else {
            super.setText(text, type);
        }
    }

    /**
     * Folds the text to trimLines lines followed by the collapsed label, or shows the whole text
     * followed by the expanded label; text that fits in trimLines is shown as it is.
     */
    private void applyTrim() {
        if (!trimOn || fullText == null) {
            return;
        }
        trimming = true;
        // The full text is laid out first, so the line count and line ends below are measured on
        // it and not on an earlier folded copy.
        super.setText(fullText, BufferType.NORMAL);
        Layout layout = getLayout();
        // A trimLines of 0 or less never folds, and text that fits is left as just set.
        if (layout != null && layout.getLineCount() > trimLines && trimLines > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String label;
            if (expanded) {
                builder.append(fullText);
                label = trimExpandedTxt;
            } else {
                // Example: with trimLines 3, the third line ending at offset 120, and the default
                // label of length 1, cut is 118. The space and the label then take offsets 118 and
                // 119.
                int end = layout.getLineEnd(trimLines - 1);
                // Room is made on the last line for the label, so it does not wrap onto a new one.
                int cut = Math.max(0, end - trimCollapsedTxt.length() - 1);
                builder.append(fullText.subSequence(0, cut));
                label = trimCollapsedTxt;
            }
            // An empty label, such as the default expanded one, adds neither a space nor a
            // coloured span.
            if (!TextUtils.isEmpty(label)) {
                builder.append(' ');
                int start = builder.length();
                builder.append(label);
                builder.setSpan(new ForegroundColorSpan(getLinkTextColors().getDefaultColor()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            super.setText(builder, BufferType.SPANNABLE);
        }
        trimming = false;
    }
    //endregion
}
