/*
 * Lists a lineup's slots for a RecyclerView. Each item is a player the user submitted or a null
 * padding slot up to the lineup's player count. Null items use the not-played layout and players
 * use the played layout. The constructor and onUpdate run the same preparation in this order:
 * build the items, reorder a paid lineup's answers against them, then replace the response's
 * players with the same order minus the padding. The lineup is changed in place and handed to
 * every holder along with its row's player.
 */
package com.telranor.sso.gui.screens.games.adapter.lineup;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.LineupResponse;
import com.telranor.sdk.model.Player;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupDetailsNotPlayedBinding;
import com.telranor.sso.databinding.GameLineupDetailsPlayedBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.games.holder.lineup.GameLineupNotPlayedHolder;
import com.telranor.sso.gui.screens.games.holder.lineup.GameLineupPlayedHolder;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class GameLineupAdapter extends BaseAdapter<Player> {

    /**
     * Passed to the holders at bind time; the constructor and onUpdate rewrite its answers and
     * response.
     */
    private Lineup lineup;

    public GameLineupAdapter(LifecycleOwner lifecycleOwner, Lineup lineup, BaseSelectListener<Player> listener) {
        // The static sorter works only from the lineup argument, so it can run before the field is
        // set.
        super(lifecycleOwner, getSortedResponse(lineup), listener);

        this.lineup = lineup;

        if (this.lineup != null) {
            // Reads the padded items just built. For an unpaid lineup getSortedAnswers returns an
            // empty list, which replaces the answers.
            this.lineup.setAnswers(getSortedAnswers(this.lineup, getItems()));

            // Same value as getResponse(); it only names the null check.
            final LineupResponse response = (this.lineup.getResponse() != null
                    ? this.lineup.getResponse()
                    : null);
            if (response != null) {
                // A fresh sorted list is built with its padding removed, so items [C, A, B, null,
                // null] store [C, A, B] as the response players.
                final List<Player> players = getSortedResponse(this.lineup);
                players.removeIf(player -> player == null);
                response.setPlayers(players);
                this.lineup.setResponse(response);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Null items are the padding slots.
        return (getItems().get(position) == null)
                ? TYPE_NOT_PLAYED
                : TYPE_PLAYED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_NOT_PLAYED) {
            GameLineupDetailsNotPlayedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_lineup_details_not_played, parent, false);
            return new GameLineupNotPlayedHolder(this, binding);
        } else {
            GameLineupDetailsPlayedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_lineup_details_played, parent, false);
            return new GameLineupPlayedHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == TYPE_NOT_PLAYED) {
            final GameLineupNotPlayedHolder holder = (GameLineupNotPlayedHolder) viewHolder;
            // Holders get the whole lineup plus their row's player, which is null in a not-played
            // slot.
            holder.bind(this.lineup, getItems().get(position), position);
        } else {
            final GameLineupPlayedHolder holder = (GameLineupPlayedHolder) viewHolder;
            holder.bind(this.lineup, getItems().get(position), position);
        }
    }

    public void onUpdate(Lineup lineup) {
        this.lineup = lineup;
        // setItems must come before getSortedAnswers, which reads the new items; super.onUpdate()
        // runs last, after the lineup has been rewritten.
        super.setItems(getSortedResponse(this.lineup));

        if (this.lineup != null) {
            this.lineup.setAnswers(getSortedAnswers(this.lineup, getItems()));

            final LineupResponse response = (this.lineup.getResponse() != null
                    ? this.lineup.getResponse()
                    : null);
            if (response != null) {
                final List<Player> players = getSortedResponse(this.lineup);
                players.removeIf(player -> player == null);
                response.setPlayers(players);
                this.lineup.setResponse(response);
            }
        }

        super.onUpdate();
    }

    /**
     * Returns the responded players, padded with null up to the number of players.
     * When the lineup is paid, the players that are also in the answers come first.
     */
    private static List<Player> getSortedResponse(Lineup lineup) {
        // A null lineup or player count gives 0, so no padding is added.
        final int totalPlayers = (lineup != null ? Optional.ofNullable(lineup.getNumPlayers()).orElse(0) : 0);

        // Answered-first order applies only to lineups that are both paid and responded; inside
        // this branch the responded check below is therefore always true.
        if (lineup != null && BooleanUtils.read(lineup.isPaid()) && BooleanUtils.read(lineup.getResponded())) {
            // Validate
            final List<Player> response = (BooleanUtils.read(lineup.getResponded()) && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null
                    ? lineup.getResponse().getPlayers()
                    : new ArrayList<>());

            // Sort
            final List<Player> answeredPlayers = new ArrayList<>();
            final List<Player> otherPlayers = new ArrayList<>();
            // The split keeps each group in response order: response [A, B, C] with C among the
            // answers and 5 players gives [C, A, B, null, null].
            response.forEach(player -> {
                if (isInAnswers(lineup, player)) {
                    answeredPlayers.add(player);
                } else {
                    otherPlayers.add(player);
                }
            });

            // Prepare
            final List<Player> result = new ArrayList<>();
            result.addAll(answeredPlayers);
            result.addAll(otherPlayers);

            // Fill with null and return
            while (result.size() < totalPlayers) {
                // Not played
                result.add(null);
            }

            // Return
            return result;
        } else {
            // Validate
            final List<Player> response = (lineup != null && BooleanUtils.read(lineup.getResponded()) && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null
                    ? new ArrayList<>(lineup.getResponse().getPlayers())
                    : new ArrayList<>());

            // Fill with null and return
            while (response.size() < totalPlayers) {
                // Not played
                response.add(null);
            }

            // Return
            return response;
        }
    }

    /**
     * Returns if the imported player is also among the lineup answers.
     */
    private static boolean isInAnswers(Lineup lineup, Player imported) {
        final List<Player> answers = ((lineup != null && lineup.getAnswers() != null)
                ? lineup.getAnswers()
                : new ArrayList<>());

        // Matching is by id only: a null player or one with an empty id never matches, and null
        // answers are skipped.
        if (imported == null || TextUtils.isEmpty(imported.getId())) {
            return false;
        }

        return answers.stream()
                .anyMatch(answer -> answer != null && imported.getId().equals(answer.getId()));
    }

    /**
     * For a paid lineup it returns response players whose id is also among the answers, in
     * response order, then answers whose id is absent from the response, in answer order; any
     * other lineup gets an empty list.
     */
    private static List<Player> getSortedAnswers(Lineup lineup, List<Player> response) {
        final List<Player> answersSorted = new ArrayList<>();

        if (lineup != null && BooleanUtils.read(lineup.isPaid())) {
            // All players
            final List<Player> responseValidated = (response != null
                    ? response
                    : new ArrayList<>());
            final LinkedHashMap<String, Player> responseToMap = new LinkedHashMap<>();
            for (Player player : responseValidated) {
                // Keyed by id: all null padding collapses into one null key, and a duplicate id
                // keeps its first position but takes the later player.
                responseToMap.put(player != null ? player.getId() : null, player);
            }

            // Lineup
            final List<Player> answersValidated = (lineup.getAnswers() != null
                    ? lineup.getAnswers()
                    : new ArrayList<>());
            final LinkedHashMap<String, Player> answersToMap = new LinkedHashMap<>();
            for (Player player : answersValidated) {
                answersToMap.put(player != null ? player.getId() : null, player);
            }

            // Find common & unique keys
            final List<Player> known = new ArrayList<>();
            for (Map.Entry<String, Player> entry : responseToMap.entrySet()) {
                final String key = entry.getKey();
                final Player player = entry.getValue();

                // A null answer matches the padding's null key, so it lands in known as the
                // response's null rather than in unknown.
                if (answersToMap.containsKey(key)) {
                    // Known
                    known.add(player);
                }
            }
            final List<Player> unknown = new ArrayList<>();
            for (Map.Entry<String, Player> entry : answersToMap.entrySet()) {
                final String key = entry.getKey();
                final Player player = entry.getValue();

                if (!responseToMap.containsKey(key)) {
                    // Unknown
                    unknown.add(player);
                }
            }

            // Return final list
            answersSorted.addAll(known);
            // Response [A, B, null] with answers [D, B] gives known [B] and unknown [D], so [B,
            // D].
            answersSorted.addAll(unknown);
            return answersSorted;
        }

        return answersSorted;
    }

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_PLAYED = 0;
    private final int TYPE_NOT_PLAYED = 1;
}
