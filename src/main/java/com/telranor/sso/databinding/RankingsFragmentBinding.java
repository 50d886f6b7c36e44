/*
 * Declares typed handles for the rankings screen and a bindable BaseModel. The screen has a
 * RecyclerView list and a bottom row, inside rankingBottomParent, showing position, image, name
 * and points. Instances come from the static inflate or bind factories, which create or wrap the
 * rankings_fragment layout. RankingsFragmentBindingImpl supplies the resolved views and implements
 * setModel, where the model also sets rankingBottomParent's background from its branding.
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

public abstract class RankingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView rankingBottomImage;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView rankingBottomName;
    /**
     * Container of the bottom row. The implementing class sets its background, so it is the only
     * one of these six views a model change alters.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rankingBottomParent;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView rankingBottomPoints;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView rankingBottomPos;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Set by setModel in the implementing class; getModel returns null until then.
     */
    @Bindable
    protected BaseModel mModel;

    /**
     * Views arrive already cast and are stored in final fields, so each handle keeps the same
     * instance for the binding's life.
     */
    protected RankingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView rankingBottomImage,
        com.google.android.material.textview.MaterialTextView rankingBottomName,
        androidx.appcompat.widget.LinearLayoutCompat rankingBottomParent,
        com.google.android.material.textview.MaterialTextView rankingBottomPoints,
        com.google.android.material.textview.MaterialTextView rankingBottomPos,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankingBottomImage = rankingBottomImage;
        this.rankingBottomName = rankingBottomName;
        this.rankingBottomParent = rankingBottomParent;
        this.rankingBottomPoints = rankingBottomPoints;
        this.rankingBottomPos = rankingBottomPos;
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation marks the model dirty and requests a rebind rather than updating views at
     * once.
     */
    public abstract void setModel(
        @Nullable
        BaseModel Model);

    @Nullable
    public BaseModel getModel() {
        return mModel;
    }

    @NonNull
    public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object _bindingComponent) {
        // The deprecated overloads accept an explicit component; the others pass DataBindingUtil's
        // default.
        return (RankingsFragmentBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.rankings_fragment, root, attachToRoot, _bindingComponent);
    }
    @NonNull
    public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RankingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return (RankingsFragmentBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.rankings_fragment, null, false, _bindingComponent);
    }
    /**
     * Use this on a view already inflated from rankings_fragment; the layout id selects which
     * binding is built.
     */
    public static RankingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RankingsFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (RankingsFragmentBinding)bind(_bindingComponent, view, R.layout.rankings_fragment);
    }
}
