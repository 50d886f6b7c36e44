/*
 * Orders players by trimmed, lower-cased translated last name in natural order. extractChunk
 * splits each string into alternating digit and non-digit runs, which are compared pairwise until
 * one pair differs, digit runs as numbers and others as text.
 */
package com.telranor.sso.gui.fragments.menu.nav_rosters.util;

import android.text.TextUtils;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.Comparator;
import java.util.Locale;

import javax.annotation.Nullable;

public class RostersNameComparator implements Comparator<Player> {

    @Override
    public int compare(Player pl1, Player pl2) {
        // A null player on either side makes the pair compare as equal.
        if (pl1 != null && pl2 != null) {
            String s1 = getStringToCompare(pl1).toLowerCase(Locale.getDefault());
            String s2 = getStringToCompare(pl2).toLowerCase(Locale.getDefault());

            int s1Length = s1.length();
            int s2Length = s2.length();
            int s1Pos = 0, s2Pos = 0;
            while (s1Pos < s1Length && s2Pos < s2Length) {
                String s1Chunk = extractChunk(s1, s1Pos);
                String s2Chunk = extractChunk(s2, s2Pos);
                s1Pos += s1Chunk.length();
                s2Pos += s2Chunk.length();

                int result;
                if (Character.isDigit(s1Chunk.charAt(0)) && Character.isDigit(s2Chunk.charAt(0))) {
                    // Numeric comparison puts "b2" before "b10", where plain text order would put
                    // "b10" first.
                    result = Integer.compare(Integer.parseInt(s1Chunk), (Integer.parseInt(s2Chunk)));
                } else {
                    result = s1Chunk.compareTo(s2Chunk);
                }

                if (result != 0) {
                    return result;
                }
            }

            // Reached when every compared chunk matched, so the shorter string sorts first: "a1"
            // before "a01", and a player with no last name ("") before any named one.
            return Integer.compare(s1Length, s2Length);
        }
        return 0;
    }

    private String extractChunk(String chunk, int pos) {
        StringBuilder sb = new StringBuilder();
        // pos is always below the length here because compare calls this only inside its loop
        // guard, so each chunk has at least one character.
        char c = chunk.charAt(pos);
        boolean isDigit = Character.isDigit(c);
        sb.append(c);
        for (int i = pos + 1; i < chunk.length(); i++) {
            char ch = chunk.charAt(i);
            if (Character.isDigit(ch) != isDigit) break;
            sb.append(ch);
        }
        return sb.toString();
    }

    private String getStringToCompare(@Nullable Player player) {
        if (player != null && player.getPersonal() != null) {
            PlayerPersonal personal = player.getPersonal();
            if (!TextUtils.isEmpty(personal.getLastName())) {
                return AppTranslate.getTranslatedValue(personal.getLastNameTranslations(), personal.getLastName()).trim();
            }
        }
        return "";
    }
}
