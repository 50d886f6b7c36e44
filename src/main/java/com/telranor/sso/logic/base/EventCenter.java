/*
 * Answers questions about an event for the UI: which organization and teams it belongs to, where
 * it sits in time, and which actions to offer. Timing checks accept either an Event or an
 * EventSimple. They convert start and end through AppDate.getCorrectDate and compare the result
 * with the current clock, and the finished flag can override the times. Action checks combine
 * these timing windows with the postponed, cancelled and per-event enable flags. The stats check
 * also depends on the current organization from GlobalOrganization, and the text helpers put a
 * translated, decoded title or description into a text view.
 */
package com.telranor.sso.logic.base;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.DataProviderConfig;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventLinks;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.OrganizationInfo;
import com.telranor.sdk.model.Team;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.concurrent.TimeUnit;

import static com.telranor.sso.utils.decode.AppEncode.decode;
import static com.telranor.sso.utils.general.BooleanUtils.read;

public class EventCenter {
    /**
     * Returns null for a null event or an empty org id, so callers never receive an empty string.
     */
    public static String getOrganizationId(Event event) {
        String organizationId = null;

        if (event != null) {
            if (!TextUtils.isEmpty(event.getOrgId())) {
                organizationId = event.getOrgId();
            }
        }

        return organizationId;
    }

    /**
     * Walks the null chain and returns null at the first missing link; getTeam2 does the same for
     * the second team.
     */
    public static Team getTeam1(Event event) {
        Team team1 = null;

        if (event != null) {
            if (event.getGameInfo() != null) {
                if (event.getGameInfo().getTeam1() != null) {
                    team1 = event.getGameInfo().getTeam1();
                }
            }
        }

        return team1;
    }

    public static Team getTeam2(Event event) {
        Team team2 = null;

        if (event != null) {
            if (event.getGameInfo() != null) {
                if (event.getGameInfo().getTeam2() != null) {
                    team2 = event.getGameInfo().getTeam2();
                }
            }
        }

        return team2;
    }

    /**
     * True when the start is in the future and the event is not marked finished. An object of
     * neither type, or one without a start time, counts as upcoming.
     */
    public static boolean eventIsUpcoming(Object mEvent) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            if (event.getStartsAt() != null) {
                return AppDate.getCorrectDate(event.getStartsAt()) > System.currentTimeMillis() && !read(event.isFinished());
            }
        }
        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            if (eventSimple.getStartsAt() != null) {
                return AppDate.getCorrectDate(eventSimple.getStartsAt()) > System.currentTimeMillis() && !read(eventSimple.isFinished());
            }
        }

        return true;
    }

    /**
     * True inside the last hours before the start. With hours = 6 and a start at 20:00, it is true
     * from 14:00 until the start and false earlier. It is also false with no start time or for
     * another type.
     */
    public static boolean eventIsUpcomingLessHours(Object mEvent, int hours) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            if (event.getStartsAt() != null) {
                if (eventIsUpcoming(mEvent)) {
                    long time = (AppDate.getCorrectDate(event.getStartsAt()) - TimeUnit.HOURS.toMillis(hours));
                    return System.currentTimeMillis() >= time && !read(event.isFinished());
                } else {
                    return false;
                }
            }
        }
        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            if (eventSimple.getStartsAt() != null) {
                if (eventIsUpcoming(mEvent)) {
                    long time = (AppDate.getCorrectDate(eventSimple.getStartsAt()) - TimeUnit.HOURS.toMillis(hours));
                    return System.currentTimeMillis() >= time && !read(eventSimple.isFinished());
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * Both bounds are exclusive: at exactly the start or end instant the event is not ongoing, and
     * a missing start or end gives false.
     */
    public static boolean eventIsOngoing(Object mEvent) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            if (event.getStartsAt() != null && event.getEndsAt() != null) {
                long start = AppDate.getCorrectDate(event.getStartsAt());
                long end = AppDate.getCorrectDate(event.getEndsAt());
                long now = System.currentTimeMillis();
                return now > start && now < end && !read(event.isFinished());
            }
        }

        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            if (eventSimple.getStartsAt() != null && eventSimple.getEndsAt() != null) {
                long start = AppDate.getCorrectDate(eventSimple.getStartsAt());
                long end = AppDate.getCorrectDate(eventSimple.getEndsAt());
                long now = System.currentTimeMillis();
                return now > start && now < end && !read(eventSimple.isFinished());
            }
        }

        return false;
    }

    /**
     * Ended once the end time is reached, or at any time when the finished flag is set, even if
     * the end lies in the future.
     */
    public static boolean eventIsEnded(Object mEvent) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            if (event.getEndsAt() != null) {
                long end = AppDate.getCorrectDate(event.getEndsAt());
                return System.currentTimeMillis() >= end || read(event.isFinished());
            }
        }
        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            if (eventSimple.getEndsAt() != null) {
                long end = AppDate.getCorrectDate(eventSimple.getEndsAt());
                return System.currentTimeMillis() >= end || read(eventSimple.isFinished());
            }
        }

        return false;
    }

    /**
     * Needs an end time inside the past hours window. With hours = 1 and now 21:00, an end at
     * 20:30 gives true and one at 19:30 gives false. An event ended only through the finished
     * flag, with its end still ahead, gives false.
     */
    public static boolean eventIsEndedFewHoursAgo(Object mEvent, int hours) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            if (event.getEndsAt() != null) {
                if (eventIsEnded(mEvent)) {
                    long hoursFH = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours);
                    long now = System.currentTimeMillis();
                    long endAt = AppDate.getCorrectDate(event.getEndsAt());
                    return endAt < now && endAt > hoursFH;
                } else {
                    return false;
                }
            }
        }
        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            if (eventSimple.getEndsAt() != null) {
                if (eventIsEnded(mEvent)) {
                    long hoursFH = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(hours);
                    long now = System.currentTimeMillis();
                    long endAt = AppDate.getCorrectDate(eventSimple.getEndsAt());
                    return endAt < now && endAt > hoursFH;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * A missing end time is taken as the current time, so the result then rests on the finished
     * flag. With an end time, it is true after the end while the event is not yet marked finished.
     */
    public static boolean eventIsAnalysis(Object mEvent) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            long endAt = event.getEndsAt() != null ? AppDate.getCorrectDate(event.getEndsAt()) : System.currentTimeMillis();
            return System.currentTimeMillis() >= endAt && !read(event.isFinished());
        }
        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            long endAt = eventSimple.getEndsAt() != null ? AppDate.getCorrectDate(eventSimple.getEndsAt()) : System.currentTimeMillis();
            return System.currentTimeMillis() >= endAt && !read(eventSimple.isFinished());
        }

        return false;
    }

    /**
     * True while the event is upcoming and more than hours away from its start, the window before
     * the one eventIsUpcomingLessHours covers. A missing start gives false here, even though
     * eventIsUpcoming alone would say true.
     */
    public static boolean isUpcomingBeforeEvent(Object mEvent, int hours) {
        if (mEvent instanceof Event) {
            Event event = (Event) mEvent;
            if (event.getStartsAt() != null) {
                return eventIsUpcoming(mEvent) && System.currentTimeMillis() < (AppDate.getCorrectDate(event.getStartsAt()) - TimeUnit.HOURS.toMillis(hours));
            }
        }
        if (mEvent instanceof EventSimple) {
            EventSimple eventSimple = (EventSimple) mEvent;
            if (eventSimple.getStartsAt() != null) {
                return eventIsUpcoming(mEvent) && System.currentTimeMillis() < (AppDate.getCorrectDate(eventSimple.getStartsAt()) - TimeUnit.HOURS.toMillis(hours));
            }
        }

        return false;
    }

    /**
     * Because && binds tighter than ||, the timing window (within 6 hours of the start, ongoing or
     * ended) applies only to the stats entry. A non-empty actions, calendar, compositions or
     * results entry makes this true at any time, and a missing team or data config gives false.
     */
    public static boolean isStatsAvailable(Event mEvent) {
        Team team = getTeamForStats(mEvent);
        DataProviderConfig config = team != null ? team.getDataConfig() : null;
        return config != null && (!TextUtils.isEmpty(config.getActions()) ||
                !TextUtils.isEmpty(config.getCalendar()) ||
                !TextUtils.isEmpty(config.getCompositions()) ||
                !TextUtils.isEmpty(config.getResults()) ||
                !TextUtils.isEmpty(config.getStats()) && (eventIsUpcomingLessHours(mEvent, 6) ||
                        eventIsOngoing(mEvent) || eventIsEnded(mEvent)));
    }

    /**
     * For an organization whose type selection is competition, the first team is used. Otherwise
     * the team whose org id matches the current organization's id is picked, home before away,
     * with null when neither matches.
     */
    public static Team getTeamForStats(Event mEvent) {
        OrganizationInfo info = GlobalOrganization.getInstance().getOrganization().getInfo();
        if (info != null && info.getOrgType() != null && info.getOrgType().getSelection() != null && info.getOrgType().getSelection().equals("competition")) {
            return mEvent != null && mEvent.getGameInfo() != null ? mEvent.getGameInfo().getTeam1() : null;
        } else {
            String organizationId = GlobalOrganization.getInstance().getId();
            Team home = mEvent != null && mEvent.getGameInfo() != null && mEvent.getGameInfo().getTeam1() != null ? mEvent.getGameInfo().getTeam1() : null;
            Team away = mEvent != null && mEvent.getGameInfo() != null && mEvent.getGameInfo().getTeam2() != null ? mEvent.getGameInfo().getTeam2() : null;

            if (home != null && home.getOrgId() != null && home.getOrgId().equals(organizationId)) {
                return home;
            } else if (away != null && away.getOrgId() != null && away.getOrgId().equals(organizationId)) {
                return away;
            }

            return null;
        }
    }

    /**
     * Offered only for upcoming events that have a ticket url or a ticketing alert url.
     */
    public static boolean isTicketsActionAvailable(Event mEvent) {
        if (mEvent != null && mEvent.getLinks() != null && EventCenter.eventIsUpcoming(mEvent)) {
            EventLinks links = mEvent.getLinks();

            return !TextUtils.isEmpty(links.getTicketingAlertUrl()) || !TextUtils.isEmpty(links.getTicketUrl());
        }

        return false;
    }

    /**
     * Offered from 2 hours before the start, while ongoing, or within 1 hour after the end, for
     * events that are neither postponed nor cancelled and have photos enabled.
     */
    public static boolean isPictureActionAvailable(Event mEvent) {
        return mEvent != null
                && !read(mEvent.isPostponed()) && !read(mEvent.isCancelled())
                && (eventIsUpcomingLessHours(mEvent, 2) || eventIsOngoing(mEvent) || eventIsEndedFewHoursAgo(mEvent, 1))
                && read(mEvent.getPhotosEnabled());
    }

    /**
     * Uses the same timing as pictures but reaches 2 hours after the end, and it also needs
     * check-in enabled both for the organization and for the event.
     */
    public static boolean isLocationActionAvailable(Event mEvent) {
        return GlobalOrganization.getInstance().isEventCheckInEnabled() && mEvent != null
                && !read(mEvent.isPostponed()) && !read(mEvent.isCancelled())
                && (eventIsUpcomingLessHours(mEvent, 2) || eventIsOngoing(mEvent) || eventIsEndedFewHoursAgo(mEvent, 2))
                && read(mEvent.getEnableCheckin());
    }

    /**
     * Uses the picture window of 2 hours before the start to 1 hour after the end, gated on the
     * event's moods-rates flag.
     */
    public static boolean isMoodRateActionAvailable(Event mEvent) {
        return mEvent != null
                && !read(mEvent.isPostponed()) && !read(mEvent.isCancelled())
                && (eventIsUpcomingLessHours(mEvent, 2) || eventIsOngoing(mEvent) || eventIsEndedFewHoursAgo(mEvent, 1))
                && read(mEvent.getEnableMoodsRates());
    }

    /**
     * The text view is left unchanged when the event is null or the decoded title is empty, so any
     * earlier text stays.
     */
    public static void addTitle(AppCompatTextView tvTitle, Event mEvent) {
        if (mEvent != null && tvTitle != null) {

            String title = AppTranslate.getTranslatedValue(mEvent.getTitleTranslations(), mEvent.getTitle());
            title = decode(title);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    }

    public static void addDescription(AppCompatTextView tvDescription, Event mEvent) {
        if (mEvent != null && tvDescription != null) {

            String description = AppTranslate.getTranslatedValue(mEvent.getDescriptionTranslations(), mEvent.getDescription());
            description = decode(description);
            if (!TextUtils.isEmpty(description)) {
                tvDescription.setText(description);
            }
        }
    }
}
