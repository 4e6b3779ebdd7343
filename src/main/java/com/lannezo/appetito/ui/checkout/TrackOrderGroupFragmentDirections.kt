/*
 * Gives this destination a set of navigation actions as functions in a companion object. Each
 * function returns a `NavDirections` by forwarding its arguments unchanged to the same-named
 * function on `MobileNavigationDirections`, which decides the target and how the arguments are
 * packed. Default values declared here are applied before forwarding. A caller who omits an
 * argument therefore sends these defaults, not anything chosen further down. Callers reach the
 * functions through the class name, for example
 * `TrackOrderGroupFragmentDirections.actionToRateFragment()`.
 */
package com.lannezo.appetito.ui.checkout

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor allows no instances, so the class serves only as a namespace for its
 * companion members.
 */
class TrackOrderGroupFragmentDirections private constructor() {
  companion object {
    /**
     * Omitting `productBean` forwards an explicit null.
     */
    fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * Arguments are forwarded by position in the order listId, brandId, subId, categoryId, name.
     * For example, `actionToProductFragment(brandId = 7)` forwards (0, 7, 0, 0, "name"), so 0 and
     * the literal "name" reach the target whenever they are not overridden.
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
     * Argument-free actions like this one add no data to the navigation; the target must get
     * anything it needs some other way.
     */
    fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * `position` has a default but `component` does not, so a caller who wants position 0 must
     * name the array. For example, `actionToStoryFragment(component = items)` forwards (0, items).
     */
    fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(position, component)

    fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * The following functions take no arguments and differ only in which
     * `MobileNavigationDirections` action they return.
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

    /**
     * Two separate actions lead from the checkout step to tracking: this one and the group variant
     * below. Callers pick one by function name.
     */
    fun actionCheckFragmentToTrackOrderFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToTrackOrderFragment()

    fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToTrackOrderGroupFragment()

    fun actionCheckFragmentToPaymentFragment(): NavDirections =
        MobileNavigationDirections.actionCheckFragmentToPaymentFragment()

    fun actionTrackFragmentToMyOrderFragment(): NavDirections =
        MobileNavigationDirections.actionTrackFragmentToMyOrderFragment()

    /**
     * `TrackOrderGroupFragment`'s track button navigates through
     * `TrackOrderFragmentDirections.actionTrackFragmentToAccountFragment()`, not through this
     * function.
     */
    fun actionTrackFragmentToAccountFragment(): NavDirections =
        MobileNavigationDirections.actionTrackFragmentToAccountFragment()

    fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
        MobileNavigationDirections.actionPaymentFragmentToTrackOrderFragment()

    /**
     * Takes the same defaults and argument order as `actionToProductFragment`, but forwards to a
     * different `MobileNavigationDirections` function. For example,
     * `actionSubCategoryFragmentToProductFragment(subId = 3, name = "x")` forwards (0, 0, 3, 0,
     * "x").
     */
    fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name",
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId,
        brandId, subId, categoryId, name)

    fun actionToVerifyFragment(): NavDirections =
      MobileNavigationDirections.actionToVerifyFragment()

    /**
     * Takes no arguments, so it cannot carry an order id. `TrackOrderGroupFragment` instead
     * navigates with `R.id.action_to_joinGroupFragment` and a Bundle holding `IntentKeys.ID`.
     */
    fun actionToJoinGroupFragment(): NavDirections =
      MobileNavigationDirections.actionToJoinGroupFragment()

    /**
     * Takes no arguments. The rules shown by `TrackOrderGroupFragment` come from its own bottom
     * sheet, not from this action.
     */
    fun actionToRulesGroupFragment(): NavDirections =
      MobileNavigationDirections.actionToRulesGroupFragment()

    fun actionToGroupFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupFragment()

    /**
     * Takes no arguments. `TrackOrderGroupFragment` needs to pass the created group, so it
     * navigates with `R.id.action_to_groupsDetailsFragment` and a Bundle holding
     * `IntentKeys.GROUP` rather than calling this.
     */
    fun actionToGroupsDetailsFragment(): NavDirections =
            MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
