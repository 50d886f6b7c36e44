/*
 * Runs the RSVP join and leave flow for an event. onParticipate first requires a logged-in user
 * and enabled notifications, then sorts the user into participant, waiting or new from their queue
 * position and the event's limit. Each case opens a dialog, or for a plain join none at all, and
 * builds an RsvpAnswerInput that addParticipateProcess sends through RsvpParticipateObs bound to
 * the lifecycle owner. The answer comes back through RsvpCallback. The public predicates work out
 * the registration window from the opening and closing times and the user's standing from position
 * against limit.
 */
package com.telranor.sso.logic.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.telranor.sdk.model.Event
import com.telranor.sdk.model.RsvpAnswerInput
import com.telranor.sso.R
import com.telranor.sso.config.internal.FieldsType
import com.telranor.sso.databinding.RsvpJoinContentBinding
import com.telranor.sso.global.GlobalOrganization
import com.telranor.sso.global.GlobalUser
import com.telranor.sso.gui.dialogs.AppDialogs
import com.telranor.sso.gui.dialogs.AppLoader
import com.telranor.sso.logic.manager.AppErrorManager
import com.telranor.sso.logic.server.obs.BaseObs
import com.telranor.sso.logic.server.obs.merged.RsvpParticipateObs
import com.telranor.sso.utils.date.AppDate
import com.telranor.sso.utils.general.BooleanUtils
import com.blankj.utilcode.util.KeyboardUtils
import java.util.concurrent.atomic.AtomicReference

/**
 * The activity supplies the layout inflater and strings and is the window whose keyboard is
 * hidden. The owner scopes the server request.
 */
class RsvpCenter(private val activity: AppCompatActivity, private val owner: LifecycleOwner) {

    /**
     * Returns early after showing the login or notification dialog, so no request is sent until
     * both checks pass. The callback may be null, in which case a successful answer is simply
     * dropped.
     */
    fun onParticipate(event: Event, callback: RsvpCallback?) {
        if (!GlobalUser.getInstance().isLogged(false)) {
            AppDialogs.getInstance().login().show()
            return
        }

        // Checked only after login, so a logged-out user sees the login prompt and never this one.
        if (!GlobalOrganization.getInstance().areNotificationsEnabled(false)) {
            AppDialogs.getInstance().enableNotifications().show()
            return
        }

        // Data
        val status = event.rsvpStatus
        // Participant is tested before waiting, so an event with no limit always lands in the
        // participant branch when the user has a position.
        val participant = isParticipating(event)
        val waiting = isWaiting(event)
        // The options view is shown only when the user's current RSVP includes a guest.
        val hasPlusOne = BooleanUtils.read(status?.plusOne)

        // Participant
        if (participant) {
            val binding = RsvpJoinContentBinding.inflate(activity.layoutInflater)
            val positive = binding.optionsPositive
            positive.setChecked(true, false)
            positive.text = activity.getString(R.string.rsvp_un_join_both)
            val negative = binding.optionsNegative
            negative.setChecked(false, false)
            negative.text = activity.getString(R.string.rsvp_un_join_guest)
            val title = activity.getString(R.string.rsvp_leave_spot_title)
            val message = if (isRegistrationOngoing(event)) activity.getString(R.string.rsvp_leave_spot_message_rsvp_ongoing) else activity.getString(R.string.rsvp_leave_spot_message_rsvp_ended)
            // Without a guest no view is attached and both flags below are false, so confirming
            // withdraws the whole answer.
            AppDialogs.getInstance().general(title, message).withView(if (hasPlusOne) binding.root else null).withPositiveButtonListener(activity.getString(R.string.button_confirm)) {
                val typePlusOne = binding.optionsPositive.isChecked
                val typePlusOneWaiting = binding.optionsNegative.isChecked
                val body = RsvpAnswerInput()
                body.orgId = GlobalOrganization.getInstance().id
                body.eventId = event.id
                // With a guest, accept is the inverse of the first option and plusOne the inverse
                // of the second. The default selection (first checked) therefore sends accept
                // false and plusOne true.
                body.accept = if (hasPlusOne) !typePlusOne else false
                body.plusOne = if (hasPlusOne) !typePlusOneWaiting else false
                // The request is posted 300 ms later on the main looper instead of running inside
                // the button listener.
                Handler(Looper.getMainLooper()).postDelayed({ addParticipateProcess(body, callback) }, 300)
            }.withNegativeButtonListener(activity.getString(R.string.button_cancel), null).show()
        }

        // Waiting
        else if (waiting) {
            // Same dialog and answer rules as the participant branch. Only the message strings
            // differ.
            val binding = RsvpJoinContentBinding.inflate(activity.layoutInflater)
            val positive = binding.optionsPositive
            positive.setChecked(true, false)
            positive.text = activity.getString(R.string.rsvp_un_join_both)
            val negative = binding.optionsNegative
            negative.setChecked(false, false)
            negative.text = activity.getString(R.string.rsvp_un_join_guest)
            val title = activity.getString(R.string.rsvp_leave_spot_title)
            val message = if (isRegistrationOngoing(event)) activity.getString(R.string.rsvp_leave_waiting_message_rsvp_ongoing) else activity.getString(R.string.rsvp_leave_waiting_message_rsvp_ended)
            AppDialogs.getInstance().general(title, message).withView(if (hasPlusOne) binding.root else null).withPositiveButtonListener(activity.getString(R.string.button_confirm)) {
                val typePlusOne = binding.optionsPositive.isChecked
                val typePlusOneWaiting = binding.optionsNegative.isChecked
                val body = RsvpAnswerInput()
                body.orgId = GlobalOrganization.getInstance().id
                body.eventId = event.id
                body.accept = if (hasPlusOne) !typePlusOne else false
                body.plusOne = if (hasPlusOne) !typePlusOneWaiting else false
                Handler(Looper.getMainLooper()).postDelayed({ addParticipateProcess(body, callback) }, 300)
            }.withNegativeButtonListener(activity.getString(R.string.button_cancel), null).show()
        }

        // New
        else {
            // A missing limit or count is read as 0. A limit of 0 is handled below as unlimited.
            val limit = event.rsvpParticipantsLimit ?: 0
            val participantsCount = event.rsvpParticipantsCount ?: 0
            val limitSpots = limit - participantsCount
            val mandatory = event.rsvpPlusOneMandatoryFields
            // The plus-one form needs at least two free spots, one for the user and one for the
            // guest. For example, limit 10 with 8 joined leaves 2, so the form shows. An unlimited
            // event (limit 0 or null) always has room, so it shows the form.
            val isShowPlusOneForm = BooleanUtils.read(event.rsvpPlusOne) && (limit == 0 || limitSpots > 1)
            if (isShowPlusOneForm) {
                val binding = RsvpJoinContentBinding.inflate(activity.layoutInflater)
                val positive = binding.optionsPositive
                positive.setChecked(false, false)
                positive.text = activity.getString(R.string.button_yes)
                val negative = binding.optionsNegative
                negative.setChecked(true, false)
                negative.text = activity.getString(R.string.button_no)
                // Pairs each guest input with the field type used both for its mandatory flag and
                // for its validation.
                val items = listOf(
                        Pair(binding.itemFirstName, FieldsType.FIRST_NAME),
                        Pair(binding.itemLastName, FieldsType.LAST_NAME),
                        Pair(binding.itemEmail, FieldsType.EMAIL),
                        Pair(binding.itemCompany, FieldsType.COMPANY)
                )
                // A field is mandatory only when the event's list holds that type's key. A null
                // list leaves every field optional.
                items.forEach { (field, type) -> field.setMandatory(mandatory?.contains(type.type) ?: false) }
                // Shows the four guest field layouts only while the first option is selected, and
                // hides them for any other choice.
                binding.optionsGroup.setOnCheckedChangeListener { group, checkedId ->
                    run {
                        val visibility = if (checkedId == R.id.options_positive) View.VISIBLE else View.GONE
                        listOf(
                                binding.itemFirstNameLayout,
                                binding.itemLastNameLayout,
                                binding.itemEmailLayout,
                                binding.itemCompanyLayout
                        ).forEach { it.visibility = visibility }
                    }
                }

                val title = activity.getString(R.string.rsvp_book_spot)
                val message = activity.getString(R.string.rsvp_join_message)
                // The button listeners need the dialog they belong to before the builder chain has
                // returned it. The holder is filled by the set call, which happens before any
                // button can be pressed.
                val dialogs = AtomicReference<AppDialogs>()
                // Dismiss-after-action is off so a failed validation returns early and leaves the
                // dialog open for correction. A successful confirm closes the dialog explicitly.
                dialogs.set(AppDialogs.getInstance().general(title, message).withView(binding.root).withDismissAfterAction(false).withPositiveButtonListener(activity.getString(R.string.button_confirm)) {
                    val organization = GlobalOrganization.getInstance().id
                    val eventId = event.id
                    val isPlusOne = binding.optionsPositive.isChecked
                    // Invalid input returns without closing, so the user can correct the form.
                    if (!isValidForParticipate(binding, isPlusOne)) {
                        return@withPositiveButtonListener
                    }
                    val body = RsvpAnswerInput()
                    body.orgId = organization
                    body.eventId = eventId
                    body.accept = true
                    body.plusOne = isPlusOne
                    // Guest fields are trimmed and sent even when plusOne is false. In that case
                    // they hold whatever was typed, possibly nothing.
                    body.plusOneFirstName = binding.itemFirstName.text.toString().trim()
                    body.plusOneLastName = binding.itemLastName.text.toString().trim()
                    body.plusOneEmail = binding.itemEmail.text.toString().trim()
                    body.plusOneCompany = binding.itemCompany.text.toString().trim()
                    // The keyboard is hidden and the dialog closed before the request is posted
                    // 400 ms later, so the loader appears without the dialog on screen.
                    KeyboardUtils.hideSoftInput(activity.window)
                    dialogs.get().close()
                    Handler(Looper.getMainLooper()).postDelayed({ addParticipateProcess(body, callback) }, 400)
                }.withNegativeButtonListener(activity.getString(R.string.button_cancel)) {
                    dialogs.get().close()
                })
                dialogs.get().show()
            } else {
                // No plus-one form: join directly
                val body = RsvpAnswerInput()
                body.orgId = GlobalOrganization.getInstance().id
                body.eventId = event.id
                body.accept = true
                body.plusOne = false
                body.plusOneFirstName = ""
                body.plusOneLastName = ""
                body.plusOneEmail = ""
                body.plusOneCompany = ""
                addParticipateProcess(body, callback)
            }
        }
    }

    /**
     * Without a guest nothing is checked. Otherwise the four checks run in order and stop at the
     * first field that fails, so later fields are not checked on that press.
     */
    private fun isValidForParticipate(binding: RsvpJoinContentBinding, isPlusOne: Boolean): Boolean {
        if (!isPlusOne) return true
        return binding.itemFirstName.isValid(FieldsType.FIRST_NAME) && binding.itemLastName.isValid(FieldsType.LAST_NAME) && binding.itemEmail.isValid(FieldsType.EMAIL) && binding.itemCompany.isValid(FieldsType.COMPANY)
    }

    /**
     * The loader is shown on start and closed on done, whatever the outcome.
     */
    private fun addParticipateProcess(body: RsvpAnswerInput, callback: RsvpCallback?) {
        RsvpParticipateObs(body, object : BaseObs.BaseObsCallback<Event> {
            private val loader = AppLoader.getInstance().loader
            override fun onStart() {
                loader.show()
            }

            override fun onDone() {
                loader.close()
            }

            override fun onSuccess(response: Event?) {
                // A null response body throws here, because the non-null callback type cannot take
                // null.
                callback?.onParticipate(response!!)
            }

            override fun onFailure(throwable: Throwable?) {
                // On failure the callback is not called, so callers see only successful answers.
                AppErrorManager.getInstance().errorManager(throwable)
            }
        }).start(owner)
    }

    /**
     * Receives the event returned by the server after a successful answer.
     */
    interface RsvpCallback {
        fun onParticipate(event: Event)
    }

    /**
     * Zero or null limit means unlimited. Otherwise a spot is free while the limit exceeds the
     * count: limit 10 with 9 joined gives true, with 10 joined gives false.
     */
    fun isSpotsAvailable(event: Event): Boolean {
        // Get participants
        val participantsCount = event.rsvpParticipantsCount ?: 0

        // Check for unlimited participants
        // We check 0 just for safety if a mistake happen, because 0 also means, as unlimited spots
        if (event.rsvpParticipantsLimit == null || event.rsvpParticipantsLimit == 0) {
            return true
        }

        // Check if participants spots are over limit
        return event.rsvpParticipantsLimit!! > participantsCount
    }

    /**
     * False when no opening time is set, so such an event is never treated as upcoming.
     */
    fun isRegistrationUpcoming(event: Event): Boolean {
        val opening = event.rsvpOpeningTime
        return opening != null && System.currentTimeMillis() < AppDate.getCorrectDate(opening)
    }

    /**
     * Returns false only when both times are set and now lies outside them, inclusive at both
     * ends. A missing opening or closing time counts as open.
     */
    fun isRegistrationOngoing(event: Event): Boolean {
        val now = System.currentTimeMillis()
        val opening = event.rsvpOpeningTime
        if (opening != null) {
            val date = AppDate.getCorrectDate(opening)
            val closing = event.rsvpClosingTime
            if (closing != null) {
                val closingDate = AppDate.getCorrectDate(closing)
                return date <= now && now <= closingDate
            }
        }
        return true
    }

    /**
     * False when no closing time is set, so registration without a closing time never ends.
     */
    fun isRegistrationEnded(event: Event): Boolean {
        val closing = event.rsvpClosingTime
        return closing != null && System.currentTimeMillis() > AppDate.getCorrectDate(closing)
    }

    /**
     * A user with no position is not participating. A position within the limit, or any position
     * under a null or 0 limit, counts as participating: limit 10 gives true at position 10 and
     * false at 11.
     */
    fun isParticipating(event: Event): Boolean {
        val position = event.rsvpStatus?.position
        if (position != null) {
            val limit = event.rsvpParticipantsLimit
            if (limit != null) {
                if (limit != 0 && position > limit) {
                    return false
                }
            }

            return true
        }
        return false
    }

    /**
     * Mirrors isParticipating for a nonzero limit, for example position 11 against limit 10 is
     * waiting. No position means not waiting.
     */
    fun isWaiting(event: Event): Boolean {
        val limit = event.rsvpParticipantsLimit
        // A missing limit is read as 0 here, and 0 means unlimited, so nobody waits.
        val limitSafe = limit ?: 0
        val position = event.rsvpStatus?.position
        if (position != null) {
            return limitSafe != 0 && position > limitSafe
        }
        return false
    }

}
