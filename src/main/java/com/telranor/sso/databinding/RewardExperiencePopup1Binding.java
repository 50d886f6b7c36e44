/*
 * Declares the two text view fields and the factory methods for the reward_experience_popup_1
 * layout, leaving setModel to a subclass. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take one. Those delegate to ViewDataBinding, which creates
 * the concrete binding for this layout id and passes it the views already looked up.
 */
package com.telranor.sso.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardExperiencePopup1Binding extends ViewDataBinding {
    @Bindable
    protected BaseModel mModel;
    @NonNull
    public final MaterialTextView itemDate;
    @NonNull
    public final MaterialTextView itemLocation;

    /**
     * Both view fields are final and assigned only here. _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected RewardExperiencePopup1Binding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialTextView itemDate, MaterialTextView itemLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemDate = itemDate;
        this.itemLocation = itemLocation;
    }

    public abstract void setModel(@Nullable BaseModel Model);

    /**
     * Null until a subclass's setModel stores a model.
     */
    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<RewardExperiencePopup1Binding>inflateInternal(inflater, R.layout.reward_experience_popup_1, root, attachToRoot, component);
    }
    @NonNull
    public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardExperiencePopup1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so root-element layout parameters wait until the view is
        // attached.
        return ViewDataBinding.<RewardExperiencePopup1Binding>inflateInternal(inflater, R.layout.reward_experience_popup_1, null, false, component);
    }
    @NonNull
    public static RewardExperiencePopup1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RewardExperiencePopup1Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (RewardExperiencePopup1Binding)bind(component, view, R.layout.reward_experience_popup_1);
    }
}
