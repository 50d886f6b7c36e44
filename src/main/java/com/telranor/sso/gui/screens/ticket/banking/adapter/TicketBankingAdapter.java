/*
 * Shows a list of bank-account entries for selection. Each row shows the entry's name and IBAN.
 * The row whose IBAN equals the selected entry's IBAN is coloured with the secondary colour, and
 * all other rows use a neutral colour. A row whose state is "hidden" is faded and disabled. Taps
 * go to the OnOperations callback. A row tap selects the entry unless it is hidden. An indicator
 * tap views "hidden" or "stored" entries and edits any other entry. onUpdate replaces the
 * selection and the list in one call.
 */
package com.telranor.sso.gui.screens.ticket.banking.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketBankingItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.tickets.sdk.model.TicketBankInfo;
import com.blankj.utilcode.util.ColorUtils;

import java.util.List;
import java.util.Optional;

public class TicketBankingAdapter extends BaseAdapter<TicketBankInfo> {

    private final OnOperations callback;
    private TicketBankInfo selectedItem;

    /**
     * Every callback is a no-op by default, so a caller overrides only the operations it handles.
     */
    public interface OnOperations {
        default void onSelect(TicketBankInfo item) {

        }

        default void onEdit(TicketBankInfo item) {

        }

        default void onView(TicketBankInfo item) {

        }
    }

    /**
     * data is the entry to highlight and may be null, in which case no row is highlighted.
     */
    public TicketBankingAdapter(LifecycleOwner lifecycleOwner, TicketBankInfo data, List<TicketBankInfo> items, OnOperations callback) {
        super(lifecycleOwner, items);
        this.selectedItem = data;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TicketBankingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ticket_banking_item, parent, false);
        return new TicketBankingAdapter.TicketBankingHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TicketBankingHolder) holder).bind(getItems().get(position), selectedItem, callback);
    }

    /**
     * Stores the new selection before handing over the new list, so rows bound from the new list
     * compare against the new selection.
     */
    public void onUpdate(TicketBankInfo data, List<TicketBankInfo> items) {
        this.selectedItem = data;
        super.setItems(items);
    }

    private static class TicketBankingHolder extends BaseHolder<TicketBankingAdapter, TicketBankingItemBinding> {
        public TicketBankingHolder(TicketBankingAdapter owner, TicketBankingItemBinding binding) {
            super(owner, binding);
        }

        public void bind(TicketBankInfo item, TicketBankInfo data, OnOperations callback) {
            getBinding().itemName.setText(item.getName());
            getBinding().itemIban.setText(item.getIBAN());

            // A null state becomes an empty string, so a row with no state gets the edit icon,
            // full opacity and an enabled root.
            String state = Optional.ofNullable(item.getState()).orElse("");
            getBinding().itemIndicator.setImageResource(state.equals("hidden") || state.equals("stored") ? R.drawable.ticket_banking_default_icon : R.drawable.baseline_edit_24);
            getBinding().itemIndicator.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This re-reads the item's state when the tap happens rather than using the
                    // captured string. The constant-first equals also handles a null state, which
                    // falls through to onEdit.
                    if ("hidden".equals(item.getState()) || "stored".equals(item.getState())) {
                        callback.onView(item);
                    } else {
                        callback.onEdit(item);
                    }
                }
            });

            // Rows are matched to the selection by IBAN, not by object identity. Mapping a null
            // IBAN to an empty string keeps equals from throwing.
            String iban = Optional.ofNullable(item.getIBAN()).orElse("");
            getBinding().itemName.setTextColor(data != null && iban.equals(data.getIBAN()) ? BaseBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_500));
            getBinding().itemIban.setTextColor(data != null && iban.equals(data.getIBAN()) ? BaseBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_500));

            // A hidden row is drawn at 0.7 alpha and disabled. The click listener below also
            // checks for "hidden" itself before calling onSelect.
            getBinding().getRoot().setAlpha(!state.equals("hidden") ? 1f : 0.7f);
            getBinding().getRoot().setEnabled(!state.equals("hidden"));
            getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if ("hidden".equals(item.getState())) return;
                    callback.onSelect(item);
                }
            });
        }
    }
}
