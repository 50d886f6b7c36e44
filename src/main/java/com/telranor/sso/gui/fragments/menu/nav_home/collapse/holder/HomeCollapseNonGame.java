/*
 * Renders one non-game event as a collapsed home-header card showing background, weekday, date and
 * title, and keeps it in step with realtime updates. bind chooses a text color from the block's
 * theme, then registers a realtime listener whose handle is stored as the item view's tag, and
 * every callback ends in DataContent.apply. The first onChanged or onFailure after bind is
 * ignored, so the event drawn in onStart stays until a later update. themeColor is assigned before
 * the listener is created because every drawing step reads it.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.collapse.holder;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.databinding.HomeCollapseNonGameBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder.HomeHeaderBase;
import com.telranor.sso.gui.fragments.menu.nav_home.collapse.adapter.HomeCollapseAdapter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.Optional;

public class HomeCollapseNonGame extends HomeHeaderBase<HomeCollapseAdapter, HomeCollapseNonGameBinding>
{
    //Final data content.
    private int themeColor = -1;
    /**
     * Created once per holder and reused for every bind; it reaches the binding, adapter and
     * themeColor through the holder reference.
     */
    private final DataContent dataContent = new DataContent(this);

    public HomeCollapseNonGame(HomeCollapseAdapter adapter, HomeCollapseNonGameBinding binding) {
        super(adapter, binding);
    }

    //Bind data.
    public void bind(HomePageBlock structure, Event item) {
        // A light block theme gets the dark text color and any other theme the light one.
        themeColor = getColor(isLightTheme(structure) ? R.color.home_header_dark_txt_color : R.color.home_header_light_txt_color);
        // Each bind stores the new listener as the view's tag and replaces the one stored before.
        getItemView().setTag(FSEventListener.getInstance().getRealtimeListener(item, new FSCallback<Event>() {
            //Vars.
            boolean skipFirstTime = true;

            //UI.
            @Override
            public void onStart() {
                dataContent.apply(item);
            }

            @Override
            public void onChanged(Event response) {
                // skipFirstTime is shared with onFailure, so only the very first callback of
                // either kind is dropped.
                if (!skipFirstTime) {
                    dataContent.apply(response);
                }
                skipFirstTime = false;
            }

            @Override
            public void onFailure(Throwable error) {
                // Later failures redraw the event passed to bind and replace any realtime values
                // shown since.
                if (!skipFirstTime) {
                    dataContent.apply(item);
                }
                skipFirstTime = false;
            }
        }));
    }


    private int getThemeColor() {
        return themeColor;
    }


    private record DataContent(HomeCollapseNonGame holder)
    {
        //Add data.
        public void apply(Event event) {
            addBackground(event);
            addDay(event);
            addDate(event);
            addTitle(event);
            holder.addRestrictedContent(event, holder.getBinding().generalRestrictedContent.restrictedContent);
            holder.addUpdateSchedule(event);
            // Set again on every apply, so a tap reports the most recently drawn event.
            holder.getItemView().setOnClickListener(view -> holder.getAdapter().onSelectItem(event));
        }

        private void addBackground(Event event) {
            // The header image is used only when the header exists and has a non-empty key;
            // otherwise the branding image is loaded.
            final String imageUrl = Optional.ofNullable(event.getEventHeader()).map(EventHeader::getKey).filter(data -> !TextUtils.isEmpty(data)).map(data -> AppAssets.Companion.getInstance().getUnSignedImageUrl(event.getEventHeader(), false)).orElseGet(() -> BaseBinding.getEventHeaderBranding(false));
            AppImage.getInstance().image(imageUrl, holder.getBinding().itemBackground, false);
        }

        private void addDay(Event event) {
            // A null start time shows the current weekday instead.
            final long timeInMillis = Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis());
            holder.getBinding().itemDay.setText(AppDate.TIME.fromMilliseconds(timeInMillis, "EEEE"));
            // Hidden only when the type is HEADER_GAME_ONGOING and none of the cancelled,
            // postponed or undefined-time flags is set; any one of these flags makes it visible
            // again.
            holder.getBinding().itemDay.setVisibility((HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(event.isCancelled()) && !BooleanUtils.read(event.isPostponed()) && !BooleanUtils.read(event.isUndefinedTime())) ? View.GONE : View.VISIBLE);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDay);
        }

        private void addDate(Event event) {
            final long timeInMillis = Optional.ofNullable(event.getStartsAt()).orElse(System.currentTimeMillis());
            // Uses the same time fallback and visibility rule as the day, formatted as day, short
            // month name and year.
            holder.getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(timeInMillis, "dd MMM yyyy"));
            holder.getBinding().itemDate.setVisibility((HomeHeaderType.getType(event) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(event.isCancelled()) && !BooleanUtils.read(event.isPostponed()) && !BooleanUtils.read(event.isUndefinedTime())) ? View.GONE : View.VISIBLE);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDate);
        }

        private void addTitle(Event event) {
            // The title is first resolved from the translations, with the plain title passed
            // alongside, and the result then goes through AppEncode.decode before it is shown.
            final String title = AppEncode.decode(AppTranslate.getTranslatedValue(event.getTitleTranslations(), event.getTitle()));
            holder.getBinding().itemTitle.setText(title);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemTitle);
        }
    }
}
