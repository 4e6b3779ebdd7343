/*
 * Provides factory functions that return NavDirections for actions reachable from the progress
 * screen, for use with the Navigation library's navigate call. Every function only forwards its
 * arguments, unchanged and in the same order, to the matching function on
 * MobileNavigationDirections and returns that result. None of them holds state or adds logic, so
 * each action's destination and arguments are defined by MobileNavigationDirections.
 */
package com.lannezo.appetito.ui.points

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * With the constructor private, nothing outside the class can create an instance; callers use the
 * companion functions on the class name, such as
 * ProgressFragmentDirections.actionToLoginFragment().
 */
class ProgressFragmentDirections private constructor() {













  /**
   * Each function is named exactly like the MobileNavigationDirections function it calls, so a
   * renamed action must be renamed in both places.
   */
  companion object {
    /**
     * Calling this with no argument passes a null product through to the details action.
     */
    fun actionToProductDetailsFragment(
      productBean: Product? = null
    ): NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * Omitted arguments become 0 for the four ids and the literal text "name" for the name, so
     * actionToProductFragment(brandId = 7) sends listId 0, brandId 7, subId 0, categoryId 0 and
     * name "name".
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
     * No arguments are taken here, so this function supplies no values for the destination.
     */
    fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * position has a default but component does not, and position comes first, so calling it
     * without a position needs a named argument, as in actionToStoryFragment(component = items).
     */
    public fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>):
        NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

    fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * This function and the order actions after it forward with no arguments, returning the shared
     * action object unchanged.
     */
    fun actionCartFragmentToCheckOutFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

    fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
        MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

    fun actionCartFragmentToChooseFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToChooseFragment()

    /**
     * This action has the same fragment name at both ends, and it is forwarded like every other
     * action.
     */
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

    /**
     * This action is named after the progress screen itself, and like the others it is forwarded
     * without arguments.
     */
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

    /**
     * The filter action takes no values, so any filter state must reach the destination some other
     * way than this call.
     */
    fun actionToFilterFragment(): NavDirections = MobileNavigationDirections.actionToFilterFragment()

    fun actionEditFragmentToVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionEditFragmentToVerificationFragment()

    fun actionEditFragmentToEmailVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

    /**
     * Both notification actions take no arguments, so no order id or category id is passed through
     * them.
     */
    fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

    fun actionNotificationFragmentToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

    fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

    /**
     * The address actions from here to the add-address action are all forwarded without arguments.
     */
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
     * Each checkout and tracking action from here to the payment action only forwards the call,
     * with nothing added.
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
     * This function has the same five parameters and defaults as actionToProductFragment, in the
     * same order, so positional calls fill listId first; for example,
     * actionSubCategoryFragmentToProductFragment(5) sends listId 5, the other ids 0 and name
     * "name".
     */
    fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId,
        brandId, subId, categoryId, name)

    /**
     * The verify and group actions at the end also forward with no arguments.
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
