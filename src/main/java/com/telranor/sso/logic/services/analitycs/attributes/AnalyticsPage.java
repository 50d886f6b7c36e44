/*
 * Names each screen for analytics with a readable label from getPage and a screen-class value from
 * getScreenClass. Every constant here returns null from getScreenClass. Labels are not unique:
 * several rewards screens share one label, so recorded events cannot tell those screens apart and
 * a label cannot be mapped back to a single constant.
 */
package com.telranor.sso.logic.services.analitycs.attributes;

public enum AnalyticsPage {
    /**
     * This singular conversation screen's label differs from BUSINESS_CONVERSATIONS only by the
     * trailing s.
     */
    BUSINESS_CONVERSATION {
        @Override
        public String getPage() {
            return "Business Conversation";
        }

        @Override
        public Object getScreenClass() {
            // Like every other constant, this returns null, so any caller reading the screen class
            // has to handle null.
            return null;
        }
    },
    BUSINESS_CONVERSATIONS {
        @Override
        public String getPage() {
            return "Business Conversations";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * The label says Directory rather than Users, so match recorded events by label text, not by
     * constant name.
     */
    BUSINESS_USERS {
        @Override
        public String getPage() {
            return "Business Directory";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * CALENDAR also exists in AnalyticsSource, where it reports lowercase calendar; the two enums
     * are separate types with separate strings.
     */
    CALENDAR {
        @Override
        public String getPage() {
            return "Calendar";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    CAMERA {
        @Override
        public String getPage() {
            return "Camera";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    CONSENTS {
        @Override
        public String getPage() {
            return "Consents";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * EVENT_CENTER also appears in AnalyticsSource; this one is labelled Event Center, that one
     * eventCenter.
     */
    EVENT_CENTER {
        @Override
        public String getPage() {
            return "Event Center";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    EVENT_CHAT {
        @Override
        public String getPage() {
            return "Event Chat";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    EVENT_GAMES {
        @Override
        public String getPage() {
            return "Event Games";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    EVENT_OVERVIEW {
        @Override
        public String getPage() {
            return "Event Overview";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * EVENT_PHOTO is singular but its label is the plural Event Photos.
     */
    EVENT_PHOTO {
        @Override
        public String getPage() {
            return "Event Photos";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    EVENT_STATS {
        @Override
        public String getPage() {
            return "Event Stats";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    EVENT_TIMELINE {
        @Override
        public String getPage() {
            return "Event Timeline";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    FAVORITES {
        @Override
        public String getPage() {
            return "Favorites";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    FOOD_DRINKS {
        @Override
        public String getPage() {
            return "Food and Drinks";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    FOOD_DRINKS_PRODUCT {
        @Override
        public String getPage() {
            return "Food and Drinks Product";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * GAMES and each GAME_ constant after it carry their own distinct label, unlike the rewards
     * screens further down.
     */
    GAMES {
        @Override
        public String getPage() {
            return "Games";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    GAME_MVP {
        @Override
        public String getPage() {
            return "Game MVP";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    GAME_POLL {
        @Override
        public String getPage() {
            return "Game Poll";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    GAME_PREDICTION {
        @Override
        public String getPage() {
            return "Game Prediction";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * Recorded events carry this exact string, so matching must use Quizz with a double z.
     */
    GAME_QUIZ {
        @Override
        public String getPage() {
            return "Game Quizz";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    GAME_LINEUP {
        @Override
        public String getPage() {
            return "Game Lineup";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * GAME_LINEUP_PICK keeps a label separate from GAME_LINEUP, so the two screens stay
     * distinguishable in events.
     */
    GAME_LINEUP_PICK {
        @Override
        public String getPage() {
            return "Game Lineup Pick";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * GOOD_DEALS shares its name with an AnalyticsSource constant; this label has a space and
     * capitals, while that one reports goodDeals.
     */
    GOOD_DEALS {
        @Override
        public String getPage() {
            return "Good Deals";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    HOME {
        @Override
        public String getPage() {
            return "Home";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    INFO {
        @Override
        public String getPage() {
            return "Info";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    MY_CARD {
        @Override
        public String getPage() {
            return "My Card";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    NEWS {
        @Override
        public String getPage() {
            return "News";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    PARTNERS {
        @Override
        public String getPage() {
            return "Partners";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    PARTNER_DETAILS {
        @Override
        public String getPage() {
            return "Partner Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * PHOTOS reports Photos, which keeps it apart from EVENT_PHOTO and its Event Photos label.
     */
    PHOTOS {
        @Override
        public String getPage() {
            return "Photos";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    RANKING {
        @Override
        public String getPage() {
            return "Ranking";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * REWARDS, REWARDS_HISTORY, REWARDS_OFFERS and REWARDS_PURCHASED all report the label Rewards,
     * so these four screens are recorded as one page.
     */
    REWARDS {
        @Override
        public String getPage() {
            return "Rewards";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARDS_HISTORY {
        @Override
        public String getPage() {
            return "Rewards";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARDS_OFFERS {
        @Override
        public String getPage() {
            return "Rewards";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARDS_PURCHASED {
        @Override
        public String getPage() {
            return "Rewards";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * The eight REWARD_ constants from here through REWARD_EXPERIENCE_BOUGHT all report Reward
     * Details, bought or not.
     */
    REWARD_ESHOP {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARD_ESHOP_BOUGHT {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARD_ORDER {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARD_ORDER_BOUGHT {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARD_VOUCHER {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARD_VOUCHER_BOUGHT {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },

    REWARD_EXPERIENCE {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    REWARD_EXPERIENCE_BOUGHT {
        @Override
        public String getPage() {
            return "Reward Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },

    /**
     * REWARD_STATUS reports Reward Details History, the only REWARD_ label that differs from the
     * rest.
     */
    REWARD_STATUS {
        @Override
        public String getPage() {
            return "Reward Details History";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * ROSTERS is plural but reports the singular Roster; ROSTERS_DETAILS likewise reports Roster
     * Details.
     */
    ROSTERS {
        @Override
        public String getPage() {
            return "Roster";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    ROSTERS_DETAILS {
        @Override
        public String getPage() {
            return "Roster Details";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    RSVP_PARTICIPANTS {
        @Override
        public String getPage() {
            return "RSVP Participants";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    SETTINGS {
        @Override
        public String getPage() {
            return "Settings";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    SOCIAL {
        @Override
        public String getPage() {
            return "Social";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * STORE and STORE_PRODUCT have distinct labels, so store listing and product views are told
     * apart.
     */
    STORE {
        @Override
        public String getPage() {
            return "Store";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    STORE_PRODUCT {
        @Override
        public String getPage() {
            return "Store Product";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * The ticket labels diverge from their names: TICKETS reports Ticket Events, TICKET_DETAILS
     * Ticket Event Tickets and TICKET_OPTION Ticket Action.
     */
    TICKETS {
        @Override
        public String getPage() {
            return "Ticket Events";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    TICKET_DETAILS {
        @Override
        public String getPage() {
            return "Ticket Event Tickets";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    TICKET_OPTION {
        @Override
        public String getPage() {
            return "Ticket Action";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_EDIT_IMAGE {
        @Override
        public String getPage() {
            return "User Edit Image";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * BUSINESS_USER_PROFILE is declared among the USER_ constants, and its label begins with User,
     * not Business.
     */
    BUSINESS_USER_PROFILE {
        @Override
        public String getPage() {
            return "User Business Profile";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_BUSINESS_EDIT {
        @Override
        public String getPage() {
            return "User Business Profile Edit";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * EMAIL_MANAGER's label carries a User prefix that the constant name lacks.
     */
    EMAIL_MANAGER {
        @Override
        public String getPage() {
            return "User Email Manager";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_PROFILE {
        @Override
        public String getPage() {
            return "User Profile";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_LEVELS {
        @Override
        public String getPage() {
            return "User Levels";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_MY_INFO {
        @Override
        public String getPage() {
            return "User My Info";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_TICKETING {
        @Override
        public String getPage() {
            return "User Ticketing Profile";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_MESSAGES {
        @Override
        public String getPage() {
            return "User Messages";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_PROFILE_EDIT {
        @Override
        public String getPage() {
            return "User Profile Edit";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_RANKING {
        @Override
        public String getPage() {
            return "User Ranking";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    USER_RULES {
        @Override
        public String getPage() {
            return "User Rules";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * USER_TRANSACTIONS reports User Achievements; when reading recorded data, go by the label,
     * not the constant name.
     */
    USER_TRANSACTIONS {
        @Override
        public String getPage() {
            return "User Achievements";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * VIDEO is the generic video screen; each of the three constants after it adds a provider name
     * to the label.
     */
    VIDEO {
        @Override
        public String getPage() {
            return "Video";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    VIDEO_DAILYMOTION {
        @Override
        public String getPage() {
            return "Video DailyMotion";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    VIDEO_YOUTUBE {
        @Override
        public String getPage() {
            return "Video Youtube";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    VIDEO_VOGO {
        @Override
        public String getPage() {
            return "Video Vogo";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * WEB_TV reports WebTv as one word with no space.
     */
    WEB_TV {
        @Override
        public String getPage() {
            return "WebTv";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    VIDEOS {
        @Override
        public String getPage() {
            return "Videos";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    },
    /**
     * Declared last; adding a constant above any other shifts the ordinal and values() position of
     * every constant after it.
     */
    WIN_PRIZE {
        @Override
        public String getPage() {
            return "Win Prize";
        }

        @Override
        public Object getScreenClass() {
            return null;
        }
    };

    /**
     * getPage is the only thing that varies between constants here, since getScreenClass returns
     * null throughout.
     */
    public abstract String getPage();
    /**
     * Declared as Object, so a caller needing a concrete type must cast it; every constant here
     * returns null.
     */
    public abstract Object getScreenClass();
}
