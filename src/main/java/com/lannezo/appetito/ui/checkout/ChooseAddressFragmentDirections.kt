/*
 * Exposes navigation actions for the choose-address screen, each of which builds a NavDirections
 * by calling the same-named factory on MobileNavigationDirections. Nothing is stored. Every method
 * forwards its arguments unchanged and returns what the shared factory returns, so any change to
 * an action's arguments or target is made in MobileNavigationDirections, not here. A NavDirections
 * bundles an action id with an argument Bundle, which is the shape androidx navigation's
 * NavController.navigate accepts.
 */
package com.lannezo.appetito.ui.checkout

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor blocks instances, so the class serves only as a namespace for the
 * companion's factory functions.
 */
class ChooseAddressFragmentDirections private constructor() {
    /**
     * Putting the factories in the companion lets callers write
     * ChooseAddressFragmentDirections.actionToLoginFragment() without an instance, in the style of
     * a static call.
     */
    companion object {
        /**
         * When called with no argument, productBean is null and that null is passed straight
         * through, so whether the destination accepts a missing product depends on
         * MobileNavigationDirections.
         */
        fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
            MobileNavigationDirections.actionToProductDetailsFragment(productBean)

        /**
         * Every parameter has a default, so a call such as actionToProductFragment(categoryId = 5)
         * forwards (0, 0, 0, 5, "name"). The four Int ids go on by position in this exact order,
         * so reordering them here would silently swap ids without a compile error.
         */
        fun actionToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name"
        ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId, brandId, subId, categoryId,
                name)

        /**
         * Like most methods below, this takes no arguments and only forwards, so the resulting
         * action carries whatever fixed arguments the shared factory sets.
         */
        fun actionToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

        /**
         * Only position has a default (0). The component array is required and is handed on as
         * given, with no empty or range check on position made here.
         */
        fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections = MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

        /**
         * The Cart, Account, Edit and other prefixes are kept from the shared action names.
         * Calling one from this class does not check that the current screen matches that prefix.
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

        fun actionToProgressFragment(): NavDirections = MobileNavigationDirections.actionToProgressFragment()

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

        fun actionToFilterFragment(): NavDirections = MobileNavigationDirections.actionToFilterFragment()

        fun actionEditFragmentToVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionEditFragmentToVerificationFragment()

        fun actionEditFragmentToEmailVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

        /**
         * This method and the one after it both start from the notification screen but lead to
         * different shared actions, so picking the right name selects the destination.
         */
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

        /**
         * This forwards the choose-to-checkout action by name alone. It takes no parameters, so
         * this method never attaches a chosen address.
         */
        fun actionChooseFragmentToCheckOutFragment(): NavDirections =
            MobileNavigationDirections.actionChooseFragmentToCheckOutFragment()

        fun actionCheckFragmentToVerificationFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToVerificationFragment()

        fun actionCheckFragmentToTrackOrderFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

        fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

        /**
         * The payment step after checkout is reached through its own shared action. The reverse
         * direction, payment to track order, is the separate method further down.
         */
        fun actionCheckFragmentToPaymentFragment(): NavDirections =
            MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

        fun actionTrackFragmentToMyOrderFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

        fun actionTrackFragmentToAccountFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToAccountFragment()

        fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
            MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

        /**
         * It takes the same five parameters and defaults as actionToProductFragment but calls a
         * different shared action, so each produces its own action id even with identical
         * arguments. For example, (1, 2, 3, 4, "x") goes unchanged to the sub-category variant.
         */
        fun actionSubCategoryFragmentToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name"
        ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId,
                subId, categoryId, name)

        /**
         * The remaining verify and group methods are argument-free forwarders like the rest. Any
         * data the group screens need is not supplied through these actions.
         */
        fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections = MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections = MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

        /**
         * The line break is only wrapping. The call still forwards to the same-named factory with
         * no arguments.
         */
        fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
