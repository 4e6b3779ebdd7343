/*
 * Builds the navigation actions available from the filter screen, returning each one as a
 * NavDirections. Every function hands its arguments as they are to the same-named function of
 * MobileNavigationDirections and returns that result. The returned object is meant for a
 * NavController's navigate call, and nothing here changes screens on its own. All functions sit in
 * the companion object and are reached through the class name. The defaults written here are
 * applied first whenever a caller skips an argument.
 */
package com.lannezo.appetito.ui.filter

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The constructor is private, so the class cannot be instantiated. It exists to carry the
 * companion object and stores no state.
 */
class FilterFragmentDirections private constructor() {
  companion object {
    /**
     * The product argument may be null and is null when omitted, so callers can request this
     * action without a product. The null is forwarded as is, and any handling of it happens past
     * this call.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null):
        NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * All five arguments default, with the ids at 0 and name at the text "name". For example,
     * actionToProductFragment(categoryId = 3, name = "Dairy") forwards (0, 0, 0, 3, "Dairy"). A
     * caller that leaves name out sends the literal word "name", not a blank.
     */
    public fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name",
    ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId, brandId, subId, categoryId, name)

    /**
     * Has no parameters, so the result carries only whatever the delegate builds.
     */
    public fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    public fun actionToLoginFragment(): NavDirections =
        MobileNavigationDirections.actionToLoginFragment()

    /**
     * component is required while position before it has a default. Skipping position therefore
     * means naming the array, for example actionToStoryFragment(component = items), which sends
     * position 0. A lone positional array would fail to compile, since it would be matched to
     * position.
     */
    public fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>):
        NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

    public fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    /**
     * A single-line expression body; it returns the delegate's value exactly as the wrapped
     * functions do.
     */
    public fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    public fun actionCartFragmentToCheckOutFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

    public fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
        MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

    public fun actionCartFragmentToChooseFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToChooseFragment()

    /**
     * The same name appears on both sides of this action. The wrapper forwards it without checking
     * which screen the app is currently on.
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

    public fun actionToProgressFragment(): NavDirections =
        MobileNavigationDirections.actionToProgressFragment()

    public fun actionToExpireFragment(): NavDirections =
        MobileNavigationDirections.actionToExpireFragment()

    public fun actionToRedeemFragment(): NavDirections =
        MobileNavigationDirections.actionToRedeemFragment()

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

    /**
     * Listed in this class even though this class serves the filter screen itself. Like every
     * other function here, it only forwards the call and does not check where the app currently
     * is.
     */
    public fun actionToFilterFragment(): NavDirections =
        MobileNavigationDirections.actionToFilterFragment()

    public fun actionEditFragmentToVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionEditFragmentToVerificationFragment()

    public fun actionEditFragmentToEmailVerificationFragment(): NavDirections =
        MobileNavigationDirections.actionEditFragmentToEmailVerificationFragment()

    public fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionNotificationFragmentToOrderDetailsFragment()

    public fun actionNotificationFragmentToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionNotificationFragmentToSubCategoryFragment()

    public fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionMyOrderFragmentToOrderDetailsFragment()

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
     * From here the order, checkout and payment actions take no arguments. Details such as the
     * order or payment must reach those destinations by another route.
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
     * Same signature and defaults as actionToProductFragment, but forwarded to a separate delegate
     * function. The two wrappers do not share code, so a change to one default must be repeated in
     * the other.
     */
    public fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name",
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId, subId,
        categoryId, name)

    public fun actionToVerifyFragment(): NavDirections =
        MobileNavigationDirections.actionToVerifyFragment()

    public fun actionToJoinGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToJoinGroupFragment()

    public fun actionToRulesGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToRulesGroupFragment()

    public fun actionToGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupFragment()

    /**
     * This wrapper, like the rest, depends entirely on MobileNavigationDirections having a
     * matching function. A destination removed there leaves this call unable to compile.
     */
    public fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
