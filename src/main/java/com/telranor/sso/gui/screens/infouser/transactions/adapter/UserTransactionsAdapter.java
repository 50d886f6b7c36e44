/*
 * Supplies the rows of a RecyclerView list of user transactions. onCreateViewHolder inflates the
 * user_transaction_item layout through data binding into a UserTransactionHolder, and
 * onBindViewHolder takes the item at the given position from the list kept by BaseAdapter and
 * passes it to that holder's bind.
 */
package com.telranor.sso.gui.screens.infouser.transactions.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.UserTransaction;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserTransactionItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.infouser.transactions.holder.UserTransactionHolder;

import java.util.List;

public class UserTransactionsAdapter extends BaseAdapter<UserTransaction> {
  public UserTransactionsAdapter(LifecycleOwner owner, List<UserTransaction> items) { super(owner, items); }
  
  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
    // parent is passed only so the layout parameters are resolved against it.
    UserTransactionItemBinding binding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.getContext()),
      R.layout.user_transaction_item, parent, false);
    return new UserTransactionHolder(this, binding);
  }
  
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast below holds because onCreateViewHolder creates only UserTransactionHolder
    // instances.
    UserTransaction transaction = getItems().get(position);
    ((UserTransactionHolder) holder).bind(transaction);
  }
}
