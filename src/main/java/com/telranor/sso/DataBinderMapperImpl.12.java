package com.telranor.sso;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telranor.sso.databinding.SubscriberCardAddStepOneBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddStepThreeBindingImpl;
import com.telranor.sso.databinding.SubscriberCardAddStepTwoBindingImpl;
import com.telranor.sso.databinding.SubscriberCardFieldItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardFullScreenBindingImpl;
import com.telranor.sso.databinding.SubscriberCardItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardMoreInfoBindingImpl;
import com.telranor.sso.databinding.SubscriberCardMoreInfoItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardOrganizationItemBindingImpl;
import com.telranor.sso.databinding.SubscriberCardResendStepOneBindingImpl;
import com.telranor.sso.databinding.SubscriberCardsFragmentBindingImpl;
import com.telranor.sso.databinding.TicketActionButtonBindingImpl;
import com.telranor.sso.databinding.TicketAdjacentConfirmContentBindingImpl;
import com.telranor.sso.databinding.TicketAdjacentScreenBindingImpl;
import com.telranor.sso.databinding.TicketBankingItemBindingImpl;
import com.telranor.sso.databinding.TicketBankingScreenBindingImpl;
import com.telranor.sso.databinding.TicketDetailsBarecodeBindingImpl;
import com.telranor.sso.databinding.TicketDetailsBarecodeItemBindingImpl;
import com.telranor.sso.databinding.TicketDetailsQrcodeBindingImpl;
import com.telranor.sso.databinding.TicketDetailsQrcodeItemBindingImpl;
import com.telranor.sso.databinding.TicketDetailsScreenBindingImpl;
import com.telranor.sso.databinding.TicketDetailsVersoContentBindingImpl;
import com.telranor.sso.databinding.TicketEntryHorizontalContentBindingImpl;
import com.telranor.sso.databinding.TicketEntryVerticalContentBindingImpl;
import com.telranor.sso.databinding.TicketEventCountContentBindingImpl;
import com.telranor.sso.databinding.TicketEventItemBindingImpl;
import com.telranor.sso.databinding.TicketEventNextItemBindingImpl;
import com.telranor.sso.databinding.TicketItemBindingImpl;
import com.telranor.sso.databinding.TicketMoreOptionsBindingImpl;
import com.telranor.sso.databinding.TicketNextItemBindingImpl;
import com.telranor.sso.databinding.TicketNotConfirmedIndicatorBindingImpl;
import com.telranor.sso.databinding.TicketOptionDematerializeBindingImpl;
import com.telranor.sso.databinding.TicketOptionDonateBindingImpl;
import com.telranor.sso.databinding.TicketOptionLendBindingImpl;
import com.telranor.sso.databinding.TicketOptionRenameBindingImpl;
import com.telranor.sso.databinding.TicketOptionResellBankBindingImpl;
import com.telranor.sso.databinding.TicketOptionScreenBindingImpl;
import com.telranor.sso.databinding.TicketOptionSellBindingImpl;
import com.telranor.sso.databinding.TicketOptionSellItemBindingImpl;
import com.telranor.sso.databinding.TicketOptionSellUpdateBindingImpl;
import com.telranor.sso.databinding.TicketOptionTransferBindingImpl;
import com.telranor.sso.databinding.TicketSellSummaryContentBindingImpl;
import com.telranor.sso.databinding.TicketingGroupInviteContentBindingImpl;
import com.telranor.sso.databinding.TicketingGroupItemBindingImpl;
import com.telranor.sso.databinding.TicketingGroupScreenBindingImpl;
import com.telranor.sso.databinding.TicketsAccountsContentBindingImpl;
import com.telranor.sso.databinding.TicketsAdjacentScreenBindingImpl;
import com.telranor.sso.databinding.TicketsCodeFullScreenBindingImpl;
import com.telranor.sso.databinding.TicketsEmailItemBindingImpl;
import com.telranor.sso.databinding.TicketsFragmentBindingImpl;

/**
 * Maps an internal layout id plus the tag on a view's root to a binding instance. The id picks the
 * candidate class, and the tag must confirm it before anything is constructed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Picks the binding implementation for internal layout IDs 401 to 450, checks the layout tag,
    // and returns the matching generated binding.
    private final ViewDataBinding internalGetViewDataBinding8(DataBindingComponent component, View view, int internalId,
            Object tag) {
        // Ids run in alphabetical order of layout name, so subscriber_card_add_step_three (402)
        // comes before subscriber_card_add_step_two (403). In each case the id and the tag string
        // must name the same layout, or every view of that layout throws.
        switch(internalId) {
                    case  401:
                        // The literal sits on the left of equals so a null tag compares false
                        // instead of throwing NullPointerException. A null tag then reaches the
                        // throw below and reports "Received: null".
                        if ("layout/subscriber_card_add_step_one_0".equals(tag)) {
                            // The binding is built only after the tag check passes, so this
                            // constructor never receives a view whose tag names another layout.
                            return new SubscriberCardAddStepOneBindingImpl(component, view);
                        }
                        // An id inside 401 to 450 with the wrong tag throws here rather than
                        // returning null. A mismatch therefore surfaces as
                        // IllegalArgumentException and never yields a binding of the wrong type.
                        throw new IllegalArgumentException("The tag for subscriber_card_add_step_one is invalid. Received: " + tag);
                    case  402:
                        // Tags take the form "layout/" + layout name + "_0", while the message
                        // uses the bare name. For example, the tag
                        // "layout/subscriber_card_add_step_three_0" pairs with the name
                        // subscriber_card_add_step_three.
                        if ("layout/subscriber_card_add_step_three_0".equals(tag)) {
                            return new SubscriberCardAddStepThreeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_add_step_three is invalid. Received: " + tag);
                    case  403:
                        if ("layout/subscriber_card_add_step_two_0".equals(tag)) {
                            return new SubscriberCardAddStepTwoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_add_step_two is invalid. Received: " + tag);
                    case  404:
                        if ("layout/subscriber_card_field_item_0".equals(tag)) {
                            return new SubscriberCardFieldItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_field_item is invalid. Received: " + tag);
                    case  405:
                        if ("layout/subscriber_card_full_screen_0".equals(tag)) {
                            return new SubscriberCardFullScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_full_screen is invalid. Received: " + tag);
                    case  406:
                        if ("layout/subscriber_card_item_0".equals(tag)) {
                            return new SubscriberCardItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_item is invalid. Received: " + tag);
                    case  407:
                        if ("layout/subscriber_card_more_info_0".equals(tag)) {
                            return new SubscriberCardMoreInfoBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_more_info is invalid. Received: " + tag);
                    case  408:
                        if ("layout/subscriber_card_more_info_item_0".equals(tag)) {
                            return new SubscriberCardMoreInfoItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_more_info_item is invalid. Received: " + tag);
                    case  409:
                        if ("layout/subscriber_card_organization_item_0".equals(tag)) {
                            return new SubscriberCardOrganizationItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_organization_item is invalid. Received: " + tag);
                    case  410:
                        if ("layout/subscriber_card_resend_step_one_0".equals(tag)) {
                            return new SubscriberCardResendStepOneBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_card_resend_step_one is invalid. Received: " + tag);
                    case  411:
                        if ("layout/subscriber_cards_fragment_0".equals(tag)) {
                            return new SubscriberCardsFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for subscriber_cards_fragment is invalid. Received: " + tag);
                    case  412:
                        if ("layout/ticket_action_button_0".equals(tag)) {
                            return new TicketActionButtonBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_action_button is invalid. Received: " + tag);
                    case  413:
                        if ("layout/ticket_adjacent_confirm_content_0".equals(tag)) {
                            return new TicketAdjacentConfirmContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_adjacent_confirm_content is invalid. Received: " + tag);
                    case  414:
                        if ("layout/ticket_adjacent_screen_0".equals(tag)) {
                            return new TicketAdjacentScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_adjacent_screen is invalid. Received: " + tag);
                    case  415:
                        if ("layout/ticket_banking_item_0".equals(tag)) {
                            return new TicketBankingItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_banking_item is invalid. Received: " + tag);
                    case  416:
                        if ("layout/ticket_banking_screen_0".equals(tag)) {
                            return new TicketBankingScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_banking_screen is invalid. Received: " + tag);
                    case  417:
                        if ("layout/ticket_details_barecode_0".equals(tag)) {
                            return new TicketDetailsBarecodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_barecode is invalid. Received: " + tag);
                    case  418:
                        if ("layout/ticket_details_barecode_item_0".equals(tag)) {
                            return new TicketDetailsBarecodeItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_barecode_item is invalid. Received: " + tag);
                    case  419:
                        if ("layout/ticket_details_qrcode_0".equals(tag)) {
                            return new TicketDetailsQrcodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_qrcode is invalid. Received: " + tag);
                    case  420:
                        if ("layout/ticket_details_qrcode_item_0".equals(tag)) {
                            return new TicketDetailsQrcodeItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_qrcode_item is invalid. Received: " + tag);
                    case  421:
                        if ("layout/ticket_details_screen_0".equals(tag)) {
                            return new TicketDetailsScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_screen is invalid. Received: " + tag);
                    case  422:
                        if ("layout/ticket_details_verso_content_0".equals(tag)) {
                            return new TicketDetailsVersoContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_details_verso_content is invalid. Received: " + tag);
                    case  423:
                        if ("layout/ticket_entry_horizontal_content_0".equals(tag)) {
                            return new TicketEntryHorizontalContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_entry_horizontal_content is invalid. Received: " + tag);
                    case  424:
                        if ("layout/ticket_entry_vertical_content_0".equals(tag)) {
                            return new TicketEntryVerticalContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_entry_vertical_content is invalid. Received: " + tag);
                    case  425:
                        if ("layout/ticket_event_count_content_0".equals(tag)) {
                            return new TicketEventCountContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_event_count_content is invalid. Received: " + tag);
                    case  426:
                        if ("layout/ticket_event_item_0".equals(tag)) {
                            return new TicketEventItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_event_item is invalid. Received: " + tag);
                    case  427:
                        if ("layout/ticket_event_next_item_0".equals(tag)) {
                            return new TicketEventNextItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_event_next_item is invalid. Received: " + tag);
                    case  428:
                        if ("layout/ticket_item_0".equals(tag)) {
                            return new TicketItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_item is invalid. Received: " + tag);
                    case  429:
                        if ("layout/ticket_more_options_0".equals(tag)) {
                            return new TicketMoreOptionsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_more_options is invalid. Received: " + tag);
                    case  430:
                        if ("layout/ticket_next_item_0".equals(tag)) {
                            return new TicketNextItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_next_item is invalid. Received: " + tag);
                    case  431:
                        if ("layout/ticket_not_confirmed_indicator_0".equals(tag)) {
                            return new TicketNotConfirmedIndicatorBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_not_confirmed_indicator is invalid. Received: " + tag);
                    case  432:
                        if ("layout/ticket_option_dematerialize_0".equals(tag)) {
                            return new TicketOptionDematerializeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_dematerialize is invalid. Received: " + tag);
                    case  433:
                        if ("layout/ticket_option_donate_0".equals(tag)) {
                            return new TicketOptionDonateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_donate is invalid. Received: " + tag);
                    case  434:
                        if ("layout/ticket_option_lend_0".equals(tag)) {
                            return new TicketOptionLendBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_lend is invalid. Received: " + tag);
                    case  435:
                        if ("layout/ticket_option_rename_0".equals(tag)) {
                            return new TicketOptionRenameBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_rename is invalid. Received: " + tag);
                    case  436:
                        if ("layout/ticket_option_resell_bank_0".equals(tag)) {
                            return new TicketOptionResellBankBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_resell_bank is invalid. Received: " + tag);
                    case  437:
                        if ("layout/ticket_option_screen_0".equals(tag)) {
                            return new TicketOptionScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_screen is invalid. Received: " + tag);
                    case  438:
                        if ("layout/ticket_option_sell_0".equals(tag)) {
                            return new TicketOptionSellBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_sell is invalid. Received: " + tag);
                    case  439:
                        if ("layout/ticket_option_sell_item_0".equals(tag)) {
                            return new TicketOptionSellItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_sell_item is invalid. Received: " + tag);
                    case  440:
                        if ("layout/ticket_option_sell_update_0".equals(tag)) {
                            return new TicketOptionSellUpdateBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_sell_update is invalid. Received: " + tag);
                    case  441:
                        if ("layout/ticket_option_transfer_0".equals(tag)) {
                            return new TicketOptionTransferBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_option_transfer is invalid. Received: " + tag);
                    case  442:
                        if ("layout/ticket_sell_summary_content_0".equals(tag)) {
                            return new TicketSellSummaryContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticket_sell_summary_content is invalid. Received: " + tag);
                    case  443:
                        if ("layout/ticketing_group_invite_content_0".equals(tag)) {
                            return new TicketingGroupInviteContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticketing_group_invite_content is invalid. Received: " + tag);
                    case  444:
                        if ("layout/ticketing_group_item_0".equals(tag)) {
                            return new TicketingGroupItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticketing_group_item is invalid. Received: " + tag);
                    case  445:
                        if ("layout/ticketing_group_screen_0".equals(tag)) {
                            return new TicketingGroupScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for ticketing_group_screen is invalid. Received: " + tag);
                    case  446:
                        if ("layout/tickets_accounts_content_0".equals(tag)) {
                            return new TicketsAccountsContentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_accounts_content is invalid. Received: " + tag);
                    case  447:
                        // Tags are matched exactly, so "layout/ticket_adjacent_screen_0" (id 414)
                        // never satisfies this case. The ticket_, tickets_ and ticketing_ prefixes
                        // name separate layouts and separate binding classes.
                        if ("layout/tickets_adjacent_screen_0".equals(tag)) {
                            return new TicketsAdjacentScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_adjacent_screen is invalid. Received: " + tag);
                    case  448:
                        if ("layout/tickets_code_full_screen_0".equals(tag)) {
                            return new TicketsCodeFullScreenBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_code_full_screen is invalid. Received: " + tag);
                    case  449:
                        if ("layout/tickets_email_item_0".equals(tag)) {
                            return new TicketsEmailItemBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_email_item is invalid. Received: " + tag);
                    case  450:
                        if ("layout/tickets_fragment_0".equals(tag)) {
                            return new TicketsFragmentBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for tickets_fragment is invalid. Received: " + tag);
                }
        // Only ids outside 401 to 450 get here, because every case in range either returns or
        // throws. So null means the id was not recognised, never that the tag was wrong, and
        // callers must handle a null result.
        return null;
    }

}
