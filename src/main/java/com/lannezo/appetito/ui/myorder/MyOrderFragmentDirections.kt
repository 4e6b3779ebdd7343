/*
 * Exposes navigation actions for the my-order screen by forwarding every call to
 * MobileNavigationDirections and returning its NavDirections unchanged, which a caller can then
 * pass to NavController.navigate. The class keeps no state, and its own logic is limited to
 * default values for optional parameters. Each function is a one-line delegation, so the set of
 * destinations and any argument handling live in MobileNavigationDirections. Choosing a function
 * only selects which delegate method runs.
 */
package com.lannezo.appetito.ui.myorder

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

class MyOrderFragmentDirections private constructor() {
    companion object {
        /**
         * The product is optional and defaults to null, so actionToProductDetailsFragment() with
         * no argument forwards null. How the destination copes without a product is decided
         * downstream, not here.
         */
        fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
            MobileNavigationDirections.actionToProductDetailsFragment(productBean)

        /**
         * Every parameter has a default, so a call like actionToProductFragment(categoryId = 5)
         * forwards 0, 0, 0, 5 and the literal string "name". The four ids are all Int and are
         * passed by position in the order listId, brandId, subId, categoryId. Reordering the
         * forwarded list would still compile but would silently swap ids.
         */
        fun actionToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name"
        ): NavDirections = MobileNavigationDirections.actionToProductFragment(
            listId,
            brandId,
            subId,
            categoryId,
            name
        )

        /**
         * Like most functions below, this takes no arguments and calls the delegate afresh on each
         * use instead of caching a result, returning whatever the delegate gives.
         */
        fun actionToSubCategoryFragment(): NavDirections =
            MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections =
            MobileNavigationDirections.actionToLoginFragment()

        /**
         * position defaults to 0 but comes before the required component array. To rely on that
         * default, a caller must name the array, as in actionToStoryFragment(component = items); a
         * single positional argument is an Int slot and will not accept the array. The array
         * reference is handed straight through.
         */
        fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections =
            MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections =
            MobileNavigationDirections.actionToRateFragment()

        /**
         * Names here describe a source and a target screen, yet any holder of this class can call
         * the function; the source named does not restrict where it is used.
         */
        fun actionCartFragmentToCheckOutFragment(): NavDirections =
            MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

        fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
            MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

        fun actionCartFragmentToChooseFragment(): NavDirections =
            MobileNavigationDirections.actionCartFragmentToChooseFragment()

        fun actionAccountFragmentToAccountFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToAccountFragment()

        fun actionAccountFragmentToVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToVerificationFragment()

        fun actionAccountFragmentToTermsFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToTermsFragment()

        fun actionAccountFragmentToProfileFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToProfileFragment()

        fun actionAccountFragmentToNotificationFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToNotificationFragment()

        fun actionAccountFragmentToPointFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToPointFragment()

        fun actionToProgressFragment(): NavDirections =
            MobileNavigationDirections.actionToProgressFragment()

        fun actionToExpireFragment(): NavDirections =
            MobileNavigationDirections.actionToExpireFragment()

        fun actionToRedeemFragment(): NavDirections =
            MobileNavigationDirections.actionToRedeemFragment()

        fun actionAccountFragmentToMyOrderFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToMyOrderFragment()

        fun actionAccountFragmentToFavouriteFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToFavouriteFragment()

        fun actionAccountFragmentToAddressFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToAddressFragment()

        fun actionAccountFragmentToFaqsFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToFaqsFragment()

        fun actionAccountFragmentToLogsFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToLogsFragment()

        fun actionAccountFragmentToNotificationSettingFragment(): NavDirections =
            MobileNavigationDirections.actionAccountFragmentToNotificationSettingFragment()

        fun actionProfileFragmentToEditProfileFragment(): NavDirections =
            MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

        fun actionSearchFragmentToButlerFragment(): NavDirections =
            MobileNavigationDirections.actionSearchFragmentToButlerFragment()

        fun actionToFilterFragment(): NavDirections =
            MobileNavigationDirections.actionToFilterFragment()

        fun actionEditFragmentToVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionEditFragmentToVerificationFragment()

        fun actionEditFragmentToEmailVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

        fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

        fun actionNotificationFragmentToSubCategoryFragment(): NavDirections =
            MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

        /**
         * This function and actionNotificationFragmentToOrderDetailsFragment have similarly named
         * targets but call different delegate methods. Do not merge them without checking what
         * each delegate method produces.
         */
        fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

        fun actionMyAddFragmentToMapFragment(): NavDirections =
            MobileNavigationDirections.actionMyAddFragmentToMapFragment()

        fun actionMyAddFragmentToEditFragment(): NavDirections =
            MobileNavigationDirections.actionMyAddFragmentToEditFragment()

        fun actionMapFragmentToAddAddressesFragment(): NavDirections =
            MobileNavigationDirections.actionMapFragmentToAddAddressesFragment()

        fun actionMapFragmentToEditAddressesFragment(): NavDirections =
            MobileNavigationDirections.actionMapFragmentToEditAddressesFragment()

        fun actionAddFragmentToMyAddressFragment(): NavDirections =
            MobileNavigationDirections.actionAddFragmentToMyAddressFragment()

        fun actionChooseFragmentToCheckOutFragment(): NavDirections =
            MobileNavigationDirections.actionChooseFragmentToCheckOutFragment()

        fun actionCheckFragmentToVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToVerificationFragment()

        fun actionCheckFragmentToTrackOrderFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

        fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

        fun actionCheckFragmentToPaymentFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

        /**
         * Of the track actions, this one and actionTrackFragmentToAccountFragment take no
         * parameters, so the only thing that differs between them is which delegate method is
         * invoked.
         */
        fun actionTrackFragmentToMyOrderFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

        fun actionTrackFragmentToAccountFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToAccountFragment()

        fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
            MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

        /**
         * This takes the same parameters and defaults as actionToProductFragment but forwards them
         * to a different delegate method. When a product argument is added or renamed, change both
         * functions together, and keep the positional order listId, brandId, subId, categoryId,
         * name.
         */
        fun actionSubCategoryFragmentToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name"
        ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(
            listId,
            brandId,
            subId,
            categoryId,
            name
        )

        fun actionToVerifyFragment(): NavDirections =
            MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupFragment()

        /**
         * This is the last of the group-related actions, and like every function after
         * actionSubCategoryFragmentToProductFragment it forwards no arguments.
         */
        fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
