/*
 * Drives a dialog flow that links one of the current organization's subscriber cards to an email
 * address. initAddSubscriberCard attaches a clickable entry view. A click from a logged-in user
 * fetches the organization's cards once, caches them in organizationCards, and opens step one,
 * where the user picks a card and enters an email. From there the flow either goes to code entry,
 * then the server add request, or to a code resend request whose confirmation leads back to step
 * one. The screen and callbacks stored at init are used by every step, and server results reach
 * the host only through OnSubscriberCardAddCallbacks.
 */
package com.telranor.sso.gui.components.subscriber;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telranor.sdk.model.SubscriberCard;
import com.telranor.sdk.model.SubscriberCardCodeInput;
import com.telranor.sdk.model.SubscriberCardCodeRefreshInput;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sdk.model.Success;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SubscriberCardAddContentBinding;
import com.telranor.sso.databinding.SubscriberCardAddFloatContentBinding;
import com.telranor.sso.databinding.SubscriberCardAddStepOneBinding;
import com.telranor.sso.databinding.SubscriberCardAddStepThreeBinding;
import com.telranor.sso.databinding.SubscriberCardAddStepTwoBinding;
import com.telranor.sso.databinding.SubscriberCardResendStepOneBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.subscriber.adapter.OrgSubscriberAdapter;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.SubscriberCardAddObs;
import com.telranor.sso.logic.server.obs.bfan.SubscriberCardRefreshObs;
import com.telranor.sso.logic.server.obs.bfan.SubscriberOrganizationCardsObs;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.brasator.fancydialogs.FancyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose only content is the entry view added by initAddSubscriberCard; until that
 * method runs, screen and callbacks are null and no click handler exists.
 */
public class OrgSubscribeContent extends FrameLayout {
    private final LayoutInflater layoutInflater;
    /**
     * Styled attributes from XML. They stay null when the view is built with the Context-only
     * constructor, and then the plain, non-float entry layout is used.
     */
    private TypedArray typedArray;
    private BaseScreen<?, ?> screen;
    private OnSubscriberCardAddCallbacks callbacks;
    /**
     * Card list cache: null until the first successful fetch, then reused on every later click. A
     * response with no items is stored as an empty list, so it is not fetched again and step one
     * shows its no-data state.
     */
    private List<SubscriberCard> organizationCards;

    /**
     * Used when the view is created in code; leaves typedArray null.
     */
    public OrgSubscribeContent(Context context) {
        super(context);
        this.layoutInflater = LayoutInflater.from(context);
    }

    public OrgSubscribeContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.layoutInflater = LayoutInflater.from(context);
        // Reads the OrgSubscribeContent attribute set; only useFloatContent is read later, in
        // initAddSubscriberCard.
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgSubscribeContent, 0, 0);
    }

    public OrgSubscribeContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.layoutInflater = LayoutInflater.from(context);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgSubscribeContent, 0, 0);
    }

    public OrgSubscribeContent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.layoutInflater = LayoutInflater.from(context);
        this.typedArray = context.obtainStyledAttributes(attrs, R.styleable.OrgSubscribeContent, 0, 0);
    }

    /**
     * Stores the host screen and callbacks used by all later steps, picks the entry layout and
     * attaches it as a child together with the click that starts the flow. The flow cannot start
     * before this call, since the click listener is set only here.
     */
    public void initAddSubscriberCard(BaseScreen<?, ?> screen, OnSubscriberCardAddCallbacks callbacks) {
        this.screen = screen;
        this.callbacks = callbacks;

        // Example: useFloatContent set to true in XML selects the float layout; a missing
        // attribute or a null typedArray gives false and selects the plain one.
        boolean useFloatContent = this.typedArray != null && this.typedArray.getBoolean(R.styleable.OrgSubscribeContent_useFloatContent, false);
        SubscriberCardAddContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_content, null, false);
        binding.setModel(new BaseModel(screen));
        SubscriberCardAddFloatContentBinding floatBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_float_content, null, false);
        floatBinding.setModel(new BaseModel(screen));
        // Both layouts are inflated, each with its own model; only the chosen root is attached
        // below.
        View root = !useFloatContent ? binding.getRoot() : floatBinding.getRoot();
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks from a user who is not logged in do nothing here.
                if (GlobalUser.getInstance().isLogged(true)) {
                    // Load the organization cards once, then reuse them
                    if (getOrganizationCards() == null) {
                        new SubscriberOrganizationCardsObs(new BaseObs.BaseObsCallback<SubscriberCardsList>() {
                            // The loader is obtained once, when the callback object is created,
                            // and is shown and closed around the request.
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
                            public void onSuccess(SubscriberCardsList response) {
                                // A null item list becomes an empty list, so a null cache only
                                // ever means not yet loaded.
                                organizationCards = response.getItems() != null ? response.getItems() : new ArrayList<>();
                                addCardStepOne(null, null, organizationCards);
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                // Failures go to the host; the cache stays null, so the next click
                                // fetches again.
                                if (getCallbacks() != null)
                                    getCallbacks().onSubscriberCardFailed(throwable);
                            }
                        }).start(getScreen().getOwner());
                    } else addCardStepOne(null, null, organizationCards);
                }
            }
        });
        addView(root);
    }

    /**
     * Builds and shows the first dialog: a horizontal card picker and an email field. email and
     * cardId are null on the first entry and carry earlier values when coming back from step two
     * or the resend confirmation, so the field is refilled and the card id is handed to the
     * adapter. Next goes to code entry; the negative button asks for the code to be sent again for
     * the same email and card.
     */
    private void addCardStepOne(String email, String cardId, List<SubscriberCard> organizationCards) {
        SubscriberCardAddStepOneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_step_one, null, false);
        binding.setModel(new BaseModel(getScreen()));
        binding.subscriberCards.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.subscriberCards.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(24), ConvertUtils.dp2px(0)));
        // Selecting an item pushes the chosen id back into the same adapter through onUpdate, so
        // the adapter holds the selection that both buttons read with getSelectedCardId.
        binding.subscriberCards.setAdapter(new OrgSubscriberAdapter(getScreen(), organizationCards, cardId, new OrgSubscriberAdapter.OnSelectedPosition() {
            @Override
            public void onSelect(String cardId) {
                if (binding.subscriberCards.getAdapter() instanceof OrgSubscriberAdapter)
                    ((OrgSubscriberAdapter) binding.subscriberCards.getAdapter()).onUpdate(cardId);
            }
        }));

        screen.addShowNoDataCheck(organizationCards);
        // The no-data view shows when the list is null or empty, for example when the organization
        // returned no items.
        binding.generalNoData.noDataContent.setVisibility(organizationCards != null && !organizationCards.isEmpty() ? View.GONE : View.VISIBLE);

        AppDialogs.getInstance()
                .general(getScreen().getString(R.string.subscriber_cards_add_title),
                        getScreen().getString(R.string.subscriber_cards_add_email_info)).withView(binding.getRoot(), 0)
                .withPositiveButtonListener(getScreen().getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (binding.subscriberCards.getAdapter() instanceof OrgSubscriberAdapter) {
                            String selectedCardId = ((OrgSubscriberAdapter) binding.subscriberCards.getAdapter()).getSelectedCardId();
                            // The email is trimmed before it is carried into step two.
                            addCardStepTwo(binding.subscriberCardEmail.getText().toString().trim(), selectedCardId);
                        }
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.subscriber_cards_resend), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        if (binding.subscriberCards.getAdapter() instanceof OrgSubscriberAdapter) {
                            String selectedCardId = ((OrgSubscriberAdapter) binding.subscriberCards.getAdapter()).getSelectedCardId();
                            SubscriberCardCodeRefreshInput input = new SubscriberCardCodeRefreshInput();
                            // The resend request uses the current organization id, the trimmed
                            // email and the selected card, the same values step two would carry.
                            input.setOrgId(GlobalOrganization.getInstance().getId());
                            input.setEmail(binding.subscriberCardEmail.getText().toString().trim());
                            input.setCardId(selectedCardId);
                            addCardResendCodeStepOne(input);
                        }
                    }
                })
                .show(new AppDialogs.OnShowListener() {
                    @Override
                    public void onShow(FancyDialog dialog) {
                        if (dialog.getPositiveButton() != null) {
                            // Initial state before the field is filled: alpha follows whether an
                            // email was passed in, while the last setEnabled call leaves the
                            // button enabled only when cards exist. The watcher and setText below
                            // then set both again.
                            dialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(email));
                            dialog.getPositiveButton().setAlpha(!TextUtils.isEmpty(email) ? 1.0f : 0.5f);
                            dialog.getPositiveButton().setEnabled(organizationCards != null && !organizationCards.isEmpty());
                        }

                        if (dialog.getNegativeButton() != null) {
                            dialog.getNegativeButton().setEnabled(!TextUtils.isEmpty(email));
                            dialog.getNegativeButton().setAlpha(TextUtils.isEmpty(email) ? 0.5f : 1.0f);
                            dialog.getNegativeButton().setEnabled(organizationCards != null && !organizationCards.isEmpty());
                        }

                        // Each button needs a non-empty card list and text that RegexUtils accepts
                        // as an email. For example, with an empty list both stay disabled at alpha
                        // 0.5 whatever is typed.
                        binding.subscriberCardEmail.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                if (dialog.getPositiveButton() != null) {
                                    dialog.getPositiveButton().setEnabled(organizationCards != null && !organizationCards.isEmpty() && RegexUtils.isEmail(charSequence.toString()));
                                    dialog.getPositiveButton().setAlpha((organizationCards != null && !organizationCards.isEmpty() && RegexUtils.isEmail(charSequence.toString())) ? 1.0f : 0.5f);
                                }

                                if (dialog.getNegativeButton() != null) {
                                    dialog.getNegativeButton().setEnabled(organizationCards != null && !organizationCards.isEmpty() && RegexUtils.isEmail(charSequence.toString()));
                                    dialog.getNegativeButton().setAlpha((organizationCards == null || organizationCards.isEmpty() || !RegexUtils.isEmail(charSequence.toString())) ? 0.5f : 1.0f);
                                }
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                        // The watcher is registered before this setText, so the prefilled text
                        // goes through the same check. The field gets the email passed in,
                        // otherwise the logged-in user's email, otherwise an empty string.
                        binding.subscriberCardEmail.setText(!TextUtils.isEmpty(email) ? email :
                                (GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(GlobalUser.getInstance().getUser().getEmail()))
                                        ? GlobalUser.getInstance().getUser().getEmail() : "");
                    }
                });
    }

    /**
     * Shows the code entry dialog for the email and card chosen in step one. Next builds a
     * SubscriberCardCodeInput and hands it to step three; Back reopens step one with the same
     * email and card and the cached list.
     */
    private void addCardStepTwo(String email, String cardId) {
        SubscriberCardAddStepTwoBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_step_two, null, false);
        binding.setModel(new BaseModel(getScreen()));

        AppDialogs.getInstance()
                .general(getScreen().getString(R.string.subscriber_cards_add_title),
                        getScreen().getString(R.string.subscriber_cards_add_code_info)).withView(binding.getRoot())
                .withPositiveButtonListener(getScreen().getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        String code = binding.subscriberCardCode.getText().toString().trim();
                        SubscriberCardCodeInput input = new SubscriberCardCodeInput();
                        input.setOrgId(GlobalOrganization.getInstance().getId());
                        input.setEmail(email);
                        input.setCardId(cardId);
                        input.setCode(code);
                        addCardStepThree(input);
                    }
                })
                .withNegativeButtonListener(getScreen().getString(R.string.button_back), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        addCardStepOne(email, cardId, getOrganizationCards());
                    }
                })
                .show(new AppDialogs.OnShowListener() {
                    @Override
                    public void onShow(FancyDialog dialog) {
                        if (dialog.getPositiveButton() != null) {
                            // Next starts disabled because the code field starts empty.
                            dialog.getPositiveButton().setEnabled(false);
                            dialog.getPositiveButton().setAlpha(0.5f);
                        }

                        binding.subscriberCardCode.setEnabled(true);
                        binding.subscriberCardCode.setAlpha(1.0f);
                        binding.subscriberCardCode.setAnimationEnable(true);
                        binding.subscriberCardCode.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                // The verification code is complete at 5 characters
                                if (dialog.getPositiveButton() != null) {
                                    // Example: after 4 characters Next stays disabled at alpha
                                    // 0.5; at 5 it is enabled and the keyboard is hidden; deleting
                                    // back to 4 disables it again.
                                    dialog.getPositiveButton().setEnabled(charSequence.length() == 5);
                                    dialog.getPositiveButton().setAlpha(charSequence.length() == 5 ? 1.0f : 0.5f);
                                }
                                if (charSequence.length() == 5)
                                    KeyboardUtils.hideSoftInput(binding.subscriberCardCode);
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                    }
                });
    }

    /**
     * Sends the add request and shows the step three dialog only while the request runs, closing
     * it in onDone. The result goes to the host: the returned list on success, the throwable on
     * failure. No further dialog of this class follows.
     */
    private void addCardStepThree(SubscriberCardCodeInput subscriberCardCodeInput) {
        SubscriberCardAddStepThreeBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_add_step_three, null, false);
        binding.setModel(new BaseModel(getScreen()));

        AppDialogs dialog = AppDialogs.getInstance()
                .general(getScreen().getString(R.string.subscriber_cards_add_title),
                        getScreen().getString(R.string.subscriber_cards_add_process_info)).withView(binding.getRoot());

        new SubscriberCardAddObs(subscriberCardCodeInput, new BaseObs.BaseObsCallback<SubscriberCardsList>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onDone() {
                dialog.close();
            }

            @Override
            public void onSuccess(SubscriberCardsList response) {
                // With no callbacks set, the result is dropped.
                if (getCallbacks() != null)
                    getCallbacks().onSubscriberCardAdd(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getCallbacks() != null)
                    getCallbacks().onSubscriberCardFailed(throwable);
            }
        }).start(getScreen().getOwner());
    }

    /**
     * Asks the server to send the code again for the email and card from step one, showing this
     * dialog while the request runs. Success moves on to the confirmation dialog; failure is
     * passed to the host callbacks.
     */
    private void addCardResendCodeStepOne(SubscriberCardCodeRefreshInput data) {
        SubscriberCardResendStepOneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.subscriber_card_resend_step_one, null, false);
        binding.setModel(new BaseModel(getScreen()));

        AppDialogs dialog = AppDialogs.getInstance()
                .general(getScreen().getString(R.string.subscriber_cards_resend_title),
                        getScreen().getString(R.string.subscriber_cards_resend_process_info)).withView(binding.getRoot());

        new SubscriberCardRefreshObs(data, new BaseObs.BaseObsCallback<Success>() {
            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onDone() {
                dialog.close();
            }

            @Override
            public void onSuccess(Success response) {
                // The same input object is passed on, so the confirmation and the return to step
                // one use the email and card that were sent.
                addCardResendCodeStepTwo(data);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (getCallbacks() != null)
                    getCallbacks().onSubscriberCardFailed(throwable);
            }
        }).start(getScreen().getOwner());
    }

    private void addCardResendCodeStepTwo(SubscriberCardCodeRefreshInput data) {
        // The format string receives the email as its argument, so the message names the address
        // the code was sent to.
        String message = String.format(getScreen().getString(R.string.subscriber_cards_code_sent_info), data.getEmail());
        AppDialogs.getInstance().general(getScreen().getString(R.string.subscriber_cards_code_sent), message)
                .withPositiveButtonListener(getScreen().getString(R.string.button_finish), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // Finish returns to step one with the same email and card, so the user can
                        // go on to code entry.
                        addCardStepOne(data.getEmail(), data.getCardId(), getOrganizationCards());
                    }
                })
                .show();
    }

    private BaseScreen<?, ?> getScreen() {
        return screen;
    }

    private OnSubscriberCardAddCallbacks getCallbacks() {
        return callbacks;
    }

    private LayoutInflater getLayoutInflater() {
        return layoutInflater;
    }

    private List<SubscriberCard> getOrganizationCards() {
        return organizationCards;
    }

    /**
     * Host hooks: onSubscriberCardAdd receives the list returned after a successful add;
     * onSubscriberCardFailed receives the throwable from any failed request, whether the card
     * fetch, the resend or the add.
     */
    public interface OnSubscriberCardAddCallbacks {
        void onSubscriberCardAdd(SubscriberCardsList response);

        void onSubscriberCardFailed(Throwable t);
    }
}
