/*
 * Provides the navigation actions for the edit-profile screen. Each call is forwarded to the
 * factory method of the same name on MobileNavigationDirections, and the NavDirections it returns
 * is passed back. Arguments pass through unchanged and in the same order, so
 * MobileNavigationDirections alone decides the destination and how arguments are bundled. Callers
 * use the companion functions statically and hand the result to a NavController. No state is kept,
 * so the functions can be called in any order.
 */
package com.lannezo.appetito.ui.profile

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor leaves the companion object as the only entry point. Code calls
 * EditProfileFragmentDirections.actionToLoginFragment() directly and never creates an instance.
 */
class EditProfileFragmentDirections private constructor() {
    /**
     * Every function below is a one-line expression body. A new route here needs a method on
     * MobileNavigationDirections with the same name and parameter types, or this call will not
     * resolve.
     */
    companion object {
        /**
         * With no argument, the product is null and that null is forwarded as is. How a null
         * product is handled is up to MobileNavigationDirections and the receiving screen.
         */
        fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
            MobileNavigationDirections.actionToProductDetailsFragment(productBean)

        /**
         * All four ids default to 0 and name defaults to the literal "name", so a partial call
         * fills in the rest. For example, actionToProductFragment(brandId = 5) forwards (0, 5, 0,
         * 0, "name"). The four ids are all Int, so swapped positional arguments still compile;
         * named arguments keep them in their right slots.
         */
        fun actionToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name",
        ): NavDirections =
            MobileNavigationDirections.actionToProductFragment(listId, brandId, subId, categoryId, name)

        /**
         * Like every no-argument function here, this passes nothing along and returns whatever
         * fixed action MobileNavigationDirections builds for the name.
         */
        fun actionToSubCategoryFragment(): NavDirections =
            MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections =
            MobileNavigationDirections.actionToLoginFragment()

        /**
         * Only position has a default, and it comes before the required component array. A caller
         * who wants position 0 must therefore name the array, as in
         * actionToStoryFragment(component = items). A single positional array argument fails to
         * type-check against Int.
         */
        fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections =
            MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections =
            MobileNavigationDirections.actionToRateFragment()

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

        /**
         * The action names refer to many screens besides edit profile. Each one maps only to the
         * MobileNavigationDirections method with the identical name, whichever screen makes the
         * call.
         */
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
         * This takes the same five parameters, in the same order and with the same defaults, as
         * actionToProductFragment, but forwards to a differently named method. The two can
         * therefore produce different actions from identical input; for example, calling both with
         * no arguments passes (0, 0, 0, 0, "name") to two separate targets.
         */
        fun actionSubCategoryFragmentToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name",
        ): NavDirections =
            MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId, subId, categoryId,
                name)

        fun actionToVerifyFragment(): NavDirections =
            MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupFragment()

        /**
         * The companion holds nothing but these forwarding functions and declares no fields, so no
         * call depends on another having run first.
         */
        fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
