/*
 * Supplies the cards of a redeemed-rewards list. Each row inflates a data-bound history item and
 * is narrowed to a fraction of the app screen width. It is then handed to a RewardsHistoryHolder,
 * which fills it from the Redeem at its position. The holder keeps this adapter so that a tap is
 * passed back to the select listener given in the constructor.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.history.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RewardsHistoryItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_rewards.history.holder.RewardsHistoryHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RewardsHistoryAdapter extends BaseAdapter<Redeem> {

    public RewardsHistoryAdapter(LifecycleOwner owner, List<Redeem> items, BaseSelectListener<Redeem> selectListener) {
        super(owner, items, selectListener);
    }

    /**
     * Every view type gets the same layout, and its root width is set in pixels to 80% of the app
     * screen width. On a 1080 px wide screen a card is 864 px, so part of the next card stays
     * visible.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /* указываю какой шаблон использовать для отображения контента */
        RewardsHistoryItemBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rewards_history_item, parent, false);
        /* растягиваем ширину Layout, чтобы было видно соседние item'ы */
        ViewGroup.LayoutParams layoutParams = dataBinding.getRoot().getLayoutParams();
        // Устанавливаем новое значение ширины
        layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        // Применяем новые параметры макета
        dataBinding.getRoot().setLayoutParams(layoutParams);
        // The holder gets this adapter so it can reach the select callback. onBindViewHolder casts
        // back to this holder type, the only one created here.
        return new RewardsHistoryHolder(this, dataBinding);
    }

    /* положить в шаблон нужные данные из списка */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /* получить данные на определенной позиции */
        Redeem redeem = getItems().get(position);
        ((RewardsHistoryHolder) holder).bind(redeem);
    }
}
