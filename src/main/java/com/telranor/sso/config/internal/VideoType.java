/*
 * Names the two video sources by key, video_asset and video_post, each returned by its constant's
 * getType override. The keys use underscores and match only that exact spelling.
 */
package com.telranor.sso.config.internal;

/////////////////////////////////////////////////////////////////////////////////////////////
///////////////////////////// VIDEO //////////////////////////////////////////////////////////

public enum VideoType
{
    VIDEO_ASSET {
        @Override
        public String getType() {
            return "video_asset";
        }
    },
    VIDEO_POST {
        @Override
        public String getType() {
            return "video_post";
        }
    };

    public abstract String getType();
}
