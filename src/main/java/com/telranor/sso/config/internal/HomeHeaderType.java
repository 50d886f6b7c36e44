/*
 * Chooses which home header to show for an event. getType(Event) splits on whether the event is a
 * game, then on its time state as judged by EventCenter, and maps each of the six combinations to
 * its own constant. HEADER_NOTHING is the catch-all.
 */
package com.telranor.sso.config.internal;

import com.telranor.sdk.model.Event;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.utils.general.BooleanUtils;

public enum HomeHeaderType {
    HEADER_GAME_UPCOMING {
        @Override
        public String getType() {
            return "HEADER_GAME_UPCOMING";
        }
    },
    HEADER_GAME_ONGOING {
        @Override
        public String getType() {
            return "HEADER_GAME_ONGOING";
        }
    },
    HEADER_GAME_END {
        @Override
        public String getType() {
            return "HEADER_GAME_END";
        }
    },
    HEADER_NON_GAME_UPCOMING {
        @Override
        public String getType() {
            return "HEADER_NON_GAME_UPCOMING";
        }
    },
    HEADER_NON_GAME_ONGOING {
        @Override
        public String getType() {
            return "HEADER_NON_GAME_ONGOING";
        }
    },
    HEADER_NON_GAME_END {
        @Override
        public String getType() {
            return "HEADER_NON_GAME_END";
        }
    },
    HEADER_NOTHING {
        @Override
        public String getType() {
            return "HEADER_NOTHING";
        }
    },;

    public abstract String getType();

    /**
     * The event must be non-null, because isGame() is called on it directly. The flag goes through
     * BooleanUtils.read before branching.
     */
    public static HomeHeaderType getType(Event event) {
        if (BooleanUtils.read(event.isGame())) {
            // Upcoming is tested first, then ongoing, then ended. If EventCenter reported more
            // than one state for an event, the earliest test in this order decides the header.
            if (EventCenter.eventIsUpcoming(event)) {
                return HomeHeaderType.HEADER_GAME_UPCOMING;
            }
            if (EventCenter.eventIsOngoing(event)) {
                return HomeHeaderType.HEADER_GAME_ONGOING;
            }
            if (EventCenter.eventIsEnded(event)) {
                return HomeHeaderType.HEADER_GAME_END;
            }

        } else {
            if (EventCenter.eventIsUpcoming(event)) {
                return HomeHeaderType.HEADER_NON_GAME_UPCOMING;
            }
            if (EventCenter.eventIsOngoing(event)) {
                return HomeHeaderType.HEADER_NON_GAME_ONGOING;
            }
            if (EventCenter.eventIsEnded(event)) {
                return HomeHeaderType.HEADER_NON_GAME_END;
            }
        }

        // Reached when none of the three EventCenter checks holds for the event, whichever branch
        // was taken.
        return HomeHeaderType.HEADER_NOTHING;
    }
}
