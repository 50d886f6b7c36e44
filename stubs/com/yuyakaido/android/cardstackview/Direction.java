// Stand-in for CardStackView's Direction (com.yuyakaido.android.cardstackview, not served here): the ways a card leaves
// the stack, and the lists of them that a layout manager accepts.
package com.yuyakaido.android.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum Direction {
    Left,
    Right,
    Top,
    Bottom;

    /**
     * Lacks the library's FREEDOM list of all four directions.
     */
    public static final List<Direction> HORIZONTAL = Collections.unmodifiableList(Arrays.asList(Left, Right));
    public static final List<Direction> VERTICAL = Collections.unmodifiableList(Arrays.asList(Top, Bottom));
}
