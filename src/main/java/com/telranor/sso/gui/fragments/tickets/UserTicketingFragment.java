/*
 * Shows the ticketing profile passed in the fragment arguments as a vertical list of labelled
 * blocks, and lets the user refresh a PIN shown in one of them. When the fragment is ready, the
 * stored profile drives two steps: showing or hiding the subscriber-group entry, and building one
 * view per view block. A view block is either a dropdown whose choice swaps in a set of
 * sub-blocks, or a plain block of label/value rows. Rows whose action is "refresh_pin" get a
 * button that looks up the user's ticketing integration id, calls the server, and writes the new
 * PIN into the row and into the stored profile, which is the state the builders and that update
 * share.
 */
package com.telranor.sso.gui.fragments.tickets;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Space;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sdk.model.UserIntegrationIds;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserTicketingBlockContentBinding;
import com.telranor.sso.databinding.UserTicketingBlockItemBinding;
import com.telranor.sso.databinding.UserTicketingFragmentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.infouser.ticketing.TicketingGroupScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.TicketRefreshPinObs;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.tickets.sdk.model.TicketingNewPin;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingProfileOptions;
import com.telranor.tickets.sdk.model.TicketingProfileSummaryBlocks;
import com.telranor.tickets.sdk.model.TicketingProfileViewBlocks;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.IntStream;

public class UserTicketingFragment extends BaseFragment<UserTicketingFragmentBinding, BaseModel> {
    /**
     * Set from the arguments in onBundle and replaced after each successful PIN refresh; stays
     * null when no bundle arrives, in which case the group entry is hidden and no blocks are
     * built.
     */
    private TicketingProfile ticketingProfile;

    /**
     * The key "EXTRA_TICKETING_PROFILE" must match the one read in onBundle, or the profile
     * arrives as null.
     */
    public static UserTicketingFragment newInstance(TicketingProfile data) {
        return (UserTicketingFragment) new FragmentBridge
                .Builder(new UserTicketingFragment())
                .addExtra("EXTRA_TICKETING_PROFILE", data)
                .build()
                .get();
    }

    @Override
    protected void onBundle(Bundle data) {
        if (data != null) {
            this.ticketingProfile = data.getParcelable("EXTRA_TICKETING_PROFILE");
        }
    }

    @Override
    protected UserTicketingFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return UserTicketingFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(UserTicketingFragmentBinding view, BaseModel model) {
        this.addTicketingGroup(view, this.ticketingProfile);
        this.addTicketingData(view, this.ticketingProfile);
    }

    private void addTicketingGroup(UserTicketingFragmentBinding view, final TicketingProfile data) {
        TicketingProfileOptions options = null;
        if (data != null && data.getProfileOptions() != null) {
            options = data.getProfileOptions();
        }

        // The group entry is visible only when the profile has options and its subscriber-group
        // flag, passed through BooleanUtils.read, is true; otherwise it is GONE.
        view.itemGroupParent.setVisibility(options != null && BooleanUtils.read(options.getEnableSubscriberGroup()) ? View.VISIBLE : View.GONE);
        // The listener is attached even when the entry is hidden, and passes the profile as is,
        // possibly null.
        view.itemGroupParent.setOnClickListener((v) -> TicketingGroupScreen.openScreen(data));
        // A tap on itemMyGroup is forwarded to the parent's listener, so both open the same
        // screen.
        view.itemMyGroup.setOnClickListener((v) -> view.itemGroupParent.callOnClick());
    }

    private void addTicketingData(UserTicketingFragmentBinding view, final TicketingProfile data) {
        if (data != null && data.getProfileViewBlocks() != null) {
            // The container is cleared first so that building again does not stack a second copy
            // of the blocks.
            view.itemContainer.removeAllViews();
            for (TicketingProfileViewBlocks value : data.getProfileViewBlocks()) {
                // Only a block type equal to "select_block" gets a dropdown; a null, empty or any
                // other type is drawn as a plain block.
                View item = !TextUtils.isEmpty(value.getBlockType()) && value.getBlockType().equals("select_block") ? this.addGetSelectedBlockContent(value) : this.addGetUnSelectedBlockContent(value);
                view.itemContainer.addView(item);

                // A 1dp spacer with a 24dp bottom margin follows every block, the last one
                // included.
                Space space = new Space(this.getContext());
                LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1));
                params.topMargin = ConvertUtils.dp2px(0);
                params.bottomMargin = ConvertUtils.dp2px(24);
                space.setLayoutParams(params);
                view.itemContainer.addView(space);
            }
        }
    }

    /**
     * With a label id, the string resource of that name in the app package is used; an unknown
     * name gives identifier 0, getString then throws, and the raw label is used. For example, an
     * id with no matching resource falls back to getBlockLabel(). A null item gives "".
     */
    private String addGetLabel(TicketingProfileViewBlocks item) {
        if (item != null) {
            String label;
            if (!TextUtils.isEmpty(item.getBlockLabelId())) {
                Resources resources = AppApplication.Companion.getResources();
                try {
                    label = resources.getString(resources.getIdentifier(item.getBlockLabelId(), "string", AppApplication.Companion.getPackageName()));
                } catch (Exception ex) {
                    label = item.getBlockLabel();
                }

            } else {
                label = item.getBlockLabel();
            }
            return label;
        }

        return "";
    }

    /**
     * Nothing happens, not even the loader, unless a user with integration ids is present.
     */
    private void addRefreshPin(OnRefreshPin callback) {
        User user = GlobalUser.getInstance().getUser();
        if (user != null && user.getIntegrationIds() != null) {
            UserIntegrationIds addIds = user.getIntegrationIds();
            List<UserIntegration> userIntegration = user.getIntegrations() != null ? user.getIntegrations() : new ArrayList<>();
            String ticketingIid = addIds != null && !TextUtils.isEmpty(addIds.getTicketing()) ? addIds.getTicketing() : "";

            String integrationId = "";
            // No break: if several integrations match the ticketing id, the last one wins; if none
            // match, the request is still sent with an empty integration id.
            for (UserIntegration value : userIntegration) {
                if (value.getId() != null && value.getId().equals(ticketingIid) && value.getIntegrationId() != null) {
                    integrationId = value.getIntegrationId();
                }
            }

            new TicketRefreshPinObs(integrationId, new BaseObs.BaseObsCallback<TicketingNewPin>() {

                // One loader per request, shown on start and closed on done.
                private final AppLoader load = AppLoader.getInstance().getLoader();

                @Override
                public void onDone() {
                    this.load.close();
                }

                @Override
                public void onStart() {
                    this.load.show();
                }

                @Override
                public void onSuccess(TicketingNewPin response) {
                    // Only success reaches the callback; on failure the error is shown and the row
                    // keeps its old value.
                    if (callback != null) {
                        callback.onRefresh(response);
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    addShowError(error);
                }
            }).start(this.getOwner());
        }
    }

    /**
     * A select block expects exactly two children: index 0 carries the dropdown label and option
     * list, index 1 carries the bodies keyed by selectedBlockId. Any other count gives no options
     * and no bodies.
     */
    private View addGetSelectedBlockContent(TicketingProfileViewBlocks value) {
        UserTicketingBlockContentBinding binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.user_ticketing_block_content, null, false);
        binding.setModel(new BaseModel(this.getOwner()));

        binding.itemLabel.setText(this.addGetLabel(value));

        binding.itemSelect.setVisibility(View.VISIBLE);

        TicketingProfileViewBlocks selectLabelData = value.getBlockData() != null && value.getBlockData().size() == 2 ? value.getBlockData().get(0) : null;
        List<String> selectOptionData = selectLabelData != null && selectLabelData.getBlockSelectList() != null ? selectLabelData.getBlockSelectList() : new ArrayList<>();

        TicketingProfileViewBlocks selectBodyData = value.getBlockData() != null && value.getBlockData().size() == 2 ? value.getBlockData().get(1) : null;
        LinkedHashMap<String, List<TicketingProfileViewBlocks>> selectBody = new LinkedHashMap<>();
        if (selectBodyData != null && selectBodyData.getBlockData() != null) {
            for (TicketingProfileViewBlocks body : selectBodyData.getBlockData()) {
                // A repeated selectedBlockId overwrites the earlier body list.
                selectBody.put(body.getSelectedBlockId(), body.getBlockData());
            }
        }

        binding.itemSelectLabel.setText(this.addGetLabel(selectLabelData));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.getContext(), R.layout.user_ticketing_spinner_item, selectOptionData);
        binding.itemSelectOptions.setAdapter(adapter);
        binding.itemSelectOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The option text is the key into selectBody, so it must equal a selectedBlockId
                // exactly; with no match, or a null body list, the area is cleared and stays
                // empty.
                String selectItem = selectOptionData.get(position);

                List<TicketingProfileViewBlocks> bodyData = selectBody.containsKey(selectItem) ? selectBody.get(selectItem) : new ArrayList<>();
                binding.itemSelectContainer.removeAllViews();
                if (bodyData != null) {
                    for (TicketingProfileViewBlocks item : bodyData) {
                        // Bodies are always drawn as plain blocks, with a 16dp spacer after each,
                        // so a nested select block does not get its own dropdown.
                        binding.itemSelectContainer.addView(addGetUnSelectedBlockContent(item));

                        Space space = new Space(getContext());
                        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1));
                        params.topMargin = ConvertUtils.dp2px(0);
                        params.bottomMargin = ConvertUtils.dp2px(16);
                        space.setLayoutParams(params);
                        binding.itemSelectContainer.addView(space);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Selecting position 0 up front fires onItemSelected so the first option's body is shown
        // without user input.
        binding.itemSelectOptions.setSelection(0, true);

        // The plain-row container is hidden because a select block shows its content in
        // itemSelectContainer instead.
        binding.itemContainer.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Each child of the block becomes one label/value row under the block's label.
     */
    private View addGetUnSelectedBlockContent(TicketingProfileViewBlocks value) {
        UserTicketingBlockContentBinding binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.user_ticketing_block_content, null, false);
        binding.setModel(new BaseModel(this.getOwner()));

        binding.itemLabel.setText(this.addGetLabel(value));

        binding.itemSelect.setVisibility(View.GONE);

        binding.itemContainer.removeAllViews();
        if (value.getBlockData() != null) {
            List<TicketingProfileViewBlocks> data = value.getBlockData();
            // The index is needed to tell which row is last.
            IntStream.range(0, data.size()).forEach(i -> {
                TicketingProfileViewBlocks item = data.get(i);
                UserTicketingBlockItemBinding bindingItem = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.user_ticketing_block_item, null, false);
                bindingItem.setModel(new BaseModel(this.getOwner()));

                bindingItem.itemLabel.setText(this.addGetLabel(item));
                bindingItem.itemValue.setText(item.getBlockText());
                // The refresh button shows only for the "refresh_pin" action, so only such rows
                // can trigger a refresh.
                bindingItem.itemRefresh.setVisibility("refresh_pin".equals(item.getBlockAction()) ? View.VISIBLE : View.GONE);
                bindingItem.itemRefresh.setOnClickListener((v) -> this.addRefreshPin((response) -> {
                    // A null response keeps the current text; the new PIN is written into the
                    // row's block and the stored profile is updated as well.
                    item.setBlockText(response != null ? response.getNewPin() : item.getBlockText());
                    bindingItem.itemValue.setText(item.getBlockText());
                    this.setTicketingProfile(this.addUpdateTicketingProfile(this.getTicketingProfile(), response));
                }));

                // Only the last row shows its bottom divider: with three rows, only index 2.
                bindingItem.itemDividerBottom.setVisibility(i == (data.size() - 1) ? View.VISIBLE : View.GONE);
                binding.itemContainer.addView(bindingItem.getRoot());
            });
        }
        return binding.getRoot();
    }

    /**
     * Writes the new PIN into the first summary block with the "refresh_pin" action, then walks
     * the view blocks, stopping at the first top-level block with that action. Each block passed
     * before that stop has its first matching child updated. For blocks A (a child with the
     * action) then B (the action), A's child and B are both set. A null profile is returned as
     * null.
     */
    private TicketingProfile addUpdateTicketingProfile(TicketingProfile data, TicketingNewPin response) {
        List<TicketingProfileSummaryBlocks> summaryBlocks = data != null && data.getProfileSummaryBlocks() != null ? data.getProfileSummaryBlocks() : new ArrayList<>();
        List<TicketingProfileViewBlocks> viewBlocks = data != null && data.getProfileViewBlocks() != null ? data.getProfileViewBlocks() : new ArrayList<>();

        for (TicketingProfileSummaryBlocks value : summaryBlocks) {
            if (value.getBlockAction() != null && value.getBlockAction().equals("refresh_pin")) {
                value.setBlockText(response != null ? response.getNewPin() : value.getBlockText());
                break;
            }
        }

        for (TicketingProfileViewBlocks value : viewBlocks) {
            if (value.getBlockAction() != null && value.getBlockAction().equals("refresh_pin")) {
                value.setBlockText(response != null ? response.getNewPin() : value.getBlockText());
                break;
            } else if (value.getBlockData() != null) {
                for (TicketingProfileViewBlocks view : value.getBlockData()) {
                    if (view.getBlockAction() != null && view.getBlockAction().equals("refresh_pin")) {
                        view.setBlockText(response != null ? response.getNewPin() : view.getBlockText());
                        break;
                    }
                }
            }
        }

        // Lists that were null on the profile are set back as the empty lists used above; non-null
        // ones are set back as the same lists.
        if (data != null) {
            data.setProfileSummaryBlocks(summaryBlocks);
            data.setProfileViewBlocks(viewBlocks);
        }

        return data;
    }

    public TicketingProfile getTicketingProfile() {
        return this.ticketingProfile;
    }

    public void setTicketingProfile(TicketingProfile data) {
        this.ticketingProfile = data;
    }

    /**
     * Receives the server's new-PIN response from addRefreshPin; called only on success.
     */
    private interface OnRefreshPin {
        void onRefresh(TicketingNewPin response);
    }
}
