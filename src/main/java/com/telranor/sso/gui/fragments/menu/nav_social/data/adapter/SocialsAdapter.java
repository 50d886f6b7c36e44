/*
 * Adapter for the social feed, which mixes two row kinds in one list. Each position's view type
 * comes from its item: PartnerSimple items get the sponsor layout and holder, and every other item
 * gets the post layout and SocialHolder. Binding chooses by the holder's view type and casts the
 * item to match.
 */
package com.telranor.sso.gui.fragments.menu.nav_social.data.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FeedSocialType;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.SocialItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.fragments.menu.nav_social.data.holder.SocialHolder;

import java.util.List;

public class SocialsAdapter extends BaseAdapter<Object> {

    public SocialsAdapter(final LifecycleOwner owner, final List<Object> items, final BaseSelectListener<Object> listener) {
        super(owner, items, listener);
    }

    @Override
    public int getItemViewType(final int position) {
        // The type is decided by the item's class, so sponsors can appear anywhere in the list.
        return (getItems().get(position) instanceof PartnerSimple) ? FeedSocialType.FEED_SPONSOR.getType() : FeedSocialType.FEED_SOCIAL.getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        // Any view type other than FEED_SOCIAL falls through to the sponsor layout.
        if (viewType == FeedSocialType.FEED_SOCIAL.getType()) {
            final SocialItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.social_item, parent, false);
            return new SocialHolder(this, binding);
        } else {
            final GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.general_sponsor_item, parent, false);
            return new GeneralSponsorHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        final Object object = getItems().get(position);
        // Every non-sponsor item is cast to Post, so the list may hold only Post and PartnerSimple
        // objects.
        if (holder.getItemViewType() == FeedSocialType.FEED_SOCIAL.getType()) {
            ((SocialHolder) holder).bind((Post) object);
        } else {
            ((GeneralSponsorHolder) holder).bind(object);
        }
    }
}
