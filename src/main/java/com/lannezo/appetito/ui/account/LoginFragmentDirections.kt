/*
 * Provides NavDirections factories under LoginFragmentDirections, with every method in the
 * companion forwarding to the method of the same name on MobileNavigationDirections and passing
 * its arguments through unchanged. The class has a private constructor and holds no state, so it
 * is used only through the companion, as in LoginFragmentDirections.actionToLoginFragment().
 * Callers hand the returned NavDirections to a NavController. The action ids and argument handling
 * live in MobileNavigationDirections, so changing a destination's arguments means changing both
 * that method and the wrapper here.
 */
package com.lannezo.appetito.ui.account

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The private constructor blocks instantiation; nothing in the class depends on an instance.
 */
class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * productBean may be null and defaults to null, so actionToProductDetailsFragment() with no
     * argument forwards null.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * All four ids default to 0 and name defaults to the literal "name"; for example
     * actionToProductFragment(categoryId = 5) forwards (0, 0, 0, 5, "name"). Arguments are passed
     * by position, so this parameter order must match the target method: all four ids are Int, and
     * a reordering would still type-check while silently swapping ids.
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
     * Like most methods here, this takes no arguments, so it supplies nothing beyond what
     * MobileNavigationDirections builds.
     */
    public fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    /**
     * NavDirections exposes an action id and an arguments Bundle; each factory here returns the
     * delegate's object as it is, without wrapping or altering it.
     */
    public fun actionToLoginFragment(): NavDirections =
        MobileNavigationDirections.actionToLoginFragment()

    /**
     * component has no default and must always be supplied, while position defaults to 0; Kotlin
     * callers can leave out position only by naming component, as in
     * actionToStoryFragment(component = items).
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
     * Takes the same five parameters and defaults as actionToProductFragment and forwards them in
     * the same positional order; for example actionSubCategoryFragmentToProductFragment(subId = 3,
     * name = "Tea") forwards (0, 0, 3, 0, "Tea").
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
     * LoginFragment does not use this factory: it navigates with R.id.action_to_verifyFragment and
     * its own Bundle of phone and country code, which this parameterless factory would not carry.
     */
    public fun actionToVerifyFragment(): NavDirections =
        MobileNavigationDirections.actionToVerifyFragment()

    public fun actionToJoinGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToJoinGroupFragment()

    public fun actionToRulesGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToRulesGroupFragment()

    public fun actionToGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupFragment()

    /**
     * This is the last of the forwards; an action added to MobileNavigationDirections needs a
     * matching wrapper here before it can be called through this class.
     */
    public fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
