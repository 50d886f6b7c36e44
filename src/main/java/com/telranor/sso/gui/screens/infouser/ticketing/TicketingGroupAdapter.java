/*
 * Lists the members of a ticketing subscriber group, each with a name, a coloured status and a
 * remove button. Each row compares the member with the group's inviting client to find the owner
 * row, and reads the group's owner flag to decide whether removal is offered. A tap on remove
 * sends TicketGroupClientRemoveObs with the member's client id and shows the loader while it runs.
 * On success the member goes to OnMemberRemovedListener; errors go to AppErrorManager. The adapter
 * holds the group, and onUpdate replaces it with each new response.
 */
package com.telranor.sso.gui.screens.infouser.ticketing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketingGroupItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupClientRemoveObs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.tickets.sdk.model.TicketSuccess;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroupMember;

import java.util.List;

/**
 * Members of the subscriber group: name, membership status and, for the group owner, a remove
 * action on every other member.
 */
public class TicketingGroupAdapter extends BaseAdapter<TicketingSubscriberGroupMember> {

    /**
     * relation_status_id of an invitation not answered yet.
     */
    private static final String STATUS_WAITING = "1";
    /**
     * relation_status_id of an accepted invitation.
     */
    private static final String STATUS_CONFIRMED = "2";
    /**
     * relation_status_id of a declined invitation.
     */
    private static final String STATUS_DECLINED = "3";

    /**
     * Replaced by onUpdate. When null, no row is an owner row and nothing can be removed.
     */
    private TicketingSubscriberGroup group;
    /**
     * May be null. A removal confirmed by the server then goes unreported, and the row stays.
     */
    private final OnMemberRemovedListener removedListener;

    public TicketingGroupAdapter(LifecycleOwner owner, TicketingSubscriberGroup group, List<TicketingSubscriberGroupMember> items, OnMemberRemovedListener removedListener) {
        super(owner, items);
        this.group = group;
        this.removedListener = removedListener;
    }

    /**
     * Takes the group again with its members, so the owner rights follow the latest response.
     */
    public void onUpdate(TicketingSubscriberGroup group, List<TicketingSubscriberGroupMember> items) {
        this.group = group;
        // The group is stored first, so rows bound by this update already read the new one.
        onUpdate(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TicketingGroupItemBinding binding = TicketingGroupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketingGroupHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TicketingGroupHolder) holder).bind(getItems().get(position));
    }

    private TicketingSubscriberGroup getGroup() {
        return group;
    }

    private OnMemberRemovedListener getRemovedListener() {
        return removedListener;
    }

    private static class TicketingGroupHolder extends BaseHolder<TicketingGroupAdapter, TicketingGroupItemBinding> {

        TicketingGroupHolder(@NonNull TicketingGroupAdapter adapter, @NonNull TicketingGroupItemBinding binding) {
            super(adapter, binding);
        }

        void bind(final TicketingSubscriberGroupMember member) {
            TicketingSubscriberGroup group = getAdapter().getGroup();
            // The owner row is the one whose client id equals the group's inviting client id. A
            // member with a null id never matches.
            boolean isOwnerRow = group != null && member.getClientId() != null && member.getClientId().equals(group.getInvitingClientId());

            getBinding().itemName.setText(getName(member));
            addStatus(member, isOwnerRow);

            // Only the group owner removes members, and never the owner row or the current user.
            boolean canRemove = group != null && BooleanUtils.read(group.isGroupOwner()) && !isOwnerRow && !Boolean.TRUE.equals(member.isCurrentUser());
            getBinding().itemDelete.setVisibility(canRemove ? View.VISIBLE : View.GONE);
            // The listener is cleared when removal is not allowed, so a recycled row that showed
            // the button earlier does not keep the old member's action.
            getBinding().itemDelete.setOnClickListener(canRemove ? v -> addRemoveMember(member) : null);
        }

        /**
         * First and last name when known, else the e-mail address.
         */
        private String getName(TicketingSubscriberGroupMember member) {
            String first = member.getFirstName() != null ? member.getFirstName() : "";
            String last = member.getLastName() != null ? member.getLastName() : "";
            // Example: a null first name and a last name L give " L", trimmed to L. If both are
            // missing, the e-mail is shown, or empty text when that is missing too.
            String name = (first + " " + last).trim();
            return !TextUtils.isEmpty(name) ? name : (member.getEmail() != null ? member.getEmail() : "");
        }

        private void addStatus(TicketingSubscriberGroupMember member, boolean isOwnerRow) {
            // A null status becomes empty, which falls through to the last branch.
            String status = member.getRelationStatusId() != null ? member.getRelationStatusId() : "";
            if (isOwnerRow) {
                getBinding().itemStatus.setText(getString(R.string.ticketing_group_owner));
                getBinding().itemStatus.setTextColor(BaseBinding.getPrimaryColor());
            } else if (STATUS_WAITING.equals(status)) {
                getBinding().itemStatus.setText(getString(R.string.ticketing_group_waiting));
                getBinding().itemStatus.setTextColor(getColor(R.color.warning_700));
            } else if (STATUS_CONFIRMED.equals(status)) {
                getBinding().itemStatus.setText(getString(R.string.ticketing_group_confirmed));
                getBinding().itemStatus.setTextColor(getColor(R.color.success_700));
            } else if (STATUS_DECLINED.equals(status)) {
                getBinding().itemStatus.setText(getString(R.string.ticketing_group_declined));
                getBinding().itemStatus.setTextColor(getColor(R.color.neutral_500));
            } else {
                getBinding().itemStatus.setText("");
            }
            // Visibility follows the text just set, so only an unknown status that is not the
            // owner row hides the label.
            getBinding().itemStatus.setVisibility(TextUtils.isEmpty(getBinding().itemStatus.getText()) ? View.GONE : View.VISIBLE);
        }

        /**
         * The member leaves the list only once the server confirmed the removal.
         */
        private void addRemoveMember(TicketingSubscriberGroupMember member) {
            new TicketGroupClientRemoveObs(member.getClientId(), new BaseObs.BaseObsCallback<TicketSuccess>() {
                // The loader is fetched once when the callback is built, so onStart and onDone
                // work on the same object.
                final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess(TicketSuccess response) {
                    if (getAdapter().getRemovedListener() != null) {
                        // The adapter does not drop the row itself. The listener's owner must
                        // update the list, for example through onUpdate.
                        getAdapter().getRemovedListener().onRemoved(member);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }

    /**
     * Called once for each member whose removal the server confirmed.
     */
    public interface OnMemberRemovedListener {
        void onRemoved(TicketingSubscriberGroupMember member);
    }
}
