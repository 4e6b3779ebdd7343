/*
 * Provides the shop screen's navigation actions, and each function forwards its arguments
 * unchanged to the same-named function on MobileNavigationDirections. The shop screen can
 * therefore trigger shared actions, including ones named after other screens, without building
 * NavDirections itself. The destination and argument handling come from
 * MobileNavigationDirections, not from this class. Callers pass the returned NavDirections to
 * their navigation controller.
 */
package com.lannezo.appetito.ui.shop

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor prevents instances, so callers use only the companion functions, such as
 * ShopFragmentDirections.actionToLoginFragment().
 */
class ShopFragmentDirections private constructor() {
  companion object {
    /**
     * productBean defaults to null, so a caller can build this action without a product, and the
     * null is passed through as is.
     */
    fun actionToProductDetailsFragment(productBean: Product? = null):
        NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * The five arguments are forwarded in the same order. An omitted argument takes its default,
     * so actionToProductFragment(categoryId = 5) forwards 0, 0, 0, 5 and the literal "name".
     */
    fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId, brandId, subId,
        categoryId, name)

    /**
     * Functions with no parameters forward nothing, so any arguments the destination needs are not
     * supplied from here.
     */
    fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * position has a default but component does not, so a caller that wants position 0 must name
     * the array, as in actionToStoryFragment(component = items).
     */
    fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(position, component)

    fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * The names keep the source screen of the action (cart, order, account and others), but the
     * call only forwards, so MobileNavigationDirections alone decides where it leads.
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
     * This takes the same parameters and defaults as actionToProductFragment but forwards to a
     * different action. A change to the product destination's arguments means updating both
     * signatures.
     */
    fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections =
        MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId, subId,
        categoryId, name)

    /**
     * The group-related actions below also take no arguments and follow the same forwarding
     * pattern.
     */
    fun actionToVerifyFragment(): NavDirections =
        MobileNavigationDirections.actionToVerifyFragment()

    fun actionToJoinGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToJoinGroupFragment()

    fun actionToRulesGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToRulesGroupFragment()

    fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

    fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
