/*
 * Orders players by translated team group text in natural order. getChunk splits each string into
 * alternating digit and non-digit runs. Digit runs compare as numbers, first by run length and
 * then by the first differing digit, while other runs use case-sensitive String.compareTo. The
 * first differing chunk pair decides, and when all compared chunks match the shorter string sorts
 * first.
 */
package com.telranor.sso.gui.fragments.menu.nav_rosters.util;

import android.text.TextUtils;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.Comparator;

import javax.annotation.Nullable;

public class RostersTeamComparator implements Comparator<Player> {

    @Override
    public int compare(Player pl1, Player pl2) {
        // If either player is null the pair counts as equal.
        if (pl1 != null && pl2 != null) {
            String s1 = getStringToCompare(pl1);
            String s2 = getStringToCompare(pl2);

            // TextUtils.isEmpty also matches null, so a null group value becomes the empty string
            // before its length is read.
            if (TextUtils.isEmpty(s1)) {
                s1 = "";
            }
            if (TextUtils.isEmpty(s2)) {
                s2 = "";
            }

            int thisMarker = 0;
            int thatMarker = 0;

            int s1Length = TextUtils.isEmpty(s1) ? 0 : s1.length();
            int s2Length = TextUtils.isEmpty(s2) ? 0 : s2.length();

            while (thisMarker < s1Length && thatMarker < s2Length) {
                String s1Chunk = getChunk(s1, s1Length, thisMarker);
                // Each side advances by its own chunk length, since matching digit runs can have
                // different widths.
                thisMarker += s1Chunk.length();

                String s2Chunk = getChunk(s2, s2Length, thatMarker);
                thatMarker += s2Chunk.length();

                // If both chunks start with digits, sort them numerically
                int result;
                if (Character.isDigit(s1Chunk.charAt(0)) && Character.isDigit(s2Chunk.charAt(0))) {
                    // Simple chunk comparison by length.
                    int s1ChunkLength = s1Chunk.length();
                    // Run length decides first, so "Group 2" sorts before "Group 10" because "2"
                    // has one digit against two.
                    result = s1ChunkLength - s2Chunk.length();
                    // If equal, the first different digit counts
                    if (result == 0) {
                        for (int i = 0; i < s1ChunkLength; i++) {
                            // Same-length runs differ at the first unequal digit, e.g. "21"
                            // against "23" returns '1' - '3' = -2.
                            result = s1Chunk.charAt(i) - s2Chunk.charAt(i);
                            if (result != 0) {
                                return result;
                            }
                        }
                    }
                } else {
                    result = s1Chunk.compareTo(s2Chunk);
                }

                if (result != 0) {
                    return result;
                }
            }

            // Reached when all compared chunks matched; e.g. a player with an empty group has
            // length 0 and sorts before every player with one.
            return s1Length - s2Length;
        }
        return 0;
    }

    /**
     * Returns the run of digits or non-digits starting at the marker; the string's length is passed in by the caller.
     */
    private String getChunk(String s, int slength, int marker) {
        StringBuilder chunk = new StringBuilder();
        // marker is always inside the string here because compare calls this only while its marker
        // is below the length.
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;
        if (Character.isDigit(c)) {
            // The assignment in the condition reads the next character, and the loop stops where
            // the character switches between digit and non-digit.
            while (marker < slength && Character.isDigit(c = s.charAt(marker))) {
                chunk.append(c);
                marker++;
            }
        } else {
            while (marker < slength && !Character.isDigit(c = s.charAt(marker))) {
                chunk.append(c);
                marker++;
            }
        }
        return chunk.toString();
    }

    private String getStringToCompare(@Nullable Player player) {
        String toCompare = "";
        // With no team the group is compared as the empty string.
        if (player != null && player.getTeam() != null) {
            PlayerTeam team = player.getTeam();
            if (team != null) {
                toCompare = AppTranslate.getTranslatedValue(team.getGroupTranslations(), team.getGroup());
            }
        }
        return toCompare;
    }
}
