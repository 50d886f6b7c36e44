/*
 * Fills an RSVP participants block for an event: a subtitle with a capped participant count, a
 * no-data message, and one inflated card per RsvpUser with avatar, plus-one marker, name, company,
 * job title and a contact button. Card taps open the user's profile, the contact button opens a
 * conversation, and "see all" opens the full participants fragment for the event. Transparent
 * spacers separate cards. The subtitle count comes from the event, not from the list size, so the
 * two can differ.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.rsvp;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RsvpUser;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventOverviewRsvpParticipantBinding;
import com.telranor.sso.databinding.EventOverviewRsvpParticipantsBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.event.overview.adapter.EventOverviewAdapter;
import com.telranor.sso.gui.fragments.rsvp.RsvpParticipantsFragment;
import com.telranor.sso.gui.screens.business.conversation.BusinessConversationScreen;
import com.telranor.sso.gui.screens.business.user.BusinessUserScreen;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.divider.MaterialDivider;

import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.IntStream;

public class EventOverviewRsvpParticipants
        extends BaseHolder<EventOverviewAdapter, EventOverviewRsvpParticipantsBinding> {

    public EventOverviewRsvpParticipants(EventOverviewAdapter owner, EventOverviewRsvpParticipantsBinding binding) {
        super(owner, binding);
    }

    public void bind(Event event, List<RsvpUser> data) {
        // A null limit or count is treated as 0, and a limit of 0 means no cap. For example, limit
        // 10 with count 12 shows 10, while limit 0 with count 12 shows 12.
        Integer limit = Optional.ofNullable(event.getRsvpParticipantsLimit()).orElse(0);
        Integer participantsCount = Optional.ofNullable(event.getRsvpParticipantsCount()).orElse(0);
        int value = 0;

        if (limit != 0 && participantsCount > limit) {
            value = limit;
        } else {
            value = participantsCount;
        }

        String participants;
        // Only values above 1 use the plural string, so both 0 and 1 use the singular string.
        if (value > 1) {
            participants = value + " " + getString(R.string.rsvp_participants);
        } else {
            participants = value + " " + getString(R.string.rsvp_participant);
        }
        getBinding().itemSubTitle.setText(participants);
        getBinding().itemNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);

        // Removes earlier cards and spacers so rebinding does not duplicate them.
        getBinding().itemContainer.removeAllViews();

        IntStream.range(0, data.size()).forEach(i -> {
            boolean isLastItem = i == data.size() - 1;
            RsvpUser rsvpUser = data.get(i);
            User user = rsvpUser.getUser();

            UserBusinessData businessData = null;
            if (user != null) {
                businessData = user.getBusinessData();
            }
            // Inflated against the container with attach false, so the card gets layout params
            // from the container but is added explicitly further down.
            EventOverviewRsvpParticipantBinding bind = EventOverviewRsvpParticipantBinding.inflate(getInflater(), getBinding().itemContainer, false);
            BaseModel model = new BaseModel(getOwner());
            bind.setModel(model);

            // When no icon URL is returned, the avatar falls back to the placeholder drawable.
            String finalUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
            Optional.ofNullable(finalUrl).ifPresentOrElse(
                    iconUrl -> AppImage.getInstance().user(iconUrl, bind.itemImage, true),
                    () -> bind.itemImage.setImageResource(R.drawable.business_user_placeholder));

            bind.itemPlusOne.setVisibility(BooleanUtils.read(rsvpUser.isPlusOne()) ? View.VISIBLE : View.GONE);

            // Missing or empty names become "", so the "%s %s" format can leave a leading or
            // trailing space, or just a single space if both are missing.
            String firstName = user != null && user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
            String lastName = user != null && user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
            bind.itemName.setText(String.format(Locale.getDefault(), "%s %s", firstName, lastName));

            String company = businessData != null && businessData.getCompany() != null && !TextUtils.isEmpty(businessData.getCompany()) ? businessData.getCompany() : "";
            bind.itemCompany.setText(company);

            String jobTitle = businessData != null && businessData.getJobTitle() != null && !TextUtils.isEmpty(businessData.getJobTitle()) ? businessData.getJobTitle() : "";
            bind.itemJob.setText(jobTitle);

            // The contact button is shown only for a non-null user with an identity id who is not
            // the current user. INVISIBLE keeps its space, so card layouts stay aligned.
            bind.itemContact.setVisibility(user != null && user.getIdentityId() != null && !GlobalUser.getInstance().isCurrentUser(user) ? View.VISIBLE : View.INVISIBLE);

            // Repeats the null check on the user, so the click does nothing without a user.
            bind.itemContact.setOnClickListener(view -> {
                if (user != null) {
                    BusinessConversationScreen.openScreen(user, new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.BUSINESS_CONVERSATION)
                            .build());
                }
            });

            User finalUser = user;

            // The profile tap passes the user as is, without the null check used by the contact
            // button.
            bind.getRoot().setOnClickListener(view -> BusinessUserScreen.openScreen(finalUser, new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.BUSINESS_USER_PROFILE)
                    .build()));

            getBinding().itemContainer.addView(bind.getRoot());

            // Adds a transparent 16 dp spacer after every card except the last, so the spacing
            // falls only between cards.
            if (!isLastItem) {
                MaterialDivider materialDivider = new MaterialDivider(getContext());
                materialDivider.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(16), LinearLayout.LayoutParams.MATCH_PARENT));
                materialDivider.setDividerColor(Color.TRANSPARENT);

                getBinding().itemContainer.addView(materialDivider);
            }
        });

        // The "see all" target receives the whole event and an empty title string, not the list
        // shown here.
        getBinding().itemSeeAll.setOnClickListener(view -> GeneralScreen.openScreen(RsvpParticipantsFragment.newInstance(event, new AnalyticsParams.Builder()
                .withPage(AnalyticsPage.RSVP_PARTICIPANTS)
                .build()), ""));
    }
}
