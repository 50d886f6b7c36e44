/*
 * Names the blocks an event screen can contain, each constant returning its own name as its type
 * string and supplying an onAction hook with no arguments or result.
 */
package com.telranor.sso.config.internal;

/**
 * For every constant, getType returns exactly the constant's name, so getType() and name() give
 * the same text; a renamed constant must have its string updated too, or lookups by either will
 * disagree.
 */
public enum EventBlockType {

    BLOCK_DATE {
        @Override
        public String getType() {
            return "BLOCK_DATE";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_CAST {
        @Override
        public String getType() {
            return "BLOCK_CAST";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_CHAMPIONSHIP {
        @Override
        public String getType() {
            return "BLOCK_CHAMPIONSHIP";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_DESCRIPTION {
        @Override
        public String getType() {
            return "BLOCK_DESCRIPTION";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_PLACE {
        @Override
        public String getType() {
            return "BLOCK_PLACE";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_CARDS {
        @Override
        public String getType() {
            return "BLOCK_CARDS";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_RESULTS {
        @Override
        public String getType() {
            return "BLOCK_RESULTS";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_PHOTOS {
        @Override
        public String getType() {
            return "BLOCK_PHOTOS";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_RATE {
        @Override
        public String getType() {
            return "BLOCK_RATE";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_MOOD {
        @Override
        public String getType() {
            return "BLOCK_MOOD";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_SPONSOR {
        @Override
        public String getType() {
            return "BLOCK_SPONSOR";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_RSVP_PARTICIPATE {
        @Override
        public String getType() {
            return "BLOCK_RSVP_PARTICIPATE";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_RSVP_PARTICIPANTS {
        @Override
        public String getType() {
            return "BLOCK_RSVP_PARTICIPANTS";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_INFORMATION {
        @Override
        public String getType() {
            return "BLOCK_INFORMATION";
        }

        @Override
        public void onAction() {

        }
    },

    BLOCK_CHAT {
        @Override
        public String getType() {
            return "BLOCK_CHAT";
        }

        @Override
        public void onAction() {

        }
    };

    //region [++ ABSTRACT METHODS ++]
    public abstract String getType();

    /**
     * The hook takes nothing and returns nothing, so any effect must come from state the constant
     * can reach itself.
     */
    public abstract void onAction();
    //endregion
}
