/*
 * Adapter that shows each subscriber card with its banner, name, owner, a QR or Code 128 image
 * built from the owner's output value, and a two-column field grid sized to the measured info
 * area. Each holder measures its info grid once through a global layout listener, stores the size
 * in static fields that all holders share, and then calls adapter.onUpdate(). bind reads those
 * stored sizes, so before the first measurement it sees zero and lays out no fields. The code
 * image opens a full-screen dialog, the "more info" button lists every field in a dialog, and
 * remove asks for confirmation, runs SubscriberCardRemoveObs and hands the card to
 * SubscriberCardCallback on success.
 */
package com.telranor.sso.gui.fragments.menu.nav_subscriber.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sdk.model.SubscriberCardField;
import com.telranor.sdk.model.Success;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SubscriberCardFullScreenBinding;
import com.telranor.sso.databinding.SubscriberCardItemBinding;
import com.telranor.sso.databinding.SubscriberCardMoreInfoBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.SubscriberCardRemoveObs;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SubscriberCardsAdapter extends BaseAdapter<SubscriberCard> {

    /**
     * Passed to every bind call; the only call on it is onRemove, after the server confirms a
     * removal.
     */
    private final SubscriberCardCallback callback;

    public SubscriberCardsAdapter(@NonNull LifecycleOwner owner, List<SubscriberCard> values, SubscriberCardCallback callback) {
        super(owner, values);
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view itself; the parent is
        // only used to resolve layout params.
        SubscriberCardItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.subscriber_card_item,
                parent,
                false);

        return new SubscriberCardHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onCreateViewHolder creating only SubscriberCardHolder instances.
        SubscriberCard item = getItems().get(position);
        ((SubscriberCardHolder) holder).bind(item, callback);
    }

    private static class SubscriberCardHolder extends BaseHolder<SubscriberCardsAdapter, SubscriberCardItemBinding> {
        /**
         * Static, so every holder reads the same size; the most recent measurement wins, and all
         * cards are laid out as if their info areas were equal.
         */
        private static int infoHeight;
        private static int infoWidth;

        public SubscriberCardHolder(SubscriberCardsAdapter adapter, SubscriberCardItemBinding binding) {
            super(adapter, binding);
            // The listener removes itself after its first call, so each holder measures only once,
            // after its first layout pass.
            getBinding().cardInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    infoHeight = getBinding().cardInfo.getHeight();
                    infoWidth = getBinding().cardInfo.getWidth();
                    adapter.onUpdate();
                    getBinding().cardInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        /**
         * Rebinds every view and click handler from the item, overwriting whatever a recycled
         * holder showed before.
         */
        public void bind(SubscriberCard item, SubscriberCardCallback callback) {
            // Banner cardImage
            String cardImage = getUnSignedImageUrl(item.getBanner() ,false);
            cardImage = getTranslatedImage(item.getBannerTranslations(), cardImage);
            AppImage.getInstance().image(cardImage, getBinding().cardImage, false);

            getBinding().cardName.setText(getTranslatedValue(item.getNameTranslations(), item.getName()));
            // Without an owner, the globally signed-in user's display name is shown instead.
            getBinding().cardOwnerName.setText(item.getOwner() != null ? String.format("%s %s", item.getOwner().getFirstname(), item.getOwner().getLastname()) : GlobalUser.getInstance().getDisplayName());
            // The subscriber id falls back to an empty string when the card has no owner.
            getBinding().cardId.setText(String.format(getString(R.string.subscriber_cards_card_id), item.getOwner() != null ? item.getOwner().getSubscriberId() : ""));

            getBinding().cardFullScreen.setOnClickListener(v -> {
                SubscriberCardFullScreenBinding modalBinding = SubscriberCardFullScreenBinding.inflate(getInflater());
                modalBinding.setModel(new BaseModel(getOwner()));

                Bitmap bitmap;
                CoordinatorLayout.LayoutParams params;
                // Any non-null outputType other than "qrcode" gives a Code 128 barcode; a null
                // outputType gives a QR code.
                if (item.getOutputType() != null && !item.getOutputType().equals("qrcode")) {
                    // Barcode spans the screen width minus 80dp and is 80dp tall; for example, a
                    // 1080px screen at density 3 gives 840 by 240 pixels.
                    bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "", BarcodeFormat.CODE_128, ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80), ConvertUtils.dp2px(80));
                    params = (CoordinatorLayout.LayoutParams) modalBinding.subscriberCard.getLayoutParams();
                    params.gravity = Gravity.CENTER;
                    params.height = ConvertUtils.dp2px(80);
                } else {
                    // QR code is a 160dp square, and the view's layout params are matched to it so
                    // the image is not stretched.
                    bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "", BarcodeFormat.QR_CODE, ConvertUtils.dp2px(160), ConvertUtils.dp2px(160));
                    params = (CoordinatorLayout.LayoutParams) modalBinding.subscriberCard.getLayoutParams();
                    params.gravity = Gravity.CENTER;
                    params.width = ConvertUtils.dp2px(160);
                    params.height = ConvertUtils.dp2px(160);
                }
                modalBinding.subscriberCard.setLayoutParams(params);
                modalBinding.subscriberCard.setImageBitmap(bitmap);

                AppDialogs.getInstance()
                        .general(item.getOwner() != null ? String.format("%s %s", item.getOwner().getFirstname(), item.getOwner().getLastname()) : GlobalUser.getInstance().getDisplayName(),
                                String.format(getString(R.string.subscriber_cards_card_id), item.getOwner() != null ? item.getOwner().getSubscriberId() : ""))
                        .withView(modalBinding.getRoot())
                        .withPositiveButtonListener(getString(R.string.button_ok), null)
                        .show();
            });

            if (item.getOutputType() != null && !item.getOutputType().equals("qrcode")) {
                // The inline barcode is 64dp tall; the full-screen dialog uses 80dp.
                Bitmap bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "", BarcodeFormat.CODE_128, ConvertUtils.dp2px(ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(80)), ConvertUtils.dp2px(64));
                getBinding().cardQrCode.setVisibility(View.GONE);
                getBinding().cardBareCode.setVisibility(View.VISIBLE);
                getBinding().cardBareCode.setImageBitmap(bitmap);
                // Tapping the code image reuses the full-screen handler, so both taps open the
                // same dialog.
                getBinding().cardBareCode.setOnClickListener(v -> getBinding().cardFullScreen.callOnClick());
            } else {
                Bitmap bitmap = encodeBitmap(item.getOwner() != null ? item.getOwner().getOutputValue() : "", BarcodeFormat.QR_CODE, ConvertUtils.dp2px(120), ConvertUtils.dp2px(120));
                getBinding().cardBareCode.setVisibility(View.GONE);
                getBinding().cardQrCode.setVisibility(View.VISIBLE);
                getBinding().cardQrCode.setImageBitmap(bitmap);
                getBinding().cardQrCode.setOnClickListener(v -> getBinding().cardFullScreen.callOnClick());
            }

            // Rows that fit equal the measured info height divided by 48dp. For example, 300px at
            // density 3 (144px rows) gives 2 rows, 4 grid cells with 2 columns, and 5 fields set
            // move to true.
            int height = getInfoHeight();
            int rowSize = ConvertUtils.dp2px(48);
            int row = 0;
            int gridRow = 2;
            // Before measurement the height is 0, so row and gridSize stay 0 and no field is added
            // to the grid.
            if (height != 0 && rowSize != 0) {
                row = height / rowSize;
            }
            int gridSize = row * gridRow;
            boolean move = item.getFields() != null && item.getFields().size() > gridSize;

            // Clearing is needed because holders are recycled; without it, fields from a
            // previously bound card would pile up.
            getBinding().cardInfo.removeAllViews();
            getBinding().cardInfo.setColumnCount(2);

            int index = 0;
            if (item.getFields() != null) {
                for (SubscriberCardField field : item.getFields()) {
                    // Stops once every cell of the visible grid is filled; the remaining fields
                    // are reachable only through the more-info dialog.
                    if (index == gridSize) {
                        break;
                    }
                    @SuppressLint("InflateParams")
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) getInflater().inflate(R.layout.subscriber_card_field_item, getBinding().cardInfo, false);

                    // Each cell is half the measured info width minus 4dp wide and exactly one
                    // 48dp row tall, matching rowSize.
                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(getInfoWidth() / 2 - ConvertUtils.dp2px(4), rowSize, 1);
                    params.gravity = Gravity.BOTTOM | Gravity.START;
                    params.setMarginEnd(ConvertUtils.dp2px(8));
                    linearLayoutCompat.setLayoutParams(params);
                    AppCompatTextView labelView = linearLayoutCompat.findViewById(R.id.item_label);
                    AppCompatTextView valueView = linearLayoutCompat.findViewById(R.id.item_value);
                    labelView.setText(getTranslatedValue(field.getNameTranslations(), field.getName()));
                    valueView.setText(field.getValue());

                    getBinding().cardInfo.addView(linearLayoutCompat);
                    ++index;
                }
            }

            // INVISIBLE rather than GONE keeps the button's space, so the card layout does not
            // shift between cards.
            getBinding().cardMoreInfo.setVisibility(!move ? View.INVISIBLE : View.VISIBLE);
            getBinding().cardMoreInfo.setOnClickListener(v -> addShowMoreInfo(item));

            getBinding().cardRemove.setOnClickListener(v -> {
                // Null id and owner code are sent as empty strings rather than skipping the
                // request.
                String id = item.getId() != null ? item.getId() : "";
                String code = item.getOwner() != null && item.getOwner().getCode() != null ? item.getOwner().getCode() : "";
                AppDialogs.getInstance()
                        .general(getString(R.string.subscriber_cards_delete), getString(R.string.subscriber_cards_delete_question))
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getString(R.string.button_yes), () -> new SubscriberCardRemoveObs(id, code, new BaseObs.BaseObsCallback<Success>() {
                            // The loader is fetched once when the callback object is created and
                            // shared by onStart and onDone.
                            final AppLoader loader = AppLoader.getInstance().getLoader();

                            @Override
                            public void onStart() {
                                // The remove button stays disabled while the request runs, so
                                // repeated taps cannot start a second removal.
                                getBinding().cardRemove.setEnabled(false);
                                loader.show();
                            }

                            @Override
                            public void onDone() {
                                getBinding().cardRemove.setEnabled(true);
                                loader.close();
                            }

                            @Override
                            public void onSuccess(Success response) {
                                // Removing the card from the list is left to the callback; the
                                // adapter does not change its items here.
                                callback.onRemove(item);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Failures are reported through the activity and the card stays in
                                // the list.
                                getActivity().addShowError(throwable);
                            }
                        }).start(getOwner()))
                        .withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show();
            });
        }

        /**
         * Builds a dialog listing every field with no row limit; each cell is half the screen
         * width and as tall as its content.
         */
        private void addShowMoreInfo(SubscriberCard item) {
            SubscriberCardMoreInfoBinding moreInfoBinding = DataBindingUtil.inflate(getInflater(), R.layout.subscriber_card_more_info, null, false);
            moreInfoBinding.cardInfo.removeAllViews();
            moreInfoBinding.cardInfo.setColumnCount(2);

            if (item.getFields() != null) {
                for (SubscriberCardField field : item.getFields()) {
                    @SuppressLint("InflateParams")
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) getInflater().inflate(R.layout.subscriber_card_more_info_item, getBinding().cardInfo, false);

                    LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(ScreenUtils.getScreenWidth() / 2, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                    params.topMargin = ConvertUtils.dp2px(8);
                    params.setMarginEnd(ConvertUtils.dp2px(8));
                    linearLayoutCompat.setLayoutParams(params);
                    AppCompatTextView labelView = linearLayoutCompat.findViewById(R.id.item_label);
                    AppCompatTextView valueView = linearLayoutCompat.findViewById(R.id.item_value);
                    labelView.setText(getTranslatedValue(field.getNameTranslations(), field.getName()));
                    valueView.setText(field.getValue());

                    moreInfoBinding.cardInfo.addView(linearLayoutCompat);
                }
            }

            // Title and message are empty, so the dialog shows only the field grid and a dismiss
            // button.
            AppDialogs.getInstance()
                    .general("", "")
                    .withView(moreInfoBinding.getRoot())
                    .withPositiveButtonListener(getString(R.string.button_dismiss), null)
                    .show();
        }

        private static int getInfoHeight() {
            return infoHeight;
        }

        private static int getInfoWidth() {
            return infoWidth;
        }

        /**
         * Returns null when encoding fails; the exception is logged, and setImageBitmap(null) then
         * leaves the target view without an image.
         */
        private Bitmap encodeBitmap(String contents, BarcodeFormat format, int imgWidth, int imgHeight) {
            Bitmap bitmap = null;
            BitMatrix bitMatrix;
            try {
                Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
                // A zero margin removes the quiet zone, so the code fills the requested width and
                // height.
                hints.put(EncodeHintType.MARGIN, 0);
                // Only QR_CODE uses MultiFormatWriter; every other format passed in is encoded as
                // Code 128.
                if (format.name().equals(BarcodeFormat.QR_CODE.name())) {
                    bitMatrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, imgWidth, imgHeight, hints);
                } else {
                    bitMatrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, imgWidth, imgHeight, hints);
                }
                int bitMatrixWidth = bitMatrix.getWidth();
                int bitMatrixHeight = bitMatrix.getHeight();
                // One pixel per matrix cell in row-major order; offset marks where each row starts
                // in the array.
                int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];

                for (int y = 0; y < bitMatrixHeight; y++) {
                    int offset = y * bitMatrixWidth;
                    for (int x = 0; x < bitMatrixWidth; x++) {
                        pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888);
                // Stride equals the matrix width because the array rows are packed with no
                // padding.
                bitmap.setPixels(pixels, 0, bitMatrixWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
            } catch (Exception e) {
                LogUtils.e(e);
            }
            return bitmap;
        }
    }

    /**
     * Implemented by the adapter's owner to react after a card has been removed on the server.
     */
    public interface SubscriberCardCallback {
        void onRemove(SubscriberCard item);
    }
}
