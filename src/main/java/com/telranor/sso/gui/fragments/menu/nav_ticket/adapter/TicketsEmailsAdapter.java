/*
 * Feeds a list of user email addresses to an Android list-style widget, one address per row
 * inflated from tickets_email_item. The list can be swapped through onUpdate, which makes the
 * widget redraw, and a null list counts as empty.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketsEmailItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

public class TicketsEmailsAdapter extends BaseAdapter {

    //region + Constructors and Initializations +

    private List<UserEmailItem> items;

    public TicketsEmailsAdapter(List<UserEmailItem> items) {
        this.items = items;
    }

    //endregion

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget asks getView and getItem for no position.
        return (items != null) ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not follow an email when the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TicketsEmailItemBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.tickets_email_item,
                parent,
                false);
        UserEmailItem item = items.get(position);
        itemBinding.itemName.setText(item.getEmail());
        // Left and right padding are 16dp and top is 8dp. Bottom is 8dp except on the last row,
        // where it is 16dp: with three emails, rows 0 and 1 get 8dp and row 2 gets 16dp.
        itemBinding.itemName.setPadding(
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px(8),
                ConvertUtils.dp2px(16),
                ConvertUtils.dp2px((position != (items.size() - 1)) ? 8 : 16));
        // Text is neutral_700 when ticketing with SSO is off and neutral_500 when it is on; the
        // flag is read from the global organization for every row.
        int color = ColorUtils.getColor(
                !GlobalOrganization.getInstance().isTicketingWorksWithSsoEnabled()
                        ? R.color.neutral_700
                        : R.color.neutral_500);
        itemBinding.itemName.setTextColor(color);
        return itemBinding.getRoot();
    }

    //region + Updates +

    public void onUpdate(List<UserEmailItem> items) {
        // The new list is kept by reference, and notifyDataSetChanged makes the widget ask again
        // for the count and every row.
        this.items = items;
        notifyDataSetChanged();
    }

    //endregion

}
