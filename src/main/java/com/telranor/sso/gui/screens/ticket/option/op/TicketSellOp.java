/*
 * Runs the sell option for one ticket inside a ticket screen: it fetches resale setup data, shows
 * a price field with the allowed range, lists the tickets to be sold with their bank details, and
 * then runs a fee quote and a sale request. The view returned by getContent starts empty and is
 * filled later, when the init request succeeds. The four local maps and the price limits are
 * shared state that every render step reads. The adjacent-ticket screen, the bank-edit screen and
 * bus events each add to or replace entries in those maps, and each screen result then rebuilds
 * the dynamic part of the view. A sale runs in this order: the save button checks price and
 * banking, the fee request builds a summary dialog, and its validate button sends the listing.
 */
package com.telranor.sso.gui.screens.ticket.option.op;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketOptionSellBinding;
import com.telranor.sso.databinding.TicketOptionSellItemBinding;
import com.telranor.sso.databinding.TicketSellSummaryContentBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.ticket.adjacent.TicketAdjacentScreen;
import com.telranor.sso.gui.screens.ticket.banking.TicketBankingScreen;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.models.TicketAdjacentData;
import com.telranor.sso.logic.models.TicketBankingEditData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.GetSellFeesObs;
import com.telranor.sso.logic.server.obs.tickets.TicketSellInitObs;
import com.telranor.sso.logic.server.obs.tickets.TicketSellObs;
import com.telranor.sso.utils.bus.AppBusListener;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBankInfo;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketFees;
import com.telranor.tickets.sdk.model.TicketFriend;
import com.telranor.tickets.sdk.model.TicketOptions;
import com.telranor.tickets.sdk.model.TicketOwner;
import com.telranor.tickets.sdk.model.TicketResellInfo;
import com.telranor.tickets.sdk.model.TicketResellInit;
import com.telranor.tickets.sdk.model.TicketResellPricing;
import com.telranor.tickets.sdk.model.TicketsList;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The constructor and getContent must both run before the sell flow works: the constructor
 * subscribes to bus updates, and getContent loads the data that every other method reads.
 */
public class TicketSellOp extends TicketBaseOp {
    /**
     * The price bounds are filled by the init response at scale 2, or with 0.00 when the response
     * omits them. They stay null until that response arrives.
     */
    private BigDecimal sellMinPrice;
    private BigDecimal sellMaxPrice;
    /**
     * The highest number of tickets allowed in one listing. It gates the adjacent-ticket button,
     * and it is 0 when the response omits it.
     */
    private BigDecimal sellMaxTickets;
    /**
     * One entry per ticket count from the init response. addTicketsRecordedContent reads it to
     * show the recorded price range for the current listing size.
     */
    private List<TicketResellPricing> sellPricingStats;

    /**
     * The tickets in the listing being built, keyed by ticket id. A ticket with an id already
     * present replaces the earlier entry, and insertion order is kept until addTicketsContent
     * sorts a copy for display.
     */
    private final LinkedHashMap<String, Ticket> localTicketsMap = new LinkedHashMap<>();
    /**
     * Known bank accounts keyed by internal id. They are offered as choices on the bank-edit
     * screen and filled from the init data, adjacent-ticket results and bus events.
     */
    private final LinkedHashMap<String, TicketBankInfo> localBankInfoMap = new LinkedHashMap<>();
    /**
     * Friends keyed by client id, passed to the adjacent-ticket screen so that friends' tickets
     * can be added to the listing.
     */
    private final LinkedHashMap<String, TicketFriend> localFriendsMap = new LinkedHashMap<>();
    /**
     * Sales delay keyed by ticket count, copied from the pricing stats. An example is 2 mapped to
     * the value that addSellEstimatedTime shows when two tickets are listed.
     */
    private final LinkedHashMap<Integer, BigDecimal> localEstimatedDelay = new LinkedHashMap<>();

    public TicketSellOp(@NonNull BaseScreen<?, ?> screen, @NonNull TicketEvent event, @NonNull Ticket ticket, @NonNull TicketBottomBarDataBlock data, @NonNull TicketOperationCallback callback) {
        super(screen, event, ticket, data, callback);
        // The listener is tied to the screen owner, so bank-info and friend events posted on the
        // app bus update the maps for as long as that owner is registered.
        AppBusProvider.Companion.getInstance().registerBusListener(screen.getOwner(), new SellBusListener());
    }

    /**
     * Inflates the sell layout with the adjacent button dimmed and the save button in its
     * not-ready tint, and then starts the init request. The root is returned at once, so the
     * content appears only after onSuccess fills it in.
     */
    public View getContent() {
        TicketOptionSellBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell, null, false);
        binding.setModel(new BaseModel(getScreen().getOwner()));
        binding.itemPrice.setHintTextColor(BaseBinding.getPrimaryColor());
        binding.itemAdjacent.setAlpha(0.5f);
        binding.itemSave.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6A6E73")));

        String cid = getTicket().getCategoryId();
        String uid = getTicket().getUserIntegrationId();
        String tid = getTicket().getTicketId();
        String eid = getTicketEvent().getId();
        // A ticket that is not yet listed sends an empty listing id.
        String lid = getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "";

        new TicketSellInitObs(cid, uid, tid, eid, lid, null, new BaseObs.BaseObsCallback<TicketResellInit>() {
            // The loader is taken when the callback object is built, so onStart and onDone show
            // and close the same instance.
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
            public void onSuccess(@NonNull TicketResellInit data) {
                AppHandler handler = new AppHandler();
                AppExecutorService service = new AppExecutorService();
                // The four maps are built on a worker thread. The results are only merged and
                // rendered inside handler.post, so every view and field update happens on the
                // handler's thread.
                service.execute(() -> {
                    LinkedHashMap<String, Ticket> map = addGetInitialTickets(data);
                    LinkedHashMap<String, TicketBankInfo> bank = addGetInitialBankInfo(data);
                    LinkedHashMap<String, TicketFriend> friend = addGetInitialFriends(data);
                    LinkedHashMap<Integer, BigDecimal> days = addGetInitialEstimatedDays(data);
                    handler.post(() -> {
                        // The executor is used for this one task only, so it is shut down as soon
                        // as the result is delivered.
                        service.shutdown();
                        // The init results are merged with putAll into maps that bus events may
                        // already have written to, and entries with the same key are replaced by
                        // the init data.
                        getLocalTicketsMap().putAll(map);
                        getLocalBankInfoMap().putAll(bank);
                        getLocalFriendsMap().putAll(friend);
                        getLocalEstimatedDelay().putAll(days);
                        // Rounding HALF_UP to two decimals makes the bounds compare and format the
                        // same way as typed prices. For example, a cap of 9.995 becomes 10.00.
                        sellMinPrice = data.getMinPriceCap() != null ? data.getMinPriceCap().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMaxPrice = data.getMaxPriceCap() != null ? data.getMaxPriceCap().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMaxTickets = data.getMaxTicketsPerListing() != null ? data.getMaxTicketsPerListing() : new BigDecimal(0);
                        sellPricingStats = data.getPricingStats() != null && data.getPricingStats() != null ? data.getPricingStats() : new ArrayList<>();
                        // The maximum price is shown unless the options block is present and its
                        // hide flag reads true.
                        shouldShowMaxPrice = data.getOptions() == null || !BooleanUtils.read(data.getOptions().getMustMaxPricingBeingHidden());
                        // Static content is rendered after the limits and flags are assigned,
                        // because it formats sellMinPrice and sellMaxPrice and reads
                        // shouldShowMaxPrice.
                        addInitStaticContent(binding);
                        addInitDynamicContent(binding);
                    }, getScreen().getOwner());
                }, getScreen().getOwner());
            }

            @Override
            public void onFailure(@Nullable Throwable error) {
                // The dialog cannot be dismissed, and OK triggers a back press, so the screen
                // leaves when the setup data cannot be loaded.
                AppDialogs.getInstance().error(AppErrorManager.getInstance().getErrorAsString(error))
                        .withCancelable(false).withPositiveButtonListener(getString(R.string.button_ok), () -> getScreen().getOnBackPressedDispatcher().onBackPressed())
                        .show();
            }
        }).start(getScreen().getOwner());

        return binding.getRoot();
    }

    /**
     * Maps each listed ticket from the init response by ticket id. A later duplicate id overwrites
     * an earlier one, and a null response or a null listing gives an empty map.
     */
    private LinkedHashMap<String, Ticket> addGetInitialTickets(TicketResellInit init) {
        LinkedHashMap<String, Ticket> map = new LinkedHashMap<>();
        if (init != null && init.getListing() != null)
            for (Ticket t : init.getListing())
                map.put(t.getTicketId(), t);
        return map;
    }

    /**
     * Collects the bank accounts known at start. The default account counts only when its state is
     * exactly "stored", which keeps out a null state. Accounts attached to listed tickets are
     * added afterwards, so for a shared internal id the ticket's copy replaces the default one.
     */
    private LinkedHashMap<String, TicketBankInfo> addGetInitialBankInfo(TicketResellInit init) {
        LinkedHashMap<String, TicketBankInfo> map = new LinkedHashMap<>();
        if (init != null && init.getDefaultBankingInformations() != null) {
            TicketBankInfo bank = init.getDefaultBankingInformations();
            if (Optional.ofNullable(bank.getState()).orElse("").equals("stored"))
                map.put(bank.getBankingInformationInternalId(), bank);
        }
        if (init != null && init.getListing() != null)
            for (Ticket ticket : init.getListing())
                if (ticket.getResellInfo() != null && ticket.getResellInfo().getBankingInformation() != null) {
                    TicketBankInfo bank = ticket.getResellInfo().getBankingInformation();
                    map.put(bank.getBankingInformationInternalId(), bank);
                }
        return map;
    }

    /**
     * Maps the friends from the init response by client id, and returns an empty map when the
     * response has none.
     */
    private LinkedHashMap<String, TicketFriend> addGetInitialFriends(TicketResellInit init) {
        LinkedHashMap<String, TicketFriend> map = new LinkedHashMap<>();
        if (init != null && init.getFriends() != null)
            for (TicketFriend friend : init.getFriends())
                map.put(friend.getClientId(), friend);
        return map;
    }

    /**
     * Turns each pricing-stats entry into a ticket count mapped to its sales delay. The count is
     * truncated to an int, and a later entry with the same count wins.
     */
    private LinkedHashMap<Integer, BigDecimal> addGetInitialEstimatedDays(TicketResellInit init) {
        LinkedHashMap<Integer, BigDecimal> map = new LinkedHashMap<>();
        if (init.getPricingStats() != null)
            for (TicketResellPricing pr : init.getPricingStats())
                map.put(pr.getNumberOfTickets().intValue(), pr.getSalesDelay());
        return map;
    }

    /**
     * Sets up the price field, the min/max label and the resales counter. It runs once per
     * successful init, so the text watcher is attached only once.
     */
    private void addInitStaticContent(TicketOptionSellBinding binding) {
        binding.itemPrice.setHintTextColor(ColorUtils.setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f));
        // The hint shows zero in the shared price format, because the field is left empty whenever
        // the parsed amount is zero.
        binding.itemPrice.setHint(getPriceFormat().format(0D));
        binding.itemPrice.setTextColor(BaseBinding.getPrimaryColor());
        binding.itemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typed digits are read as cents
                String price = s.toString().trim();
                // The euro sign, commas, dots and all whitespace are stripped, which leaves only
                // the digits the user typed. For example, "12,34 €" becomes "1234".
                price = TextUtils.isEmpty(price) ? "" : price.replaceAll("[€,.]", "").replaceAll("\\s+", "");
                // Anything that is not pure digits after stripping counts as zero. Pure digits are
                // set to scale 2 and then divided by 100 at that scale with FLOOR. For example,
                // "1234" becomes 1234.00 and then 12.34.
                BigDecimal amount = !TextUtils.isEmpty(price) && TextUtils.isDigitsOnly(price) ? new BigDecimal(price).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                String formatted = getPriceFormat().format(amount);
                // The watcher is detached while the text is rewritten. setText would otherwise
                // call afterTextChanged again and loop without end.
                binding.itemPrice.removeTextChangedListener(this);
                boolean isZero = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(amount);
                // A zero amount clears the field so the hint shows, instead of a formatted zero.
                binding.itemPrice.setText(!isZero ? formatted : "");
                // When the formatted text ends with "€", the cursor goes two characters before the
                // end, so the next digits land ahead of the currency suffix. Otherwise it goes to
                // the end, or to 0 for an empty field.
                binding.itemPrice.setSelection(!isZero ? formatted.endsWith("€") ? formatted.length() - 2 : formatted.length() : 0);
                binding.itemPrice.addTextChangedListener(this);
                // The save button captures the price at the time it is built, so it is rebuilt
                // after each edit to pick up the new value.
                addTicketsSaveButtonContent(binding);
            }
        });
        // Setting empty text runs the watcher once, which builds the save button before the
        // dynamic content does.
        binding.itemPrice.setText("");

        binding.itemMinMax.setVisibility(View.VISIBLE);
        String template;
        // The template and its arguments are chosen under the same flag, so the max-price template
        // always gets two prices and the min-only template gets one.
        if (isShouldShowMaxPrice())
            template = getString(R.string.ticket_option_sell_price_min_max);
        else
            template = getString(R.string.ticket_option_sell_price_min);
        String minMaxText;
        if (isShouldShowMaxPrice())
            minMaxText = String.format(Locale.getDefault(), template, getPriceFormat().format(getSellMinPrice()), getPriceFormat().format(getSellMaxPrice()));
        else
            minMaxText = String.format(Locale.getDefault(), template, getPriceFormat().format(getSellMinPrice()));
        binding.itemMinMax.setText(minMaxText);
        binding.itemMinMax.setVisibility(!TextUtils.isEmpty(minMaxText) ? View.VISIBLE : View.INVISIBLE);

        // The resale count falls back to zero when the ticket has no resell info or no count, and
        // then the dedicated zero-resales string is shown instead of the counted format.
        BigDecimal listedAndSold = Optional.of(getTicket()).map(Ticket::getResellInfo).map(TicketResellInfo::getNumberTicketListedAndSold).orElse(BigDecimal.ZERO);
        binding.itemResalesMade.setText(listedAndSold.intValue() == 0 ? getString(R.string.ticket_option_resell_made_0) : String.format(Locale.getDefault(), getString(R.string.ticket_option_resell_made), listedAndSold.intValue()));
        binding.itemResalesMade.setVisibility(View.VISIBLE);
    }

    /**
     * Re-renders every part that depends on the ticket map. It runs after init, after an adjacent
     * ticket is added and after a bank edit. The price field is not touched, so a price the user
     * typed is kept.
     */
    private void addInitDynamicContent(TicketOptionSellBinding binding) {
        addTicketsRecordedContent(binding);
        addTicketsContent(binding);
        addTicketsAdjacentButtonContent(binding);
        addTicketsSaveButtonContent(binding);
        addSellEstimatedTime(binding);
    }

    /**
     * Shows the recorded min and max prices from the stats entry whose ticket count equals the
     * current listing size. The label is hidden when no entry matches. For example, with three
     * tickets listed, only an entry for 3 tickets is used.
     */
    private void addTicketsRecordedContent(TicketOptionSellBinding binding) {
        TicketResellPricing pricing = getSellPricingStats().stream().filter(p -> p.getNumberOfTickets().intValue() == getLocalTicketsMap().size()).findFirst().orElse(null);
        String min = pricing != null ? getPriceFormat().format(pricing.getMinPrice()) : "--";
        String max = pricing != null ? getPriceFormat().format(pricing.getMaxPrice()) : "--";
        binding.itemRecorded.setText(AppEncode.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_recorded), BaseBinding.getPrimaryColor(), min, BaseBinding.getPrimaryColor(), max)));
        binding.itemRecorded.setVisibility(pricing != null ? View.VISIBLE : View.GONE);
    }

    private void addTicketsContent(TicketOptionSellBinding binding) {
        // Tickets are ordered for display with those without seating first, then those whose
        // seating has no chain id, and then the rest by chain id in string order. The local map
        // itself keeps its insertion order.
        LinkedHashMap<String, Ticket> tickets = getLocalTicketsMap().entrySet().stream().sorted(Map.Entry.comparingByValue((t1, t2) -> {
            if (t1.getSeating() == null && t2.getSeating() == null)
                return 0;
            if (t1.getSeating() == null)
                return -1;
            if (t2.getSeating() == null)
                return 1;
            String chainId1 = t1.getSeating().getChainId();
            String chainId2 = t2.getSeating().getChainId();
            if (chainId1 == null && chainId2 == null)
                return 0;
            if (chainId1 == null)
                return -1;
            if (chainId2 == null)
                return 1;
            return chainId1.compareTo(chainId2);
        })).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (u, v) -> u, LinkedHashMap::new));

        // The container is cleared first because this method runs again on every rebuild, and
        // without the clear the cards would be added twice.
        binding.itemTicketsContainer.removeAllViews();
        for (Map.Entry<String, Ticket> e : tickets.entrySet()) {
            Ticket ticket = e.getValue();
            TicketOptions options = ticket != null ? ticket.getOptions() : null;
            TicketOwner owner = ticket != null ? ticket.getOwner() : null;
            // Each card shows the bank account on the ticket's own resell info, not the default
            // account. A ticket without one shows empty beneficiary and IBAN fields.
            TicketBankInfo bankInfo = ticket != null && ticket.getResellInfo() != null && ticket.getResellInfo().getBankingInformation() != null ? ticket.getResellInfo().getBankingInformation() : null;
            TicketOptionSellItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell_item, null, false);
            item.setModel(new BaseModel(getScreen().getOwner()));
            item.itemOwner.setText(owner != null ? (owner.getFirstname() + " " + owner.getLastname()) : getScreen().getString(R.string.ticket_option_mine));
            addHeaderBackground(item.itemOwner);
            addShortData(getScreen(), item.itemInfoLabels, item.itemInfoValues, ticket);
            item.itemBankBeneficiary.setText(bankInfo != null ? bankInfo.getName() : "");
            item.itemBankIban.setText(bankInfo != null ? bankInfo.getIBAN() : "");
            // Editing is offered when the ticket has no options block or when its
            // IBAN-modification flag reads true.
            item.itemBankEdit.setVisibility(options == null || BooleanUtils.read(options.isIbanModificationInListingAllowed()) ? View.VISIBLE : View.GONE);
            item.itemBankEdit.setOnClickListener(v -> {
                // The bank-edit screen gets this ticket's current account as the starting value
                // and every known account as the choices.
                Intent intent = TicketBankingScreen.getOpenScreen(new TicketBankingEditData(bankInfo, new ArrayList<>(getLocalBankInfoMap().values())));
                getScreen().startActivityForResult(intent, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                        AppHandler handler = new AppHandler();
                        AppExecutorService service = new AppExecutorService();
                        service.execute(() -> {
                            // The edit result is read from the extras under this fixed key, on a
                            // worker thread like the init data.
                            TicketBankingEditData result = data.getExtras().getParcelable("EXTRA_TICKET_BANK_EDIT_DATA");
                            if (ticket != null && result != null) {
                                // The ticket object shared with the local map is changed in place:
                                // it gets a new resell info when needed and the selected account.
                                // It is then put back under its own id.
                                TicketResellInfo resellInfo = ticket.getResellInfo() != null ? ticket.getResellInfo() : new TicketResellInfo();
                                resellInfo.setBankingInformation(result.getSelectedValue());
                                ticket.setResellInfo(resellInfo);
                                getLocalTicketsMap().put(ticket.getTicketId(), ticket);
                            }
                            handler.post(() -> {
                                service.shutdown();
                                // The whole dynamic content is rebuilt on the handler, so the
                                // card, the bank check on the save button and the other dependent
                                // parts reflect the new account.
                                addInitDynamicContent(binding);
                            }, getScreen().getOwner());
                        }, getScreen().getOwner());
                    }
                });
            });
            // A 16 dp spacer follows every card, including the last one.
            Space space = new Space(item.getRoot().getContext());
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(16)));
            binding.itemTicketsContainer.addView(item.getRoot());
            binding.itemTicketsContainer.addView(space);
        }
    }

    private void addTicketsAdjacentButtonContent(TicketOptionSellBinding binding) {
        // Adding tickets is allowed only while the listing is below the per-listing maximum. For
        // example, with a maximum of 4 the button works at 3 tickets and is disabled and dimmed at
        // 4. A maximum of 0 keeps it disabled.
        binding.itemAdjacent.setEnabled(getLocalTicketsMap().size() < getSellMaxTickets().intValue());
        binding.itemAdjacent.setAlpha(getLocalTicketsMap().size() < getSellMaxTickets().intValue() ? 1 : 0.5f);
        binding.itemAdjacent.setOnClickListener(v -> {
            // The adjacent screen gets the event id, the client id, an empty string and the user
            // integration id, each null replaced by an empty string. It also gets copies of the
            // current tickets and friends.
            Intent intent = TicketAdjacentScreen.getOpenScreen(new TicketAdjacentData(
                    Optional.ofNullable(getTicketEvent().getId()).orElse(""),
                    Optional.ofNullable(getTicket().getClientId()).orElse(""),
                    "",
                    Optional.ofNullable(getTicket().getUserIntegrationId()).orElse(""),
                    new ArrayList<>(getLocalTicketsMap().values()),
                    new ArrayList<>(getLocalFriendsMap().values())
            ));
            getScreen().startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    Ticket result = data.getExtras().getParcelable("EXTRA_TICKET");
                    if (result != null) {
                        // The returned ticket is added, or it replaces the entry with the same id.
                        // Its bank account, if it has one, also becomes a choice for later bank
                        // edits.
                        getLocalTicketsMap().put(result.getTicketId(), result);
                        Optional.ofNullable(result.getResellInfo()).map(TicketResellInfo::getBankingInformation).ifPresent(bank -> getLocalBankInfoMap().put(bank.getBankingInformationInternalId(), bank));
                        addInitDynamicContent(binding);
                    }
                }
            });
        });
    }

    /**
     * Builds the save button for the price currently typed. The tint shows whether the sale is
     * ready, but the click listener runs its own checks, so the button never blocks a tap.
     */
    private void addTicketsSaveButtonContent(TicketOptionSellBinding binding) {
        String price = Objects.requireNonNull(binding.itemPrice.getText()).toString().trim();
        price = TextUtils.isEmpty(price) ? "" : price.replaceAll("[€,.]", "").replaceAll("\\s+", "");
        // This is the same cents parsing as the price watcher, and the two must stay in step. The
        // value sellPrice is final for this listener, which is why the button is rebuilt after each
        // keystroke.
        BigDecimal sellPrice = !TextUtils.isEmpty(price) && TextUtils.isDigitsOnly(price) ? new BigDecimal(price).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
        // Ready means the price is within limits and every listed ticket has a bank account. Only
        // the tint reflects this state.
        boolean ok = isReadyForSale(sellPrice, new ArrayList<>(getLocalTicketsMap().values()));
        binding.itemSave.setBackgroundTintList(ok ? ColorStateList.valueOf(AppUtils.getColor(R.color.ticket_resell_button, BaseBinding.getPrimaryColor())) : ColorStateList.valueOf(Color.parseColor("#6A6E73")));
        // The previous listener, which holds an older price, is replaced so that only the current
        // price is submitted.
        binding.itemSave.setOnClickListener(null);
        binding.itemSave.setOnClickListener(v -> {
            // The price check runs before the bank check, so a sale with both problems reports
            // only the price.
            if (!isInLimits(sellPrice)) {
                // The primary color is masked to its low 24 bits and printed as six hex digits,
                // which drops the alpha channel. For example, 0xFF336699 becomes "#336699".
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_price_error_title), String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_error_message), String.format("#%06X", (0xFFFFFF & BaseBinding.getPrimaryColor())), getPriceFormat().format(sellMinPrice), getPriceFormat().format(sellMaxPrice)))
                        .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                return;
            }
            // An empty listing also fails this check and shows the bank error.
            if (!isBankInfoCompleted(new ArrayList<>(getLocalTicketsMap().values()))) {
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_bank_error_title), getString(R.string.ticket_option_sell_bank_error_message))
                        .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                return;
            }
            // Both checks passed, so the fee quote is requested. The summary and the actual sale
            // follow from its result.
            addCalculateFees(sellPrice);
        });
    }

    /**
     * Looks up the sales delay for the current ticket count and shows it as a scrolling label. The
     * label is hidden when the delay rounds to zero days or no delay is known for that count.
     */
    private void addSellEstimatedTime(TicketOptionSellBinding binding) {
        LinkedHashMap<String, Ticket> map = getLocalTicketsMap();
        int count = map != null ? map.size() : 0;
        // A ticket count with no stats entry gets a delay of zero, which hides the label.
        BigDecimal delay = Optional.ofNullable(getLocalEstimatedDelay().get(count)).orElse(BigDecimal.ZERO);
        // The delay is divided by 24 and rounded up, and the result is used only for visibility.
        // For example, a delay of 5 gives 1 and shows the label, while 0 gives 0 and hides it.
        BigDecimal days = delay.divide(BigDecimal.valueOf(24), 0, RoundingMode.CEILING);
        // The plural form and the displayed number both use the raw delay truncated to an int, not
        // the rounded days value.
        String estimate = getScreen().getResources().getQuantityString(R.plurals.ticket_option_time_estimate, delay.intValue(), delay.intValue());
        binding.itemTimeEstimate.setVisibility(days == null || days.intValue() == 0 ? View.GONE : View.VISIBLE);
        // The text is padded with spaces on both sides, and the view is marked selected. A
        // TextView with marquee ellipsizing scrolls only while it is selected.
        binding.itemTimeEstimate.setText(MessageFormat.format("            {0}            ", estimate));
        binding.itemTimeEstimate.setSelected(true);
    }

    /**
     * Stamps the price and the listing id onto every listed ticket, asks the server for fees on
     * that list, and shows a non-cancelable summary. Validating the summary starts addSellProcess
     * with the same list.
     */
    private void addCalculateFees(BigDecimal price) {
        String uid = getTicket().getUserIntegrationId();
        String lid = getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "";
        TicketsList body = new TicketsList();
        // peek changes the shared ticket objects themselves. The map entries keep the new price
        // and listing id even if the user cancels the summary, and a ticket without resell info
        // gets a new one.
        body.setItems(getLocalTicketsMap().values().stream().peek(ticket -> {
            TicketResellInfo resellInfo = ticket.getResellInfo();
            if (resellInfo == null) {
                resellInfo = new TicketResellInfo();
                ticket.setResellInfo(resellInfo);
            }
            resellInfo.setPrice(price);
            resellInfo.setListingId(lid);
        }).collect(Collectors.toList()));

        new GetSellFeesObs(uid == null ? "" : uid, body, new BaseObs.BaseObsCallback<TicketFees>() {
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
            public void onSuccess(@NonNull TicketFees data) {
                BigDecimal fee = data.getFeesAmount() != null ? data.getFeesAmount().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                // The gross amount is the unit price times the number of tickets. For example,
                // 25.00 × 3 gives 75.00.
                BigDecimal total = price.multiply(new BigDecimal(getLocalTicketsMap().size()));
                String priceText = getPriceFormat().format(price);
                String feeText = getPriceFormat().format(fee);
                String totalText = getPriceFormat().format(total);
                // The net amount is the gross amount minus the single fee total from the server.
                // For example, 75.00 − 4.50 gives 70.50.
                String netText = getPriceFormat().format(total.subtract(fee));
                TicketSellSummaryContentBinding summary = TicketSellSummaryContentBinding.inflate(getLayoutInflater());
                summary.itemSummaryCount.setText(String.valueOf(body.getItems() != null ? body.getItems().size() : 0));
                summary.itemSummaryPrice.setText(priceText);
                summary.itemSummaryPriceWeb.setText(totalText);
                // The minus sign is added only when the fee's integer part is above zero. A fee of
                // 0.50 has intValue 0 and is shown without the sign.
                summary.itemSummaryFees.setText(fee.intValue() > 0 ? MessageFormat.format("-{0}", feeText) : feeText);
                summary.itemSummaryTotal.setText(netText);
                // Validate passes the gross total, not the net amount, to addSellProcess, where it
                // appears in the success message. Cancel only closes the dialog.
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_summary), "")
                        .withView(summary.getRoot())
                        .withCancelable(false)
                        .withPositiveButtonListener(getString(R.string.button_validate), () -> addSellProcess(total, body))
                        .withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show();
            }

            @Override
            public void onFailure(@Nullable Throwable error) {
                getListener().onOperationError(error);
            }
        }).start(getScreen().getOwner());
    }

    /**
     * Sends the listing with null event and user ids replaced by empty strings. On success it
     * shows a non-cancelable dialog whose validate button reports the updated event to the
     * operation callback.
     */
    private void addSellProcess(BigDecimal total, TicketsList body) {
        String eid = getTicketEvent().getId();
        String uid = getTicket().getUserIntegrationId();
        new TicketSellObs(eid == null ? "" : eid, uid == null ? "" : uid, body, new BaseObs.BaseObsCallback<TicketsList>() {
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
            public void onSuccess(@NonNull TicketsList data) {
                // The message is formatted with the six-digit primary color and the gross total
                // from the summary step.
                String message = String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_success_message), String.format("#%06X", (0xFFFFFF & BaseBinding.getPrimaryColor())), getPriceFormat().format(total));
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_success_title), message)
                        .withCancelable(false)
                        .withPositiveButtonListener(getString(R.string.button_validate), () -> getListener().onOperationDone(getOperationDoneData(data)))
                        .show();
            }

            @Override
            public void onFailure(@Nullable Throwable error) {
                getListener().onOperationError(error);
            }
        }).start(getScreen().getOwner());
    }

    /**
     * Merges the tickets returned by the sale into the current event. Returned tickets replace
     * event tickets with the same id, and returned ids not already in the event are ignored. The
     * event object is changed and returned.
     */
    private TicketEvent getOperationDoneData(TicketsList data) {
        TicketEvent event = getTicketEvent();
        // Duplicate ids keep the first occurrence, and a null response or null items list gives an
        // empty map.
        Map<String, Ticket> results = data != null && data.getItems() != null ? data.getItems().stream().collect(Collectors.toMap(Ticket::getTicketId, a -> a, (i, j) -> i, LinkedHashMap::new)) : new LinkedHashMap<>();
        Map<String, Ticket> tickets = event.getTickets() != null ? event.getTickets().stream().collect(Collectors.toMap(Ticket::getTicketId, a -> a, (i, j) -> i, LinkedHashMap::new)) : new LinkedHashMap<>();
        results.forEach((uuid, ticket) -> {
            if (tickets.containsKey(uuid))
                tickets.put(uuid, ticket);
        });
        // The event's ticket order is kept because the merged map is a LinkedHashMap built from
        // the original list.
        event.setTickets(new ArrayList<>(tickets.values()));
        return event;
    }

    /**
     * Combines the price check and the bank check that control the save button's tint.
     */
    private boolean isReadyForSale(BigDecimal newSellPiecePrice, List<Ticket> currentListing) {
        return isInLimits(newSellPiecePrice) && isBankInfoCompleted(currentListing);
    }

    /**
     * A price passes when it is positive and lies between the min and max caps, both ends
     * included. The comparison uses float values. If the server sent no max cap, the max is 0.00
     * and no positive price passes.
     */
    private boolean isInLimits(BigDecimal newSellPiecePrice) {
        return newSellPiecePrice != null && newSellPiecePrice.floatValue() > 0f && newSellPiecePrice.floatValue() >= getSellMinPrice().floatValue() && newSellPiecePrice.floatValue() <= getSellMaxPrice().floatValue();
    }

    /**
     * True only when the list is non-empty and every ticket has resell info with a bank account.
     */
    private boolean isBankInfoCompleted(List<Ticket> currentListing) {
        return currentListing != null && !currentListing.isEmpty() && currentListing.stream().noneMatch(t -> t.getResellInfo() == null || t.getResellInfo().getBankingInformation() == null);
    }

    private LinkedHashMap<String, Ticket> getLocalTicketsMap() {
        return localTicketsMap;
    }

    private LinkedHashMap<String, TicketBankInfo> getLocalBankInfoMap() {
        return localBankInfoMap;
    }

    private LinkedHashMap<String, TicketFriend> getLocalFriendsMap() {
        return localFriendsMap;
    }

    private LinkedHashMap<Integer, BigDecimal> getLocalEstimatedDelay() {
        return localEstimatedDelay;
    }

    private BigDecimal getSellMinPrice() {
        return sellMinPrice;
    }

    private BigDecimal getSellMaxPrice() {
        return sellMaxPrice;
    }

    private BigDecimal getSellMaxTickets() {
        return sellMaxTickets;
    }

    private List<TicketResellPricing> getSellPricingStats() {
        return sellPricingStats;
    }

    /**
     * This defaults to true, so the max price is shown until an init response says otherwise.
     */
    private boolean shouldShowMaxPrice = true;

    public boolean isShouldShowMaxPrice() {
        return this.shouldShowMaxPrice;
    }

    /**
     * Receives bank accounts and friends posted on the app bus and adds or replaces them in the
     * local maps by their ids. MAIN_ORDERED delivers each event on the main thread in posting
     * order. Nothing is re-rendered here, so the new entries show up the next time a screen is
     * opened with these maps.
     */
    public class SellBusListener extends AppBusListener {
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(TicketBankInfo data) {
            getLocalBankInfoMap().put(data.getBankingInformationInternalId(), data);
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(TicketFriend data) {
            getLocalFriendsMap().put(data.getClientId(), data);
        }
    }
}
