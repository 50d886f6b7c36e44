/*
 * Binds one sponsor list item by passing the same object to base-holder helpers that load its
 * image into the item's image view and attach its click action.
 */
package com.telranor.sso.gui.fragments.common.holder;

import androidx.annotation.Nullable;

import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseSponsorHolder;

public class GeneralSponsorHolder extends BaseSponsorHolder<BaseAdapter<?>, GeneralSponsorItemBinding> {

    public GeneralSponsorHolder(BaseAdapter<?> adapter, GeneralSponsorItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(@Nullable Object object) {
        addLoadImage(object, getBinding().itemImage);
        addOnClickAction(object);
    }
}
