/*
 * Inflates several of the app's layouts under its theme, with a plain Application, and checks that
 * the generated binding classes expose their views. It covers DataBindingUtil with a layout that
 * includes another, and a binding's own static inflate whose root is also a named field. It also
 * inflates one layout without any binding, which must still give a TextView.
 */
package com.telranor.sso.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.telranor.sso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every screen inflates its layout through the data-binding mapper: the app's layouts, under its theme, give bound views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflateTest {

    @Test
    public void layoutsInflateThroughTheMapperWithTheirViews() {
        // Wrapping the application context in the app's theme lets layout attributes that refer to
        // theme values resolve as they do on the screens.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_BFanSSo));

        // a layout with an include, through DataBindingUtil and the merged mapper
        PlayersPositionContentBinding withInclude = DataBindingUtil.inflate(inflater, R.layout.players_position_content, null, false);
        // itemCategory is checked on the outer binding, and generalRecyclerView.recyclerView on
        // the included one, so both levels must be bound.
        assertNotNull(withInclude.itemCategory);
        assertNotNull(withInclude.generalRecyclerView.recyclerView);

        // a layout and binding written for this build, and a derived one whose root is a bound field
        GeneralNoDataBinding noData = DataBindingUtil.inflate(inflater, R.layout.general_no_data, null, false);
        assertNotNull(noData.noDataTitle);
        TicketActionButtonBinding action = TicketActionButtonBinding.inflate(inflater);
        assertSame(action.getRoot(), action.itemAction);

        // the ArrayAdapter item that is inflated without a binding
        assertTrue(inflater.inflate(R.layout.user_ticketing_spinner_item, null) instanceof android.widget.TextView);
    }
}
