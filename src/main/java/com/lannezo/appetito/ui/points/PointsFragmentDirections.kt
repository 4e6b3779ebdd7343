/*
 * Exposes the navigation actions available from this points destination as calls on the class
 * name. Each method hands its arguments to the matching MobileNavigationDirections function and
 * returns the resulting NavDirections as is. Apart from default argument values, the class adds no
 * behaviour and keeps no state. The usual flow is that a fragment calls one of these methods and
 * passes the result to NavController.navigate, which uses the contained action id and arguments.
 */
package com.lannezo.appetito.ui.points

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * Making the constructor private means no instance can exist. The companion's functions are the
 * only entry point, for example PointsFragmentDirections.actionToRedeemFragment().
 */
class PointsFragmentDirections private constructor() {
    /**
     * The companion keeps no state, so calling one factory never affects what another returns.
     */
    companion object {
        /**
         * When productBean is omitted, null is forwarded. Whether null is acceptable is decided by
         * the delegate, not checked here.
         */
        fun actionToProductDetailsFragment(
            productBean: Product? = null,
        ): NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(
                productBean)

        /**
         * Defaults are 0 for listId, brandId, subId and categoryId, and "name" for name, forwarded
         * in that order. For example, actionToProductFragment(brandId = 7, name = "x") passes (0,
         * 7, 0, 0, "x"). Any id left out reaches the target as 0.
         */
        fun actionToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name",
        ): NavDirections = MobileNavigationDirections.actionToProductFragment(
            listId, brandId, subId, categoryId, name)

        /**
         * Has no parameters, so the returned NavDirections holds only what the delegate supplies.
         */
        fun actionToSubCategoryFragment(): NavDirections =
            MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

        /**
         * position may be left out and becomes 0, but component is required because it has no
         * default. Skipping position therefore needs component by name, as in
         * actionToStoryFragment(component = list), which forwards (0, list). No check ties
         * position to component.size here.
         */
        fun actionToStoryFragment(
            position: Int = 0,
            component: Array<ComponentList>,
        ): NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections =
            MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

        /**
         * This and the parameterless actions below only forward to the same-named delegate
         * function. If that function disappears or its signature changes, this class stops
         * compiling.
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

        /**
         * Returns whatever NavDirections the delegate's expire action builds; no arguments can be
         * supplied from here.
         */
        fun actionToExpireFragment(): NavDirections = MobileNavigationDirections.actionToExpireFragment()

        fun actionToRedeemFragment(): NavDirections = MobileNavigationDirections.actionToRedeemFragment()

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

        fun actionTrackFragmentToMyOrderFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

        fun actionTrackFragmentToAccountFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToAccountFragment()

        fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
            MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

        /**
         * This mirrors actionToProductFragment in parameters, defaults and order, but calls a
         * separate delegate, so the resulting action id is that delegate's. For example,
         * actionSubCategoryFragmentToProductFragment(subId = 4, categoryId = 9) forwards (0, 0, 4,
         * 9, "name").
         */
        fun actionSubCategoryFragmentToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name",
        ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(
            listId, brandId, subId, categoryId, name)

        /**
         * The remaining actions, including the group ones, accept no parameters. Any data those
         * destinations need cannot be passed through these calls.
         */
        fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

        fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
