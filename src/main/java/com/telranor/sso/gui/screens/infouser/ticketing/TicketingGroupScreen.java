/*
 * Manages the user's ticketing subscriber group. It loads the group from the server, then draws
 * the member list, a full-group warning, the create, invite and delete buttons, and a panel for a
 * pending invitation. Every server action goes back through addContent, which redraws all four
 * parts from one TicketingSubscriberGroup. Create renders its own response; delete, invite, accept
 * and decline call addGetGroups to reload. currentModel and currentMembers hold the last rendered
 * group, so the adapter's removal callback can change the list locally without a request.
 * openScreen opens nothing when the profile is null.
 */
package com.telranor.sso.gui.screens.infouser.ticketing;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketingGroupInviteContentBinding;
import com.telranor.sso.databinding.TicketingGroupScreenBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.components.watcher.SimpleTextWatcher;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupCreateObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupDeleteObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupGetObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupInviteAcceptObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupInviteDeclineObs;
import com.telranor.sso.logic.server.obs.tickets.TicketGroupInviteObs;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.tickets.sdk.model.TicketSuccess;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroupMember;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.brasator.fancydialogs.FancyDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

public class TicketingGroupScreen extends BaseScreen<TicketingGroupScreenBinding, BaseModel> {

    /**
     * Group last passed to addGroupMembers; the adapter callback hands it back to the adapter with
     * the trimmed member list.
     */
    private TicketingSubscriberGroup currentModel;
    /**
     * Member list last rendered; the adapter callback removes entries from it in place.
     */
    private List<TicketingSubscriberGroupMember> currentMembers;

    /**
     * A null profile means no activity is started; a non-null one is put as an extra, which
     * onBundle does not read.
     */
    public static void openScreen(TicketingProfile model) {
        if (model != null) {
            Intent intent = new Intent(getIntentContext(), TicketingGroupScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_TICKETING_PROFILE", model)
                    .build()
                    .open();
        }
    }

    @Override
    protected TicketingGroupScreenBinding getView(LayoutInflater inflater) {
        return TicketingGroupScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onBundle(Bundle data) {
    }

    @Override
    protected void onScreenReady(TicketingGroupScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.ticket_my_subscriber_group));
        addGetGroups(binding);
    }

    /**
     * Uses the screen loader. Called when the screen is ready and again after delete, invite,
     * accept or decline succeeds, so the screen shows the server's current group.
     */
    private void addGetGroups(TicketingGroupScreenBinding binding) {
        new TicketGroupGetObs(new BaseObs.BaseObsCallback<TicketingSubscriberGroup>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(TicketingSubscriberGroup response) {
                addContent(binding, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    private void addContent(TicketingGroupScreenBinding binding, TicketingSubscriberGroup model) {
        addGroupMembers(binding, model);
        addWarning(binding, model);
        addGroupActions(binding, model);
        addInviteInPendingActions(binding, model);
    }

    private void addGroupMembers(TicketingGroupScreenBinding binding, TicketingSubscriberGroup model) {
        // Null members become an empty list, so the adapter and the removeIf in the callback never
        // get null.
        List<TicketingSubscriberGroupMember> members = model.getMembers() != null ? model.getMembers() : new ArrayList<>();
        currentModel = model;
        currentMembers = members;

        RecyclerView recycler = binding.recyclerView;
        // The adapter is created only on the first render; later renders call onUpdate on it. This
        // keeps the layout manager and the item decoration from being added again, and a second
        // decoration would stack the spacing.
        if (recycler.getAdapter() instanceof TicketingGroupAdapter) {
            ((TicketingGroupAdapter) recycler.getAdapter()).onUpdate(members);
        } else {
            recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recycler.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(0), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0)));
            // The callback reads the fields, not this call's locals, so after a reload it edits
            // the newest member list. It removes every member whose clientId equals the clicked
            // one and does nothing for a null clientId.
            recycler.setAdapter(new TicketingGroupAdapter(getOwner(), model, members, obj -> {
                String clientId = obj.getClientId();
                if (clientId != null && recycler.getAdapter() instanceof TicketingGroupAdapter) {
                    currentMembers.removeIf(temp -> clientId.equals(temp.getClientId()));
                    ((TicketingGroupAdapter) recycler.getAdapter()).onUpdate(currentModel, currentMembers);
                }
            }));
        }

        // The no-data view shows only when the user is not in a group.
        binding.itemNoData.setVisibility(BooleanUtils.read(model.isInGroup()) ? View.GONE : View.VISIBLE);
    }

    private void addWarning(TicketingGroupScreenBinding binding, TicketingSubscriberGroup model) {
        // A missing maximum or member list counts as 0. The warning shows only to the owner when
        // the counts are equal, such as a maximum of 4 with 4 members; with both missing, 0 equals
        // 0 and the owner also sees it.
        int allowed = model.getMaxNumberOfMembers() != null ? model.getMaxNumberOfMembers() : 0;
        int actual = model.getMembers() != null ? model.getMembers().size() : 0;
        binding.itemWarning.setVisibility(BooleanUtils.read(model.isGroupOwner()) && allowed == actual ? View.VISIBLE : View.GONE);
    }

    private void addGroupActions(TicketingGroupScreenBinding binding, TicketingSubscriberGroup model) {
        // Create group
        binding.itemCreateAction.setVisibility(BooleanUtils.read(model.isInGroup()) ? View.GONE : View.VISIBLE);
        binding.itemCreateAction.setOnClickListener(v -> addCreateGroupOp(binding));

        // Invite
        int allowed = model.getMaxNumberOfMembers() != null ? model.getMaxNumberOfMembers() : 0;
        int actual = model.getMembers() != null ? model.getMembers().size() : 0;
        // The same equality test disables the invite button and tints it neutral; for example, a
        // maximum of 5 with 3 members leaves it enabled in the primary color.
        boolean disabled = allowed == actual;

        binding.itemInviteAction.setEnabled(!disabled);
        binding.itemInviteAction.setVisibility(BooleanUtils.read(model.isGroupOwner()) ? View.VISIBLE : View.GONE);
        binding.itemInviteAction.setBackgroundTintList(disabled ? ColorStateList.valueOf(getColor(R.color.neutral_500)) : ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
        // The listener captures this model, so the dialog works out remaining slots from the group
        // drawn at that moment; each addContent call replaces the listener.
        binding.itemInviteAction.setOnClickListener(v -> addInviteMemberOp(binding, model));

        // Delete group
        binding.itemInviteDelete.setVisibility(BooleanUtils.read(model.isGroupOwner()) ? View.VISIBLE : View.GONE);
        binding.itemInviteDelete.setOnClickListener(v -> addDeleteGroupOp(binding));
    }

    /**
     * Uses the shared AppLoader, not the screen loader, and draws the returned group at once
     * without a reload.
     */
    private void addCreateGroupOp(TicketingGroupScreenBinding binding) {
        new TicketGroupCreateObs(new BaseObs.BaseObsCallback<TicketingSubscriberGroup>() {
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
            public void onSuccess(TicketingSubscriberGroup response) {
                LogUtils.i("MATA: " + response.isInGroup() + " " + response.isGroupOwner());
                addContent(binding, response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Deletion starts only from the positive button of the confirmation dialog; cancel passes no
     * listener. On success the group is loaded again.
     */
    private void addDeleteGroupOp(TicketingGroupScreenBinding binding) {
        String title = getString(R.string.ticketing_group_delete_title);
        String message = getString(R.string.ticketing_group_delete_message);

        AppDialogs.getInstance()
                .general(title, message)
                .withPositiveButtonListener(getString(R.string.ticketing_group_delete_button), () -> new TicketGroupDeleteObs(new BaseObs.BaseObsCallback<TicketSuccess>() {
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
                        addGetGroups(binding);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        addShowError(throwable);
                    }
                }).start(getOwner()))
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }

    /**
     * Remaining slots pick the plural form and fill the number; for example, a maximum of 4 with 3
     * members gives remaining 1. With remaining 0 the error line is visible from the start.
     */
    private void addInviteMemberOp(TicketingGroupScreenBinding binding, TicketingSubscriberGroup model) {
        TicketingGroupInviteContentBinding content = TicketingGroupInviteContentBinding.inflate(getLayoutInflater());
        content.setModel(new BaseModel(getOwner()));

        int allowed = model.getMaxNumberOfMembers() != null ? model.getMaxNumberOfMembers() : 0;
        int actual = model.getMembers() != null ? model.getMembers().size() : 0;
        int remaining = allowed - actual;
        content.itemWarning.setText(getResources().getQuantityString(R.plurals.ticketing_group_invite_warning, remaining, remaining));
        content.itemError.setVisibility(remaining == 0 ? View.VISIBLE : View.GONE);

        // The button lambdas are built inside the builder chain, before the dialog exists. The
        // reference lets them reach the dialog later, and it is set before show(), so it is filled
        // by the time a button is pressed.
        AtomicReference<AppDialogs> reference = new AtomicReference<>();
        reference.set(AppDialogs.getInstance().general(getString(R.string.ticketing_group_invite_title), "")
                .withView(content.getRoot())
                .withTitleTxtGravity(Gravity.CENTER)
                .withDismissAfterAction(false)
                .withPositiveButtonListener(getString(R.string.ticketing_group_invite_button), () -> {
                    // requireNonNull throws if the field returns null text instead of an empty
                    // string.
                    String email = Objects.requireNonNull(content.itemEmail.getText()).toString();
                    new TicketGroupInviteObs(email, new BaseObs.BaseObsCallback<TicketSuccess>() {
                        // The dialog is read once, when this callback is built; the null checks
                        // below cover a missing dialog or missing buttons.
                        final FancyDialog dialog;

                        {
                            dialog = reference.get() != null ? reference.get().getDialog() : null;
                        }

                        @Override
                        public void onStart() {
                            // While the request runs, a progress view shows and both dialog
                            // buttons are disabled and dimmed to half alpha, which blocks a second
                            // send or a cancel in mid-request.
                            content.itemLoad.setVisibility(View.VISIBLE);
                            if (dialog != null) {
                                if (dialog.getPositiveButton() != null) {
                                    dialog.getPositiveButton().setEnabled(false);
                                }
                                if (dialog.getPositiveButton() != null) {
                                    dialog.getPositiveButton().setAlpha(0.5F);
                                }
                                if (dialog.getNegativeButton() != null) {
                                    dialog.getNegativeButton().setEnabled(false);
                                }
                                if (dialog.getNegativeButton() != null) {
                                    dialog.getNegativeButton().setAlpha(0.5F);
                                }
                            }
                        }

                        @Override
                        public void onDone() {
                            // Brings back the progress view, button state and full alpha set in
                            // onStart.
                            content.itemLoad.setVisibility(View.GONE);
                            if (dialog != null) {
                                if (dialog.getPositiveButton() != null) {
                                    dialog.getPositiveButton().setEnabled(true);
                                }
                                if (dialog.getPositiveButton() != null) {
                                    dialog.getPositiveButton().setAlpha(1F);
                                }
                                if (dialog.getNegativeButton() != null) {
                                    dialog.getNegativeButton().setEnabled(true);
                                }
                                if (dialog.getNegativeButton() != null) {
                                    dialog.getNegativeButton().setAlpha(1F);
                                }
                            }
                        }

                        @Override
                        public void onSuccess(TicketSuccess response) {
                            // Closes the dialog by hand, because it was built not to dismiss after
                            // an action, then reloads the group to show the new member.
                            reference.get().close();
                            addGetGroups(binding);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // On failure the dialog stays open with the error text inside it; the
                            // next keystroke hides that text again.
                            String message = AppErrorManager.getInstance().getErrorAsString(throwable);
                            content.itemError.setText(message);
                            content.itemError.setVisibility(View.VISIBLE);
                        }
                    }).start(getOwner());
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), () -> reference.get().close()));

        // The positive button starts disabled at half alpha. On every text change the watcher
        // enables it only when RegexUtils.isEmail accepts the text, and clears any shown error.
        reference.get().show(dialog -> {
            Button button = dialog.getPositiveButton();
            button.setEnabled(false);
            button.setAlpha(0.5F);

            SimpleTextWatcher.addWatcher(content.itemEmail, new SimpleTextWatcher.TextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    button.setEnabled(RegexUtils.isEmail(s));
                    button.setAlpha(RegexUtils.isEmail(s) ? 1F : 0.5F);
                    content.itemError.setVisibility(View.GONE);
                }
            });
        });
    }

    private void addInviteInPendingActions(TicketingGroupScreenBinding binding, TicketingSubscriberGroup model) {
        List<TicketingSubscriberGroupMember> members = model.getMembers() != null ? model.getMembers() : new ArrayList<>();
        // Takes the first member flagged as the current user; Boolean.TRUE.equals treats a null
        // flag as false.
        TicketingSubscriberGroupMember member = members.stream().filter(it -> Boolean.TRUE.equals(it.isCurrentUser())).findFirst().orElse(null);

        // Hidden at the start of each render, so the panel goes away after a reload where no
        // pending status is found.
        binding.itemPendingInvitation.setVisibility(View.GONE);
        Optional.ofNullable(member).ifPresent(obj -> {
            String relationId = obj.getRelationStatusId() != null ? obj.getRelationStatusId() : "";
            // The panel and its accept and decline listeners are set only when the status id
            // equals "1"; a null id becomes "" and never matches.
            if (relationId.equals(String.valueOf(1))) {
                binding.itemPendingInvitation.setVisibility(View.VISIBLE);

                // Accept and decline work the same way: both use the shared loader and reload the
                // group on success so the panel and member list update.
                binding.itemInviteAccept.setOnClickListener(v -> new TicketGroupInviteAcceptObs(new BaseObs.BaseObsCallback<TicketSuccess>() {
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
                        addGetGroups(binding);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        addShowError(throwable);
                    }
                }).start(getOwner()));

                binding.itemInviteDecline.setOnClickListener(v -> new TicketGroupInviteDeclineObs(new BaseObs.BaseObsCallback<TicketSuccess>() {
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
                        addGetGroups(binding);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        addShowError(throwable);
                    }
                }).start(getOwner()));
            }
        });
    }

}
