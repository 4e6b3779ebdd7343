/*
 * Provides the navigation actions that can be taken from this points destination. Every call is
 * forwarded to the same-named factory on MobileNavigationDirections, and that factory's
 * NavDirections is returned unchanged. Nothing is built, checked or stored here, so the only logic
 * is the argument defaults declared in these signatures. A caller gets a NavDirections from the
 * companion and passes it to a NavController, whose navigate accepts NavDirections and reads the
 * action id and argument bundle from it.
 */
package com.lannezo.appetito.ui.points

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor stops anyone creating an instance, so the factories can only be reached
 * through the companion, for example PointsExpireFragmentDirections.actionToLoginFragment().
 */
class PointsExpireFragmentDirections private constructor() {
    /**
     * The companion holds no fields, so its functions share no state and can be called in any
     * order and any number of times.
     */
    companion object {
        /**
         * productBean defaults to null, so a call with no argument forwards null. This method adds
         * no null check; any handling of null is left to the delegate.
         */
        fun actionToProductDetailsFragment(
            productBean: Product? = null,
        ): NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(
                productBean)

        /**
         * Each of the four Int ids defaults to 0 and name defaults to the literal "name". The
         * values are forwarded in the same positional order. For example,
         * actionToProductFragment(categoryId = 5) passes (0, 0, 0, 5, "name"), and
         * actionToProductFragment(3) passes (3, 0, 0, 0, "name").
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
         * It takes no arguments, so callers cannot attach a category id through this class. The
         * returned NavDirections carries only what the delegate puts in it.
         */
        fun actionToSubCategoryFragment(): NavDirections =
            MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

        /**
         * component has no default and must always be supplied, while position defaults to 0.
         * Because position comes first, relying on its default needs a named argument:
         * actionToStoryFragment(component = items) forwards (0, items). position is not checked
         * against the array's size here.
         */
        fun actionToStoryFragment(
            position: Int = 0,
            component: Array<ComponentList>,
        ): NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections =
            MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

        /**
         * Like every parameterless action that follows, this is a pure pass-through. Renaming or
         * removing the matching function on MobileNavigationDirections makes this line fail to
         * compile.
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
         * This has the same five parameters, defaults and order as actionToProductFragment, but it
         * forwards to a different delegate, so the action it returns comes from that delegate. For
         * example, actionSubCategoryFragmentToProductFragment(1, 2) forwards (1, 2, 0, 0, "name").
         */
        fun actionSubCategoryFragmentToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name",
        ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(
            listId, brandId, subId, categoryId, name)

        fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToRulesGroupFragment()

        /**
         * The group-related actions at the end of the companion take no parameters, so no group
         * identifier can be passed through them from here.
         */
        fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

        fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
