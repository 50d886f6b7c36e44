/*
 * Draws one category chip, filled when its id matches the adapter's selection and outlined
 * otherwise; a tap moves the selection to this chip and refreshes the list.
 */
package com.telranor.sso.gui.fragments.menu.nav_news.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.telranor.sdk.model.NewsCategory;
import com.telranor.sso.R;
import com.telranor.sso.databinding.NewsCategoryItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_news.adapter.NewsCategoriesAdapter;

public class NewsCategoryHolder extends BaseHolder<NewsCategoriesAdapter, NewsCategoryItemBinding> {
    public NewsCategoryHolder(NewsCategoriesAdapter adapter, NewsCategoryItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void bind(NewsCategory value) {
        // Matching is by id, not identity: a null selection or a null selected id never matches,
        // while two distinct objects that both have id 3 do.
        boolean isSelected = getAdapter().getSelectedCategory() != null && getAdapter().getSelectedCategory().getId() != null && getAdapter().getSelectedCategory().getId().equals(value.getId());
        String valueCaption = getTranslatedValue(value.getNameTranslations(), value.getName());
        getBinding().itemCategory.setText(valueCaption);
        getBinding().itemCategory.setBackgroundTintList(isSelected ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.WHITE));
        getBinding().itemCategory.setTextAppearance(isSelected ? R.style.Body_3_Bold : R.style.Body_3_Medium);
        // Set after setTextAppearance, since a style can carry its own text colour that would
        // override this one.
        getBinding().itemCategory.setTextColor(isSelected ? Color.WHITE : BaseBinding.getPrimaryColor());
        getBinding().itemCategory.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
        getItemView().setOnClickListener(v -> {
            // Uses isSelected as captured at bind time, so tapping the current chip does nothing;
            // otherwise the selection is stored before onSelectItem and onUpdate run.
            if (isSelected) return;
            getAdapter().setSelectedCategory(value);
            getAdapter().onSelectItem(value);
            getAdapter().onUpdate();
        });
    }
}
