/*
 * Exposes, under the checkout screen's class name, a set of NavDirections factories that each
 * forward to the identically named factory on MobileNavigationDirections and add no logic of their
 * own. The constructor is private, so callers reach the factories only through the companion
 * object, for example CheckOutFragmentDirections.actionToLoginFragment(). These wrappers restate
 * every parameter and default value instead of inheriting them. A change to a delegate's
 * parameters therefore has to be repeated here, and the defaults declared here are the ones that
 * callers of this class get.
 */
package com.lannezo.appetito.ui.checkout

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

class CheckOutFragmentDirections private constructor() {
  companion object {
    /**
     * productBean defaults to null, so a call with no argument forwards a null product to the
     * delegate.
     */
    fun actionToProductDetailsFragment(
      productBean: Product? = null,
    ): NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * All four ids default to 0 and name defaults to the literal "name", so
     * actionToProductFragment() forwards (0, 0, 0, 0, "name"). The arguments are passed by
     * position in the order listId, brandId, subId, categoryId, name. Because the four ids share
     * the Int type, a reordering of the delegate's parameters would compile and silently swap ids.
     */
    fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name",
    ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId, brandId, subId,
        categoryId, name)

    /**
     * This factory and the other parameterless ones below return the delegate's NavDirections
     * unchanged. Callers get no arguments to fill in, so nothing is added on top of what the
     * delegate builds.
     */
    fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * position defaults to 0, but component has no default, so every caller must supply the
     * ComponentList array. When position is left out, component must be passed by name, as in
     * actionToStoryFragment(component = items). A bare array in first place would be matched
     * against the Int position and fail to compile.
     */
    fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>):
        NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

    fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * The cart, order and account factories from here on keep the delegate's source-to-destination
     * naming, so the name says which navigation action is built.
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

    /**
     * Like the account factories above it, this factory takes no arguments and returns the
     * delegate's result directly.
     */
    fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

    fun actionSearchFragmentToButlerFragment(): NavDirections =
        MobileNavigationDirections.actionSearchFragmentToButlerFragment()

    fun actionToFilterFragment(): NavDirections = MobileNavigationDirections.actionToFilterFragment()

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

    /**
     * The choose, check, track and payment factories in this stretch also take no arguments and
     * only forward the call.
     */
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
     * This factory has the same parameters, defaults and positional forwarding as
     * actionToProductFragment, including ids of 0 and name "name" when omitted. It calls the
     * sub-category delegate instead, so callers pick a factory by the action it builds, not by its
     * arguments. Both factories must be kept in step if the product arguments change.
     */
    fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name",
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId,
        brandId, subId, categoryId, name)

    /**
     * The verify and group factories that close the list take no arguments, matching the
     * no-argument delegates they call.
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
