/*
 * Exposes navigation actions for the search screen through a companion object, so callers use the
 * class name and never create an instance. Each function builds a NavDirections by passing its
 * arguments unchanged to the function of the same name on MobileNavigationDirections, and only the
 * defaults for omitted arguments are added here. The class holds no state and its functions can be
 * called in any order; the returned object is what androidx navigation's navigate call accepts.
 */
package com.lannezo.appetito.ui.search

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor blocks instances, so every action is reached as a static-style call such
 * as SearchFragmentDirections.actionToFilterFragment().
 */
class SearchFragmentDirections private constructor() {
  companion object {
    /**
     * productBean defaults to null, so a call with no argument forwards null to the shared action
     * instead of a product.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * All four ids default to 0 and name defaults to the literal "name", so
     * actionToProductFragment(brandId = 5) forwards (0, 5, 0, 0, "name"). Because the four ids
     * share the Int type, passing them by position in the wrong order still compiles, so named
     * arguments keep each value in its intended slot.
     */
    public fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId, brandId, subId,
        categoryId, name)

    /**
     * Takes no arguments, so the directions carry only the target action and no bundle values of
     * their own.
     */
    public fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    public fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * position defaults to 0 but component has no default, so the array must always be supplied.
     * Because the defaulted parameter comes first, a call that omits position must name the array,
     * as in actionToStoryFragment(component = items), which forwards (0, items).
     */
    public fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(position, component)

    public fun actionToReferralFragment(): NavDirections = MobileNavigationDirections.actionToReferralFragment()

    public fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * Although the name starts from the cart screen, it calls the same shared function as every
     * other screen, so search can fire this action too; changing the target means changing
     * MobileNavigationDirections and not this wrapper.
     */
    public fun actionCartFragmentToCheckOutFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

    public fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
        MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

    public fun actionCartFragmentToChooseFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToChooseFragment()

    /**
     * This and the other account actions that follow take no arguments and forward nothing but the
     * choice of action.
     */
    public fun actionAccountFragmentToAccountFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToAccountFragment()

    public fun actionAccountFragmentToVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToVerificationFragment()

    public fun actionAccountFragmentToTermsFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToTermsFragment()

    public fun actionAccountFragmentToProfileFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToProfileFragment()

    public fun actionAccountFragmentToNotificationFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToNotificationFragment()

    public fun actionAccountFragmentToPointFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToPointFragment()

    /**
     * Progress, expire and redeem actions are argument-free wrappers of the same form as the
     * account ones above.
     */
    public fun actionToProgressFragment(): NavDirections = MobileNavigationDirections.actionToProgressFragment()

    public fun actionToExpireFragment(): NavDirections = MobileNavigationDirections.actionToExpireFragment()

    public fun actionToRedeemFragment(): NavDirections = MobileNavigationDirections.actionToRedeemFragment()

    public fun actionAccountFragmentToMyOrderFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToMyOrderFragment()

    public fun actionAccountFragmentToFavouriteFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToFavouriteFragment()

    public fun actionAccountFragmentToAddressFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToAddressFragment()

    public fun actionAccountFragmentToFaqsFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToFaqsFragment()

    public fun actionAccountFragmentToLogsFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToLogsFragment()

    public fun actionAccountFragmentToNotificationSettingFragment(): NavDirections =
        MobileNavigationDirections.actionAccountFragmentToNotificationSettingFragment()

    public fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

    public fun actionSearchFragmentToButlerFragment(): NavDirections =
        MobileNavigationDirections.actionSearchFragmentToButlerFragment()

    public fun actionToFilterFragment(): NavDirections = MobileNavigationDirections.actionToFilterFragment()

    /**
     * The two edit actions lead to different verification destinations, so picking the wrong one
     * changes the screen reached even though both signatures are empty.
     */
    public fun actionEditFragmentToVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionEditFragmentToVerificationFragment()

    public fun actionEditFragmentToEmailVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

    /**
     * Notification and my-order actions both have order-details targets, yet each goes through its
     * own shared function, so they can differ in behaviour set up outside this class.
     */
    public fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

    public fun actionNotificationFragmentToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

    public fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

    /**
     * The address and map actions each forward to a distinct shared action with no arguments, one
     * per screen pairing.
     */
    public fun actionMyAddFragmentToMapFragment(): NavDirections =
        MobileNavigationDirections.actionMyAddFragmentToMapFragment()

    public fun actionMyAddFragmentToEditFragment(): NavDirections =
        MobileNavigationDirections.actionMyAddFragmentToEditFragment()

    public fun actionMapFragmentToAddAddressesFragment(): NavDirections =
        MobileNavigationDirections.actionMapFragmentToAddAddressesFragment()

    public fun actionMapFragmentToEditAddressesFragment(): NavDirections =
        MobileNavigationDirections.actionMapFragmentToEditAddressesFragment()

    public fun actionAddFragmentToMyAddressFragment(): NavDirections =
        MobileNavigationDirections.actionAddFragmentToMyAddressFragment()

    /**
     * The checkout-related actions, up to the payment-to-tracking one below, forward no data, so
     * any order or payment details must reach the target by some other route.
     */
    public fun actionChooseFragmentToCheckOutFragment(): NavDirections =
        MobileNavigationDirections.actionChooseFragmentToCheckOutFragment()

    public fun actionCheckFragmentToVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToVerificationFragment()

    public fun actionCheckFragmentToTrackOrderFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

    public fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

    public fun actionCheckFragmentToPaymentFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

    public fun actionTrackFragmentToMyOrderFragment(): NavDirections =
        MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

    public fun actionTrackFragmentToAccountFragment(): NavDirections =
        MobileNavigationDirections.actionTrackFragmentToAccountFragment()

    public fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
        MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

    /**
     * Uses the same defaults as actionToProductFragment, 0 for each id and "name", but forwards to
     * a different shared action, so the two are not interchangeable even with equal arguments.
     */
    public fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId,
        brandId, subId, categoryId, name)

    /**
     * The verify action and the group actions after it take no arguments and only choose which
     * shared action to build.
     */
    public fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

    public fun actionToJoinGroupFragment(): NavDirections = MobileNavigationDirections.actionToJoinGroupFragment()

    public fun actionToRulesGroupFragment(): NavDirections = MobileNavigationDirections.actionToRulesGroupFragment()

    /**
     * actionToGroupFragment and actionToGroupsDetailsFragment below call separate shared functions
     * even though both names refer to groups.
     */
    public fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

    public fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
