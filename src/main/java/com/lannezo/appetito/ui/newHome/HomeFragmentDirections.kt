/*
 * Exposes the home screen's navigation actions by forwarding each call to the function of the same
 * name on MobileNavigationDirections and returning its result unchanged. The class holds no state
 * and has no usable instances, so callers go through the companion functions, and the order of
 * calls does not matter. Four functions take arguments: product details, product list, story, and
 * sub-category to product list. The rest are parameterless pass-throughs, so any change to an
 * action's arguments must be made both here and in MobileNavigationDirections.
 */
package com.lannezo.appetito.ui.newHome

import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor stops anyone creating an instance, leaving the companion object as the
 * only way to reach these actions.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Functions here are called as HomeFragmentDirections.actionX() with no receiver. Each one has
     * an expression body, so its return type is whatever the matching MobileNavigationDirections
     * call returns.
     */
    companion object {
        /**
         * productBean defaults to null and is forwarded as is. Any handling of a missing product
         * is left to the callee and the destination.
         */
        fun actionToProductDetailsFragment(
            productBean: Product? = null
        ) =
            MobileNavigationDirections.actionToProductDetailsFragment(
                productBean
            )

        /**
         * All five arguments are passed by position, so this order must match the callee's
         * parameter order. Since four of them are Int, a swap would still compile and would
         * silently mix up the ids. Because every value is passed explicitly, these defaults
         * replace any defaults the callee declares. For example, actionToProductFragment(brandId =
         * 5) forwards 0, 5, 0, 0 and the literal "name".
         */
        fun actionToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name"
        ) =
            MobileNavigationDirections.actionToProductFragment(
                listId,
                brandId,
                subId,
                categoryId,
                name
            )

        /**
         * Like the other parameterless actions below, this simply returns the callee's result with
         * nothing added.
         */
        fun actionToSubCategoryFragment() =
            MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment() =
            MobileNavigationDirections.actionToLoginFragment()

        /**
         * position has a default but comes before the required component array. A caller that
         * wants the default must therefore pass component by name, as in
         * actionToStoryFragment(component = items). A positional single argument would be matched
         * to position and would fail to compile. The array is passed through without being copied
         * here.
         */
        fun actionToStoryFragment(
            position: Int = 0,
            component: Array<ComponentList>
        ) =
            MobileNavigationDirections.actionToStoryFragment(
                position,
                component
            )

        fun actionToReferralFragment() =
            MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment() =
            MobileNavigationDirections.actionToRateFragment()

        /**
         * The name keeps the source fragment it mentions, even though it is reached from here.
         * Because every forwarder mirrors its callee's name exactly, a search for one name finds
         * both sides.
         */
        fun actionCartFragmentToCheckOutFragment() =
            MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

        fun actionOrderFragmentToCancelOrderFragment() =
            MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

        fun actionCartFragmentToChooseFragment() =
            MobileNavigationDirections.actionCartFragmentToChooseFragment()

        fun actionAccountFragmentToAccountFragment() =
            MobileNavigationDirections.actionAccountFragmentToAccountFragment()

        fun actionAccountFragmentToVerificationFragment() =
            MobileNavigationDirections.actionAccountFragmentToVerificationFragment()

        fun actionAccountFragmentToTermsFragment() =
            MobileNavigationDirections.actionAccountFragmentToTermsFragment()

        fun actionAccountFragmentToProfileFragment() =
            MobileNavigationDirections.actionAccountFragmentToProfileFragment()

        fun actionAccountFragmentToNotificationFragment() =
            MobileNavigationDirections.actionAccountFragmentToNotificationFragment()

        fun actionAccountFragmentToPointFragment() =
            MobileNavigationDirections.actionAccountFragmentToPointFragment()

        fun actionToProgressFragment() =
            MobileNavigationDirections.actionToProgressFragment()

        fun actionToExpireFragment() =
            MobileNavigationDirections.actionToExpireFragment()

        fun actionToRedeemFragment() =
            MobileNavigationDirections.actionToRedeemFragment()

        fun actionAccountFragmentToMyOrderFragment() =
            MobileNavigationDirections.actionAccountFragmentToMyOrderFragment()

        fun actionAccountFragmentToFavouriteFragment() =
            MobileNavigationDirections.actionAccountFragmentToFavouriteFragment()

        fun actionAccountFragmentToAddressFragment() =
            MobileNavigationDirections.actionAccountFragmentToAddressFragment()

        fun actionAccountFragmentToFaqsFragment() =
            MobileNavigationDirections.actionAccountFragmentToFaqsFragment()

        fun actionAccountFragmentToLogsFragment() =
            MobileNavigationDirections.actionAccountFragmentToLogsFragment()

        fun actionAccountFragmentToNotificationSettingFragment() =
            MobileNavigationDirections.actionAccountFragmentToNotificationSettingFragment()

        fun actionProfileFragmentToEditProfileFragment() =
            MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

        fun actionSearchFragmentToButlerFragment() =
            MobileNavigationDirections.actionSearchFragmentToButlerFragment()

        fun actionToFilterFragment() =
            MobileNavigationDirections.actionToFilterFragment()

        fun actionEditFragmentToVerificationFragment() =
            MobileNavigationDirections.actionEditFragmentToVerificationFragment()

        fun actionEditFragmentToEmailVerificationFragment() =
            MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

        fun actionNotificationFragmentToOrderDetailsFragment() =
            MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

        fun actionNotificationFragmentToSubCategoryFragment() =
            MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

        fun actionMyOrderFragmentToOrderDetailsFragment() =
            MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

        fun actionMyAddFragmentToMapFragment() =
            MobileNavigationDirections.actionMyAddFragmentToMapFragment()

        fun actionMyAddFragmentToEditFragment() =
            MobileNavigationDirections.actionMyAddFragmentToEditFragment()

        fun actionMapFragmentToAddAddressesFragment() =
            MobileNavigationDirections.actionMapFragmentToAddAddressesFragment()

        fun actionMapFragmentToEditAddressesFragment() =
            MobileNavigationDirections.actionMapFragmentToEditAddressesFragment()

        fun actionAddFragmentToMyAddressFragment() =
            MobileNavigationDirections.actionAddFragmentToMyAddressFragment()

        fun actionChooseFragmentToCheckOutFragment() =
            MobileNavigationDirections.actionChooseFragmentToCheckOutFragment()

        fun actionCheckFragmentToVerificationFragment() =
            MobileNavigationDirections.actionCheckFragmentToVerificationFragment()

        fun actionCheckFragmentToTrackOrderFragment() =
            MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

        fun actionCheckFragmentToTrackOrderGroupFragment() =
            MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

        fun actionCheckFragmentToPaymentFragment() =
            MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

        fun actionTrackFragmentToMyOrderFragment() =
            MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

        fun actionTrackFragmentToAccountFragment() =
            MobileNavigationDirections.actionTrackFragmentToAccountFragment()

        fun actionPaymentFragmentToTrackOrderFragment() =
            MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

        /**
         * This has the same parameter list, order and defaults as actionToProductFragment but
         * forwards to a different action. Changing the defaults in one of them does not change the
         * other, so keep them aligned if callers rely on identical behaviour.
         */
        fun actionSubCategoryFragmentToProductFragment(
            listId: Int = 0,
            brandId: Int = 0,
            subId: Int = 0,
            categoryId: Int = 0,
            name: String = "name"
        ) =
            MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(
                listId,
                brandId,
                subId,
                categoryId,
                name
            )

        fun actionToVerifyFragment() =
            MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment() =
            MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment() =
            MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment() =
            MobileNavigationDirections.actionToGroupFragment()

        /**
         * To add an action, write a forwarder with the callee's exact name and parameter order,
         * declaring any defaults here, because this layer always passes every argument explicitly.
         */
        fun actionToGroupsDetailsFragment() =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
