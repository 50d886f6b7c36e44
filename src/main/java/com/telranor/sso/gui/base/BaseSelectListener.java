package com.telranor.sso.gui.base;

import java.util.List;

/**
 * A listener interface for handling selection events on items of type {@code T}.
 * This interface provides default methods to handle various types of selection callbacks
 * that can be overridden by implementing classes as needed.
 *
 * @param <T> The type of items to be handled by the selection listener.
 * <p><b>Usage:</b></p>
 * <ol>
 *     <li><b>Implement {@code BaseSelectListener<T>}:</b> Implement this interface in your class to handle selection events.</li>
 *     <li>
 *         <b>Override relevant methods:</b> Override only the relevant selection methods depending on what event data you need.
 *     </li>
 *     <li>
 *         <b>Pass your implementation to relevant class constructor:</b> Provide your {@code BaseSelectListener<T>} implementation when creating the appropriate instance.
 *     </li>
 * </ol>
 *
 * <p><b>Example:</b></p>
 * <pre>
 * {@code
 * public class ExampleActivity extends AppBaseActivity implements BaseSelectListener<MyItem> {
 *     @Override
 *     public void onSelect(MyItem item) {
 *         // Handle the selection of a MyItem object
 *         Log.d("Selection", "Selected item: " + item.toString());
 *     }
 *
 *     @Override
 *     public void onSelect(MyItem item, int position) {
 *         // Handle the selection of a MyItem object with its position in the list
 *         Log.d("Selection", "Selected item at position " + position + ": " + item.toString());
 *     }
 *
 *     @Override
 *     public void onSelect(MyItem item, int position, List<MyItem> items) {
 *         // Handle the selection of a MyItem object with its position and the entire list
 *         Log.d("Selection", "Selected item at position " + position + " from list of " + items.size() + ": " + item.toString());
 *     }
 *
 *     @Override
 *     public void onSelect() {
 *         // Handle a general selection event without specifying the item
 *         Log.d("Selection", "An item was selected.");
 *     }
 * }
 * }
 * </pre>
 */
public interface BaseSelectListener<T> {

    /**
     * Default method for handling selection events with just the selected item.
     * Override this method to customize the behavior when an item is selected.
     *
     * @param item The selected item of type {@code T}.
     */
    default void onSelect(T item) {}

    /**
     * Default method for handling selection events with the selected item and its position.
     * Override this method to customize the behavior when an item is selected at a specific position.
     *
     * @param item The selected item of type {@code T}.
     * @param position The position of the selected item in the list.
     */
    default void onSelect(T item, int position) {}

    /**
     * Default method for handling selection events with the selected item, its position, and the full list of items.
     * Override this method to customize the behavior when an item is selected and the entire list of items is available.
     *
     * @param item The selected item of type {@code T}.
     * @param position The position of the selected item in the list.
     * @param items The full list of items of type {@code T}.
     */
    default void onSelect(T item, int position, List<T> items) {}

    /**
     * Default method for handling generic selection events without specifying the item.
     * Override this method to customize the behavior when a selection event occurs without needing item details.
     */
    default void onSelect() {}
}
