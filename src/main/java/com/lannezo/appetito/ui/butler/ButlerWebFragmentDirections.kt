/*
 * Exposes, for the butler web screen, a set of factory methods that each return a NavDirections
 * object for one navigation target. Every method hands its arguments, in order, to the method of
 * the same name on MobileNavigationDirections and returns that result unchanged, so all target IDs
 * and argument bundles come from that shared object. The class keeps no state and needs no call
 * order. A caller passes the returned value to a NavController to move to the target screen.
 */
package com.lannezo.appetito.ui.butler

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor means no instance can be made, so every method is reached through the
 * companion, as in ButlerWebFragmentDirections.actionToLoginFragment().
 */
class ButlerWebFragmentDirections private constructor() {
  companion object {
    /**
     * productBean defaults to null, so calling this with no argument yields a direction whose
     * product argument is null. Whatever reads it on the details side has to allow for that.
     */
    fun actionToProductDetailsFragment(
      productBean: Product? = null
    ): NavDirections = MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * The five values go on in exactly this order, so a swapped parameter here would mix up the
     * ids on the target side. With the defaults, actionToProductFragment(categoryId = 7) forwards
     * (0, 0, 0, 7, "name"), so an unspecified name arrives as the literal text "name", not as an
     * empty string.
     */
    fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionToProductFragment(listId, brandId, subId, categoryId, name)

    fun actionToSubCategoryFragment(): NavDirections = MobileNavigationDirections.actionToSubCategoryFragment()

    fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * component has no default and must always be supplied, while position defaults to 0, so
     * actionToStoryFragment(component = items) forwards (0, items). Nothing here checks that
     * position is a valid index into component.
     */
    fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(position, component)

    fun actionToReferralFragment(): NavDirections = MobileNavigationDirections.actionToReferralFragment()

    fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * Names of the form SourceToTarget are offered here even when the source they name is not this
     * screen. The method only forwards the call, so whether the move is allowed from the current
     * destination is decided by the navigation graph behind MobileNavigationDirections, not by
     * this name.
     */
    fun actionCartFragmentToCheckOutFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToCheckOutFragment()

    fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
        MobileNavigationDirections.actionOrderFragmentToCancelOrderFragment()

    fun actionCartFragmentToChooseFragment(): NavDirections =
        MobileNavigationDirections.actionCartFragmentToChooseFragment()

    /**
     * This one names the same screen as source and target. It is still a plain forward with no
     * arguments, like its neighbours.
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

    fun actionToProgressFragment(): NavDirections = MobileNavigationDirections.actionToProgressFragment()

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

    fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        MobileNavigationDirections.actionProfileFragmentToEditProfileFragment()

    /**
     * This is the only method with the butler screen as its named target. Like the rest, it is
     * reachable from this screen's companion only because every shared action is repeated here.
     */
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
     * This takes the same five arguments, with the same defaults and order, as
     * actionToProductFragment but forwards to a different shared action. If the product screen's
     * argument list changes, both wrappers must change together.
     */
    fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = MobileNavigationDirections.actionSubCategoryFragmentToProductFragment(listId, brandId, subId,
        categoryId, name)

    fun actionToVerifyFragment(): NavDirections = MobileNavigationDirections.actionToVerifyFragment()

    fun actionToJoinGroupFragment(): NavDirections = MobileNavigationDirections.actionToJoinGroupFragment()

    fun actionToRulesGroupFragment(): NavDirections = MobileNavigationDirections.actionToRulesGroupFragment()

    fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

    /**
     * This is the last wrapper. An action added to MobileNavigationDirections later is not
     * available through this class until a matching method is added here.
     */
    fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
