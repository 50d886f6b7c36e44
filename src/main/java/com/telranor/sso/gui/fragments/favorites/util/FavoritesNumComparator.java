/*
 * Orders segments by category with natural ordering. Each category is split into alternating runs
 * of digits and non-digits, and runs at the same index are compared in turn. Digit runs compare by
 * numeric size and other runs compare as plain strings. A null or missing category compares as an
 * empty string, and a null segment on either side makes the pair equal.
 */
package com.telranor.sso.gui.fragments.favorites.util;

import android.text.TextUtils;

import com.telranor.sdk.model.Segment;

import java.util.Comparator;

import javax.annotation.Nullable;

public class FavoritesNumComparator implements Comparator<Segment> {

    // Natural (alphanumeric) ordering of the segment categories
    @Override
    public int compare(Segment item1, Segment item2) {
        if (item1 != null && item2 != null) {
            String string1 = getStringToCompare(item1);
            String string2 = getStringToCompare(item2);

            if (TextUtils.isEmpty(string1)) {
                string1 = "";
            }
            if (TextUtils.isEmpty(string2)) {
                string2 = "";
            }

            // Each string keeps its own marker because chunks at the same index can have different
            // lengths.
            int thisMarker = 0;
            int thatMarker = 0;
            int s1Length = !TextUtils.isEmpty(string1) ? string1.length() : 0;
            int s2Length = !TextUtils.isEmpty(string2) ? string2.length() : 0;

            while (thisMarker < s1Length && thatMarker < s2Length) {
                // getChunk is only called while both markers are in range, which it needs because
                // it reads the character at the marker before checking anything.
                String thisChunk = getChunk(string1, s1Length, thisMarker);
                thisMarker += thisChunk.length();

                String thatChunk = getChunk(string2, s2Length, thatMarker);
                thatMarker += thatChunk.length();

                // If both chunks contain numeric characters, sort them numerically
                int result;
                // The first character is enough to tell the kind of chunk, because getChunk never
                // mixes digits and non-digits.
                if (Character.isDigit(thisChunk.charAt(0)) && Character.isDigit(thatChunk.charAt(0))) {
                    // Simple chunk comparison by length.
                    int thisChunkLength = thisChunk.length();
                    // A longer digit run is a larger number: "10" against "9" gives 2 - 1 = 1, so
                    // "Item 10" sorts after "Item 9". Leading zeros count toward the length, so
                    // "007" sorts after "8".
                    result = thisChunkLength - thatChunk.length();
                    // If equal, the first different number counts
                    if (result == 0) {
                        // Runs of equal length compare digit by digit: "42" against "47" returns
                        // '2' - '7' = -5.
                        for (int i = 0; i < thisChunkLength; i++) {
                            result = thisChunk.charAt(i) - thatChunk.charAt(i);
                            if (result != 0) {
                                return result;
                            }
                        }
                    }
                } else {
                    // Two letter runs, or a digit run against a letter run, fall back to
                    // case-sensitive String.compareTo.
                    result = thisChunk.compareTo(thatChunk);
                }

                if (result != 0)
                    return result;
            }

            // When every compared chunk matched, the shorter string sorts first. For "A" against
            // "A1", the "A" chunks match, the loop ends, and 1 - 2 = -1 is returned.
            return s1Length - s2Length;
        } else {
            return 0;
        }
    }

    /**
     * Returns the longest run of one kind starting at marker. The marker is a local copy, so the
     * caller advances by the chunk's length.
     */
    private String getChunk(String s, int length, int marker) {
        StringBuilder chunk = new StringBuilder();
        char c = s.charAt(marker);
        chunk.append(c);
        marker++;
        if (Character.isDigit(c)) {
            while (marker < length) {
                c = s.charAt(marker);
                if (!Character.isDigit(c)) {
                    break;
                }
                chunk.append(c);
                marker++;
            }
        } else {
            while (marker < length) {
                c = s.charAt(marker);
                if (Character.isDigit(c)) {
                    break;
                }
                chunk.append(c);
                marker++;
            }
        }
        return chunk.toString();
    }

    private String getStringToCompare(@Nullable Segment item) {
        return item != null && item.getCategory() != null ? item.getCategory() : "";
    }
}
