/*
 * Shows the final state of one redeemed reward: whether it was used or expired, when that
 * happened, and any voucher or e-shop code it carries. openScreen puts the Redeem into an intent
 * extra, onBundle reads it back into the redeem field, and onScreenReady fills every view from
 * that one object through getRedeem. For a QR or barcode voucher with a non-empty code, and for an
 * e-shop reward with a non-empty code, the cross, status and date views are hidden and
 * addCodeBaseType shows the code instead. The window is marked secure so the shown code stays out
 * of screenshots.
 */
package com.telranor.sso.gui.screens.reward.status;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardStatusEshopCodeBinding;
import com.telranor.sso.databinding.RewardStatusScreenBinding;
import com.telranor.sso.databinding.RewardStatusVoucherBarecodeBinding;
import com.telranor.sso.databinding.RewardStatusVoucherQrcodeBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.BarcodeFormat;

import java.util.Optional;

/**
 * Binds RewardStatusScreenBinding with a plain BaseModel; all displayed state comes from the
 * Redeem extra, not from the model.
 */
public class RewardStatusScreen extends RewardBaseScreen<RewardStatusScreenBinding, BaseModel> {

    /**
     * Set only in onBundle; it stays null when no bundle arrives, and every add* call in
     * onScreenReady dereferences it through getRedeem.
     */
    private Redeem redeem;

    /**
     * The analytics params travel as a second extra, but onBundle here reads only EXTRA_REDEEM.
     */
    public static void openScreen(
            Redeem redeem,
            AnalyticsParams params) {
        // A null redeem opens nothing and gives the caller no signal, because the screen cannot
        // render without one.
        if (redeem != null) {
            Intent intent = new Intent(getIntentContext(), RewardStatusScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_REDEEM", redeem)
                    .addExtra("EXTRA_ANALITYC_PARAMS", params)
                    .build()
                    .open();
        }
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        // A null bundle leaves redeem null, and onScreenReady would then throw
        // NullPointerException at getRedeem().getReward().
        if (null != bundle) {
            this.redeem = bundle.getParcelable("EXTRA_REDEEM");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_SECURE blocks screenshots and insecure displays of the window; it is applied before
        // super.onCreate runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RewardStatusScreenBinding getView(LayoutInflater layoutInflater) {
        return RewardStatusScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(RewardStatusScreenBinding binding, BaseModel model) {
        // The toolbar gets an empty title; the reward title is shown in itemTitle instead.
        addActionBar(binding.toolbarApp.toolbar, "");
        addBGImage(getRedeem(), getBinding().itemImage);
        addRewardTitle(getRedeem().getReward(), getBinding().itemTitle);
        addRewardPartner(getRedeem().getReward(), getBinding().itemPartner);
        addCross(getRedeem(), binding.itemCross);
        addStatus(getRedeem(), getBinding().itemStatus);
        addStatusInfo(getRedeem(), getBinding().itemStatusInfo);
        addCodeBaseType(getRedeem(), getBinding().itemContainer);
        addContact(getRedeem(), getBinding().rewardStatusContactContent);
    }


    /**
     * Loads the background image, preferring the redeemed-state image and falling back to the
     * reward's own image.
     */
    private void addBGImage(
            Redeem model,
            AppCompatImageView appCompatImageView) {
        // With no reward the image view is left as the layout defines it.
        if (model.getReward() != null) {
            String imageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(model.getReward().getRedeemed(), false);
            String rewardImageUrl = AppAssets.Companion.getInstance().getUnSignedImageUrl(model.getReward(), false);
            // An empty redeemed URL selects the reward image URL, so a reward without a redeemed
            // image still shows a picture.
            AppImage.getInstance().image(TextUtils.isEmpty(imageUrl) ? rewardImageUrl : imageUrl, appCompatImageView, false);
        }
    }


    /**
     * Tints the cross icon green (success_700) when used, neutral_500 otherwise, then decides
     * whether it is visible.
     */
    private void addCross(Redeem model, AppCompatImageView appCompatImageView) {
        Reward reward = model.getReward();
        appCompatImageView.setImageTintList(RewardRedeemStatus.isRedeemUsed(model) ? ColorStateList.valueOf(ColorUtils.getColor(R.color.success_700)) : ColorStateList.valueOf(ColorUtils.getColor(R.color.neutral_500)));
        String rewardType = getRewardType(reward);

        if (rewardType.equals(RewardType.VOUCHER.getType())) {
            boolean isQrCode = RewardType.isQRCodeVoucher(reward);
            boolean isBarcode = RewardType.isBarcodeVoucher(reward);
            // Hidden only when the voucher is QR or barcode and a code exists; a code-less or
            // plain voucher keeps the cross.
            appCompatImageView.setVisibility((isQrCode || isBarcode) && !TextUtils.isEmpty(model.getCode()) ? View.GONE : View.VISIBLE);

        } else if (rewardType.equals(RewardType.ORDER.getType())) {
            // Order rewards never show the cross; types not matched here, such as experience, keep
            // the layout's own visibility.
            appCompatImageView.setVisibility(View.GONE);

        } else if (rewardType.equals(RewardType.ESHOP.getType())) {
            appCompatImageView.setVisibility(!TextUtils.isEmpty(model.getCode()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Sets the status label text per reward type and colours its background by used versus not
     * used.
     */
    private void addStatus(Redeem model, MaterialTextView txtStatus) {
        Reward reward = model.getReward();
        boolean isRedeemUsed = RewardRedeemStatus.isRedeemUsed(model);
        String rewardType = getRewardType(reward);

        if (rewardType.equals(RewardType.EXPERIENCE.getType())) {
            txtStatus.setText(isRedeemUsed ? getString(R.string.reward_status_experience_used) : getString(R.string.reward_status_experience_expired));

        } else if (rewardType.equals(RewardType.VOUCHER.getType())) {
            txtStatus.setText(isRedeemUsed ? getString(R.string.reward_status_voucher_used) : getString(R.string.reward_status_voucher_expired));

        } else if (rewardType.equals(RewardType.ORDER.getType())) {
            txtStatus.setText(isRedeemUsed ? getString(R.string.reward_status_order_used) : getString(R.string.reward_status_order_expired));

        } else if (rewardType.equals(RewardType.ESHOP.getType())) {
            // E-shop always reads as perished, whatever isRedeemUsed says, though the background
            // colour below still follows it.
            txtStatus.setText(getString(R.string.reward_status_eshop_perished));
        }
        // Applied for every type, including types whose text was left untouched above.
        txtStatus.setBackgroundColor(isRedeemUsed ? ColorUtils.getColor(R.color.success_700) : ColorUtils.getColor(R.color.neutral_500));

        if (rewardType.equals(RewardType.VOUCHER.getType())) {
            boolean isQrCode = RewardType.isQRCodeVoucher(reward);
            boolean isBarcode = RewardType.isBarcodeVoucher(reward);
            // Same rule as the cross: a scannable voucher code replaces the status label.
            txtStatus.setVisibility((isQrCode || isBarcode) && !TextUtils.isEmpty(model.getCode()) ? View.GONE : View.VISIBLE);

        } else if (rewardType.equals(RewardType.ESHOP.getType())) {
            txtStatus.setVisibility(!TextUtils.isEmpty(model.getCode()) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Builds the date line: used redeems show the update time, unused ones show an expiry or
     * perish time chosen per type.
     */
    private void addStatusInfo(Redeem model, MaterialTextView txtDateInfo) {
        Reward reward = model.getReward();
        String rewardType = getRewardType(reward);
        // A missing update time falls back to the current time divided by 1000 and cast to int,
        // then widened to long.
        long updateTimeMillis = Optional.ofNullable(model.getUpdateTime()).orElse((int) (System.currentTimeMillis() / 1000L));
        long expirationTimeMillis;

        // Each link is null-checked; any missing link makes the expiry equal the update time.
        if (model.getReward() != null && model.getReward().getDetails() != null && model.getReward().getDetails().getExpires() != null) {
            expirationTimeMillis = model.getReward().getDetails().getExpires().longValue();
        } else {
            expirationTimeMillis = updateTimeMillis;
        }

        // Experience: used shows the update time, otherwise the expiry time.
        if (rewardType.equals(RewardType.EXPERIENCE.getType())) {
            String text = RewardRedeemStatus.isRedeemUsed(model) ?
                    String.format(getString(R.string.rewards_status_experience_used_on), AppDate.DATE.fromMilliseconds(updateTimeMillis), AppDate.TIME.fromMilliseconds(updateTimeMillis)) :
                    String.format(getString(R.string.rewards_status_experience_expired_on), AppDate.DATE.fromMilliseconds(expirationTimeMillis), AppDate.TIME.fromMilliseconds(expirationTimeMillis));

            // The formatted text is parsed as HTML, so markup in the string resources renders
            // instead of showing literally.
            txtDateInfo.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));

        } else if (rewardType.equals(RewardType.VOUCHER.getType())) {
            // Voucher perish time prefers perishableTime, then expires, then the update time; with
            // perishableTime null and expires 500, the expired branch formats 500.
            long perishableTimeMillis;

            if (model.getReward() != null && model.getReward().getDetails() != null && model.getReward().getDetails().getPerishableTime() != null) {
                perishableTimeMillis = model.getReward().getDetails().getPerishableTime().longValue();
            } else if (model.getReward() != null && model.getReward().getDetails() != null && model.getReward().getDetails().getExpires() != null) {
                perishableTimeMillis = model.getReward().getDetails().getExpires().longValue();
            } else {
                perishableTimeMillis = updateTimeMillis;
            }
            // Only the unused branch reads perishableTimeMillis; a used voucher always shows the
            // update time.
            String text = RewardRedeemStatus.isRedeemUsed(model) ?
                    String.format(getString(R.string.rewards_status_voucher_used_on), AppDate.DATE.fromMilliseconds(updateTimeMillis), AppDate.TIME.fromMilliseconds(updateTimeMillis)) :
                    String.format(getString(R.string.rewards_status_voucher_expired_on), AppDate.DATE.fromMilliseconds(perishableTimeMillis), AppDate.TIME.fromMilliseconds(perishableTimeMillis));

            txtDateInfo.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));

        } else if (rewardType.equals(RewardType.ORDER.getType())) {
            // Order uses the same used/expired split as experience, with its own string resources.
            String text = RewardRedeemStatus.isRedeemUsed(model) ?
                    String.format(getString(R.string.rewards_status_order_used_on), AppDate.DATE.fromMilliseconds(updateTimeMillis), AppDate.TIME.fromMilliseconds(updateTimeMillis)) :
                    String.format(getString(R.string.rewards_status_order_expired_on), AppDate.DATE.fromMilliseconds(expirationTimeMillis), AppDate.TIME.fromMilliseconds(expirationTimeMillis));

            txtDateInfo.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));

        } else if (rewardType.equals(RewardType.ESHOP.getType())) {
            // E-shop consults perishableTime only and skips expires, unlike the voucher chain; it
            // shows that time whether used or not.
            long perishableTimeMillis;

            if (model.getReward() != null && model.getReward().getDetails() != null && model.getReward().getDetails().getPerishableTime() != null) {
                perishableTimeMillis = model.getReward().getDetails().getPerishableTime().longValue();
            } else {
                perishableTimeMillis = updateTimeMillis;
            }
            String text = String.format(getString(R.string.rewards_status_eshop_perished_on), AppDate.DATE.fromMilliseconds(perishableTimeMillis), AppDate.TIME.fromMilliseconds(perishableTimeMillis));
            txtDateInfo.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        }

        // Visibility follows the same code-present rule as the cross and status label, so all
        // three hide together.
        if (rewardType.equals(RewardType.VOUCHER.getType())) {
            boolean isQrCode = RewardType.isQRCodeVoucher(reward);
            boolean isBarcode = RewardType.isBarcodeVoucher(reward);
            txtDateInfo.setVisibility((isQrCode || isBarcode) && !TextUtils.isEmpty(model.getCode()) ? View.GONE : View.VISIBLE);
        } else if (rewardType.equals(RewardType.ESHOP.getType())) {
            txtDateInfo.setVisibility(!TextUtils.isEmpty(model.getCode()) ? View.GONE : View.VISIBLE);
        }
    }


    /**
     * Fills the container with a QR image, a barcode image or an e-shop code text, or hides it.
     */
    private void addCodeBaseType(Redeem model, LinearLayoutCompat container) {
        Reward reward = model.getReward();

        // Clearing first keeps repeated calls from stacking several code views in the container.
        container.removeAllViews();
        String rewardType = getRewardType(reward);

        if (rewardType.equals(RewardType.VOUCHER.getType())) {
            boolean isQrCode = RewardType.isQRCodeVoucher(reward);
            boolean isBarcode = RewardType.isBarcodeVoucher(reward);

            //if voucher is QR code
            if (isQrCode && !TextUtils.isEmpty(model.getCode())) {
                RewardStatusVoucherQrcodeBinding rewardStatusVoucherBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.reward_status_voucher_qrcode, container, false);
                // Before layout the image view measures 0×0, so encoding waits for the first
                // global layout to get real pixel dimensions.
                rewardStatusVoucherBinding.itemQrCode.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { // Wait until layout to get width and height
                            @Override
                            public void onGlobalLayout() {
                                int width = rewardStatusVoucherBinding.itemQrCode.getWidth();
                                int height = rewardStatusVoucherBinding.itemQrCode.getHeight();
                                // Removing the listener before encoding makes the bitmap be built
                                // once, not on every later layout pass.
                                rewardStatusVoucherBinding.itemQrCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // The code string is encoded at exactly the view's measured width
                                // and height, so the bitmap fills the view without scaling.
                                Bitmap qrCodeBitmap = encodeBitmap(model.getCode(), BarcodeFormat.QR_CODE, width, height);
                                rewardStatusVoucherBinding.itemQrCode.setImageBitmap(qrCodeBitmap);
                            }
                        });
                container.addView(rewardStatusVoucherBinding.getRoot());
                container.setVisibility(View.VISIBLE);

                //if voucher is barecode
            } else if (isBarcode && !TextUtils.isEmpty(model.getCode())) {
                RewardStatusVoucherBarecodeBinding rewardStatusVoucherBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.reward_status_voucher_barecode, container, false);
                rewardStatusVoucherBinding.itemBareCode.getViewTreeObserver()
                        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { // Wait until layout to get width and height
                            @Override
                            public void onGlobalLayout() {
                                int width = rewardStatusVoucherBinding.itemBareCode.getWidth();
                                int height = rewardStatusVoucherBinding.itemBareCode.getHeight();
                                rewardStatusVoucherBinding.itemBareCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                // Barcode vouchers use CODE_128 rather than QR, sized the same way
                                // from the measured view.
                                Bitmap barecodeBitmap = encodeBitmap(model.getCode(), BarcodeFormat.CODE_128, width, height);
                                rewardStatusVoucherBinding.itemBareCode.setImageBitmap(barecodeBitmap);
                            }
                        });
                container.addView(rewardStatusVoucherBinding.getRoot());
                container.setVisibility(View.VISIBLE);

            } else {
                container.setVisibility(View.GONE);
            }


        } else if (rewardType.equals(RewardType.ESHOP.getType()) && !TextUtils.isEmpty(model.getCode())) {
            RewardStatusEshopCodeBinding rewardStatusVoucherBinding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.reward_status_eshop_code, container, false);
            rewardStatusVoucherBinding.itemCode.setText(!TextUtils.isEmpty(model.getCode()) ? String.valueOf(model.getCode()) : "");
            container.addView(rewardStatusVoucherBinding.getRoot());
            container.setVisibility(View.VISIBLE);

        } else {
            // Orders, experiences, code-less e-shop rewards and any other type leave the container
            // hidden.
            container.setVisibility(View.GONE);
        }
    }


    /**
     * Returns the field as is, so callers get null when onBundle found no redeem.
     */
    private Redeem getRedeem() {
        return redeem;
    }
}
