/*
 * Supplies a RecyclerView with one row per Rank, inflating the ranking_item layout through data
 * binding and handing each row to a RankingHolder. It also keeps the season, the user's own rank
 * and the ladder it was built with, so holders can read them through the getters.
 */
package com.telranor.sso.gui.fragments.ranking.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Ladder;
import com.telranor.sdk.model.Rank;
import com.telranor.sdk.model.Season;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RankingItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.ranking.holder.RankingHolder;

import java.util.List;

public class RankingsAdapter extends BaseAdapter<Rank> {

	/**
	 * These are set once in the constructor, and the getters return these same references.
	 */
	private final Season season;
	private final Rank userRank;
	private final Ladder ladder;

	public RankingsAdapter(LifecycleOwner owner, Season season, Rank userRank, Ladder ladder, List<Rank> items, BaseSelectListener<Rank> listener) {
		super(owner, items, listener);
		this.season = season;
		this.userRank = userRank;
		this.ladder = ladder;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToRoot is false because RecyclerView adds the row view itself, and a view that
		// already has a parent cannot be added again.
		RankingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ranking_item, parent, false);
		return new RankingHolder(this, binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The position indexes getItems() directly, so the list must still hold that entry when
		// the row is bound. The cast relies on every holder coming from onCreateViewHolder above.
		Rank rank = getItems().get(position);
		((RankingHolder) holder).bind(rank, position);
	}

	public Season getSeason() {
		return season;
	}

	public Rank getUserRank() {
		return userRank;
	}

	public Ladder getLadder() {
		return ladder;
	}
}
