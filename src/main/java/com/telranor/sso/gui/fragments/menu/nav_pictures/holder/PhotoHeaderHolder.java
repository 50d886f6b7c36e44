/*
 * Binds a section title and sets its margins: 4dp below it, plus 16dp above it unless it is the
 * first row of the list.
 */
package com.telranor.sso.gui.fragments.menu.nav_pictures.holder;

import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sso.databinding.PhotoHeaderItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_pictures.adapter.PhotoAdapter;
import com.blankj.utilcode.util.ConvertUtils;

public class PhotoHeaderHolder extends BaseHolder<PhotoAdapter, PhotoHeaderItemBinding> {

    public PhotoHeaderHolder(PhotoAdapter adapter, PhotoHeaderItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(String item, int position) {
        LinearLayoutCompat.LayoutParams lp = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Position 0 gets a top margin of 0, so the first header sits flush with the top; a header
        // at position 7 gets dp2px(16) above it, separating it from the photos before it. New
        // params are built on every bind, so a recycled holder never keeps another position's
        // margins.
        lp.setMargins(0, position == 0 ? 0 : ConvertUtils.dp2px(16), 0, ConvertUtils.dp2px(4));
        getBinding().itemValue.setLayoutParams(lp);
        getBinding().itemValue.setText(item);
    }
}
