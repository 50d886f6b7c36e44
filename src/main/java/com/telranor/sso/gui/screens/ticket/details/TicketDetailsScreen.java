/*
 * Shows one ticket event's tickets as horizontally paged cards, opening at the ticket passed in.
 * The window blocks screenshots and runs at full brightness while in the foreground. A card
 * operation opens TicketOptionScreen. On an OK result, the event is replaced and the cards are
 * refreshed. When no cards remain, the screen closes and returns the event. Back also returns the
 * current event with RESULT_OK.
 */
package com.telranor.sso.gui.screens.ticket.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.TicketDetailsScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_ticket.callback.OnTicketCallback;
import com.telranor.sso.gui.screens.ticket.details.adapter.TicketDetailsAdapter;
import com.telranor.sso.gui.screens.ticket.option.TicketOptionScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Optional;

public class TicketDetailsScreen extends BaseScreen<TicketDetailsScreenBinding, BaseModel> {

    private Ticket ticket;
    private TicketEvent ticketEvent;

    /**
     * The extra keys written here must match the ones read back in onBundle.
     */
    public static Intent getOpenScreen(TicketEvent event, Ticket ticket, AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), TicketDetailsScreen.class);
        ActivityBridge bridge = new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_TICKET_EVENT", event)
                .addExtra("EXTRA_TICKET", ticket)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build();

        return bridge.get();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before super.onCreate, so the content never appears in screenshots or
        // in the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        super.onCreate(savedInstanceState);

        // Add a lifecycle observer to handle brightness changes
        getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            Window window;
            WindowManager.LayoutParams layoutParams;
            // Holds the window's brightness from before this screen raised it. Android's default
            // is BRIGHTNESS_OVERRIDE_NONE (-1), and restoring that value hands control back to the
            // system setting.
            float initialBrightness;

            @Override
            public void onCreate(LifecycleOwner owner) {
                // Store the window and layout params
                window = getWindow();
                layoutParams = window.getAttributes();
                // Save the initial brightness level
                initialBrightness = layoutParams.screenBrightness;
            }

            // layoutParams is the same object captured in onCreate. Changing its field has no
            // effect until it is passed back through setAttributes.
            @Override
            public void onResume(LifecycleOwner owner) {
                // Increase brightness to maximum
                layoutParams.screenBrightness = 1.0f; // Set to max brightness
                window.setAttributes(layoutParams);
            }

            // Restoring on pause keeps full brightness from carrying over when the user leaves
            // this screen.
            @Override
            public void onPause(LifecycleOwner owner) {
                // Restore the initial brightness level
                layoutParams.screenBrightness = initialBrightness;
                window.setAttributes(layoutParams);
            }
        });
    }

    @Override
    public void onBundle(Bundle bundle) {
        // With a null bundle both fields stay null, and addContentData then returns without
        // showing any cards.
        if (bundle != null) {
            ticketEvent = bundle.getParcelable("EXTRA_TICKET_EVENT");
            ticket = bundle.getParcelable("EXTRA_TICKET");
        }
    }

    @Override
    protected TicketDetailsScreenBinding getView(LayoutInflater inflater) {
        return TicketDetailsScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(TicketDetailsScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarApp.toolbar, "", R.drawable.baseline_close_white_24);

        addContentData(binding.recyclerView, getTicketEvent(), getTicket());
        // Back returns the current event, which an operation result may already have replaced, so
        // the calling screen sees any changes.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_TICKET_EVENT", getTicketEvent());
                setResult(RESULT_OK, intent);

                finish();
            }
        });
    }

    private void addContentData(RecyclerView recyclerView, TicketEvent ticketEvent, Ticket focusedTicket) {
        // With no event or no ticket list, nothing is set up or updated.
        if (ticketEvent == null || ticketEvent.getTickets() == null) return;
        // The first call builds the layout manager, decoration, adapter, snapping and indicator.
        // Any later call only pushes the new event into the existing adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            HorizontalItemDecoration itemDecoration = new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16), ConvertUtils.dp2px(0), true);
            recyclerView.addItemDecoration(itemDecoration);

            recyclerView.setAdapter(new TicketDetailsAdapter(this, ticketEvent, new OnTicketCallback() {
                @Override
                public void onOpenOperation(TicketEvent item, Ticket data, TicketBottomBarDataBlock option) {
                    // An unrecognised block id leaves type null, and null is what the analytics
                    // builder receives.
                    AnalyticsType type = null;
                    String blockId = Optional.ofNullable(option.getBlockId()).orElse("");
                    if (blockId.equals("amend_customer")) {
                        type = AnalyticsType.RENAME;
                    } else if (blockId.equals("lend_ticket")) {
                        type = AnalyticsType.LEND;
                    } else if (blockId.equals("transfer_ticket")) {
                        type = AnalyticsType.TRANSFER;
                    } else if (blockId.equals("donate_ticket")) {
                        type = AnalyticsType.DONATE;
                    } else if (blockId.equals("resell_ticket")) {
                        type = AnalyticsType.SELL;
                    }

                    Intent intent = TicketOptionScreen.getOpenScreen(item, data, option, new AnalyticsParams.Builder().withPage(AnalyticsPage.TICKET_OPTION).withType(type).withSource(AnalyticsSource.TICKETS).build());
                    getAppActivity().startActivityForResult(intent, (resultCode, resultData) -> {
                        // Success needs both RESULT_OK and returned data. The non-short-circuit &
                        // still yields false before resultData is dereferenced.
                        boolean isSuccess = (resultCode == RESULT_OK) & (resultData != null);
                        if (isSuccess && resultData.getExtras() != null) {
                            // If the extra is missing, result is null. The field then stores null,
                            // while the adapter falls back to the event this operation started
                            // from.
                            TicketEvent result = resultData.getExtras().getParcelable("EXTRA_TICKET_EVENT");
                            setTicketEvent(result);

                            if (recyclerView.getAdapter() instanceof TicketDetailsAdapter) {
                                ((TicketDetailsAdapter) recyclerView.getAdapter()).onUpdate(result != null ? result : item);
                                // An update that leaves zero cards means no ticket is left to
                                // show, so the screen closes at once with the returned event.
                                if (recyclerView.getAdapter().getItemCount() == 0) {
                                    Intent resultIntent = new Intent();
                                    resultIntent.putExtra("EXTRA_TICKET_EVENT", result);
                                    setResult(RESULT_OK, resultIntent);

                                    finish();
                                }
                            }
                        }
                    });
                }
            }));

            // PagerSnapHelper makes each swipe settle on exactly one card.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);

            if (recyclerView.getAdapter() instanceof TicketDetailsAdapter) {
                // Scrolls to the position the adapter reports for the ticket passed in, so the
                // screen opens on that ticket.
                recyclerView.scrollToPosition(((TicketDetailsAdapter) recyclerView.getAdapter()).getFocusedPosition(focusedTicket));
            }

            // The indicator is attached after snapping and the initial scroll are set up, so it
            // follows the paged RecyclerView.
            getBinding().itemIndicator.attachToRecyclerView(recyclerView);
        } else {
            ((TicketDetailsAdapter) recyclerView.getAdapter()).onUpdate(ticketEvent);
        }
    }

    private TicketEvent getTicketEvent() {
        return ticketEvent;
    }

    private Ticket getTicket() {
        return ticket;
    }

    /**
     * Public so the operation-result callback can replace the event that the back handler returns.
     */
    public void setTicketEvent(TicketEvent ticketEvent) {
        this.ticketEvent = ticketEvent;
    }
}
