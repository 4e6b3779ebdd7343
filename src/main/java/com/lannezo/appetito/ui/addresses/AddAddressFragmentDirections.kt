/*
 * Supplies the navigation actions that the add-address screen can trigger, each as a NavDirections
 * value that a NavController can navigate with. Every function forwards its arguments unchanged to
 * the matching function of MobileNavigationDirections and returns that result, so this class holds
 * no state and adds no logic of its own. The private constructor prevents creating an instance, so
 * callers use the companion members directly, for example
 * AddAddressFragmentDirections.actionToLoginFragment(). Each function's Kotlin default values
 * apply only to callers of this class; the values are passed on explicitly, so whatever defaults
 * MobileNavigationDirections has are never used.
 */
package com.lannezo.appetito.ui.addresses

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * With the private constructor and only companion members, this class is just a namespace for the
 * actions that can be reached from this screen.
 */
class AddAddressFragmentDirections private constructor() {
  companion object {
    /**
     * The product is nullable and defaults to null, so a call with no arguments forwards null and
     * does not fail here.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null):
        NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(productBean
        )

    /**
     * The four Int arguments are forwarded by position in the order listId, brandId, subId,
     * categoryId, then name. Because they share one type, a mismatch in order on either side would
     * compile and silently swap ids. For example, actionToProductFragment(categoryId = 5) forwards
     * (0, 0, 0, 5, "name"), and name defaults to the literal text "name", not to an empty string.
     */
    public fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId,brandId,subId,categoryId,name)

    /**
     * This and the other no-argument functions below simply return the forwarded call's result, so
     * what each one navigates to is set entirely by MobileNavigationDirections.
     */
    public fun actionToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionToSubCategoryFragment()

    public fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * The component array has no default, so it must always be supplied. A single positional
     * argument would bind to position and fail to compile, so a caller who wants the default
     * position 0 has to write actionToStoryFragment(component = items).
     */
    public fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>):
        NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

    public fun actionToReferralFragment(): NavDirections = MobileNavigationDirections.actionToReferralFragment()

    public fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * Although this action name and several below mention other screens, such as cart, order,
     * account and check-out, they are exposed here too and can be called from the add-address
     * screen in the same way.
     */
    public fun actionCartFragmentToCheckOutFragment(): NavDirections = MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

    public fun actionOrderFragmentToCancelOrderFragment(): NavDirections = MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

    public fun actionCartFragmentToChooseFragment(): NavDirections = MobileNavigationDirections.actionCartFragmentToChooseFragment()

    public fun actionAccountFragmentToAccountFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToAccountFragment()

    public fun actionAccountFragmentToVerificationFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToVerificationFragment()

    public fun actionAccountFragmentToTermsFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToTermsFragment()

    public fun actionAccountFragmentToProfileFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToProfileFragment()

    public fun actionAccountFragmentToNotificationFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToNotificationFragment()

    public fun actionAccountFragmentToPointFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToPointFragment()

    public fun actionToProgressFragment(): NavDirections = MobileNavigationDirections.actionToProgressFragment()

    public fun actionToExpireFragment(): NavDirections = MobileNavigationDirections.actionToExpireFragment()

    public fun actionToRedeemFragment(): NavDirections = MobileNavigationDirections.actionToRedeemFragment()

    public fun actionAccountFragmentToMyOrderFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToMyOrderFragment()

    public fun actionAccountFragmentToFavouriteFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToFavouriteFragment()

    public fun actionAccountFragmentToAddressFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToAddressFragment()

    public fun actionAccountFragmentToFaqsFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToFaqsFragment()

    public fun actionAccountFragmentToLogsFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToLogsFragment()

    public fun actionAccountFragmentToNotificationSettingFragment(): NavDirections = MobileNavigationDirections.actionAccountFragmentToNotificationSettingFragment()

    public fun actionProfileFragmentToEditProfileFragment(): NavDirections = MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

    public fun actionSearchFragmentToButlerFragment(): NavDirections = MobileNavigationDirections.actionSearchFragmentToButlerFragment()

    public fun actionToFilterFragment(): NavDirections = MobileNavigationDirections.actionToFilterFragment()

    public fun actionEditFragmentToVerificationFragment(): NavDirections = MobileNavigationDirections.actionEditFragmentToVerificationFragment()

    public fun actionEditFragmentToEmailVerificationFragment(): NavDirections = MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

    public fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections = MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

    public fun actionNotificationFragmentToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

    public fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections = MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

    public fun actionMyAddFragmentToMapFragment(): NavDirections = MobileNavigationDirections.actionMyAddFragmentToMapFragment()

    public fun actionMyAddFragmentToEditFragment(): NavDirections = MobileNavigationDirections.actionMyAddFragmentToEditFragment()

    /**
     * These address-related actions are forwarded in the same way as the rest, with no check of
     * which screen is currently shown.
     */
    public fun actionMapFragmentToAddAddressesFragment(): NavDirections = MobileNavigationDirections.actionMapFragmentToAddAddressesFragment()

    public fun actionMapFragmentToEditAddressesFragment(): NavDirections = MobileNavigationDirections.actionMapFragmentToEditAddressesFragment()

    public fun actionAddFragmentToMyAddressFragment(): NavDirections = MobileNavigationDirections.actionAddFragmentToMyAddressFragment()

    public fun actionChooseFragmentToCheckOutFragment(): NavDirections = MobileNavigationDirections.actionChooseFragmentToCheckOutFragment()

    public fun actionCheckFragmentToVerificationFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToVerificationFragment()

    public fun actionCheckFragmentToTrackOrderFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

    public fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

    public fun actionCheckFragmentToPaymentFragment(): NavDirections = MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

    public fun actionTrackFragmentToMyOrderFragment(): NavDirections = MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

    public fun actionTrackFragmentToAccountFragment(): NavDirections = MobileNavigationDirections.actionTrackFragmentToAccountFragment()

    public fun actionPaymentFragmentToTrackOrderFragment(): NavDirections = MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

    /**
     * This takes the same parameters and defaults as actionToProductFragment but forwards them to
     * a different action, so changes to the argument list must be made in both places. For
     * example, passing subId = 3 and name = "Drinks" forwards (0, 0, 3, 0, "Drinks").
     */
    public fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId,brandId,subId,categoryId,name)

    public fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

    public fun actionToJoinGroupFragment(): NavDirections = MobileNavigationDirections.actionToJoinGroupFragment()

    public fun actionToRulesGroupFragment(): NavDirections = MobileNavigationDirections.actionToRulesGroupFragment()

    public fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

    /**
     * This is the last forwarding function. Any new action added to MobileNavigationDirections is
     * not reachable through this class until a matching forwarding function is added here.
     */
    public fun actionToGroupsDetailsFragment(): NavDirections = MobileNavigationDirections.actionToGroupsDetailsFragment()

  }


}
