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

public class TicketSellOp extends TicketBaseOp {
    private BigDecimal sellMinPrice;
    private BigDecimal sellMaxPrice;
    private BigDecimal sellMaxTickets;
    private List<TicketResellPricing> sellPricingStats;

    private final LinkedHashMap<String, Ticket> localTicketsMap = new LinkedHashMap<>();
    private final LinkedHashMap<String, TicketBankInfo> localBankInfoMap = new LinkedHashMap<>();
    private final LinkedHashMap<String, TicketFriend> localFriendsMap = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, BigDecimal> localEstimatedDelay = new LinkedHashMap<>();

    public TicketSellOp(@NonNull BaseScreen<?, ?> screen, @NonNull TicketEvent event, @NonNull Ticket ticket, @NonNull TicketBottomBarDataBlock data, @NonNull TicketOperationCallback callback) {
        super(screen, event, ticket, data, callback);
        // The bus listener keeps the bank and friend choice lists current when other screens post
        // new entries.
        AppBusProvider.Companion.getInstance().registerBusListener(screen.getOwner(), new SellBusListener());
    }

    public View getContent() {
        TicketOptionSellBinding b = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell, null, false);
        b.setModel(new BaseModel(getScreen().getOwner()));
        b.itemPrice.setHintTextColor(BaseBinding.getPrimaryColor());
        b.itemAdjacent.setAlpha(0.5f);
        b.itemSave.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6A6E73")));

        String cid = getTicket().getCategoryId();
        String uid = getTicket().getUserIntegrationId();
        String tid = getTicket().getTicketId();
        String eid = getTicketEvent().getId();
        String lid = getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "";

        new TicketSellInitObs(cid, uid, tid, eid, lid, null, new BaseObs.BaseObsCallback<TicketResellInit>() {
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
                // The init response is turned into maps off the main thread. The maps are merged
                // into fields on the handler, and the content that depends on them is built only
                // afterwards.
                service.execute(() -> {
                    LinkedHashMap<String, Ticket> map = addGetInitialTickets(data);
                    LinkedHashMap<String, TicketBankInfo> bank = addGetInitialBankInfo(data);
                    LinkedHashMap<String, TicketFriend> friend = addGetInitialFriends(data);
                    LinkedHashMap<Integer, BigDecimal> days = addGetInitialEstimatedDays(data);
                    handler.post(() -> {
                        service.shutdown();
                        getLocalTicketsMap().putAll(map);
                        getLocalBankInfoMap().putAll(bank);
                        getLocalFriendsMap().putAll(friend);
                        getLocalEstimatedDelay().putAll(days);
                        // Missing price caps become 0.00, and prices are held at scale 2 to match
                        // the formatted user input.
                        sellMinPrice = data.getMinPriceCap() != null ? data.getMinPriceCap().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMaxPrice = data.getMaxPriceCap() != null ? data.getMaxPriceCap().setScale(2, RoundingMode.HALF_UP) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                        sellMaxTickets = data.getMaxTicketsPerListing() != null ? data.getMaxTicketsPerListing() : new BigDecimal(0);
                        sellPricingStats = data.getPricingStats() != null && data.getPricingStats() != null ? data.getPricingStats() : new ArrayList<>();
                        // The max price is shown unless the server options explicitly ask to hide
                        // it.
                        shouldShowMaxPrice = data.getOptions() == null || !BooleanUtils.read(data.getOptions().getMustMaxPricingBeingHidden());
                        addInitStaticContent(b);
                        addInitDynamicContent(b);
                    }, getScreen().getOwner());
                }, getScreen().getOwner());
            }

            @Override
            public void onFailure(@Nullable Throwable error) {
                // A failure to load sell data is not cancelable and leaves the screen when
                // acknowledged.
                AppDialogs.getInstance().error(AppErrorManager.getInstance().getErrorAsString(error))
                        .withCancelable(false).withPositiveButtonListener(getString(R.string.button_ok), () -> getScreen().getOnBackPressedDispatcher().onBackPressed())
                        .show();
            }
        }).start(getScreen().getOwner());

        return b.getRoot();
    }

    private LinkedHashMap<String, Ticket> addGetInitialTickets(TicketResellInit init) {
        LinkedHashMap<String, Ticket> map = new LinkedHashMap<>();
        if (init != null && init.getListing() != null)
            for (Ticket t : init.getListing())
                map.put(t.getTicketId(), t);
        return map;
    }

    private LinkedHashMap<String, TicketBankInfo> addGetInitialBankInfo(TicketResellInit init) {
        LinkedHashMap<String, TicketBankInfo> map = new LinkedHashMap<>();
        if (init != null && init.getDefaultBankingInformations() != null) {
            TicketBankInfo bank = init.getDefaultBankingInformations();
            // The default bank account is offered only when its state is "stored". Accounts
            // already attached to listed tickets are always added, keyed by internal id so that
            // duplicates collapse.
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

    private LinkedHashMap<String, TicketFriend> addGetInitialFriends(TicketResellInit init) {
        LinkedHashMap<String, TicketFriend> map = new LinkedHashMap<>();
        if (init != null && init.getFriends() != null)
            for (TicketFriend friend : init.getFriends())
                map.put(friend.getClientId(), friend);
        return map;
    }

    private LinkedHashMap<Integer, BigDecimal> addGetInitialEstimatedDays(TicketResellInit init) {
        LinkedHashMap<Integer, BigDecimal> map = new LinkedHashMap<>();
        // This has no null check on init, unlike the sibling methods, so it needs a non-null
        // response.
        if (init.getPricingStats() != null)
            for (TicketResellPricing pr : init.getPricingStats())
                map.put(pr.getNumberOfTickets().intValue(), pr.getSalesDelay());
        return map;
    }

    private void addInitStaticContent(TicketOptionSellBinding b) {
        b.itemPrice.setHintTextColor(ColorUtils.setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f));
        b.itemPrice.setHint(getPriceFormat().format(0D));
        b.itemPrice.setTextColor(BaseBinding.getPrimaryColor());
        b.itemPrice.addTextChangedListener(new TextWatcher() {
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
                price = TextUtils.isEmpty(price) ? "" : price.replaceAll("[€,.]", "").replaceAll("\\s+", "");
                // Digits are collected after stripping euro signs, commas, dots and whitespace,
                // then divided by 100 at scale 2. Typing "1234" gives 12.34; editing "12,34 €" to
                // "12,345 €" gives 123.45. Any non-digit left over yields zero.
                BigDecimal p = !TextUtils.isEmpty(price) && TextUtils.isDigitsOnly(price) ? new BigDecimal(price).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
                String pi = getPriceFormat().format(p);
                // The listener is detached while the text is rewritten. Without this, setText
                // would re-enter afterTextChanged and recurse.
                b.itemPrice.removeTextChangedListener(this);
                boolean ok = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP).equals(p);
                b.itemPrice.setText(!ok ? pi : "");
                // With a trailing euro sign, the cursor is put two characters from the end, before
                // the space and the symbol, so the next digit lands in the number. A zero amount
                // clears the field and puts the cursor at 0.
                b.itemPrice.setSelection(!ok ? pi.endsWith("€") ? pi.length() - 2 : pi.length() : 0);
                b.itemPrice.addTextChangedListener(this);
                // The save button is rebuilt on every edit because its click listener captures the
                // price parsed at that moment.
                addTicketsSaveButtonContent(b);
            }
        });
        // This triggers the watcher once, so the save button gets its initial state and listener.
        b.itemPrice.setText("");

        b.itemMinMax.setVisibility(View.VISIBLE);
        String g;
        if (isShouldShowMaxPrice())
            g = getString(R.string.ticket_option_sell_price_min_max);
        else
            g = getString(R.string.ticket_option_sell_price_min);
        String t;
        if (isShouldShowMaxPrice())
            t = String.format(Locale.getDefault(), g, getPriceFormat().format(getSellMinPrice()), getPriceFormat().format(getSellMaxPrice()));
        else
            t = String.format(Locale.getDefault(), g, getPriceFormat().format(getSellMinPrice()));
        b.itemMinMax.setText(t);
        b.itemMinMax.setVisibility(!TextUtils.isEmpty(t) ? View.VISIBLE : View.INVISIBLE);

        BigDecimal r = Optional.of(getTicket()).map(Ticket::getResellInfo).map(TicketResellInfo::getNumberTicketListedAndSold).orElse(BigDecimal.ZERO);
        b.itemResalesMade.setText(r.intValue() == 0 ? getString(R.string.ticket_option_resell_made_0) : String.format(Locale.getDefault(), getString(R.string.ticket_option_resell_made), r.intValue()));
        b.itemResalesMade.setVisibility(View.VISIBLE);
    }

    private void addInitDynamicContent(TicketOptionSellBinding b) {
        addTicketsRecordedContent(b);
        addTicketsContent(b);
        addTicketsAdjacentButtonContent(b);
        addTicketsSaveButtonContent(b);
        addSellEstimatedTime(b);
    }

    private void addTicketsRecordedContent(TicketOptionSellBinding b) {
        // Only the pricing entry whose ticket count equals the current listing size is shown. If
        // none matches, the row is hidden.
        TicketResellPricing r = getSellPricingStats().stream().filter(p -> p.getNumberOfTickets().intValue() == getLocalTicketsMap().size()).findFirst().orElse(null);
        String min = r != null ? getPriceFormat().format(r.getMinPrice()) : "--";
        String max = r != null ? getPriceFormat().format(r.getMaxPrice()) : "--";
        b.itemRecorded.setText(AppEncode.fromHtml(String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_recorded), BaseBinding.getPrimaryColor(), min, BaseBinding.getPrimaryColor(), max)));
        b.itemRecorded.setVisibility(r != null ? View.VISIBLE : View.GONE);
    }

    private void addTicketsContent(TicketOptionSellBinding b) {
        // Tickets are ordered by seating chain id, with tickets that have no seating or no chain
        // id placed first. The result is rebuilt into a LinkedHashMap to keep that order.
        LinkedHashMap<String, Ticket> tickets = getLocalTicketsMap().entrySet().stream().sorted(Map.Entry.comparingByValue((t1, t2) -> {
            if (t1.getSeating() == null && t2.getSeating() == null)
                return 0;
            if (t1.getSeating() == null)
                return -1;
            if (t2.getSeating() == null)
                return 1;
            String i1 = t1.getSeating().getChainId();
            String i2 = t2.getSeating().getChainId();
            if (i1 == null && i2 == null)
                return 0;
            if (i1 == null)
                return -1;
            if (i2 == null)
                return 1;
            return i1.compareTo(i2);
        })).collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (u, v) -> u, LinkedHashMap::new));

        b.itemTicketsContainer.removeAllViews();
        for (Map.Entry<String, Ticket> e : tickets.entrySet()) {
            Ticket t = e.getValue();
            TicketOptions o = t != null ? t.getOptions() : null;
            TicketOwner o1 = t != null ? t.getOwner() : null;
            TicketBankInfo b1 = t != null && t.getResellInfo() != null && t.getResellInfo().getBankingInformation() != null ? t.getResellInfo().getBankingInformation() : null;
            TicketOptionSellItemBinding i = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_sell_item, null, false);
            i.setModel(new BaseModel(getScreen().getOwner()));
            i.itemOwner.setText(o1 != null ? (o1.getFirstname() + " " + o1.getLastname()) : getScreen().getString(R.string.ticket_option_mine));
            addHeaderBackground(i.itemOwner);
            addShortData(getScreen(), i.itemInfoLabels, i.itemInfoValues, t);
            i.itemBankBeneficiary.setText(b1 != null ? b1.getName() : "");
            i.itemBankIban.setText(b1 != null ? b1.getIBAN() : "");
            // Bank editing is shown when the ticket has no options, or when the options allow IBAN
            // modification.
            i.itemBankEdit.setVisibility(o == null || BooleanUtils.read(o.isIbanModificationInListingAllowed()) ? View.VISIBLE : View.GONE);
            i.itemBankEdit.setOnClickListener(v -> {
                Intent z = TicketBankingScreen.getOpenScreen(new TicketBankingEditData(b1, new ArrayList<>(getLocalBankInfoMap().values())));
                getScreen().startActivityForResult(z, (resultCode, data) -> {
                    if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                        AppHandler handler = new AppHandler();
                        AppExecutorService service = new AppExecutorService();
                        service.execute(() -> {
                            // The returned bank selection is written onto the ticket's resell
                            // info, creating that info if absent. The ticket is then re-put in the
                            // map, and all dynamic content is redrawn on the handler thread.
                            TicketBankingEditData result = data.getExtras().getParcelable("EXTRA_TICKET_BANK_EDIT_DATA");
                            if (t != null && result != null) {
                                TicketResellInfo r = t.getResellInfo() != null ? t.getResellInfo() : new TicketResellInfo();
                                r.setBankingInformation(result.getSelectedValue());
                                t.setResellInfo(r);
                                getLocalTicketsMap().put(t.getTicketId(), t);
                            }
                            handler.post(() -> {
                                service.shutdown();
                                addInitDynamicContent(b);
                            }, getScreen().getOwner());
                        }, getScreen().getOwner());
                    }
                });
            });
            Space space = new Space(i.getRoot().getContext());
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(16)));
            b.itemTicketsContainer.addView(i.getRoot());
            b.itemTicketsContainer.addView(space);
        }
    }

    private void addTicketsAdjacentButtonContent(TicketOptionSellBinding b) {
        // More tickets can be added only while the listing is below the max per listing. A missing
        // cap is 0, which keeps the button disabled.
        b.itemAdjacent.setEnabled(getLocalTicketsMap().size() < getSellMaxTickets().intValue());
        b.itemAdjacent.setAlpha(getLocalTicketsMap().size() < getSellMaxTickets().intValue() ? 1 : 0.5f);
        b.itemAdjacent.setOnClickListener(v -> {
            Intent a = TicketAdjacentScreen.getOpenScreen(new TicketAdjacentData(
                    Optional.ofNullable(getTicketEvent().getId()).orElse(""),
                    Optional.ofNullable(getTicket().getClientId()).orElse(""),
                    "",
                    Optional.ofNullable(getTicket().getUserIntegrationId()).orElse(""),
                    new ArrayList<>(getLocalTicketsMap().values()),
                    new ArrayList<>(getLocalFriendsMap().values())
            ));
            getScreen().startActivityForResult(a, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    Ticket result = data.getExtras().getParcelable("EXTRA_TICKET");
                    if (result != null) {
                        // The ticket returned from the adjacent screen is keyed by ticket id, so
                        // re-adding the same ticket replaces it. Its bank info, if any, is also
                        // made available for selection.
                        getLocalTicketsMap().put(result.getTicketId(), result);
                        Optional.ofNullable(result.getResellInfo()).map(TicketResellInfo::getBankingInformation).ifPresent(bank -> getLocalBankInfoMap().put(bank.getBankingInformationInternalId(), bank));
                        addInitDynamicContent(b);
                    }
                }
            });
        });
    }

    private void addTicketsSaveButtonContent(TicketOptionSellBinding b) {
        String price = Objects.requireNonNull(b.itemPrice.getText()).toString().trim();
        price = TextUtils.isEmpty(price) ? "" : price.replaceAll("[€,.]", "").replaceAll("\\s+", "");
        // This is the same cents parsing as the price watcher, and the two must stay in step. The
        // value s is final for this listener, which is why the button is rebuilt after each
        // keystroke.
        BigDecimal s = !TextUtils.isEmpty(price) && TextUtils.isDigitsOnly(price) ? new BigDecimal(price).setScale(2, RoundingMode.FLOOR).divide(new BigDecimal(100), RoundingMode.FLOOR) : new BigDecimal(0).setScale(2, RoundingMode.HALF_UP);
        boolean ok = isReadyForSale(s, new ArrayList<>(getLocalTicketsMap().values()));
        b.itemSave.setBackgroundTintList(ok ? ColorStateList.valueOf(AppUtils.getColor(R.color.ticket_resell_button, BaseBinding.getPrimaryColor())) : ColorStateList.valueOf(Color.parseColor("#6A6E73")));
        // This clears the previous listener before installing one bound to the current price and
        // listing.
        b.itemSave.setOnClickListener(null);
        b.itemSave.setOnClickListener(v -> {
            // Both checks are repeated on click. The grey tint only signals readiness and does not
            // disable the button.
            if (!isInLimits(s)) {
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_price_error_title), String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_price_error_message), String.format("#%06X", (0xFFFFFF & BaseBinding.getPrimaryColor())), getPriceFormat().format(sellMinPrice), getPriceFormat().format(sellMaxPrice)))
                        .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                return;
            }
            if (!isBankInfoCompleted(new ArrayList<>(getLocalTicketsMap().values()))) {
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_bank_error_title), getString(R.string.ticket_option_sell_bank_error_message))
                        .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                return;
            }
            addCalculateFees(s);
        });
    }

    private void addSellEstimatedTime(TicketOptionSellBinding b) {
        LinkedHashMap<String, Ticket> map = getLocalTicketsMap();
        int c = map != null ? map.size() : 0;
        // The delay is keyed by the number of tickets currently listed. With no matching pricing
        // entry, the default is 0, which hides the label.
        BigDecimal d = Optional.ofNullable(getLocalEstimatedDelay().get(c)).orElse(BigDecimal.ZERO);
        // The delay is converted to whole days, rounding up: 30 gives 2 and 0 gives 0. The label
        // is hidden only when this is 0. The plural text itself uses the raw delay value.
        BigDecimal h = d.divide(BigDecimal.valueOf(24), 0, RoundingMode.CEILING);
        String e = getScreen().getResources().getQuantityString(R.plurals.ticket_option_time_estimate, d.intValue(), d.intValue());
        b.itemTimeEstimate.setVisibility(h == null || h.intValue() == 0 ? View.GONE : View.VISIBLE);
        // The text is padded with spaces on both sides and set as selected. This lets a
        // marquee-style TextView scroll it.
        b.itemTimeEstimate.setText(MessageFormat.format("            {0}            ", e));
        b.itemTimeEstimate.setSelected(true);
    }

    private void addCalculateFees(BigDecimal price) {
        String uid = getTicket().getUserIntegrationId();
        String lid = getTicket().getListingInfo() != null && getTicket().getListingInfo().getListingId() != null ? getTicket().getListingInfo().getListingId() : "";
        TicketsList body = new TicketsList();
        // This mutates the tickets held in the local map. Each one gets the chosen unit price and
        // the current listing id before being sent for fee calculation.
        body.setItems(getLocalTicketsMap().values().stream().peek(ticket -> {
            TicketResellInfo r = ticket.getResellInfo();
            if (r == null) {
                r = new TicketResellInfo();
                ticket.setResellInfo(r);
            }
            r.setPrice(price);
            r.setListingId(lid);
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
                // The gross amount is the unit price times the number of tickets, and the net
                // amount subtracts the server fee. For example, 2 tickets at 25.00 with a 3.00 fee
                // give 50.00 gross and 47.00 net.
                BigDecimal total = price.multiply(new BigDecimal(getLocalTicketsMap().size()));
                String p = getPriceFormat().format(price);
                String f = getPriceFormat().format(fee);
                String t = getPriceFormat().format(total);
                String w = getPriceFormat().format(total.subtract(fee));
                TicketSellSummaryContentBinding k = TicketSellSummaryContentBinding.inflate(getLayoutInflater());
                k.itemSummaryCount.setText(String.valueOf(body.getItems() != null ? body.getItems().size() : 0));
                k.itemSummaryPrice.setText(p);
                k.itemSummaryPriceWeb.setText(t);
                // A minus sign is prefixed only when the fee's integer part is above zero, so a
                // fee of 0.50 shows without the sign.
                k.itemSummaryFees.setText(fee.intValue() > 0 ? MessageFormat.format("-{0}", f) : f);
                k.itemSummaryTotal.setText(w);
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_summary), "")
                        .withView(k.getRoot())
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
                String c = String.format(Locale.getDefault(), getString(R.string.ticket_option_sell_success_message), String.format("#%06X", (0xFFFFFF & BaseBinding.getPrimaryColor())), getPriceFormat().format(total));
                AppDialogs.getInstance()
                        .general(getString(R.string.ticket_option_sell_success_title), c)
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

    private TicketEvent getOperationDoneData(TicketsList data) {
        TicketEvent event = getTicketEvent();
        // Only tickets that already belong to the event are replaced by their sold versions.
        // Results for unknown ids are dropped, and the event keeps its original order.
        Map<String, Ticket> results = data != null && data.getItems() != null ? data.getItems().stream().collect(Collectors.toMap(Ticket::getTicketId, a -> a, (i, j) -> i, LinkedHashMap::new)) : new LinkedHashMap<>();
        Map<String, Ticket> tickets = event.getTickets() != null ? event.getTickets().stream().collect(Collectors.toMap(Ticket::getTicketId, a -> a, (i, j) -> i, LinkedHashMap::new)) : new LinkedHashMap<>();
        results.forEach((uuid, ticket) -> {
            if (tickets.containsKey(uuid))
                tickets.put(uuid, ticket);
        });
        event.setTickets(new ArrayList<>(tickets.values()));
        return event;
    }

    private boolean isReadyForSale(BigDecimal newSellPiecePrice, List<Ticket> currentListing) {
        return isInLimits(newSellPiecePrice) && isBankInfoCompleted(currentListing);
    }

    private boolean isInLimits(BigDecimal newSellPiecePrice) {
        // The price must be strictly positive and within [min, max], compared as floats. If the
        // init call returned no caps, both are 0.00, so every price fails.
        return newSellPiecePrice != null && newSellPiecePrice.floatValue() > 0f && newSellPiecePrice.floatValue() >= getSellMinPrice().floatValue() && newSellPiecePrice.floatValue() <= getSellMaxPrice().floatValue();
    }

    private boolean isBankInfoCompleted(List<Ticket> currentListing) {
        // An empty listing is never complete. Every ticket needs resell info carrying banking
        // information.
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

    private boolean shouldShowMaxPrice = true;

    public boolean isShouldShowMaxPrice() {
        return this.shouldShowMaxPrice;
    }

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
