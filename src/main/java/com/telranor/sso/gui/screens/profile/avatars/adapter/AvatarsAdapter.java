/*
 * Displays avatars in a RecyclerView, with one data-bound row layout per avatar, and passes a tap
 * on a row to the selection listener given to the constructor. onCreateViewHolder creates an
 * AvatarHolder tied to this adapter. onBindViewHolder takes the avatar at the row's position from
 * the base adapter's item list and hands it to that holder. The holder loads the avatar image,
 * shows or hides the lock icon by comparing the current user's level with the avatar's level, and
 * installs the click handler.
 */
package com.telranor.sso.gui.screens.profile.avatars.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Avatar;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ProfileAvatarItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.List;
import java.util.Optional;

/**
 * Adapter used for display avatars
 *
 */
public class AvatarsAdapter extends BaseAdapter<Avatar> {

    public AvatarsAdapter(LifecycleOwner lifecycleOwner, List<Avatar> avatars, BaseSelectListener<Avatar> selectListener) {
        super(lifecycleOwner, avatars, selectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the
        // viewType argument is ignored since there is only one kind of row.
        ProfileAvatarItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.profile_avatar_item, viewGroup, false);
        return new AvatarHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates AvatarHolder, so the cast
        // below matches.
        Avatar avatar = getItems().get(position);

        ((AvatarHolder) holder).bind(avatar);
    }

    // ---------------------------------------------------------------------------------------------
    //
    // HOLDER
    //
    // ---------------------------------------------------------------------------------------------

    private static class AvatarHolder extends BaseHolder<AvatarsAdapter, ProfileAvatarItemBinding> {

        public AvatarHolder(AvatarsAdapter adapter, ProfileAvatarItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(Avatar avatar) {
            // A null entry returns before any view or click listener is touched.
            if (avatar == null) return;

            // A missing avatar level counts as 0 in the lock check below: a user at level 3
            // against an avatar at level 5 compares 3 >= 5, which is false, so the lock is
            // visible; the same user against a null level compares 3 >= 0 and the lock is hidden.
            AppImage.getInstance().user(avatar.getImageUrl(), getBinding().itemAvatar, false);
            // lock icon is shown while the user's level is below the avatar's level
            getBinding().itemLockIcon.setVisibility(GlobalUser.getInstance().getLvl(GlobalUser.getInstance().getUser()) >= Optional.ofNullable(avatar.getLevel()).orElse(0) ? View.GONE : View.VISIBLE);

            // The lambda captures this row's avatar, and rebinding a recycled holder replaces the
            // listener, so a tap always reports the avatar currently shown.
            getItemView().setOnClickListener(view -> getAdapter().onSelectItem(avatar));
        }
    }
}
