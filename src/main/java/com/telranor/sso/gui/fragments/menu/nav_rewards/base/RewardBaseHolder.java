/*
 * Shared binding helpers for reward list rows: a subclass passes a Reward and one of its bound
 * views to each add method, which fills the view and sets its visibility from the reward's
 * details. isFree, isUnlimited and isSoldOut read cost and inventory, counting missing details or
 * values as free or unlimited, and addPoints relies on isFree to choose its label. stopCountDown
 * cancels a timer the caller holds.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RewardBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding>
        extends BaseHolder<BA, VB> {

    public RewardBaseHolder(BA baseAdapter, VB itemBinding) {
        super(baseAdapter, itemBinding);
    }



    public void addImage(Reward reward,  AppCompatImageView itemImage) {
        AppImage.getInstance().imageWithoutPlaceholder(
                getUnSignedImageUrl(reward, false),
                itemImage,
                false
        );
    }

    /**
     * Picks the badge drawable by comparing the type string with four RewardType values. A type
     * matching none of them leaves the view's image and visibility as they were; only missing
     * details or a missing type hide it.
     */
    public void addType(Reward reward,  AppCompatImageView itemType) {
        RewardDetails details = reward.getDetails();
        if (details != null && details.getType() != null) {
            if (details.getType().equals(RewardType.EXPERIENCE.getType())) {
                itemType.setImageResource(R.drawable.reward_type_experience);
                itemType.setVisibility(View.VISIBLE);
            } else if (details.getType().equals(RewardType.VOUCHER.getType())) {
                itemType.setImageResource(R.drawable.reward_type_voucher);
                itemType.setVisibility(View.VISIBLE);
            } else if (details.getType().equals(RewardType.ORDER.getType())) {
                itemType.setImageResource(R.drawable.reward_type_order);
                itemType.setVisibility(View.VISIBLE);
            } else if (details.getType().equals(RewardType.ESHOP.getType())) {
                itemType.setImageResource(R.drawable.reward_type_eshop);
                itemType.setVisibility(View.VISIBLE);
            }
        } else {
            itemType.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the title's space in the row. The text shown is the value
     * getTranslatedValue picks from the translations and the raw title, passed through
     * AppEncode.decode.
     */
    public void addTitle(Reward reward, MaterialTextView itemTitle) {
        if (reward.getDetails() != null && !TextUtils.isEmpty(reward.getDetails().getTitle())) {
            itemTitle.setVisibility(View.VISIBLE);
            itemTitle.setText(AppEncode.decode(
                    getTranslatedValue(
                            reward.getDetails().getTitleTranslations(),
                            reward.getDetails().getTitle()
                    )
            ));
        } else {
            itemTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The logo comes from the sponsor's thumb banner; with no details or no sponsor the view is
     * GONE.
     */
    public void addPartner(Reward reward,  AppCompatImageView itemImage) {
        if (reward.getDetails() == null || reward.getDetails().getSponsor() == null) {
            itemImage.setVisibility(View.GONE);
        } else {
            itemImage.setVisibility(View.VISIBLE);
            AppImage.getInstance().imageWithoutPlaceholder(
                    getUnSignedImageUrl(
                            reward.getDetails().getSponsor().getThumbBanner(),
                            false
                    ),
                    itemImage,
                    false
            );
        }
    }

    /**
     * The button is always shown. Example: a cost of 0, -1 or null gives the free label, and a
     * cost of 250 gives "250 "; both texts end with a space.
     */
    public void addPoints(Reward reward,  MaterialButton itemPoints) {
        itemPoints.setVisibility(View.VISIBLE);
        if (isFree(reward) || (reward.getDetails() != null && reward.getDetails().getCost() == null)) {
            itemPoints.setText(String.format("%s ", getString(R.string.reward_free)));
        } else {
            itemPoints.setText(String.format("%s ", reward.getDetails().getCost()));
        }
    }

    /**
     * Accepts null, so a row with no running timer can call it too.
     */
    public void stopCountDown(CountDownTimer countDownTimer){
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Costs of 0 and -1 both count as free, as do missing details or a missing cost. Example: -1
     * gives true, 5 gives false.
     */
    public boolean isFree(Reward reward) {
        RewardDetails details = reward.getDetails();
        return details == null || details.getCost() == null || details.getCost().intValue() == -1 || details.getCost().intValue() == 0;
    }

    /**
     * Needs a limited inventory that is exactly 0; a null inventory counts as unlimited, so it is
     * never sold out. Example: 0 gives true, -1 or 3 gives false.
     */
    public boolean isSoldOut(Reward reward) {
        RewardDetails details = reward.getDetails();
        int inventory = details != null && details.getInventory() != null ? details.getInventory().intValue() : 0;
        return !isUnlimited(reward) && inventory == 0;
    }

    /**
     * An inventory of -1, a null inventory or missing details all mean no stock limit.
     */
    public boolean isUnlimited(Reward reward) {
        RewardDetails details = reward.getDetails();
        return details == null || details.getInventory() == null || details.getInventory().intValue() == -1;
    }
}
