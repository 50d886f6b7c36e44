/*
 * Shows a voucher that is being activated. It reads the redeem id from the launch extras, loads
 * that Redeem once the screen is ready, and on success fills the image, title, partner,
 * description and a voucher body chosen by reward type. The body is plain text, a QR code or a
 * CODE_128 barcode drawn to the size of its image view. When the reward details carry a visibility
 * period, a one-second countdown runs; at zero it opens the reward status screen and closes this
 * one. The countdown is the only state that the voucher body and onDestroy share, and onDestroy
 * cancels it.
 */
package com.telranor.sso.gui.screens.reward.types.voucher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardVoucherActivateBarecodeBinding;
import com.telranor.sso.databinding.RewardVoucherActivateNormalBinding;
import com.telranor.sso.databinding.RewardVoucherActivateQrcodeBinding;
import com.telranor.sso.databinding.RewardVoucherActivateScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.zxing.BarcodeFormat;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardVoucherActivateScreen extends RewardBaseScreen<RewardVoucherActivateScreenBinding, BaseModel> {

    /**
     * Launches the screen with only the redeem id, so the full Redeem is fetched again on this
     * screen. redeem must be non-null because its id is read directly.
     */
    public static void openScreen(Redeem redeem) {
        Intent intent = new Intent(getIntentContext(), RewardVoucherActivateScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REDEEM_ID", redeem.getId())
                .build()
                .open();
    }

    @Override
    public void onBundle(Bundle arguments) {
        if (arguments != null) {
            // A missing bundle or extra leaves redeemId null, and that null is passed unchanged to
            // the fetch in onScreenReady.
            this.redeemId = arguments.getString("EXTRA_REDEEM_ID");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps the window out of screenshots and screen recordings and blanks it in
        // the recent-apps view. It is set before super.onCreate so the flag is in place before any
        // content is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected RewardVoucherActivateScreenBinding getView(final LayoutInflater inflater) {
        return RewardVoucherActivateScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(RewardVoucherActivateScreenBinding binding, BaseModel vModel) {
        // The toolbar gets an empty title, because the reward title is written into itemTitle once
        // the load succeeds.
        addActionBar(binding.toolbarApp.toolbar, "");

        addGetRedeem(getRedeemId());
    }

    private void addGetRedeem(String redeemId) {
        // All views are filled from this callback, so no voucher content appears until the request
        // returns. A failure only reports the error, and the views stay as inflated.
        new RedeemByIdObs(redeemId, new BaseObs.BaseObsCallback<Redeem>() {
            @Override
            public void onSuccess(Redeem response) {
                addBGImage(response, getBinding().itemImage);
                addRewardTitle(response.getReward(), getBinding().itemTitle);
                addRewardPartner(response.getReward(), getBinding().itemPartner);
                // Builds the code or timer body. Any countdown therefore starts only after the
                // data has arrived.
                addVoucherBaseOnType(response, getBinding().containerVoucher);
                addRewardDescription(response.getReward(), getBinding().itemDescription);

                // The back handler is registered here rather than in onScreenReady. A back press
                // before a successful load, or after a failure, keeps the default behaviour, while
                // every later back press asks for confirmation. The wording of the question
                // depends on whether the voucher is normal or a code voucher. The dialog is
                // non-cancelable, and only the positive button finishes the screen.
                getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        String content = RewardType.isNormalVoucher(response.getReward())
                                ? getString(R.string.reward_voucher_activate_normal_leave_message)
                                : getString(R.string.reward_voucher_activate_code_leave_message);
                        AppDialogs.getInstance()
                                .general(getString(R.string.reward_voucher_activate_leave_title), content)
                                .withIcon(R.drawable.reward_timer_icon)
                                .withCancelable(false)
                                .withPositiveButtonListener(getString(R.string.button_yes), () -> finish())
                                .withNegativeButtonListener(getString(R.string.reward_voucher_activate_leave_button), null)
                                .show();
                    }
                });
            }

            @Override
            public void onFailure(Throwable ex) {
                addShowError(ex);
            }
        }).start(getOwner());
    }

    private void addBGImage(Redeem redeem, AppCompatImageView itemImage) {
        // Returns without loading any image when the redeem or its reward is missing, and the
        // image view is left as laid out.
        if (redeem == null || redeem.getReward() == null) {
            return;
        }

        // prepare the image
        final String bgImage = AppAssets.Companion.getInstance().getUnSignedImageUrl(redeem.getReward().getRedeemed(), false);
        final String image = AppAssets.Companion.getInstance().getUnSignedImageUrl(redeem.getReward(), false);
        // Prefers the image of the redeemed state and falls back to the reward's own image when
        // that URL is null or empty (TextUtils.isEmpty covers both cases).
        AppImage.getInstance().image(TextUtils.isEmpty(bgImage) ? image : bgImage,
                itemImage, false);
    }

    /**
     * Only the first matching type is rendered, checked in this order: normal, then QR, then
     * barcode. If none matches, the container is left empty.
     */
    private void addVoucherBaseOnType(Redeem redeem, LinearLayoutCompat linearLayout) {
        final Reward reward = redeem.getReward();
        final RewardDetails rewardDetails = getRewardDetails(reward);
        final boolean isNormalVoucher = RewardType.isNormalVoucher(reward);
        final boolean isQrCodeVoucher = RewardType.isQRCodeVoucher(reward);
        final boolean isBarcodeVoucher = RewardType.isBarcodeVoucher(reward);

        // Clears any earlier body so that a repeated call replaces the voucher views instead of
        // stacking them.
        linearLayout.removeAllViews();

        if (isNormalVoucher) {
            final RewardVoucherActivateNormalBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.reward_voucher_activate_normal, linearLayout, false);

            // A null details object or a null visibility means there is no time limit: the timer
            // row is hidden and no countdown starts.
            if (rewardDetails != null && rewardDetails.getVisibility() != null) {
                binding.itemTimeParent.setVisibility(View.VISIBLE);
                // visibility is given in seconds and the timer ticks once per second; a visibility
                // of 125 starts the timer at 125000 ms. The timer is kept in the field so that
                // onDestroy can cancel it.
                countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(rewardDetails.getVisibility().longValue()), 1000L) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        binding.itemTime.setVisibility(View.VISIBLE);

                        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        // Computes the seconds within the current minute. At 125000 ms, minutes =
                        // 2 and seconds = 125 − 120 = 5, shown as "02:05". Minutes are not wrapped
                        // into hours, so 3700 s shows as "61:40".
                        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                        binding.itemTime.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out, the status screen opens first and then this screen
                        // finishes, so the voucher is no longer shown.
                        openRewardStatus(redeem);
                        finish();
                    }
                }.start();
            } else {
                binding.itemTimeParent.setVisibility(View.GONE);
            }

            linearLayout.addView(binding.getRoot());
        } else if (isQrCodeVoucher) {
            final RewardVoucherActivateQrcodeBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.reward_voucher_activate_qrcode, linearLayout, false);

            // The image view has no size until layout, so the bitmap is generated in the first
            // global-layout pass from the measured width and height. The listener removes itself,
            // so the code is encoded only once.
            binding.itemQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int width = binding.itemQrCode.getWidth();
                    final int height = binding.itemQrCode.getHeight();
                    binding.itemQrCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The QR bitmap encodes the redeem's code string at exactly the measured view
                    // size.
                    final Bitmap bitmap = encodeBitmap(redeem.getCode(), BarcodeFormat.QR_CODE, width, height);
                    binding.itemQrCode.setImageBitmap(bitmap);
                }
            });

            if (rewardDetails != null && rewardDetails.getVisibility() != null) {
                binding.itemTimeParent.setVisibility(View.VISIBLE);
                // Same countdown as the normal voucher: seconds of visibility, one tick per
                // second, and at zero the status screen opens and this screen finishes.
                countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(rewardDetails.getVisibility().longValue()), 1000L) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        binding.itemTime.setVisibility(View.VISIBLE);

                        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                        binding.itemTime.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }

                    @Override
                    public void onFinish() {
                        openRewardStatus(redeem);
                        finish();
                    }
                }.start();
            } else {
                binding.itemTimeParent.setVisibility(View.GONE);
            }

            linearLayout.addView(binding.getRoot());
        } else if (isBarcodeVoucher) {
            final RewardVoucherActivateBarecodeBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.reward_voucher_activate_barecode, linearLayout, false);

            // Same deferred encoding as the QR branch, but as a CODE_128 linear barcode sized to
            // itemBareCode.
            binding.itemBareCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    final int width = binding.itemBareCode.getWidth();
                    final int height = binding.itemBareCode.getHeight();
                    binding.itemBareCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    Bitmap bitmap = encodeBitmap(redeem.getCode(), BarcodeFormat.CODE_128, width, height);
                    binding.itemBareCode.setImageBitmap(bitmap);
                }
            });

            if (rewardDetails != null && rewardDetails.getVisibility() != null) {
                binding.itemTimeParent.setVisibility(View.VISIBLE);
                // Same countdown rules as the other two branches; only one branch runs per call,
                // so at most one timer is started here.
                countDownTimer = new CountDownTimer(TimeUnit.SECONDS.toMillis(rewardDetails.getVisibility().longValue()), 1000L) {
                    @Override
                    public void onTick(final long millisUntilFinished) {
                        binding.itemTime.setVisibility(View.VISIBLE);

                        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        final long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                        binding.itemTime.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }

                    @Override
                    public void onFinish() {
                        openRewardStatus(redeem);
                        finish();
                    }
                }.start();
            } else {
                binding.itemTimeParent.setVisibility(View.GONE);
            }

            linearLayout.addView(binding.getRoot());
        }
    }

    /**
     * Every expiry path in addVoucherBaseOnType goes through this method, so each one opens the
     * status screen the same way.
     */
    private void openRewardStatus(Redeem redeem) {
        RewardType.openRewardStatus(redeem);
    }

    private String getRedeemId() {
        return redeemId;
    }

    private CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick and onFinish calls. Without it, a timer that outlives
        // the screen would keep writing to its views and would open the status screen and call
        // finish after destruction. The null check covers vouchers that never started a timer.
        if (getCountDownTimer() != null) {
            getCountDownTimer().cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private String redeemId;
    /**
     * Set only by addVoucherBaseOnType when the reward has a visibility period; otherwise null,
     * and reset to null in onDestroy.
     */
    private CountDownTimer countDownTimer;
}
