/*
 * Shows a list that mixes video cards and sponsor cards. Each position is routed by type:
 * PartnerSimple items are inflated and bound by the shared GeneralSponsorHolder, and every other
 * item is bound as a Video by the nested VideoHolder. A tap on a video card goes back through the
 * adapter's onSelectItem with that Video, which reaches the listener given to the constructor.
 * VideosCatAdapter uses this adapter for the horizontal row inside each category.
 */
package com.telranor.sso.gui.fragments.menu.nav_video.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Video;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.VideoItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.List;

public class VideosAdapter extends BaseAdapter<Object> {

    public final int FEED_VIDEO = 0;

    public final int FEED_SPONSOR = 2;

    public VideosAdapter(LifecycleOwner owner, List<Object> items, BaseSelectListener<Object> listener) {
        super(owner, items, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a PartnerSimple counts as a video. So the list must hold only Video
        // and PartnerSimple objects, since anything else reaches the Video cast in
        // onBindViewHolder and throws ClassCastException.
        if (getItems().get(position) instanceof PartnerSimple) {
            return FEED_SPONSOR;
        } else {
            return FEED_VIDEO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FEED_VIDEO) {
            VideoItemBinding binding = VideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new VideosAdapter.VideoHolder(this, binding);
        } else {
            return new GeneralSponsorHolder(this, GeneralSponsorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder's view type rather than checking the item again, so the cast
        // always matches the holder built in onCreateViewHolder for the same type.
        if (holder.getItemViewType() == FEED_VIDEO) {
            ((VideoHolder) holder).bind((Video) getItems().get(position));
        } else {
            ((GeneralSponsorHolder) holder).bind(getItems().get(position));
        }
    }

    private static class VideoHolder extends BaseHolder<VideosAdapter, VideoItemBinding> {

        public VideoHolder(VideosAdapter adapter, VideoItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(final Video item) {
            AppImage.getInstance().image(getUnSignedImageUrl(item.getThumbnail(), false), getBinding().itemImage, false);
            // A null date falls back to the current time, so the row shows the relative text for
            // "now" instead of failing when unboxing null.
            long date = item.getDate() != null ? item.getDate() : System.currentTimeMillis();
            getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(date));
            getBinding().itemTitle.setText(getTranslatedValue(item.getNameTranslations(), item.getName()));
            addRestrictedLock(item, getBinding().itemRestrictedLock);
            addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);

            // The listener is set again on every bind, so a recycled row always reports the Video
            // it currently shows.
            getItemView().setOnClickListener(v -> ((VideosAdapter)getAdapter()).onSelectItem(item));
        }

    }

}
