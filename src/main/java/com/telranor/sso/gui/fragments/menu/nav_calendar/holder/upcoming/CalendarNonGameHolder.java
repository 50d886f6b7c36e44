/*
 * Binds a calendar event that is not a game into a list row and keeps it current while the row is
 * bound. bind registers a realtime listener and sets a row click, and each listener callback
 * reruns addData with the changed event or, when none is given, the original. addData repaints the
 * date, event image, championship logo, translated title and description, and the restricted
 * overlays.
 */
package com.telranor.sso.gui.fragments.menu.nav_calendar.holder.upcoming;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Event;
import com.telranor.sso.databinding.CalendarItemNonGameBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_calendar.adapter.CalendarAdapter;
import com.telranor.sso.gui.fragments.menu.nav_calendar.holder.base.CalendarBaseHolder;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;

public class CalendarNonGameHolder extends CalendarBaseHolder<CalendarAdapter, CalendarItemNonGameBinding> {

    public CalendarNonGameHolder(CalendarAdapter adapter, CalendarItemNonGameBinding binding) {
        super(adapter, binding);
    }

    public void bind(Event event) {

        /* ----------------------------------- Add Listener -------------------------------------- */

        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(event, new FSCallback<Event>() {

            @Override
            public void onStart() {
                addData(event);
            }

            @Override
            public void onChanged(Event changedEvent) {
                // A null change falls back to the event first bound, so the row is never repainted
                // from null.
                addData(changedEvent != null ? changedEvent : event);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addData(event);
            }
        }));

        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(event));
    }

    private void addData(Event event) {

        /* ------------------------------- Add Date Title -------------------------------------- */

        long date = event.getStartsAt() != null ? event.getStartsAt() : System.currentTimeMillis();
        getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(date, "EEE dd MMM"));

        /* ---------------------------------- Add Image ---------------------------------------- */

        addEventImage(event, getBinding().itemImage);

        /* ------------------------------ Add Actions Data ------------------------------------- */

        addChampionshipLogo(event, getBinding().itemActions.itemLogo);
        // The logo shows only when game info exists with a non-empty championship id; otherwise it
        // is hidden.
        getBinding().itemActions.itemLogo.setVisibility(event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId()) ? View.VISIBLE : View.GONE);

        // Title and description are picked from their translations with the plain text as the
        // fallback argument, then passed through AppEncode.decode before display.
        getBinding().itemActions.itemTitle.setText(AppEncode.decode(getTranslatedValue(event.getTitleTranslations(), event.getTitle())));
        getBinding().itemActions.itemDescription.setText(AppEncode.decode(getTranslatedValue(event.getDescriptionTranslations(), event.getDescription())));
        getBinding().itemActions.getRoot().setBackgroundColor(AppUtils.adjustAlpha(BaseBinding.getPrimaryColor(), 230));

        addActions(event, getBinding().itemActions);

        /* ------------------------------ Add restricted Data -------------------------------------- */
        addRestrictedLock(event, getBinding().itemRestrictedLock);
        addRestrictedUnlock(event, getBinding().itemRestrictedUnlock);
    }
}
