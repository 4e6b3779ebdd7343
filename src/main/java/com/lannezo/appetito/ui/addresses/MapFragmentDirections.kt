/*
 * Exposes, under the MapFragmentDirections name, factories that build NavDirections by calling the
 * same-named functions on MobileNavigationDirections and returning their results directly. Control
 * goes caller → companion method → MobileNavigationDirections → caller. The only work done locally
 * is filling Kotlin default parameter values. No field, cache or shared state exists, so the
 * methods are independent of call order. Any change to argument names, order or defaults on
 * MobileNavigationDirections has to be mirrored here, because each call passes its arguments by
 * position.
 */
package com.lannezo.appetito.ui.addresses

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * Cannot be instantiated because of the private constructor. Callers reach the factories only
 * through the companion, as in MapFragmentDirections.actionToRateFragment().
 */
class MapFragmentDirections private constructor() {
    companion object {
        /**
         * productBean may be null and defaults to null, so actionToProductDetailsFragment()
         * forwards null. Whatever product is given reaches MobileNavigationDirections without
         * being checked.
         */
        fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
            MobileNavigationDirections.actionToProductDetailsFragment(productBean)

        /**
         * With no arguments this forwards (0, 0, 0, 0, "name"). The default name is the literal
         * string "name", not an empty string. A call such as actionToProductFragment(categoryId =
         * 3, name = "Fruit") forwards (0, 0, 0, 3, "Fruit").
         */
        fun actionToProductFragment(listId: Int = 0, brandId: Int = 0, subId: Int = 0, categoryId: Int = 0, name: String = "name"): NavDirections =
            MobileNavigationDirections.actionToProductFragment(listId, brandId, subId, categoryId, name)

        fun actionToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionToSubCategoryFragment()

        fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

        /**
         * component is required while the earlier position defaults to 0. Calls that skip position
         * must therefore use a named argument, as in actionToStoryFragment(component = list),
         * which forwards position 0 with that array.
         */
        fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
            MobileNavigationDirections.actionToStoryFragment(position, component)

        fun actionToReferralFragment(): NavDirections = MobileNavigationDirections.actionToReferralFragment()

        fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

        fun actionCartFragmentToCheckOutFragment(): NavDirections = MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

        /**
         * Takes no parameters and passes none on. The directions returned are exactly what the
         * matching MobileNavigationDirections call builds.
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

        /**
         * This and the next factory carry the map-to-address actions without parameters. Any
         * address or location the next screen uses is not passed through these calls.
         */
        fun actionMapFragmentToAddAddressesFragment(): NavDirections = MobileNavigationDirections.actionMapFragmentToAddAddressesFragment()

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
         * Mirrors actionToProductFragment in its defaults and argument order but delegates to a
         * different function on MobileNavigationDirections. For example, (listId = 5) forwards (5,
         * 0, 0, 0, "name") to that other function.
         */
        fun actionSubCategoryFragmentToProductFragment(listId: Int = 0, brandId: Int = 0, subId: Int = 0, categoryId: Int = 0, name: String = "name"): NavDirections =
            MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId, subId, categoryId, name)

        fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

        fun actionToJoinGroupFragment(): NavDirections = MobileNavigationDirections.actionToJoinGroupFragment()

        fun actionToRulesGroupFragment(): NavDirections = MobileNavigationDirections.actionToRulesGroupFragment()

        fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

        /**
         * Like every parameterless method in this companion, this one holds no state. Calling it
         * twice returns whatever MobileNavigationDirections produces on each call.
         */
        fun actionToGroupsDetailsFragment(): NavDirections = MobileNavigationDirections.actionToGroupsDetailsFragment()
    }
}
