// Stand-in for CardStackView's CardStackListener (com.yuyakaido.android.cardstackview, not served here): what
// CardStackLayoutManager reports while cards are dragged, swiped back into place or swiped away.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    /**
     * Nothing here rewinds, so this is never called.
     */
    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);
}
