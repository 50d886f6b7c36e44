/*
 * Fills in and shows, or hides, an empty-state panel made of the views no_data_content,
 * no_data_icon, no_data_title and no_data_message. These are looked up in a plain View, an
 * activity or a fragment's root view, depending on the type of the object passed. showLoadNoData
 * sets the text colors, clears and hides the icon, and then takes the title and message text from
 * getNoDataTitle and getNoDataMessage. Those two methods test the same object against particular
 * screen and fragment classes. hideLoadNoData only hides the panel root. One stateless instance is
 * shared through a holder class.
 */
package com.telranor.sso.gui.components.load;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.fragments.event.chat.EventChatFragment;
import com.telranor.sso.gui.fragments.event.timeline.EventTimeLineFragment;
import com.telranor.sso.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.fragments.player.stats.PlayerStatsFragment;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.gui.screens.business.profile.ProfileBusinessEditScreen;
import com.telranor.sso.gui.screens.business.user.BusinessUserScreen;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.textview.MaterialTextView;

public class AppNoDataView {

    //One instance
    public static AppNoDataView getInstance() {
        return Loader.INSTANCE;
    }

    private AppNoDataView() {
    }

    //Show no data content
    public void showLoadNoData(Object object) {
        // Each reference stays null when the object is none of the handled types, when a fragment
        // has no view, or when the layout lacks that id, and every later step checks for null. In
        // those cases the call partly or wholly does nothing.
        View contentView = null;
        AppCompatImageView contentIcon = null;
        MaterialTextView contentTitle = null;
        MaterialTextView contentMessage = null;
        if (object instanceof View) {
            View view = (View) object;
            contentView = view.findViewById(R.id.no_data_content);
            contentIcon = view.findViewById(R.id.no_data_icon);
            contentTitle = view.findViewById(R.id.no_data_title);
            contentMessage = view.findViewById(R.id.no_data_message);
            // Colors are set on every call rather than left to the layout: neutral_700 for the
            // title and neutral_500 for the message.
            if (contentTitle != null)
                contentTitle.setTextColor(ColorUtils.getColor(R.color.neutral_700));
            if (contentMessage != null)
                contentMessage.setTextColor(ColorUtils.getColor(R.color.neutral_500));
        } else if (object instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) object;
            contentView = activity.findViewById(R.id.no_data_content);
            contentIcon = activity.findViewById(R.id.no_data_icon);
            contentTitle = activity.findViewById(R.id.no_data_title);
            contentMessage = activity.findViewById(R.id.no_data_message);
            if (contentTitle != null)
                contentTitle.setTextColor(ColorUtils.getColor(R.color.neutral_700));
            if (contentMessage != null)
                contentMessage.setTextColor(ColorUtils.getColor(R.color.neutral_500));
        } else if (object instanceof Fragment) {
            final Fragment fragment = (Fragment) object;
            // A fragment whose view is not created yet, or has been destroyed, gives null here,
            // which leaves all four lookups null and makes the whole call a no-op.
            if (fragment.getView() != null) {
                contentView = fragment.getView().findViewById(R.id.no_data_content);
                contentIcon = fragment.getView().findViewById(R.id.no_data_icon);
                contentTitle = fragment.getView().findViewById(R.id.no_data_title);
                contentMessage = fragment.getView().findViewById(R.id.no_data_message);
                // SubscriberCardsFragment gets white title and message text. Every other fragment
                // gets the same neutral colors that views and activities get.
                if (object instanceof SubscriberCardsFragment) {
                    if (contentTitle != null)
                        contentTitle.setTextColor(Color.WHITE);
                    if (contentMessage != null)
                        contentMessage.setTextColor(Color.WHITE);
                } else {
                    if (contentTitle != null)
                        contentTitle.setTextColor(ColorUtils.getColor(R.color.neutral_700));
                    if (contentMessage != null)
                        contentMessage.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                }
            }
        }
        // The icon is cleared with resource 0 and hidden, so the panel shows no image, whatever
        // the layout sets.
        if (contentIcon != null) {
            contentIcon.setImageResource(0);
            contentIcon.setVisibility(View.GONE);
        }
        // The helpers receive the original object, not the found view. For a plain View argument,
        // the text is therefore chosen by that View's own class, which is usually the generic
        // default.
        if (contentTitle != null)
            contentTitle.setText(getNoDataTitle(object));
        if (contentMessage != null)
            contentMessage.setText(getNoDataMessage(object));
        // The panel is made visible last, after its icon and text are set.
        if (contentView != null)
            contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Like showLoadNoData, a plain View, an activity or a fragment is handled here.
     */
    public void hideLoadNoData(Object object) {
        // The lookup follows the same three cases as showLoadNoData, but only the panel root is
        // touched. Its title and message keep their text for the next show.
        View contentView = null;
        if (object instanceof View) {
            contentView = ((View) object).findViewById(R.id.no_data_content);
        } else if (object instanceof AppCompatActivity) {
            final AppCompatActivity activity = (AppCompatActivity) object;
            contentView = activity.findViewById(R.id.no_data_content);
        } else if (object instanceof Fragment) {
            final Fragment fragment = (Fragment) object;
            if (fragment.getView() != null)
                contentView = fragment.getView().findViewById(R.id.no_data_content);
        }
        if (contentView != null)
            contentView.setVisibility(View.GONE);
    }

    //Get no data title
    private String getNoDataTitle(Object object) {
        // Starts from the generic title, and each matching if block overrides it. Because every
        // block is checked, an object that matches several classes gets the text of the last
        // match. BusinessUserScreen and ProfileBusinessEditScreen share the goals title.
        String title = AppApplication.Companion.getString(R.string.no_data_title);
        if (object instanceof EventChatFragment || object instanceof BusinessConversationScreen)
            title = AppApplication.Companion.getString(R.string.no_data_chat_title);
        if (object instanceof EventTimeLineFragment)
            title = AppApplication.Companion.getString(R.string.no_data_time_line_title);
        if (object instanceof BusinessUserScreen)
            title = AppApplication.Companion.getString(R.string.no_data_goals_title);
        if (object instanceof ProfileBusinessEditScreen)
            title = AppApplication.Companion.getString(R.string.no_data_goals_title);
        if (object instanceof SubscriberCardsFragment)
            title = AppApplication.Companion.getString(R.string.no_data_cards_title);
        if (object instanceof TicketsFragment)
            title = AppApplication.Companion.getString(R.string.no_data_tickets_title);
        if (object instanceof PlayerStatsFragment)
            title = AppApplication.Companion.getString(R.string.no_data_player_stats_title);
        return title;
    }

    //Get no data message
    private String getNoDataMessage(Object object) {
        // Built the same way as the title: a generic default, then overrides in order, with the
        // last matching class winning. The chat message is shared by EventChatFragment and
        // BusinessConversationScreen.
        String message = AppApplication.Companion.getString(R.string.no_data_message);
        if (object instanceof EventChatFragment || object instanceof BusinessConversationScreen)
            message = AppApplication.Companion.getString(R.string.no_data_chat_message);
        if (object instanceof EventTimeLineFragment)
            message = AppApplication.Companion.getString(R.string.no_data_time_line_message);
        if (object instanceof BusinessUserScreen)
            message = AppApplication.Companion.getString(R.string.no_data_goals_message);
        if (object instanceof ProfileBusinessEditScreen)
            message = AppApplication.Companion.getString(R.string.no_data_goals_message);
        if (object instanceof SubscriberCardsFragment)
            message = AppApplication.Companion.getString(R.string.no_data_cards_message);
        if (object instanceof TicketsFragment) {
            // For tickets, the organization setting is read on each call. When ticketing with SSO
            // is not enabled, the no-SSO message is used; otherwise the regular tickets message is
            // used.
            if (!GlobalOrganization.getInstance().isTicketingWorksWithSsoEnabled()) {
                message = AppApplication.Companion.getString(R.string.no_data_tickets_no_sso_message);
            } else {
                message = AppApplication.Companion.getString(R.string.no_data_tickets_message);
            }
        }
        if (object instanceof PlayerStatsFragment)
            message = AppApplication.Companion.getString(R.string.no_data_player_stats_message);
        return message;
    }

    //Loader class
    private static class Loader {

        /**
         * Created when the holder class is first loaded, which happens on the first getInstance
         * call.
         */
        final static AppNoDataView INSTANCE = new AppNoDataView();
    }
}
