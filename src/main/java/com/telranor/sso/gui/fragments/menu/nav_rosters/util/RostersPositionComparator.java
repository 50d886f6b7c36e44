/*
 * Orders players by translated position text in natural order. getChunk splits each string into
 * alternating digit and non-digit runs. Digit runs compare as numbers without parsing, first by
 * run length and then digit by digit, and other runs with case-sensitive String.compareTo. Chunks
 * are compared pairwise until one differs, and total length breaks any remaining tie.
 */
package com.telranor.sso.gui.fragments.menu.nav_rosters.util;

import android.text.TextUtils;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.Comparator;

import javax.annotation.Nullable;

public class RostersPositionComparator implements Comparator<Player> {

    @Override
    public int compare(Player pl1, Player pl2) {
        // A null player on either side makes the pair compare as equal.
        if (pl1 != null && pl2 != null) {
            String s1 = getStringToCompare(pl1);
            String s2 = getStringToCompare(pl2);

            // TextUtils.isEmpty is true for null too, so a null value is treated as the empty
            // string and its length can be read below.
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
                // Each marker moves by its own chunk length, so the two markers can drift apart
                // once runs of different widths have matched.
                thisMarker += s1Chunk.length();

                String s2Chunk = getChunk(s2, s2Length, thatMarker);
                thatMarker += s2Chunk.length();

                // If both chunks start with digits, sort them numerically
                int result;
                if (Character.isDigit(s1Chunk.charAt(0)) && Character.isDigit(s2Chunk.charAt(0))) {
                    // Simple chunk comparison by length.
                    int s1ChunkLength = s1Chunk.length();
                    // A longer digit run counts as the larger number, e.g. "9" against "12" gives
                    // 1 - 2 = -1.
                    result = s1ChunkLength - s2Chunk.length();
                    // If equal, the first different digit counts
                    if (result == 0) {
                        for (int i = 0; i < s1ChunkLength; i++) {
                            // For equal-length runs, "13" against "12" returns '3' - '2' = 1; if
                            // every digit matches, result stays 0 and the next chunk pair is
                            // compared.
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

            // Reached when every compared chunk matched; the shorter string sorts first, so a
            // player with no position ("") comes before any with one.
            return s1Length - s2Length;
        }
        return 0;
    }

    /**
     * Returns the run of digits or non-digits starting at the marker; the string's length is passed in by the caller.
     */
    private String getChunk(String s, int slength, int marker) {
        StringBuilder chunk = new StringBuilder();
        // marker is below slength because compare calls this only inside its loop guard, so the
        // chunk is never empty and both markers always advance.
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;
        if (Character.isDigit(c)) {
            // The assignment in the condition reads the next character; the run ends at the first
            // character whose digit class differs from the first one.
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
        // A player with no team or no position is compared by the empty string.
        if (player != null && player.getTeam() != null && player.getTeam().getPosition() != null) {
            PlayerTeam team = player.getTeam();
            toCompare = AppTranslate.getTranslatedValue(team.getPositionTranslations(), team.getPosition());
        }
        return toCompare;
    }
}
