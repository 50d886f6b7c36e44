/*
 * Abstract base for the event overview blocks; it adds no members and passes the adapter and view
 * binding straight up to HomeBase's constructor.
 */
package com.telranor.sso.gui.fragments.event.overview.blocks.base;

import androidx.viewbinding.ViewBinding;

import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;

public abstract class EventOverviewBase<BA extends BaseAdapter<?>, VB extends ViewBinding>
        extends HomeBase<BA, VB> {

    public EventOverviewBase(BA adapter, VB binding) {
        super(adapter, binding);
    }

}
