/*
 * Supplies the shared drawing and interaction steps for ticket list rows: sponsor banners,
 * template backgrounds and banners, card flips, barcode rendering, and a full-screen code dialog
 * with a live clock and a Google Wallet link. Bottom bar actions go through getAction, which
 * either hands a ticket operation to the subclass's onOpenOperation or opens a dialog of further
 * action buttons that end in the same call. Seating details become ordered label-to-value maps in
 * getShortInfoData and getInfoData, following ';'-separated field lists in the ticket options.
 * When a ticket has no template of its own, getTicketTemplate builds one from those maps, the name
 * from getOwner, and fixed colors.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.holder.base;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketMoreOptionsBinding;
import com.telranor.sso.databinding.TicketsCodeFullScreenBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGoogleWalletObs;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.ETicket;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;
import com.telranor.tickets.sdk.model.TicketSeatingField;
import com.telranor.tickets.sdk.model.TicketTemplate;
import com.telranor.tickets.sdk.model.TicketTemplateAsset;
import com.telranor.tickets.sdk.model.TicketTemplateBackgrounds;
import com.telranor.tickets.sdk.model.TicketTemplateEntry;
import com.telranor.tickets.sdk.model.TicketTemplateOptions;
import com.telranor.tickets.sdk.model.TicketTemplateRow;
import com.telranor.tickets.sdk.model.TicketTemplateSegment;
import com.telranor.tickets.sdk.model.TicketTemplateView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.StringTokenizer;
import java.util.stream.IntStream;

/**
 * Subclasses supply the row binding and implement onOpenOperation; every helper here reads only
 * its arguments and the holder's context, so the class holds no state of its own.
 */
public abstract class TicketBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {
    public TicketBaseHolder(BA adapter, VB itemBinding) {
        super(adapter, itemBinding);
    }

    /**
     * Picks the large banner first and the thumb banner second, hiding the image when the partner
     * is null or has neither. The view must be non-null for anything to happen; a null view skips
     * both the image and the click listener.
     */
    protected void addSponsor(AppCompatImageView itemPartnerImage, TicketPartnerSimple partner) {
        if (itemPartnerImage != null) {
            if (partner != null && partner.getLargeBanner() != null) {
                AppImage.getInstance().image(getUnSignedImageUrl(partner.getLargeBanner(), false), itemPartnerImage, false);
                itemPartnerImage.setVisibility(View.VISIBLE);
            } else if (partner != null && partner.getThumbBanner() != null) {
                AppImage.getInstance().image(getUnSignedImageUrl(partner.getThumbBanner(), false), itemPartnerImage, false);
                itemPartnerImage.setVisibility(View.VISIBLE);
            } else {
                itemPartnerImage.setVisibility(View.GONE);
            }
            // The listener is attached even when the image is hidden, and on a click it opens the
            // partner site only when partner, details and a non-empty site are all present;
            // otherwise the click does nothing.
            itemPartnerImage.setOnClickListener(v -> {
                if (partner != null && partner.getDetails() != null && !TextUtils.isEmpty(partner.getDetails().getSite())) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(partner.getDetails().getSite());
                }
            });
        }
    }

    /**
     * Builds one full-width button per block in blockData and shows them in a general dialog. An
     * empty list shows the dialog with no buttons. Blocks whose blockDisableAndVisible reads true
     * stay visible but are tinted gray and only raise a toast when tapped.
     */
    protected void addShowMoreOptions(TicketEvent event, Ticket ticket, List<TicketBottomBarDataBlock> blockData) {
        TicketMoreOptionsBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.ticket_more_options, null, false);
        binding.setModel(new BaseModel(getOwner()));
        // The dialog is created before the buttons so each click listener can capture it and close
        // it before starting the operation.
        AppDialogs dialogs = AppDialogs.getInstance().general("", "").withView(binding.getRoot());
        // Clears any views already in the container so only the buttons for this blockData appear.
        binding.itemContainer.removeAllViews();
        for (TicketBottomBarDataBlock action : blockData) {
            MaterialButton itemButton = new MaterialButton(getInflater().getContext(), null, R.style.ButtonStyle);
            itemButton.setText(getLabel(action));
            itemButton.setGravity(Gravity.CENTER);
            itemButton.setTextColor(Color.WHITE);
            itemButton.setHeight(ConvertUtils.dp2px(54));
            itemButton.setOnClickListener(v -> {
                // A disabled block keeps the dialog open; an enabled one closes it first and then
                // passes the same event, ticket and block to onOpenOperation.
                if (BooleanUtils.read(action.getBlockDisableAndVisible())) {
                    ToastUtils.showLong(getString(R.string.ticket_option_not_available));
                } else {
                    dialogs.close();
                    onOpenOperation(event, ticket, action);
                }
            });
            // getActionIcon returns 0 for actions it does not know, and that value is passed to
            // the button as is.
            itemButton.setIconResource(getActionIcon(action));
            itemButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_END);
            itemButton.setIconPadding(ConvertUtils.dp2px(4));
            // The tint uses the same disabled flag as the click listener, so a gray button is
            // always one that only shows the toast.
            itemButton.setBackgroundTintList(BooleanUtils.read(action.getBlockDisableAndVisible()) ? ColorStateList.valueOf(getColor(R.color.neutral_300)) : ColorStateList.valueOf(getActionColor(action)));
            LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
            binding.itemContainer.addView(itemButton, params);
        }
        dialogs.show();
    }

    /**
     * Opens a dialog with the ticket's code drawn large, the code text spaced out, a moving scan
     * bar, an optional Google Wallet button and a clock that ticks every second. index is used
     * only for the position-based fallback title from getOwner.
     */
    protected void addShowCodeZoom(Ticket item, int index) {
        TicketsCodeFullScreenBinding binding = DataBindingUtil.inflate(getInflater(), R.layout.tickets_code_full_screen, null, false);
        binding.setModel(new BaseModel(getOwner()));
        boolean isQRCode = item.isQRCode();
        // A QR code is drawn as a 180dp square. A barcode is drawn as Code 128, 60dp tall and as
        // wide as the screen minus 132dp; for example a 1080px screen at 3x density gives 1080 -
        // 396 = 684px wide by 180px tall. encodeBitmap returns null if encoding fails, and that
        // null goes straight to the image view.
        Bitmap codeImage = encodeBitmap(item.getBarcode(), isQRCode ? BarcodeFormat.QR_CODE : BarcodeFormat.CODE_128, isQRCode ? ConvertUtils.dp2px(180) : ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(132), ConvertUtils.dp2px(isQRCode ? 180 : 60));
        binding.itemCode.setImageBitmap(codeImage);
        // A null barcode becomes an empty string, which the regex below leaves empty; a barcode of
        // "AB12" is shown as "A B 1 2".
        String value = Optional.ofNullable(item.getBarcode()).orElse("");
        // Puts a space after every character except the last one
        binding.itemCodeValue.setText(value.replaceAll(".(?!$)", "$0 "));
        // The bar fades from the primary color through the secondary color and back to the primary
        // color, so both of its edges match.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BaseBinding.getPrimaryColor(), BaseBinding.getSecondaryColor(), BaseBinding.getPrimaryColor()});
        binding.itemScanAnim.setBackground(gradientDrawable);
        binding.itemScanAnim.setVisibility(View.VISIBLE);
        // For a QR code the bar spans the full width and is 64dp tall, so the vertical animation
        // sweeps it down the square. For a barcode it is 64dp wide and full height, matching the
        // horizontal animation.
        binding.itemScanAnim.setLayoutParams(new FrameLayout.LayoutParams(isQRCode ? ViewGroup.LayoutParams.MATCH_PARENT : ConvertUtils.dp2px(64), isQRCode ? ConvertUtils.dp2px(64) : ViewGroup.LayoutParams.MATCH_PARENT));
        Animation animation = AnimationUtils.loadAnimation(getContext(), isQRCode ? R.anim.ticket_scan_vertical_anim : R.anim.ticket_scan_horizontal_anim);
        binding.itemScanAnim.startAnimation(animation);
        // The wallet button shows only when the ticket has options and isETicketAvailable reads
        // true.
        boolean canShowGoogleWallet = item.getOptions() != null && BooleanUtils.read(item.getOptions().isETicketAvailable());
        binding.itemGoogleWallet.getRoot().setVisibility(canShowGoogleWallet ? View.VISIBLE : View.GONE);
        binding.itemGoogleWallet.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing ticket id is sent as an empty string rather than null.
                String ticketId = item.getTicketId() != null ? item.getTicketId() : "";
                new TicketGoogleWalletObs(ticketId, new BaseObs.BaseObsCallback<ETicket>() {
                    // The loader is fetched once, when the callback is created, so onStart and
                    // onDone show and close the same instance.
                    private final AppLoader loader = AppLoader.getInstance().getLoader();

                    @Override
                    public void onStart() {
                        loader.show();
                    }

                    @Override
                    public void onDone() {
                        loader.close();
                    }

                    @Override
                    public void onSuccess(ETicket response) {
                        // On success the returned eTicket URL is opened in a custom tab.
                        AppCustomTabs.Companion.getInstance().openCustomTab(response.getETicketUrl());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        AppErrorManager.getInstance().errorManager(t);
                    }
                }).start(getOwner());
            }
        });
        // The no-argument Handler posts to the looper of the thread that builds the dialog, so the
        // clock updates run on that thread.
        final Handler handler = new Handler();
        // A one-element array holds the runnable so the lambda can refer to itself when
        // rescheduling and the close callback can reach it; a plain local variable could not be
        // reassigned from inside a lambda.
        final Runnable[] runnable = {null};
        // The title is the owner name or position and the subtitle is the seating value chosen by
        // getCategory. The first callback to show starts the clock, and the second removes any
        // pending tick so the loop stops rescheduling itself; runnable[0] stays null if the first
        // callback never ran.
        AppDialogs.getInstance().general(getOwner(item, index), getCategory(item)).withView(binding.getRoot()).withIcon(R.drawable.ticket_see_action).withIconColor(getColor(R.color.neutral_700)).withPositiveButtonBgColor(BaseBinding.getPrimaryColor()).withPositiveButtonListener(getString(R.string.button_ok), null).withSecurity(true).show(dialog -> {
            // Refreshes the shown clock every second while the dialog is open
            runnable[0] = () -> {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                int second = calendar.get(Calendar.SECOND);
                // Each part is formatted from its localized pattern, and the spaces in each result
                // are stripped before the three parts are joined with " : ".
                String hoursText = String.format(Locale.getDefault(), getString(R.string.general_hours_short), hour);
                String minutesText = String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minute);
                String secondsText = String.format(Locale.getDefault(), getString(R.string.general_seconds_short), second);
                binding.itemCurrentTime.setText(MessageFormat.format("{0} : {1} : {2}", hoursText.replace(" ", ""), minutesText.replace(" ", ""), secondsText.replace(" ", "")));
                // Each tick reschedules itself one second later, so the clock keeps running until
                // the close callback removes the pending runnable.
                handler.postDelayed(runnable[0], 1000);
            };
            handler.post(runnable[0]);
        }, () -> {
            if (runnable[0] != null) {
                handler.removeCallbacks(runnable[0]);
            }
        });
    }

    /**
     * Called by the more-options buttons and by getAction for the operation actions; subclasses
     * decide what each operation opens.
     */
    public abstract void onOpenOperation(TicketEvent event, Ticket item, TicketBottomBarDataBlock bottomBarData);

    /**
     * Looks up a string resource whose name is the block's label id and falls back to the raw
     * blockLabel. getIdentifier returns 0 for an unknown name, and getString(0) then throws
     * Resources.NotFoundException, which the catch turns into the raw label. A null block gives
     * "".
     */
    protected String getLabel(TicketBottomBarDataBlock item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getBlockLabelId())) {
                try {
                    @SuppressLint("DiscouragedApi") int resId = getResources().getIdentifier(item.getBlockLabelId(), "string", AppApplication.Companion.getPackageName());
                    return getResources().getString(resId);
                } catch (Exception ex) {
                    return item.getBlockLabel();
                }
            } else
                return item.getBlockLabel();
        } else
            return "";
    }

    /**
     * Works the same way as getLabel but reads the action label id and the action label: it uses
     * the named string resource when that resolves and otherwise returns the raw text, and it
     * returns "" for a null block.
     */
    protected String getActionLabel(TicketBottomBarDataBlock item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getBlockActionLabelId())) {
                try {
                    @SuppressLint("DiscouragedApi") int resId = getResources().getIdentifier(item.getBlockActionLabelId(), "string", AppApplication.Companion.getPackageName());
                    return getResources().getString(resId);
                } catch (Exception ex) {
                    return item.getBlockActionLabel();
                }
            } else
                return item.getBlockActionLabel();
        } else
            return "";
    }

    /**
     * Joins the spectator's first and last names. The first name gets a trailing space, so a first
     * name of "Ana" with no last name gives "Ana ". With no spectator, or with both names empty,
     * it formats the tickets_position string with index + 1, so index 0 shows position 1. item
     * must be non-null.
     */
    protected String getOwner(Ticket item, int index) {
        if (item.getSpectator() != null) {
            String ownerName = "";
            if (!TextUtils.isEmpty(item.getSpectator().getFirstname()))
                ownerName = item.getSpectator().getFirstname() + " ";
            if (!TextUtils.isEmpty(item.getSpectator().getLastname()))
                ownerName += item.getSpectator().getLastname();
            if (!TextUtils.isEmpty(ownerName))
                return ownerName;
            else
                return String.format(Locale.getDefault(), getString(R.string.tickets_position), index + 1);
        } else
            return String.format(Locale.getDefault(), getString(R.string.tickets_position), index + 1);
    }

    /**
     * Starts from the seating category, or "" when there is none, then lets options.heading choose
     * another seating field. If the chosen field is empty, or the heading matches no case, the
     * category value is kept. For example, heading "gate" with gate "B" returns "B", and with an
     * empty gate returns the category.
     */
    protected String getCategory(Ticket item) {
        String category = item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCategory()) ? item.getSeating().getCategory() : "";
        if (item.getOptions() != null && !TextUtils.isEmpty(item.getOptions().getHeading())) {
            switch (item.getOptions().getHeading()) {
                case "seat_number" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSeatNumber())) ? item.getSeating().getSeatNumber() : category;
                case "stairs" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStairs())) ? item.getSeating().getStairs() : category;
                case "category" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCategory())) ? item.getSeating().getCategory() : category;
                case "stand" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStand())) ? item.getSeating().getStand() : category;
                case "floor" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getFloor())) ? item.getSeating().getFloor() : category;
                case "gate" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getGate())) ? item.getSeating().getGate() : category;
                case "block" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getBlock())) ? item.getSeating().getBlock() : category;
                case "row" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getRow())) ? item.getSeating().getRow() : category;
                case "section" ->
                        category = (item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSection())) ? item.getSeating().getSection() : category;
            }
        }
        return category;
    }

    /**
     * True only when displayCodeType equals "display_code" exactly and the barcode is non-empty; a
     * null ticket or null options gives false.
     */
    public boolean canShowCode(Ticket item) {
        return item != null && item.getOptions() != null && item.getOptions().getDisplayCodeType() != null && item.getOptions().getDisplayCodeType().equals("display_code") && !TextUtils.isEmpty(item.getBarcode());
    }

    /**
     * Walks options.dataOrderShort, split on ';', and adds a localized label and value for each
     * token whose seating field is non-empty. StringTokenizer skips empty tokens, so "gate;;row"
     * gives two tokens. Insertion order follows the token order, so "row;seat_number" puts Row
     * before Seat. A null ticket, null options or an empty order string give an empty map. Labels
     * come from the application-level strings.
     */
    protected LinkedHashMap<String, String> getShortInfoData(Ticket item) {
        LinkedHashMap<String, String> dataAdd = new LinkedHashMap<>();
        if (item != null && item.getOptions() != null && !TextUtils.isEmpty(item.getOptions().getDataOrderShort())) {
            StringTokenizer tokenizer = new StringTokenizer(item.getOptions().getDataOrderShort(), ";");
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                // Each token is compared against every known field name in turn, so one token can
                // add at most one built-in entry plus any custom fields that share its key.
                if (token.equals("gate") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getGate())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_gate), item.getSeating().getGate());
                }
                if (token.equals("seat_number") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSeatNumber())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_seat), item.getSeating().getSeatNumber());
                }
                if (token.equals("stairs") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStairs())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_stair), item.getSeating().getStairs());
                }
                if (token.equals("row") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getRow())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_row), item.getSeating().getRow());
                }
                if (token.equals("stand") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStand())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_stand), item.getSeating().getStand());
                }
                if (token.equals("section") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSection())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_section), item.getSeating().getSection());
                }
                if (token.equals("category") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCategory())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_category), item.getSeating().getCategory());
                }
                if (token.equals("floor") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getFloor())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_floor), item.getSeating().getFloor());
                }
                if (token.equals("block") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getBlock())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_block), item.getSeating().getBlock());
                }
                if (token.equals("id") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getId())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_id), item.getSeating().getId());
                }
                if (token.equals("code") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCode())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_code), item.getSeating().getCode());
                }
                if (token.equals("pricing") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getPricing())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_pricing), item.getSeating().getPricing());
                }
                if (token.equals("event") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getEvent())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_event), item.getSeating().getEvent());
                }
                if (token.equals("location") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getLocation())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_location), item.getSeating().getLocation());
                }
                if (token.equals("access") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getAccess())) {
                    dataAdd.put(AppApplication.Companion.getString(R.string.tickets_access), item.getSeating().getAccess());
                }
                // Custom fields are matched by key on every token and stored under their own
                // label. A custom key equal to a built-in name adds both entries. A repeated label
                // overwrites the value but keeps its first position in the map.
                if (item.getSeating() != null && item.getSeating().getCustom() != null) {
                    for (TicketSeatingField field : item.getSeating().getCustom()) {
                        if (token.equals(field.getKey())) {
                            dataAdd.put(field.getLabel(), field.getValue());
                        }
                    }
                }
            }
        }
        return dataAdd;
    }

    /**
     * Same token walk as getShortInfoData, but over options.dataOrder and with labels from the
     * holder's own getString. Unlike that method it dereferences item directly, so the ticket must
     * be non-null.
     */
    protected LinkedHashMap<String, String> getInfoData(Ticket item) {
        LinkedHashMap<String, String> dataAdd = new LinkedHashMap<>();
        if (item.getOptions() != null && !TextUtils.isEmpty(item.getOptions().getDataOrder())) {
            StringTokenizer tokenizer = new StringTokenizer(item.getOptions().getDataOrder(), ";");
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                if (token.equals("gate") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getGate())) {
                    dataAdd.put(getString(R.string.tickets_gate), item.getSeating().getGate());
                }
                if (token.equals("seat_number") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSeatNumber())) {
                    dataAdd.put(getString(R.string.tickets_seat), item.getSeating().getSeatNumber());
                }
                if (token.equals("stairs") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStairs())) {
                    dataAdd.put(getString(R.string.tickets_stair), item.getSeating().getStairs());
                }
                if (token.equals("row") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getRow())) {
                    dataAdd.put(getString(R.string.tickets_row), item.getSeating().getRow());
                }
                if (token.equals("stand") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStand())) {
                    dataAdd.put(getString(R.string.tickets_stand), item.getSeating().getStand());
                }
                if (token.equals("section") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSection())) {
                    dataAdd.put(getString(R.string.tickets_section), item.getSeating().getSection());
                }
                if (token.equals("category") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCategory())) {
                    dataAdd.put(getString(R.string.tickets_category), item.getSeating().getCategory());
                }
                if (token.equals("floor") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getFloor())) {
                    dataAdd.put(getString(R.string.tickets_floor), item.getSeating().getFloor());
                }
                if (token.equals("block") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getBlock())) {
                    dataAdd.put(getString(R.string.tickets_block), item.getSeating().getBlock());
                }
                if (token.equals("id") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getId())) {
                    dataAdd.put(getString(R.string.tickets_id), item.getSeating().getId());
                }
                if (token.equals("code") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCode())) {
                    dataAdd.put(getString(R.string.tickets_code), item.getSeating().getCode());
                }
                if (token.equals("pricing") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getPricing())) {
                    dataAdd.put(getString(R.string.tickets_pricing), item.getSeating().getPricing());
                }
                if (token.equals("event") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getEvent())) {
                    dataAdd.put(getString(R.string.tickets_event), item.getSeating().getEvent());
                }
                if (token.equals("location") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getLocation())) {
                    dataAdd.put(getString(R.string.tickets_location), item.getSeating().getLocation());
                }
                if (token.equals("access") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getAccess())) {
                    dataAdd.put(getString(R.string.tickets_access), item.getSeating().getAccess());
                }
                if (item.getSeating() != null && item.getSeating().getCustom() != null) {
                    for (TicketSeatingField field : item.getSeating().getCustom()) {
                        if (token.equals(field.getKey())) {
                            dataAdd.put(field.getLabel(), field.getValue());
                        }
                    }
                }
            }
        }
        return dataAdd;
    }

    /**
     * Only resell_ticket and lend_ticket get dedicated button colors, each read with the primary
     * color as the second argument to getColor; every other action, a null block or a null action
     * returns the primary color.
     */
    public int getActionColor(TicketBottomBarDataBlock item) {
        if (item != null && item.getBlockAction() != null) {
            switch (item.getBlockAction()) {
                case "resell_ticket" -> {
                    return getColor(R.color.ticket_resell_button, BaseBinding.getPrimaryColor());
                }
                case "lend_ticket" -> {
                    return getColor(R.color.ticket_lend_button, BaseBinding.getPrimaryColor());
                }
            }
        }
        return BaseBinding.getPrimaryColor();
    }

    /**
     * Maps each known action string to its drawable and returns 0 for a null block, a null action
     * or any other string. action_google_wallet has an icon here even though getAction does not
     * route it.
     */
    public int getActionIcon(TicketBottomBarDataBlock item) {
        if (item != null && item.getBlockAction() != null) {
            switch (item.getBlockAction()) {
                case "action_google_wallet" -> {
                    return R.drawable.ticket_wallet_action;
                }
                case "transfer_ticket" -> {
                    return R.drawable.ticket_transfer_action;
                }
                case "modify_listing" -> {
                    return R.drawable.ticket_modify_action;
                }
                case "amend_customer" -> {
                    return R.drawable.ticket_rename_action;
                }
                case "dematerialize_ticket" -> {
                    return R.drawable.ticket_dematerialize_action;
                }
                case "donate_ticket" -> {
                    return R.drawable.ticket_donate_action;
                }
                case "resell_ticket" -> {
                    return R.drawable.ticket_sell_action;
                }
                case "lend_ticket" -> {
                    return R.drawable.ticket_lend_action;
                }
                case "action_more" -> {
                    return R.drawable.ticket_more_action;
                }
            }
        }
        return 0;
    }

    /**
     * Routes a bottom bar action. The seven operation actions go to onOpenOperation. action_more
     * opens the options dialog. Any other string, including action_google_wallet, does nothing
     * here, and a null action returns at once. action must be non-null.
     */
    public void getAction(TicketEvent event, Ticket item, TicketBottomBarDataBlock action) {
        if (action.getBlockAction() == null)
            return;
        switch (action.getBlockAction()) {
            case "transfer_ticket", "modify_listing", "amend_customer",
                    "dematerialize_ticket", "donate_ticket", "resell_ticket", "lend_ticket" ->
                    onOpenOperation(event, item, action);
            case "action_more" -> {
                // Finds the first bottom bar block whose id is "actions" and uses its blockData as
                // the list of extra buttons. A missing bar, a missing block or missing data all
                // give an empty list, which still opens the dialog.
                TicketBottomBarDataBlock position = (item.getBottomBarData() != null ? item.getBottomBarData() : new ArrayList<TicketBottomBarDataBlock>())
                        .stream().filter(entity -> "actions".equals(entity.getBlockId())).findFirst().orElse(null);
                addShowMoreOptions(event, item, (position != null && position.getBlockData() != null) ? position.getBlockData() : new ArrayList<>());
            }
        }
    }

    /**
     * Renders contents into a black-and-white bitmap. Formats are compared by name, and anything
     * other than QR_CODE is encoded as CODE_128. Any exception during encoding is logged and the
     * method returns null.
     */
    protected Bitmap encodeBitmap(String contents, BarcodeFormat format, int widthPix, int heightPix) {
        Bitmap bitmap = null;
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A zero margin makes the symbol fill the requested area with no quiet zone around it.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = null;
            if (format.name().equals(BarcodeFormat.QR_CODE.name())) {
                bitMatrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            } else {
                bitMatrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, widthPix, heightPix, hints);
            }
            // The bitmap size is taken from the matrix rather than from the requested size, so the
            // image matches what the writer actually produced.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                // Pixels are stored row by row; for a width of 3, point (x=1, y=2) lands at index
                // 2 * 3 + 1 = 7, the same row-major layout that setPixels reads with a stride of
                // width.
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        return bitmap;
    }

    /**
     * Runs the flip in two steps: the out animator turns hideView away, and only when it ends does
     * the in animator bring showView in, so the two faces never turn at the same time. New
     * animators are loaded on every call.
     */
    protected void addFlipCardRight(View hideView, View showView) {
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.card_flip_right_out);
        set.setTarget(hideView);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet setIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.card_flip_right_in);
        setIn.setTarget(showView);
        setIn.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hideView.setVisibility(View.INVISIBLE);
                hideView.setAlpha(0.0f);
                showView.setVisibility(View.VISIBLE);
                showView.setAlpha(1.0f);
                setIn.start();
            }
        });
        set.start();
    }

    /**
     * Mirrors addFlipCardRight step for step, using the left-side animator resources, so the card
     * turns the other way.
     */
    protected void addFlipCardLeft(View hideView, View showView) {
        AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.card_flip_left_out);
        set.setTarget(hideView);
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        AnimatorSet setIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.card_flip_left_in);
        setIn.setTarget(showView);
        setIn.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hideView.setVisibility(View.INVISIBLE);
                hideView.setAlpha(0.0f);
                showView.setVisibility(View.VISIBLE);
                showView.setAlpha(1.0f);
                setIn.start();
            }
        });
        set.start();
    }

    /**
     * Applies a template asset to the image view by its type. "none" clears everything. "color"
     * sets a solid color. "image" loads the URL with Glide. "gradient" paints a top-to-bottom
     * gradient. A null asset, an unknown type, or a type whose data is missing falls through to a
     * transparent background with no image.
     */
    protected void addBackground(TicketTemplateAsset background, AppCompatImageView itemBackgroundImage) {
        String type = background != null && background.getType() != null ? background.getType() : "";
        if (type.equals("none")) {
            itemBackgroundImage.setBackground(null);
            itemBackgroundImage.setImageDrawable(null);
            itemBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
        } else if (type.equals("color") && background.getColor() != null) {
            itemBackgroundImage.setBackground(null);
            itemBackgroundImage.setImageDrawable(null);
            // The color string must be one Color.parseColor accepts, such as #RRGGBB; the
            // gradient's start and end colors below follow the same rule.
            itemBackgroundImage.setBackgroundColor(Color.parseColor(background.getColor()));
        } else if (type.equals("image") && background.getImage() != null && background.getImage().getUrl() != null) {
            itemBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
            AppImage.getInstance().getGlideInstance().load(background.getImage().getUrl()).into(itemBackgroundImage);
        } else if (type.equals("gradient") && background.getGradient() != null) {
            itemBackgroundImage.setImageDrawable(null);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(background.getGradient().getColorStart()), Color.parseColor(background.getGradient().getColorEnd())});
            // A radius of 0 keeps the gradient's corners square.
            gradientDrawable.setCornerRadius(0);
            itemBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
            itemBackgroundImage.setBackground(gradientDrawable);
        } else {
            itemBackgroundImage.setImageDrawable(null);
            itemBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Shows the banner only when an image URL is present, loading it with Glide; otherwise it
     * clears the drawable and removes the view from layout with GONE.
     */
    protected void addBanner(TicketTemplateAsset banner, AppCompatImageView itemBannerImage) {
        if (banner != null && banner.getImage() != null && banner.getImage().getUrl() != null) {
            itemBannerImage.setVisibility(View.VISIBLE);
            itemBannerImage.setBackgroundColor(Color.TRANSPARENT);
            AppImage.getInstance().getGlideInstance().load(banner.getImage().getUrl()).into(itemBannerImage);
        } else {
            itemBannerImage.setImageDrawable(null);
            itemBannerImage.setVisibility(View.GONE);
            itemBannerImage.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Walks template, options, theme asset and theme string, and returns false only when a theme
     * string exists and is not "light"; "dark" gives false. A missing link anywhere, including a
     * null ticket, defaults to true.
     */
    protected boolean isLightTheme(Ticket item) {
        return Optional.ofNullable(item != null ? item.getTicketTemplate() : null)
                .map(TicketTemplate::getOptions)
                .map(TicketTemplateOptions::getTheme)
                .map(TicketTemplateAsset::getTheme)
                .map("light"::equals)
                .orElse(true);
    }

    /**
     * Returns the ticket's own template when it has one; otherwise it builds a default with a
     * header, preview, front, back and backgrounds. In the built template all text uses one fixed
     * color and entries are placed on a 12-unit row. item must be non-null.
     */
    protected TicketTemplate getTicketTemplate(Ticket item, int index) {
        if (item.getTicketTemplate() != null)
            return item.getTicketTemplate();
        else {
            TicketTemplate generatedTemplate = new TicketTemplate();

            // The header has one row with one entry, 12 units wide at offset 0, holding the owner
            // name from getOwner and aligned to the start.
            TicketTemplateSegment headerBody = new TicketTemplateSegment();
            List<TicketTemplateRow> headerRows = new ArrayList<>();
            TicketTemplateRow headerRow = new TicketTemplateRow();
            TicketTemplateEntry headerEntry = new TicketTemplateEntry();
            headerEntry.setTitle("");
            headerEntry.setTitleColor("#202224");
            headerEntry.setContent(getOwner(item, index));
            headerEntry.setValueColor("#202224");
            headerEntry.setAlignment("flex-start");
            headerEntry.setXOffset(new BigDecimal("0"));
            headerEntry.setWidth(new BigDecimal("12"));
            List<TicketTemplateEntry> headerEntries = new ArrayList<>();
            headerEntries.add(headerEntry);
            headerRow.setEntries(headerEntries);
            headerRows.add(headerRow);
            headerBody.setRows(headerRows);

            LinkedHashMap<String, String> shortInfoData = getShortInfoData(item);
            List<Map.Entry<String, String>> shortInfoEntries = new ArrayList<>(shortInfoData.entrySet());
            List<TicketTemplateRow> previewRows = new ArrayList<>();
            TicketTemplateRow previewRow = new TicketTemplateRow();
            List<TicketTemplateEntry> previewEntries = new ArrayList<>();

            // Takes at most the first four short-info entries in order. Each is 3 units wide at
            // offset 3 * i, so four entries sit at 0, 3, 6 and 9 and together span the same 12
            // units as the header. With no short info the preview gets one row with no entries.
            IntStream.range(0, shortInfoEntries.size()).limit(4).forEach(i -> {
                Map.Entry<String, String> entry = shortInfoEntries.get(i);
                TicketTemplateEntry previewEntry = new TicketTemplateEntry();
                previewEntry.setTitle(entry.getKey());
                previewEntry.setContent(entry.getValue());
                previewEntry.setTitleColor("#202224");
                previewEntry.setValueColor("#202224");
                previewEntry.setAlignment("center");
                previewEntry.setXOffset(new BigDecimal(3 * i));
                previewEntry.setWidth(new BigDecimal("3"));
                previewEntries.add(previewEntry);
            });

            previewRow.setEntries(previewEntries);
            previewRows.add(previewRow);
            TicketTemplateView preview = new TicketTemplateView();
            TicketTemplateSegment previewBody = new TicketTemplateSegment();
            previewBody.setRows(previewRows);
            preview.setBody(previewBody);
            generatedTemplate.setPreview(preview);

            LinkedHashMap<String, String> infoData = getInfoData(item);
            List<Map.Entry<String, String>> infoEntries = new ArrayList<>(infoData.entrySet());

            int totalEntries = infoEntries.size();
            // Info entries are paired two to a row, rounding up; 5 entries give ceil(2.5) = 3
            // rows, the last holding a single entry.
            int rows = (int) Math.ceil(totalEntries / 2.0);

            List<TicketTemplateRow> frontRows = new ArrayList<>();

            for (int i = 0; i < rows; i++) {
                TicketTemplateRow frontRow = new TicketTemplateRow();
                int startIndex = i * 2;
                int endIndex = Math.min(startIndex + 2, totalEntries);

                List<TicketTemplateEntry> frontEntries = new ArrayList<>();

                for (int j = startIndex; j < endIndex; j++) {
                    TicketTemplateEntry frontEntry = new TicketTemplateEntry();
                    frontEntry.setTitle(infoEntries.get(j).getKey());
                    frontEntry.setContent(infoEntries.get(j).getValue());
                    frontEntry.setTitleColor("#202224");
                    frontEntry.setValueColor("#202224");
                    frontEntry.setAlignment("center");
                    // The first entry of a pair sits at offset 0 and the second at 6, each 6 units
                    // wide, so a full row spans 12 units.
                    frontEntry.setXOffset(new BigDecimal(j == startIndex ? 0 : 6));
                    frontEntry.setWidth(new BigDecimal(6));
                    frontEntries.add(frontEntry);
                }

                frontRow.setEntries(frontEntries);
                frontRows.add(frontRow);
            }

            TicketTemplateView front = new TicketTemplateView();
            TicketTemplateSegment frontBody = new TicketTemplateSegment();
            frontBody.setRows(frontRows);
            front.setBody(frontBody);
            // The front and back are given the same header segment object, so a change to one
            // shows on both.
            front.setHeader(headerBody);
            generatedTemplate.setFront(front);

            List<TicketTemplateRow> backRows = new ArrayList<>();

            // The back lists every info entry on its own full-width row, starting from the left,
            // with the title written as "• label : " so the label and value read as one line.
            for (Map.Entry<String, String> entry : infoData.entrySet()) {
                TicketTemplateRow backRow = new TicketTemplateRow();
                List<TicketTemplateEntry> backRowEntries = new ArrayList<>();
                TicketTemplateEntry backEntry = new TicketTemplateEntry();
                backEntry.setTitle("• " + entry.getKey() + " : ");
                backEntry.setContent(entry.getValue());
                backEntry.setTitleColor("#202224");
                backEntry.setValueColor("#202224");
                backEntry.setAlignment("flex-start");
                backEntry.setXOffset(new BigDecimal(0));
                backEntry.setWidth(new BigDecimal(12));
                backRowEntries.add(backEntry);
                backRow.setEntries(backRowEntries);
                backRows.add(backRow);
            }

            TicketTemplateView back = new TicketTemplateView();
            TicketTemplateSegment backBody = new TicketTemplateSegment();
            backBody.setRows(backRows);
            back.setBody(backBody);
            back.setHeader(headerBody);
            generatedTemplate.setBack(back);

            // The default backgrounds are all plain colors for the header, preview and body; as
            // "color" assets they take that branch in addBackground.
            TicketTemplateBackgrounds backgrounds = new TicketTemplateBackgrounds();
            TicketTemplateAsset headerBackground = new TicketTemplateAsset();
            headerBackground.setType("color");
            headerBackground.setColor("#D7D9DD");
            TicketTemplateAsset previewBackground = new TicketTemplateAsset();
            previewBackground.setType("color");
            previewBackground.setColor("#FFFFFF");
            TicketTemplateAsset bodyBackground = new TicketTemplateAsset();
            bodyBackground.setType("color");
            bodyBackground.setColor("#FFFFFF");
            backgrounds.setHeader(headerBackground);
            backgrounds.setPreview(previewBackground);
            backgrounds.setBody(bodyBackground);
            generatedTemplate.setBackgrounds(backgrounds);

            return generatedTemplate;
        }
    }

}
