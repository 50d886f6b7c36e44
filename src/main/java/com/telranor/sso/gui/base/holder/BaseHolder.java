/*
 * RecyclerView row holder base that connects each row's data binding to a BaseModel of its own,
 * scoped by the adapter's lifecycle owner. Subclasses override the bind overloads for the item
 * types they display. They also use the protected helpers, which pass straight through to
 * application-wide utilities for strings, colors, translations, asset URLs and restricted-content
 * widgets.
 */
package com.telranor.sso.gui.base.holder;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.ImageTranslation;
import com.telranor.sdk.model.NewsCategory;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.NumberTranslation;
import com.telranor.sdk.model.StringTranslation;
import com.telranor.sso.AppApplication;
import com.telranor.sso.BR;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.restricted.RestrictedContent;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.language.AppTranslate;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * VB must be a data binding at runtime, because the constructor casts it to ViewDataBinding.
 */
public abstract class BaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends RecyclerView.ViewHolder {

    private final BA adapter;
    private final VB binding;
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Created once in the constructor and kept for the holder's life, so it is reused when the
     * holder is recycled for another item.
     */
    private final BaseModel model;

    public BaseHolder(final BA adapter, final VB binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        this.context = itemView.getContext();
        this.inflater = LayoutInflater.from(context);
        // The binding's lifecycle owner is taken once here from adapter.getOwner(), whereas
        // getOwner() below asks the adapter again on every call.
        this.model = new BaseModel(adapter.getOwner());
        // data binding variable id of the "model" variable
        ((ViewDataBinding) binding).setVariable(BR.model, model);
        ((ViewDataBinding) binding).setLifecycleOwner(adapter.getOwner());
    }

    public BA getAdapter() {
        return adapter;
    }

    public VB getBinding() {
        return binding;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public BaseModel getModel() {
        return model;
    }

    // region Bind
    /**
     * Binds an event row; holders showing an event override it, the base leaves the row as it is.
     */
    public void bind(final Event item) {
    }

    /**
     * Binds a news row; holders showing a news post override it, the base leaves the row as it is.
     */
    public void bind(final NewsPost item) {
    }

    /**
     * Binds a news category chip; the base leaves the row as it is.
     */
    public void bind(final NewsCategory item) {
    }
    //endregion

    // region GUI Helpers
    protected Context getContext() {
        // Context of the item view, captured in the constructor; getString and getResources go
        // through the application instead.
        return context;
    }

    protected BaseScreen<?, ?> getActivity() {
        // Current activity as reported by AppApplication and cast to BaseScreen, not derived from
        // the item view's context.
        return (BaseScreen<?, ?>) AppApplication.Companion.getActivity();
    }

    protected View getItemView() {
        return itemView;
    }

    protected LifecycleOwner getOwner() {
        return getAdapter().getOwner();
    }

    protected String getString(final @StringRes Integer resourceId) {
        return AppApplication.Companion.getString(resourceId);
    }

    protected Resources getResources() {
        return AppApplication.Companion.getResources();
    }

    protected int getColor(final @ColorRes int resource) {
        // Resolves the resource against the item view's context; the two overloads below take a
        // color attribute or attribute id with a fallback and go through AppUtils.
        return ContextCompat.getColor(getContext(), resource);
    }

    protected int getColor(final String colorAttr, final int def) {
        return AppUtils.getColor(colorAttr, def);
    }

    protected int getColor(final int attribute, final int def) {
        return AppUtils.getColor(attribute, def);
    }

    protected String getUnSignedImageUrl(final Object objectWithAsset, final boolean isFullQuality) {
        return AppAssets.Companion.getInstance().getUnSignedImageUrl(objectWithAsset, isFullQuality);
    }

    protected void getSignedImageUrl(final Asset asset, final boolean isFullQuality, final AppAssets.SignedUrlCallback callback) {
        // Unlike the unsigned variant it returns nothing: the URL is delivered to callback.
        AppAssets.Companion.getInstance().getSignedImageUrl(asset, isFullQuality, callback);
    }

    protected String getTranslatedValue(final List<StringTranslation> values, final String defaultValue) {
        // Both getTranslatedValue overloads take a List, and the default's type picks one: a
        // String default selects this one, a BigDecimal default the number form.
        return AppTranslate.getTranslatedValue(values, defaultValue);
    }

    protected BigDecimal getTranslatedValue(final List<NumberTranslation> values, final BigDecimal defaultValue) {
        return AppTranslate.getTranslatedValue(values, defaultValue);
    }

    protected String getTranslatedImage(final List<ImageTranslation> values, final String defaultValue) {
        return AppTranslate.getTranslatedImage(values, defaultValue);
    }

    protected void addRestrictedContent(final Object restrictionObject, final RestrictedContent restrictedContent) {
        if (restrictionObject != null && restrictedContent != null) {
            // This and the other restricted helpers do nothing when either argument is null, so
            // callers can pass an optional widget or item as it is.
            restrictedContent.init(restrictionObject);
        }
    }

    protected void addRestrictedUnlock(final Object restrictionObject, final RestrictedUnlock restrictedUnlock) {
        if (restrictionObject != null && restrictedUnlock != null) {
            restrictedUnlock.initialize(restrictionObject);
        }
    }

    protected void addRestrictedLock(final Object restrictionObject, final RestrictedLock restrictedLock) {
        if (restrictionObject != null && restrictedLock != null) {
            restrictedLock.initialize(restrictionObject);
        }
    }

    protected void addRestrictedLock(final Object restrictionObject, final RestrictedLock restrictedLock, final View pointTo) {
        if (restrictionObject != null && restrictedLock != null) {
            // pointTo is passed on as given, without a null check.
            restrictedLock.initialize(restrictionObject, pointTo);
        }
    }

    protected void applyColor(final @ColorInt int color, final TextView... items) {
        // Each TextView gets the text color; AppMaterialTextView instances also get their icon
        // tinted with the same color.
        Arrays.stream(items).forEach(item -> {
            item.setTextColor(color);
            if (item instanceof AppMaterialTextView) {
                ((AppMaterialTextView) item).setIconColor(color);
            }
        });
    }

    protected void applyColor(final @ColorInt int color, final Button... items) {
        // Buttons receive only the text color, with no icon tinting.
        Arrays.stream(items).forEach(item -> item.setTextColor(color));
    }

    @ColorInt
    protected int setAlphaComponent(@ColorInt final int color, final float alphaPercent) {
        // alphaPercent is a fraction from 0 to 1, rounded to the nearest alpha step: 0.5 gives
        // 127.5 + 0.5 = 128.
        final int alpha = (int) (alphaPercent * 255f + 0.5f);
        // Keeps the RGB bytes and replaces the alpha byte; 0xFF112233 with alpha 128 becomes
        // 0x80112233.
        return (color & 0xFFFFFF) | (alpha << 24);
    }
    //endregion

}
