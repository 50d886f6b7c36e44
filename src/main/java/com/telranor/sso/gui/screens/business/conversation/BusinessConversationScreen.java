/*
 * Shows a chat between the logged-in user and another business user, opened from a Conversation, a
 * bare conversation id, or a User. onBundle copies whichever intent extra is present into the
 * conversation, conversationId and user fields. onScreenReady and onNewIntent then reset the
 * paging state and start a GetConversationObs query. Each successful page is appended to items.
 * The first page for a conversation also wires the header, text input, business-card button and a
 * live ConversationSubscription, and creates the adapter. Scrolling near the end requests further
 * pages while a nextToken remains, and sent or subscribed messages are added straight to the
 * adapter.
 */
package com.telranor.sso.gui.screens.business.conversation;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserBusinessData;
import com.telranor.sdk.model.graph.Conversation;
import com.telranor.sdk.model.graph.ConversationDetails;
import com.telranor.sdk.model.graph.ConversationMember;
import com.telranor.sdk.model.graph.ConversationMessage;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.MessageType;
import com.telranor.sso.databinding.BusinessConversationScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.business.conversation.adapter.BusinessConversationAdapter;
import com.telranor.sso.gui.screens.business.user.BusinessUserScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetConversationObs;
import com.telranor.sso.logic.server.obs.bfan.SendMessageObs;
import com.telranor.sso.logic.services.amplify.graph.ConversationSubscription;
import com.telranor.sso.logic.services.amplify.graph.base.GraphCallback;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class BusinessConversationScreen extends BaseScreen<BusinessConversationScreenBinding, BaseModel> {

    /**
     * Set only from the EXTRA_BUSINESS_CONVERSATION extra; it stays null when the screen is opened
     * by id or by user, and query responses never write it.
     */
    private Conversation conversation;
    /**
     * Overwritten by each successful query with the server's conversation id, or "" when the
     * response has none. Later pages and the subscription filter use this value.
     */
    private String conversationId;
    /**
     * Set only when opened with EXTRA_USER. It supplies the identity pair for the first query when
     * no conversation exists yet.
     */
    private User user;
    /**
     * Paging cursor from the last response. Null means no page has loaded yet, or the server
     * returned no further pages, so the scroll listener stops requesting more.
     */
    private String nextToken;
    /**
     * Grows across pages. This same list instance is handed to the adapter and to onUpdate.
     */
    private List<ConversationMessage> items;
    /**
     * Most recent query; the scroll listener checks isRunning on it so two page requests never
     * overlap.
     */
    private GetConversationObs queryObs;

    /**
     * Does nothing unless isLogged(true) holds; the conversation extra takes priority over the
     * others in onBundle.
     */
    public static void openScreen(final Conversation conversation, final AnalyticsParams analyticsParams) {
        if (GlobalUser.getInstance().isLogged(true)) {
            final Intent intent = new Intent(getIntentContext(), BusinessConversationScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_BUSINESS_CONVERSATION", conversation)
                    .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                    .build()
                    .open();
        }
    }

    /**
     * Opens a chat keyed by a user rather than a conversation; onBundle then clears the
     * conversation and id fields.
     */
    public static void openScreen(final User user, final AnalyticsParams analyticsParams) {
        if (GlobalUser.getInstance().isLogged(true)) {
            final Intent intent = new Intent(getIntentContext(), BusinessConversationScreen.class);
            new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_USER", user)
                    .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                    .build()
                    .open();
        }
    }

    /**
     * Returns null unless the id is non-empty, isLogged(false) holds and business mode is enabled,
     * so callers must handle a null intent.
     */
    public static Intent getOpenIntent(final String conversationId, final AnalyticsParams analyticsParams) {
        if (!TextUtils.isEmpty(conversationId)
                && GlobalUser.getInstance().isLogged(false)
                && GlobalOrganization.getInstance().isBusinessModeEnabled()) {
            final Intent intent = new Intent(getIntentContext(), BusinessConversationScreen.class);
            return new ActivityBridge.Builder(getIntentContext(), intent)
                    .addExtra("EXTRA_BUSINESS_CONVERSATION_ID", conversationId)
                    .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                    .build()
                    .get();
        } else {
            return null;
        }
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras, not the ones the
        // activity was first created with.
        setIntent(intent);
        // Fields change only if the new extras contain one of the three known keys; otherwise the
        // previous conversation is queried again.
        onBundle(intent.getExtras());
        /* Clean list */
        addInitItems();
        // Drops the old adapter so addContent binds header, send actions and subscription to the
        // new conversation.
        getBinding().generalRecyclerView.recyclerView.setAdapter(null);
        // addInitItems has already cleared nextToken, so this fetches the first page of the new
        // conversation into a fresh list.
        addMessagesQuery(getBinding(), getConversation(), getConversationId(), getConversationUser(), getNextToken());
    }

    @Override
    public void onBundle(final Bundle bundle) {
        // The extras are checked in priority order: conversation, then id, then user. Each branch
        // clears the other two fields so only one source drives the query.
        if (bundle != null) {
            if (bundle.containsKey("EXTRA_BUSINESS_CONVERSATION")) {
                // The inner assignment already sets the field, so the local conversation read on
                // the next line is the parceled value.
                setConversation((conversation = bundle.getParcelable("EXTRA_BUSINESS_CONVERSATION")));
                // A missing parcelable leaves the id empty, and the query then runs with "" and an
                // empty identity list.
                setConversationId(conversation != null ? conversation.getId() : "");
                setUser(null);
            } else if (bundle.containsKey("EXTRA_BUSINESS_CONVERSATION_ID")) {
                setConversation(null);
                setConversationId(bundle.getString("EXTRA_BUSINESS_CONVERSATION_ID", ""));
                setUser(null);
            } else if (bundle.containsKey("EXTRA_USER")) {
                User user = bundle.getParcelable("EXTRA_USER");
                setConversation(null);
                setConversationId("");
                setUser(user);
            }
        }
    }

    @Override
    protected BusinessConversationScreenBinding getView(final LayoutInflater inflater) {
        return BusinessConversationScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(final BusinessConversationScreenBinding binding, final BaseModel viewModel) {
        // Order matters: items must be a fresh list before the query's onSuccess appends to it.
        addInitActionBar(binding);
        addInitItems();
        addMessagesQuery(binding, getConversation(), getConversationId(), getConversationUser(), getNextToken());
        // Fills the header at once from the passed conversation or user, before the query returns;
        // addContent may overwrite it later from the server's conversation.
        if (conversation != null && conversation.getMembers() != null) {
            conversation.getMembers()
                    .stream()
                    .filter(member -> member.getUser() != null && !GlobalUser.getInstance().isCurrentUser(member.getUser().getIdentityId()))
                    .findFirst()
                    .ifPresent(member -> addUserInfo(binding, member.getUser()));
        } else {
            if (user != null) {
                addUserInfo(binding, user);
            }
        }
    }

    private void addInitActionBar(final BusinessConversationScreenBinding binding) {
        binding.toolbarApp.toolbar.setEnableBellowTouch(true);
        addActionBar(binding.toolbarApp.toolbar, "", R.drawable.baseline_arrow_back_black_24);
    }

    /**
     * Must run before any first-page query, because onSuccess appends to getItems() and a null
     * list would throw.
     */
    private void addInitItems() {
        setNextToken(null);
        setItems(new ArrayList<>());
    }

    private void addMessagesQuery(final BusinessConversationScreenBinding binding, final Conversation conversation, final String conversationId, final User user, final String nextToken) {
        // The id inside a passed conversation wins over the separate id argument.
        final String finalConversationId = conversation != null ? conversation.getId() : conversationId;
        final List<String> identities;
        // Identities are every member's identity id, skipping members without a user or id. When
        // opened by user, the list holds that user and the current user; for example, other "B"
        // and current "A" give ["B","A"]. When opened by id alone, the list is empty.
        if (conversation != null && conversation.getMembers() != null) {
            identities = Optional.of(conversation)
                    .map(Conversation::getMembers)
                    .orElse(Collections.emptyList())
                    .stream()
                    .map(conversationMember -> conversationMember.getUser() != null ? conversationMember.getUser().getIdentityId() : null)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } else if (user != null) {
            identities = Stream.<String>builder()
                    .add(user.getIdentityId())
                    .add(GlobalUser.getInstance().getIdentityId())
                    .build()
                    .collect(Collectors.toList());
        } else {
            identities = Collections.emptyList();
        }
        // A null id is sent as "" to the query.
        this.queryObs = new GetConversationObs(finalConversationId != null ? finalConversationId : "", identities, nextToken, new BaseObs.BaseObsCallback<ConversationDetails>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(final ConversationDetails response) {
                // Later pages and the subscription check depend on this server-supplied id, since
                // the conversation field itself stays null when opened by id or user.
                setConversationId(response.getConversation() != null ? response.getConversation().getId() : "");
                setNextToken(response.getNextToken());
                getItems().addAll(response.getItems() != null ? response.getItems() : new ArrayList<>());
                // addContent must run before addMessages, because addMessages creates the adapter
                // that addContent treats as its "first page" signal.
                addContent(binding, response.getConversation());
                addMessages(binding, getItems());
            }

            @Override
            public void onFailure(final Throwable throwable) {
                addShowError(throwable);
            }
        });
        queryObs.start(getOwner());
    }

    /**
     * Runs its setup only on the first successful response for each conversation. The adapter is still null then,
     * because addMessages creates it afterwards in onSuccess. Later pages skip this block, so
     * listeners and the subscription are not added twice.
     */
    private void addContent(final BusinessConversationScreenBinding binding, final Conversation conversation) {
        final RecyclerView.Adapter<?> adapter = binding.generalRecyclerView.recyclerView.getAdapter();
        if (adapter == null) {
            /* Add user info */
            final List<ConversationMember> members = conversation != null && conversation.getMembers() != null ? conversation.getMembers() : new ArrayList<>();
            // The header shows the first member who is not the current user. If no such member
            // exists, the header keeps whatever onScreenReady set.
            members
                    .stream()
                    .filter(conversationMember -> conversationMember.getUser() != null && !GlobalUser.getInstance().isCurrentUser(conversationMember.getUser().getIdentityId()))
                    .findFirst()
                    .ifPresent(conversationMember -> addUserInfo(binding, conversationMember.getUser()));
            /* Add conversation toolbox */
            addToolbox(binding, conversation);
            /* Add business card send */
            addBusinessCardSend(binding, conversation);
            /* Add conversation messages subscription */
            addConversationSubscription(conversation != null && conversation.getId() != null ? conversation.getId() : "", conversation != null && conversation.getParticipantsToken() != null ? conversation.getParticipantsToken() : "");
        }
    }

    /**
     * The name is always formatted as "first last", so a missing part leaves a stray space:
     * firstname "Ann" with a null lastname shows "Ann ", and a null user shows " ".
     */
    private void addUserInfo(final BusinessConversationScreenBinding binding, final User user) {
        final UserBusinessData userBusinessData = user != null ? user.getBusinessData() : null;
        final String userName = user != null && user.getFirstname() != null && !TextUtils.isEmpty(user.getFirstname()) ? user.getFirstname() : "";
        final String userSurname = user != null && user.getLastname() != null && !TextUtils.isEmpty(user.getLastname()) ? user.getLastname() : "";
        binding.userName.setText(String.format(Locale.getDefault(), "%s %s", userName, userSurname));
        binding.userCompany.setText(userBusinessData != null && !TextUtils.isEmpty(userBusinessData.getCompany()) ? userBusinessData.getCompany() : "");
        // The URL is looked up even for a null user. An empty result falls back to the placeholder
        // drawable.
        final String userImageUrl = GlobalUser.getInstance().getBusinessIconUrl(user);
        if (!TextUtils.isEmpty(userImageUrl)) {
            AppImage.getInstance().user(userImageUrl, binding.userImage, true);
        } else {
            binding.userImage.setImageResource(R.drawable.business_user_placeholder);
        }
        // The click opens the profile only when a user was given; with a null user the listener
        // does nothing.
        binding.userImage.setOnClickListener(view -> {
            if (user != null) {
                BusinessUserScreen.openScreen(user.getIdentityId(), new AnalyticsParams.Builder().withPage(AnalyticsPage.BUSINESS_USER_PROFILE).build());
            }
        });
    }

    private void addToolbox(final BusinessConversationScreenBinding binding, final Conversation conversation) {
        // The send icon starts grey. Its enabled state changes only after the first text change.
        ImageViewCompat.setImageTintList(binding.businessChatSend, ColorStateList.valueOf(Color.parseColor("#c4c4c4")));
        binding.businessChatInput.setEnabled(true);
        binding.businessChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                /* Nothing to handle */
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The icon is grey and the button disabled when the input is empty; any text
                // switches it to the primary color and enables it.
                ImageViewCompat.setImageTintList(binding.businessChatSend, s.length() == 0 ? ColorStateList.valueOf(Color.parseColor("#c4c4c4")) : ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                binding.businessChatSend.setEnabled(s.length() != 0);
            }

            @Override
            public void afterTextChanged(final Editable s) {
                /* Nothing to handle */
            }
        });
        binding.businessChatSend.setOnClickListener(view -> {
            if (conversation != null) {
                // isNewConversation is true only when an adapter exists and holds zero items. The
                // conversation used here is the one captured when addContent ran.
                addOnSendData(binding, conversation, MessageType.DEFAULT, (getBinding().generalRecyclerView.recyclerView.getAdapter() != null && getBinding().generalRecyclerView.recyclerView.getAdapter().getItemCount() == 0), Objects.requireNonNull(binding.businessChatInput.getText()).toString());
            }
            // The input is cleared even when there is no conversation and nothing was sent.
            Objects.requireNonNull(binding.businessChatInput.getText()).clear();
        });
    }

    private void addBusinessCardSend(final BusinessConversationScreenBinding binding, final Conversation conversation) {
        if (conversation != null) {
            binding.businessCardSend.setOnClickListener(view -> {
                // The current user's business data is sent as JSON content. Nothing is sent when
                // that data is null.
                final UserBusinessData userBusinessData = GlobalUser.getInstance().getBusinessData();
                if (userBusinessData != null) {
                    addOnSendData(binding, conversation, MessageType.BUSINESS_CARD, (getBinding().generalRecyclerView.recyclerView.getAdapter() != null && getBinding().generalRecyclerView.recyclerView.getAdapter().getItemCount() == 0), Objects.requireNonNull(AppGson.objectToJson(userBusinessData)));
                }
            });
        }
    }

    /**
     * The recipient is the first member other than the current user. With no such member, no
     * request is made and no local message appears.
     */
    private void addOnSendData(final BusinessConversationScreenBinding binding, final Conversation conversation, final MessageType type, final boolean isNewConversation, final String content) {
        final List<ConversationMember> members = conversation != null && conversation.getMembers() != null ? conversation.getMembers() : new ArrayList<>();
        members
                .stream()
                .filter(conversationMember -> conversationMember.getUser() != null && !GlobalUser.getInstance().isCurrentUser(conversationMember.getUser().getIdentityId()))
                .findFirst()
                .ifPresent(conversationMember -> {
                    final String user = conversationMember.getUser() != null && conversationMember.getUser().getIdentityId() != null ? conversationMember.getUser().getIdentityId() : "";
                    final String conversationId = conversation.getId() != null ? conversation.getId() : "";
                    // The message type travels as the enum name, and the same name is stored on
                    // the local copy.
                    new SendMessageObs(conversationId, user, content, type.name(), isNewConversation, new BaseObs.BaseObsCallback<Void>() {
                        @Override
                        public void onStart() {
                            // The local copy is built and shown in onStart, before the server
                            // replies; onFailure only shows the error.
                            final ConversationMessage message = new ConversationMessage();
                            message.setConversationId(conversationId);
                            message.setCreatedAt(System.currentTimeMillis());
                            message.setType(type.name());
                            message.setContent(content);
                            message.setAuthor(GlobalUser.getInstance().getUser());
                            if (binding.generalRecyclerView.recyclerView.getAdapter() != null) {
                                ((BusinessConversationAdapter) binding.generalRecyclerView.recyclerView.getAdapter()).addMessage(message);
                                // Re-evaluates the empty-state view, since the list may have just
                                // gone from zero to one item.
                                addShowNoDataCheck(((BusinessConversationAdapter) binding.generalRecyclerView.recyclerView.getAdapter()).getItems());
                            }
                        }

                        @Override
                        public void onFailure(final Throwable throwable) {
                            addShowError(throwable);
                        }
                    }).start(getOwner());
                });
    }

    /**
     * The adapter is created once per conversation. Later pages only push the grown list through
     * onUpdate.
     */
    private void addMessages(final BusinessConversationScreenBinding binding, final List<ConversationMessage> items) {
        final RecyclerView recyclerView = binding.generalRecyclerView.recyclerView;
        if (recyclerView.getAdapter() == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // With reverse layout, position 0 sits at the bottom of the screen and higher
            // positions stack upward. That is why scrolling toward higher positions triggers
            // paging and fast scroll targets position 0.
            layoutManager.setReverseLayout(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new BusinessConversationAdapter(this, items));
            addScrollListener(binding);
            addFastScroll(binding);
        } else {
            ((BusinessConversationAdapter) recyclerView.getAdapter()).onUpdate(items);
        }
        // The empty-state check reads the adapter's own list, which also includes locally added
        // messages.
        addShowNoDataCheck(((BusinessConversationAdapter) recyclerView.getAdapter()).getItems());
    }

    private void addScrollListener(final BusinessConversationScreenBinding binding) {
        binding.generalRecyclerView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                final LinearLayoutManager layoutManager;
                int totalItemCount = 0;
                int lastVisibleItem = 0;
                int firstVisibleItem = 0;
                if ((layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager()) != null) {
                    // When nothing is completely visible, the find methods return
                    // RecyclerView.NO_POSITION (-1), which keeps the fast-scroll button hidden
                    // below.
                    totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                }
                if (getQueryObs() != null && !getQueryObs().isRunning()) {
                    if (getNextToken() != null) {
                        // The next page loads when at most five positions lie beyond the last
                        // completely visible one. For example, 20 items with position 15 last
                        // visible gives 20 <= 20, so a query starts; with position 14 it does not.
                        if ((totalItemCount <= (lastVisibleItem + 5))) {
                            // getConversation() may be null here, in which case the query falls
                            // back to the id from the previous response.
                            addMessagesQuery(binding, getConversation(), getConversationId(), getConversationUser(), getNextToken());
                        }
                    }
                }
                // The button appears only once position 2 or higher is the first completely
                // visible item, meaning the bottom two items are out of view.
                if (firstVisibleItem > 1) {
                    binding.businessChatScroll.show();
                } else {
                    binding.businessChatScroll.hide();
                }
            }
        });
    }

    private void addFastScroll(final BusinessConversationScreenBinding binding) {
        // Hidden until the scroll listener shows it.
        binding.businessChatScroll.hide();
        binding.businessChatScroll.setOnClickListener(view -> {
            binding.generalRecyclerView.recyclerView.scrollToPosition(0);
        });
    }

    /**
     * One subscription is started per conversation. Its callback filters by the current id, so
     * older subscriptions keep running but add nothing.
     */
    private void addConversationSubscription(final String conversationId, final String participantsToken) {
        new ConversationSubscription(conversationId, participantsToken, new GraphCallback<ConversationMessage>() {
            @Override
            public void onSuccess(ConversationMessage response) {
                // A subscription of a conversation no longer shown (after onNewIntent) adds nothing.
                if (conversationId.equals(getConversationId()) && getBinding().generalRecyclerView.recyclerView.getAdapter() != null && response.getAuthor() != null && !GlobalUser.getInstance().isCurrentUser(response.getAuthor())) {
                    ((BusinessConversationAdapter) getBinding().generalRecyclerView.recyclerView.getAdapter()).addMessage(response);
                }
            }
        }).start(getOwner());
    }

    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /**
     * Returns the user given through EXTRA_USER, not a member of the loaded conversation.
     */
    public User getConversationUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    /**
     * Returns the live list that onSuccess appends to and the adapter holds, not a copy.
     */
    public List<ConversationMessage> getItems() {
        return items;
    }

    public void setItems(List<ConversationMessage> items) {
        this.items = items;
    }

    /**
     * Null until the first query has been started.
     */
    public GetConversationObs getQueryObs() {
        return queryObs;
    }
}
