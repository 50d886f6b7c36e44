/*
 * Activity that shows one action panel (rename, lend, transfer, donate, dematerialize, resell or
 * modify listing) for a single ticket of an event. getOpenScreen packs the event, the ticket, the
 * chosen option and analytics params into intent extras, and onBundle reads back the first three.
 * In onScreenReady the toolbar is titled from the option's label, and when the model's org
 * LiveData emits, the event header is filled and the op view that matches the option's blockAction
 * is added to the container. Each op reports through a callback: success returns the updated event
 * as a RESULT_OK result and closes the screen, and failure goes to addShowError.
 */
package com.telranor.sso.gui.screens.ticket.option;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.AppApplication;
import com.telranor.sso.databinding.TicketOptionScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.ticket.option.op.TicketBaseOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketDematerializeOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketDonateOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketLendOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketRenameOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketSellOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketSellUpdateOp;
import com.telranor.sso.gui.screens.ticket.option.op.TicketTransferOp;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketBottomBarDataBlock;
import com.telranor.tickets.sdk.model.TicketEvent;
import com.telranor.tickets.sdk.model.TicketTeamInfo;

public class TicketOptionScreen extends BaseScreen<TicketOptionScreenBinding, BaseModel> {

    private TicketEvent ticketEvent;
    private Ticket ticket;
    private TicketBottomBarDataBlock ticketOption;

    /**
     * The extra keys used here must match those read in onBundle and in onDataReturn.
     */
    public static Intent getOpenScreen(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption, AnalyticsParams params) {
        return new ActivityBridge.Builder(getIntentContext(), new Intent(getIntentContext(), TicketOptionScreen.class))
                .addExtra("EXTRA_TICKET_EVENT", ticketEvent)
                .addExtra("EXTRA_TICKET", ticket)
                .addExtra("EXTRA_TICKET_OPTION", ticketOption)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().get();
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        // With no bundle all three fields stay null; getLabel then gives "" and addTopData skips
        // the header.
        if (bundle != null) {
            ticketEvent = bundle.getParcelable("EXTRA_TICKET_EVENT");
            ticket = bundle.getParcelable("EXTRA_TICKET");
            ticketOption = bundle.getParcelable("EXTRA_TICKET_OPTION");
        }
    }

    @Override
    protected TicketOptionScreenBinding getView(LayoutInflater inflater) {
        return TicketOptionScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(TicketOptionScreenBinding binding, BaseModel model) {
        // The title comes straight from the bundled option, so it is set before any model data
        // arrives.
        addActionBar(binding.toolbarAppBranded.toolbar, getLabel(getTicketOption()));

        // The content is built only inside this observer, so nothing is drawn until org emits; the
        // organization value itself is not used, only the fields read from the bundle.
        model.objects.org.observe(getOwner(), organization -> {
            addTopData(getBinding(), getTicketEvent());
            addOption(getBinding(), getTicketEvent(), getTicket(), getTicketOption());
        });
    }

    private void addTopData(TicketOptionScreenBinding binding, TicketEvent ticketEvent) {
        // A null event leaves every header view as inflated.
        if (ticketEvent != null) {
            // The start time is read as epoch milliseconds and formatted three ways (hour:minute,
            // weekday name, day month year); each field falls back to "--" on its own when there
            // is no start time.
            String time = ticketEvent.getStartTime() != null ? AppDate.TIME.fromMilliseconds(ticketEvent.getStartTime().longValue(), "HH:mm") : "--";
            binding.itemHour.setText(time);
            String day = ticketEvent.getStartTime() != null ? AppDate.TIME.fromMilliseconds(ticketEvent.getStartTime().longValue(), "EEEE") : "--";
            binding.itemDay.setText(day);
            String date = ticketEvent.getStartTime() != null ? AppDate.TIME.fromMilliseconds(ticketEvent.getStartTime().longValue(), "dd MMM yyyy") : "--";
            binding.itemDate.setText(date);

            TicketTeamInfo team1 = ticketEvent.getReceivingTeam();
            // A missing home team hides its whole block rather than showing empty views.
            if (team1 != null) {
                binding.itemTeam1Parent.setVisibility(View.VISIBLE);
                binding.itemTeam1Name.setText(!TextUtils.isEmpty(team1.getName()) ? team1.getName() : "");
                // A non-empty URL logo is loaded by URL; otherwise the logo field is taken as
                // Base64 image bytes and decoded, and only when that is null too is the image
                // cleared with resource 0. An empty logo string is not null, so it still goes
                // through the decode branch.
                String imageUrl = !TextUtils.isEmpty(team1.getUrlLogo()) ? team1.getUrlLogo() : team1.getLogo();
                if (!TextUtils.isEmpty(team1.getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(imageUrl, binding.itemTeam1Logo, false);
                } else {
                    if (imageUrl != null) {
                        byte[] image = Base64.decode(imageUrl, Base64.DEFAULT);
                        AppImage.getInstance().imageWithoutPlaceholder(image, binding.itemTeam1Logo, false);
                    } else {
                        binding.itemTeam1Logo.setImageResource(0);
                    }
                }
            } else {
                binding.itemTeam1Parent.setVisibility(View.GONE);
            }

            TicketTeamInfo team2 = ticketEvent.getVisitingTeam();
            // The visiting team follows the same visibility and logo rules as the home team.
            if (team2 != null) {
                binding.itemTeam2Parent.setVisibility(View.VISIBLE);
                binding.itemTeam2Name.setText(!TextUtils.isEmpty(team2.getName()) ? team2.getName() : "");
                String imageUrl = !TextUtils.isEmpty(team2.getUrlLogo()) ? team2.getUrlLogo() : team2.getLogo();
                if (!TextUtils.isEmpty(team2.getUrlLogo())) {
                    AppImage.getInstance().imageWithoutPlaceholder(imageUrl, binding.itemTeam2Logo, false);
                } else {
                    if (imageUrl != null) {
                        byte[] image = Base64.decode(imageUrl, Base64.DEFAULT);
                        AppImage.getInstance().imageWithoutPlaceholder(image, binding.itemTeam2Logo, false);
                    } else {
                        binding.itemTeam2Logo.setImageResource(0);
                    }
                }
            } else {
                binding.itemTeam2Parent.setVisibility(View.GONE);
            }
        }
    }


    private void addOption(TicketOptionScreenBinding binding, TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // The blockAction strings are checked in order and the first match adds one view at full
        // width and wrapped height; a null or unlisted action adds nothing, so the container stays
        // empty.
        if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("amend_customer"))
            binding.itemOptionContainer.addView(getRenameOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        else if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("lend_ticket"))
            binding.itemOptionContainer.addView(getLendOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        else if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("transfer_ticket"))
            binding.itemOptionContainer.addView(getTransferOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        else if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("donate_ticket"))
            binding.itemOptionContainer.addView(getDoneOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        else if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("dematerialize_ticket"))
            binding.itemOptionContainer.addView(getDematerializeOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        else if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("resell_ticket"))
            binding.itemOptionContainer.addView(getSellOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        else if (ticketOption.getBlockAction() != null && ticketOption.getBlockAction().equals("modify_listing"))
            binding.itemOptionContainer.addView(getSellUpdateOption(ticketEvent, ticket, ticketOption), new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View getRenameOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Each op gets the hosting activity, the three bundled values and a callback, and this
        // method returns only the op's view; the other builders below follow the same shape with a
        // different op class.
        TicketRenameOp op = new TicketRenameOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                // A finished rename sends the updated event back to the screen that opened this
                // one.
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                // Errors stay on this screen; it is not closed, so the user can retry.
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    private View getLendOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Built for "lend_ticket".
        TicketLendOp op = new TicketLendOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    private View getTransferOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Built for "transfer_ticket".
        TicketTransferOp op = new TicketTransferOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    private View getDoneOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Built for "donate_ticket".
        TicketDonateOp op = new TicketDonateOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    private View getDematerializeOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Built for "dematerialize_ticket".
        TicketDematerializeOp op = new TicketDematerializeOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    private View getSellOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Built for "resell_ticket".
        TicketSellOp op = new TicketSellOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    private View getSellUpdateOption(TicketEvent ticketEvent, Ticket ticket, TicketBottomBarDataBlock ticketOption) {
        // Built for "modify_listing", i.e. editing an existing resale.
        TicketSellUpdateOp op = new TicketSellUpdateOp(getAppActivity(), ticketEvent, ticket, ticketOption, new TicketBaseOp.TicketOperationCallback() {
            @Override
            public void onOperationDone(TicketEvent ticketEvent) {
                onDataReturn(ticketEvent);
            }

            @Override
            public void onOperationError(Throwable throwable) {
                addShowError(throwable);
            }
        });
        return op.getContent();
    }

    /**
     * Returns the updated event under the same key used for the launch extra, so the caller reads
     * it the same way, then closes the screen.
     */
    private void onDataReturn(TicketEvent ticketEvent) {
        Intent i = new Intent();
        i.putExtra("EXTRA_TICKET_EVENT", ticketEvent);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Resolves the display label: a non-empty blockLabelId is looked up as a string resource name
     * in the app package, and a null item gives "".
     */
    public String getLabel(TicketBottomBarDataBlock item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getBlockLabelId())) {
                final Resources resources = AppApplication.Companion.getResources();
                final String packageName = AppApplication.Companion.getPackageName();
                String label;
                try {
                    // When no resource has that name, getIdentifier returns 0 and getString(0)
                    // throws, so the catch falls back to blockLabel; for example, an id that names
                    // no resource shows the server-sent blockLabel text instead.
                    label = resources.getString(resources.getIdentifier(item.getBlockLabelId(), "string", packageName));
                } catch (Exception error) {
                    label = item.getBlockLabel();
                }
                return label;
            } else {
                // An empty label id skips the resource lookup and uses blockLabel directly.
                return item.getBlockLabel();
            }
        } else {
            return "";
        }
    }

    /**
     * The observer reads the fields through these accessors, so it always sees the values set in
     * onBundle.
     */
    private TicketEvent getTicketEvent() {
        return ticketEvent;
    }

    private Ticket getTicket() {
        return ticket;
    }

    private TicketBottomBarDataBlock getTicketOption() {
        return ticketOption;
    }
}
