/*
 * Gives each report action its string key through getType. BOTH has no token of its own: it joins
 * the other two keys with a comma, giving abuse,block.
 */
package com.telranor.sso.config.internal;

/////////////////////////////////////////////////////////////////
////////////////////////// ACTIONS //////////////////////////////

public enum ReportType
{
    ABUSE {
        @Override
        public String getType() {
            return "abuse";
        }
    },
    BLOCK {
        @Override
        public String getType() {
            return "block";
        }
    },
    BOTH {
        @Override
        public String getType() {
            return "abuse,block";
        }
    };

    public abstract String getType();
}
