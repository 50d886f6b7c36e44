/*
 * Gives typed access to the partners_category_content layout: a category text view and a
 * RecyclerView, plus a bindable BaseModel in the shared mModel field. The static factories come in
 * pairs. The short form supplies the default binding component and delegates to the long form,
 * which hands the partners_category_content layout id to ViewDataBinding for inflation or binding.
 * setModel is implemented by the subclass, and getModel returns whatever was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.gui.base.model.BaseModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PartnersCategoryContentBinding extends ViewDataBinding {
  /**
   * The title view, resolved from the layout by its id.
   */
  @NonNull
  public final MaterialTextView itemCategory;

  /**
   * The item list, resolved from the layout by its id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected BaseModel mModel;

  /**
   * The subclass passes the views in the order they are declared here: title first, then list.
   */
  protected PartnersCategoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView itemCategory, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategory = itemCategory;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract; the subclass chooses whether to mark dirty on set.
   */
  public abstract void setModel(@Nullable BaseModel model);

  @Nullable
  public BaseModel getModel() {
    return mModel;
  }

  @NonNull
  public static PartnersCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only inflate path that honours a caller-supplied parent and attach flag.
    return ViewDataBinding.<PartnersCategoryContentBinding>inflateInternal(inflater, R.layout.partners_category_content, root, attachToRoot, component);
  }

  @NonNull
  public static PartnersCategoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnersCategoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view itself.
    return ViewDataBinding.<PartnersCategoryContentBinding>inflateInternal(inflater, R.layout.partners_category_content, null, false, component);
  }

  public static PartnersCategoryContentBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnersCategoryContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from partners_category_content for the cast to succeed.
    return (PartnersCategoryContentBinding)bind(component, view, R.layout.partners_category_content);
  }
}
