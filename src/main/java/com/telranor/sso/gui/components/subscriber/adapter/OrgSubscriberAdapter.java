/*
 * Shows a list of organisation subscriber cards, with one card marked as selected, as a
 * RecyclerView adapter over the BaseAdapter item list. The adapter holds the selected card id.
 * Each bind passes that id and the selection callback into a private holder, which draws the
 * card's banner and name, then tints and checks its selector when the ids match. A tap only
 * reports the card id through OnSelectedPosition, and the marked card changes when the caller
 * passes an id to onUpdate.
 */
package com.telranor.sso.gui.components.subscriber.adapter;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SubscriberCardOrganizationItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;

public class OrgSubscriberAdapter extends BaseAdapter<SubscriberCard> {
    private final OnSelectedPosition onSelectedPosition;
    /**
     * Id of the card drawn as selected. It is read on each bind and replaced only by onUpdate.
     */
    private String selectedCardId;

    public OrgSubscriberAdapter(LifecycleOwner lifecycleOwner, List<SubscriberCard> cards,
                                String selectedId, OnSelectedPosition select) {
        super(lifecycleOwner, cards);
        // A null or empty selectedId falls back to the first card's id. For example, cards [A, B]
        // with "" select A. With no cards the selection stays null.
        if (TextUtils.isEmpty(selectedId)) {
            selectedId = cards != null && !cards.isEmpty() ? cards.get(0).getId() : null;
        }
        this.selectedCardId = selectedId;
        this.onSelectedPosition = select;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubscriberCardOrganizationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.subscriber_card_organization_item,
                parent,
                false
        );
        return new SubscriberCardsOrganizationHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SubscriberCard card = getItems().get(position);
        ((SubscriberCardsOrganizationHolder) holder).bind(card, selectedCardId, onSelectedPosition);
    }

    /**
     * Stores the new id before calling the base update, so rows bound afterwards compare against
     * the new id.
     */
    public void onUpdate(String cardId) {
        this.selectedCardId = cardId;
        super.onUpdate();
    }

    public String getSelectedCardId() {
        return this.selectedCardId;
    }

    public interface OnSelectedPosition {
        void onSelect(String subscriberId);
    }

    private static class SubscriberCardsOrganizationHolder extends BaseHolder<OrgSubscriberAdapter, SubscriberCardOrganizationItemBinding> {
        public SubscriberCardsOrganizationHolder(OrgSubscriberAdapter adapter, SubscriberCardOrganizationItemBinding binding) {
            super(adapter, binding);
        }

        /**
         * The tint and the checked state both come from comparing the selected id with this card's
         * id. The match gets neutral_700 and is checked, and every other card gets neutral_300 and
         * is unchecked.
         */
        public void bind(SubscriberCard item, String selectedSubscriberId, OnSelectedPosition onSelectedPosition) {
            String image = getTranslatedImage(item.getBannerTranslations(), getUnSignedImageUrl(item.getBanner(), false));

            AppImage.getInstance().image(
                    image,
                    getBinding().cardImage,
                    false
            );

            getBinding().cardName.setText(getTranslatedValue(item.getNameTranslations(), item.getName()));
            getBinding().cardSelected.setButtonTintList(
                    selectedSubscriberId.equals(item.getId())
                            ? ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_700))
                            : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_300)));
            getBinding().cardSelected.setChecked(selectedSubscriberId.equals(item.getId()));

            // The listener only reports this card's id and does not change the adapter's
            // selection. The row shows as selected only after onUpdate is called with that id.
            getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onSelectedPosition.onSelect(item.getId());
                }
            });
        }
    }
}
