/*
 * Classifies an Event into a sport category, gives each category a lowercase key, and nests a
 * Status enum whose keys are upper-case status names.
 */
package com.telranor.sso.config.internal;

import android.text.TextUtils;

import com.telranor.sdk.model.Event;
import com.telranor.sso.utils.general.BooleanUtils;

public enum EventType {

    GAME {
        @Override
        public String getType() {
            return "game";
        }
    }, TENNIS {
        @Override
        public String getType() {
            return "tennis";
        }
    }, VOLLEY {
        @Override
        public String getType() {
            return "volleyball";
        }
    }, RUGBY {
        @Override
        public String getType() {
            return "rugby";
        }
    }, NON_GAME {
        @Override
        public String getType() {
            return "non_game";
        }
    };

    public abstract String getType();

    /**
     * Sorts by sport only when BooleanUtils.read of isGame is true and game info is present:
     * "volleyball" gives VOLLEY, "tennis" gives TENNIS, and any other or empty sport gives GAME.
     * Every other event gives NON_GAME; event itself must be non-null.
     */
    public static EventType getType(Event event) {
        if (BooleanUtils.read(event.isGame()) && event.getGameInfo() != null) {
            if (!TextUtils.isEmpty(event.getGameInfo().getSport())) {
                // The string switch is case-sensitive, so a sport of "Tennis" falls to the default
                // and gives GAME.
                switch (event.getGameInfo().getSport()) {
                    case "volleyball":
                        return VOLLEY;
                    case "tennis":
                        return TENNIS;
                    default:
                        return GAME;
                }
            } else if (BooleanUtils.read(event.isGame())) {
                return GAME;
            }
            return NON_GAME;
        }
        return NON_GAME;
    }

    //region [++ ENUMS ++]
    public enum Status {

        UPCOMING {
            @Override
            public String getType() {
                return "UPCOMING";
            }
        },
        ONGOING {
            @Override
            public String getType() {
                return "ONGOING";
            }
        },
        ENDED {
            @Override
            public String getType() {
                return "ENDED";
            }
        };

        public abstract String getType();
    }
    //endregion
}
