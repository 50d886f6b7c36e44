/*
 * Lists web TV videos alongside sponsor cards. Each video row shows a decoded title, a relative
 * date, an SD thumbnail and a row of tag chips. The first tag is always a platform label (YouTube,
 * Dailymotion or assets, taken from the video's social field) with a platform color and a play
 * icon, followed by the video's own tags. After layout, trailing chips are removed until the row
 * is narrower than its container. Taps on a video go to the adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.WebTvVideo;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.WebTvType;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.WebTvItemBinding;
import com.telranor.sso.databinding.WebTvTagItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.utils.date.AppPrettyTime;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.ArrayList;
import java.util.List;

public class WebTvItemsAdapter extends BaseAdapter<Object> {

    /**
     * Any two distinct values work, because getItemViewType and onCreateViewHolder compare against
     * these same fields.
     */
    public final int SPONSOR = 201;

    public final int VIDEO = 202;

    public WebTvItemsAdapter(LifecycleOwner owner, List<Object> items, BaseSelectListener<Object> listener) {
        super(owner, items, listener);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that is not a PartnerSimple is bound as a WebTvVideo, so the list must hold
        // only those two types or the cast in onBindViewHolder fails.
        if (getItems().get(position) instanceof PartnerSimple) {
            return SPONSOR;
        }
        return VIDEO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIDEO) {
            WebTvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.web_tv_item, parent, false);
            return new WebTvItemHolder(this, binding);
        } else {
            return new GeneralSponsorHolder(this, GeneralSponsorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIDEO) {
            ((WebTvItemHolder) holder).bind((WebTvVideo) getItems().get(position));
        } else {
            ((GeneralSponsorHolder) holder).bind(getItems().get(position));
        }
    }

    private static class WebTvItemHolder extends BaseHolder<WebTvItemsAdapter, WebTvItemBinding> {

        public WebTvItemHolder(WebTvItemsAdapter adapter, WebTvItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(final WebTvVideo item) {
            // A missing timestamp is shown as the current time rather than failing.
            long date = item.getTimestamp() != null ? item.getTimestamp().longValue() : System.currentTimeMillis();
            getBinding().itemTitle.setText(AppEncode.decode(item.getTitle()));
            getBinding().itemDate.setText(AppPrettyTime.getPrettyTime(date));
            AppImage.getInstance().image(item.getThumbSdUrl(), getBinding().itemImage, false);
            List<String> tags = getTags(item);
            // Chips from the previous item of this recycled holder are cleared before the new ones
            // are added.
            getBinding().itemContainerTags.removeAllViews();
            for (int i = 0; i < tags.size(); i++) {
                // Inflated with a null parent, so the chip root has no container layout params
                // until addView supplies default ones.
                WebTvTagItemBinding tagBinding = DataBindingUtil.inflate(getInflater(), R.layout.web_tv_tag_item, null, false);
                tagBinding.setModel(new BaseModel(getOwner()));
                tagBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                tagBinding.itemParent.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                // Only index 0, the platform label put first by getTags, uses the platform color.
                // Any social value other than the YouTube or Dailymotion type gets the assets
                // color.
                if (i == 0) {
                    if (item.getSocial() != null && item.getSocial().equals(WebTvType.YOUTUBE.getType())) {
                        tagBinding.itemParent.setCardBackgroundColor(WebTvType.YOUTUBE.getColor());
                    } else if (item.getSocial() != null && item.getSocial().equals(WebTvType.DAILYMOTION.getType())) {
                        tagBinding.itemParent.setCardBackgroundColor(WebTvType.DAILYMOTION.getColor());
                    } else {
                        tagBinding.itemParent.setCardBackgroundColor(WebTvType.ASSETS.getColor());
                    }
                } else {
                    tagBinding.itemParent.setCardBackgroundColor(BaseBinding.getSecondaryColor());
                }
                tagBinding.itemTag.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                tagBinding.itemTag.setText(tags.get(i));
                // An icon value of 0 is passed for every chip after the first, so only the
                // platform chip shows the play drawable.
                tagBinding.itemTag.setIconStart(i == 0 ? R.drawable.web_tv_play : 0);
                getBinding().itemContainerTags.addView(tagBinding.getRoot());
            }
            // Drop trailing tags until the row fits the container width
            getBinding().itemContainerTags.post(() -> {
                // The check is posted so that it runs after the container has had a layout pass.
                // If its width is still 0, nothing is trimmed, rather than every chip being
                // removed.
                int limit = getBinding().itemContainerTags.getMeasuredWidth();
                if (limit == 0) {
                    return;
                }
                // The loop uses greater-or-equal, so a row that exactly fills the width is trimmed
                // too. For example, with a limit of 300 and chip widths of 120, 100 and 90, the
                // sum is 310, so the 90 chip is removed, and 220 stops the loop. The loop always
                // ends, because with no chips the sum is 0, which is below any positive limit.
                while (getTotalTagsWidthOfChildes(getBinding().itemContainerTags) >= limit) {
                    getBinding().itemContainerTags.removeViewAt(getBinding().itemContainerTags.getChildCount() - 1);
                }
            });
            getBinding().itemContainerTags.setVisibility(View.VISIBLE);
            addRestrictedContent(item, getBinding().generalRestrictedContent.restrictedContent);

            getItemView().setOnClickListener(v -> ((WebTvItemsAdapter)getAdapter()).onSelectItem(item));
        }

        /**
         * Copies the video's tags, so inserting the label never changes the model's list. For
         * example, a YouTube video with tags ["a", "b"] yields [YouTube label, "a", "b"], and null
         * tags yield just the label.
         */
        private List<String> getTags(final WebTvVideo item) {
            List<String> tags;
            if (item.getTags() != null) {
                tags = new ArrayList<>(item.getTags());
            } else {
                tags = new ArrayList<>();
            }

            if (item.getSocial() != null && item.getSocial().equals(WebTvType.YOUTUBE.getType())) {
                tags.add(0, WebTvType.YOUTUBE.getLabel());
            } else if (item.getSocial() != null && item.getSocial().equals(WebTvType.DAILYMOTION.getType())) {
                tags.add(0, WebTvType.DAILYMOTION.getLabel());
            } else {
                tags.add(0, WebTvType.ASSETS.getLabel());
            }

            return tags;
        }

        /**
         * Sums only the measured widths of the children, leaving out margins and the container's
         * own padding.
         */
        private int getTotalTagsWidthOfChildes(final LinearLayoutCompat container) {
            int total = 0;
            for (int i = 0; i < container.getChildCount(); i++) {
                total += container.getChildAt(i).getMeasuredWidth();
            }
            return total;
        }

    }

}
