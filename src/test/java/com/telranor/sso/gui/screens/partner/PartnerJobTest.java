/*
 * Opens the partners menu and the good-deals menu the way menu options do: it sets GeneralScreen's
 * static fragment field and builds a GeneralScreen, then checks the content through the view tree.
 * The partners part waits for a category heading and for the grid's first tile to be laid out,
 * taps the tile and builds the details screen from the intent the tap started. The deals part then
 * opens a second GeneralScreen and checks that one partner's name is shown while another's is not.
 */
package com.telranor.sso.gui.screens.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.AppTestBase;
import com.telranor.sso.R;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** The partners list opens a partner's details; the good deals show the match-day partners only. */
public class PartnerJobTest extends AppTestBase {

    @Test
    public void partnersOpenDetailsAndDealsShowMatchDayPartners() {
        GeneralScreen partners = openMenu(MenuOption.MENU_PARTNERS);
        // Partners come in their categories, the main partner first; the grid shows their logos.
        waitText(partners.getWindow().getDecorView(), "Restaurant");
        // Takes the first RecyclerView in the tree in child order, which the test uses as the
        // partner grid.
        RecyclerView grid = first(partners.getWindow().getDecorView());
        // The user taps a tile that the laid-out screen shows with its logo, not a 0x0 view.
        assertTrue("no partner tile shown", settle(() -> grid.getChildCount() > 0 && grid.getChildAt(0).getWidth() > 0
                && grid.getChildAt(0).findViewById(R.id.item_image).getHeight() > 0, 10000));
        // Taps the first tile, the same one the wait above found laid out with a logo.
        grid.getChildAt(0).performClick();
        // No wait is used here, so the click must queue the details intent at once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no partner details opened", next);
        assertEquals(PartnerDetailsScreen.class.getName(), next.getComponent().getClassName());
        PartnerDetailsScreen details = Robolectric.buildActivity(PartnerDetailsScreen.class, next).setup().get();
        // The partner's name on the details screen shows which tile was tapped.
        waitText(details.getWindow().getDecorView(), "Acme Industries");

        GeneralScreen deals = openMenu(MenuOption.MENU_GOOD_DEALS);
        waitText(deals.getWindow().getDecorView(), "Acme Industries");
        // find prunes invisible views, so a name that is present but hidden in the deals list also
        // counts as absent.
        assertNull(find(deals.getWindow().getDecorView(), "Le Bistro du Stade"));
    }

    private static GeneralScreen openMenu(MenuOption option) {
        // As MenuOption's openers do, through GeneralScreen's fragment slot.
        GeneralScreen.fragment = option.getContent();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralScreen.class);
        return Robolectric.buildActivity(GeneralScreen.class, open).setup().get();
    }

    /**
     * Polls up to the limit, then asserts, so a missing text fails with every text the screen
     * shows. Returns the view that was found.
     */
    private static View waitText(View root, String text) {
        AtomicReference<View> found = new AtomicReference<>();
        settle(() -> {
            found.set(find(root, text));
            return found.get() != null;
        }, 20000);
        assertNotNull(text + " not shown in " + texts(root), found.get());
        return found.get();
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is pruned with its whole subtree, so only texts a user could
        // see are matched.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares characters, so spans on the TextView's text do not stop a match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /**
     * Depth-first, returning the first RecyclerView in child order, or null when there is none.
     */
    private static RecyclerView first(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView hit = first(((ViewGroup) view).getChildAt(i));
                if (hit != null) return hit;
            }
        }
        return null;
    }
}
