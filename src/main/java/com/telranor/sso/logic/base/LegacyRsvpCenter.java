/*
 * RSVP logic for events. An instance method gates participation on login and notification
 * settings, then either shows a leave-spot dialog to a current participant or passes the event to
 * a callback. Static predicates work out spot availability, the registration window, and whether
 * the user is participating or waiting. They read only the event's RSVP fields and the current
 * clock, so they need no instance.
 */
package com.telranor.sso.logic.base;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RsvpStatusResponse;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RsvpJoinContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.brasator.fancydialogs.FancyDialog;

public class LegacyRsvpCenter {
    private final AppCompatActivity activity;

    public LegacyRsvpCenter(AppCompatActivity activity) {
        this.activity = activity;
    }

    public interface RsvpCallback {
        public void onParticipate(Event event);
    }

    public void onParticipate(Event event, RsvpCallback rsvpCallback) {
        // Login is checked before notifications. Either check, when it fails, shows its dialog and
        // returns without calling rsvpCallback.
        if (!GlobalUser.getInstance().isLogged(false)) {
            AppDialogs.getInstance().login().show();
            return;
        }
        if (!GlobalOrganization.getInstance().areNotificationsEnabled(false)) {
            AppDialogs.getInstance().enableNotifications().show();
            return;
        }
        RsvpStatusResponse rsvpStatusResponse = event.getRsvpStatus();
        boolean isInList = isParticipating(event);
        isWaiting(event);
        // Having a plus one is read from the RSVP status; with no status it is false.
        boolean isPlusOne = rsvpStatusResponse != null ? BooleanUtils.read(rsvpStatusResponse.getPlusOne()) : false;

        // A dialog is shown only to current participants. Anyone else is passed to rsvpCallback.
        if (isInList) {
            // The layout is inflated with the activity's inflater. Choosing the positive option
            // shows the first name, last name, email and company fields; any other choice hides
            // all four.
            RsvpJoinContentBinding inflatedLayout = RsvpJoinContentBinding.inflate(activity.getLayoutInflater());
            inflatedLayout.optionsGroup.setOnCheckedChangeListener((radioGroup, id) -> {
                if (id == R.id.options_positive) {
                    inflatedLayout.itemFirstNameLayout.setVisibility(View.VISIBLE);
                    inflatedLayout.itemLastNameLayout.setVisibility(View.VISIBLE);
                    inflatedLayout.itemEmailLayout.setVisibility(View.VISIBLE);
                    inflatedLayout.itemCompanyLayout.setVisibility(View.VISIBLE);
                } else {
                    inflatedLayout.itemFirstNameLayout.setVisibility(View.GONE);
                    inflatedLayout.itemLastNameLayout.setVisibility(View.GONE);
                    inflatedLayout.itemEmailLayout.setVisibility(View.GONE);
                    inflatedLayout.itemCompanyLayout.setVisibility(View.GONE);
                }
            });

            inflatedLayout.optionsPositive.setText(activity.getString(R.string.rsvp_un_join_both));
            inflatedLayout.optionsNegative.setText(activity.getString(R.string.rsvp_un_join_guest));

            // The message depends on whether the registration window is open at this moment.
            String dialog_message = isRegistrationOngoing(event) ?
                    activity.getString(R.string.rsvp_leave_spot_message_rsvp_ongoing) :
                    activity.getString(R.string.rsvp_leave_spot_message_rsvp_ended);

            // The option layout is attached only when the user has a plus one; otherwise the
            // dialog carries only the message.
            AppDialogs.getInstance()
                    .general(activity.getString(R.string.rsvp_leave_spot_title), dialog_message)
                    .withView(isPlusOne ? inflatedLayout.getRoot() : null)
                    .withPositiveButtonListener(activity.getString(R.string.button_confirm), () -> {
                        inflatedLayout.optionsPositive.isChecked();
                        inflatedLayout.optionsNegative.isChecked();
                    })
                    .withNegativeButtonListener(activity.getString(R.string.button_cancel),null)
                    .show(new AppDialogs.OnShowListener() {
                        @Override
                        public void onShow(FancyDialog dialog) {
                        }
                    });
        } else {
            // rsvpCallback is called without a null check, so it must be non-null whenever the
            // user is not a participant.
            rsvpCallback.onParticipate(event);
        }
    }

    /**
     * A null participant count counts as 0, and a null or 0 limit means unlimited. For example, a
     * limit of 10 with 10 confirmed gives false, and with 9 confirmed gives true.
     */
    public static boolean isSpotsAvailable(Event event) {
        int confirmed = event.getRsvpParticipantsCount() != null ? event.getRsvpParticipantsCount() : 0;
        return (event.getRsvpParticipantsLimit() == null || event.getRsvpParticipantsLimit() == 0 || event.getRsvpParticipantsLimit() > confirmed);
    }

    /**
     * True only strictly before the opening time; with no opening time, registration is never
     * upcoming.
     */
    public static boolean isRegistrationUpcoming(Event event) {
        return (event.getRsvpOpeningTime() != null && System.currentTimeMillis() < AppDate.getCorrectDate(event.getRsvpOpeningTime()));
    }

    /**
     * Both bounds are inclusive, so at exactly the closing time the registration is ongoing and
     * not yet ended.
     */
    public static boolean isRegistrationOngoing(Event event) {
        long now = System.currentTimeMillis();
        Long startDate = event.getRsvpOpeningTime() != null ? AppDate.getCorrectDate(event.getRsvpOpeningTime()) : null;
        Long endDate = event.getRsvpClosingTime() != null ? AppDate.getCorrectDate(event.getRsvpClosingTime()) : null;
        // Without both bounds the registration counts as ongoing
        return (startDate == null || endDate == null || (now >= startDate && now <= endDate));
    }

    /**
     * True only strictly after the closing time; with no closing time, registration never ends.
     */
    public static boolean isRegistrationEnded(Event event) {
        return (event.getRsvpClosingTime() != null && System.currentTimeMillis() > AppDate.getCorrectDate(event.getRsvpClosingTime()));
    }

    /**
     * A user with no status or no position is not participating. Otherwise a null or 0 limit
     * admits any position. With a limit of 5, position 5 gives true and position 6 gives false,
     * and position 6 makes isWaiting true.
     */
    public static boolean isParticipating(Event event) {
        RsvpStatusResponse rsvpStatusResponse = event.getRsvpStatus();
        if (rsvpStatusResponse == null || rsvpStatusResponse.getPosition() == null) {
            return false;
        }

        Integer limit = event.getRsvpParticipantsLimit();
        return (limit == null || limit == 0 || rsvpStatusResponse.getPosition() <= limit);
    }

    /**
     * A null limit counts as 0 here, and 0 means unlimited, so nobody waits. For example,
     * position 3 with no limit gives false.
     */
    public static boolean isWaiting(Event event) {
        RsvpStatusResponse rsvpStatusResponse = event.getRsvpStatus();
        int limit = event.getRsvpParticipantsLimit() != null ? event.getRsvpParticipantsLimit() : 0;
        return (rsvpStatusResponse != null && rsvpStatusResponse.getPosition() != null && limit != 0 && rsvpStatusResponse.getPosition() > limit);
    }
}
