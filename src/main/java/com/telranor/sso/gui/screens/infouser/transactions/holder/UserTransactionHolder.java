/*
 * Fills one transaction row: the icon goes to the image loader, and the label, update date and
 * point change are written into the bound views. The label and date views are hidden when their
 * text comes out empty.
 */
package com.telranor.sso.gui.screens.infouser.transactions.holder;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.UserTransaction;
import com.telranor.sso.databinding.UserTransactionItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.infouser.transactions.adapter.UserTransactionsAdapter;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.image.library.AppImage;

import java.text.MessageFormat;

public class UserTransactionHolder extends BaseHolder<UserTransactionsAdapter, UserTransactionItemBinding> {
  public UserTransactionHolder(UserTransactionsAdapter parent, UserTransactionItemBinding binding) { super(parent, binding); }
  
  public void bind(UserTransaction item) {
    // A null or empty icon is passed as an empty string, so the image loader is never handed null.
    String iconImage = !TextUtils.isEmpty(item.getIcon()) ? item.getIcon() : "";
    AppImage.getInstance().imageWithoutPlaceholder(iconImage, getBinding().itemImage, false);
    
    String label;
    if (!TextUtils.isEmpty(item.getLabel())) {
      label = item.getLabel();
    } else {
      label = "";
    }
    getBinding().itemLabel.setText(label);
    // GONE rather than INVISIBLE, so an empty label takes no space in the row.
    getBinding().itemLabel.setVisibility(!TextUtils.isEmpty(label) ? View.VISIBLE : View.GONE);
    
    // The updated value is read as epoch milliseconds and formatted by AppDate.DATE; when it is
    // null the date stays empty and the view below is hidden.
    String date = item.getUpdated() != null
      ? AppDate.DATE.fromMilliseconds(item.getUpdated().longValue())
      : "";
    getBinding().itemDate.setText(date);
    getBinding().itemDate.setVisibility(!TextUtils.isEmpty(date) ? View.VISIBLE : View.GONE);
    
    // A missing delta counts as 0, so the points view always gets some text.
    int lastDelta = item.getLastDelta() != null
      ? item.getLastDelta().intValue()
      : 0;
    String score;
    // Zero and negative deltas print as the bare number, and a negative keeps its own minus sign,
    // e.g. -50 shows "-50"; only a positive delta gets the plus and the suffix, e.g. 25 gives "+25
    // pts". MessageFormat formats the Number with the locale's grouping, so 1500 shows "+1,500
    // pts" in an English locale.
    if (lastDelta == 0) {
      score = String.valueOf(lastDelta);
    } else if (lastDelta < 0) {
      score = String.valueOf(lastDelta);
    } else {
      score = MessageFormat.format("+{0} pts", item.getLastDelta());
    }
    getBinding().itemPoints.setText(score);
  }
}
