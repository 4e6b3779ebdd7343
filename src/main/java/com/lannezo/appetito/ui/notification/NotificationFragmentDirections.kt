/*
 * Exposes the navigation actions the notification screen can start, as functions on a companion
 * object. Each function builds its NavDirections by forwarding its arguments unchanged, in the
 * same order, to the function of the same name on MobileNavigationDirections. Nothing is stored,
 * checked or changed here, so the target of each action and the arguments it carries are set
 * entirely by MobileNavigationDirections. The private constructor means the class is never
 * instantiated and is used only through its companion. The returned object can be passed to a
 * NavController's navigate call.
 */
package com.lannezo.appetito.ui.notification

import androidx.navigation.NavDirections
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product

class NotificationFragmentDirections private constructor() {
  public companion object {
    /**
     * productBean defaults to null, so the action can be built without a product. A null is
     * forwarded as is, and what the destination does with it is decided outside this class.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        MobileNavigationDirections.actionToProductDetailsFragment(productBean)

    /**
     * Every argument has a default: the three ids and categoryId default to 0 and name defaults to
     * the literal "name". Forwarding is positional, so listId, brandId, subId, categoryId, name
     * must stay in this order. For example, actionToProductFragment(brandId = 7) forwards (0, 7,
     * 0, 0, "name").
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
     * Argument-free actions like this one forward nothing but the call itself, so the resulting
     * NavDirections carries only what MobileNavigationDirections puts into it.
     */
    public fun actionToSubCategoryFragment(): NavDirections =
        MobileNavigationDirections.actionToSubCategoryFragment()

    public fun actionToLoginFragment(): NavDirections =
        MobileNavigationDirections.actionToLoginFragment()

    /**
     * position defaults to 0, but component has no default, so the array must always be supplied.
     * Because position comes first, leaving it out needs a named argument:
     * actionToStoryFragment(component = items) forwards (0, items).
     */
    public fun actionToStoryFragment(position: Int = 0,
        component: Array<ComponentList>): NavDirections =
        MobileNavigationDirections.actionToStoryFragment(position, component)

    public fun actionToReferralFragment(): NavDirections =
        MobileNavigationDirections.actionToReferralFragment()

    public fun actionToRateFragment(): NavDirections =
        MobileNavigationDirections.actionToRateFragment()

    /**
     * Actions named after other screens, such as cart, order or account, are exposed here as well.
     * Nothing in this class checks which screen is current when one of them is used.
     */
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

    /**
     * Only this pair and the shared ones name the notification screen. They pass no order or
     * category ids, so the destinations receive none through these calls.
     */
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
     * Has the same defaults and argument order as actionToProductFragment, but it forwards to a
     * separate function on MobileNavigationDirections. Switching one call for the other changes
     * which action is built, even when the arguments are equal.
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
     * The argument-free actions from here to the end forward directly, just like the earlier ones.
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
     * The last companion function. Any action added to MobileNavigationDirections appears here
     * only if a matching forwarding function is written.
     */
    public fun actionToGroupsDetailsFragment(): NavDirections =
        MobileNavigationDirections.actionToGroupsDetailsFragment()
  }
}
