/*
 * Offers the app's global navigation actions under this fragment's directions class: each
 * companion function passes its arguments unchanged to the matching function on
 * MobileNavigationDirections and returns that NavDirections as it is. The private constructor
 * leaves the companion as the only entry point, so callers write
 * SubCategoryFragmentDirections.actionSomething(...). Only four builders take parameters, and each
 * of those supplies defaults for everything except the story component array. SubCategoryFragment
 * in this package does not use these builders; it navigates by raw action id with a Bundle it
 * builds itself.
 */
package com.lannezo.appetito.ui.sub_category

import androidx.navigation.NavDirections

import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

/**
 * The constructor is private and nothing here calls it, so the class is never instantiated.
 */
class SubCategoryFragmentDirections private constructor() {
  companion object {
    /**
     * The product defaults to null and is passed on without any check, so a caller that omits it
     * forwards null.
     */
    fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * All five arguments are optional and are passed on by position in the order listId, brandId,
     * subId, categoryId, name. A call with only subId = 7 forwards 0, 0, 7, 0, "name", so omitting
     * name sends the literal placeholder "name".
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
     * Takes no parameters, so this builder attaches no category id of its own.
     */
    fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    fun actionToLoginFragment(): NavDirections = MobileNavigationDirections.actionToLoginFragment()

    /**
     * component has no default and must always be supplied, while position defaults to 0. A call
     * such as actionToStoryFragment(component = items) therefore forwards 0 together with that
     * same array reference.
     */
    fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(position, component)

    fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    fun actionToRateFragment(): NavDirections = MobileNavigationDirections.actionToRateFragment()

    /**
     * The no-argument builders from here on each return the callee's result directly; adding a
     * parameter means changing both this signature and the call inside it.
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

    /**
     * Also takes no parameters, so, like actionToSubCategoryFragment, it attaches no category id
     * itself.
     */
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
     * Same parameters, order and defaults as actionToProductFragment, but it calls a different
     * callee, so the two are not interchangeable even with identical arguments. For example,
     * (subId = 3, name = "x") forwards 0, 0, 3, 0, "x".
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

    fun actionToJoinGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToJoinGroupFragment()

    fun actionToRulesGroupFragment(): NavDirections =
        MobileNavigationDirections.actionToRulesGroupFragment()

    fun actionToGroupFragment(): NavDirections = MobileNavigationDirections.actionToGroupFragment()

    /**
     * The last no-argument builder; like the others, it adds nothing to what
     * MobileNavigationDirections returns.
     */
    fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
