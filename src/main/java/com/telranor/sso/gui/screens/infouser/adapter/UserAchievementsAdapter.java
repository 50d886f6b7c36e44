/*
 * Shows a user's achievement statistics in a RecyclerView, one row per UserStat.
 * onCreateViewHolder inflates each row and wraps it in the nested holder. onBindViewHolder looks
 * up the item by position and hands it to that holder's bind, which fills the icon, label and
 * points.
 */
package com.telranor.sso.gui.screens.infouser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.UserStat;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserAchievementItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.List;

public class UserAchievementsAdapter extends BaseAdapter<UserStat> {

    public UserAchievementsAdapter(@NonNull LifecycleOwner lifecycleOwner, @NonNull List<UserStat> items) {
        super(lifecycleOwner, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        UserAchievementItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_achievement_item, parent, false);
        return new UserAchievementHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserStat i = getItems().get(position);
        ((UserAchievementHolder) holder).bind(i);
    }

    private static class UserAchievementHolder extends BaseHolder<UserAchievementsAdapter, UserAchievementItemBinding> {

        public UserAchievementHolder(@NonNull UserAchievementsAdapter baseAdapter, @NonNull UserAchievementItemBinding binding) {
            super(baseAdapter, binding);
        }

        public void bind(final UserStat item) {
            // The icon is loaded by AppImage from the stat's icon value, with no placeholder.
            AppImage.getInstance().imageWithoutPlaceholder(item.getIcon(), getBinding().itemIcon, false);
            // String.valueOf turns a null label into the text "null" rather than throwing.
            getBinding().itemLabel.setText(String.valueOf(item.getLabel()));
            getBinding().itemPoints.setText(String.valueOf(item.getTotalPoints()));
        }
    }
}
