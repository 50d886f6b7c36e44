/*
 * Defines partner categories, each pairing a key string with a string resource for its localized
 * name. The companion functions turn keys into text through AppApplication.getString. The two map
 * builders return every key with its name in declaration order, because associate keeps insertion
 * order. The getCategory overloads look up one key and fall back to the partners_category_others
 * text when nothing matches. Names are read from resources on every call and never cached.
 */
package com.telranor.sso.config.internal

import androidx.annotation.StringRes
import com.telranor.sso.AppApplication
import com.telranor.sso.R

/**
 * Lookups compare categoryKey exactly and case-sensitively; all keys are distinct, so the
 * associate calls below produce one map entry per constant.
 */
enum class PartnerCategoryType(val categoryKey: String, @param:StringRes val stringResId: Int) {
    ALL("all", R.string.partners_category_all),
    TOURISM("tourism", R.string.partners_category_tourism),
    BARS("bars", R.string.partners_category_bars),
    TRANSPORT("transport", R.string.partners_category_transport),
    RESTAURANTS("restaurants", R.string.partners_category_restaurants),
    CONCERT("concert", R.string.partners_category_concert),
    STORE("store", R.string.partners_category_store),
    LIVETV("livetv", R.string.partners_category_live_tv),
    HOTEL("hotel", R.string.partners_category_hotel),
    SERVICES("services", R.string.partners_category_services),
    CONSTRUCTION("construction", R.string.partners_category_construction),
    FINANCIAL_SERVICES_INSURANCE("financial_services_insurance", R.string.partners_category_financial_services_insurance),
    INDUSTRY_MANUFACTURING("industry_manufacturing", R.string.partners_category_industry_manufacturing),
    PROFESSIONAL_BUSINESS_SERVICES("professional_business_services", R.string.partners_category_professional_business_services),
    ENERGY_ENVIRONMENT("energy_environment", R.string.partners_category_energy_environment),
    TRADE_DISTRIBUTION("trade_distribution", R.string.partners_category_trade_distribution),
    EDUCATION_INSTITUTIONAL_MEDIA("education_institutional_media", R.string.partners_category_education_institutional_media),
    INFORMATION_COMMUNICATION_TECHNOLOGIES("information_communication_technologies", R.string.partners_category_information_communication_technologies),
    LIBERAL_PROFESSIONS("liberal_professions", R.string.partners_category_liberal_professions),
    FOOD_PRODUCTS_BEVERAGES("food_products_beverages", R.string.partners_category_food_products_beverages),
    REAL_ESTATE("real_estate", R.string.partners_category_real_estate),
    TOURISM_HOSPITALITY_FOOD_SERVICE("tourism_hospitality_food_service", R.string.partners_category_tourism_hospitality_food_service),
    TRANSPORT_LOGISTICS("transport_logistics", R.string.partners_category_transport_logistics),
    HOSPITALITY_FOOD_SERVICE("hospitality_food_service", R.string.partners_category_hospitality_food_service);

    companion object {
        /**
         * Maps each category key to its localized name.
         */
        fun mapCategories(): Map<String, String> =
            PartnerCategoryType.entries.associate { item -> item.categoryKey to AppApplication.getString(item.stringResId) }

        /**
         * Get category by key.
         */
        fun getCategory(key: String): String {
            // find scans entries in declaration order and yields null for an unknown or empty key,
            // which sends control to the fallback branch.
            val category = entries.find { it.categoryKey == key }

            // If the category exists, build its text; otherwise return "Others"
            return if (category != null) {
                AppApplication.getString(category.stringResId)
            } else {
                AppApplication.getString(R.string.partners_category_others)
            }
        }

        // Category name cut to truncateSAfter characters, followed by "..." when shortened
        fun getCategory(key: String, truncateSAfter: Int): String {
            // Uses the same lookup and fallback as the one-argument overload; for example, key
            // "bars" with truncateSAfter 3 gives the first three characters of the bars name plus
            // "..." when that name is longer than three.
            val category = entries.find { it.categoryKey == key }
            var text = category?.let { AppApplication.getString(it.stringResId) }
                ?: AppApplication.getString(R.string.partners_category_others) // "Others"

            val truncateLength = truncateSAfter

            // A name exactly truncateLength long is returned unchanged, so a shortened result is
            // truncateLength plus three characters long; zero gives just "..." for any non-empty
            // name, and a negative value makes substring throw StringIndexOutOfBoundsException.
            return if (text.length > truncateLength) {
                // substring counts UTF-16 code units, so the cut point is measured in chars, not
                // visible characters.
                text = text.substring(0, truncateLength); "$text..."
            } else {
                text
            }
        }

        /**
         * Return all category keys with their localized names.
         */
        fun getAllCategories(): Map<String, String> =
            PartnerCategoryType.entries.associate { item ->
                item.categoryKey to AppApplication.getString(item.stringResId)
            }
    }
}
