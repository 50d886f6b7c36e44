/*
 * Shows the activation code of a redeemed e-shop reward. openScreen puts only the redeem id in the
 * intent, and onBundle stores it in redeemId. onScreenReady sets an untitled toolbar and passes
 * that id to RedeemByIdObs. On success the callback fills the blurred image, title, partner, code,
 * copy action and description from the returned Redeem; on failure it shows the error. The window
 * is marked secure before the activity is created, so the code cannot be captured in screenshots.
 */
package com.telranor.sso.gui.screens.reward.types.eshop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RewardThumbnail;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RewardEshopActivateScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.textview.MaterialTextView;

public class RewardEShopActivateScreen extends RewardBaseScreen<RewardEshopActivateScreenBinding, BaseModel> {

    /**
     * Only the id travels in the intent, so the screen fetches the Redeem itself each time it
     * becomes ready; redeem must be non-null or getId() throws.
     */
    public static void openScreen(Redeem redeem) {
        Intent intent = new Intent(getIntentContext(), RewardEShopActivateScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REDEEM_ID", redeem.getId())
                .build().open();
    }

    /*****************************************************************************************************
     * PRIVATE ATTRIBUTES & CONSTRUCTOR
     ******************************************************************************************************/

    private String redeemId;

    /*****************************************************************************************************
     * OVERRIDE METHODS
     ******************************************************************************************************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //Disable Screenshots
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // FLAG_SECURE is applied before super.onCreate, so the window is secure before any content
        // is set up or shown.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBundle(@Nullable Bundle extras) {
        // With no extras redeemId stays null, and the later fetch is started with a null id.
        if (extras != null) {
            redeemId = extras.getString("EXTRA_REDEEM_ID");
        }
    }

    /*****************************************************************************************************
     * IMPLEMENTATIONS
     ******************************************************************************************************/

    @Override
    protected RewardEshopActivateScreenBinding getView(LayoutInflater inflater) {
        return RewardEshopActivateScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(RewardEshopActivateScreenBinding binding, BaseModel model) {

        // The toolbar title is left empty because the reward title is shown in itemTitle once the
        // data arrives.
        addActionBar(binding.toolbarApp.toolbar, "");

        // getRedeemId returns only what onBundle stored; nothing is shown until the request
        // answers.
        addGetRedeem(getRedeemId());
    }

    /*****************************************************************************************************
     * REDEEM
     ******************************************************************************************************/

    private void addGetRedeem(String redeemId) {
        // getOwner() is passed as the request's lifecycle owner, and every view is filled from
        // inside the callback.
        new RedeemByIdObs(redeemId,
                new BaseObs.BaseObsCallback<Redeem>() {
                    @Override
                    public void onSuccess(Redeem response) {
                        // Image, code and copy take the whole Redeem; title, partner and
                        // description take the nested Reward, which may be null.
                        addRewardBlurImage(response, getBinding().itemImage);
                        addRewardTitle(response.getReward(), getBinding().itemTitle);
                        addRewardPartner(response.getReward(), getBinding().itemPartner);
                        addCode(response, getBinding().itemCode);
                        addCopy(response, getBinding().itemCopy);
                        addRewardDescription(response.getReward(), getBinding().itemDescription);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure no view is filled, so the layout keeps its inflated defaults.
                        addShowError(throwable);
                    }
                })
                .start(getOwner());
    }

    /**
     * Loads the reward thumbnail blurred; if the Redeem has no reward, or the reward has no
     * thumbnail, the image view is left as inflated.
     */
    private void addRewardBlurImage(Redeem redeem, AppCompatImageView rewardImage) {
        if (redeem.getReward() != null) {
            RewardThumbnail thumbnail = redeem.getReward().getThumbnail();
            if (thumbnail != null) {
                String encodeUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(thumbnail, false);
                AppImage.getInstance().imageBlurred(encodeUrl, rewardImage);
            }
        }
    }

    /*****************************************************************************************************
     * ACTIONS
     ******************************************************************************************************/

    private void addCode(Redeem redeem, MaterialTextView itemCode) {
        // A null or empty code gives empty text and GONE, so the row takes no layout space; any
        // other code is shown unchanged.
        itemCode.setText(!TextUtils.isEmpty(redeem.getCode()) ? String.valueOf(redeem.getCode()) : "");
        itemCode.setVisibility(!TextUtils.isEmpty(redeem.getCode()) ? View.VISIBLE : View.GONE);
    }

    private void addCopy(Redeem redeem, MaterialTextView itemCopy) {
        // The listener captures this Redeem, so a click copies the code from the same response
        // that filled the screen; it is attached even when the code view is hidden.
        itemCopy.setOnClickListener(v -> {
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Code", redeem.getCode());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), getString(R.string.reward_eshop_activate_copy_code_info), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
    }

    /*****************************************************************************************************
     * GETTERS
     ******************************************************************************************************/

    private String getRedeemId() {
        return redeemId;
    }
}
