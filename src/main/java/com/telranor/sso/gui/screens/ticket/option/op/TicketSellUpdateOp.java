/*
 * Edits an existing resale listing for a ticket. getContent inflates the form and starts an init
 * request. A worker executor turns the init result into working maps (tickets, bank accounts,
 * friends, delays by ticket count) and an independent snapshot of the listing, then hands them to
 * an AppHandler that fills the price fields and renders the form. Typing a price, changing a
 * ticket's bank account or adding an adjacent ticket changes the working maps and re-renders; save
 * is enabled only when price, bank details or ticket count differ from the snapshot. Saving runs
 * limit and bank checks, a fees request, a summary dialog and the update request. Update and
 * cancel both report an event whose tickets are replaced by the returned ones.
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

import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketOptionSellItemBinding;
import com.telranor.sso.databinding.TicketOptionSellUpdateBinding;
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
import com.telranor.sso.logic.server.obs.tickets.TicketSellCancelObs;
import com.telranor.sso.logic.server.obs.tickets.TicketSellInitObs;
import com.telranor.sso.logic.server.obs.tickets.TicketSellUpdateObs;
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
import com.blankj.utilcode.util.GsonUtils;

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
import java.util.function.Function;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TicketSellUpdateOp extends TicketBaseOp {
    /**
     * Stays true until the init result arrives; it becomes false only when the result has options
     * and their hide-max-price flag reads true.
     */
    private boolean shouldShowMaxPrice = true;

    /**
     * Deep copies of the listing taken at init and never edited afterwards; they are the baseline
     * for isBankInfoChanged and isListingChanged.
     */
    private final List<Ticket> initialListing = new ArrayList<>();
    /**
     * Working set of listed tickets keyed by ticket id, in insertion order. Bank edits and
     * adjacent results change it. Its size picks the pricing stats and estimated delay, enables
     * the adjacent button and multiplies the fee total.
     */
    private final LinkedHashMap<String, Ticket> localTicketsMap = new LinkedHashMap<>();
    /**
     * Bank accounts the banking screen can offer, keyed by internal id. They come from the init
     * default, from each ticket's resell info, from bus messages and from adjacent results; a
     * later put with the same id replaces the value but keeps its position.
     */
    private final LinkedHashMap<String, TicketBankInfo> localBankInfoMap = new LinkedHashMap<>();
    private final LinkedHashMap<String, TicketFriend> localFriendsMap = new LinkedHashMap<>();
    /**
     * Key is a ticket count and value the sales delay for that count, which addSellEstimatedTime
     * reads as hours.
     */
    private final LinkedHashMap<Integer, BigDecimal> localEstimatedDelay = new LinkedHashMap<>();

    /**
     * Current unit price, at scale 2 and zero when the server sends none. These fields stay null
     * until init succeeds, and the render methods run only after they are set.
     */
    private BigDecimal sellPricePrice;
    private BigDecimal sellMinPrice;
    private BigDecimal sellMaxPrice;
    /**
     * Zero when absent, which leaves the adjacent button disabled because no map size is below
     * zero.
     */
    private BigDecimal sellMaxTickets;
    private List<TicketResellPricing> sellPricingStats;

    public TicketSellUpdateOp(BaseScreen<?, ?> screen, TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption, TicketOperationCallback listener) {
        super(screen, ticketEvent, ticket, ticketOption, listener);

        // Registering here, against the screen's owner, lets bank and friend messages posted while
        // this op exists reach the local maps before the form is even rendered.
        AppBusProvider.Companion.getInstance().registerBusListener(screen.getOwner(), new SellBusListener());
    }

    public View getContent() {
        // Inflated with no parent and returned at once while the init request runs, so the fields
        // fill in only later, from onSuccess.
        final TicketOptionSellUpdateBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell_update, null, false);

        binding.setModel(new BaseModel(getScreen().getOwner()));

        binding.itemPrice.setHintTextColor(BaseBinding.getPrimaryColor());
        // Starts with the same neutral tint that addTicketsSaveButtonContent uses when save is not
        // allowed.
        binding.itemSave.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6A6E73")));

        // The listing id is sent as an empty string when the ticket has no listing info or listing
        // id.
        new TicketSellInitObs(getTicket().getCategoryId(), getTicket().getUserIntegrationId(), getTicket().getTicketId(), getTicketEvent().getId(),
                getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "",
                null, new BaseObs.BaseObsCallback<TicketResellInit>() {
            // Each callback owns one loader: onStart shows it and onDone closes it.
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
            public void onSuccess(TicketResellInit data) {
                // Building the maps, including one JSON round trip per ticket, runs on the
                // executor. The results are applied only inside the posted block.
                final AppHandler handler = new AppHandler();
                final AppExecutorService service = new AppExecutorService();

                service.execute(() -> {
                    final LinkedHashMap<String, Ticket> mapRequest = addGetInitialTickets(data);
                    final LinkedHashMap<String, TicketBankInfo> bankRequests = addGetInitialBankInfo(data);
                    final List<Ticket> initialListing = addGetInitialListing(data);
                    final LinkedHashMap<String, TicketFriend> friendRequests = addGetInitialFriends(data);
                    final LinkedHashMap<Integer, BigDecimal> estimationRequest = addGetInitialEstimatedDays(data);

                    handler.post(() -> {
                        // The executor has done its single task by now, so it is shut down before
                        // the results are applied.
                        service.shutdown();

                        // Results are merged into the existing collections with addAll and putAll
                        // rather than replacing them.
                        getInitialListing().addAll(initialListing);
                        getLocalTicketsMap().putAll(mapRequest);
                        getLocalBankInfoMap().putAll(bankRequests);
                        getLocalFriendsMap().putAll(friendRequests);
                        getLocalEstimatedDelay().putAll(estimationRequest);

                        // Example: a price of 12.345 becomes 12.35 under HALF_UP, and a missing
                        // price becomes 0.00. Scale 2 matches the prices parsed from the field.
                        sellPricePrice = data.getTicketsPrice() != null ? data.getTicketsPrice().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMinPrice = data.getMinPriceCap() != null ? data.getMinPriceCap().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMaxPrice = data.getMaxPriceCap() != null ? data.getMaxPriceCap().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMaxTickets = data.getMaxTicketsPerListing() != null ? data.getMaxTicketsPerListing() : new BigDecimal(0);
                        // An empty list instead of null lets the stats stream in
                        // addInitStaticContent run without a null check.
                        sellPricingStats = data.getPricingStats() != null && data.getPricingStats() != null ? data.getPricingStats() : new ArrayList<>();
                        shouldShowMaxPrice = data.getOptions() == null || !BooleanUtils.read(data.getOptions().getMustMaxPricingBeingHidden());

                        // Static content goes first: setting the initial price fires the watcher,
                        // which already computes the save state. Dynamic content then builds the
                        // cards, the buttons and the estimate.
                        addInitStaticContent(binding);
                        addInitDynamicContent(binding);
                        addInitCancelButtonContent(binding);
                    }, getScreen().getOwner());
                }, getScreen().getOwner());
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The dialog cannot be dismissed, and OK backs out of the screen, so a form
                // without init data is never left open.
                AppDialogs.getInstance().error(AppErrorManager.getInstance().getErrorAsString(throwable)).withCancelable(false)
                        .withPositiveButtonListener(getString(R.string.button_ok), () -> getScreen().getOnBackPressedDispatcher().onBackPressed()).show();
            }
        }).start(getScreen().getOwner());

        return binding.getRoot();
    }

    /**
     * The JSON round trip yields separate Ticket objects, so the resell and bank changes made on
     * the map's tickets never reach this baseline. Null data or listing gives an empty list.
     */
    private List<Ticket> addGetInitialListing(TicketResellInit data) {
        final List<Ticket> initialListing = new ArrayList<>();

        if (data != null && data.getListing() != null) {
            for (Ticket ticket : data.getListing()) {
                initialListing.add(GsonUtils.fromJson(GsonUtils.toJson(ticket, Ticket.class), Ticket.class));
            }
        }

        return initialListing;
    }

    /**
     * Keeps the server's own Ticket objects keyed by id. With a duplicate id the last ticket wins.
     */
    private LinkedHashMap<String, Ticket> addGetInitialTickets(TicketResellInit data) {
        final LinkedHashMap<String, Ticket> map = new LinkedHashMap<>();

        if (data != null && data.getListing() != null) {
            for (Ticket ticket : data.getListing()) {
                map.put(ticket.getTicketId(), ticket);
            }
        }

        return map;
    }

    /**
     * The default account is added only when its state is exactly "stored"; a null state counts as
     * empty. Each listed ticket's account is added after it, and the same internal id overwrites
     * the value but keeps the first position.
     */
    private LinkedHashMap<String, TicketBankInfo> addGetInitialBankInfo(TicketResellInit data) {
        final LinkedHashMap<String, TicketBankInfo> map = new LinkedHashMap<>();

        if (data != null && data.getDefaultBankingInformations() != null) {
            final TicketBankInfo bankInfo = data.getDefaultBankingInformations();

            if (Optional.ofNullable(bankInfo.getState()).orElse("").equals("stored")) {
                map.put(bankInfo.getBankingInformationInternalId(), bankInfo);
            }
        }

        if (data != null && data.getListing() != null) {
            for (Ticket ticket : data.getListing()) {
                if (ticket.getResellInfo() != null && ticket.getResellInfo().getBankingInformation() != null) {
                    final TicketBankInfo bankInfo = ticket.getResellInfo().getBankingInformation();

                    map.put(bankInfo.getBankingInformationInternalId(), bankInfo);
                }
            }
        }

        return map;
    }

    private LinkedHashMap<String, TicketFriend> addGetInitialFriends(TicketResellInit data) {
        final LinkedHashMap<String, TicketFriend> map = new LinkedHashMap<>();

        if (data != null && data.getFriends() != null) {
            for (TicketFriend friend : data.getFriends()) {
                map.put(friend.getClientId(), friend);
            }
        }

        return map;
    }

    /**
     * The ticket count is truncated to int for the key. A later stats entry with the same count
     * replaces an earlier one.
     */
    private LinkedHashMap<Integer, BigDecimal> addGetInitialEstimatedDays(TicketResellInit data) {
        final LinkedHashMap<Integer, BigDecimal> map = new LinkedHashMap<>();

        if (data.getPricingStats() != null) {
            for (TicketResellPricing stats : data.getPricingStats()) {
                map.put(stats.getNumberOfTickets().intValue(), stats.getSalesDelay());
            }
        }

        return map;
    }

    @SuppressWarnings("unused")
    public class SellBusListener extends AppBusListener {
        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(TicketBankInfo data) {
            // Only the map is updated, with no re-render; the new account appears the next time a
            // card's bank edit opens the banking screen.
            getLocalBankInfoMap().put(data.getBankingInformationInternalId(), data);
        }

        @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
        public void getMessage(TicketFriend data) {
            getLocalFriendsMap().put(data.getClientId(), data);
        }
    }

    private void addInitStaticContent(TicketOptionSellUpdateBinding binding) {
        // The hint shows a formatted zero at half the primary color's alpha.
        binding.itemPrice.setHintTextColor(ColorUtils.setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f));
        binding.itemPrice.setHint(getPriceFormat().format(0.0));
        binding.itemPrice.setTextColor(BaseBinding.getPrimaryColor());
        binding.itemPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // DO NOTHING
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // DO NOTHING
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Drops the euro sign, commas, periods and whitespace, so every typed digit
                // counts. Example: "12,34 €" gives 1234, which becomes 12.34; typing a 5 at the
                // end gives 12345, which becomes 123.45, so the digits shift left.
                final String s = editable.toString().trim();
                final String value = !TextUtils.isEmpty(s) ? s.replaceAll("[€,.]", "") : "";
                // Whitespace is stripped after the symbols, so a grouping space such as the one in
                // "1 234,00" also goes.
                final String digits = !TextUtils.isEmpty(value) ? value.replaceAll("\\s+", "") : "";

                // The typed digits are read as cents
                final BigDecimal formatted = !TextUtils.isEmpty(digits) && TextUtils.isDigitsOnly(digits)
                        ? new BigDecimal(digits).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR)
                        : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);

                // price and cost hold the same string; price is read only for its euro suffix.
                final String price = getPriceFormat().format(formatted);
                final String cost = getPriceFormat().format(formatted);

                // Without removing the watcher, setText would call afterTextChanged again and loop
                // forever; it is added back right after.
                binding.itemPrice.removeTextChangedListener(this);
                // A zero amount clears the field so the hint shows again, for example after every
                // digit is deleted.
                binding.itemPrice.setText(!BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(formatted) ? cost : "");
                // When the text ends with the euro sign, the cursor goes two characters from the
                // end, before the separator and the symbol, so the next digit joins the number.
                // Example: "12,34 €" has length 7, so the selection is 5. A zero amount puts the
                // cursor at 0.
                binding.itemPrice.setSelection(!BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(formatted) ? (price.endsWith("€") ? cost.length() - 2 : cost.length()) : 0);
                binding.itemPrice.addTextChangedListener(this);

                // Each edit recomputes the save button state from the field's new text.
                addTicketsSaveButtonContent(binding);
            }
        });

        // Writing the server price fires the watcher above, which normalises the text and sets the
        // save state.
        binding.itemPrice.setText(getPriceFormat().format(getSellPricePrice()));

        // Looks up the stats for exactly the current number of tickets. When none match, the
        // placeholders are unused because the line is hidden.
        final TicketResellPricing stats = getSellPricingStats().stream().filter(prices -> prices.getNumberOfTickets().intValue() == getLocalTicketsMap().size()).findFirst().orElse(null);
        final String min = stats != null ? getPriceFormat().format(stats.getMinPrice()) : "--";
        final String max = stats != null ? getPriceFormat().format(stats.getMaxPrice()) : "--";

        // The primary color is passed before each of the two amounts in the formatted text.
        binding.itemRecorded.setText(AppEncode.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_recorded),
                BaseBinding.getPrimaryColor(), min, BaseBinding.getPrimaryColor(), max)));
        binding.itemRecorded.setVisibility(stats != null ? View.VISIBLE : View.GONE);

        // Picks the min-and-max format or the min-only format; the argument count differs to
        // match.
        final String format = isShouldShowMaxPrice() ? getString(R.string.ticket_option_sell_price_min_max) : getString(R.string.ticket_option_sell_price_min);
        final String minMax = isShouldShowMaxPrice() ? String.format(Locale.getDefault(), format, getPriceFormat().format(getSellMinPrice()), getPriceFormat().format(getSellMaxPrice())) : String.format(Locale.getDefault(), format, getPriceFormat().format(getSellMinPrice()));

        binding.itemMinMax.setText(minMax);
        binding.itemMinMax.setVisibility(!TextUtils.isEmpty(minMax) ? View.VISIBLE : View.INVISIBLE);

        // Zero when the ticket has no resell info or no sold count. Optional.of expects
        // getTicket() to be non-null.
        final BigDecimal resale = Optional.of(getTicket()).map(Ticket::getResellInfo).map(TicketResellInfo::getNumberTicketListedAndSold).orElse(BigDecimal.ZERO);

        binding.itemResalesMade.setText(resale.intValue() == 0 ? getString(R.string.ticket_option_resell_made_0) : String.format(Locale.getDefault(), getString(R.string.ticket_option_resell_made), resale.intValue()));
        binding.itemResalesMade.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after init and again after every bank or adjacent change, so it must rebuild everything
     * that depends on the local maps. The stats line from addInitStaticContent is not refreshed.
     */
    private void addInitDynamicContent(TicketOptionSellUpdateBinding binding) {
        addTicketsContent(binding);
        addTicketsAdjacentButtonContent(binding);
        addTicketsSaveButtonContent(binding);
        addSellEstimatedTime(binding);
    }

    private void addTicketsContent(TicketOptionSellUpdateBinding binding) {
        // Order: tickets without seating first, then those without a chain id, then by chain id
        // string. The LinkedHashMap keeps the sorted order; keys are already unique, so the merge
        // function never runs.
        final LinkedHashMap<String, Ticket> tickets = getLocalTicketsMap().entrySet()
                .stream().sorted(Map.Entry.comparingByValue((o1, o2) -> {
                    if (o1.getSeating() == null && o2.getSeating() == null) {
                        return 0;
                    }

                    if (o1.getSeating() == null) {
                        return -1;
                    }

                    if (o2.getSeating() == null) {
                        return 1;
                    }

                    final String sid1 = o1.getSeating().getChainId();
                    final String sid2 = o2.getSeating().getChainId();

                    if (sid1 == null && sid2 == null) {
                        return 0;
                    }

                    if (sid1 == null) {
                        return -1;
                    }

                    if (sid2 == null) {
                        return 1;
                    }

                    return sid1.compareTo(sid2);
                }))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

        // Clearing first keeps a re-render from adding a second copy of every card.
        binding.itemTicketsContainer.removeAllViews();

        for (Map.Entry<String, Ticket> item : tickets.entrySet()) {
            // The card and its bank callback capture the map's own Ticket object, so changes
            // through finalTicket also show up in the local map.
            Ticket finalTicket = item.getValue();

            final TicketOptions options = finalTicket != null ? finalTicket.getOptions() : null;
            final TicketOptionSellItemBinding card = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell_item, null, false);

            card.setModel(new BaseModel(getScreen().getOwner()));

            TicketOwner owner = finalTicket != null ? finalTicket.getOwner() : null;

            // Shows the owner's first and last name, or the "mine" label when the ticket has no
            // owner.
            card.itemOwner.setText(owner != null ? owner.getFirstname() + " " + owner.getLastname() : getScreen().getString(R.string.ticket_option_mine));
            addHeaderBackground(card.itemOwner);

            addShortData(getScreen(), card.itemInfoLabels, card.itemInfoValues, finalTicket);

            // Each card shows the account stored in its ticket's resell info; the beneficiary and
            // IBAN stay blank when there is none.
            TicketBankInfo bankInfo = finalTicket != null && finalTicket.getResellInfo() != null && finalTicket.getResellInfo().getBankingInformation() != null ? finalTicket.getResellInfo().getBankingInformation() : null;

            card.itemBankBeneficiary.setText(bankInfo != null ? bankInfo.getName() : "");
            card.itemBankIban.setText(bankInfo != null ? bankInfo.getIBAN() : "");

            // Edit is hidden only when the ticket has options and their IBAN-modification flag
            // reads false; without options it stays visible.
            card.itemBankEdit.setVisibility(options != null && !BooleanUtils.read(options.isIbanModificationInListingAllowed()) ? View.GONE : View.VISIBLE);
            card.itemBankEdit.setOnClickListener(view -> {
                // Accounts in the "hidden" state are left out unless they are this card's current
                // account, matched by identity. The map's order is kept.
                final Map<String, TicketBankInfo> map = getLocalBankInfoMap().entrySet().stream()
                        .filter(bankEntry -> !"hidden".equals(bankEntry.getValue().getState()) || bankEntry.getValue() == bankInfo)
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (oldValue, newValue) -> oldValue, LinkedHashMap::new));

                final Intent screen = TicketBankingScreen.getOpenScreen(new TicketBankingEditData(bankInfo, new ArrayList<>(map.values())));

                getScreen().startActivityForResult(screen, (requestCode, intent) -> {
                    // The first callback argument is compared to Activity.RESULT_OK, so it carries
                    // the result code.
                    if (requestCode == Activity.RESULT_OK && intent != null && intent.getExtras() != null) {
                        final AppHandler handler = new AppHandler();
                        final AppExecutorService service = new AppExecutorService();

                        service.execute(() -> {
                            // Reading the parcelable runs on the executor; the re-render is posted
                            // back through the AppHandler.
                            final TicketBankingEditData data = intent.getExtras().getParcelable("EXTRA_TICKET_BANK_EDIT_DATA");

                            if (finalTicket != null && data != null) {
                                // A new resell info is created when the ticket has none, so the
                                // chosen account has a place to go.
                                final TicketResellInfo info = finalTicket.getResellInfo() != null ? finalTicket.getResellInfo() : new TicketResellInfo();

                                info.setBankingInformation(data.getSelectedValue());
                                finalTicket.setResellInfo(info);

                                // Re-putting under the same id replaces the entry but keeps its
                                // position in the map.
                                getLocalTicketsMap().put(finalTicket.getTicketId(), finalTicket);
                            }

                            handler.post(() -> {
                                service.shutdown();
                                // A full re-render refreshes the cards, the save state and the
                                // estimate at once.
                                addInitDynamicContent(binding);
                            }, getScreen().getOwner());
                        }, getScreen().getOwner());
                    }
                });
            });

            final Space space = new Space(card.getRoot().getContext());
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(16)));

            binding.itemTicketsContainer.addView(card.getRoot());
            binding.itemTicketsContainer.addView(space);
        }
    }

    private void addTicketsAdjacentButtonContent(TicketOptionSellUpdateBinding binding) {
        // Example: with a max of 4, three tickets leave the button enabled and opaque; at four it
        // is disabled and at half alpha.
        binding.itemAdjacent.setEnabled(getLocalTicketsMap().size() < getSellMaxTickets().intValue());
        binding.itemAdjacent.setAlpha(getLocalTicketsMap().size() < getSellMaxTickets().intValue() ? 1.0f : 0.5f);

        binding.itemAdjacent.setOnClickListener(view -> {
            // The adjacent screen gets the event id, client id, an empty string, the integration
            // id, and copies of the current tickets and friends; null ids become "".
            final Intent screen = TicketAdjacentScreen.getOpenScreen(new TicketAdjacentData(Optional.ofNullable(getTicketEvent().getId()).orElse(""),
                    Optional.ofNullable(getTicket().getClientId()).orElse(""), "",
                    Optional.ofNullable(getTicket().getUserIntegrationId()).orElse(""),
                    new ArrayList<>(getLocalTicketsMap().values()),
                    new ArrayList<>(getLocalFriendsMap().values())));

            getScreen().startActivityForResult(screen, (requestCode, intent) -> {
                if (requestCode == Activity.RESULT_OK && intent != null && intent.getExtras() != null) {
                    final Ticket ticket = intent.getExtras().getParcelable("EXTRA_TICKET");

                    if (ticket != null) {
                        // A returned ticket with a new id adds to the count; one with an existing
                        // id replaces that entry.
                        getLocalTicketsMap().put(ticket.getTicketId(), ticket);

                        // The returned ticket's account is added to the candidates so that later
                        // bank edits can offer it.
                        Optional.ofNullable(ticket.getResellInfo()).map(TicketResellInfo::getBankingInformation)
                                .ifPresent(info -> getLocalBankInfoMap().put(info.getBankingInformationInternalId(), info));

                        addInitDynamicContent(binding);
                    }
                }
            });
        });
    }

    private void addTicketsSaveButtonContent(TicketOptionSellUpdateBinding binding) {
        // Parses the field exactly as the watcher does, so the save state matches what the field
        // shows.
        final String s = Objects.requireNonNull(binding.itemPrice.getText()).toString().trim();
        final String value = !TextUtils.isEmpty(s) ? s.replaceAll("[€,.]", "") : "";
        final String digits = !TextUtils.isEmpty(value) ? value.replaceAll("\\s+", "") : "";

        final BigDecimal newSellPiecePrice = !TextUtils.isEmpty(digits) && TextUtils.isDigitsOnly(digits)
                ? new BigDecimal(digits).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR)
                : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);

        // Save is allowed once the price, any bank detail or the ticket count differs from the
        // init state.
        final boolean isReadyForSale = isReadyForUpdate(newSellPiecePrice, getInitialListing(), new ArrayList<>(getLocalTicketsMap().values()));

        binding.itemSave.setEnabled(isReadyForSale);
        binding.itemSave.setBackgroundTintList(isReadyForSale ? ColorStateList.valueOf(AppUtils.getColor(R.color.ticket_resell_button, BaseBinding.getPrimaryColor())) : ColorStateList.valueOf(Color.parseColor("#6A6E73")));
        // Replacing the listener each time makes the click use the price parsed in this call, not
        // an older one.
        binding.itemSave.setOnClickListener(null);
        binding.itemSave.setOnClickListener(view -> {
            // Checks run in order: price limits, then bank accounts, then the fees request. The
            // color is masked to RGB and printed as six hex digits; for example 0xFF1A2B3C gives
            // "#1A2B3C".
            if (!isInLimits(newSellPiecePrice)) {
                AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_price_error_title), String.format(Locale.getDefault(),
                                getString(R.string.ticket_option_sell_price_error_message),
                                String.format("#%06X", (0xFFFFFF & BaseBinding.getPrimaryColor())),
                                getPriceFormat().format(sellMinPrice), getPriceFormat().format(sellMaxPrice)))
                        .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                return;
            }

            // Every listed ticket must carry an account before fees are requested.
            if (!isBankInfoCompleted(new ArrayList<>(getLocalTicketsMap().values()))) {
                AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_bank_error_title), getString(R.string.ticket_option_sell_bank_error_message))
                        .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                return;
            }

            addCalculateFees(newSellPiecePrice);
        });
    }

    private void addInitCancelButtonContent(TicketOptionSellUpdateBinding binding) {
        binding.itemCancel.setOnClickListener(v -> {
            // Only the validate button runs the cancel request; the other button just closes the
            // dialog.
            AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_cancel_title), getString(R.string.ticket_option_sell_cancel_message))
                    .withPositiveButtonListener(getString(R.string.button_validate), this::addCancelProcess)
                    .withNegativeButtonListener(getString(R.string.button_cancel), null).show();
        });
    }

    private void addSellEstimatedTime(TicketOptionSellUpdateBinding binding) {
        // The estimate is looked up by the current ticket count, using the same keys as
        // addGetInitialEstimatedDays.
        final int index = getLocalTicketsMap() != null ? getLocalTicketsMap().size() : 0;
        final BigDecimal hours = Optional.ofNullable(getLocalEstimatedDelay().get(index)).orElse(BigDecimal.ZERO);
        // Example: 30 hours gives 2 days under CEILING, so the line shows; 0 hours or no entry
        // gives 0 days and hides it.
        final BigDecimal days = hours.divide(BigDecimal.valueOf(24), 0, RoundingMode.CEILING);

        // The plural form and the number shown are both taken from the whole hours.
        final String toAdd = getScreen().getResources().getQuantityString(R.plurals.ticket_option_time_estimate, hours.intValue(), hours.intValue());

        binding.itemTimeEstimate.setVisibility(days == null || days.intValue() == 0 ? View.GONE : View.VISIBLE);
        binding.itemTimeEstimate.setText(MessageFormat.format("            {0}            ", toAdd));
        binding.itemTimeEstimate.setSelected(true);
    }

    private void addCalculateFees(BigDecimal unitPrice) {
        final String uid = getTicket().getUserIntegrationId();
        final String lid = getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "";

        final TicketsList toGet = new TicketsList();
        // peek runs during collect, so every ticket in the local map gets this unit price and
        // listing id, and a new resell info when it had none. The collected list is reused as the
        // update body.
        toGet.setItems(getLocalTicketsMap().values().stream().peek(ticket -> {
            final TicketResellInfo resellInfo = Optional.ofNullable(ticket.getResellInfo()).orElseGet(() -> {
                final TicketResellInfo info = new TicketResellInfo();

                ticket.setResellInfo(info);

                return info;
            });

            resellInfo.setPrice(unitPrice);
            resellInfo.setListingId(lid);
        }).collect(Collectors.toList()));

        // A null integration id is sent as an empty string.
        new GetSellFeesObs(uid == null ? "" : uid, toGet, new BaseObs.BaseObsCallback<TicketFees>() {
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
            public void onSuccess(TicketFees data) {
                // Example: 25.00 × 3 tickets = 75.00 gross; fees of 4.50 leave 70.50 net.
                BigDecimal fees = data.getFeesAmount() != null ? data.getFeesAmount().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                BigDecimal total = unitPrice.multiply(new BigDecimal(getLocalTicketsMap().size()));

                String price = getPriceFormat().format(unitPrice);
                String fee = getPriceFormat().format(fees);
                String grossTotal = getPriceFormat().format(total);
                String net_total = getPriceFormat().format(total.subtract(fees));

                TicketSellSummaryContentBinding binding = TicketSellSummaryContentBinding.inflate(getLayoutInflater());


                binding.itemSummaryCount.setText(String.valueOf(toGet.getItems() != null ? toGet.getItems().size() : 0));
                binding.itemSummaryPrice.setText(price);
                binding.itemSummaryPriceWeb.setText(grossTotal);
                // The minus sign is added only when the integer part of the fees is above zero;
                // fees of 0.50 show without it.
                binding.itemSummaryFees.setText(fees.intValue() > 0 ? MessageFormat.format("-{0}", fee) : fee);
                binding.itemSummaryTotal.setText(net_total);

                // The summary cannot be dismissed by tapping outside; validate sends the same body
                // whose prices were just set.
                AppDialogs
                        .getInstance()
                        .general(getString(R.string.ticket_option_sell_summary), "")
                        .withView(binding.getRoot())
                        .withCancelable(false)
                        .withPositiveButtonListener(getString(R.string.button_validate), () -> addSellProcess(total, toGet))
                        .withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Fee errors go to the listener rather than to a dialog here.
                getListener().onOperationError(throwable);
            }
        }
        ).start(getScreen().getOwner());
    }

    private void addSellProcess(BigDecimal total, TicketsList body) {
        // Missing event, listing or integration ids are sent as empty strings; the body already
        // carries the price and listing id on every ticket.
        new TicketSellUpdateObs(getTicketEvent().getId() != null ? getTicketEvent().getId() : "",
                getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "",
                getTicket().getUserIntegrationId() != null ? getTicket().getUserIntegrationId() : "",
                body,
                new BaseObs.BaseObsCallback<TicketsList>() {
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
                    public void onSuccess(TicketsList data) {
                        // The listener gets the event with the returned tickets merged into it.
                        getListener().onOperationDone(getOperationDoneData(data));
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        getListener().onOperationError(throwable);
                    }
                }).start(getScreen().getOwner());
    }

    /**
     * Cancels the listing by event, listing and integration id alone, with null ids sent as ""; no
     * ticket body is sent.
     */
    private void addCancelProcess() {
        final String uid = getTicket().getUserIntegrationId();
        final String eid = getTicketEvent().getId();
        final String lid = getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "";

        new TicketSellCancelObs(eid == null ? "" : eid,
                lid,
                uid == null ? "" : uid,
                new BaseObs.BaseObsCallback<TicketsList>() {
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
                    public void onSuccess(TicketsList data) {
                        getListener().onOperationDone(getOperationDoneData(data));
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        getListener().onOperationError(throwable);
                    }
                }).start(getScreen().getOwner());
    }

    /**
     * Returned tickets replace the event's tickets that have the same id. Returned tickets not
     * already in the event are ignored, and the event's order is kept; with duplicate ids the
     * first one wins. The event object itself is changed and returned.
     */
    private TicketEvent getOperationDoneData(TicketsList data) {
        final TicketEvent event = getTicketEvent();
        final Map<String, Ticket> map = data != null && data.getItems() != null ? data.getItems().stream().collect(Collectors.toMap(Ticket::getTicketId, ticket -> ticket, (oldValue, newValue) -> oldValue, LinkedHashMap::new)) : new LinkedHashMap<>();
        final Map<String, Ticket> current = event.getTickets() != null ? event.getTickets().stream().collect(Collectors.toMap(Ticket::getTicketId, ticket -> ticket, (oldValue, newValue) -> oldValue, LinkedHashMap::new)) : new LinkedHashMap<>();

        map.forEach((id, ticket) -> {
            if (current.containsKey(id)) {
                current.put(id, ticket);
            }
        });

        event.setTickets(new ArrayList<>(current.values()));

        return event;
    }

    private boolean isReadyForUpdate(BigDecimal newSellPiecePrice, List<Ticket> initialListing, List<Ticket> currentListing) {
        // Any one of the three changes enables save.
        return isPriceChanged(newSellPiecePrice) || isBankInfoChanged(initialListing, currentListing) || isListingChanged();
    }

    private boolean isOnlyPriceChanged(BigDecimal newSellPiecePrice, List<Ticket> initialListing, List<Ticket> currentListing) {
        return isPriceChanged(newSellPiecePrice) && !isBankInfoChanged(initialListing, currentListing);
    }

    private boolean isOnlyBankInfoChanged(BigDecimal newSellPiecePrice, List<Ticket> initialListing, List<Ticket> currentListing) {
        return !isPriceChanged(newSellPiecePrice) && isBankInfoChanged(initialListing, currentListing);
    }

    private boolean isPriceChanged(BigDecimal newSellPiecePrice) {
        // Compared as doubles, so a change of scale alone, as in 12.5 against 12.50, does not
        // count as a change. A null on either side gives false.
        return getSellPricePrice() != null && newSellPiecePrice != null && getSellPricePrice().doubleValue() != newSellPiecePrice.doubleValue();
    }

    private boolean isBankInfoChanged(List<Ticket> initialListing, List<Ticket> currentListing) {
        // Collectors.toMap without a merge function throws IllegalStateException if either list
        // repeats a ticket id.
        final Map<String, Ticket> initialMap = initialListing.stream().collect(Collectors.toMap(Ticket::getTicketId, Function.identity()));
        final Map<String, Ticket> currentMap = currentListing.stream().collect(Collectors.toMap(Ticket::getTicketId, Function.identity()));

        for (Map.Entry<String, Ticket> entry : initialMap.entrySet()) {
            final String ticketId = entry.getKey();
            final TicketResellInfo initialInfo = entry.getValue().getResellInfo();
            final TicketBankInfo initialBankInfo = initialInfo != null ? initialInfo.getBankingInformation() : null;

            // A ticket missing from the current list is treated as having no account, so an
            // initial ticket that had one counts as changed.
            final TicketResellInfo currentInfo = currentMap.containsKey(ticketId) && currentMap.get(ticketId) != null ? Objects.requireNonNull(currentMap.get(ticketId)).getResellInfo() : null;
            final TicketBankInfo currentBankInfo = currentInfo != null ? currentInfo.getBankingInformation() : null;

            // Each flag is true when the values are equal. String.valueOf turns null into "null",
            // so two missing values match and a missing value never matches a real one.
            final boolean iban_changed = String.valueOf(initialBankInfo != null ? initialBankInfo.getIBAN() : null)
                    .equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getIBAN() : null));
            final boolean bic_changed = String.valueOf(initialBankInfo != null ? initialBankInfo.getBIC() : null)
                    .equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getBIC() : null));
            final boolean name_changed = String.valueOf(initialBankInfo != null ? initialBankInfo.getName() : null)
                    .equals(String.valueOf(currentBankInfo != null ? currentBankInfo.getName() : null));

            // One unequal field on any initial ticket is enough; tickets that exist only in the
            // current list are not checked here.
            if (!iban_changed || !bic_changed || !name_changed) {
                return true;
            }
        }

        return false;
    }

    private boolean isListingChanged() {
        // Compares counts only, so adding and removing the same number of tickets is not seen as a
        // change.
        return getInitialListing().size() != getLocalTicketsMap().size();
    }

    private boolean isInLimits(BigDecimal newSellPiecePrice) {
        // The price must be above zero and within min and max, both ends included, compared as
        // floats. Example: with a min of 10.00 and a max of 50.00, 10.00 and 50.00 pass; 0.00
        // fails even when the min is zero.
        return newSellPiecePrice != null && newSellPiecePrice.floatValue() > 0.0f && newSellPiecePrice.floatValue() >= getSellMinPrice().floatValue() && newSellPiecePrice.floatValue() <= getSellMaxPrice().floatValue();
    }

    private boolean isBankInfoCompleted(List<Ticket> currentListing) {
        // An empty or null list counts as incomplete, as does any ticket whose resell info or
        // account is null.
        return currentListing != null && !currentListing.isEmpty() && currentListing.stream().noneMatch(ticket -> ticket.getResellInfo() == null || ticket.getResellInfo().getBankingInformation() == null);
    }

    private List<Ticket> getInitialListing() {
        return initialListing;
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

    private BigDecimal getSellPricePrice() {
        return sellPricePrice;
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

    public boolean isShouldShowMaxPrice() {
        return shouldShowMaxPrice;
    }
}
