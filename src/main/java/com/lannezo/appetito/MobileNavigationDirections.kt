/*
 * Builds the NavDirections objects for this app's navigation graph. Each companion function pairs
 * an action resource id with a Bundle of arguments. A NavController's navigate(NavDirections)
 * reads actionId to pick the route and hands the arguments to the destination. Actions without
 * inputs use the library's ActionOnlyNavDirections, which supplies an empty bundle. Four private
 * data classes build the bundles for actions that carry data. Bundle keys here must match the keys
 * each destination reads, so renaming a key on one side alone silently drops that argument.
 */
package com.lannezo.appetito

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.Product
import java.io.Serializable

/**
 * The private constructor means no instances exist; every entry point is a companion function
 * returning the NavDirections interface, which keeps the concrete classes hidden.
 */
class MobileNavigationDirections private constructor() {
  /**
   * Holds an optional Product; as a data class, two of these compare equal when their products are
   * equal.
   */
  private data class ActionToProductDetailsFragment(
    val productBean: Product? = null
  ) : NavDirections {
    /**
     * The action must be reachable from the current destination, or NavController.navigate throws
     * IllegalArgumentException.
     */
    override val actionId: Int = R.id.action_to_ProductDetailsFragment

    /**
     * Product's Parcelable or Serializable nature is only known at runtime, so the compiler cannot
     * verify either cast below.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes the receiver makes to one
        // bundle never reach later reads.
        val result = Bundle()
        // The storage form is picked by reflection on Product's class. Parcelable is tested first,
        // so a Product implementing both is parceled. If Product implements neither, the bundle
        // stays empty and the destination finds no productBean. A null productBean casts cleanly
        // and is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("productBean", this.productBean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("productBean", this.productBean as Serializable?)
        }
        return result
      }
  }

  /**
   * Five arguments with defaults of 0 and "name", mirrored exactly by the companion factory's
   * defaults.
   */
  private data class ActionToProductFragment(
    val listId: Int = 0,
    val brandId: Int = 0,
    val subId: Int = 0,
    val categoryId: Int = 0,
    val name: String = "name"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_ProductFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Keys are snake_case while properties are camelCase. For example,
        // actionToProductFragment(brandId = 7) yields list_id=0, brand_id=7, sub_id=0,
        // category_id=0 and name="name".
        result.putInt("list_id", this.listId)
        result.putInt("brand_id", this.brandId)
        result.putInt("sub_id", this.subId)
        result.putInt("category_id", this.categoryId)
        // name is a non-null String, so the "name" key always holds a string.
        result.putString("name", this.name)
        return result
      }
  }

  /**
   * component has no default and must always be supplied. A data class compares Array properties
   * by reference, so two instances with equal-content but distinct arrays are not equal.
   */
  private data class ActionToStoryFragment(
    val position: Int = 0,
    val component: Array<ComponentList>
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_storyFragment

    /**
     * The unchecked cast succeeds at runtime only if ComponentList implements Parcelable;
     * otherwise the JVM array checkcast throws ClassCastException when arguments is read.
     */
    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // position is stored as a plain int, with no check against component's size.
        result.putInt("position", this.position)
        result.putParcelableArray("component", this.component as Array<Parcelable>)
        return result
      }
  }

  /**
   * Writes the same five keys and defaults as ActionToProductFragment under a different action id.
   * Changes to one key set need the same change in the other.
   */
  private data class ActionSubCategoryFragmentToProductFragment(
    val listId: Int = 0,
    val brandId: Int = 0,
    val subId: Int = 0,
    val categoryId: Int = 0,
    val name: String = "name"
  ) : NavDirections {
    override val actionId: Int = R.id.action_subCategoryFragment_to_ProductFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("list_id", this.listId)
        result.putInt("brand_id", this.brandId)
        result.putInt("sub_id", this.subId)
        result.putInt("category_id", this.categoryId)
        result.putString("name", this.name)
        return result
      }
  }

  companion object {
    /**
     * With the default null, the productBean key is still written, holding null, whenever Product
     * is Parcelable or Serializable.
     */
    public fun actionToProductDetailsFragment(productBean: Product? = null): NavDirections =
        ActionToProductDetailsFragment(productBean)

    /**
     * Defaults let callers set only the ids they need by name; any id left out is sent as 0.
     */
    public fun actionToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = ActionToProductFragment(listId, brandId, subId, categoryId, name)

    /**
     * ActionOnlyNavDirections carries only the action id, so the destination receives no arguments
     * from this or any other factory built the same way.
     */
    public fun actionToSubCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_subCategoryFragment)

    public fun actionToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_loginFragment)

    /**
     * position has a default but sits before the required component, so a caller relying on the
     * default must pass component by name.
     */
    public fun actionToStoryFragment(position: Int = 0, component: Array<ComponentList>):
        NavDirections = ActionToStoryFragment(position, component)

    public fun actionToReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_referralFragment)

    public fun actionToRateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_rateFragment)

    public fun actionCartFragmentToCheckOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_checkOutFragment)

    public fun actionOrderFragmentToCancelOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderFragment_to_cancelOrderFragment)

    public fun actionCartFragmentToChooseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_chooseFragment)

    public fun actionAccountFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_accountFragment)

    public fun actionAccountFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_verificationFragment)

    public fun actionAccountFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_termsFragment)

    public fun actionAccountFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_profileFragment)

    public fun actionAccountFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationFragment)

    public fun actionAccountFragmentToPointFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_pointFragment)

    public fun actionToProgressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_progressFragment)

    public fun actionToExpireFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_expireFragment)

    public fun actionToRedeemFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_redeemFragment)

    public fun actionAccountFragmentToMyOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_myOrderFragment)

    public fun actionAccountFragmentToFavouriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_favouriteFragment)

    public fun actionAccountFragmentToAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_addressFragment)

    public fun actionAccountFragmentToFaqsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_faqsFragment)

    public fun actionAccountFragmentToLogsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_logsFragment)

    public fun actionAccountFragmentToNotificationSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountFragment_to_notificationSettingFragment)

    public fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)

    public fun actionSearchFragmentToButlerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_butlerFragment)

    public fun actionToFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_filterFragment)

    public fun actionEditFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editFragment_to_verificationFragment)

    public fun actionEditFragmentToEmailVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editFragment_to_emailVerificationFragment)

    public fun actionNotificationFragmentToOrderDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationFragment_to_orderDetailsFragment)

    public fun actionNotificationFragmentToSubCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationFragment_to_subCategoryFragment)

    public fun actionMyOrderFragmentToOrderDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myOrderFragment_to_orderDetailsFragment)

    public fun actionMyAddFragmentToMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAddFragment_to_mapFragment)

    public fun actionMyAddFragmentToEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myAddFragment_to_editFragment)

    public fun actionMapFragmentToAddAddressesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_addAddressesFragment)

    public fun actionMapFragmentToEditAddressesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_editAddressesFragment)

    public fun actionAddFragmentToMyAddressFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addFragment_to_myAddressFragment)

    public fun actionChooseFragmentToCheckOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseFragment_to_checkOutFragment)

    public fun actionCheckFragmentToVerificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkFragment_to_verificationFragment)

    public fun actionCheckFragmentToTrackOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkFragment_to_trackOrderFragment)

    public fun actionCheckFragmentToTrackOrderGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkFragment_to_trackOrderGroupFragment)

    public fun actionCheckFragmentToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkFragment_to_paymentFragment)

    public fun actionTrackFragmentToMyOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trackFragment_to_myOrderFragment)

    public fun actionTrackFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trackFragment_to_accountFragment)

    public fun actionPaymentFragmentToTrackOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentFragment_to_trackOrderFragment)

    /**
     * Produces the same argument bundle as actionToProductFragment; only the action id differs.
     */
    public fun actionSubCategoryFragmentToProductFragment(
      listId: Int = 0,
      brandId: Int = 0,
      subId: Int = 0,
      categoryId: Int = 0,
      name: String = "name"
    ): NavDirections = ActionSubCategoryFragmentToProductFragment(listId, brandId, subId, categoryId,
        name)

    public fun actionToVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_verifyFragment)

    public fun actionToJoinGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_joinGroupFragment)

    public fun actionToRulesGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_rulesGroupFragment)

    public fun actionToGroupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_groupFragment)

    /**
     * Each call allocates a new object, but ActionOnlyNavDirections compares by action id, so
     * results of repeated calls are equal.
     */
    public fun actionToGroupsDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_groupsDetailsFragment)
  }
}
