/*
 * Builds a circular loading indicator in code and styles it from XML attributes, with public
 * setters for runtime changes. The constructor calls addViews first, because the attribute block
 * and every setter write straight into the views and drawables that addViews creates. The two
 * GradientDrawable fields are the shared state. They are created with the object, shaped in
 * addViews and recoloured later by setPrimaryColor and setSecondaryColor, so a colour change shows
 * without rebuilding any view.
 */
package com.brasator.fancydialogs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loading view: a spinning ring around a round background holding an icon, with an optional message under it.
 * The primary colour fills the outer circle, the secondary colour the circle behind the icon, and the indeterminate
 * colour tints the ring. XML attributes: progressLoadBar (show the ring), progressLoadImage, progressLoadMessage,
 * progressLoadMessageColor, progressLoadMessageSize, progressPrimaryBackground, progressSecondaryBackground.
 */
public class FancyProgressView extends FrameLayout {
    /**
     * Owned by this view and only reached through setPrimaryColor after creation; the outer 64dp
     * circle draws it as its background.
     */
    private final GradientDrawable primaryBackground = new GradientDrawable();
    private final GradientDrawable secondaryBackground = new GradientDrawable();
    private ProgressBar loadBar;
    private ImageView loadImage;
    private TextView loadMessage;

    public FancyProgressView(@NonNull Context context) {
        this(context, null);
    }

    public FancyProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Order matters here: addViews must run before the TypedArray block, since setResIcon,
     * setMessage and the colour setters dereference loadBar, loadImage and loadMessage.
     */
    public FancyProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addViews(context);

        // A null attrs set (the one-argument constructor) yields no values, so every read below
        // falls back to its default: ring shown, no icon, hidden message, black text, light grey
        // and white circles.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FancyProgressView, defStyleAttr, 0);
        try {
            loadBar.setVisibility(a.getBoolean(R.styleable.FancyProgressView_progressLoadBar, true) ? View.VISIBLE : View.GONE);
            Drawable image = a.getDrawable(R.styleable.FancyProgressView_progressLoadImage);
            if (image != null) {
                setResIcon(image);
            }
            setMessage(a.getString(R.styleable.FancyProgressView_progressLoadMessage));
            loadMessage.setTextColor(a.getColor(R.styleable.FancyProgressView_progressLoadMessageColor, Color.BLACK));
            // The size is only touched when the attribute is present, so the TextView keeps its
            // theme default otherwise; getDimension returns pixels, hence COMPLEX_UNIT_PX.
            if (a.hasValue(R.styleable.FancyProgressView_progressLoadMessageSize)) {
                loadMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.FancyProgressView_progressLoadMessageSize, loadMessage.getTextSize()));
            }
            setPrimaryColor(a.getColor(R.styleable.FancyProgressView_progressPrimaryBackground, Color.LTGRAY));
            setSecondaryColor(a.getColor(R.styleable.FancyProgressView_progressSecondaryBackground, Color.WHITE));
        } finally {
            // Runs even if a setter throws, so the styled attributes are always returned.
            a.recycle();
        }
    }

    private void addViews(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);

        FrameLayout circle = new FrameLayout(context);
        // The ring is the largest layer at 72dp and sets the square's size; the 64dp primary
        // circle and the 52dp icon circle sit centred inside it, leaving a band of the primary
        // colour visible around the icon.
        int ring = dp(72);

        View primary = new View(context);
        primary.setId(R.id.progress_primary_background);
        primaryBackground.setShape(GradientDrawable.OVAL);
        primary.setBackground(primaryBackground);
        circle.addView(primary, new LayoutParams(dp(64), dp(64), Gravity.CENTER));

        loadImage = new ImageView(context);
        loadImage.setId(R.id.progress_load_image);
        secondaryBackground.setShape(GradientDrawable.OVAL);
        loadImage.setBackground(secondaryBackground);
        loadImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loadImage.setPadding(dp(8), dp(8), dp(8), dp(8));
        circle.addView(loadImage, new LayoutParams(dp(52), dp(52), Gravity.CENTER));

        loadBar = new ProgressBar(context);
        loadBar.setId(R.id.progress_load_bar);
        loadBar.setIndeterminate(true);
        // Added last, so it draws above the two circles.
        circle.addView(loadBar, new LayoutParams(ring, ring, Gravity.CENTER));

        column.addView(circle, new LinearLayout.LayoutParams(ring, ring));

        loadMessage = new TextView(context);
        loadMessage.setId(R.id.progress_load_message);
        loadMessage.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(12);
        column.addView(loadMessage, messageParams);

        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private int dp(int value) {
        // Converts density-independent pixels to pixels with rounding; for example at density
        // 2.75, dp(52) = round(143.0) = 143 and dp(12) = 33.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void setMessage(@Nullable String message) {
        loadMessage.setText(message);
        // A null or empty message hides the TextView, and its 12dp top margin with it, so the
        // indicator stays centred without a gap below it.
        loadMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * The icon in the middle; null leaves it empty.
     */
    public void setResIcon(@Nullable Drawable icon) {
        loadImage.setImageDrawable(icon);
    }

    public void setPrimaryColor(int color) {
        primaryBackground.setColor(color);
    }

    public void setSecondaryColor(int color) {
        secondaryBackground.setColor(color);
    }

    public void setIndeterminateColor(int color) {
        // Tints only the indeterminate drawable, which is the one the bar shows, since addViews
        // sets it indeterminate.
        loadBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
