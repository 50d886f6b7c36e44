/*
 * Lists ticketing summary blocks on a profile screen, choosing one of two row layouts per block. A
 * block whose type matches the my-tickets menu type gets a row whose action opens the tickets list
 * in GeneralScreen. Every other block gets a dynamic row with an icon, a resolved label and its
 * text, plus a refresh button when its action is refresh_pin. Refreshing finds the user's
 * ticketing integration and requests a new pin while a loader is shown. The pin is then written
 * into the block and passed to the adapter's OnItemUpdated callback.
 */
package com.telranor.sso.gui.screens.infouser.adapter;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserIntegrationIds;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserTicketingItemBinding;
import com.telranor.sso.databinding.UserTicketingMItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketRefreshPinObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingProfileSummaryBlocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class UserTicketingAdapter extends BaseAdapter<TicketingProfileSummaryBlocks> {
    /**
     * Listener told about each new pin. It may be null, in which case only the block text changes.
     */
    private final OnItemUpdated callback;
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int TYPE_DYNAMIC = 0;
    private final int TYPE_M_TICKETS = 1;

    public UserTicketingAdapter(@NonNull LifecycleOwner lifecycleOwner, @NonNull List<TicketingProfileSummaryBlocks> items, OnItemUpdated callback) {
        super(lifecycleOwner, items);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        TicketingProfileSummaryBlocks i = getItems().get(position);
        // A null block type, or any type other than the my-tickets menu type, falls to the dynamic
        // layout.
        if (i.getBlockType() != null && i.getBlockType().equals(MenuOption.MENU_MY_TICKETS.getMenuType())) {
            return TYPE_M_TICKETS;
        } else {
            return TYPE_DYNAMIC;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_M_TICKETS) {
            UserTicketingMItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_ticketing_m_item, parent, false);
            return new UserMTicketBlockHolder(this, binding);

        } else {
            UserTicketingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_ticketing_item, parent, false);
            return new UserTicketDynamicBlockHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final TicketingProfileSummaryBlocks i = getItems().get(position);

        // Dispatch uses the holder's own view type, which is fixed at creation, so each cast
        // matches the holder class built for that type.
        if (holder.getItemViewType() == TYPE_M_TICKETS) {
            ((UserMTicketBlockHolder) holder).bind(i, position);
        } else {
            ((UserTicketDynamicBlockHolder) holder).bind(i, position, callback);
        }
    }

    private static class UserMTicketBlockHolder extends BaseHolder<UserTicketingAdapter, UserTicketingMItemBinding> {

        public UserMTicketBlockHolder(@NonNull UserTicketingAdapter baseAdapter, @NonNull UserTicketingMItemBinding binding) {
            super(baseAdapter, binding);
        }

        public void bind(final TicketingProfileSummaryBlocks item, int position) {
            getBinding().itemAction.setOnClickListener(view -> {
                // Navigation is gated by isLogged(true); when it returns false, nothing opens.
                if (GlobalUser.getInstance().isLogged(true)) {
                    GeneralScreen.openScreen(TicketsFragment.newInstance(new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.TICKETS)
                            .build()));
                }
            });
        }
    }


    private static class UserTicketDynamicBlockHolder extends BaseHolder<UserTicketingAdapter, UserTicketingItemBinding> {

        public UserTicketDynamicBlockHolder(@NonNull UserTicketingAdapter baseAdapter, @NonNull UserTicketingItemBinding binding) {
            super(baseAdapter, binding);
        }

        public void bind(final TicketingProfileSummaryBlocks item, int position, OnItemUpdated callback) {

            // A null icon id becomes the empty string, so the equals checks below need no null
            // guard.
            String blockIconId = Optional.ofNullable(item.getBlockIconId()).orElse("");

            if (blockIconId.equals("dt_ticketing_profile_summary_icon_client_id")){
                getBinding().itemIcon.setImageResource(R.drawable.info_user_ticket_person);
            }else if (blockIconId.equals("dt_ticketing_profile_summary_icon_pin")){
                getBinding().itemIcon.setImageResource(R.drawable.info_user_ticket_code);
            }else {
                // Resource id 0 clears the image, so a recycled row does not keep another block's
                // icon.
                getBinding().itemIcon.setImageResource(0);
            }

            getBinding().itemLabel.setText(addGetLabel(item));
            getBinding().itemInfo.setText(item.getBlockText());

            // Visibility is set on every bind because rows are recycled. The button is hidden when
            // the action is null or anything other than refresh_pin.
            getBinding().itemRefresh.setVisibility(item.getBlockAction() != null && item.getBlockAction().equals("refresh_pin") ? View.VISIBLE : View.GONE);
            // A null pin leaves everything unchanged. A new pin is written into the block model,
            // so itemInfo shows it only when the row is bound again; this listener does not set
            // the text itself.
            getBinding().itemRefresh.setOnClickListener(view->addRefreshPin(pin -> {
                if (pin != null){
                    item.setBlockText(pin.getNewPin());
                    if (callback != null) {
                        callback.onUpdate(pin);
                    }
                }
            }));
        }

        // Resolves the label from a string resource named by the block, falling back to the raw label
        private String addGetLabel(TicketingProfileSummaryBlocks item) {
            String labelProp = "";
            // A null item yields the empty string.
            if (item == null) {
                return labelProp;
            }
            // With a label id, the string resource of that name is looked up in the app package.
            // getIdentifier returns 0 when no such resource exists, and getString(0) then throws
            // Resources.NotFoundException. The catch falls back to the raw block label.
            if (!TextUtils.isEmpty(item.getBlockLabelId())) {
                String keyId = item.getBlockLabelId();
                Resources resources = AppApplication.Companion.getResources();
                try {
                    int identifier = resources.getIdentifier(keyId, "string", AppApplication.Companion.getPackageName());
                    labelProp = resources.getString(identifier);
                } catch (Exception e) {
                    labelProp = item.getBlockLabel();
                }
            } else {
                labelProp = item.getBlockLabel();
            }
            return labelProp;
        }

        private void addRefreshPin(OnRefreshPin callback) {
            User user = GlobalUser.getInstance().getUser();
            // Without a user or integration ids, no request is made and the loader never shows.
            if (user == null || user.getIntegrationIds() == null) {
                return;
            }
            UserIntegrationIds userIntegrationsId = user.getIntegrationIds();
            List<UserIntegration> userIntegrations = Optional.ofNullable(user.getIntegrations()).orElseGet(ArrayList::new);
            // The ticketing id becomes the empty string when it is absent or empty.
            String ticketingId = Optional.ofNullable(userIntegrationsId).map(UserIntegrationIds::getTicketing).filter(it -> !TextUtils.isEmpty(it)).orElse("");
            // Picks the integration id of the first integration whose id equals the ticketing id,
            // comparing a null id as the empty string. With no match the request is still sent,
            // with an empty integration id.
            String integrationId = userIntegrations.stream()
                    .filter(i -> ticketingId.equals(Optional.ofNullable(i.getId()).orElse("")))
                    .map(UserIntegration::getIntegrationId).filter(Objects::nonNull).findFirst().orElse("");

            new TicketRefreshPinObs(integrationId, new BaseObs.BaseObsCallback<TicketingNewPin>() {
                // One loader is taken when this callback object is created; onStart shows it and
                // onDone closes it.
                final AppLoader load = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    load.show();
                }

                @Override
                public void onDone() {
                    load.close();
                }

                @Override
                public void onSuccess(TicketingNewPin entity) {
                    if (callback != null) {
                        callback.onRefresh(entity);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }

        /**
         * Carries the result of addRefreshPin back to bind's click listener; the parameter is the
         * new pin entity.
         */
        private interface OnRefreshPin {
            void onRefresh(TicketingNewPin callback);
        }
    }

    /**
     * Receives each non-null pin from a refresh, after it has been written into its block.
     */
    public interface OnItemUpdated {
        void onUpdate(TicketingNewPin newPin);
    }
}
