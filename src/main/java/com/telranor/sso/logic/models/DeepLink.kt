/*
 * Holds a deep-link target as nullable string fields plus a notification flag, and can be passed
 * between components as a Parcelable. The nested Builder collects fields through chained calls,
 * and build() copies them into a new DeepLink; the companion constants give known values for
 * section, status and category.
 */
package com.telranor.sso.logic.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeepLink(
    val type: String?,
    val id: String?,
    val status: String?,
    val section: String?,
    val category: String?,
    val tab: String?,
    val group: String?,
    val provider: String?,
    val url: String?,
    val isFromNotification: Boolean = false
) : Parcelable {
    /**
     * Unlike the constructor, which needs every field but isFromNotification, the builder starts
     * id at null and the other strings at an empty string: Builder().withId("7").build() yields
     * type "" and id "7", while Builder().build() yields id null.
     */
    class Builder {
        private var type: String? = ""
        private var id: String? = null
        private var status: String? = ""
        private var section: String? = ""
        private var category: String? = ""
        private var tab: String? = ""
        private var group: String? = ""
        private var provider: String? = ""
        private var url: String? = ""
        private var isFromNotification = false
        /**
         * Each with method stores its argument as given, null included, and returns this same
         * builder so calls chain; a later call for a field overwrites the earlier value.
         */
        fun withType(type: String?): Builder {
            this.type = type
            return this
        }

        fun withId(id: String?): Builder {
            this.id = id
            return this
        }

        fun withStatus(status: String?): Builder {
            this.status = status
            return this
        }

        fun withSection(section: String?): Builder {
            this.section = section
            return this
        }

        fun withCategory(category: String?): Builder {
            this.category = category
            return this
        }

        fun withTab(tab: String?): Builder {
            this.tab = tab
            return this
        }

        fun withGroup(group: String?): Builder {
            this.group = group
            return this
        }

        fun withProvider(provider: String?): Builder {
            this.provider = provider
            return this
        }

        fun withUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun withIsFromNotification(isFromNotification: Boolean): Builder {
            this.isFromNotification = isFromNotification
            return this
        }

        /**
         * Passes the current values in constructor order; the builder keeps its state, so calling
         * build() again returns an equal DeepLink unless a field changed in between.
         */
        fun build(): DeepLink {
            return DeepLink(
                type,
                id,
                status,
                section,
                category,
                tab,
                group,
                provider,
                url,
                isFromNotification
            )
        }
    }

    /**
     * String values to compare against the section, status and category fields.
     */
    companion object {
        const val SECTION_OVERVIEW = "overview"
        const val SECTION_STATS = "statistics"
        const val SECTION_LIVE = "live"
        const val SECTION_CHAT = "chat"
        const val SECTION_GAMES = "games"
        const val SECTION_PHOTO_TAKE = "photo_take"
        const val SECTION_PHOTO_LIST = "photo_list"

        const val STATUS_UPCOMING = "upcoming"
        const val STATUS_FINISHED = "finished"

        const val CATEGORY_MVP = "mvp"
        const val CATEGORY_PREDICTION = "prediction"
        const val CATEGORY_POOL = "poll"
        const val CATEGORY_RAFFLE = "raffle"
        const val CATEGORY_QUIZZES = "question"
    }
}
