/*
 * Declares the tree of Dagger components Hilt builds for this app, one abstract class per Android
 * lifetime: singleton, activity-retained, activity, view model, view, fragment, view-with-fragment
 * and service. Each class carries its matching scope annotation, so a binding marked with that
 * scope lives exactly as long as one instance of the component. Children are reached only through
 * entry points on their parent: the singleton hands out activity-retained and service builders,
 * the retained component hands out activity builders, and the activity hands out fragment, view
 * and view-model builders. Hilt's runtime fetches the component of each Android class and casts it
 * to that class's injector interface listed here before calling inject.
 */
package com.lannezo.appetito;

import com.lannezo.appetito.ui.BaseFragment_GeneratedInjector;
import com.lannezo.appetito.ui.MainActivity_GeneratedInjector;
import com.lannezo.appetito.ui.account.AccountFragment_GeneratedInjector;
import com.lannezo.appetito.ui.account.LoginFragment_GeneratedInjector;
import com.lannezo.appetito.ui.addresses.AddAddressFragment_GeneratedInjector;
import com.lannezo.appetito.ui.addresses.EditAddressFragment_GeneratedInjector;
import com.lannezo.appetito.ui.addresses.MapFragment_GeneratedInjector;
import com.lannezo.appetito.ui.addresses.MyAddressFragment_GeneratedInjector;
import com.lannezo.appetito.ui.butler.ButlerWebFragment_GeneratedInjector;
import com.lannezo.appetito.ui.cart.CartFragment_GeneratedInjector;
import com.lannezo.appetito.ui.check_permission.CheckPermissionActivity_GeneratedInjector;
import com.lannezo.appetito.ui.checkout.CheckOutFragment_GeneratedInjector;
import com.lannezo.appetito.ui.checkout.ChooseAddressFragment_GeneratedInjector;
import com.lannezo.appetito.ui.checkout.PaymentFragment_GeneratedInjector;
import com.lannezo.appetito.ui.checkout.TrackOrderFragment_GeneratedInjector;
import com.lannezo.appetito.ui.checkout.TrackOrderGroupFragment_GeneratedInjector;
import com.lannezo.appetito.ui.faqs.FaqsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.favourite.MyFavouriteFragment_GeneratedInjector;
import com.lannezo.appetito.ui.filter.FilterFragment_GeneratedInjector;
import com.lannezo.appetito.ui.group.GroupDetailsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.group.GroupsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.group.JoinGroupFragment_GeneratedInjector;
import com.lannezo.appetito.ui.group.RulesFragment_GeneratedInjector;
import com.lannezo.appetito.ui.login.LoginActivity_GeneratedInjector;
import com.lannezo.appetito.ui.login.NewLoginFragment_GeneratedInjector;
import com.lannezo.appetito.ui.login.NewVerificationFragment_GeneratedInjector;
import com.lannezo.appetito.ui.logs.WalletLogsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.myorder.CancelOrderFragment_GeneratedInjector;
import com.lannezo.appetito.ui.myorder.MyOrderFragment_GeneratedInjector;
import com.lannezo.appetito.ui.myorder.OrderDetailsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.newHome.HomeFragment_GeneratedInjector;
import com.lannezo.appetito.ui.newHome.StoryDialogFragment_GeneratedInjector;
import com.lannezo.appetito.ui.newHome.StoryFragment_GeneratedInjector;
import com.lannezo.appetito.ui.notification.NotificationFragment_GeneratedInjector;
import com.lannezo.appetito.ui.notification.NotificationSettingFragment_GeneratedInjector;
import com.lannezo.appetito.ui.points.PointsExpireFragment_GeneratedInjector;
import com.lannezo.appetito.ui.points.PointsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.points.ProgressFragment_GeneratedInjector;
import com.lannezo.appetito.ui.points.RedeemFragment_GeneratedInjector;
import com.lannezo.appetito.ui.product.ProductFragment_GeneratedInjector;
import com.lannezo.appetito.ui.product_details.FullViewActivity_GeneratedInjector;
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.profile.EditProfileFragment_GeneratedInjector;
import com.lannezo.appetito.ui.profile.ProfileFragment_GeneratedInjector;
import com.lannezo.appetito.ui.rate.RatingFragment_GeneratedInjector;
import com.lannezo.appetito.ui.referrals.ReferralsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.search.SearchFragment_GeneratedInjector;
import com.lannezo.appetito.ui.shop.ShopFragment_GeneratedInjector;
import com.lannezo.appetito.ui.splash.SplashActivity_GeneratedInjector;
import com.lannezo.appetito.ui.sub_category.SubCategoryFragment_GeneratedInjector;
import com.lannezo.appetito.ui.terms.TermsFragment_GeneratedInjector;
import com.lannezo.appetito.ui.tutorials.TutorialsActivity_GeneratedInjector;
import com.lannezo.appetito.ui.update.UpdateActivity_GeneratedInjector;
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity_GeneratedInjector;
import com.lannezo.appetito.ui.verification.EmailVerificationFragment_GeneratedInjector;
import com.lannezo.appetito.ui.verification.VerificationFragment_GeneratedInjector;
import com.lannezo.appetito.util.FireBaseService_GeneratedInjector;
import com.lannezo.appetito.util.MyPushService_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The component hierarchy that DaggerApp_HiltComponents_SingletonC implements. Each class lists
 * the injector and entry-point interfaces Hilt's runtime casts its component to; the module lists
 * of the generated form are left out because nothing here processes them.
 */
public final class App_HiltComponents {
  /**
   * Only a namespace for the nested component classes; it is never constructed.
   */
  private App_HiltComponents() {
  }

  /**
   * Root of the tree, created once per process by Hilt_App from the application context. It
   * injects App itself and exposes the builders for activity-retained and service components, so a
   * service gets its component straight from here without any activity.
   */
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One instance outlives configuration changes of an activity, which is why it, not the activity
   * component, carries the lifecycle entry point; it also supplies the builder that each new
   * activity instance uses to make its own ActivityC.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * The builder type returned through the singleton's entry point; the Dagger implementation
     * behind it makes one ActivityRetainedC per retained activity.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects the eight activities listed first; a Hilt activity missing from this list would fail
   * the runtime cast with a ClassCastException when it tries to inject itself. Through the
   * view-model creator entry point an activity's view-model factory gets its ViewModelC builder
   * from here, and the fragment and view builder entry points make this the parent of every
   * fragment and plain view component.
   */
  @ActivityScoped
  public abstract static class ActivityC implements CheckPermissionActivity_GeneratedInjector,
      FullViewActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      TutorialsActivity_GeneratedInjector,
      UpdateActivity_GeneratedInjector,
      ValidateLocationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Reached through ActivityRetainedC's entry point, so an activity component is always built
     * under a retained one.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A fresh ViewModelC is built for each Hilt view model; the factories entry point gives the
   * factory the map of view model providers, so view-model-scoped bindings are shared only inside
   * one view model.
   */
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Handed to the view-model factory by the activity component, as wired in ActivityC.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views created with an activity context; it implements no injector
   * interface here.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Supplied by ActivityC's view builder entry point.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each fragment built from an activity's component gets one of these; the injector list must
   * name every Hilt fragment, for the same runtime cast as in ActivityC. The fragment entry point
   * gives a fragment's default view-model factory access to Hilt's factory, and the
   * view-with-fragment builder entry point makes this the parent of views inflated inside a
   * fragment.
   */
  @FragmentScoped
  public abstract static class FragmentC implements AccountFragment_GeneratedInjector,
      AddAddressFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      ButlerWebFragment_GeneratedInjector,
      CancelOrderFragment_GeneratedInjector,
      CartFragment_GeneratedInjector,
      CheckOutFragment_GeneratedInjector,
      ChooseAddressFragment_GeneratedInjector,
      EditAddressFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      EmailVerificationFragment_GeneratedInjector,
      FaqsFragment_GeneratedInjector,
      FilterFragment_GeneratedInjector,
      GroupDetailsFragment_GeneratedInjector,
      GroupsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      JoinGroupFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MyAddressFragment_GeneratedInjector,
      MyFavouriteFragment_GeneratedInjector,
      MyOrderFragment_GeneratedInjector,
      NewLoginFragment_GeneratedInjector,
      NewVerificationFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PointsExpireFragment_GeneratedInjector,
      PointsFragment_GeneratedInjector,
      ProductDetailsFragment_GeneratedInjector,
      ProductFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProgressFragment_GeneratedInjector,
      RatingFragment_GeneratedInjector,
      RedeemFragment_GeneratedInjector,
      ReferralsFragment_GeneratedInjector,
      RulesFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      ShopFragment_GeneratedInjector,
      StoryDialogFragment_GeneratedInjector,
      StoryFragment_GeneratedInjector,
      SubCategoryFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      TrackOrderFragment_GeneratedInjector,
      TrackOrderGroupFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      WalletLogsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Obtained from ActivityC's entry point, so a fragment can only be given its component after
    // its host activity has one.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Shares the view scope with ViewC but sits under FragmentC, so a view inflated from a fragment
   * can see fragment bindings as well as activity ones.
   */
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Injects the two services listed; as a direct child of SingletonC it sees only singleton
   * bindings, never activity or fragment ones.
   */
  @ServiceScoped
  public abstract static class ServiceC implements FireBaseService_GeneratedInjector,
      MyPushService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Built through the entry point on SingletonC for each service instance.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
