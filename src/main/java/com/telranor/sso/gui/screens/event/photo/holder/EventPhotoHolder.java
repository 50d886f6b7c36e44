/*
 * Fills one photo tile: it sizes the image container to the item's ratio, loads the signed image
 * with Glide, shows the vote count and a vote icon tinted by whether the user has voted, and
 * handles taps. A tap on the vote area runs login, already-voted and already-reported checks
 * before counting a vote locally and sending it to the server. A tap elsewhere forwards the tile
 * and its position to the adapter. The ConstraintSet is created once per holder and reused for
 * every bind.
 */
package com.telranor.sso.gui.screens.event.photo.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.widget.ImageViewCompat;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.VoteData;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventPhotoItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.event.photo.adapter.EventPhotosAdapter;
import com.telranor.sso.logic.server.obs.bfan.VoteAssetUpObs;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.image.ratio.AppRatioImage;

import java.util.Optional;

public class EventPhotoHolder extends BaseHolder<EventPhotosAdapter, EventPhotoItemBinding> {
    private final ConstraintSet constraintSet;

    public EventPhotoHolder(EventPhotosAdapter adapter, EventPhotoItemBinding binding) {
        super(adapter, binding);
        this.constraintSet = new ConstraintSet();
        // Cloned once from the container's current constraints, so each bind changes only the
        // image source's ratio and reapplies the rest unchanged.
        constraintSet.clone(getBinding().imageParent);
    }

    public void bind(Event event, AppRatioImage appRatioImage, int position) {
        Asset asset = (Asset) appRatioImage.getObject();
        //Build ratio
        constraintSet.setDimensionRatio(getBinding().imageParentSource.getId(), appRatioImage.getConstraintRatio());
        constraintSet.applyTo(getBinding().imageParent);
        //Load image
        AppAssets.Companion.getInstance().getSignedImageUrl(asset, true, s -> {
            AppImage.getInstance().getGlideInstance().load(s)
                    .thumbnail(AppImage.getInstance().getGlideInstance().asDrawable().sizeMultiplier(0.5F))
                    .override(appRatioImage.getDefaultWidth(),appRatioImage.getDefaultHeight())
                    .into(getBinding().imageSource);
        });
        //Tint icon
        ColorStateList stateList = ColorStateList.valueOf(!BooleanUtils.read(asset.getVoted()) ? Color.parseColor("#C1C1C1") : Color.parseColor("#FF1B3D"));
        getBinding().imageVoteCount.setTextColor(stateList);
        //Set votes count
        getBinding().imageVoteCount.setText(String.valueOf(asset.getVoteUp()));
        // A null or zero count hides the number, so the text "null" produced by String.valueOf for
        // a null count is never shown.
        getBinding().imageVoteCount.setVisibility(asset.getVoteUp() != null && asset.getVoteUp() != 0 ? View.VISIBLE : View.GONE);
        //Tint icon
        stateList = ColorStateList.valueOf(!BooleanUtils.read(asset.getVoted()) ? Color.parseColor("#C1C1C1") : Color.parseColor("#FF1B3D"));
        ImageViewCompat.setImageTintList(getBinding().imageVote, stateList);
        // An asset with a null or empty id cannot be voted on, so the vote area is hidden.
        getBinding().imageVoteParent.setVisibility(TextUtils.isEmpty(asset.getId()) ? View.GONE : View.VISIBLE);
        getBinding().imageVoteParent.setOnClickListener(v -> {
            // Nothing further happens here when isLogged returns false.
            if (!GlobalUser.getInstance().isLogged(true)) {
                return;
            }
            // A voted asset takes precedence over a reported one; the vote is recorded only when
            // neither flag reads true.
            if (BooleanUtils.read(asset.getVoted())) {
                AppDialogs.getInstance()
                        .info(getString(R.string.already_voted))
                        .show();
            } else if (BooleanUtils.read(asset.getReported())) {
            AppDialogs.getInstance()
                    .info(getString(R.string.already_reported))
                    .show();
            } else {
                addImageLikeProcess(event, appRatioImage);
            }
        });
        //Selection
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(appRatioImage, position));
    }

    private void addImageLikeProcess(Event event, AppRatioImage appRatioImage) {
        // Does nothing when the event or the item is null.
        if (event != null && appRatioImage != null) {
            //Get data
            Asset asset = (Asset) appRatioImage.getObject();
            // A null count is treated as 0, so null becomes 1 and 4 becomes 5.
            Integer votesCount = Optional.ofNullable(asset.getVoteUp()).orElse(0);
            asset.setVoted(true);
            asset.setVoteUp(votesCount + 1);
            //Set data
            appRatioImage.setObject(asset);
            // The count and flag are changed on the asset before the request is sent, so the tile
            // repaints at once through the adapter refresh.
            getAdapter().onUpdate();
            //Send Data
            VoteData data = new VoteData();
            data.setAssetId(asset.getId());
            // The vote request carries the asset id, the current organization id and the event id.
            data.setOrgId(GlobalOrganization.getInstance().getId());
            data.setEventId(event.getId());
            new VoteAssetUpObs(data, null).start(getOwner());
        }
    }
}
