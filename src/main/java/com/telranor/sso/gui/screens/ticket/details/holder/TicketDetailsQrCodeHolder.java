/*
 * Binds one ticket into a two-faced card item. The front shows a QR code, a status message, a live
 * clock, event details and up to four action buttons; the back shows template rows, the owner name
 * and a back button. bind() runs three helpers in turn: CommonDetails sets backgrounds and banners
 * on both faces, FrontDetails fills the front, and VersoDetails fills the back. Each helper keeps
 * a reference to the holder and works through its binding and helper methods. The holder keeps a
 * disposable set, a main-looper handler with its repeating clock runnable, and a generation
 * counter, so work started for an earlier ticket is dropped when the item is rebound.
 */
package com.telranor.sso.gui.screens.ticket.details.holder;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.android.tools.r8.RecordTag;
import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketActionButtonBinding;
import com.telranor.sso.databinding.TicketDetailsQrcodeBinding;
import com.telranor.sso.databinding.TicketDetailsQrcodeItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.template.TemplateRowContent;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.base.TicketBaseHolder;
import com.telranor.sso.gui.screens.ticket.details.adapter.TicketDetailsAdapter;
import com.telranor.sso.logic.server.obs.tickets.TicketViewedObs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketOptions;
import com.telranor.tickets.sdk.model.TicketTemplate;
import com.telranor.tickets.sdk.model.TicketTemplateAsset;
import com.telranor.tickets.sdk.model.TicketTemplateEntry;
import com.telranor.tickets.sdk.model.TicketTemplateRow;
import com.telranor.tickets.sdk.model.TicketTemplateSegment;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.BarcodeFormat;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Item holders are reused, so each bind must overwrite or reset every view and callback the
 * previous ticket set: child rows are removed, listeners are replaced or cleared, and pending work
 * is cancelled or ignored.
 */
public class TicketDetailsQrCodeHolder extends TicketBaseHolder<TicketDetailsAdapter, TicketDetailsQrcodeItemBinding> {

    /**
     * Holds the action-list subscription. FrontDetails.apply clears it before adding a new one, so
     * a slow result for an earlier ticket cannot fill the action rows after a rebind. It is
     * cleared again when the owner is destroyed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final CommonDetails commonDetails;
    private final FrontDetails frontDetails;
    private final VersoDetails versoDetails;
    /**
     * Posts on the main looper, so the clock runnable may touch views directly. The same handler
     * both schedules and cancels the ticks.
     */
    private final Handler timeHandler;
    /**
     * The current clock tick, which reposts itself every second. It is kept in a field so
     * stopTimeCounter can remove exactly this callback.
     */
    private Runnable timeRunnable;
    /**
     * Incremented on each code request; a finished bitmap is applied only if the counter has not
     * moved since. For example, binding ticket A sets it to 1, and rebinding to B before A's
     * bitmap arrives sets it to 2, so A's posted block sees 1 != 2 and returns without touching
     * the image.
     */
    private int codeGeneration;

    public TicketDetailsQrCodeHolder(TicketDetailsAdapter root, TicketDetailsQrcodeItemBinding binding) {
        super(root, binding);
        // Hooking the owner's lifecycle lets cleanup happen without any explicit unbind call from
        // the adapter.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                // Pending action-list subscriptions and the time ticker are dropped when the owner
                // is destroyed.
                compositeDisposable.clear();
                TicketDetailsQrCodeHolder.this.timeHandler.removeCallbacksAndMessages(null);
            }
        });
        // All three helpers get this holder, so they share its disposables, handler, runnable and
        // generation counter.
        this.commonDetails = new CommonDetails(this);
        this.frontDetails = new FrontDetails(this);
        this.versoDetails = new VersoDetails(this);
        this.timeHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Forwards an operation request to the adapter's callback; when no callback is set the request
     * is dropped.
     */
    @Override
    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        if (getAdapter().getCallback() != null) {
            getAdapter().getCallback().onOpenOperation(ticketEvent, ticket, ticketOption);
        }
    }

    /**
     * Both faces are filled on every bind, so whichever face is showing, and the face reached by
     * flipping, holds the current ticket. The position is only needed for the owner name and the
     * zoom action.
     */
    public void bind(TicketEvent ticketEvent, Ticket ticket, int position) {
        this.commonDetails.apply(ticket);
        this.frontDetails.apply(ticketEvent, ticket, position);
        this.versoDetails.apply(ticket, position);
    }

    /**
     * Fills the back face of the card. Equality and hashing follow the wrapped holder, so two
     * instances match only when their holders are equal.
     */
    private static final class VersoDetails extends RecordTag {
        private final TicketDetailsQrCodeHolder holder;

        private VersoDetails(TicketDetailsQrCodeHolder holder) {
            this.holder = holder;
        }

        /**
         * Runs the back-face steps one after another; none of them depends on the result of
         * another.
         */
        public void apply(Ticket ticket, int position) {
            addHeaderData(ticket);
            addUsername(ticket, position);
            addAdditionalInfo(ticket);
            addBodyData(ticket);
            addBackAction(ticket);
        }

        /**
         * The back face reads its header from the front template's header, so both faces show the
         * same header entries. Unlike the front, it does not hide the header view when there are
         * no entries.
         */
        private void addHeaderData(Ticket ticket) {
            TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            TicketTemplateSegment headerSegment = ticketTemplate != null && ticketTemplate.getFront() != null ? ticketTemplate.getFront().getHeader() : null;
            // Same rule as the front header: only row 0 is read, and an empty row list is treated
            // as no header.
            TicketTemplateRow headerRow = headerSegment != null && headerSegment.getRows() != null && !headerSegment.getRows().isEmpty() ? headerSegment.getRows().get(0) : null;

            // A missing header yields an empty list instead of null, so initialize always receives
            // a list.
            List<TicketTemplateEntry> headerInfo = headerRow != null ? headerRow.getEntries() : new ArrayList<>();

            holder.getBinding().itemVerso.itemHeaderData.initialize(headerInfo, TemplateRowContent.DisplayConfig.VERTICAL(false, false));
        }

        /**
         * Light-themed tickets get the neutral_700 colour and all others get white; the same
         * choice recurs for every text, divider and icon tint on both faces.
         */
        private void addUsername(Ticket ticket, int position) {
            boolean isLightTheme = holder.isLightTheme(ticket);
            holder.getBinding().itemVerso.itemUsername.setTextColor(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
            holder.getBinding().itemVerso.itemUsername.setText(holder.getOwner(ticket, position));
        }

        /**
         * Only the colours of the additional-info text and the divider are set here; their content
         * is left as the layout provides it.
         */
        private void addAdditionalInfo(Ticket ticket) {
            boolean isLightTheme = holder.isLightTheme(ticket);
            holder.getBinding().itemVerso.itemAdditionalInfo.setTextColor(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
            holder.getBinding().itemVerso.itemDivider.setDividerColor(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
        }

        /**
         * Rebuilds the back body from the back template's body rows. Each row becomes a
         * TemplateRowContent followed by a transparent 24dp divider used as a spacer, so 3 rows
         * give 6 child views. The container is emptied first; without that, rows from earlier
         * binds would pile up in the reused holder.
         */
        private void addBodyData(Ticket ticket) {
            TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            TicketTemplateSegment bodySegment = ticketTemplate != null && ticketTemplate.getBack() != null ? ticketTemplate.getBack().getBody() : null;
            List<TicketTemplateRow> bodyList = bodySegment != null && bodySegment.getRows() != null ? bodySegment.getRows() : new ArrayList<>();

            holder.getBinding().itemVerso.itemBodyData.removeAllViews();
            IntStream.range(0, bodyList.size()).forEach(index -> {
                TicketTemplateRow row = bodyList.get(index);
                TemplateRowContent rowContent = new TemplateRowContent(holder().getContext());
                rowContent.initialize(row.getEntries(), TemplateRowContent.DisplayConfig.VERTICAL(true, true));
                holder.getBinding().itemVerso.itemBodyData.addView(rowContent, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                MaterialDivider divider = new MaterialDivider(holder().getContext());
                divider.setDividerColor(Color.TRANSPARENT);
                holder.getBinding().itemVerso.itemBodyData.addView(divider, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(24)));
            });
        }

        /**
         * The back button tints to match the theme and flips the card from the back face to the
         * front, turning left.
         */
        private void addBackAction(Ticket ticket) {
            holder.getBinding().itemVerso.itemBack.setIconTint(ColorStateList.valueOf(holder.isLightTheme(ticket) ? holder.getColor(R.color.neutral_700) : Color.WHITE));
            holder.getBinding().itemVerso.itemBack.setOnClickListener(v -> holder.addFlipCardLeft(holder.getBinding().itemVerso.getRoot(), holder.getBinding().itemFront));
        }

        public TicketDetailsQrCodeHolder holder() {
            return holder;
        }

        /**
         * Equality delegates to recordEquals, and hashCode hashes the same single field, which
         * keeps equal instances at equal hash codes.
         */
        @Override
        public final boolean equals(Object o) {
            return recordEquals(o);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(holder);
        }

        @Override
        public final String toString() {
            return "VersoDetails[holder=" + holder + "]";
        }

        private boolean recordEquals(Object other) {
            if (other instanceof VersoDetails) {
                VersoDetails that = ((VersoDetails) other);
                return Objects.equals(holder, that.holder);
            }
            return false;
        }

        private Object[] getFieldsAsObjects() {
            return new Object[]{ holder };
        }
    }

    /**
     * Fills the front face: header, body rows, the code image with its scan animation, status and
     * clock, event details, action buttons and the flip-to-back button.
     */
    private static final class FrontDetails extends RecordTag {
        private final TicketDetailsQrCodeHolder holder;

        private FrontDetails(TicketDetailsQrCodeHolder holder) {
            this.holder = holder;
        }

        /**
         * Clearing the disposables first disposes the action subscription from the previous bind
         * before addActions registers a new one.
         */
        public void apply(TicketEvent ticketEvent, Ticket ticket, int position) {
            holder.compositeDisposable.clear();
            addHeaderData(ticket);
            addBodyData(ticket);
            addShowCode(ticket, position);
            addShowCodeAnim(ticket);
            addShowCodeStatus(ticket);
            addShowCodeTime(ticket);
            addEventInfo(ticketEvent, ticket);
            addActions(ticketEvent, ticket);
            addMoreInfoAction(ticket);
        }

        /**
         * The front header uses only the first header row; the whole header view is hidden when
         * that row has no entries or the template has no header.
         */
        private void addHeaderData(Ticket ticket) {
            TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            TicketTemplateSegment headerSegment = ticketTemplate != null && ticketTemplate.getFront() != null ? ticketTemplate.getFront().getHeader() : null;
            TicketTemplateRow headerRow = headerSegment != null && headerSegment.getRows() != null && !headerSegment.getRows().isEmpty() ? headerSegment.getRows().get(0) : null;

            List<TicketTemplateEntry> headerInfo = headerRow != null ? headerRow.getEntries() : new ArrayList<>();

            holder.getBinding().itemHeaderData.initialize(headerInfo, TemplateRowContent.DisplayConfig.VERTICAL(false, false));
            holder.getBinding().itemHeaderView.setVisibility(headerInfo.isEmpty() ? View.GONE : View.VISIBLE);
        }

        /**
         * Front body rows get a fixed 42dp height each, with a transparent 2dp divider after every
         * row as a spacer. The container is emptied first because the holder is reused.
         */
        private void addBodyData(Ticket ticket) {
            TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            TicketTemplateSegment bodySegment = ticketTemplate != null && ticketTemplate.getFront() != null ? ticketTemplate.getFront().getBody() : null;
            List<TicketTemplateRow> bodyList = bodySegment != null && bodySegment.getRows() != null ? bodySegment.getRows() : new ArrayList<>();

            LinearLayoutCompat itemBodyData = holder.getBinding().itemDetailsQrcode.itemBodyData;
            itemBodyData.removeAllViews();
            IntStream.range(0, bodyList.size()).forEach(index -> {
                TicketTemplateRow row = bodyList.get(index);
                TemplateRowContent rowContent = new TemplateRowContent(holder().getContext());
                rowContent.initialize(row.getEntries(), TemplateRowContent.DisplayConfig.VERTICAL(false, false));
                itemBodyData.addView(rowContent, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(42)));
                MaterialDivider divider = new MaterialDivider(holder().getContext());
                divider.setDividerColor(Color.TRANSPARENT);
                itemBodyData.addView(divider, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(2)));
            });
        }

        /**
         * Shows either the ticket's QR code or a placeholder, depending on canShowCode. The code
         * is encoded at 180dp square through the executor service, and the bitmap is handed back
         * through AppHandler to be set on the view.
         */
        private void addShowCode(Ticket ticket, int position) {
            AppCompatImageView itemCode = holder.getBinding().itemDetailsQrcode.itemCode;
            // Takes a new generation number for this request; the posted result compares against
            // it to detect a rebind.
            int generation = ++holder.codeGeneration;
            // INVISIBLE keeps the image's space in the layout while the bitmap is built, and stops
            // the previous ticket's image from showing in the meantime.
            itemCode.setVisibility(View.INVISIBLE);

            int placeholder = R.drawable.qr_code_placeholder;

            if (holder.canShowCode(ticket)) {
                AppHandler appHandler = new AppHandler();
                // The encode call is kept off the calling thread. Both the executor task and the
                // posted block receive the owner, as do other calls here such as
                // TicketViewedObs.start.
                new AppExecutorService().execute(() -> {
                    Bitmap bitmap;
                    bitmap = holder.encodeBitmap(ticket.getBarcode(), BarcodeFormat.QR_CODE, ConvertUtils.dp2px(180), ConvertUtils.dp2px(180));
                    appHandler.post(() -> {
                        // A newer addShowCode call has changed the counter, so this bitmap belongs
                        // to an earlier ticket and is discarded.
                        if (generation != holder.codeGeneration) {
                            return;
                        }
                        itemCode.setImageBitmap(bitmap);
                        itemCode.setVisibility(View.VISIBLE);
                        // Printed tickets still show their code, but the viewed report below is
                        // skipped for them.
                        if (ticket.getOptions() != null && BooleanUtils.read(ticket.getOptions().isPrinted())) {
                            return;
                        }
                        // Missing ticket or user ids become empty strings before the report is
                        // built.
                        String ticketId = Optional.ofNullable(ticket.getTicketId()).orElse("");
                        String userIntegrationId = Optional.ofNullable(ticket.getUserIntegrationId()).orElse("");
                        TicketViewedObs ticketViewedObs = new TicketViewedObs(ticketId, userIntegrationId, null);
                        // The viewed report starts only after the real code has become visible and
                        // this result is still current. A placeholder never triggers it, and
                        // neither does a discarded stale result.
                        ticketViewedObs.start(holder().getOwner());
                    }, holder().getOwner());
                }, holder().getOwner());

                // Only a real code can be zoomed; the placeholder branch clears the listener.
                itemCode.setOnClickListener(v -> holder.addShowCodeZoom(ticket, position));
            } else {
                // When the code cannot be shown, a placeholder takes its place, with no zoom.
                itemCode.setOnClickListener(null);
                itemCode.setImageResource(placeholder);
                itemCode.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Runs the scan animation only while a real code is shown. The gradient goes primary,
         * secondary, primary from top to bottom. Marking the view as having transient state keeps
         * the list from recycling it in the middle of the animation; the else branch stops the
         * animation and releases the mark.
         */
        private void addShowCodeAnim(Ticket ticket) {
            View itemScanAnim = holder.getBinding().itemDetailsQrcode.itemScanAnim;
            if (holder.canShowCode(ticket)) {
                itemScanAnim.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BaseBinding.getPrimaryColor(), BaseBinding.getSecondaryColor(), BaseBinding.getPrimaryColor()}));
                itemScanAnim.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{BaseBinding.getPrimaryColor(), BaseBinding.getSecondaryColor(), BaseBinding.getPrimaryColor()}));
                itemScanAnim.setVisibility(View.VISIBLE);
                // View transient state is reference-counted. Checking before setting keeps the
                // count at one, so the single reset in the else branch is enough to release it.
                if (!itemScanAnim.hasTransientState())
                    itemScanAnim.setHasTransientState(true);
                itemScanAnim.startAnimation(AnimationUtils.loadAnimation(holder().getContext(), R.anim.ticket_scan_vertical_anim));
            } else {
                itemScanAnim.clearAnimation();
                if (itemScanAnim.hasTransientState())
                    itemScanAnim.setHasTransientState(false);
                itemScanAnim.setVisibility(View.GONE);
            }
        }

        /**
         * Maps the ticket's display-code type to a status message. Both date types format a date
         * into their message, "display_code_dematerialize" shows a fixed message, and
         * "display_code" or any other value hides the status. For example, "display_code_date"
         * with a stored date shows that date formatted by AppDate.DATE.
         */
        private void addShowCodeStatus(Ticket ticket) {
            MaterialButton itemCodeStatus = holder.getBinding().itemDetailsQrcode.itemCodeStatus;
            TicketOptions options = ticket.getOptions();
            // A null options object or a null type gives "", which falls to default and hides the
            // status. Any non-empty type therefore implies options is non-null, which is why the
            // date cases can call options directly.
            String messageType = options != null && options.getDisplayCodeType() != null ? options.getDisplayCodeType() : "";
            switch (messageType) {
                case "display_code_date":
                    // When the date is missing, the current time is shown in its place.
                    long displayCodeDate = options.getDisplayCodeDate() != null ? options.getDisplayCodeDate() : System.currentTimeMillis();
                    itemCodeStatus.setText(String.format(Locale.getDefault(), holder.getString(R.string.ticketing_label_ticket_code_message_display_code_date), AppDate.DATE.fromMilliseconds(displayCodeDate)));
                    itemCodeStatus.setVisibility(View.VISIBLE);
                    break;
                case "display_code_dematerialize_date":
                    long displayCodeDematerializeDate = options.getDisplayCodeDematerializeDate() != null ? options.getDisplayCodeDematerializeDate() : System.currentTimeMillis();
                    itemCodeStatus.setText(String.format(Locale.getDefault(), holder.getString(R.string.ticketing_label_ticket_code_message_display_code_dematerialize_date), AppDate.DATE.fromMilliseconds(displayCodeDematerializeDate)));
                    itemCodeStatus.setVisibility(View.VISIBLE);
                    break;
                case "display_code_dematerialize":
                    itemCodeStatus.setText(holder.getString(R.string.ticketing_label_ticket_code_message_display_code_dematerialize));
                    itemCodeStatus.setVisibility(View.VISIBLE);
                    break;
                case "display_code":
                    itemCodeStatus.setVisibility(View.GONE);
                    break;
                default:
                    itemCodeStatus.setVisibility(View.GONE);
            }
        }

        /**
         * Shows a live HH:mm:ss clock next to a real code and hides it otherwise. Any previous
         * tick is removed first; without that, each rebind would add another self-reposting
         * runnable and the clock would be updated by several loops at once.
         */
        private void addShowCodeTime(Ticket ticket) {
            stopTimeCounter();
            MaterialTextView itemCodeTimer = holder.getBinding().itemDetailsQrcode.itemCodeTimer;
            itemCodeTimer.setTextColor(Color.WHITE);
            if (holder.canShowCode(ticket)) {
                itemCodeTimer.setVisibility(View.VISIBLE);
                holder.timeRunnable = () -> {
                    Calendar mCalendar = Calendar.getInstance();
                    int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
                    int minutes = mCalendar.get(Calendar.MINUTE);
                    int seconds = mCalendar.get(Calendar.SECOND);
                    // Uses 24-hour fields padded to two digits, so 9:05:07 in the evening shows as
                    // 21:05:07 and 9:05:07 in the morning as 09:05:07.
                    itemCodeTimer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minutes, seconds));
                    holder.timeHandler.postDelayed(holder.timeRunnable, 1000);
                };
                // The first tick is posted at once so the clock text appears without waiting a
                // second; every later tick is rescheduled 1000 ms ahead.
                holder.timeHandler.post(holder.timeRunnable);
            } else {
                itemCodeTimer.setVisibility(View.GONE);
            }
        }

        /**
         * Removes only the runnable currently stored in the field. When no clock has ever been
         * started, the field is null and nothing is removed.
         */
        private void stopTimeCounter() {
            if (holder.timeRunnable != null) {
                holder.timeHandler.removeCallbacks(holder.timeRunnable);
            }
        }

        /**
         * Fills the event date and either the two team blocks or a single label. The team blocks
         * appear only when both receiving and visiting teams are present; otherwise the label is
         * shown when it is non-empty.
         */
        private void addEventInfo(TicketEvent ticketEvent, Ticket ticket) {
            boolean isLightTheme = holder.isLightTheme(ticket);
            MaterialTextView itemDate = holder.getBinding().itemDetailsQrcode.itemDate;
            // A missing start time becomes 0. Zero hides the date view, but the text is still
            // filled using the current time.
            long dateInMilliSeconds = ticketEvent.getStartTime() != null ? AppDate.getCorrectDate(ticketEvent.getStartTime().longValue()) : 0;
            itemDate.setVisibility(dateInMilliSeconds != 0 ? View.VISIBLE : View.GONE);
            itemDate.setText(MessageFormat.format("{0} • {1}", AppDate.DATE.fromMilliseconds(dateInMilliSeconds != 0 ? dateInMilliSeconds : System.currentTimeMillis(), "EEEE, dd MMM, yyy"), AppDate.TIME.fromMilliseconds(dateInMilliSeconds != 0 ? dateInMilliSeconds : System.currentTimeMillis())));
            itemDate.setTextColor(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);

            holder.getBinding().itemDetailsQrcode.itemTeam1Name.setTextColor(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
            holder.getBinding().itemDetailsQrcode.itemTeam2Name.setTextColor(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);

            if (ticketEvent.getReceivingTeam() != null && ticketEvent.getVisitingTeam() != null) {
                holder.getBinding().itemDetailsQrcode.itemTeam1Icon.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsQrcode.itemTeam1Name.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsQrcode.itemTeam2Icon.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsQrcode.itemTeam2Name.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsQrcode.itemLabel.setVisibility(View.GONE);

                String receivingTeamName = ticketEvent.getReceivingTeam().getName();
                holder.getBinding().itemDetailsQrcode.itemTeam1Name.setText(receivingTeamName);
                // A logo URL takes precedence over an inline Base64 logo. When neither is present,
                // the icon is cleared so a reused view does not keep another team's logo.
                if (!TextUtils.isEmpty(ticketEvent.getReceivingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(ticketEvent.getReceivingTeam().getUrlLogo(), holder.getBinding().itemDetailsQrcode.itemTeam1Icon, false);
                } else if (!TextUtils.isEmpty(ticketEvent.getReceivingTeam().getLogo())) {
                    // The inline logo is decoded from Base64 with default flags into bytes before
                    // being loaded.
                    AppImage.getInstance().imageWithoutPlaceholder(Base64.decode(ticketEvent.getReceivingTeam().getLogo(), Base64.DEFAULT), holder.getBinding().itemDetailsQrcode.itemTeam1Icon, false);
                } else {
                    holder.getBinding().itemDetailsQrcode.itemTeam1Icon.setImageResource(0);
                }

                String visitingTeamName = ticketEvent.getVisitingTeam().getName();
                holder.getBinding().itemDetailsQrcode.itemTeam2Name.setText(visitingTeamName);
                if (!TextUtils.isEmpty(ticketEvent.getVisitingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(ticketEvent.getVisitingTeam().getUrlLogo(), holder.getBinding().itemDetailsQrcode.itemTeam2Icon, false);
                } else if (!TextUtils.isEmpty(ticketEvent.getVisitingTeam().getLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(Base64.decode(ticketEvent.getVisitingTeam().getLogo(), Base64.DEFAULT), holder.getBinding().itemDetailsQrcode.itemTeam2Icon, false);
                } else {
                    holder.getBinding().itemDetailsQrcode.itemTeam2Icon.setImageResource(0);
                }
            } else {
                holder.getBinding().itemDetailsQrcode.itemTeam1Icon.setVisibility(View.GONE);
                holder.getBinding().itemDetailsQrcode.itemTeam1Name.setVisibility(View.GONE);
                holder.getBinding().itemDetailsQrcode.itemTeam2Icon.setVisibility(View.GONE);
                holder.getBinding().itemDetailsQrcode.itemTeam2Name.setVisibility(View.GONE);
                // Both the visibility and the text of the label are reset on every bind, so an
                // empty label leaves no text from an earlier ticket behind.
                holder.getBinding().itemDetailsQrcode.itemLabel.setVisibility(TextUtils.isEmpty(ticketEvent.getLabel()) ? View.GONE : View.VISIBLE);
                holder.getBinding().itemDetailsQrcode.itemLabel.setText(TextUtils.isEmpty(ticketEvent.getLabel()) ? "" : ticketEvent.getLabel());
            }
        }

        /**
         * Computes the action list on the io scheduler and builds the buttons on the main thread.
         * For the "message_action" bar type, the list is a single synthetic modify_listing action.
         * Otherwise it is the block data of the first block whose id is "actions", plus an
         * "action_more" entry when that data is non-empty.
         */
        private void addActions(TicketEvent ticketEvent, Ticket ticket) {
            holder.compositeDisposable.add(Observable
                    .fromCallable(() -> {
                        String bottomBarType = !TextUtils.isEmpty(ticket.getBottomBarType()) ? ticket.getBottomBarType() : "";
                        List<TicketBottomBarDataBlock> bottomBarData = ticket.getBottomBarData() != null ? ticket.getBottomBarData() : new ArrayList<>();
                        TicketBottomBarDataBlock actionsMenuData;
                        if (bottomBarType.equals("message_action")) {
                            actionsMenuData = bottomBarData.stream().filter(dataBlock -> "menu_message_action".equals(dataBlock.getBlockType())).findFirst().orElse(null);
                        } else {
                            actionsMenuData = bottomBarData.stream().filter(dataBlock -> "actions".equals(dataBlock.getBlockId())).findFirst().orElse(null);
                        }
                        List<TicketBottomBarDataBlock> allActions = new ArrayList<>();
                        if (bottomBarType.equals("message_action")) {
                            TicketBottomBarDataBlock messageAction = new TicketBottomBarDataBlock();
                            messageAction.setBlockId("modify_listing");
                            messageAction.setBlockAction("modify_listing");
                            allActions.add(messageAction);
                        } else if (actionsMenuData != null && actionsMenuData.getBlockData() != null && !actionsMenuData.getBlockData().isEmpty()) {
                            allActions.addAll(actionsMenuData.getBlockData());
                        }
                        // The more entry is added only for bar types other than "message_action"
                        // and only when there is at least one action, so an empty list gives no
                        // buttons at all.
                        boolean isModifyAction = !bottomBarType.equals("message_action");
                        boolean haveMoreActions = isModifyAction && !allActions.isEmpty();

                        List<TicketBottomBarDataBlock> displayActions = new ArrayList<>();
                        if (haveMoreActions) {
                            TicketBottomBarDataBlock moreAction = new TicketBottomBarDataBlock();
                            moreAction.setBlockId("action_more");
                            moreAction.setBlockAction("action_more");
                            displayActions.add(moreAction);
                        }
                        // At most four buttons are shown, and the more entry takes one of those
                        // slots. With 5 actions, 3 are kept and more goes last, giving [a1, a2,
                        // a3, more]. With 2 actions the result is [a1, a2, more].
                        int actionsToDisplay = 4 - displayActions.size();
                        // Inserting at index 0 places the kept actions ahead of the more entry.
                        displayActions.addAll(0, allActions.stream().limit(actionsToDisplay).collect(Collectors.toList()));
                        return displayActions;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(displayActions -> {
                        // Both rows are emptied before rebuilding, because the holder is reused.
                        holder.getBinding().itemDetailsQrcode.itemActionRow1.removeAllViews();
                        holder.getBinding().itemDetailsQrcode.itemActionRow2.removeAllViews();
                        IntStream.range(0, displayActions.size()).forEach(index -> {
                            TicketBottomBarDataBlock item = displayActions.get(index);
                            // A disabled action is still shown but greyed with neutral_300.
                            // Tapping it shows a toast instead of running the action.
                            boolean isDisable = BooleanUtils.read(item.getBlockDisableAndVisible());
                            TicketActionButtonBinding binding = DataBindingUtil.inflate(holder.getInflater(), R.layout.ticket_action_button, null, false);
                            binding.itemAction.setIconResource(holder.getActionIcon(item));
                            binding.itemAction.setIconSize(ConvertUtils.dp2px(24));
                            binding.itemAction.setIconTint(ColorStateList.valueOf(Color.WHITE));
                            binding.itemAction.setBackgroundTintList(isDisable ? ColorStateList.valueOf(holder.getColor(R.color.neutral_300)) : ColorStateList.valueOf(holder.getActionColor(item)));
                            binding.itemAction.setOnClickListener(v -> {
                                if (isDisable) {
                                    ToastUtils.showLong(holder.getString(R.string.ticket_option_not_available));
                                } else {
                                    holder.getAction(ticketEvent, ticket, item);
                                }
                            });
                            // Zero width with weight 1 shares each row equally among its buttons.
                            // Each button is 40dp tall with a 4dp top margin.
                            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1.0f);
                            layoutParams.width = 0;
                            layoutParams.height = ConvertUtils.dp2px(40);
                            layoutParams.topMargin = ConvertUtils.dp2px(4);

                            TicketDetailsQrcodeBinding itemDetailsQrcode = holder.getBinding().itemDetailsQrcode;
                            // The first two buttons go in row 1 and the rest in row 2. The right
                            // margin gives 8dp after the first button only for 2 or 3 buttons, 8dp
                            // after every button for 4, and none for 1. With 3 buttons, row 1 is
                            // [8dp, 0] and row 2 is [0].
                            LinearLayoutCompat rowToAdd = index < 2 ? itemDetailsQrcode.itemActionRow1 : itemDetailsQrcode.itemActionRow2;

                            // Set space between buttons
                            layoutParams.rightMargin = ConvertUtils.dp2px(displayActions.size() == 2 || displayActions.size() == 3 ? (index == 0 ? 8 : 0) : displayActions.size() == 4 ? 8 : 0);
                            rowToAdd.addView(binding.itemAction, layoutParams);
                        });
                    }));
        }

        /**
         * The more-info button tints to match the theme and flips the card from the front to the
         * back face, turning right.
         */
        private void addMoreInfoAction(Ticket ticket) {
            boolean isLightTheme = holder.isLightTheme(ticket);
            holder.getBinding().itemDetailsQrcode.itemMoreInfo.setIconTint(ColorStateList.valueOf(isLightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE));
            holder.getBinding().itemDetailsQrcode.itemMoreInfo.setOnClickListener(v -> holder.addFlipCardRight(holder.getBinding().itemFront, holder.getBinding().itemVerso.getRoot()));
        }

        public TicketDetailsQrCodeHolder holder() {
            return holder;
        }

        @Override
        public final boolean equals(Object o) {
            return recordEquals(o);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(holder);
        }

        @Override
        public final String toString() {
            return "FrontDetails[holder=" + holder + "]";
        }

        private boolean recordEquals(Object other) {
            if (other instanceof FrontDetails) {
                FrontDetails that = ((FrontDetails) other);
                return Objects.equals(holder, that.holder);
            }
            return false;
        }

        private Object[] getFieldsAsObjects() {
            return new Object[]{ holder };
        }
    }

    /**
     * Applies the template's backgrounds and banners to both faces from the same assets, so front
     * and back always match. A missing template, background set or banner set passes a null asset
     * to addBackground or addBanner.
     */
    private static final class CommonDetails extends RecordTag {
        private final TicketDetailsQrCodeHolder holder;

        private CommonDetails(TicketDetailsQrCodeHolder holder) {
            this.holder = holder;
        }

        /**
         * The header and body backgrounds and the top and bottom banners are each read once, then
         * applied to the front views and to their back-face counterparts.
         */
        public void apply(Ticket ticket) {
            TicketTemplate ticketTemplate = ticket.getTicketTemplate();

            TicketTemplateAsset headerImage = ticketTemplate != null && ticketTemplate.getBackgrounds() != null ? ticketTemplate.getBackgrounds().getHeader() : null;
            TicketTemplateAsset bodyImage = ticketTemplate != null && ticketTemplate.getBackgrounds() != null ? ticketTemplate.getBackgrounds().getBody() : null;
            TicketTemplateAsset topBannerImage = ticketTemplate != null && ticketTemplate.getBanners() != null ? ticketTemplate.getBanners().getTop() : null;
            TicketTemplateAsset bottomBannerImage = ticketTemplate != null && ticketTemplate.getBanners() != null ? ticketTemplate.getBanners().getBottom() : null;

            holder.addBackground(headerImage, holder.getBinding().itemHeaderBg);
            holder.addBackground(bodyImage, holder.getBinding().itemBodyBg);

            holder.addBackground(headerImage, holder.getBinding().itemVerso.itemHeaderBg);
            holder.addBackground(bodyImage, holder.getBinding().itemVerso.itemBodyBg);

            holder.addBanner(topBannerImage, holder.getBinding().itemTopBanner);
            holder.addBanner(topBannerImage, holder.getBinding().itemVerso.itemTopBanner);
            holder.addBanner(bottomBannerImage, holder.getBinding().itemBottomBanner);
            holder.addBanner(bottomBannerImage, holder.getBinding().itemVerso.itemBottomBanner);
        }

        public TicketDetailsQrCodeHolder holder() {
            return holder;
        }

        @Override
        public final boolean equals(Object o) {
            return recordEquals(o);
        }

        @Override
        public final int hashCode() {
            return Objects.hashCode(holder);
        }

        @Override
        public final String toString() {
            return "CommonDetails[holder=" + holder + "]";
        }

        private boolean recordEquals(Object other) {
            if (other instanceof CommonDetails) {
                CommonDetails that = ((CommonDetails) other);
                return Objects.equals(holder, that.holder);
            }
            return false;
        }

        private Object[] getFieldsAsObjects() {
            return new Object[]{ holder };
        }
    }

}
