// Stand-in for CardStackView's StackFrom (com.yuyakaido.android.cardstackview, not served here): the side the cards
// under the top one show from.
package com.yuyakaido.android.cardstackview;

/**
 * Lacks the library's Left, Right and corner values such as TopAndLeft.
 */
public enum StackFrom {
    None,
    Top,
    Bottom
}
