/*
 * A FrameLayout that shows an empty-state panel (icon, title, message) while a list is null or
 * empty and hides it otherwise. The XML-inflating constructors call init, which reads the custom
 * attributes, inflates the panel and starts the view hidden. The setters update the public fields
 * and push the new value into the inflated panel when one exists. Callers then call check with
 * each new list to switch visibility.
 */
package com.telranor.sso.gui.components.nodata;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.telranor.sso.R;
import com.telranor.sso.databinding.GeneralNoDataLargeBinding;

import java.util.List;

public class AppNoDataContent extends FrameLayout {
    public Drawable icon;
    public String title = "";
    public String message = "";
    public int iconColor = Color.WHITE;
    public int titleColor = Color.BLACK;
    public int messageColor = Color.BLACK;

    private GeneralNoDataLargeBinding binding;

    /**
     * This constructor skips init, so no panel is inflated, binding stays null and the setters
     * only store their values.
     */
    public AppNoDataContent(Context context) {
        super(context);
    }

    public AppNoDataContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AppNoDataContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public AppNoDataContent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The view starts hidden, so nothing shows until check receives a null or empty list.
        setVisibility(View.GONE);
        if (attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppNoDataContent);
                icon = typedArray.getDrawable(R.styleable.AppNoDataContent_no_icon);
                // getString returns null for an absent attribute, replacing the "" default; the
                // isEmpty checks below cover both null and "".
                title = typedArray.getString(R.styleable.AppNoDataContent_no_title);
                message = typedArray.getString(R.styleable.AppNoDataContent_no_message);
                iconColor = typedArray.getColor(R.styleable.AppNoDataContent_no_iconColor, Color.WHITE);
                titleColor = typedArray.getColor(R.styleable.AppNoDataContent_no_titleColor, Color.BLACK);
                messageColor = typedArray.getColor(R.styleable.AppNoDataContent_no_messageColor, Color.BLACK);
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading an
                // attribute throws.
                if (typedArray != null)
                    typedArray.recycle();
            }

            // The panel is inflated without a parent and attached by the addView call at the end
            // of this block.
            binding = GeneralNoDataLargeBinding.inflate(LayoutInflater.from(getContext()));
            binding.noDataIcon.setImageDrawable(icon);
            binding.noDataIcon.setVisibility(icon != null ? VISIBLE : GONE);
            // White doubles as "no tint": an explicit white iconColor from XML leaves the drawable
            // untinted here, while setIconColor always applies its tint.
            if (iconColor != Color.WHITE) {
                binding.noDataIcon.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            // An absent or empty title falls back to the no_data_title string; the setters apply
            // no such fallback, so setTitle("") shows blank text.
            binding.noDataTitle.setText(!TextUtils.isEmpty(title) ? title : context.getString(R.string.no_data_title));
            binding.noDataTitle.setTextColor(titleColor);
            binding.noDataMessage.setText(!TextUtils.isEmpty(message) ? message : context.getString(R.string.no_data_message));
            binding.noDataMessage.setTextColor(messageColor);
            addView(binding.getRoot());
        }
    }

    /**
     * Shows the view for a null or empty list and hides it again for a non-empty one.
     */
    public void check(@Nullable List<?> data) {
        // For example, an empty list or null makes the panel VISIBLE, and a one-element list makes
        // it GONE.
        if (data == null || data.isEmpty()) {
            setVisibility(View.VISIBLE);
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * Only the drawable is changed; the icon's visibility set at inflation stays, so an icon added
     * when none was declared in XML remains GONE.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        if (binding != null) {
            binding.noDataIcon.setImageDrawable(this.icon);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (binding != null) {
            binding.noDataTitle.setText(this.title);
        }
    }

    public void setMessage(String message) {
        this.message = message;
        if (binding != null) {
            binding.noDataMessage.setText(this.message);
        }
    }

    public void setIconColor(int iconColor) {
        this.iconColor = iconColor;
        if (binding != null) {
            binding.noDataIcon.setImageTintList(ColorStateList.valueOf(this.iconColor));
        }
    }

    /**
     * The LiveData's current value is read once and not observed, so later changes are not
     * applied; a null LiveData or null value leaves the tint unchanged.
     */
    public void setNoIconColor(LiveData<Integer> colorLiveData){
        if(colorLiveData!=null&&colorLiveData.getValue()!=null){
            setIconColor(colorLiveData.getValue());
        }
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        if (binding != null) {
            binding.noDataTitle.setTextColor(this.titleColor);
        }
    }

    public void setTitleColor(LiveData<Integer> colorLiveData){
        if(colorLiveData!=null&&colorLiveData.getValue()!=null){
            setTitleColor(colorLiveData.getValue());
        }
    }

    public void setMessageColor(int messageColor) {
        this.messageColor = messageColor;
        if (binding != null) {
            binding.noDataMessage.setTextColor(this.messageColor);
        }
    }

    public void setMessageColor(LiveData<Integer> colorLiveData){
        if(colorLiveData!=null&&colorLiveData.getValue()!=null){
            setMessageColor(colorLiveData.getValue());
        }
    }
}
