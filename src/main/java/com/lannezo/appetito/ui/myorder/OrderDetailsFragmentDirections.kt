/*
 * Offers the order-details screen the same set of navigation functions as
 * MyOrderFragmentDirections, with the same names, parameters and defaults, each forwarding to
 * MobileNavigationDirections and returning its NavDirections. No state is kept, and nothing is
 * computed beyond filling in default arguments. A call here therefore reaches the same delegate
 * method with the same values as the same-named call on MyOrderFragmentDirections. Changing a
 * destination's arguments needs matching edits in both classes.
 */
package com.lannezo.appetito.ui.myorder

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

class OrderDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * If productBean is omitted it forwards null. Callers that need a product shown must pass
         * one explicitly, since this function does not check for it.
         */
        fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
            MobileNavigationDirections.actionToProductDetailsFragment(productBean)

        /**
         * With no arguments this forwards 0, 0, 0, 0 and the literal string "name". Passing only
         * brandId = 3 gives 0, 3, 0, 0, "name". Since all four ids share the Int type, the
         * compiler cannot catch a swap in the forwarded order, so keep it as listId, brandId,
         * subId, categoryId.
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
         * Parameterless functions like this one simply return the delegate's result on every call;
         * nothing is cached or checked here.
         */
        fun actionToSubCategoryFragment(): NavDirections =
            MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections =
            MobileNavigationDirections.actionToLoginFragment()

        /**
         * component is required while position is optional and listed first. A caller that wants
         * position 0 must write the array as a named argument, for example
         * actionToStoryFragment(component = items). The array is forwarded as the same reference,
         * not rebuilt.
         */
        fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections =
            MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections =
            MobileNavigationDirections.actionToRateFragment()

        /**
         * The source screen in the name does not limit callers; any code holding this class can
         * use it, and only the chosen delegate method differs from similarly named functions.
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
         * Although its name resembles actionNotificationFragmentToOrderDetailsFragment above, this
         * function calls a separate delegate method. Check both delegate methods before replacing
         * one with the other.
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

        fun actionTrackFragmentToMyOrderFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

        fun actionTrackFragmentToAccountFragment(): NavDirections =
            MobileNavigationDirections.actionTrackFragmentToAccountFragment()

        fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
            MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

        /**
         * The parameters and defaults mirror actionToProductFragment, but the call goes to a
         * different delegate method. Keep both in step when product arguments change, in the order
         * listId, brandId, subId, categoryId, name.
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

        /**
         * From here to the end, every function is argument-free and differs only in which delegate
         * method it invokes.
         */
        fun actionToVerifyFragment(): NavDirections =
            MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupFragment()

        /**
         * As the final group action, it follows the same pattern: no arguments are passed, and the
         * delegate's NavDirections is returned unchanged.
         */
        fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
