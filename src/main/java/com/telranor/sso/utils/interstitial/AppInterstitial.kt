/*
 * Inserts one partner item into a copy of a list at startPosition and then at every sixth index.
 * The input list is never modified.
 */
package com.telranor.sso.utils.interstitial

object AppInterstitial {
    @JvmStatic
    fun <T> getPrepareDataResponse(partner: T?, receivedItems: List<T>, startPosition: Int = 2): List<T> {
        partner?.let { adItem ->

            if (receivedItems.isNotEmpty() && startPosition >= 0) {
                val items = receivedItems.toMutableList()

                var currentIndex = startPosition
                while (currentIndex <= items.size) {
                    items.add(currentIndex, adItem)

                    // The step of 6 counts the inserted item, so five original items sit between
                    // ads. For 7 items from 2, ads land at 2 and 8, the end.
                    currentIndex += 6
                }

                return items
            }
        }

        return receivedItems.toList()
    }
}
