/*
 * Binds one ticket row in the tickets list. Binding writes the ticket's template back onto the
 * ticket, then fills a label, a stack of preview rows and a bar of options. A nested record that
 * points back to the holder does the view work, using the holder's inherited helpers for context,
 * colors, labels and actions. Taps go to the adapter's callback when one is set, or to holder
 * helpers for actions and extra options. A disposable container is cleared when the owner's
 * lifecycle is destroyed.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.holder.ticket;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketActionButtonBinding;
import com.telranor.sso.databinding.TicketNextItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.template.TemplateRowContent;
import com.telranor.sso.gui.fragments.menu.nav_ticket.adapter.TicketsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.base.TicketBaseHolder;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketTemplate;
import com.telranor.tickets.sdk.model.TicketTemplateRow;
import com.telranor.tickets.sdk.model.TicketTemplateSegment;
import com.telranor.tickets.sdk.model.TicketTemplateView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.IntStream;

public class TicketNextHolder extends TicketBaseHolder<TicketsAdapter, TicketNextItemBinding> {

    /**
     * Cleared, not disposed, when the owner is destroyed, so anything added to it is disposed at
     * that point.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created once per holder and reused on every bind. It keeps no per-row state, so each bind
     * simply rewrites the views.
     */
    private final DataDetails dataDetails = new DataDetails(this);

    public TicketNextHolder(TicketsAdapter adapter, TicketNextItemBinding binding) {
        super(adapter, binding);
        // Registered once per holder, on the owner's lifecycle rather than the row's.
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                compositeDisposable.clear();
            }
        });
    }

    @Override
    public void onOpenOperation(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock blockData) {
        // When the adapter has no callback, opening an operation does nothing.
        if (getAdapter().getCallback() != null) getAdapter().getCallback().onOpenOperation(ticketEvent, ticket, blockData);
    }

    public void bind(TicketEvent ticketEvent, Ticket ticket, int position) {
        // This must run before apply, because addShortData reads the template from the ticket. It
        // also changes the Ticket object that the caller passed in.
        ticket.setTicketTemplate(getTicketTemplate(ticket, position));
        dataDetails.apply(ticketEvent, ticket, position);
    }

    private record DataDetails(TicketNextHolder holder) {

        public void apply(TicketEvent ticketEvent, Ticket ticket, int position) {
            holder.getBinding().itemLabel.setText(holder.getOwner(ticket, position));
            addShortData(holder.getBinding().itemShortData, ticket);
            addOptions(holder.getBinding().itemOptions, ticketEvent, ticket);
            // The listener is replaced on every bind, so a recycled row view opens the ticket it
            // currently shows, not an earlier one.
            holder.getItemView().setOnClickListener(v -> {
                if (holder.getAdapter().getCallback() != null) holder.getAdapter().getCallback().onOpenDetails(ticketEvent, ticket);
            });
        }

        public void addShortData(LinearLayoutCompat layoutCompat, Ticket ticket) {
            if (ticket != null) {
                // A null at any link (template, preview, body or rows) or an empty rows list falls
                // back to a list with one blank row. For example, a template with no preview still
                // produces one empty row view, so the area is never left empty.
                List<TicketTemplateRow> elements = Optional.ofNullable(ticket.getTicketTemplate())
                        .map(TicketTemplate::getPreview)
                        .map(TicketTemplateView::getBody)
                        .map(TicketTemplateSegment::getRows)
                        .filter(it -> !it.isEmpty())
                        .orElseGet(() -> {
                            List<TicketTemplateRow> list = new ArrayList<>();
                            list.add(new TicketTemplateRow());

                            return list;
                        });
                // Holders are recycled, so old rows must be removed first. Otherwise rows from the
                // previous ticket would pile up under the new ones.
                layoutCompat.removeAllViews();
                IntStream.range(0, elements.size()).forEach(value -> {
                    TicketTemplateRow ticketTemplateRow = elements.get(value);
                    TemplateRowContent rowContent = new TemplateRowContent(holder.getContext());
                    // Each row lays out its entries vertically with both display flags off, and is
                    // added at full width and wrap height.
                    rowContent.initialize(ticketTemplateRow.getEntries(), TemplateRowContent.DisplayConfig.VERTICAL(false, false));
                    layoutCompat.addView(rowContent, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                });
            }
        }

        private void addOptions(LinearLayoutCompat layoutCompat, TicketEvent ticketEvent, Ticket ticket) {
            // A null or empty bar type becomes "", which matches neither message kind and so falls
            // through to the button branch.
            String value = !TextUtils.isEmpty(ticket.getBottomBarType()) ? ticket.getBottomBarType() : "";
            // Null data is treated as an empty list. The layout is still cleared below, so a
            // ticket without options shows an empty bar.
            List<TicketBottomBarDataBlock> list = ticket.getBottomBarData() != null ? ticket.getBottomBarData() : new ArrayList<>();
            layoutCompat.removeAllViews();
            // One 40dp height, converted to pixels for the current density, is shared by every
            // option view and spacer.
            final int height = ConvertUtils.dp2px(40f);
            // One italic gray "> label" line per block, with no click handling.
            if (value.equals("message")) {
                IntStream.range(0, list.size()).forEach(i -> {
                    TicketBottomBarDataBlock blockData = list.get(i);
                    final MaterialTextView textView = new MaterialTextView(holder.getContext(), null, R.style.Body_2_Medium);
                    TextViewCompat.setTextAppearance(textView, R.style.Body_2_Medium);
                    textView.setText(MessageFormat.format("> {0}", holder.getLabel(blockData)));
                    textView.setTextColor(holder.getColor(R.color.neutral_700));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, height, 1f);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutCompat.addView(textView, layoutParams);
                });
            } else if (value.equals("message_action")) {
                // Each block adds two views in turn: the same gray message line, then an action
                // text in the primary color that calls onOpenOperation for that block. Both views
                // get weight 1 and bottom gravity.
                IntStream.range(0, list.size()).forEach(i -> {
                    TicketBottomBarDataBlock blockData = list.get(i);
                    final MaterialTextView textView = new MaterialTextView(holder.getContext(), null, R.style.Body_2_Medium);
                    TextViewCompat.setTextAppearance(textView, R.style.Body_2_Medium);
                    textView.setText(MessageFormat.format("> {0}", holder.getLabel(blockData)));
                    textView.setTextColor(holder.getColor(R.color.neutral_700));
                    textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                    LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, height, 1f);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutCompat.addView(textView, layoutParams);

                    final MaterialTextView textView2 = new MaterialTextView(holder.getContext(), null, R.style.Body_2_Medium);
                    TextViewCompat.setTextAppearance(textView2, R.style.Body_2_Medium);
                    textView2.setText(MessageFormat.format("{0}", holder.getActionLabel(blockData)));
                    textView2.setTextColor(BaseBinding.getPrimaryColor());
                    textView2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    textView2.setTypeface(textView2.getTypeface(), Typeface.NORMAL);
                    textView2.setOnClickListener(v -> holder.onOpenOperation(ticketEvent, ticket, blockData));
                    LinearLayoutCompat.LayoutParams layoutParams2 = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, height, 1f);
                    layoutParams2.gravity = Gravity.BOTTOM | Gravity.END;
                    layoutCompat.addView(textView2, layoutParams2);
                });
            } else {
                // A lambda can only capture effectively final locals, so the running count is kept
                // in an AtomicInteger. It advances in step with i.
                final AtomicInteger buttonIndex = new AtomicInteger();
                final int lastIndex = list.size() - 1;
                // With three or more blocks the buttons show only icons and no text. With one or
                // two blocks they show text labels and no icon. For example, three blocks give
                // three icon buttons and two spacers.
                final boolean multiple = list.size() > 2;
                IntStream.range(0, list.size()).forEach(i -> {
                    TicketBottomBarDataBlock blockData = list.get(i);
                    int icon = holder.getActionIcon(blockData);
                    // The built-in icons are used only when the holder supplies none and the id is
                    // known. Any other id keeps icon 0.
                    if ((icon == 0 && blockData.getBlockId() != null)) {
                        if (blockData.getBlockId().equals("open_ticket")) {
                            icon = R.drawable.ticket_see_action;
                        } else if (blockData.getBlockId().equals("actions")) {
                            icon = R.drawable.ticket_more_action;
                        } else {
                            icon = 0;
                        }
                    }
                    // Inflated with attachToRoot false, so the root is added by hand below with
                    // the layout params set on the button.
                    TicketActionButtonBinding buttonBinding = DataBindingUtil.inflate(holder.getInflater(), R.layout.ticket_action_button, layoutCompat, false);
                    buttonBinding.setModel(new BaseModel(holder.getOwner()));
                    buttonBinding.itemAction.setIconResource(multiple ? icon : 0);
                    buttonBinding.itemAction.setText(multiple ? "" : holder.getLabel(blockData));
                    buttonBinding.itemAction.setIconSize(ConvertUtils.dp2px(24f));
                    buttonBinding.itemAction.setIconTint(ColorStateList.valueOf(Color.WHITE));
                    buttonBinding.itemAction.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, height, 1f));
                    // A disabled block is tinted neutral gray and, when tapped, shows a toast
                    // instead of running its action.
                    boolean disabledOption = BooleanUtils.read(blockData.getBlockDisableAndVisible());
                    buttonBinding.itemAction.setBackgroundTintList(disabledOption ? ColorStateList.valueOf(holder.getColor(R.color.neutral_300)) : ColorStateList.valueOf(holder.getActionColor(blockData)));
                    buttonBinding.itemAction.setOnClickListener(v -> {
                        if (disabledOption) {
                            ToastUtils.showLong(holder.getString(R.string.ticket_option_not_available));
                        } else {
                            // Dispatch order: a null id goes to getAction. "open_ticket" opens the
                            // details only when a callback exists; otherwise it fails the
                            // "actions" test too and ends in getAction. "actions" with nested
                            // blocks opens the extra options; with no or empty nested blocks it
                            // also ends in getAction.
                            String blockName = blockData.getBlockId();
                            if (blockName == null) {
                                holder.getAction(ticketEvent, ticket, blockData);
                            } else {
                                if (blockName.equals("open_ticket") && holder.getAdapter().getCallback() != null) {
                                    holder.getAdapter().getCallback().onOpenDetails(ticketEvent, ticket);
                                } else {
                                    if (blockName.equals("actions") && blockData.getBlockData() != null && !blockData.getBlockData().isEmpty()) {
                                        holder.addShowMoreOptions(ticketEvent, ticket, blockData.getBlockData());
                                    } else {
                                        holder.getAction(ticketEvent, ticket, blockData);
                                    }
                                }
                            }
                        }
                    });
                    layoutCompat.addView(buttonBinding.getRoot());
                    // transparent spacer between action buttons, none after the last one
                    if (buttonIndex.get() < lastIndex) {
                        // The spacer is 8dp wide and as tall as the buttons, with a transparent
                        // color, so it only adds a gap.
                        final MaterialDivider divider = new MaterialDivider(holder.getActivity());
                        divider.setDividerColor(Color.TRANSPARENT);
                        layoutCompat.addView(divider, new LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(8f), height));
                    }
                    // The counter is advanced after the spacer check, so the check compares this
                    // button's own index. With two blocks, lastIndex is 1, so a spacer follows
                    // index 0 only.
                    buttonIndex.getAndIncrement();
                });
            }
        }
    }

}
