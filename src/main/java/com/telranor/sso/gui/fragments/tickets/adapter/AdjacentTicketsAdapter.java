/*
 * Shows tickets in a RecyclerView, one adjacent_ticket_item row per ticket. onBindViewHolder
 * passes the ticket at that position to AdjacentTicketHolder.bind. bind sets a title, wires the
 * resale button to the adapter's onSelectItem, and rebuilds two columns: labels on one side and
 * values on the other. Which fields fill those columns, and in what order, comes from the ticket
 * option string getDataOrderShort, a semicolon-separated list of keys. getShortInfoData turns that
 * list into label-to-value pairs, and addShortData turns each pair into a pair of text views.
 */
package com.telranor.sso.gui.fragments.tickets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.AdjacentTicketItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSeatingField;
import com.telranor.tickets.sdk.model.TicketSpectator;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

@SuppressLint("NotifyDataSetChanged")
public class AdjacentTicketsAdapter extends BaseAdapter<Ticket> {

	private static class AdjacentTicketHolder extends BaseHolder<AdjacentTicketsAdapter, AdjacentTicketItemBinding> {

		public AdjacentTicketHolder(AdjacentTicketsAdapter adapter, AdjacentTicketItemBinding binding) {
			super(adapter, binding);
		}

		public void bind(Ticket item) {
			final TicketSpectator specialNeeds = item.getSpectator();
			// A ticket without a spectator is titled with the "mine" string instead of a first
			// name.
			getBinding().itemTitle.setText(specialNeeds != null ? specialNeeds.getFirstname() : getString(R.string.ticket_option_mine));
			getBinding().itemTitle.setBackgroundColor(Color.parseColor("#F2EFF6"));
			addShortData(getContext(), getBinding().itemInfoLabels, getBinding().itemInfoValues, item);
			// Only the resale button is clickable here, not the whole row.
			getBinding().itemResale.setOnClickListener(v -> getAdapter().onSelectItem(item));
		}

		@SuppressLint("RestrictedApi")
		public void addShortData(Context context, LinearLayoutCompat labels, LinearLayoutCompat values, Ticket ticket) {
			if(labels == null || values == null || ticket == null) return;
			labels.removeAllViews();
			values.removeAllViews();
			// The loop runs in the map's insertion order, which follows the key order in the
			// option string.
			final Map<String, String> validData = getShortInfoData(ticket);
			for (Map.Entry<String, String> task : validData.entrySet()) {
				final String label = task.getKey();
				final String value = task.getValue();
				final MaterialTextView labelView = new MaterialTextView(context);
				labelView.setText(label);
				labelView.setTextAppearance(context, R.style.Body_2_Regular);
				// The colour is set after the text appearance, so it overrides any colour that
				// comes from the style.
				labelView.setTextColor(ColorUtils.getColor(R.color.neutral_700));
				final MaterialTextView valueView = new MaterialTextView(context);
				valueView.setText(value);
				valueView.setTextAppearance(context, R.style.Body_2_Bold);
				valueView.setTextColor(ColorUtils.getColor(R.color.neutral_700));
				labels.addView(labelView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1.0F));
				values.addView(valueView, new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT, 1.0F));
			}
		}

		/**
		 * Returns an empty map when the ticket, its options or the order string is missing or
		 * empty. StringTokenizer skips empty tokens, so "row;;seat_number" yields two keys. Each
		 * token is tested against every branch below, since none of them is an else-if. A built-in
		 * key matches case-sensitively and only adds an entry when the seating value is non-empty.
		 * For example, "row;seat_number" with row "12" and seat "7" gives the row label with "12",
		 * then the seat label with "7". A repeated key overwrites the value but keeps its first
		 * position, because re-putting a LinkedHashMap key does not reorder it.
		 */
		private LinkedHashMap<String, String> getShortInfoData(Ticket ticket) {
			LinkedHashMap<String, String> data = new LinkedHashMap<>();
			if(ticket != null && ticket.getOptions() != null && !TextUtils.isEmpty(ticket.getOptions().getDataOrderShort())) {
				final StringTokenizer tokenizer = new StringTokenizer(ticket.getOptions().getDataOrderShort(), ";");
				while (tokenizer.hasMoreTokens()) {
					final String key = tokenizer.nextToken();
					if(key.equals("gate") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getGate())) {
						data.put(getString(R.string.tickets_gate), ticket.getSeating().getGate());
					}
					if(key.equals("seat_number") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSeatNumber())) {
						data.put(getString(R.string.tickets_seat), ticket.getSeating().getSeatNumber());
					}
					if(key.equals("stairs") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStairs())) {
						data.put(getString(R.string.tickets_stair), ticket.getSeating().getStairs());
					}
					if(key.equals("row") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getRow())) {
						data.put(getString(R.string.tickets_row), ticket.getSeating().getRow());
					}
					if(key.equals("stand") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getStand())) {
						data.put(getString(R.string.tickets_stand), ticket.getSeating().getStand());
					}
					if(key.equals("section") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getSection())) {
						data.put(getString(R.string.tickets_section), ticket.getSeating().getSection());
					}
					if(key.equals("category") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCategory())) {
						data.put(getString(R.string.tickets_category), ticket.getSeating().getCategory());
					}
					if(key.equals("floor") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getFloor())) {
						data.put(getString(R.string.tickets_floor), ticket.getSeating().getFloor());
					}
					if(key.equals("block") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getBlock())) {
						data.put(getString(R.string.tickets_block), ticket.getSeating().getBlock());
					}
					if(key.equals("id") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getId())) {
						data.put(getString(R.string.tickets_id), ticket.getSeating().getId());
					}
					if(key.equals("code") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getCode())) {
						data.put(getString(R.string.tickets_code), ticket.getSeating().getCode());
					}
					if(key.equals("pricing") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getPricing())) {
						data.put(getString(R.string.tickets_pricing), ticket.getSeating().getPricing());
					}
					if(key.equals("event") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getEvent())) {
						data.put(getString(R.string.tickets_event), ticket.getSeating().getEvent());
					}
					if(key.equals("location") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getLocation())) {
						data.put(getString(R.string.tickets_location), ticket.getSeating().getLocation());
					}
					if(key.equals("access") && ticket.getSeating() != null && !TextUtils.isEmpty(ticket.getSeating().getAccess())) {
						data.put(getString(R.string.tickets_access), ticket.getSeating().getAccess());
					}
					// Custom seating fields are scanned for every token, and each field whose key
					// equals the token adds its own label and value. Unlike the built-in keys,
					// these values are not checked for emptiness. A custom label that matches a
					// built-in label text replaces that entry's value.
					if(ticket.getSeating() != null && ticket.getSeating().getCustom() != null) {
						for (TicketSeatingField custom : ticket.getSeating().getCustom()) {
							if(key.equals(custom.getKey())) {
								data.put(custom.getLabel(), custom.getValue());
							}
						}
					}
				}
			}
			// Map keys are the displayed label texts, so two sources that resolve to the same
			// label text end up as one row.
			return data;
		}

	}


	public AdjacentTicketsAdapter(LifecycleOwner owner, List<Ticket> items, BaseSelectListener<Ticket> listener) {
		super(owner, items, listener);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because the RecyclerView attaches the row view itself.
		final AdjacentTicketItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adjacent_ticket_item, parent,false);
		return new AdjacentTicketHolder(this, binding);
	}

	/**
	 * This cast holds because onCreateViewHolder only ever creates AdjacentTicketHolder.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((AdjacentTicketHolder) holder).bind(getItems().get(position));
	}

}
