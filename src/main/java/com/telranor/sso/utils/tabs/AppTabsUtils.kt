/*
 * Restyles the text of each tab in a Material TabLayout. The selected tab gets the bold text
 * appearance and the selected color, and the others get the regular appearance and the unselected
 * color. It treats the layout's first child as the strip of tab views and pairs each tab index
 * with the strip child at that index. Only the selection at the time of the call is reflected, so
 * it must be called again after the selection changes.
 */
package com.telranor.sso.utils.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telranor.sso.R
import com.google.android.material.tabs.TabLayout

object AppTabsUtils {
    @JvmStatic
    fun boldStyle(tabLayout: TabLayout, selectedTextColor: Int, unselectedTextColor: Int) {
        // If the first child is not a ViewGroup, nothing is styled.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabsCount = tabLayout.tabCount
            for (j in 0..<tabsCount) {
                val tabView = tabLayout.getTabAt(j)
                val tabViewChild = tabStrip.getChildAt(j)
                if (tabViewChild is ViewGroup) {
                    val tabViewChildCount = tabViewChild.childCount
                    for (i in 0..<tabViewChildCount) {
                        // Only direct TextView children of each tab view are styled. Nested text
                        // views are left alone.
                        val tabViewChild = tabViewChild.getChildAt(i)
                        if (tabViewChild is TextView) {
                            // The appearance is set before the color because a text appearance can
                            // carry its own color, which would otherwise replace the color passed
                            // in.
                            tabViewChild.setTextAppearance(
                                if (tabView?.isSelected == true) {
                                    R.style.TabTextBoldAppearance
                                } else {
                                    R.style.TabTextAppearance
                                }
                            )
                            tabViewChild.setTextColor(
                                if (tabView?.isSelected == true) {
                                    selectedTextColor
                                } else {
                                    unselectedTextColor
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
