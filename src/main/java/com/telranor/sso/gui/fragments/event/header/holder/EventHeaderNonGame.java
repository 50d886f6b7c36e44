/*
 * Binds a non-game event's header: the status badge and a translated, decoded title. A realtime
 * listener keeps it current with the same callback pattern as the game header. bind sets the theme
 * colour and registers a callback whose onStart paints the bound item; later callbacks repaint
 * with the changed or original event. DataContent paints the status, then the title, then calls
 * the addUpdateSchedule that this holder inherits from HomeHeaderBase.
 */
package com.telranor.sso.gui.fragments.event.header.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.EventHeaderNonGameBinding;
import com.telranor.sso.gui.fragments.event.header.adapter.EventHeaderAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder.HomeHeaderBase;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;

public class EventHeaderNonGame extends HomeHeaderBase<EventHeaderAdapter, EventHeaderNonGameBinding> {

    /**
     * Stays -1 until bind runs; addTitle reads it through getThemeColor to colour the title.
     */
    private int themeColor = -1;
    /**
     * One instance per holder, reused for every repaint after recycling.
     */
    private final DataContent dataContent = new DataContent(this);

    public EventHeaderNonGame(EventHeaderAdapter baseAdapter, EventHeaderNonGameBinding binding) {
        super(baseAdapter, binding);
    }

    public void bind(Event item) {
        // Set before the listener is registered, so the title colour is ready when a callback
        // paints.
        themeColor = getColor(R.color.home_header_light_txt_color);
        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {
            // The first callback after onStart is ignored; onStart already applied the item
            boolean skipFirstTime = true;
            @Override
            public void onStart() {
                dataContent.apply(item);
            }

            @Override
            public void onChanged(Event response) {
                if (!skipFirstTime)
                    dataContent.apply(response);
                skipFirstTime = false;
            }

            @Override
            public void onFailure(Throwable e) {
                // After the first callback, a failure repaints the originally bound item rather
                // than leaving the last state.
                if (!skipFirstTime)
                    dataContent.apply(item);
                skipFirstTime = false;
            }
        }));
    }

    private int getThemeColor() {
        return themeColor;
    }

    private record DataContent(EventHeaderNonGame holder) {

        /**
         * Status and title are painted before the schedule call; the schedule call comes from
         * HomeHeaderBase, not EventHeaderBase.
         */
        public void apply(Event item) {
            addStatus(item);
            addTitle(item);
            holder.addUpdateSchedule(item);
        }

        private void addStatus(Event item) {
            // Reset to visible on every paint, so a row recycled from a hidden live badge shows
            // again in the other states.
            holder.getBinding().itemStatus.setVisibility(View.VISIBLE);
            // The flags are checked in priority order: cancelled, postponed, undefined time,
            // ended, live. A postponed event with undefined time shows postponed.
            if (BooleanUtils.read(item.isCancelled())) {
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(holder.getColor(R.color.warning_50)));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.warning_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_canceled));
                // The icon is cleared in every non-live branch, because only the live branch sets
                // one.
                holder.getBinding().itemStatus.setIcon(null);
            } else if (BooleanUtils.read(item.isPostponed())) {
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(holder.getColor(R.color.warning_50)));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.warning_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_postponed));
                holder.getBinding().itemStatus.setIcon(null);
            } else if (BooleanUtils.read(item.isUndefinedTime())) {
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(holder.getColor(R.color.warning_50)));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.warning_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_undefined));
                holder.getBinding().itemStatus.setIcon(null);
            } else if (EventCenter.eventIsEnded(item)) {
                // An ended event gets a white badge with neutral grey text.
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                holder.getBinding().itemStatus.setTextColor(holder.getColor(R.color.neutral_700));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_ended));
                holder.getBinding().itemStatus.setIcon(null);
            } else {
                // Only the live branch may hide the badge. The badge shows just when the header
                // type is ongoing and none of the blocking flags is set.
                holder.getBinding().itemStatus.setVisibility(HomeHeaderType.getType(item) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(item.isCancelled()) && !BooleanUtils.read(item.isPostponed()) && !BooleanUtils.read(item.isUndefinedTime()) ? View.VISIBLE : View.GONE);
                holder.getBinding().itemStatus.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                // The live state uses a fixed red text colour and the live icon, unlike the
                // resource colours of the other states.
                holder.getBinding().itemStatus.setTextColor(Color.parseColor("#FF264D"));
                holder.getBinding().itemStatus.setText(holder.getString(R.string.event_status_live));
                holder.getBinding().itemStatus.setIcon(AppCompatResources.getDrawable(holder.getContext(), R.drawable.calendar_live_icon));
            }
        }

        private void addTitle(Event item) {
            // The translations and the plain title both go to getTranslatedValue, and its result
            // passes through AppEncode.decode before display.
            String itemTitle = AppEncode.decode(AppTranslate.getTranslatedValue(item.getTitleTranslations(), item.getTitle()));
            holder.getBinding().itemTitle.setText(itemTitle);
            // Colour is applied after setText, using the theme colour that bind read.
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemTitle);
        }

    }

}
