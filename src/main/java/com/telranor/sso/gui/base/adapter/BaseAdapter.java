package com.telranor.sso.gui.base.adapter;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Organization;
import com.telranor.sso.AppApplication;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.model.BaseModelObjects;
import com.telranor.sso.utils.general.AppUtils;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter class for handling lists of data in RecyclerView.
 * It provides common functionality like item selection, updates, and lifecycle handling.
 *
 * @param <T> The type of data model used in the adapter.
 * Subclasses should override methods as needed to customize behavior or add functionality specific to their data model.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final LifecycleOwner owner;
    private List<T> items;
    private final Object lock = new Object();
    private final Context context;
    private RecyclerView recyclerView;
    private BaseSelectListener<T> listener;
    /**
     * Basic constructor that initializes the adapter with a list of items.
     *
     * @param owner The LifecycleOwner (such as an Activity or Fragment) associated with the adapter.
     * @param items The list of items to display in the RecyclerView.
     */
    public BaseAdapter(LifecycleOwner owner, List<T> items) {
        this.owner = owner;
        // A null list is replaced with an empty one, so the adapter can always be asked for its
        // size.
        this.items = items == null ? new ArrayList<>() : items;

        // Refresh on organization changes, skipping the initial emission
        BaseModelObjects.getInstance().org.observe(getOwner(),
                new Observer<Organization>() {
                    // LiveData hands a new observer its current value as soon as the owner is
                    // active. That first call is dropped, so only later organization changes
                    // refresh the list, not the value already present when the adapter is built.
                    private boolean isFirstResponse = true;

                    @Override
                    public void onChanged(Organization organization) {
                        if (isFirstResponse) {
                            isFirstResponse = false;
                            return;
                        }
                        onUpdate();
                    }
                });

        // The application context is used, so resources resolve without holding on to the owner's
        // activity.
        context = AppApplication.Companion.getInstance();
    }

    /**
     * Constructor that includes a BaseSelectListener which is responsible for handling item selection.
     *
     * @param owner The LifecycleOwner (such as an Activity or Fragment) associated with the adapter.
     * @param items The list of items to display in the RecyclerView.
     * @param listener The listener to handle item selection events.
     */
    public BaseAdapter(LifecycleOwner owner, List<T> items, BaseSelectListener<T> listener) {
        this.owner = owner;
        this.items = items == null ? new ArrayList<>() : items;
        // The listener may be null. In that case every onSelectItem call returns without doing
        // anything.
        this.listener = listener;

        // Refresh on organization changes, skipping the initial emission
        BaseModelObjects.getInstance().org.observe(getOwner(),
                new Observer<Organization>() {
                    // Same rule as in the other constructor: the first emission is ignored and
                    // only later organization changes call onUpdate().
                    private boolean isFirstResponse = true;

                    @Override
                    public void onChanged(Organization organization) {
                        if (isFirstResponse) {
                            isFirstResponse = false;
                            return;
                        }
                        onUpdate();
                    }
                });

        context = AppApplication.Companion.getInstance();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public long getItemId(int position) {
        T item = getItems().get(position);
        // The row id is the item's hashCode, so items that hash equally share an id, and a null
        // item cannot be given an id. The id only matters to RecyclerView when stable ids are
        // turned on.
        return item.hashCode();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The RecyclerView is held only while it is attached. Update methods check it for null
        // before use.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        Object tag = holder.itemView.getTag();
        // A row may keep a Firestore ListenerRegistration in its tag. Removing it on recycle stops
        // the old listener from writing into the view once it is reused for another item.
        if (tag instanceof ListenerRegistration listener) {
            listener.remove();
        }
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Updates the adapter with a new list of items and ensures that UI updates happen safely even during layout passes or animations.
     *
     * @param items The new list of items.
     */
    public void onUpdate(List<T> items) {
        synchronized (lock) {
            // The list is swapped under the lock. A null list becomes an empty one, so
            // getItemCount() returns 0 instead of failing.
            this.items = items == null ? new ArrayList<>() : items;
        }

        if (recyclerView != null) {
            // Scrolling is stopped before the data change so a fling does not carry on over
            // positions that are about to be rebound.
            recyclerView.stopScroll();

            // RecyclerView rejects change notifications while it is computing a layout. During a
            // layout pass or an animation the notify is posted to run after the current frame
            // instead.
            if (!recyclerView.isComputingLayout() && !recyclerView.isAnimating()) {
                notifyDataSetChanged();
            } else {
                recyclerView.post(this::notifyDataSetChanged); // Ensure safe update
            }
        } else {
            // With no attached RecyclerView there is no layout pass to clash with, so the notify
            // is sent at once.
            notifyDataSetChanged();
        }

    }

    /**
     * Trigger the adapter to notify the view to be updated
     * with existing dataset
     *
     */
    public void onUpdate() {
        if (recyclerView != null) {
            recyclerView.stopScroll();

            if (!recyclerView.isComputingLayout() && !recyclerView.isAnimating()) {
                notifyDataSetChanged();
            } else {
                recyclerView.post(this::notifyDataSetChanged); // Ensure safe update
            }
        } else {
            notifyDataSetChanged();
        }

    }

    /**
     * Update just one of the items
     *
     */
    public void onUpdate(int position) {
        // Positions outside the current list are ignored. For example, with 3 items, position 3 or
        // -1 returns without notifying.
        if (!(position >= 0 && position < items.size())) {
            return;
        }

        if (recyclerView != null) {
            recyclerView.stopScroll();

            if (!recyclerView.isComputingLayout() && !recyclerView.isAnimating()) {
                notifyDataSetChanged();
            } else {
                // The lambda keeps this position, so the posted notify targets the same index even
                // if it runs later.
                recyclerView.post(() -> notifyItemChanged(position)); // Ensure safe update
            }
        } else {
            notifyItemChanged(position);
        }
    }

    /**
     * Safely update the adapter's items, ensuring no conflicts with ongoing RecyclerView operations.
     *
     * @param items The new list of items.
     */
    public void setItems(List<T> items) {
        synchronized (lock) {
            // Same rule as onUpdate(List): a null list is stored as an empty list.
            this.items = items == null ? new ArrayList<>() : items;
        }

        if (recyclerView != null) {
            recyclerView.stopScroll();

            if (!recyclerView.isComputingLayout() && !recyclerView.isAnimating()) {
                notifyDataSetChanged();
            } else {
                recyclerView.post(this::notifyDataSetChanged); // Delay update safely
            }
        } else {
            notifyDataSetChanged();
        }
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }

    public List<T> getItems() {
        return items;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public BaseSelectListener<T> getListener() { return listener; }

    // methods for calling the listener of type
    public void onSelectItem() {
        if (listener == null) return;
        listener.onSelect();
    }

    public void onSelectItem(T item) {
        // Null items are never forwarded to the listener. The no-argument onSelectItem() checks
        // only the listener.
        if (listener == null || item == null) return;
        listener.onSelect(item);
    }

    public void onSelectItem(T item, int position) {
        if (listener == null || item == null) return;
        listener.onSelect(item, position);
    }

    public void onSelectItem(T item, int position, List<T> items) {
        if (listener == null || item == null) return;
        listener.onSelect(item, position, items);
    }

    // methods for convenience in obtaining resource and sys values
    protected String getString(@Nullable Integer res) { return AppApplication.Companion.getString(res); };
    protected Resources getResources() { return AppApplication.Companion.getResources(); }
    protected int getColor(int id) { return ContextCompat.getColor(getContext(), id); }
    /**
     * @param colorName Name of the color such as red, pink, yellow
     * @param defaultValue Default user defined color code
     * @return the colour resolved by the string value given
     */
    protected int getColor(String colorName, @ColorInt int defaultValue) { return AppUtils.getColor(colorName, defaultValue); }
    /**
     * @param colorInt The color integers defined within the app
     * @param defaultValue Default user defined color code
     * @return the colour resolved by the given color value
     */
    protected int getColor(@ColorInt int colorInt, @ColorInt int defaultValue) { return AppUtils.getColor(colorInt, defaultValue); }
}
