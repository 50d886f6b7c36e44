/*
 * Renders one ticket card in a ticket-details list, with a front face (barcode, live clock, code
 * status, event info, action buttons) and a back face (owner name and back-of-ticket rows) that
 * the user flips between. bind hands the ticket to three record helpers in order: CommonDetails
 * paints backgrounds and banners on both faces, FrontDetails fills the front, and VersoDetails
 * fills the back. The helpers share the holder's disposables, main-looper timer handler and
 * last-bound ticket. Because a holder is reused for other tickets, each step clears the previous
 * content, listeners, timers and subscriptions before adding new ones. The owner's destroy event
 * stops pending work.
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
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketActionButtonBinding;
import com.telranor.sso.databinding.TicketDetailsBarecodeItemBinding;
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
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * View holder for the barcode ticket layout. Nested records keep no state of their own; they reach
 * the views and shared fields through the holder they wrap.
 */
public class TicketDetailsBareCodeHolder
        extends TicketBaseHolder<TicketDetailsAdapter, TicketDetailsBarecodeItemBinding> {

    /**
     * Holds the action-list subscription from addActions. clear() is used rather than dispose() so
     * the container still accepts new subscriptions on the next bind.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final CommonDetails commonDetails;
    private final FrontDetails frontDetails;
    private final VersoDetails versoDetails;
    /**
     * Bound to the main looper, so the clock runnable posted on it updates the timer view on the
     * UI thread.
     */
    private final Handler timeHandler;
    /**
     * The clock runnable currently scheduled, or null before the first code-showing bind. It is
     * kept so stopTimeCounter and onDestroy can remove that exact instance.
     */
    private Runnable timeRunnable;
    /**
     * Ticket whose barcode was requested last. It is compared by reference when the encoded bitmap
     * arrives, so a result for an older ticket is dropped.
     */
    private Ticket codeTicket;

    public TicketDetailsBareCodeHolder(TicketDetailsAdapter adapter, TicketDetailsBarecodeItemBinding binding) {
        super(adapter, binding);
        // Runs when the owner is destroyed. It drops pending action-list results and stops the
        // one-second clock, which would otherwise keep reposting itself on the main looper.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                compositeDisposable.clear();
                if (timeRunnable != null)
                    timeHandler.removeCallbacks(timeRunnable);
            }
        });
        // The records only store this reference, so creating them before timeHandler is assigned
        // is fine. They read the field only later, during bind.
        commonDetails = new CommonDetails(this);
        frontDetails = new FrontDetails(this);
        versoDetails = new VersoDetails(this);
        timeHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Forwards a ticket operation to the adapter's callback. When no callback is set, the call is
     * ignored.
     */
    @Override
    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        if (getAdapter().getCallback() != null)
            getAdapter().getCallback().onOpenOperation(ticketEvent, ticket, ticketOption);
    }

    /**
     * Order matters here. FrontDetails.apply clears the shared disposables and records codeTicket
     * before any new asynchronous work starts for this ticket.
     */
    public void bind(TicketEvent ticketEvent, Ticket ticket, int position) {
        commonDetails.apply(ticket);
        frontDetails.apply(ticketEvent, ticket, position);
        versoDetails.apply(ticket, position);
    }

    /**
     * Applies the template's header and body backgrounds and its top and bottom banners to both
     * faces. The same asset goes to the front view and to its verso counterpart.
     */
    private record CommonDetails(TicketDetailsBareCodeHolder holder) {

        public void apply(Ticket ticket) {
            final TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            // Each lookup is null-checked link by link. A missing template, backgrounds or banners
            // block gives a null asset instead of throwing.
            final TicketTemplateAsset headerBg = ticketTemplate != null && ticketTemplate.getBackgrounds() != null ? ticketTemplate.getBackgrounds().getHeader() : null;
            final TicketTemplateAsset bodyBg = ticketTemplate != null && ticketTemplate.getBackgrounds() != null ? ticketTemplate.getBackgrounds().getBody() : null;
            final TicketTemplateAsset topBanner = ticketTemplate != null && ticketTemplate.getBanners() != null ? ticketTemplate.getBanners().getTop() : null;
            final TicketTemplateAsset bottomBanner = ticketTemplate != null && ticketTemplate.getBanners() != null ? ticketTemplate.getBanners().getBottom() : null;

            holder.addBackground(headerBg, holder.getBinding().itemHeaderBg);
            holder.addBackground(bodyBg, holder.getBinding().itemBodyBg);
            holder.addBackground(headerBg, holder.getBinding().itemVerso.itemHeaderBg);
            holder.addBackground(bodyBg, holder.getBinding().itemVerso.itemBodyBg);

            holder.addBanner(topBanner, holder.getBinding().itemTopBanner);
            holder.addBanner(topBanner, holder.getBinding().itemVerso.itemTopBanner);
            holder.addBanner(bottomBanner, holder.getBinding().itemBottomBanner);
            holder.addBanner(bottomBanner, holder.getBinding().itemVerso.itemBottomBanner);
        }
    }

    private record FrontDetails(TicketDetailsBareCodeHolder holder) {

        public void apply(TicketEvent ticketEvent, Ticket ticket, int position) {
            // Disposes the previous ticket's action subscription, so a late result cannot rebuild
            // buttons for a ticket this holder no longer shows.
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

        private void addHeaderData(Ticket ticket) {
            final TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            final TicketTemplateSegment headerSegment = ticketTemplate != null && ticketTemplate.getFront() != null ? ticketTemplate.getFront().getHeader() : null;
            // Only the first row of the front header segment is used. A missing template, segment
            // or row list, or an empty row list, yields an empty entry list.
            final TicketTemplateRow headerRow = headerSegment != null && headerSegment.getRows() != null && !headerSegment.getRows().isEmpty() ? headerSegment.getRows().get(0) : null;
            final List<TicketTemplateEntry> headerEntries = headerRow != null ? headerRow.getEntries() : new ArrayList<>();

            holder.getBinding().itemHeaderData.initialize(headerEntries, TemplateRowContent.DisplayConfig.VERTICAL(false, false));
            // The whole header area is hidden when that first row has no entries, and shown
            // otherwise.
            holder.getBinding().itemHeaderView.setVisibility(headerEntries.isEmpty() ? View.GONE : View.VISIBLE);
        }

        private void addBodyData(Ticket ticket) {
            final TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            final TicketTemplateSegment bodySegment = ticketTemplate != null && ticketTemplate.getFront() != null ? ticketTemplate.getFront().getBody() : null;
            final List<TicketTemplateRow> bodyRows = bodySegment != null && bodySegment.getRows() != null ? bodySegment.getRows() : new ArrayList<>();

            final LinearLayoutCompat container = holder.getBinding().itemDetailsBarecode.itemBodyData;
            // Cleared first because the container still holds the previous ticket's rows when the
            // holder is reused.
            container.removeAllViews();
            // Each template row becomes a 42dp-high TemplateRowContent followed by a 2dp
            // transparent divider used as a spacer. For example, 3 rows give 6 child views, ending
            // with a spacer.
            IntStream.range(0, bodyRows.size()).forEach(index -> {
                final TicketTemplateRow rowItem = bodyRows.get(index);

                TemplateRowContent rowContent = new TemplateRowContent(holder().getContext());
                rowContent.initialize(rowItem.getEntries(), TemplateRowContent.DisplayConfig.VERTICAL(false, false));
                container.addView(rowContent, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(42.0F)));

                MaterialDivider separator = new MaterialDivider(holder().getContext());
                separator.setDividerColor(Color.TRANSPARENT);
                container.addView(separator, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(2.0F)));
            });
        }

        private void addShowCode(Ticket ticket, int position) {
            final AppCompatImageView itemCode = holder.getBinding().itemDetailsBarecode.itemCode;
            // INVISIBLE rather than GONE keeps the image's space in the layout while the barcode
            // is being encoded, so the card does not jump when it appears.
            itemCode.setVisibility(View.INVISIBLE);
            holder.codeTicket = ticket;
            final int placeholder = R.drawable.bare_code_placeholder;

            if (holder.canShowCode(ticket)) {
                AppHandler appHandler = new AppHandler();
                new AppExecutorService().execute(() -> {
                    // Encodes the ticket's barcode string as Code 128 at 186 by 90 dp, converted
                    // to pixels. This runs inside the AppExecutorService task, and the view is
                    // touched only inside appHandler.post.
                    final Bitmap codeBitmap = holder.encodeBitmap(ticket.getBarcode(), BarcodeFormat.CODE_128, ConvertUtils.dp2px(186.0F), ConvertUtils.dp2px(90.0F));

                    appHandler.post(() -> {
                        // Reference check against the ticket most recently bound. If the holder
                        // was rebound while encoding, this result belongs to an old ticket and is
                        // discarded.
                        if (holder.codeTicket != ticket) return;
                        itemCode.setImageBitmap(codeBitmap);
                        itemCode.setVisibility(View.VISIBLE);

                        // The first time a code is shown for a ticket not yet flagged as printed,
                        // the viewed request is started. The flag is then set on the options, so
                        // later binds of the same options object skip it. Missing ids are sent as
                        // empty strings.
                        if (ticket.getOptions() == null || !BooleanUtils.read(ticket.getOptions().isPrinted())) {
                            final String ticketId = Optional.ofNullable(ticket.getTicketId()).orElse("");
                            final String userCode = Optional.ofNullable(ticket.getUserIntegrationId()).orElse("");
                            new TicketViewedObs(ticketId, userCode, null).start(holder().getOwner());
                            Optional.ofNullable(ticket.getOptions()).ifPresent(options -> {
                                options.setPrinted(true);
                            });
                        }
                    }, holder.getOwner());
                }, holder.getOwner());
                // The zoom listener is set as soon as encoding starts, before the bitmap is
                // visible.
                itemCode.setOnClickListener(view -> holder.addShowCodeZoom(ticket, position));
            } else {
                // Clears any zoom listener left from a previous ticket on this reused view and
                // shows the static placeholder in place of a code.
                itemCode.setOnClickListener(null);
                itemCode.setImageResource(placeholder);
                itemCode.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Shows an animated scan bar over the code only when the code can be shown; otherwise the
         * animation is cleared and the bar is removed from the layout.
         */
        private void addShowCodeAnim(Ticket ticket) {
            final View itemScanAnim = holder.getBinding().itemDetailsBarecode.itemScanAnim;

            if (holder.canShowCode(ticket)) {
                // Vertical gradient going primary, secondary, primary, so the bar is brightest in
                // its middle.
                final GradientDrawable scanDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{BaseBinding.getPrimaryColor(), BaseBinding.getSecondaryColor(), BaseBinding.getPrimaryColor()});
                itemScanAnim.setBackground(scanDrawable);

                itemScanAnim.setVisibility(View.VISIBLE);

                // View transient state is a nested counter. Setting it only when absent keeps the
                // count at one, so the single false call below fully releases it.
                if (!itemScanAnim.hasTransientState())
                    itemScanAnim.setHasTransientState(true);
                itemScanAnim.startAnimation(AnimationUtils.loadAnimation(holder().getContext(), R.anim.ticket_scan_horizontal_anim));
            } else {
                itemScanAnim.clearAnimation();
                if (itemScanAnim.hasTransientState())
                    itemScanAnim.setHasTransientState(false);
                itemScanAnim.setVisibility(View.GONE);
            }
        }

        private void addShowCodeStatus(Ticket ticket) {
            final TicketOptions options = ticket.getOptions();
            final String displayCodeType = options != null && options.getDisplayCodeType() != null ? options.getDisplayCodeType() : "";
            final MaterialButton itemCodeStatus = holder.getBinding().itemDetailsBarecode.itemCodeStatus;

            // An empty string, used when options or the type is null, matches no case and hides
            // the status, just as "display_code" does.
            switch (displayCodeType) {
                case "display_code_dematerialize":
                    itemCodeStatus.setText(holder.getString(R.string.ticketing_label_ticket_code_message_display_code_dematerialize));
                    itemCodeStatus.setVisibility(View.VISIBLE);
                    break;

                // options is non-null here, because a null options object gives the empty type and
                // cannot reach this case. A missing date falls back to the current time, formatted
                // into the string's single placeholder.
                case "display_code_date":
                    final long displayCodeDate = options.getDisplayCodeDate() != null ? options.getDisplayCodeDate() : System.currentTimeMillis();
                    itemCodeStatus.setText(String.format(Locale.getDefault(), holder.getString(R.string.ticketing_label_ticket_code_message_display_code_date), AppDate.DATE.fromMilliseconds(displayCodeDate)));
                    itemCodeStatus.setVisibility(View.VISIBLE);
                    break;

                // Same as the previous case, using the dematerialize date and its own message
                // string.
                case "display_code_dematerialize_date":
                    final long dematerializeDate = options.getDisplayCodeDematerializeDate() != null ? options.getDisplayCodeDematerializeDate() : System.currentTimeMillis();
                    itemCodeStatus.setText(String.format(Locale.getDefault(), holder.getString(R.string.ticketing_label_ticket_code_message_display_code_dematerialize_date), AppDate.DATE.fromMilliseconds(dematerializeDate)));
                    itemCodeStatus.setVisibility(View.VISIBLE);
                    break;

                case "display_code":
                default:
                    itemCodeStatus.setVisibility(View.GONE);
            }
        }

        private void addShowCodeTime(Ticket ticket) {
            // Must run before timeRunnable is replaced below. removeCallbacks only removes the
            // instance it is given, and an old instance left running would keep rescheduling
            // itself alongside the new one.
            stopTimeCounter();
            final MaterialTextView itemCodeTimer = holder.getBinding().itemDetailsBarecode.itemCodeTimer;
            itemCodeTimer.setTextColor(Color.WHITE);
            if (holder.canShowCode(ticket)) {
                itemCodeTimer.setVisibility(View.VISIBLE);
                // Each tick shows the device's current wall-clock time as zero-padded 24-hour
                // HH:mm:ss. For example, 9 h 5 min 3 s is shown as 09:05:03.
                holder.timeRunnable = () -> {
                    final Calendar c = Calendar.getInstance();
                    final int hours = c.get(Calendar.HOUR_OF_DAY);
                    final int minutes = c.get(Calendar.MINUTE);
                    final int seconds = c.get(Calendar.SECOND);
                    itemCodeTimer.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    // Reschedules itself every 1000 ms on the main looper. stopTimeCounter on a
                    // later bind, or the owner's destroy, stops it.
                    holder.timeHandler.postDelayed(holder.timeRunnable, 1000);
                };
                // Posted at once so the first time appears immediately instead of after a
                // one-second delay.
                holder.timeHandler.post(holder.timeRunnable);
            } else {
                // No clock is running on this path, because stopTimeCounter already removed the
                // previous runnable.
                itemCodeTimer.setVisibility(View.GONE);
            }
        }

        /**
         * Removes pending posts of the current runnable. The field itself is kept, so calling this
         * again is harmless.
         */
        private void stopTimeCounter() {
            if (holder.timeRunnable != null)
                holder.timeHandler.removeCallbacks(holder.timeRunnable);
        }

        private void addEventInfo(TicketEvent ticketEvent, Ticket ticket) {
            final boolean lightTheme = holder().isLightTheme(ticket);
            final MaterialTextView itemDate = holder.getBinding().itemDetailsBarecode.itemDate;
            // A null start time gives 0, which hides the date line. The text is still built using
            // the current time in that case, but it stays hidden.
            final long dateTime = ticketEvent.getStartTime() != null ? AppDate.getCorrectDate(ticketEvent.getStartTime().longValue()) : 0;

            itemDate.setVisibility(dateTime != 0 ? View.VISIBLE : View.GONE);
            itemDate.setText(MessageFormat.format("{0} • {1}",
                    AppDate.DATE.fromMilliseconds(dateTime != 0 ? dateTime : System.currentTimeMillis(), "EEEE, dd MMM, yyy"),
                    AppDate.TIME.fromMilliseconds(dateTime != 0 ? dateTime : System.currentTimeMillis())));
            // Light templates use a dark neutral text color; others use white. The same rule is
            // applied to the team names and the "vs" text below.
            itemDate.setTextColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);

            holder.getBinding().itemDetailsBarecode.itemTeam1Name.setTextColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
            holder.getBinding().itemDetailsBarecode.itemTeam2Name.setTextColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);

            // The two-team layout needs both teams. Otherwise the team views are hidden and the
            // event label is shown instead, if it is non-empty.
            if (ticketEvent.getReceivingTeam() != null && ticketEvent.getVisitingTeam() != null) {

                holder.getBinding().itemDetailsBarecode.itemTeam1Icon.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsBarecode.itemTeam1Name.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsBarecode.itemTeam2Icon.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsBarecode.itemTeam2Name.setVisibility(View.VISIBLE);
                holder.getBinding().itemDetailsBarecode.itemLabel.setVisibility(View.GONE);

                final String team1Name = ticketEvent.getReceivingTeam().getName();
                holder.getBinding().itemDetailsBarecode.itemTeam1Name.setText(team1Name);
                // A URL logo takes precedence over inline Base64 logo data. With neither, the icon
                // is cleared so a reused view does not keep the previous team's logo.
                if (!TextUtils.isEmpty(ticketEvent.getReceivingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(ticketEvent.getReceivingTeam().getUrlLogo(), holder.getBinding().itemDetailsBarecode.itemTeam1Icon, false);
                } else if (!TextUtils.isEmpty(ticketEvent.getReceivingTeam().getLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(Base64.decode(ticketEvent.getReceivingTeam().getLogo(), Base64.DEFAULT), holder.getBinding().itemDetailsBarecode.itemTeam1Icon, false);
                } else {
                    holder.getBinding().itemDetailsBarecode.itemTeam1Icon.setImageResource(0);
                }

                final String team2Name = ticketEvent.getVisitingTeam().getName();
                holder.getBinding().itemDetailsBarecode.itemTeam2Name.setText(team2Name);
                if (!TextUtils.isEmpty(ticketEvent.getVisitingTeam().getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(ticketEvent.getVisitingTeam().getUrlLogo(), holder.getBinding().itemDetailsBarecode.itemTeam2Icon, false);
                } else if (!TextUtils.isEmpty(ticketEvent.getVisitingTeam().getLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(Base64.decode(ticketEvent.getVisitingTeam().getLogo(), Base64.DEFAULT), holder.getBinding().itemDetailsBarecode.itemTeam2Icon, false);
                } else {
                    holder.getBinding().itemDetailsBarecode.itemTeam2Icon.setImageResource(0);
                }

            } else {
                holder.getBinding().itemDetailsBarecode.itemTeam1Icon.setVisibility(View.GONE);
                holder.getBinding().itemDetailsBarecode.itemTeam1Name.setVisibility(View.GONE);
                holder.getBinding().itemDetailsBarecode.itemTeam2Icon.setVisibility(View.GONE);
                holder.getBinding().itemDetailsBarecode.itemTeam2Name.setVisibility(View.GONE);

                holder.getBinding().itemDetailsBarecode.itemLabel.setVisibility(TextUtils.isEmpty(ticketEvent.getLabel()) ? View.GONE : View.VISIBLE);
                holder.getBinding().itemDetailsBarecode.itemLabel.setText(TextUtils.isEmpty(ticketEvent.getLabel()) ? "" : ticketEvent.getLabel());
            }
            holder.getBinding().itemDetailsBarecode.itemVs.setTextColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
        }

        /**
         * The action list is computed on the io scheduler and rendered on the main thread. The
         * subscription goes into the shared container, so a rebind or destroy cancels a result
         * that has not yet arrived.
         */
        private void addActions(TicketEvent ticketEvent, Ticket ticket) {
            holder.compositeDisposable.add(
                    Observable.fromCallable(() -> {
                                final String bottomBarType = !TextUtils.isEmpty(ticket.getBottomBarType()) ? ticket.getBottomBarType() : "";
                                final List<TicketBottomBarDataBlock> bottomBarData = ticket.getBottomBarData() != null ? ticket.getBottomBarData() : new ArrayList<>();

                                final TicketBottomBarDataBlock rootBlock;
                                // A "message_action" bar looks for its root block by block type.
                                // Any other type, including empty, looks for the block whose id is
                                // "actions". The first match wins, and with no match the root is
                                // null.
                                if (bottomBarType.equals("message_action")) {
                                    rootBlock = bottomBarData.stream()
                                            .filter(item -> "menu_message_action".equals(item.getBlockType()))
                                            .findFirst()
                                            .orElse(null);

                                } else {
                                    rootBlock = bottomBarData.stream()
                                            .filter(item -> "actions".equals(item.getBlockId()))
                                            .findFirst()
                                            .orElse(null);
                                }

                                // A "message_action" bar always yields one synthetic
                                // "modify_listing" action. Otherwise the root block's children are
                                // used, or nothing when the root is missing or empty.
                                final List<TicketBottomBarDataBlock> actions = new ArrayList<>();
                                if (bottomBarType.equals("message_action")) {
                                    TicketBottomBarDataBlock defaultAction = new TicketBottomBarDataBlock();
                                    defaultAction.setBlockId("modify_listing");
                                    defaultAction.setBlockAction("modify_listing");
                                    actions.add(defaultAction);
                                } else if (rootBlock != null && rootBlock.getBlockData() != null && !rootBlock.getBlockData().isEmpty()) {
                                    actions.addAll(rootBlock.getBlockData());
                                }

                                // At most four buttons; the "more" button takes the last slot when present
                                final boolean hasMoreAction = !bottomBarType.equals("message_action") && !actions.isEmpty();
                                final List<TicketBottomBarDataBlock> mActions = new ArrayList<>();
                                if (hasMoreAction) {
                                    final TicketBottomBarDataBlock moreAction = new TicketBottomBarDataBlock();
                                    moreAction.setBlockId("action_more");
                                    moreAction.setBlockAction("action_more");
                                    mActions.add(moreAction);
                                }
                                // With the "more" button present, 3 slots remain. For example, 5
                                // actions give the first 3 plus "more", and 2 actions give 2 plus
                                // "more". A message bar keeps its single action and adds no
                                // "more". An empty list adds nothing and leaves the row empty.
                                final int maxLength = 4 - mActions.size();
                                // Inserted at index 0 so the regular actions come first and "more"
                                // stays in the last slot.
                                mActions.addAll(0, actions.stream().limit(maxLength).collect(Collectors.toList()));
                                return mActions;
                            })
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(actions -> {
                                // Removes the previous buttons before adding the new ones, since
                                // the container is reused across binds.
                                holder.getBinding().itemDetailsBarecode.itemActions.removeAllViews();
                                IntStream.range(0, actions.size()).forEach(index -> {
                                    final TicketBottomBarDataBlock currentAction = actions.get(index);
                                    // Disabled actions are still shown, tinted with a light
                                    // neutral color. Tapping them shows a toast instead of running
                                    // the action.
                                    final boolean disable = BooleanUtils.read(currentAction.getBlockDisableAndVisible());
                                    // Inflated without a parent; its layout params are supplied
                                    // when it is added to the row.
                                    final TicketActionButtonBinding itemBinding = DataBindingUtil.inflate(holder.getInflater(), R.layout.ticket_action_button, null, false);
                                    itemBinding.itemAction.setIconResource(holder.getActionIcon(currentAction));
                                    itemBinding.itemAction.setIconSize(ConvertUtils.dp2px(24.0F));
                                    itemBinding.itemAction.setIconTint(ColorStateList.valueOf(Color.WHITE));
                                    itemBinding.itemAction.setBackgroundTintList(disable ? ColorStateList.valueOf(holder.getColor(R.color.neutral_300)) : ColorStateList.valueOf(holder.getActionColor(currentAction)));
                                    itemBinding.itemAction.setOnClickListener(view -> {
                                        if (disable)
                                            ToastUtils.showLong(holder.getString(R.string.ticket_option_not_available));
                                        else holder.getAction(ticketEvent, ticket, currentAction);
                                    });
                                    // Zero width with weight 1 makes the buttons share the row
                                    // equally. The height is then fixed at 40dp, replacing the
                                    // wrap-content value passed to the constructor.
                                    final LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                                            0,
                                            ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                                    params.width = 0;
                                    params.height = ConvertUtils.dp2px(40.0F);
                                    // Every button except the last gets an 8dp right gap, so there
                                    // is no trailing margin at the row's end. toArray().length
                                    // equals the list size.
                                    params.rightMargin = index != actions.toArray().length - 1 ? ConvertUtils.dp2px(8.0F) : 0;
                                    holder.getBinding().itemDetailsBarecode.itemActions.addView(itemBinding.getRoot(), params);
                                });
                            })
            );
        }

        /**
         * Tints the info icon for the template's theme. A tap flips the card from the front view
         * to the back view.
         */
        private void addMoreInfoAction(Ticket ticket) {
            final boolean lightTheme = holder().isLightTheme(ticket);
            holder.getBinding().itemDetailsBarecode.itemMoreInfo.setIconTint(ColorStateList.valueOf(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE));
            holder.getBinding().itemDetailsBarecode.itemMoreInfo.setOnClickListener(view -> holder.addFlipCardRight(holder.getBinding().itemFront, holder.getBinding().itemVerso.getRoot()));
        }
    }

    /**
     * Fills the back face: the header row, the owner name, theme colors and the back body rows,
     * plus the button that flips back to the front.
     */
    private record VersoDetails(TicketDetailsBareCodeHolder holder) {

        public void apply(Ticket ticket, int position) {
            addHeaderData(ticket);
            addUsername(ticket, position);
            addAdditionalInfo(ticket);
            addBodyData(ticket);
            addBackAction(ticket);
        }

        /**
         * Reads the same first front-header row as the front face and shows it in the back face's
         * header view.
         */
        private void addHeaderData(Ticket ticket) {
            final TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            final TicketTemplateSegment headerSegment = ticketTemplate != null && ticketTemplate.getFront() != null ? ticketTemplate.getFront().getHeader() : null;
            final TicketTemplateRow headerRow = headerSegment != null && headerSegment.getRows() != null && !headerSegment.getRows().isEmpty() ? headerSegment.getRows().get(0) : null;
            final List<TicketTemplateEntry> headerEntries = headerRow != null ? headerRow.getEntries() : new ArrayList<>();

            holder.getBinding().itemVerso.itemHeaderData.initialize(headerEntries, TemplateRowContent.DisplayConfig.VERTICAL(false, false));
        }

        /**
         * Shows the name returned by the holder's getOwner for this ticket and list position,
         * tinted for the template's theme.
         */
        private void addUsername(Ticket ticket, int position) {
            final boolean lightTheme = holder().isLightTheme(ticket);
            holder.getBinding().itemVerso.itemUsername.setTextColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
            holder.getBinding().itemVerso.itemUsername.setText(holder.getOwner(ticket, position));
        }

        private void addAdditionalInfo(Ticket ticket) {
            final boolean lightTheme = holder().isLightTheme(ticket);
            holder.getBinding().itemVerso.itemAdditionalInfo.setTextColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);

            holder.getBinding().itemVerso.itemDivider.setDividerColor(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE);
        }

        /**
         * Rows come from the template's back body segment. Unlike the front, rows wrap their
         * content height, use VERTICAL(true, true), and are separated by 24dp transparent spacers.
         * The container is cleared first for reuse.
         */
        private void addBodyData(Ticket ticket) {
            final TicketTemplate ticketTemplate = ticket.getTicketTemplate();
            final TicketTemplateSegment bodySegment = ticketTemplate != null && ticketTemplate.getBack() != null ? ticketTemplate.getBack().getBody() : null;
            final List<TicketTemplateRow> bodyRows = bodySegment != null && bodySegment.getRows() != null ? bodySegment.getRows() : new ArrayList<>();

            final LinearLayoutCompat container = holder.getBinding().itemVerso.itemBodyData;
            container.removeAllViews();
            IntStream.range(0, bodyRows.size()).forEach(index -> {
                final TicketTemplateRow rowItem = bodyRows.get(index);

                TemplateRowContent rowContent = new TemplateRowContent(holder().getContext());
                rowContent.initialize(rowItem.getEntries(), TemplateRowContent.DisplayConfig.VERTICAL(true, true));
                container.addView(rowContent, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                MaterialDivider separator = new MaterialDivider(holder().getContext());
                separator.setDividerColor(Color.TRANSPARENT);
                container.addView(separator, new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(24.0F)));
            });
        }

        /**
         * Tints the back button for the theme. A tap flips the card left from the back view to the
         * front view, mirroring the info action on the front.
         */
        private void addBackAction(Ticket ticket) {
            final boolean lightTheme = holder().isLightTheme(ticket);

            holder.getBinding().itemVerso.itemBack.setIconTint(ColorStateList.valueOf(lightTheme ? holder.getColor(R.color.neutral_700) : Color.WHITE));
            holder.getBinding().itemVerso.itemBack.setOnClickListener(view -> holder.addFlipCardLeft(holder.getBinding().itemVerso.getRoot(), holder.getBinding().itemFront));
        }
    }
}
