/*
 * Checks that the club store lists its products and that tapping one opens a product sheet with
 * its description. openMenu sets GeneralScreen's static fragment slot to the store content and
 * then builds the activity. tap waits for the row's exact text and clicks its nearest clickable
 * ancestor. The test then waits until a StoreProductScreen fragment with a live dialog exists, and
 * searches that dialog's window for the description. Here waitText does not scroll, so the product
 * must be visible without scrolling.
 */
package com.telranor.sso.gui.screens.store;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The club store lists its products; a product opens in a sheet with its description. */
public class StoreJobTest extends AppTestBase {

    @Test
    public void storeProductOpensInSheet() {
        GeneralScreen store = openMenu(MenuOption.MENU_STORE);
        tap(store.getWindow().getDecorView(), "Club scarf");
        AtomicReference<DialogFragment> sheet = new AtomicReference<>();
        // The sheet is only usable once both the fragment and its dialog exist; polling up to 10 s
        // covers the asynchronous add.
        settle(() -> {
            store.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StoreProductScreen)
                    .findFirst().ifPresent(f -> sheet.set((DialogFragment) f));
            return sheet.get() != null && sheet.get().getDialog() != null;
        }, 10000);
        assertNotNull("no product sheet", sheet.get());
        waitText(sheet.get().getDialog().getWindow().getDecorView(), "Knitted scarf.");
    }

    private static GeneralScreen openMenu(MenuOption option) {
        // As MenuOption's openers do, through GeneralScreen's fragment slot.
        GeneralScreen.fragment = option.getContent();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralScreen.class);
        return Robolectric.buildActivity(GeneralScreen.class, open).setup().get();
    }

    private static View waitText(View root, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        settle(() -> {
            // Each poll searches the whole tree again, because list rows are created after the
            // activity is set up.
            found.set(find(root, text));
            return found.get() != null;
        }, 20000);
        assertNotNull(text + " not shown in " + texts(root), found.get());
        return found.get();
    }

    private static View find(View view, String text) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** Taps the list item that shows this text. */
    private static void tap(View root, String text) {
        View view = waitText(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // The climb stops at the first clickable view or at the root, and whichever it reached is
        // clicked.
        view.performClick();
    }
}
