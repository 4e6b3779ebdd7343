/*
 * Builds navigation actions that can be used from the wallet logs screen by forwarding each call
 * to the function of the same name on MobileNavigationDirections. No function adds logic of its
 * own: each passes its arguments through, in the same order, and returns the NavDirections it
 * receives. Callers hand the result to a NavController's navigate, so whether a destination is
 * reachable and what arguments it gets are settled by MobileNavigationDirections, not here.
 */
package com.lannezo.appetito.ui.logs

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor means no instance can be made; the functions are reached only through
 * the companion, as WalletLogsFragmentDirections.actionToLoginFragment().
 */
class WalletLogsFragmentDirections private constructor() {
  /**
   * Keeping the functions in the companion gives callers the same call shape as
   * MobileNavigationDirections, so swapping one for the other needs only a change of class name.
   */
  companion object {
    /**
     * productBean defaults to null, so the action can be built without a product; the nullable
     * value is forwarded unchanged, and the receiving screen has to cope with null.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * Every argument has a default, so a bare call sends four ids of 0 and the literal "name". The
     * four ids share the Int type, so a call that passes them by position can swap them without a
     * compile error; named arguments avoid this.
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
     * Like most functions below, this takes no argument and returns the shared action as is; any
     * data the destination needs must reach it some other way.
     */
    public fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    public fun actionToLoginFragment(): NavDirections =
        MobileNavigationDirections.actionToLoginFragment()

    /**
     * position defaults to 0 but component has none, so every call must supply the array; because
     * the defaulted parameter comes first, skipping position requires naming component.
     */
    public fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>):
        NavDirections = MobileNavigationDirections.actionToStoryFragment(position, component)

    public fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    public fun actionToRateFragment(): NavDirections =
        MobileNavigationDirections.actionToRateFragment()

    public fun actionCartFragmentToCheckOutFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

    public fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
        MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

    public fun actionCartFragmentToChooseFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToChooseFragment()

    /**
     * The action name points from the account screen back to itself; the destination is whatever
     * MobileNavigationDirections sets, and nothing here checks it.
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
     * The functions from here to actionToRedeemFragment take no argument, so a screen that opens
     * through them gets no argument through this class.
     */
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
     * No filter criteria travel with this action; any state the filter screen shows has to come
     * from outside these directions.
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
     * Same parameters, order and defaults as actionToProductFragment, forwarded by position to a
     * different shared action, so the order here must match the callee's order exactly.
     */
    public fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId,
        brandId, subId, categoryId, name)

    public fun actionToVerifyFragment(): NavDirections =
        MobileNavigationDirections.actionToVerifyFragment()

    public fun actionToJoinGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToJoinGroupFragment()

    public fun actionToRulesGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToRulesGroupFragment()

    /**
     * The group actions, from actionToJoinGroupFragment to actionToGroupsDetailsFragment, pass no
     * group identifier, so choosing which group to show depends on state outside these directions.
     */
    public fun actionToGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupFragment()

    public fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
