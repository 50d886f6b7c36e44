/*
 * Lets the user pick, add, edit or view bank beneficiaries for a ticket resale and hands the
 * chosen one back to the caller. onBundle stores the preselected entry and the full list from the
 * launching intent, and onScreenReady uses them to build the list and wire the add button. The
 * items list is the shared state: the create and edit dialogs change it, then the adapter is
 * refreshed. Selecting an entry finishes the screen with RESULT_OK and a TicketBankingEditData
 * under the same extra key used to open it. Both dialogs group the IBAN in fours while typing and
 * post the saved entry on the app bus.
 */
package com.telranor.sso.gui.screens.ticket.banking;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.telranor.sso.R;
import com.telranor.sso.config.internal.FieldsType;
import com.telranor.sso.databinding.TicketBankingScreenBinding;
import com.telranor.sso.databinding.TicketOptionResellBankBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.ticket.banking.adapter.TicketBankingAdapter;
import com.telranor.sso.logic.models.TicketBankingEditData;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.tickets.sdk.model.TicketBankInfo;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class TicketBankingScreen extends BaseScreen<TicketBankingScreenBinding, BaseModel> {
    private TicketBankInfo selectedItem;
    private List<TicketBankInfo> items;

    /**
     * Puts the edit data under "EXTRA_TICKET_BANK_EDIT_DATA", the same key this screen uses for
     * its result intent.
     */
    public static Intent getOpenScreen(TicketBankingEditData value) {
        return new ActivityBridge.Builder(getIntentContext(), new Intent(getIntentContext(), TicketBankingScreen.class)).addExtra("EXTRA_TICKET_BANK_EDIT_DATA", value).build().get();
    }

    @Override
    public void onBundle(Bundle arguments) {
        // With null arguments both fields are left unset. A bundle without the extra gives no
        // selection and an empty list.
        if (arguments == null) return;
        TicketBankingEditData data = arguments.getParcelable("EXTRA_TICKET_BANK_EDIT_DATA");
        if (data == null) {
            this.selectedItem = null;
            this.items = new ArrayList<>();
        } else {
            this.selectedItem = data.getSelectedValue();
            this.items = data.getAllValues();
        }
    }

    @Override
    protected TicketBankingScreenBinding getView(LayoutInflater inflater) {
        return TicketBankingScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(TicketBankingScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.ticket_option_sell_beneficiaries));
        addPopulateData(binding, getSelectedItem(), getItems());
        addCreateBankInfoAction(binding);
    }

    /**
     * The first call sets up a single-column grid with 16dp spacing and creates the adapter. Later
     * calls only pass the new selection and list to the existing adapter, so layout manager and
     * decoration are added once.
     */
    private void addPopulateData(TicketBankingScreenBinding binding, TicketBankInfo selectedItem, List<TicketBankInfo> items) {
        if (binding.itemRecyclerView.getAdapter() == null) {
            binding.itemRecyclerView.setNestedScrollingEnabled(false);
            binding.itemRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.itemRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
            binding.itemRecyclerView.setAdapter(new TicketBankingAdapter(getOwner(), selectedItem, items, new TicketBankingAdapter.OnOperations() {
                @Override
                public void onSelect(TicketBankInfo item) {
                    // The result carries the chosen entry plus the whole current list, including
                    // entries added or edited here, so the caller receives those changes too.
                    TicketBankingEditData data = new TicketBankingEditData(item, getItems());
                    Intent result = new Intent();
                    result.putExtra("EXTRA_TICKET_BANK_EDIT_DATA", data);
                    setResult(RESULT_OK, result);
                    finish();
                }

                @Override
                public void onEdit(TicketBankInfo item) {
                    // The edit dialog changes and returns the same object, so it is written back
                    // at its own index in the list before the adapter is refreshed.
                    onUpdateBankInfo(item, value -> {
                        getItems().set(items.indexOf(value), value);
                        addPopulateData(binding, getSelectedItem(), getItems());
                    });
                }

                @Override
                public void onView(TicketBankInfo item) {
                    onViewBankInfo(item);
                }
            }));
        } else {
            TicketBankingAdapter adapter = (TicketBankingAdapter) binding.itemRecyclerView.getAdapter();
            adapter.onUpdate(selectedItem, items);
        }
    }

    private void addCreateBankInfoAction(TicketBankingScreenBinding binding) {
        // A newly created entry is appended to the end of the list, then the adapter is refreshed
        // with the current selection.
        binding.itemAdd.setOnClickListener(view -> onCreateBankInfo(value -> {
            getItems().add(value);
            addPopulateData(getBinding(), getSelectedItem(), getItems());
        }));
    }

    /**
     * Because dismiss-after-action is off and the dialog is not cancelable, invalid input leaves
     * it open until the fields pass validation or Cancel is pressed.
     */
    private void onCreateBankInfo(OnCreateBankData callback) {
        TicketOptionResellBankBinding content = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_resell_bank, null, false);
        // Keeps the IBAN upper-cased and grouped in blocks of four while typing
        content.itemIban.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped, the text is regrouped in fours and upper-cased. It is
                // written back only when it differs, which stops the nested call triggered by
                // setText from looping. Example: typing "1" after "DE89" gives "DE891", which
                // becomes "DE89 1". The cursor restored at 5 sits just after the new space, and
                // the single-character insert check moves it to 6, after the "1".
                int CHARACTER_SPACING = 4;
                String ORIGINAL = s.toString().replaceAll(" ", "");
                String updated = formatStrWithSpaces(ORIGINAL, CHARACTER_SPACING).toUpperCase(Locale.getDefault());
                if (!s.toString().equals(updated)) {
                    editTextSetContentMemorizeSelection(content.itemIban, updated);
                    if (before == 0 && count == 1) {
                        if (updated.charAt(content.itemIban.getSelectionEnd() - 1) == ' ') {
                            content.itemIban.setSelection(content.itemIban.getSelectionEnd() + 1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_beneficiary), "").withCancelable(false).withDismissAfterAction(false).withView(content.getRoot()).withPositiveButtonListener(getString(R.string.button_add), () -> {
            if (isBankInfoValid(content)) {
                String name = content.itemName.getText().toString().trim();
                String email = content.itemEmail.getText().toString().trim();
                // Spaces are removed from IBAN and BIC, so grouping exists only on screen. Name
                // and email are just trimmed.
                String iban = content.itemIban.getText().toString().replace(" ", "").trim();
                String bic = content.itemBic.getText().toString().replace(" ", "").trim();
                TicketBankInfo info = new TicketBankInfo();
                // A random UUID identifies the new entry, and the "local" state marks it as
                // created on this device.
                info.setBankingInformationInternalId(UUID.randomUUID().toString());
                info.setName(name);
                info.setEmail(email);
                info.setIBAN(iban);
                info.setBIC(bic);
                info.setState("local");
                // The list is updated through the callback before the entry is posted on the bus
                // and the dialog closes.
                callback.onSuccess(info);
                AppBusProvider.Companion.getInstance().postObject(info);
                AppDialogs.getInstance().close();
            }
        }).withNegativeButtonListener(getString(R.string.button_cancel), () -> AppDialogs.getInstance().close()).show();
    }

    /**
     * Prefills the dialog from an existing entry and, on a valid save, overwrites its fields in
     * place, keeping its id and state. The watcher is attached after the IBAN text is set, so a
     * stored IBAN first appears without grouping until it is edited.
     */
    private void onUpdateBankInfo(TicketBankInfo value, OnCreateBankData callback) {
        TicketOptionResellBankBinding content = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_resell_bank, null, false);
        content.itemName.setText(value.getName());
        content.itemEmail.setText(value.getEmail());
        content.itemIban.setText(value.getIBAN());
        content.itemIban.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int CHARACTER_SPACING = 4;
                String ORIGINAL = s.toString().replaceAll(" ", "");
                String updated = formatStrWithSpaces(ORIGINAL, CHARACTER_SPACING).toUpperCase(Locale.getDefault());
                if (!s.toString().equals(updated)) {
                    editTextSetContentMemorizeSelection(content.itemIban, updated);
                    if (before == 0 && count == 1) {
                        if (updated.charAt(content.itemIban.getSelectionEnd() - 1) == ' ') {
                            content.itemIban.setSelection(content.itemIban.getSelectionEnd() + 1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        content.itemBic.setText(value.getBIC());
        AppDialogs.getInstance().general(getString(R.string.ticket_option_sell_beneficiary), "").withCancelable(false).withDismissAfterAction(false).withView(content.getRoot()).withPositiveButtonListener(getString(R.string.button_add), new AppDialogs.OnButtonClickListener() {
            @Override
            public void onClick() {
                if (isBankInfoValid(content)) {
                    String name = content.itemName.getText().toString().trim();
                    String email = content.itemEmail.getText().toString().trim();
                    String iban = content.itemIban.getText().toString().replace(" ", "").trim();
                    String bic = content.itemBic.getText().toString().replace(" ", "").trim();
                    // The same instance is held in the items list, so the list already shows the
                    // new values before the callback runs.
                    value.setName(name);
                    value.setEmail(email);
                    value.setIBAN(iban);
                    value.setBIC(bic);
                    callback.onSuccess(value);
                    AppBusProvider.Companion.getInstance().postObject(value);
                    AppDialogs.getInstance().close();
                }
            }
        }).withNegativeButtonListener(getString(R.string.button_cancel), () -> AppDialogs.getInstance().close()).show();
    }

    /**
     * Read-only view: every field is disabled, and a null entry shows four empty fields. Unlike
     * the edit dialogs, this one is cancelable.
     */
    private void onViewBankInfo(TicketBankInfo value) {
        TicketOptionResellBankBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.ticket_option_resell_bank, null, false);

        binding.itemName.setText(value != null ? value.getName() : "");
        binding.itemName.setEnabled(false);

        binding.itemEmail.setText(value != null ? value.getEmail() : "");
        binding.itemEmail.setEnabled(false);

        binding.itemIban.setText(value != null ? value.getIBAN() : "");
        binding.itemIban.setEnabled(false);

        binding.itemBic.setText(value != null ? value.getBIC() : "");
        binding.itemBic.setEnabled(false);

        AppDialogs.getInstance()
                .general(getString(R.string.ticket_option_sell_beneficiary), "")
                .withCancelable(true)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_back), null)
                .show();
    }

    /**
     * Inserts a space before every chatCountSpace-th character; "ABCDEFGHI" with 4 gives "ABCD
     * EFGH I", and empty input gives an empty string. A value of 0 would throw ArithmeticException
     * from the modulo, and both callers pass 4.
     */
    private String formatStrWithSpaces(CharSequence can, int chatCountSpace) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < can.length(); i++) {
            if (i != 0 && i % chatCountSpace == 0)
                sb.append(' ');
            sb.append(can.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Selection is read before setText, which resets it. Both ends are then clamped to the range 0
     * through the new text length so setSelection stays in bounds; a cursor at 7 in text shortened
     * to 5 lands at 5.
     */
    private void editTextSetContentMemorizeSelection(EditText editText, CharSequence charSequence) {
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        editText.setText(charSequence.toString());

        if (selectionStart > charSequence.toString().length())
            selectionStart = charSequence.toString().length();
        if (selectionStart < 0) {
            selectionStart = 0;
        }

        if (selectionEnd > charSequence.toString().length())
            selectionEnd = charSequence.toString().length();
        if (selectionEnd < 0) {
            selectionEnd = 0;
        }
        editText.setSelection(selectionStart, selectionEnd);
    }

    /**
     * All four fields must pass their type-specific checks; && stops at the first field that
     * fails.
     */
    private boolean isBankInfoValid(TicketOptionResellBankBinding binding) {
        return binding.itemName.isValid() && binding.itemEmail.isValid(FieldsType.EMAIL) && binding.itemIban.isValid(FieldsType.IBAN) && binding.itemBic.isValid(FieldsType.BIC);
    }

    private TicketBankInfo getSelectedItem() {
        return selectedItem;
    }

    private List<TicketBankInfo> getItems() {
        return items;
    }

    /**
     * Receives the entry once the dialog input has passed validation.
     */
    public interface OnCreateBankData {
        void onSuccess(TicketBankInfo value);
    }
}
