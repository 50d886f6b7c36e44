/*
 * Fetches the roster for an event and groups players into an ordered map keyed by their translated
 * team group. Players are sorted by team before grouping, so map keys appear in that order; each
 * group is then ordered by position with name as tiebreaker. Any exception during grouping is
 * reported as an error on the Single.
 */
package com.telranor.sso.logic.server.obs.merged;

import android.text.TextUtils;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sdk.model.PlayersList;
import com.telranor.sso.gui.fragments.menu.nav_rosters.util.RostersNameComparator;
import com.telranor.sso.gui.fragments.menu.nav_rosters.util.RostersPositionComparator;
import com.telranor.sso.gui.fragments.menu.nav_rosters.util.RostersTeamComparator;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.utils.language.AppTranslate;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RoastersObs extends BaseObs<LinkedHashMap<String, List<Player>>> {

    public RoastersObs(String eventId, BaseObsCallback<LinkedHashMap<String, List<Player>>> obsCallback) {
        super(new BaseObsParams.Builder<>(getObserver(eventId))
                .build(), obsCallback);
    }

    private static Single<LinkedHashMap<String, List<Player>>> getObserver(String eventId) {
        return BFAN_REST_API.rosterGet(eventId)
                .flatMap(RoastersObs::addGetPrepareDataObs);
    }

    private static Single<LinkedHashMap<String, List<Player>>> addGetPrepareDataObs(PlayersList playersList) {
        return Single.create(emitter -> {
            try {
                final LinkedHashMap<String, List<Player>> mappedPlayers = new LinkedHashMap<>();
                if (playersList != null && playersList.getItems() != null) {
                    playersList.getItems().sort(new RostersTeamComparator());
                    for (Player player : playersList.getItems()) {
                        PlayerTeam playerTeam = player.getTeam();
                        // The key is the translated group, trimmed, with a leading number-and-dash
                        // prefix removed, e.g. "01 - Forwards" becomes "Forwards"; groups whose
                        // names differ only in that prefix merge into one key. A missing team or
                        // empty group yields "empty_key".
                        String keyGroup = playerTeam != null && !TextUtils.isEmpty(playerTeam.getGroup()) ?
                                AppTranslate.getTranslatedValue(playerTeam.getGroupTranslations(), playerTeam.getGroup()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "empty_key";
                        mappedPlayers.computeIfAbsent(keyGroup, k -> new ArrayList<>()).add(player);
                    }
                    mappedPlayers.forEach((clubName, playerList) -> {
                        // Sorting by name and then by position relies on List.sort being stable:
                        // position becomes the main order and name breaks ties.
                        playerList.sort(new RostersNameComparator());
                        playerList.sort(new RostersPositionComparator());
                    });
                }
                emitter.onSuccess(mappedPlayers);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }
}
