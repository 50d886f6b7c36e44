/*
 * Gives the string keys participants and waiting for the two RSVP lists, each constant returning
 * its literal from the abstract getType that every constant must override.
 */
package com.telranor.sso.config.internal;

/////////////////////////////////////////////////////////////////////////////////////////////
//////////////////////////// RSVP FIELDS ////////////////////////////////////////////////////

public enum RsvpType
{
    PARTICIPANTS {
        @Override
        public String getType() {
            return "participants";
        }
    },
    WAITING {
        @Override
        public String getType() {
            return "waiting";
        }
    };

    public abstract String getType();
}
