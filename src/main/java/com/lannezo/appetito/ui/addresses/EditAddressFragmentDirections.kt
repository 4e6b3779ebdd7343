/*
 * Exposes, under the EditAddressFragmentDirections name, a set of factories. Each one returns a
 * NavDirections object by passing its call unchanged to the function of the same name on
 * MobileNavigationDirections. Nothing is stored and nothing is checked here. A method only fills
 * in Kotlin default values for any parameters left out and hands its arguments on, so destination
 * ids and argument bundles are whatever the shared directions build. The result is the type
 * NavController.navigate accepts. The methods share no state, so they can be called in any order
 * and any number of times.
 */
package com.lannezo.appetito.ui.addresses

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor stops anyone from making instances, so the companion object is the only
 * way in, as in EditAddressFragmentDirections.actionToLoginFragment().
 */
class EditAddressFragmentDirections private constructor() {
    companion object {
        /**
         * Passes the nullable product through as it is. A call with no argument sends null on to
         * MobileNavigationDirections instead of leaving the argument out.
         */
        fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
            MobileNavigationDirections.actionToProductDetailsFragment(productBean)

        /**
         * Each id defaults to 0 and name defaults to the literal "name", so
         * actionToProductFragment(brandId = 7) forwards (0, 7, 0, 0, "name"). Arguments are passed
         * by position in the order listId, brandId, subId, categoryId, name, so this order must
         * still match if the forwarded signature changes.
         */
        fun actionToProductFragment(listId: Int = 0, brandId: Int = 0, subId: Int = 0, categoryId: Int = 0, name: String = "name"): NavDirections =
            MobileNavigationDirections.actionToProductFragment(listId, brandId, subId, categoryId, name)

        fun actionToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

        /**
         * position defaults to 0, but component has no default and comes after it. A caller who
         * wants the default position must name the array, as in actionToStoryFragment(component =
         * items), which forwards (0, items). This method passes the array reference on and makes
         * no copy of its own.
         */
        fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections = MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

        fun actionCartFragmentToCheckOutFragment(): NavDirections = MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

        /**
         * Parameterless factories like this one take no data from the caller, so the returned
         * directions hold only what MobileNavigationDirections puts in them.
         */
        fun actionOrderFragmentToCancelOrderFragment(): NavDirections = MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

        fun actionCartFragmentToChooseFragment(): NavDirections = MobileNavigationDirections.actionCartFragmentToChooseFragment()

        fun actionAccountFragmentToAccountFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToAccountFragment()

        fun actionAccountFragmentToVerificationFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToVerificationFragment()

        fun actionAccountFragmentToTermsFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToTermsFragment()

        fun actionAccountFragmentToProfileFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToProfileFragment()

        fun actionAccountFragmentToNotificationFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToNotificationFragment()

        fun actionAccountFragmentToPointFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToPointFragment()

        fun actionToProgressFragment(): NavDirections = MobileNavigationDirections.actionToProgressFragment()

        fun actionToExpireFragment(): NavDirections = MobileNavigationDirections.actionToExpireFragment()

        fun actionToRedeemFragment(): NavDirections = MobileNavigationDirections.actionToRedeemFragment()

        fun actionAccountFragmentToMyOrderFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToMyOrderFragment()

        fun actionAccountFragmentToFavouriteFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToFavouriteFragment()

        fun actionAccountFragmentToAddressFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToAddressFragment()

        fun actionAccountFragmentToFaqsFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToFaqsFragment()

        fun actionAccountFragmentToLogsFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToLogsFragment()

        fun actionAccountFragmentToNotificationSettingFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToNotificationSettingFragment()

        fun actionProfileFragmentToEditProfileFragment(): NavDirections = MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

        fun actionSearchFragmentToButlerFragment(): NavDirections = MobileNavigationDirections.actionSearchFragmentToButlerFragment()

        fun actionToFilterFragment(): NavDirections = MobileNavigationDirections.actionToFilterFragment()

        fun actionEditFragmentToVerificationFragment(): NavDirections = MobileNavigationDirections.actionEditFragmentToVerificationFragment()

        fun actionEditFragmentToEmailVerificationFragment(): NavDirections = MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

        fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections = MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

        fun actionNotificationFragmentToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

        fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections = MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

        fun actionMyAddFragmentToMapFragment(): NavDirections = MobileNavigationDirections.actionMyAddFragmentToMapFragment()

        fun actionMyAddFragmentToEditFragment(): NavDirections = MobileNavigationDirections.actionMyAddFragmentToEditFragment()

        fun actionMapFragmentToAddAddressesFragment(): NavDirections = MobileNavigationDirections.actionMapFragmentToAddAddressesFragment()

        /**
         * This edit-address action takes no parameters, so no address data is passed in through
         * this call. It returns only what the matching MobileNavigationDirections function builds.
         */
        fun actionMapFragmentToEditAddressesFragment(): NavDirections = MobileNavigationDirections.actionMapFragmentToEditAddressesFragment()

        fun actionAddFragmentToMyAddressFragment(): NavDirections = MobileNavigationDirections.actionAddFragmentToMyAddressFragment()

        fun actionChooseFragmentToCheckOutFragment(): NavDirections = MobileNavigationDirections.actionChooseFragmentToCheckOutFragment()

        fun actionCheckFragmentToVerificationFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToVerificationFragment()

        fun actionCheckFragmentToTrackOrderFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

        fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

        fun actionCheckFragmentToPaymentFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

        fun actionTrackFragmentToMyOrderFragment(): NavDirections = MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

        fun actionTrackFragmentToAccountFragment(): NavDirections = MobileNavigationDirections.actionTrackFragmentToAccountFragment()

        fun actionPaymentFragmentToTrackOrderFragment(): NavDirections = MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

        /**
         * Has the same defaults and argument order as actionToProductFragment, so a call with no
         * arguments forwards (0, 0, 0, 0, "name"). It delegates to a separately named action on
         * MobileNavigationDirections, so changing one of the two methods does not affect the
         * other.
         */
        fun actionSubCategoryFragmentToProductFragment(listId: Int = 0, brandId: Int = 0, subId: Int = 0, categoryId: Int = 0, name: String = "name"): NavDirections =
            MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId, subId, categoryId, name)

        fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections = MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections = MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

        /**
         * The group factories at the end follow the same pattern: no arguments, no state and one
         * forwarded call each. Adding a new action means adding one line that delegates to the
         * matching MobileNavigationDirections function.
         */
        fun actionToGroupsDetailsFragment(): NavDirections = MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
