/*
 * Shows the logged-in user's ticket events in a pull-to-refresh list, fetching them for one email
 * address at a time. When the organization's ticketing-with-SSO flag is off, a spinner lists the
 * main email plus approved extra emails. It preselects the address tied to the last-used
 * integration, and each selection clears the list and fetches that address's tickets. When the
 * flag is on, the account area is hidden and the first address is fetched directly. Fetched events
 * are sorted and interleaved with a sponsor item on a background executor, then posted back to
 * fill or update the list adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_ticket;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.UserEmailStatus;
import com.telranor.sso.databinding.TicketsFragmentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.controls.email.AccountEmailControl;
import com.telranor.sso.gui.fragments.menu.nav_ticket.adapter.TicketsEmailsAdapter;
import com.telranor.sso.gui.fragments.menu.nav_ticket.adapter.TicketsEventsAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.tickets.GetTicketsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketEventsList;
import com.telranor.tickets.sdk.model.TicketPartnerSimple;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class TicketsFragment extends BaseFragment<TicketsFragmentBinding, BaseModel> {
    /**
     * Builds the fragment through FragmentBridge with the analytics params stored under the
     * "EXTRA_ANALITYC_PARAMS" key; onBundle here is empty, so this class does not read that extra
     * itself.
     */
    public static TicketsFragment newInstance(final AnalyticsParams params) {
        return (TicketsFragment)
                new FragmentBridge.Builder(new TicketsFragment())
                        .addExtra("EXTRA_ANALITYC_PARAMS", params)
                        .build()
                        .get();
    }

    @Override
    protected TicketsFragmentBinding getView(
            final LayoutInflater inflater, final ViewGroup container) {
        // Passing false for attachToParent means the container only supplies layout params; the
        // framework attaches the returned root itself.
        return TicketsFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        // A plain BaseModel is enough because the fragment only observes its user object.
        return new BaseModel(owner);
    }

    @Override
    public void onBundle(final Bundle bundle) {}

    @Override
    protected void onFragmentReady(
            final TicketsFragmentBinding binding, final BaseModel viewModel) {
        // The branded toolbar becomes the action bar with an empty title.
        addActionBar(binding.toolbarAppBranded.toolbar, "");

        viewModel
                .objects
                .user
                .observe(
                        getOwner(),
                        new Observer<User>() {
                            // The handler and the pending runnable belong to this one observer
                            // instance, so each change cancels only this observer's own scheduled
                            // rebuild.
                            private final Handler mHandler = new Handler(Looper.getMainLooper());
                            private Runnable mRunnable;

                            @Override
                            public void onChanged(final User loggedUser) {
                                // Debounce user updates so the accounts are rebuilt only once
                                if (mRunnable != null) {
                                    mHandler.removeCallbacks(mRunnable);
                                }
                                mRunnable =
                                        () -> {
                                            // Skipped once the view is gone
                                            if (getView() != null && getContext() != null) {
                                                addAccounts(getBinding(), getEmails());
                                            }
                                        };
                                // Each emission pushes the rebuild 1000 ms further out; three
                                // updates within half a second lead to a single addAccounts call
                                // one second after the last. The rebuild reads addresses through
                                // getEmails from GlobalUser, not from the emitted User.
                                mHandler.postDelayed(mRunnable, 1000);
                            }
                        });

        // The indicator starts off; it only spins after the user pulls.
        binding.itemRefresh.setRefreshing(false);
        // Tints the refresh indicator with the app's secondary color.
        binding.itemRefresh.setColorSchemeColors(BaseBinding.getSecondaryColor());
        binding.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(
                            final RecyclerView recyclerView, final int dx, final int dy) {
                        // Pull-to-refresh is enabled only while the list cannot scroll further up,
                        // i.e. sits at its top; lower down, the same gesture just scrolls the
                        // list.
                        binding.itemRefresh.setEnabled(!recyclerView.canScrollVertically(-1));
                    }
                });

        binding.itemRefresh.setOnRefreshListener(
                () -> {
                    // The indicator is stopped after a fixed 1000 ms no matter when the fetch
                    // finishes; loading progress is shown separately through onShowLoad.
                    final AppHandler handler = new AppHandler();
                    handler.postDelayed(
                            () -> binding.itemRefresh.setRefreshing(false), 1000, getOwner());
                    // Acts only once an events adapter exists, i.e. after a first successful load;
                    // before that a pull just spins the indicator for a second. Otherwise the list
                    // is emptied and the account area rebuilt, which starts a new fetch through
                    // the spinner or the direct branch.
                    if (binding.recyclerView.getAdapter() instanceof TicketsEventsAdapter) {
                        ((TicketsEventsAdapter) binding.recyclerView.getAdapter())
                                .onUpdate(new ArrayList<>());
                        addAccounts(
                                binding,
                                getEmails());
                    }
                });
    }

    /**
     * Rebuilds the account area and starts a ticket fetch; it is called from the debounced user
     * observer and from pull-to-refresh. emails is expected in getEmails order, index 0 being the
     * main address, because getLastEmailSelected and the selection listener index into this same
     * list.
     */
    public void addAccounts(
            final TicketsFragmentBinding binding,
            final List<UserEmailItem> emails) {
        // With the flag off the user chooses among addresses; with it on no choice is offered.
        if (!GlobalOrganization.getInstance().isTicketingWorksWithSsoEnabled()) {
            binding.ticketsAccountsContent.getRoot().setVisibility(View.VISIBLE);

            final MaterialButton btnAddAccount = binding.ticketsAccountsContent.ticketsAddEmail;
            btnAddAccount.setVisibility(View.VISIBLE);
            btnAddAccount.setOnClickListener(
                    view -> {
                        // The add-email dialog opens only when isLogged(true) holds.
                        if (GlobalUser.getInstance().isLogged(true)) {
                            new AccountEmailControl.Builder(
                                            getAppActivity(),
                                            email -> {
                                                // The entered address becomes an approved,
                                                // non-primary email of the current user and is
                                                // written back with setUser, so it passes the
                                                // APPROVED filter in getEmails on the next rebuild.
                                                // It is appended to the user's existing email list,
                                                // or to a new list when the user has none.
                                                final User userLogged =
                                                        GlobalUser.getInstance().getUser();
                                                final UserEmailItem item = new UserEmailItem();
                                                item.setEmail(email);
                                                item.setIdentityId(userLogged.getIdentityId());
                                                item.setPrimary(false);
                                                item.setState(
                                                        UserEmailStatus.APPROVED.getStatus());
                                                final List<UserEmailItem> userEmails =
                                                        userLogged.getEmails() != null
                                                                ? userLogged.getEmails()
                                                                : new ArrayList<>();
                                                userEmails.add(item);
                                                userLogged.setEmails(userEmails);
                                                GlobalUser.getInstance().setUser(userLogged);
                                            })
                                    .isForMainEmail(false)
                                    .build()
                                    .start();
                        }
                    });
            final AppCompatSpinner spinner = binding.ticketsAccountsContent.ticketsAccountsSpinner;
            spinner.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Moves the drop-down down by the spinner height minus 24 px,
                                    // so it opens below the field rather than over it. The
                                    // listener removes itself after the first layout. Otherwise
                                    // every later layout pass would add the offset again.
                                    // The offset is applied only once per spinner.
                                    if (spinner.getTag() == null) {
                                        spinner.setTag(Boolean.TRUE);
                                        spinner.setDropDownVerticalOffset(
                                                spinner.getDropDownVerticalOffset()
                                                        + (spinner.getHeight() - 24));
                                    }
                                    spinner.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                }
                            });
            // Adapter and selection are reset on every rebuild, so the spinner always reflects the
            // emails passed to this call.
            spinner.setAdapter(new TicketsEmailsAdapter(emails));
            spinner.setSelection(getLastEmailSelected(emails));
            // Uses the fragment's context; this runs only while the view exists, because the
            // debounced call checks getView and getContext first.
            spinner.setBackground(
                    AppCompatResources.getDrawable(
                            getContext(), R.drawable.general_spinner_background));
            spinner.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(
                                final AdapterView<?> parent,
                                final View view,
                                final int position,
                                final long id) {
                            // Each row is expected to be a LinearLayoutCompat whose first child is
                            // a MaterialTextView; any other row layout would throw
                            // ClassCastException here. The selected row's text is restyled
                            // start-aligned, white and unpadded.
                            if (view != null) {
                                ((MaterialTextView)
                                                ((LinearLayoutCompat) view).getChildAt(0))
                                        .setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
                                ((MaterialTextView)
                                                ((LinearLayoutCompat) view).getChildAt(0))
                                        .setTextColor(Color.WHITE);
                                ((LinearLayoutCompat) view).getChildAt(0).setPadding(0, 0, 0, 0);
                                // The previous address's events are cleared before the new fetch,
                                // so they are not shown under the newly chosen address while it
                                // loads.
                                addOnClearCurrentData(binding);

                                // An empty list or a null entry yields an empty string, and then
                                // no fetch is started.
                                final String email =
                                        !emails.isEmpty() && emails.get(position) != null
                                                ? emails.get(position).getEmail()
                                                : "";
                                if (!TextUtils.isEmpty(email)) {
                                    addGetTicketsProcess(email);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(final AdapterView<?> parent) {}
                    });
            // This is the last selection call in the method. It keeps the position given by
            // getLastEmailSelected.
            spinner.setSelection(getLastEmailSelected(emails));
        } else {
            // The account area is hidden and the first address is fetched, which is the main email
            // when logged in. The code falls back to GlobalUser's email when the list is empty (as
            // when not logged in) or its first address is empty.
            binding.ticketsAccountsContent.getRoot().setVisibility(View.GONE);
            final String firstAvailableEmail =
                    !emails.isEmpty() && emails.get(0) != null ? emails.get(0).getEmail() : "";
            addGetTicketsProcess(
                    TextUtils.isEmpty(firstAvailableEmail)
                            ? GlobalUser.getInstance().getEmail()
                            : firstAvailableEmail);
        }
    }

    /**
     * Returns an empty list when not logged in. Otherwise index 0 is GlobalUser's main email
     * marked approved, followed by the user's extra emails whose state equals APPROVED, in stored
     * order; extras [x approved, y pending] give [main, x].
     */
    private List<UserEmailItem> getEmails() {
        final List<UserEmailItem> emails = new ArrayList<>();
        if (GlobalUser.getInstance().isLogged(false)) {
            UserEmailItem email = new UserEmailItem();
            email.setEmail(GlobalUser.getInstance().getEmail());
            email.setState(UserEmailStatus.APPROVED.getStatus());

            emails.add(email);

            final List<UserEmailItem> userEmails = GlobalUser.getInstance().getEmails();
            if (userEmails != null && !userEmails.isEmpty()) {
                emails.addAll(
                        userEmails.stream()
                                .filter(
                                        e ->
                                                UserEmailStatus.APPROVED
                                                        .getStatus()
                                                        .equals(e.getState()))
                                .collect(Collectors.toList()));
            }
        }
        return emails;
    }

    /**
     * Returns the first index whose non-null address equals the address of an integration whose
     * getLastUsed reads true through BooleanUtils.read. Emails [main, a, b] with integrations [{b,
     * last used}] give 2. The result is 0, the main address, when not logged in, the list is null,
     * there are no integrations, or nothing matches.
     */
    private int getLastEmailSelected(final List<UserEmailItem> accountEmails) {
        int result = 0;

        if (GlobalUser.getInstance().isLogged(false) && accountEmails != null) {
            final List<UserIntegration> integrations = GlobalUser.getInstance().getIntegrations();
            if (integrations != null && !integrations.isEmpty()) {
                result =
                        IntStream.range(
                                        0,
                                        accountEmails
                                                .size())
                                .filter(
                                        index ->
                                                accountEmails.get(index).getEmail()
                                                        != null)
                                .filter(
                                        index ->
                                                integrations.stream()
                                                        .anyMatch(
                                                                i ->
                                                                        i.getEmail() != null
                                                                                && accountEmails
                                                                                        .get(index)
                                                                                        .getEmail()
                                                                                        .equals(
                                                                                                i
                                                                                                        .getEmail())
                                                                                && BooleanUtils
                                                                                        .read(
                                                                                                i
                                                                                                        .getLastUsed())))
                                .findFirst()
                                .orElse(0);
            }
        }
        return result;
    }

    /**
     * Starts a GetTicketsObs request for one address, started with the fragment's owner; onStart
     * and onDone show and hide the loading indicator around it.
     */
    private void addGetTicketsProcess(final String email) {
        new GetTicketsObs(
                        email,
                        new BaseObs.BaseObsCallback<TicketEventsList>() {
                            @Override
                            public void onStart() {
                                onShowLoad();
                            }

                            @Override
                            public void onDone() {
                                onHideLoad();
                            }

                            @Override
                            public void onSuccess(final TicketEventsList payload) {
                                // Sorting and sponsor interleaving run on an AppExecutorService
                                // task, and the finished list is posted back through the
                                // AppHandler to populate the view. A null item list is replaced by
                                // an empty one before sorting.
                                final AppHandler handler = new AppHandler();
                                new AppExecutorService()
                                        .execute(
                                                () -> {
                                                    final List<Object> data =
                                                            getPreparedData(
                                                                    getSortDataByStartTime(
                                                                            payload.getItems()
                                                                                            != null
                                                                                    ? payload
                                                                                            .getItems()
                                                                                    : new
                                                                                            ArrayList<>()),
                                                                    payload.getSponsor());

                                                    handler.post(
                                                            () -> addPopulateData(data),
                                                            getOwner());
                                                },
                                                getOwner());
                            }

                            @Override
                            public void onFailure(final Throwable throwable) {
                                // Failures go to addShowError; this callback leaves the list as it
                                // is.
                                addShowError(throwable);
                            }
                        })
                .start(getOwner());
    }

    /**
     * Without a sponsor the events are returned as they are, with null becoming empty. With a
     * sponsor but no events the result is empty, so a sponsor never appears on its own.
     */
    private List<Object> getPreparedData(
            final List<TicketEvent> items, final TicketPartnerSimple sponsor) {
        final List<Object> data = new ArrayList<>();

        if (sponsor != null) {
            if (items != null && !items.isEmpty()) {
                // Multiples of 5 from 0 up to the event count become insert indexes 1, 6, 11 and
                // so on. Each insert shifts later items by one, so the sponsor lands after the
                // first event and then after every further four. Ten events e0..e9 give e0 S e1 e2
                // e3 e4 S e5 e6 e7 e8 S e9; one event gives e0 S.
                data.addAll(items);
                // Insert the sponsor after every block of events
                IntStream.rangeClosed(0, data.size())
                        .filter(i -> i % 5 == 0)
                        .mapToObj(i -> ++i)
                        .collect(Collectors.toList())
                        .forEach(i -> data.add(i, sponsor));
            }
        } else {
            // The sponsorless path keeps the sorted order unchanged.
            data.addAll(items != null ? items : new ArrayList<>());
        }

        return data;
    }

    private void addPopulateData(final List<Object> data) {
        final RecyclerView list = getBinding().recyclerView;

        // The first population creates the layout manager, a 16 dp vertical item decoration and
        // the adapter; later calls only hand new data to onUpdate, so the decoration is never
        // stacked.
        if (list.getAdapter() == null) {
            list.setLayoutManager(
                    new LinearLayoutManager(list.getContext(), RecyclerView.VERTICAL, false));
            list.addItemDecoration(
                    new VerticalItemDecoration(
                            ConvertUtils.dp2px(16.0F),
                            true));
            // The adapter gets the fragment's owner along with the mixed list of events and
            // sponsor items.
            list.setAdapter(new TicketsEventsAdapter(getOwner(), data));
        } else {
            ((TicketsEventsAdapter) list.getAdapter()).onUpdate(data);
        }

        // The no-data view is visible exactly when the prepared list is empty, including a sponsor
        // response with no events.
        getBinding().ticketsNoDataContent.getRoot().setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sorts the given list in place, ascending by start time, with a null start time counted as 0,
     * so such events come before any positive time. It returns the same list, or null for null
     * input.
     */
    private List<TicketEvent> getSortDataByStartTime(final List<TicketEvent> ticketEvents) {
        if (ticketEvents != null) {
            ticketEvents.sort(
                    Comparator.comparing(
                            ticket ->
                                    Optional.ofNullable(ticket.getStartTime())
                                            .orElse(new BigDecimal(0))));
        }
        return ticketEvents;
    }

    /**
     * Clears only when an events adapter already exists, since before the first load there is
     * nothing to empty; after emptying it calls addHideNoDataCheck.
     */
    private void addOnClearCurrentData(final TicketsFragmentBinding binding) {
        final RecyclerView list = binding.recyclerView;

        if (list.getAdapter() instanceof TicketsEventsAdapter) {
            ((TicketsEventsAdapter) list.getAdapter()).onUpdate(new ArrayList<>());
            addHideNoDataCheck();
        }
    }
}
