/*
 * Turns a ticket's seating data into ordered label/value pairs and renders them as two parallel
 * columns of text views. getShortInfoData reads a semicolon-separated key order from the ticket
 * options, maps each known key to a localized label and its seating value, and adds any custom
 * seating fields whose key matches. addShortData calls it and appends one label view and one value
 * view per pair. One shared instance is created lazily through a holder class.
 */
package com.telranor.sso.gui.screens.ticket.adjacent.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSeatingField;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class TicketAdjacentUtils {

    /**
     * Returns the instance held by Loader; the JVM initializes that nested class only on first
     * access, so the object is created once, on the first call.
     */
    public static TicketAdjacentUtils getInstance() {
        return Loader.INSTANCE;
    }

    private TicketAdjacentUtils() {
    }

    /**
     * Returns without doing anything when either column or the ticket is null. Each pair becomes a
     * regular-weight label and a bold value, both in the same neutral colour, so the two columns
     * read as one table.
     */
    public void addShortData(Context context, LinearLayoutCompat labels, LinearLayoutCompat values, Ticket item) {
        if (labels == null || values == null || item == null) return;

        // Only the label column is cleared here before the new views are added.
        labels.removeAllViews();
        LinkedHashMap<String, String> data = getShortInfoData(item);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String label = entry.getKey();
            String value = entry.getValue();

            MaterialTextView labelView = new MaterialTextView(context);
            labelView.setText(label);
            labelView.setTextAppearance(context, R.style.Body_2_Regular);
            labelView.setTextColor(ColorUtils.getColor(R.color.neutral_700));

            MaterialTextView valueView = new MaterialTextView(context);
            valueView.setText(value);
            valueView.setTextAppearance(context, R.style.Body_2_Bold);
            valueView.setTextColor(ColorUtils.getColor(R.color.neutral_700));

            // Both views get identical layout params with weight 1, so the nth label and the nth
            // value take matching slots in their columns.
            labels.addView(labelView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f));
            values.addView(valueView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Returns an empty map when the ticket, its options or the order string is null or empty.
     * Entries keep the order of keys in the string: "row;seat_number" yields the Row label first,
     * then the Seat label. Because the map is keyed by label text, a second entry with the same
     * label replaces the value but keeps the first position. Tokens that match no built-in key and
     * no custom field add nothing.
     */
    public LinkedHashMap<String, String> getShortInfoData(Ticket item) {
        LinkedHashMap<String, String> result = new LinkedHashMap<>();

        if (item != null && item.getOptions() != null && !TextUtils.isEmpty(item.getOptions().getDataOrderShort())) {
            // StringTokenizer skips empty tokens, so "gate;;row" yields two keys. Tokens are not
            // trimmed, so " row" matches no built-in key.
            StringTokenizer tokenizer = new StringTokenizer(item.getOptions().getDataOrderShort(), ";");
            while (tokenizer.hasMoreTokens()) {
                String key = tokenizer.nextToken();
                // Each built-in key adds an entry only when the seating object exists and that
                // field is non-empty; otherwise the key is skipped silently.
                if (key.equals("gate") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getGate())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_gate), item.getSeating().getGate());
                }
                if (key.equals("seat_number") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSeatNumber())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_seat), item.getSeating().getSeatNumber());
                }
                if (key.equals("stairs") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStairs())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_stair), item.getSeating().getStairs());
                }
                if (key.equals("row") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getRow())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_row), item.getSeating().getRow());
                }
                if (key.equals("stand") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getStand())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_stand), item.getSeating().getStand());
                }
                if (key.equals("section") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getSection())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_section), item.getSeating().getSection());
                }
                if (key.equals("category") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCategory())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_category), item.getSeating().getCategory());
                }
                if (key.equals("floor") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getFloor())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_floor), item.getSeating().getFloor());
                }
                if (key.equals("block") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getBlock())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_block), item.getSeating().getBlock());
                }
                if (key.equals("id") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getId())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_id), item.getSeating().getId());
                }
                if (key.equals("code") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getCode())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_code), item.getSeating().getCode());
                }
                if (key.equals("pricing") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getPricing())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_pricing), item.getSeating().getPricing());
                }
                if (key.equals("event") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getEvent())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_event), item.getSeating().getEvent());
                }
                if (key.equals("location") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getLocation())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_location), item.getSeating().getLocation());
                }
                if (key.equals("access") && item.getSeating() != null && !TextUtils.isEmpty(item.getSeating().getAccess())) {
                    result.put(AppApplication.Companion.getString(R.string.tickets_access), item.getSeating().getAccess());
                }
                // Custom fields are checked for every token, including ones that already matched a
                // built-in key. Every field whose key equals the token is added in list order. A
                // custom label equal to a built-in label overwrites that built-in value.
                if (item.getSeating() != null && item.getSeating().getCustom() != null) {
                    for (TicketSeatingField field : item.getSeating().getCustom()) {
                        if (key.equals(field.getKey())) {
                            result.put(field.getLabel(), field.getValue());
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Holder for the lazily created singleton returned by getInstance.
     */
    private static class Loader {
        static final TicketAdjacentUtils INSTANCE = new TicketAdjacentUtils();
    }
}
