/*
 * Renders one ticket as a list row. Binding first resolves the ticket's template from the base
 * holder for the given position and stores it on the ticket. It then runs two records that both
 * read that stored template: StyleDetails sets the header and body backgrounds, and DataDetails
 * fills the header row, the preview rows and the bottom bar, and wires clicks. Every user action
 * goes to the adapter's callback, which is checked for null at each use, or to the base holder's
 * action helpers.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.holder.ticket;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketActionButtonBinding;
import com.telranor.sso.databinding.TicketItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.template.TemplateRowContent;
import com.telranor.sso.gui.fragments.menu.nav_ticket.adapter.TicketsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.holder.base.TicketBaseHolder;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketTemplate;
import com.telranor.tickets.sdk.model.TicketTemplateAsset;
import com.telranor.tickets.sdk.model.TicketTemplateEntry;
import com.telranor.tickets.sdk.model.TicketTemplateRow;
import com.telranor.tickets.sdk.model.TicketTemplateSegment;
import com.telranor.tickets.sdk.model.TicketTemplateView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.IntStream;

public class TicketHolder extends TicketBaseHolder<TicketsAdapter, TicketItemBinding> {
    /**
     * Both helpers are created once per holder and reused on every bind, so they keep no
     * per-ticket state; everything comes from the arguments.
     */
    private final StyleDetails styleDetails;
    private final DataDetails dataDetails;

    public TicketHolder(TicketsAdapter adapter, TicketItemBinding binding) {
        super(adapter, binding);
        this.styleDetails = new StyleDetails(this);
        this.dataDetails = new DataDetails(this);
    }

    @Override
    public void onOpenOperation(TicketEvent event, Ticket ticket, TicketBottomBarDataBlock data) {
        // Forwards only when the adapter has a callback; with none, the tap does nothing.
        if (getAdapter().getCallback() != null) getAdapter().getCallback().onOpenOperation(event, ticket, data);
    }

    public void bind(TicketEvent event, Ticket ticket, int position) {
        // The template must be stored before the two apply calls, because both read it back
        // through ticket.getTicketTemplate() instead of taking it as an argument.
        ticket.setTicketTemplate(getTicketTemplate(ticket, position));
        styleDetails.apply(ticket);
        dataDetails.apply(event, ticket, position);
    }

    private record StyleDetails(TicketHolder holder) {

        public void apply(Ticket ticket) {
            TicketTemplate template = ticket.getTicketTemplate();
            // A missing template or backgrounds object gives null assets, which are still passed
            // to addBackground for both views.
            TicketTemplateAsset header = template != null && template.getBackgrounds() != null ? template.getBackgrounds().getHeader() : null;
            TicketTemplateAsset preview = template != null && template.getBackgrounds() != null ? template.getBackgrounds().getPreview() : null;
            holder.addBackground(header, holder.getBinding().itemHeaderBg);
            holder.addBackground(preview, holder.getBinding().itemBodyBg);
        }
    }

    private record DataDetails(TicketHolder holder) {

        public void apply(TicketEvent event, Ticket ticket, int position) {
            addHeaderData(holder().getBinding().itemHeaderData, ticket, position);
            addShortData(holder().getBinding().itemShortData, ticket);
            addOptions(holder().getBinding().itemOptions, event, ticket);
            // The listener is set again on every bind so that a recycled row captures the current
            // event and ticket rather than those of its previous binding.
            holder().getItemView().setOnClickListener(v -> {
                if (holder().getAdapter().getCallback() != null) holder().getAdapter().getCallback().onOpenDetails(event, ticket);
            });
        }

        private void addHeaderData(TemplateRowContent container, Ticket ticket, int position) {
            TicketTemplate template = ticket != null ? ticket.getTicketTemplate() : null;
            TicketTemplateSegment headers = template != null && template.getFront() != null ? template.getFront().getHeader() : null;
            TicketTemplateRow row0 = headers != null && headers.getRows() != null && !headers.getRows().isEmpty() ? headers.getRows().get(0) : null;
            // When the first header row exists, its own entry list is used, so the clear and add
            // below change that list inside the template; otherwise a new list is used.
            List<TicketTemplateEntry> entries = row0 != null ? row0.getEntries() : new ArrayList<>();

            // An empty header or a single complete entry is replaced by the ticket position
            if (entries.isEmpty() || entries.size() == 1 && !TextUtils.isEmpty(entries.get(0).getTitle()) && !TextUtils.isEmpty(entries.get(0).getValue())) {
                if (!entries.isEmpty()) entries.clear();
                TicketTemplateEntry entry = new TicketTemplateEntry();
                // The position is zero-based but shown one-based, so the row at position 0 formats
                // the tickets_position string with 1.
                entry.setTitle(String.format(Locale.getDefault(), holder().getString(R.string.tickets_position), position + 1));
                entry.setAlignment("flex-start");
                entry.setXOffset(new BigDecimal(0));
                entry.setWidth(new BigDecimal(12));
                entry.setType("static_field");
                entries.add(entry);
            }
            container.initialize(entries, TemplateRowContent.DisplayConfig.VERTICAL(false, false));
        }

        private void addShortData(LinearLayoutCompat container, Ticket ticket) {
            if (ticket == null) return;
            // Any missing step in the chain, or an empty row list, falls back to one empty row, so
            // the container always gets at least one row view.
            List<TicketTemplateRow> rows = Optional.ofNullable(ticket.getTicketTemplate())
                    .map(TicketTemplate::getPreview)
                    .map(TicketTemplateView::getBody)
                    .map(TicketTemplateSegment::getRows)
                    .filter(list -> !list.isEmpty())
                    .orElseGet(() -> {
                        List<TicketTemplateRow> list = new ArrayList<>();
                        list.add(new TicketTemplateRow());
                        return list;
                    });
            // Views from an earlier binding of this recycled holder are removed before the rows
            // are added.
            container.removeAllViews();
            IntStream.range(0, rows.size()).forEach(i -> {
                TicketTemplateRow row = rows.get(i);
                TemplateRowContent content = new TemplateRowContent(holder().getContext());
                content.initialize(row.getEntries(), TemplateRowContent.DisplayConfig.VERTICAL(false, false));
                container.addView(content, new LinearLayoutCompat.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            });
        }

        private void addOptions(LinearLayoutCompat container, TicketEvent event, Ticket ticket) {
            TicketTemplate template = ticket.getTicketTemplate();
            // Only the exact theme string "light" counts as light; it switches option text from
            // white to neutral_700.
            boolean isLight = template != null && template.getOptions() != null && template.getOptions().getTheme() != null && template.getOptions().getTheme().getTheme() != null && template.getOptions().getTheme().getTheme().equals("light");
            // A null or empty bar type becomes "", which matches neither message branch and so
            // falls through to the button layout.
            String type = !TextUtils.isEmpty(ticket.getBottomBarType()) ? ticket.getBottomBarType() : "";
            List<TicketBottomBarDataBlock> list = ticket.getBottomBarData() != null ? ticket.getBottomBarData() : new ArrayList<>();
            container.removeAllViews();

            // Converted once from 40dp to pixels; every option text, button and spacer below uses
            // this height.
            int height = ConvertUtils.dp2px(40.0f);

            // Each block becomes a non-clickable italic line of the form "> label".
            if (type.equals("message")) {
                IntStream.range(0, list.size()).forEach(i -> {
                    TicketBottomBarDataBlock option = list.get(i);
                    MaterialTextView view = new MaterialTextView(holder().getContext(), null, R.style.Body_2_Medium);
                    TextViewCompat.setTextAppearance(view, R.style.Body_2_Medium);
                    view.setText(MessageFormat.format("> {0}", holder().getLabel(option)));
                    view.setTextColor(isLight ? holder().getColor(R.color.neutral_700) : Color.WHITE);
                    view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    view.setTypeface(view.getTypeface(), Typeface.ITALIC);

                    LinearLayoutCompat.LayoutParams param = new LinearLayoutCompat.LayoutParams(MATCH_PARENT, height, 1f);
                    param.gravity = Gravity.BOTTOM;
                    container.addView(view, param);
                });
                return;
            }

            // Each block adds two views in turn: the italic label line, and an end-aligned action
            // label in the secondary color whose tap opens the operation for that block.
            if (type.equals("message_action")) {
                IntStream.range(0, list.size()).forEach(i -> {
                    TicketBottomBarDataBlock option = list.get(i);
                    MaterialTextView view = new MaterialTextView(holder().getContext(), null, R.style.Body_2_Medium);
                    TextViewCompat.setTextAppearance(view, R.style.Body_2_Medium);
                    view.setText(MessageFormat.format("> {0}", holder().getLabel(option)));
                    view.setTextColor(isLight ? holder().getColor(R.color.neutral_700) : Color.WHITE);
                    view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    view.setTypeface(view.getTypeface(), Typeface.ITALIC);

                    LinearLayoutCompat.LayoutParams params1 = new LinearLayoutCompat.LayoutParams(MATCH_PARENT, height, 1F);
                    params1.gravity = Gravity.BOTTOM;
                    container.addView(view, params1);

                    MaterialTextView see = new MaterialTextView(holder().getContext(), null, R.style.Body_2_Medium);
                    TextViewCompat.setTextAppearance(see, R.style.Body_2_Medium);
                    see.setText(MessageFormat.format("{0}", holder().getActionLabel(option)));
                    see.setTextColor(BaseBinding.getSecondaryColor());
                    see.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                    see.setTypeface(see.getTypeface(), Typeface.NORMAL);
                    see.setOnClickListener(v -> holder().onOpenOperation(event, ticket, option));

                    LinearLayoutCompat.LayoutParams params2 = new LinearLayoutCompat.LayoutParams(MATCH_PARENT, height, 1F);
                    params2.gravity = Gravity.BOTTOM | Gravity.END;
                    container.addView(see, params2);
                });
                return;
            }

            // The counter advances once per block, so it always equals i; it decides where spacers
            // go.
            AtomicInteger count = new AtomicInteger();
            // This is the last index, so a spacer follows every button except the last: with three
            // blocks, spacers come after the first and the second.
            final int size = list.size() - 1;
            // With more than two blocks, buttons show only icons; with one or two, they show only
            // text labels and no icon.
            final boolean multiple = list.size() > 2;
            IntStream.range(0, list.size()).forEach(i -> {
                TicketBottomBarDataBlock option = list.get(i);
                final int optionIcon = holder().getActionIcon(option);
                // The holder's icon wins when it is nonzero; otherwise the block id "open_ticket"
                // or "actions" picks a built-in drawable, and any other id, or a null one, gives
                // no icon.
                final int imageResource = optionIcon != 0 ? optionIcon : option.getBlockId() != null ? option.getBlockId().equals("open_ticket")
                        ? R.drawable.ticket_see_action : option.getBlockId().equals("actions") ? R.drawable.ticket_more_action : 0 : 0;
                // The button is inflated with the container as parent for its layout settings but
                // not attached; it is added further down.
                final TicketActionButtonBinding binding = DataBindingUtil.inflate(holder().getInflater(), R.layout.ticket_action_button, container, false);

                binding.itemAction.setIconResource(multiple ? imageResource : 0);
                binding.itemAction.setText(multiple ? "" : holder().getLabel(option));
                binding.itemAction.setIconSize(ConvertUtils.dp2px(24.0f));
                binding.itemAction.setIconTint(ColorStateList.valueOf(Color.WHITE));
                binding.itemAction.setLayoutParams(new LinearLayoutCompat.LayoutParams(MATCH_PARENT, height, 1f));

                // A disabled block keeps its button but tints it neutral_300, and its tap only
                // shows the not-available toast.
                boolean disable = BooleanUtils.read(option.getBlockDisableAndVisible());
                binding.itemAction.setBackgroundTintList(disable ? ColorStateList.valueOf(holder().getColor(R.color.neutral_300)) : ColorStateList.valueOf(holder().getActionColor(option)));

                binding.itemAction.setOnClickListener(v -> {
                    if (disable) {
                        ToastUtils.showLong(holder().getString(R.string.ticket_option_not_available));
                    } else {
                        final String id = option.getBlockId();
                        // With a null id the generic action runs. For "open_ticket", details open
                        // only when a callback exists; without one, the generic action runs
                        // instead. For "actions", more options open only when the block has
                        // non-empty block data; otherwise the generic action runs, as it does for
                        // any other id.
                        if (id == null) holder().getAction(event, ticket, option);
                        else {
                            if (id.equals("open_ticket") && holder().getAdapter().getCallback() != null)
                                holder().getAdapter().getCallback().onOpenDetails(event, ticket);
                            else if (id.equals("actions") && option.getBlockData() != null && !option.getBlockData().isEmpty())
                                holder().addShowMoreOptions(event, ticket, option.getBlockData());
                            else holder().getAction(event, ticket, option);
                        }
                    }
                });

                container.addView(binding.getRoot());

                if (count.get() < size) {
                    // A transparent divider that is 8dp wide and full height serves as horizontal
                    // space between buttons.
                    final MaterialDivider divider = new MaterialDivider(holder().getActivity());
                    divider.setDividerColor(Color.TRANSPARENT);
                    container.addView(divider, new LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(8.0f), height));
                }
                // The counter is incremented after the spacer check, so the check for block i
                // compares i with the last index.
                count.getAndIncrement();
            });
        }
    }
}
