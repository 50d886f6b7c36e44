/*
 * Enumerates three video source kinds, each giving a fixed type string, a display label and a
 * color int by overriding the abstract getters. ASSETS reads its color from BaseBinding at call
 * time. The other two parse a constant hex string on each call.
 */
package com.telranor.sso.config.internal;

import android.graphics.Color;

import com.telranor.sso.gui.base.binding.BaseBinding;

public enum WebTvType {
    ASSETS {
        @Override
        public String getType() {
            return "assets";
        }

        @Override
        public int getColor() {
            // Resolved on every call so it follows the current primary color
            return BaseBinding.getPrimaryColor();
        }

        @Override
        public String getLabel() {
            return "Exclusive";
        }
    },
    YOUTUBE {
        @Override
        public String getType() {
            return "youtube";
        }

        @Override
        public int getColor() {
            return Color.parseColor("#FF264D");
        }

        @Override
        public String getLabel() {
            return "YouTube";
        }
    },
    DAILYMOTION {
        @Override
        public String getType() {
            return "dailymotion";
        }

        @Override
        public int getColor() {
            return Color.parseColor("#00d2f3");
        }

        @Override
        public String getLabel() {
            return "Dailymotion";
        }
    };

    /**
     * Lowercase identifier; each of the three constants returns a different one.
     */
    public abstract String getType();

    /**
     * Packed ARGB int, either parsed with Color.parseColor or taken from the primary-color lookup.
     */
    public abstract int getColor();

    public abstract String getLabel();
}
