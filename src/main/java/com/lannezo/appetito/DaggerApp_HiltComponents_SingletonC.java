/*
 * Builds the app's object graph as a tree of containers. The root comes from Builder and needs an
 * ApplicationContextModule. Below it sit containers for retained activity state, activities,
 * fragments, views, view models and services, and each one keeps references to its parents.
 * Network access is assembled on demand in two chains that end in WebService-backed data sources
 * and repositories: a plain OkHttp client, and an auth client whose token authenticator calls
 * through the plain chain. Only the preferences DataStore (one per root) and the retained
 * lifecycle (one per retained container) are cached; this class builds everything else afresh at
 * each request. Containers are created top-down: retained, then activity, then fragment, view or
 * view model, because each builder needs its parents.
 */
package com.lannezo.appetito;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.view.View;

import androidx.datastore.DataStore;
import androidx.datastore.preferences.Preferences;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.config.remote.ConfigDataSource;
import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.home.remote.HomeDataSource;
import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.order.remote.OrderDataSource;
import com.lannezo.appetito.data.source.point.PointRepository;
import com.lannezo.appetito.data.source.point.remote.PointDataSource;
import com.lannezo.appetito.data.source.user.UserRepository;
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;
import com.lannezo.appetito.data.source.user.remote.UserDataSource;
import com.lannezo.appetito.di.ActivityModule_ProvideProgressBarFactory;
import com.lannezo.appetito.di.ApiModule;
import com.lannezo.appetito.di.ApiModule_ProvideApiServiceAuthFactory;
import com.lannezo.appetito.di.ApiModule_ProvideApiServiceNoneAuthFactory;
import com.lannezo.appetito.di.ApplicationModule;
import com.lannezo.appetito.di.DataSourceModule;
import com.lannezo.appetito.di.DataSourceModule_ProvideConfigDataSourceFactory;
import com.lannezo.appetito.di.DataSourceModule_ProvideDataStoreFactory;
import com.lannezo.appetito.di.DataSourceModule_ProvideHomeDataSourceFactory;
import com.lannezo.appetito.di.DataSourceModule_ProvideOrderDataSourceFactory;
import com.lannezo.appetito.di.DataSourceModule_ProvidePointDataSourceFactory;
import com.lannezo.appetito.di.DataSourceModule_ProvideUserDataSourceFactory;
import com.lannezo.appetito.di.DataSourceModule_ProvideUserLocalDataSourceFactory;
import com.lannezo.appetito.di.NetworkModule;
import com.lannezo.appetito.di.NetworkModule_OkHttpClientAuthFactory;
import com.lannezo.appetito.di.NetworkModule_OkHttpClientNoneAuthFactory;
import com.lannezo.appetito.di.NetworkModule_ProvideGsonBuilderFactory;
import com.lannezo.appetito.di.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.lannezo.appetito.di.NetworkModule_ProvideMoshiFactory;
import com.lannezo.appetito.di.NetworkModule_ProvideRetrofitAuthFactory;
import com.lannezo.appetito.di.NetworkModule_ProvideRetrofitNoneAuthFactory;
import com.lannezo.appetito.di.RepositoryModule;
import com.lannezo.appetito.di.RepositoryModule_ProvideConfigRepositoryFactory;
import com.lannezo.appetito.di.RepositoryModule_ProvideHomeRepositoryFactory;
import com.lannezo.appetito.di.RepositoryModule_ProvideOrderRepositoryFactory;
import com.lannezo.appetito.di.RepositoryModule_ProvidePointRepositoryFactory;
import com.lannezo.appetito.di.RepositoryModule_ProvideUserRepositoryFactory;
import com.lannezo.appetito.network.interceptor.AuthenticationInterceptor;
import com.lannezo.appetito.network.interceptor.TokenAuthenticator;
import com.lannezo.appetito.network.webService.WebService;
import com.lannezo.appetito.ui.BaseFragment;
import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.MainActivity;
import com.lannezo.appetito.ui.MainActivity_MembersInjector;
import com.lannezo.appetito.ui.MainViewModel;
import com.lannezo.appetito.ui.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.account.AccountFragment;
import com.lannezo.appetito.ui.account.AccountViewModel;
import com.lannezo.appetito.ui.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.account.AuthViewModel;
import com.lannezo.appetito.ui.account.AuthViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.account.CountryAdapter;
import com.lannezo.appetito.ui.account.LoginFragment;
import com.lannezo.appetito.ui.account.LoginFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.AddAddressFragment;
import com.lannezo.appetito.ui.addresses.AddAddressFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.AddressesViewModel;
import com.lannezo.appetito.ui.addresses.AddressesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.addresses.EditAddressFragment;
import com.lannezo.appetito.ui.addresses.EditAddressFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.MapFragment;
import com.lannezo.appetito.ui.addresses.MyAddressFragment;
import com.lannezo.appetito.ui.addresses.MyAddressFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.adapter.IconAdapter;
import com.lannezo.appetito.ui.addresses.adapter.MyAddressesAdapter;
import com.lannezo.appetito.ui.butler.ButlerViewModel;
import com.lannezo.appetito.ui.butler.ButlerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.butler.ButlerWebFragment;
import com.lannezo.appetito.ui.cart.CartFragment;
import com.lannezo.appetito.ui.cart.CartFragment_MembersInjector;
import com.lannezo.appetito.ui.cart.CartViewModel;
import com.lannezo.appetito.ui.cart.CartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.cart.adapter.CartAdapter;
import com.lannezo.appetito.ui.cart.adapter.CartSectionAdapter;
import com.lannezo.appetito.ui.cart.adapter.SoldCartAdapter;
import com.lannezo.appetito.ui.check_permission.CheckPermissionActivity;
import com.lannezo.appetito.ui.check_permission.CheckPermissionActivity_MembersInjector;
import com.lannezo.appetito.ui.checkout.CheckOutFragment;
import com.lannezo.appetito.ui.checkout.CheckOutFragment_MembersInjector;
import com.lannezo.appetito.ui.checkout.ChooseAddressFragment;
import com.lannezo.appetito.ui.checkout.ChooseAddressFragment_MembersInjector;
import com.lannezo.appetito.ui.checkout.PaymentFragment;
import com.lannezo.appetito.ui.checkout.TrackOrderFragment;
import com.lannezo.appetito.ui.checkout.TrackOrderGroupFragment;
import com.lannezo.appetito.ui.checkout.TrackOrderGroupFragment_MembersInjector;
import com.lannezo.appetito.ui.checkout.adapter.CartItemAdapter;
import com.lannezo.appetito.ui.checkout.adapter.DeliveryTimeAdapter;
import com.lannezo.appetito.ui.checkout.adapter.InvoiceAdapter;
import com.lannezo.appetito.ui.checkout.adapter.PaymentMethodAdapter;
import com.lannezo.appetito.ui.checkout.adapter.SubPaymentAdapter;
import com.lannezo.appetito.ui.checkout.adapter.UserPromoAdapter;
import com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel;
import com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel;
import com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel;
import com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.faqs.FaqAdapter;
import com.lannezo.appetito.ui.faqs.FaqsFragment;
import com.lannezo.appetito.ui.faqs.FaqsFragment_MembersInjector;
import com.lannezo.appetito.ui.faqs.FaqsViewModel;
import com.lannezo.appetito.ui.faqs.FaqsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.favourite.FavouriteAdapter;
import com.lannezo.appetito.ui.favourite.FavouriteViewModel;
import com.lannezo.appetito.ui.favourite.FavouriteViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.favourite.MyFavouriteFragment;
import com.lannezo.appetito.ui.favourite.MyFavouriteFragment_MembersInjector;
import com.lannezo.appetito.ui.filter.FilterFragment;
import com.lannezo.appetito.ui.filter.FilterFragment_MembersInjector;
import com.lannezo.appetito.ui.filter.FilterViewModel;
import com.lannezo.appetito.ui.filter.FilterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.filter.adapter.BrandFilterAdapter;
import com.lannezo.appetito.ui.filter.adapter.CategoryFilterAdapter;
import com.lannezo.appetito.ui.filter.adapter.SortFilterAdapter;
import com.lannezo.appetito.ui.group.GroupDetailsFragment;
import com.lannezo.appetito.ui.group.GroupDetailsFragment_MembersInjector;
import com.lannezo.appetito.ui.group.GroupsFragment;
import com.lannezo.appetito.ui.group.GroupsFragment_MembersInjector;
import com.lannezo.appetito.ui.group.JoinGroupFragment;
import com.lannezo.appetito.ui.group.JoinGroupFragment_MembersInjector;
import com.lannezo.appetito.ui.group.RulesFragment;
import com.lannezo.appetito.ui.group.RulesFragment_MembersInjector;
import com.lannezo.appetito.ui.group.adapter.ActiveGroupsAdapter;
import com.lannezo.appetito.ui.group.adapter.ExpireGroupsAdapter;
import com.lannezo.appetito.ui.group.adapter.FriendsAdapter;
import com.lannezo.appetito.ui.group.adapter.RulesAdapter;
import com.lannezo.appetito.ui.group.viewmodel.GroupDetailViewModel;
import com.lannezo.appetito.ui.group.viewmodel.GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.group.viewmodel.GroupsViewModel;
import com.lannezo.appetito.ui.group.viewmodel.GroupsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel;
import com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.login.LoginActivity;
import com.lannezo.appetito.ui.login.NewLoginFragment;
import com.lannezo.appetito.ui.login.NewVerificationFragment;
import com.lannezo.appetito.ui.logs.LogsViewModel;
import com.lannezo.appetito.ui.logs.LogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.logs.ParentWalletLogsAdapter;
import com.lannezo.appetito.ui.logs.WalletLogsFragment;
import com.lannezo.appetito.ui.logs.WalletLogsFragment_MembersInjector;
import com.lannezo.appetito.ui.myorder.CancelOrderFragment;
import com.lannezo.appetito.ui.myorder.CancelOrderFragment_MembersInjector;
import com.lannezo.appetito.ui.myorder.MyOrderFragment;
import com.lannezo.appetito.ui.myorder.MyOrderFragment_MembersInjector;
import com.lannezo.appetito.ui.myorder.OrderDetailsFragment;
import com.lannezo.appetito.ui.myorder.OrderDetailsFragment_MembersInjector;
import com.lannezo.appetito.ui.myorder.adapter.CancelOrderAdapter;
import com.lannezo.appetito.ui.myorder.adapter.InvoiceOrderAdapter;
import com.lannezo.appetito.ui.myorder.adapter.MyOrderAdapter;
import com.lannezo.appetito.ui.myorder.adapter.OrderStepsAdapter;
import com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel;
import com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.myorder.viewmodel.MyOrderViewModel;
import com.lannezo.appetito.ui.myorder.viewmodel.MyOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.newHome.HomeFragment;
import com.lannezo.appetito.ui.newHome.HomeFragment_MembersInjector;
import com.lannezo.appetito.ui.newHome.HomeViewModel;
import com.lannezo.appetito.ui.newHome.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.newHome.StoryDialogFragment;
import com.lannezo.appetito.ui.newHome.StoryFragment;
import com.lannezo.appetito.ui.newHome.StoryViewModel;
import com.lannezo.appetito.ui.newHome.StoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.newHome.adapter.HomeAdapter;
import com.lannezo.appetito.ui.notification.NotificationAdapter;
import com.lannezo.appetito.ui.notification.NotificationFragment;
import com.lannezo.appetito.ui.notification.NotificationFragment_MembersInjector;
import com.lannezo.appetito.ui.notification.NotificationSettingFragment;
import com.lannezo.appetito.ui.notification.NotificationViewModel;
import com.lannezo.appetito.ui.notification.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.points.PointsExpireFragment;
import com.lannezo.appetito.ui.points.PointsExpireFragment_MembersInjector;
import com.lannezo.appetito.ui.points.PointsFragment;
import com.lannezo.appetito.ui.points.PointsFragment_MembersInjector;
import com.lannezo.appetito.ui.points.ProgressFragment;
import com.lannezo.appetito.ui.points.ProgressFragment_MembersInjector;
import com.lannezo.appetito.ui.points.RedeemFragment;
import com.lannezo.appetito.ui.points.RedeemFragment_MembersInjector;
import com.lannezo.appetito.ui.points.adapter.PointExpireAdapter;
import com.lannezo.appetito.ui.points.adapter.PointExpiredAdapter;
import com.lannezo.appetito.ui.points.adapter.PointLevelsAdapter;
import com.lannezo.appetito.ui.points.adapter.RedeemAdapter;
import com.lannezo.appetito.ui.points.adapter.VouchersAdapter;
import com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel;
import com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.points.viewmodel.PointViewModel;
import com.lannezo.appetito.ui.points.viewmodel.PointViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel;
import com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel;
import com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.product.ProductFragment;
import com.lannezo.appetito.ui.product.ProductFragment_MembersInjector;
import com.lannezo.appetito.ui.product.ProductViewModel;
import com.lannezo.appetito.ui.product.ProductViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.product.adapter.ProductAdapter;
import com.lannezo.appetito.ui.product.adapter.SubCatProductAdapter;
import com.lannezo.appetito.ui.product_details.FullViewActivity;
import com.lannezo.appetito.ui.product_details.ProductDetailViewModel;
import com.lannezo.appetito.ui.product_details.ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment;
import com.lannezo.appetito.ui.product_details.ProductDetailsFragment_MembersInjector;
import com.lannezo.appetito.ui.product_details.adapter.BundleItemAdapter;
import com.lannezo.appetito.ui.product_details.adapter.DetailsBannerAdapter;
import com.lannezo.appetito.ui.product_details.adapter.SimilarProductAdapter;
import com.lannezo.appetito.ui.profile.EditProfileFragment;
import com.lannezo.appetito.ui.profile.EditProfileViewModel;
import com.lannezo.appetito.ui.profile.EditProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.profile.ProfileFragment;
import com.lannezo.appetito.ui.rate.RateViewModel;
import com.lannezo.appetito.ui.rate.RateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.rate.RatingFragment;
import com.lannezo.appetito.ui.rate.RatingFragment_MembersInjector;
import com.lannezo.appetito.ui.rate.adapter.QuestionAdapter;
import com.lannezo.appetito.ui.rate.adapter.StarsAdapter;
import com.lannezo.appetito.ui.referrals.ReferralStepsAdapter;
import com.lannezo.appetito.ui.referrals.ReferralsFragment;
import com.lannezo.appetito.ui.referrals.ReferralsFragment_MembersInjector;
import com.lannezo.appetito.ui.referrals.ReferralsViewModel;
import com.lannezo.appetito.ui.referrals.ReferralsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.search.SearchFragment;
import com.lannezo.appetito.ui.search.SearchFragment_MembersInjector;
import com.lannezo.appetito.ui.search.SearchViewModel;
import com.lannezo.appetito.ui.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.search.adapter.PopularProductAdapter;
import com.lannezo.appetito.ui.search.adapter.RecentSearchAdapter;
import com.lannezo.appetito.ui.search.adapter.SearchProductAdapter;
import com.lannezo.appetito.ui.shop.ShopFragment;
import com.lannezo.appetito.ui.shop.ShopFragment_MembersInjector;
import com.lannezo.appetito.ui.shop.ShopViewModel;
import com.lannezo.appetito.ui.shop.ShopViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.shop.adapter.BannerAdapter;
import com.lannezo.appetito.ui.shop.adapter.CategoryAdapter;
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter;
import com.lannezo.appetito.ui.shop.adapter.SectionAdapter;
import com.lannezo.appetito.ui.shop.adapter.SubCategoryAdapter;
import com.lannezo.appetito.ui.splash.SplashActivity;
import com.lannezo.appetito.ui.splash.SplashViewModel;
import com.lannezo.appetito.ui.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.sub_category.SubCategoryFragment;
import com.lannezo.appetito.ui.sub_category.SubCategoryFragment_MembersInjector;
import com.lannezo.appetito.ui.sub_category.SubCategoryViewModel;
import com.lannezo.appetito.ui.sub_category.SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.terms.HelpViewModel;
import com.lannezo.appetito.ui.terms.HelpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.terms.TermsFragment;
import com.lannezo.appetito.ui.tutorials.TutorialAdapter;
import com.lannezo.appetito.ui.tutorials.TutorialViewModel;
import com.lannezo.appetito.ui.tutorials.TutorialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.ui.tutorials.TutorialsActivity;
import com.lannezo.appetito.ui.tutorials.TutorialsActivity_MembersInjector;
import com.lannezo.appetito.ui.update.UpdateActivity;
import com.lannezo.appetito.ui.update.UpdateActivity_MembersInjector;
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity;
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity_MembersInjector;
import com.lannezo.appetito.ui.verification.EmailVerificationFragment;
import com.lannezo.appetito.ui.verification.VerificationFragment;
import com.lannezo.appetito.ui.verification.VerificationViewModel;
import com.lannezo.appetito.ui.verification.VerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.lannezo.appetito.util.FireBaseService;
import com.lannezo.appetito.util.FireBaseService_MembersInjector;
import com.lannezo.appetito.util.MyPushService;
import com.lannezo.appetito.util.MyPushService_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root container implementing the abstract SingletonC methods. The unchecked and rawtypes
 * suppressions cover the raw Provider casts used when typed view model providers are put into a
 * Map of Provider<ViewModel>. They also cover the (T) casts returned by the switching providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_HiltComponents_SingletonC extends App_HiltComponents.SingletonC {
  // The only module instance this class keeps, because Builder drops every other module it is
  // given. dataStoreOfPreferences() reads it for the Context, and ActivityCImpl reads it for the
  // Application passed to the view model factory.
  private final ApplicationContextModule applicationContextModule;

  // Self reference handed to every nested builder and container. All descendants therefore call
  // back into this one root and share its single cached DataStore, rather than each holding a root
  // of its own.
  private final DaggerApp_HiltComponents_SingletonC singletonC = this;

  // Assigned once in initialize() and wrapped by DoubleCheck. The first get() creates the
  // DataStore and caches it, and every later get() on this root returns that same object. It is
  // the only cached binding at root level; the other root methods below build new objects per
  // call.
  private Provider<DataStore<Preferences>> provideDataStoreProvider;

  // Private, so a root is made only through Builder.build(), which has already rejected a missing
  // module. The DataStore provider is lazy, so initialize() creates nothing; the Context is first
  // read on the first get().
  private DaggerApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Entry point for creating a root. A caller must set applicationContextModule before build(),
  // otherwise build() throws. Each builder yields an independent root with its own DataStore
  // cache.
  public static Builder builder() {
    return new Builder();
  }

  // Calls the module afresh every time it runs. In this class it is reached only from
  // SwitchingProvider case 0, whose DoubleCheck wrapper lets it run at most once per root. Calling
  // it directly from elsewhere would bypass that cache and hand out a second DataStore.
  private DataStore<Preferences> dataStoreOfPreferences() {
    return DataSourceModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Reads the shared DataStore from the cached provider, but keeps no copy of the
  // UserLocalDataSource itself, so every call goes through the module method again. Example: one
  // userRepository() call reaches here four times. The calls come from the auth client's
  // interceptor, the interceptor inside the token authenticator's plain client, the
  // authenticator's own argument and the repository's second argument.
  private UserLocalDataSource userLocalDataSource() {
    return DataSourceModule_ProvideUserLocalDataSourceFactory.provideUserLocalDataSource(provideDataStoreProvider.get());
  }

  // Created with new on every call, so each OkHttp client below gets its own interceptor. Each
  // interceptor reads local user data through a separately requested UserLocalDataSource over the
  // one DataStore.
  private AuthenticationInterceptor authenticationInterceptor() {
    return new AuthenticationInterceptor(userLocalDataSource());
  }

  // Client for the plain chain: the logging interceptor plus an authentication interceptor, with
  // no token authenticator passed in. The token authenticator's WebService is built on this chain,
  // so its requests use a client that was never given the authenticator.
  private OkHttpClient noneAuthWebServiceQualifierOkHttpClient() {
    return NetworkModule_OkHttpClientNoneAuthFactory.okHttpClientNoneAuth(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), authenticationInterceptor());
  }

  // Retrofit builder for the plain chain. This module method takes Moshi before the GsonBuilder,
  // while the auth chain's method below takes the GsonBuilder before Moshi. Any edit must keep the
  // argument order of each signature.
  private Retrofit.Builder noneAuthWebServiceQualifierRetrofitBuilder() {
    return NetworkModule_ProvideRetrofitNoneAuthFactory.provideRetrofitNoneAuth(noneAuthWebServiceQualifierOkHttpClient(), NetworkModule_ProvideMoshiFactory.provideMoshi(), NetworkModule_ProvideGsonBuilderFactory.provideGsonBuilder());
  }

  // Plain WebService. In this class only tokenAuthenticator() reads it; every remote data source
  // is built on the auth WebService instead.
  private WebService noneAuthWebServiceQualifierWebService() {
    return ApiModule_ProvideApiServiceNoneAuthFactory.provideApiServiceNoneAuth(noneAuthWebServiceQualifierRetrofitBuilder());
  }

  // Takes the plain WebService, not the auth one. With the auth one,
  // authWebServiceQualifierOkHttpClient() would call tokenAuthenticator(), which would call
  // authWebServiceQualifierWebService(), which leads back into the auth client. That is a call
  // cycle that nothing here caches or breaks. The second argument is another freshly requested
  // UserLocalDataSource.
  private TokenAuthenticator tokenAuthenticator() {
    return new TokenAuthenticator(noneAuthWebServiceQualifierWebService(), userLocalDataSource());
  }

  // Auth client: the logging interceptor, a new authentication interceptor and the token
  // authenticator. Building it also builds the plain client inside the authenticator, so each call
  // makes two client factory calls in total.
  private OkHttpClient authWebServiceQualifierOkHttpClient() {
    return NetworkModule_OkHttpClientAuthFactory.okHttpClientAuth(NetworkModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(), authenticationInterceptor(), tokenAuthenticator());
  }

  // Retrofit builder for the auth chain. It passes GsonBuilder before Moshi to match this module
  // method's parameter order, which is the reverse of the plain chain's method.
  private Retrofit.Builder authWebServiceQualifierRetrofitBuilder() {
    return NetworkModule_ProvideRetrofitAuthFactory.provideRetrofitAuth(authWebServiceQualifierOkHttpClient(), NetworkModule_ProvideGsonBuilderFactory.provideGsonBuilder(), NetworkModule_ProvideMoshiFactory.provideMoshi());
  }

  // WebService for the auth chain, used by every remote data source in this class: user, point,
  // order, config and home. Each data source call builds its own complete stack: WebService,
  // Retrofit builder, two clients, two interceptors and an authenticator.
  private WebService authWebServiceQualifierWebService() {
    return ApiModule_ProvideApiServiceAuthFactory.provideApiServiceAuth(authWebServiceQualifierRetrofitBuilder());
  }

  // Remote user source over a new auth WebService. Nothing is shared with any other data source
  // except the cached DataStore reached through the interceptors.
  private UserDataSource userDataSource() {
    return DataSourceModule_ProvideUserDataSourceFactory.provideUserDataSource(authWebServiceQualifierWebService());
  }

  // Pairs a new remote user source with a new local one. Every view model, activity or service
  // that asks for a UserRepository through this root gets its own instance. Those instances share
  // only the DataStore.
  private UserRepository userRepository() {
    return RepositoryModule_ProvideUserRepositoryFactory.provideUserRepository(userDataSource(), userLocalDataSource());
  }

  // Remote points source on its own auth stack, used only by pointRepository() below.
  private PointDataSource pointDataSource() {
    return DataSourceModule_ProvidePointDataSourceFactory.providePointDataSource(authWebServiceQualifierWebService());
  }

  // The point repository takes only the remote source. Unlike the user, order and config
  // repositories, it is given no UserLocalDataSource.
  private PointRepository pointRepository() {
    return RepositoryModule_ProvidePointRepositoryFactory.providePointRepository(pointDataSource());
  }

  // Remote order source on its own auth stack, used only by orderRepository() below.
  private OrderDataSource orderDataSource() {
    return DataSourceModule_ProvideOrderDataSourceFactory.provideOrderDataSource(authWebServiceQualifierWebService());
  }

  // The order repository gets a separate local user source alongside the remote one. Example: one
  // call makes two client factory calls and four UserLocalDataSource calls: three inside the auth
  // stack and one here.
  private OrderRepository orderRepository() {
    return RepositoryModule_ProvideOrderRepositoryFactory.provideOrderRepository(orderDataSource(), userLocalDataSource());
  }

  // Remote config source on its own auth stack, used only by configRepository() below.
  private ConfigDataSource configDataSource() {
    return DataSourceModule_ProvideConfigDataSourceFactory.provideConfigDataSource(authWebServiceQualifierWebService());
  }

  // The config repository also receives a local user source. It is used by several view models,
  // among them the splash, main, tutorial and verification ones.
  private ConfigRepository configRepository() {
    return RepositoryModule_ProvideConfigRepositoryFactory.provideConfigRepository(configDataSource(), userLocalDataSource());
  }

  // Remote home source on its own auth stack, used only by homeRepository() below.
  private HomeDataSource homeDataSource() {
    return DataSourceModule_ProvideHomeDataSourceFactory.provideHomeDataSource(authWebServiceQualifierWebService());
  }

  // The home repository takes only the remote source. Its three UserLocalDataSource calls all
  // happen inside the auth stack and none is passed to it directly.
  private HomeRepository homeRepository() {
    return RepositoryModule_ProvideHomeRepositoryFactory.provideHomeRepository(homeDataSource());
  }

  // Registers the single cached root binding. Id 0 selects dataStoreOfPreferences() in
  // SwitchingProvider. DoubleCheck uses double-checked locking, so even concurrent first calls
  // yield one DataStore.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    this.provideDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonC, 0));
  }

  // Empty, so injecting App sets no fields from this graph. The method is still required because
  // it overrides an abstract SingletonC method.
  @Override
  public void injectApp(App app) {
  }

  // Each call returns a builder for a new, separate retained container; this root keeps no
  // reference to the ones it hands out. Sharing one across activity recreations is up to the
  // caller.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Services hang directly off the root rather than off a retained or activity container. They can
  // therefore reach only root-level bindings, never an Activity or its Dialog.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Collects the one required module. The five deprecated setters only null-check their argument
  // and then drop it, so passing one of those modules has no effect on what is built. A null
  // argument still throws at that setter.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule() is called; build() refuses to proceed while it
     * is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * The module is checked and discarded. The Api factories used by the root are called
     * statically, so no instance is read.
     */
    @Deprecated
    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The only setter that stores its argument. checkNotNull throws on null, so a missing context
     * module fails here instead of later at build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Checked and dropped. No method in this class reads an ApplicationModule, so the argument
     * changes nothing.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Checked and dropped. The DataSourceModule factories are static calls in the root's creation
     * methods.
     */
    @Deprecated
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    /**
     * Checked and dropped. Clients, Retrofit builders, Moshi, GsonBuilder and the logging
     * interceptor all come from static NetworkModule factory calls.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Checked and dropped. The five repository factories are static calls.
     */
    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws if applicationContextModule was never set. Otherwise each
     * call returns a new root, and two roots built from one Builder share the module but not their
     * DataStore caches.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // Serves root-level bindings by integer id through one provider class. A new cached binding
  // therefore needs both a new case in get() and a matching id where the provider is constructed.
  // It holds the root so it can call the root's private creation method.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Example: provideDataStoreProvider was created with id 0, so get() lands on case 0 and
      // returns dataStoreOfPreferences(). Any other id, say 1, falls to default and throws an
      // AssertionError that carries the id.
      switch (id) {
        case 0: // androidx.datastore.DataStore<androidx.datastore.preferences.Preferences> 
        return (T) singletonC.dataStoreOfPreferences();

        default: throw new AssertionError(id);
      }
    }
  }

  // Takes no input beyond the root. Every build() returns a new ActivityRetainedCImpl with its own
  // lifecycle cache, never an earlier one.
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // The activity must be set before build(). It becomes the Context for every progress Dialog and
  // every adapter created in the activity container and the fragment containers below it.
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected at once here, so build() only has to check that the setter was
      // called at all.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      // Throws if activity() was never called. It passes the retained parent through, so the new
      // activity container shares that parent's lifecycle object.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Requires the Service before build(), although ServiceCImpl keeps only the root. A service
  // container therefore never hands the Service back out.
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected at once; build() then only checks that this setter was called.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Carries the full parent chain — root, retained, activity and fragment — down to a view
  // container nested under a fragment. The view must be set before build().
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null view is rejected here rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      // Throws if view() was never called; otherwise each call yields a new view container under
      // the same fragment.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view container whose parent chain stops at the activity, with no fragment in it. The
  // view must be set before build().
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      // Throws if view() was never called; the resulting container holds root, retained and
      // activity parents only.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Its parents are the root and the retained container, not the activity container. View models
  // are therefore built only from root-level repositories and the SavedStateHandle. The Activity,
  // its Dialog and the adapters are out of reach.
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is required: build() throws if it was never set. Every view model except
      // CheckOutViewModel and ExpireViewModel receives it.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Each build() makes a new ViewModelCImpl with a full set of 37 new providers tied to this
      // handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Requires the Fragment before build(). The fragment container's adapters are built from the
  // parent activity, not from the fragment passed in here.
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Throws if fragment() was never called. Each call makes a new FragmentCImpl that shares the
      // given activity container.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Holds references to its four parents (root, retained, activity and fragment) and declares
  // nothing beyond them in this class.
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Serves fragment member injection. Each public injectX forwards to a private injectX2, which
  // sets a progress Dialog from the activity container and then any adapters. The adapter methods
  // build a new object on every call, so a fragment with two slots of one type gets two distinct
  // objects. An example is GroupsFragment with RulesAdapter.
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Every adapter method in this container passes activityCImpl.activity, the parent's activity,
     * to the constructor and keeps no copy of the result. This one is used only by LoginFragment.
     */
    private CountryAdapter countryAdapter() {
      return new CountryAdapter(activityCImpl.activity);
    }

    /**
     * Called from three fragment injections: add address, edit address and choose address. Each
     * fragment gets its own instance.
     */
    private IconAdapter iconAdapter() {
      return new IconAdapter(activityCImpl.activity);
    }

    /**
     * Used only by MyAddressFragment.
     */
    private MyAddressesAdapter myAddressesAdapter() {
      return new MyAddressesAdapter(activityCImpl.activity);
    }

    /**
     * CartFragment takes this adapter together with SoldCartAdapter and CartSectionAdapter, three
     * separate objects per injection.
     */
    private CartAdapter cartAdapter() {
      return new CartAdapter(activityCImpl.activity);
    }

    private SoldCartAdapter soldCartAdapter() {
      return new SoldCartAdapter(activityCImpl.activity);
    }

    private CartSectionAdapter cartSectionAdapter() {
      return new CartSectionAdapter(activityCImpl.activity);
    }

    /**
     * Reused across screens. CheckOutFragment gets it as its cart item adapter, and
     * OrderDetailsFragment gets it through its order item setter. Each receives a new instance.
     */
    private CartItemAdapter cartItemAdapter() {
      return new CartItemAdapter(activityCImpl.activity);
    }

    /**
     * Used only by CheckOutFragment.
     */
    private UserPromoAdapter userPromoAdapter() {
      return new UserPromoAdapter(activityCImpl.activity);
    }

    /**
     * Used by CheckOutFragment and, through its payment adapter setter, by OrderDetailsFragment.
     */
    private PaymentMethodAdapter paymentMethodAdapter() {
      return new PaymentMethodAdapter(activityCImpl.activity);
    }

    /**
     * Used only by CheckOutFragment, next to the payment method adapter.
     */
    private SubPaymentAdapter subPaymentAdapter() {
      return new SubPaymentAdapter(activityCImpl.activity);
    }

    /**
     * Injected into three fragments: CheckOutFragment, HomeFragment and ShopFragment. None of them
     * shares its instance with another.
     */
    private SavedAddressAdapter savedAddressAdapter() {
      return new SavedAddressAdapter(activityCImpl.activity);
    }

    /**
     * The invoice list for CheckOutFragment. OrderDetailsFragment's invoice setter is given
     * InvoiceOrderAdapter instead, so the two types are kept apart here.
     */
    private InvoiceAdapter invoiceAdapter() {
      return new InvoiceAdapter(activityCImpl.activity);
    }

    /**
     * Used by CheckOutFragment and OrderDetailsFragment, each with its own instance.
     */
    private DeliveryTimeAdapter deliveryTimeAdapter() {
      return new DeliveryTimeAdapter(activityCImpl.activity);
    }

    /**
     * The most requested adapter: TrackOrderGroupFragment, GroupDetailsFragment (through its rules
     * dialog setter), GroupsFragment twice, JoinGroupFragment and RulesFragment. That is six calls
     * across five fragments, and each call yields a new object.
     */
    private RulesAdapter rulesAdapter() {
      return new RulesAdapter(activityCImpl.activity);
    }

    /**
     * Used only by FaqsFragment.
     */
    private FaqAdapter faqAdapter() {
      return new FaqAdapter(activityCImpl.activity);
    }

    /**
     * Goes into MyFavouriteFragment through that fragment's product adapter setter, so the setter
     * name does not match this type.
     */
    private FavouriteAdapter favouriteAdapter() {
      return new FavouriteAdapter(activityCImpl.activity);
    }

    /**
     * FilterFragment receives this together with the category and sort filter adapters.
     */
    private BrandFilterAdapter brandFilterAdapter() {
      return new BrandFilterAdapter(activityCImpl.activity);
    }

    private CategoryFilterAdapter categoryFilterAdapter() {
      return new CategoryFilterAdapter(activityCImpl.activity);
    }

    private SortFilterAdapter sortFilterAdapter() {
      return new SortFilterAdapter(activityCImpl.activity);
    }

    /**
     * Used only by GroupDetailsFragment, alongside a rules adapter.
     */
    private FriendsAdapter friendsAdapter() {
      return new FriendsAdapter(activityCImpl.activity);
    }

    /**
     * GroupsFragment takes this and the expired groups adapter, plus two rules adapters.
     */
    private ActiveGroupsAdapter activeGroupsAdapter() {
      return new ActiveGroupsAdapter(activityCImpl.activity);
    }

    private ExpireGroupsAdapter expireGroupsAdapter() {
      return new ExpireGroupsAdapter(activityCImpl.activity);
    }

    /**
     * Injected into WalletLogsFragment through its logs adapter setter.
     */
    private ParentWalletLogsAdapter parentWalletLogsAdapter() {
      return new ParentWalletLogsAdapter(activityCImpl.activity);
    }

    /**
     * Used only by CancelOrderFragment.
     */
    private CancelOrderAdapter cancelOrderAdapter() {
      return new CancelOrderAdapter(activityCImpl.activity);
    }

    /**
     * Used only by MyOrderFragment.
     */
    private MyOrderAdapter myOrderAdapter() {
      return new MyOrderAdapter(activityCImpl.activity);
    }

    /**
     * OrderDetailsFragment receives it through its order state setter.
     */
    private OrderStepsAdapter orderStepsAdapter() {
      return new OrderStepsAdapter(activityCImpl.activity);
    }

    /**
     * The invoice adapter for OrderDetailsFragment, distinct from the checkout InvoiceAdapter
     * above.
     */
    private InvoiceOrderAdapter invoiceOrderAdapter() {
      return new InvoiceOrderAdapter(activityCImpl.activity);
    }

    /**
     * Used only by HomeFragment, together with a saved address adapter.
     */
    private HomeAdapter homeAdapter() {
      return new HomeAdapter(activityCImpl.activity);
    }

    /**
     * Used only by NotificationFragment.
     */
    private NotificationAdapter notificationAdapter() {
      return new NotificationAdapter(activityCImpl.activity);
    }

    /**
     * PointsExpireFragment takes this and PointExpiredAdapter as two separate lists.
     */
    private PointExpireAdapter pointExpireAdapter() {
      return new PointExpireAdapter(activityCImpl.activity);
    }

    private PointExpiredAdapter pointExpiredAdapter() {
      return new PointExpiredAdapter(activityCImpl.activity);
    }

    /**
     * Used only by PointsFragment.
     */
    private VouchersAdapter vouchersAdapter() {
      return new VouchersAdapter(activityCImpl.activity);
    }

    /**
     * Used only by ProgressFragment.
     */
    private PointLevelsAdapter pointLevelsAdapter() {
      return new PointLevelsAdapter(activityCImpl.activity);
    }

    /**
     * Used only by RedeemFragment.
     */
    private RedeemAdapter redeemAdapter() {
      return new RedeemAdapter(activityCImpl.activity);
    }

    /**
     * ProductFragment takes this together with SubCatProductAdapter.
     */
    private ProductAdapter productAdapter() {
      return new ProductAdapter(activityCImpl.activity);
    }

    private SubCatProductAdapter subCatProductAdapter() {
      return new SubCatProductAdapter(activityCImpl.activity);
    }

    /**
     * ProductDetailsFragment takes this with the similar product and bundle item adapters, three
     * new objects per injection.
     */
    private DetailsBannerAdapter detailsBannerAdapter() {
      return new DetailsBannerAdapter(activityCImpl.activity);
    }

    private SimilarProductAdapter similarProductAdapter() {
      return new SimilarProductAdapter(activityCImpl.activity);
    }

    private BundleItemAdapter bundleItemAdapter() {
      return new BundleItemAdapter(activityCImpl.activity);
    }

    /**
     * RatingFragment takes this together with QuestionAdapter.
     */
    private StarsAdapter starsAdapter() {
      return new StarsAdapter(activityCImpl.activity);
    }

    private QuestionAdapter questionAdapter() {
      return new QuestionAdapter(activityCImpl.activity);
    }

    /**
     * Used only by ReferralsFragment.
     */
    private ReferralStepsAdapter referralStepsAdapter() {
      return new ReferralStepsAdapter(activityCImpl.activity);
    }

    /**
     * SearchFragment receives it through its product adapter setter, alongside the popular product
     * and recent search adapters.
     */
    private SearchProductAdapter searchProductAdapter() {
      return new SearchProductAdapter(activityCImpl.activity);
    }

    private PopularProductAdapter popularProductAdapter() {
      return new PopularProductAdapter(activityCImpl.activity);
    }

    private RecentSearchAdapter recentSearchAdapter() {
      return new RecentSearchAdapter(activityCImpl.activity);
    }

    /**
     * ShopFragment takes this with SectionAdapter, CategoryAdapter and a saved address adapter.
     * This CategoryAdapter comes from the shop package and is a different type from
     * CategoryFilterAdapter.
     */
    private BannerAdapter bannerAdapter() {
      return new BannerAdapter(activityCImpl.activity);
    }

    private SectionAdapter sectionAdapter() {
      return new SectionAdapter(activityCImpl.activity);
    }

    private CategoryAdapter categoryAdapter() {
      return new CategoryAdapter(activityCImpl.activity);
    }

    /**
     * Used only by SubCategoryFragment.
     */
    private SubCategoryAdapter subCategoryAdapter() {
      return new SubCategoryAdapter(activityCImpl.activity);
    }

    /**
     * Delegates to the activity container, so a fragment gets the same view model keys and the
     * same retained parent as its activity. The activity container still builds a new factory
     * object on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this fragment container as the parent, so a view built under the fragment can reach
     * the fragment's parents too.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method in this container forwards to its private counterpart and drops
     * the instance that counterpart returns.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
      injectAccountFragment2(accountFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectAddAddressFragment(AddAddressFragment addAddressFragment) {
      injectAddAddressFragment2(addAddressFragment);
    }

    @Override
    public void injectEditAddressFragment(EditAddressFragment editAddressFragment) {
      injectEditAddressFragment2(editAddressFragment);
    }

    @Override
    public void injectMapFragment(MapFragment mapFragment) {
      injectMapFragment2(mapFragment);
    }

    @Override
    public void injectMyAddressFragment(MyAddressFragment myAddressFragment) {
      injectMyAddressFragment2(myAddressFragment);
    }

    @Override
    public void injectButlerWebFragment(ButlerWebFragment butlerWebFragment) {
      injectButlerWebFragment2(butlerWebFragment);
    }

    @Override
    public void injectCartFragment(CartFragment cartFragment) {
      injectCartFragment2(cartFragment);
    }

    @Override
    public void injectCheckOutFragment(CheckOutFragment checkOutFragment) {
      injectCheckOutFragment2(checkOutFragment);
    }

    @Override
    public void injectChooseAddressFragment(ChooseAddressFragment chooseAddressFragment) {
      injectChooseAddressFragment2(chooseAddressFragment);
    }

    @Override
    public void injectPaymentFragment(PaymentFragment paymentFragment) {
      injectPaymentFragment2(paymentFragment);
    }

    @Override
    public void injectTrackOrderFragment(TrackOrderFragment trackOrderFragment) {
      injectTrackOrderFragment2(trackOrderFragment);
    }

    @Override
    public void injectTrackOrderGroupFragment(TrackOrderGroupFragment trackOrderGroupFragment) {
      injectTrackOrderGroupFragment2(trackOrderGroupFragment);
    }

    @Override
    public void injectFaqsFragment(FaqsFragment faqsFragment) {
      injectFaqsFragment2(faqsFragment);
    }

    @Override
    public void injectMyFavouriteFragment(MyFavouriteFragment myFavouriteFragment) {
      injectMyFavouriteFragment2(myFavouriteFragment);
    }

    @Override
    public void injectFilterFragment(FilterFragment filterFragment) {
      injectFilterFragment2(filterFragment);
    }

    @Override
    public void injectGroupDetailsFragment(GroupDetailsFragment groupDetailsFragment) {
      injectGroupDetailsFragment2(groupDetailsFragment);
    }

    @Override
    public void injectGroupsFragment(GroupsFragment groupsFragment) {
      injectGroupsFragment2(groupsFragment);
    }

    @Override
    public void injectJoinGroupFragment(JoinGroupFragment joinGroupFragment) {
      injectJoinGroupFragment2(joinGroupFragment);
    }

    @Override
    public void injectRulesFragment(RulesFragment rulesFragment) {
      injectRulesFragment2(rulesFragment);
    }

    @Override
    public void injectNewLoginFragment(NewLoginFragment newLoginFragment) {
      injectNewLoginFragment2(newLoginFragment);
    }

    @Override
    public void injectNewVerificationFragment(NewVerificationFragment newVerificationFragment) {
      injectNewVerificationFragment2(newVerificationFragment);
    }

    @Override
    public void injectWalletLogsFragment(WalletLogsFragment walletLogsFragment) {
      injectWalletLogsFragment2(walletLogsFragment);
    }

    @Override
    public void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment) {
      injectCancelOrderFragment2(cancelOrderFragment);
    }

    @Override
    public void injectMyOrderFragment(MyOrderFragment myOrderFragment) {
      injectMyOrderFragment2(myOrderFragment);
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectStoryFragment(StoryFragment storyFragment) {
      injectStoryFragment2(storyFragment);
    }

    /**
     * Empty: StoryDialogFragment gets neither a progress Dialog nor any adapter from this
     * container, unlike StoryFragment.
     */
    @Override
    public void injectStoryDialogFragment(StoryDialogFragment storyDialogFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
      injectNotificationFragment2(notificationFragment);
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
      injectNotificationSettingFragment2(notificationSettingFragment);
    }

    @Override
    public void injectPointsExpireFragment(PointsExpireFragment pointsExpireFragment) {
      injectPointsExpireFragment2(pointsExpireFragment);
    }

    @Override
    public void injectPointsFragment(PointsFragment pointsFragment) {
      injectPointsFragment2(pointsFragment);
    }

    @Override
    public void injectProgressFragment(ProgressFragment progressFragment) {
      injectProgressFragment2(progressFragment);
    }

    @Override
    public void injectRedeemFragment(RedeemFragment redeemFragment) {
      injectRedeemFragment2(redeemFragment);
    }

    @Override
    public void injectProductFragment(ProductFragment productFragment) {
      injectProductFragment2(productFragment);
    }

    @Override
    public void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment) {
      injectProductDetailsFragment2(productDetailsFragment);
    }

    @Override
    public void injectEditProfileFragment(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment2(editProfileFragment);
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      injectProfileFragment2(profileFragment);
    }

    @Override
    public void injectRatingFragment(RatingFragment ratingFragment) {
      injectRatingFragment2(ratingFragment);
    }

    @Override
    public void injectReferralsFragment(ReferralsFragment referralsFragment) {
      injectReferralsFragment2(referralsFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectShopFragment(ShopFragment shopFragment) {
      injectShopFragment2(shopFragment);
    }

    @Override
    public void injectSubCategoryFragment(SubCategoryFragment subCategoryFragment) {
      injectSubCategoryFragment2(subCategoryFragment);
    }

    @Override
    public void injectTermsFragment(TermsFragment termsFragment) {
      injectTermsFragment2(termsFragment);
    }

    @Override
    public void injectEmailVerificationFragment(
        EmailVerificationFragment emailVerificationFragment) {
      injectEmailVerificationFragment2(emailVerificationFragment);
    }

    @Override
    public void injectVerificationFragment(VerificationFragment verificationFragment) {
      injectVerificationFragment2(verificationFragment);
    }

    /**
     * Every fragment helper here except RatingFragment's sets the dialog through
     * BaseFragment_MembersInjector. Each one calls activityCImpl.dialog() afresh, so every
     * fragment instance gets a Dialog from its own provider call.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    /**
     * AccountFragment receives nothing beyond the dialog. The same holds for the map, butler web,
     * payment, track order, new login, new verification, story, notification settings, edit
     * profile, profile and terms fragments, and both verification fragments.
     */
    private AccountFragment injectAccountFragment2(AccountFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    /**
     * LoginFragment is the only fragment given a CountryAdapter.
     */
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      LoginFragment_MembersInjector.injectCountryAdapter(instance, countryAdapter());
      return instance;
    }

    /**
     * AddAddressFragment and EditAddressFragment set the same adapter type, each through its own
     * fragment's injector.
     */
    private AddAddressFragment injectAddAddressFragment2(AddAddressFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      AddAddressFragment_MembersInjector.injectIconAdapter(instance, iconAdapter());
      return instance;
    }

    private EditAddressFragment injectEditAddressFragment2(EditAddressFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      EditAddressFragment_MembersInjector.injectIconAdapter(instance, iconAdapter());
      return instance;
    }

    private MapFragment injectMapFragment2(MapFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private MyAddressFragment injectMyAddressFragment2(MyAddressFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      MyAddressFragment_MembersInjector.injectMyAddressesAdapter(instance, myAddressesAdapter());
      return instance;
    }

    private ButlerWebFragment injectButlerWebFragment2(ButlerWebFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    /**
     * Three cart adapters, each freshly built from the host activity.
     */
    private CartFragment injectCartFragment2(CartFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      CartFragment_MembersInjector.injectCartAdapter(instance, cartAdapter());
      CartFragment_MembersInjector.injectSoldCartAdapter(instance, soldCartAdapter());
      CartFragment_MembersInjector.injectCartSectionAdapter(instance, cartSectionAdapter());
      return instance;
    }

    /**
     * Seven adapters, the most of any fragment in this container, and each is a new object built
     * from the host activity.
     */
    private CheckOutFragment injectCheckOutFragment2(CheckOutFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      CheckOutFragment_MembersInjector.injectCartItemAdapter(instance, cartItemAdapter());
      CheckOutFragment_MembersInjector.injectUserPromoAdapter(instance, userPromoAdapter());
      CheckOutFragment_MembersInjector.injectPaymentMethodAdapter(instance, paymentMethodAdapter());
      CheckOutFragment_MembersInjector.injectSubPaymentAdapter(instance, subPaymentAdapter());
      CheckOutFragment_MembersInjector.injectSavedAddressAdapter(instance, savedAddressAdapter());
      CheckOutFragment_MembersInjector.injectInvoiceAdapter(instance, invoiceAdapter());
      CheckOutFragment_MembersInjector.injectDeliveryTimeAdapter(instance, deliveryTimeAdapter());
      return instance;
    }

    /**
     * ChooseAddressFragment reuses the address icon adapter type from the add and edit address
     * screens.
     */
    private ChooseAddressFragment injectChooseAddressFragment2(ChooseAddressFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      ChooseAddressFragment_MembersInjector.injectIconAdapter(instance, iconAdapter());
      return instance;
    }

    private PaymentFragment injectPaymentFragment2(PaymentFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private TrackOrderFragment injectTrackOrderFragment2(TrackOrderFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    /**
     * TrackOrderGroupFragment gets a rules adapter of its own, not shared with any group screen.
     */
    private TrackOrderGroupFragment injectTrackOrderGroupFragment2(TrackOrderGroupFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      TrackOrderGroupFragment_MembersInjector.injectRulesAdapter(instance, rulesAdapter());
      return instance;
    }

    private FaqsFragment injectFaqsFragment2(FaqsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      FaqsFragment_MembersInjector.injectFaqAdapter(instance, faqAdapter());
      return instance;
    }

    /**
     * MyFavouriteFragment's product adapter setter receives a FavouriteAdapter.
     */
    private MyFavouriteFragment injectMyFavouriteFragment2(MyFavouriteFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      MyFavouriteFragment_MembersInjector.injectProductAdapter(instance, favouriteAdapter());
      return instance;
    }

    /**
     * All three filter adapters are new per injection.
     */
    private FilterFragment injectFilterFragment2(FilterFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      FilterFragment_MembersInjector.injectBrandFilterAdapter(instance, brandFilterAdapter());
      FilterFragment_MembersInjector.injectCategoryFilterAdapter(instance, categoryFilterAdapter());
      FilterFragment_MembersInjector.injectSortFilterAdapter(instance, sortFilterAdapter());
      return instance;
    }

    /**
     * GroupDetailsFragment has only a rules dialog setter, no separate rules list setter.
     */
    private GroupDetailsFragment injectGroupDetailsFragment2(GroupDetailsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      GroupDetailsFragment_MembersInjector.injectFriendsAdapter(instance, friendsAdapter());
      GroupDetailsFragment_MembersInjector.injectRulesDialogAdapter(instance, rulesAdapter());
      return instance;
    }

    /**
     * rulesAdapter() is called twice, so the rules list and the rules dialog hold different
     * RulesAdapter objects, and changes made to one are not seen by the other.
     */
    private GroupsFragment injectGroupsFragment2(GroupsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      GroupsFragment_MembersInjector.injectActiveGroupsAdapter(instance, activeGroupsAdapter());
      GroupsFragment_MembersInjector.injectExpireGroupsAdapter(instance, expireGroupsAdapter());
      GroupsFragment_MembersInjector.injectRulesAdapter(instance, rulesAdapter());
      GroupsFragment_MembersInjector.injectRulesDialogAdapter(instance, rulesAdapter());
      return instance;
    }

    /**
     * JoinGroupFragment gets one rules adapter.
     */
    private JoinGroupFragment injectJoinGroupFragment2(JoinGroupFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      JoinGroupFragment_MembersInjector.injectRulesAdapter(instance, rulesAdapter());
      return instance;
    }

    /**
     * RulesFragment gets one rules adapter.
     */
    private RulesFragment injectRulesFragment2(RulesFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      RulesFragment_MembersInjector.injectRulesAdapter(instance, rulesAdapter());
      return instance;
    }

    private NewLoginFragment injectNewLoginFragment2(NewLoginFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private NewVerificationFragment injectNewVerificationFragment2(NewVerificationFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    /**
     * WalletLogsFragment's logs setter receives a ParentWalletLogsAdapter.
     */
    private WalletLogsFragment injectWalletLogsFragment2(WalletLogsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      WalletLogsFragment_MembersInjector.injectLogsAdapter(instance, parentWalletLogsAdapter());
      return instance;
    }

    private CancelOrderFragment injectCancelOrderFragment2(CancelOrderFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      CancelOrderFragment_MembersInjector.injectCancelOrderAdapter(instance, cancelOrderAdapter());
      return instance;
    }

    private MyOrderFragment injectMyOrderFragment2(MyOrderFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      MyOrderFragment_MembersInjector.injectMyOrderAdapter(instance, myOrderAdapter());
      return instance;
    }

    /**
     * Five adapters. Two slots reuse checkout types, CartItemAdapter for order items and
     * PaymentMethodAdapter for payment, while the invoice slot uses InvoiceOrderAdapter.
     */
    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      OrderDetailsFragment_MembersInjector.injectOrderStateAdapter(instance, orderStepsAdapter());
      OrderDetailsFragment_MembersInjector.injectOrderItemAdapter(instance, cartItemAdapter());
      OrderDetailsFragment_MembersInjector.injectDeliveryTimeAdapter(instance, deliveryTimeAdapter());
      OrderDetailsFragment_MembersInjector.injectPaymentAdapter(instance, paymentMethodAdapter());
      OrderDetailsFragment_MembersInjector.injectInvoiceAdapter(instance, invoiceOrderAdapter());
      return instance;
    }

    /**
     * HomeFragment and ShopFragment both take a saved address adapter, as separate instances.
     */
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      HomeFragment_MembersInjector.injectSavedAddressAdapter(instance, savedAddressAdapter());
      HomeFragment_MembersInjector.injectHomeAdapter(instance, homeAdapter());
      return instance;
    }

    private StoryFragment injectStoryFragment2(StoryFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      NotificationFragment_MembersInjector.injectNotificationAdapter(instance, notificationAdapter());
      return instance;
    }

    private NotificationSettingFragment injectNotificationSettingFragment2(
        NotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    /**
     * The two points expiry lists get distinct adapter types.
     */
    private PointsExpireFragment injectPointsExpireFragment2(PointsExpireFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      PointsExpireFragment_MembersInjector.injectPointExpireAdapter(instance, pointExpireAdapter());
      PointsExpireFragment_MembersInjector.injectPointExpiredAdapter(instance, pointExpiredAdapter());
      return instance;
    }

    private PointsFragment injectPointsFragment2(PointsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      PointsFragment_MembersInjector.injectVouchersAdapter(instance, vouchersAdapter());
      return instance;
    }

    private ProgressFragment injectProgressFragment2(ProgressFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      ProgressFragment_MembersInjector.injectPointLevelsAdapter(instance, pointLevelsAdapter());
      return instance;
    }

    private RedeemFragment injectRedeemFragment2(RedeemFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      RedeemFragment_MembersInjector.injectRedeemAdapter(instance, redeemAdapter());
      return instance;
    }

    /**
     * ProductFragment gets the product and sub-category product adapters.
     */
    private ProductFragment injectProductFragment2(ProductFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      ProductFragment_MembersInjector.injectProductAdapter(instance, productAdapter());
      ProductFragment_MembersInjector.injectSubCatProductAdapter(instance, subCatProductAdapter());
      return instance;
    }

    /**
     * ProductDetailsFragment gets banner, similar product and bundle item adapters.
     */
    private ProductDetailsFragment injectProductDetailsFragment2(ProductDetailsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      ProductDetailsFragment_MembersInjector.injectDetailsBannerAdapter(instance, detailsBannerAdapter());
      ProductDetailsFragment_MembersInjector.injectSimilarProductAdapter(instance, similarProductAdapter());
      ProductDetailsFragment_MembersInjector.injectBundleItemAdapter(instance, bundleItemAdapter());
      return instance;
    }

    private EditProfileFragment injectEditProfileFragment2(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private ProfileFragment injectProfileFragment2(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private RatingFragment injectRatingFragment2(RatingFragment instance) {
      // RatingFragment sets its progress dialog through its own injector rather than
      // BaseFragment_MembersInjector. injectStarsAdapter receives a StarsAdapter.
      RatingFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      RatingFragment_MembersInjector.injectStarsAdapter(instance, starsAdapter());
      RatingFragment_MembersInjector.injectQuestionAdapter(instance, questionAdapter());
      return instance;
    }

    private ReferralsFragment injectReferralsFragment2(ReferralsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      ReferralsFragment_MembersInjector.injectReferralStepsAdapter(instance, referralStepsAdapter());
      return instance;
    }

    /**
     * SearchFragment's product setter receives SearchProductAdapter, not the ProductAdapter type
     * used by ProductFragment.
     */
    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      SearchFragment_MembersInjector.injectProductAdapter(instance, searchProductAdapter());
      SearchFragment_MembersInjector.injectPopularProductAdapter(instance, popularProductAdapter());
      SearchFragment_MembersInjector.injectRecentSearchAdapter(instance, recentSearchAdapter());
      return instance;
    }

    /**
     * Four adapters, one of them a saved address adapter as in HomeFragment and CheckOutFragment.
     */
    private ShopFragment injectShopFragment2(ShopFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      ShopFragment_MembersInjector.injectSavedAddressAdapter(instance, savedAddressAdapter());
      ShopFragment_MembersInjector.injectBannerAdapter(instance, bannerAdapter());
      ShopFragment_MembersInjector.injectSectionAdapter(instance, sectionAdapter());
      ShopFragment_MembersInjector.injectCategoryAdapter(instance, categoryAdapter());
      return instance;
    }

    private SubCategoryFragment injectSubCategoryFragment2(SubCategoryFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      SubCategoryFragment_MembersInjector.injectSubCategoryAdapter(instance, subCategoryAdapter());
      return instance;
    }

    private TermsFragment injectTermsFragment2(TermsFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private EmailVerificationFragment injectEmailVerificationFragment2(
        EmailVerificationFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }

    private VerificationFragment injectVerificationFragment2(VerificationFragment instance) {
      BaseFragment_MembersInjector.injectProgressDialog(instance, activityCImpl.dialog());
      return instance;
    }
  }

  // Holds references to its three parents (root, retained and activity) and declares nothing
  // beyond them in this class.
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level container. It owns the activity reference that every Dialog and adapter below
  // it is built from. It hands out fragment, view and view model builders, and it injects the
  // activities listed in its methods.
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    /**
     * Read directly by FragmentCImpl's adapter methods through activityCImpl.activity, as well as
     * by dialog() and tutorialAdapter() here.
     */
    private final Activity activity;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;


    }

    /**
     * Makes a new provider call on every use. MainActivity, CheckPermissionActivity,
     * TutorialsActivity, UpdateActivity, ValidateLocationActivity and each fragment injected under
     * this activity all get their own Dialog from a separate call.
     */
    private Dialog dialog() {
      return ActivityModule_ProvideProgressBarFactory.provideProgressBar(activity);
    }

    /**
     * Used only by TutorialsActivity, the one activity in this container that receives an adapter.
     */
    private TutorialAdapter tutorialAdapter() {
      return new TutorialAdapter(activity);
    }

    /**
     * Combines three things: the Application taken from the root's context module, the key set of
     * 37 view models, and a new ViewModelCBuilder bound to this activity's retained parent. That
     * builder is what produces ViewModelCImpl containers, so view models never see this activity
     * container.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // One key per view model: the same 37 view models that ViewModelCImpl maps by class name.
      // The 37 passed to newSetBuilder is the expected size. A new view model needs a key here
      // plus a provider field, a creation method, a SwitchingProvider case and a map entry in
      // ViewModelCImpl.
      return SetBuilder.<String>newSetBuilder(37).add(AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AddressesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ButlerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CancelOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CartViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CheckOutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EditProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ExpireViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FaqsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FavouriteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FilterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GroupsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HelpViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PointViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProductViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProgressViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RedeemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReferralsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShopViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TrackGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TutorialViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(VerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call, always with this activity's retained container as parent.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each fragment gets a new FragmentCImpl that shares this activity container and therefore
      // reads the same activity.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached directly under this activity get a container without a fragment parent.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Empty, as are the LoginActivity and SplashActivity injections: those three activities
     * receive nothing from this container.
     */
    @Override
    public void injectFullViewActivity(FullViewActivity fullViewActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectCheckPermissionActivity(CheckPermissionActivity checkPermissionActivity) {
      injectCheckPermissionActivity2(checkPermissionActivity);
    }

    @Override
    public void injectTutorialsActivity(TutorialsActivity tutorialsActivity) {
      injectTutorialsActivity2(tutorialsActivity);
    }

    @Override
    public void injectUpdateActivity(UpdateActivity updateActivity) {
      injectUpdateActivity2(updateActivity);
    }

    @Override
    public void injectValidateLocationActivity(ValidateLocationActivity validateLocationActivity) {
      injectValidateLocationActivity2(validateLocationActivity);
    }

    /**
     * The only activity here that also gets local user data. That UserLocalDataSource is requested
     * from the root and sits over the shared DataStore.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectProgressDialog(instance, dialog());
      MainActivity_MembersInjector.injectUserLocalDataSource(instance, singletonC.userLocalDataSource());
      return instance;
    }

    private CheckPermissionActivity injectCheckPermissionActivity2(
        CheckPermissionActivity instance) {
      // CheckPermissionActivity receives only a Dialog.
      CheckPermissionActivity_MembersInjector.injectProgressDialog(instance, dialog());
      return instance;
    }

    private TutorialsActivity injectTutorialsActivity2(TutorialsActivity instance) {
      // The adapter is set before the Dialog, the reverse of the order used for MainActivity.
      TutorialsActivity_MembersInjector.injectTutorialAdapter(instance, tutorialAdapter());
      TutorialsActivity_MembersInjector.injectProgressDialog(instance, dialog());
      return instance;
    }

    private UpdateActivity injectUpdateActivity2(UpdateActivity instance) {
      // UpdateActivity receives only a Dialog.
      UpdateActivity_MembersInjector.injectProgressDialog(instance, dialog());
      return instance;
    }

    private ValidateLocationActivity injectValidateLocationActivity2(
        ValidateLocationActivity instance) {
      // ValidateLocationActivity receives only a Dialog.
      ValidateLocationActivity_MembersInjector.injectProgressDialog(instance, dialog());
      return instance;
    }
  }

  // One container per SavedStateHandle, made by ViewModelCBuilder. It exposes 37 providers in a
  // map keyed by fully qualified class name. None of the providers is wrapped in DoubleCheck, so
  // every get() constructs a new view model from newly built root repositories and this handle.
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * The one handle given to every view model created through this container. Two view models
     * made from the same container share it.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * This and the other 36 provider fields are assigned in initialize(). Their ids, 0 through 36,
     * must match the cases in the nested SwitchingProvider.
     */
    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<AddressesViewModel> addressesViewModelProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<ButlerViewModel> butlerViewModelProvider;

    private Provider<CancelOrderViewModel> cancelOrderViewModelProvider;

    private Provider<CartViewModel> cartViewModelProvider;

    private Provider<CheckOutViewModel> checkOutViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<ExpireViewModel> expireViewModelProvider;

    private Provider<FaqsViewModel> faqsViewModelProvider;

    private Provider<FavouriteViewModel> favouriteViewModelProvider;

    private Provider<FilterViewModel> filterViewModelProvider;

    private Provider<GroupDetailViewModel> groupDetailViewModelProvider;

    private Provider<GroupsViewModel> groupsViewModelProvider;

    private Provider<HelpViewModel> helpViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<JoinGroupViewModel> joinGroupViewModelProvider;

    private Provider<LogsViewModel> logsViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MyOrderViewModel> myOrderViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<PointViewModel> pointViewModelProvider;

    private Provider<ProductDetailViewModel> productDetailViewModelProvider;

    private Provider<ProductViewModel> productViewModelProvider;

    private Provider<ProgressViewModel> progressViewModelProvider;

    private Provider<RateViewModel> rateViewModelProvider;

    private Provider<RedeemViewModel> redeemViewModelProvider;

    private Provider<ReferralsViewModel> referralsViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ShopViewModel> shopViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StoryViewModel> storyViewModelProvider;

    private Provider<SubCategoryViewModel> subCategoryViewModelProvider;

    private Provider<TrackGroupViewModel> trackGroupViewModelProvider;

    private Provider<TutorialViewModel> tutorialViewModelProvider;

    private Provider<VerificationViewModel> verificationViewModelProvider;

    /**
     * The fields are set before initialize(), and the providers created there read
     * savedStateHandle only later, when get() runs.
     */
    private ViewModelCImpl(DaggerApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);

    }

    /**
     * Each singletonC repository call builds a separate repository with its own network stack. The
     * user and point repositories passed here therefore share nothing but the DataStore.
     */
    private AccountViewModel accountViewModel() {
      return new AccountViewModel(singletonC.userRepository(), singletonC.pointRepository(), savedStateHandle);
    }

    /**
     * Three repositories (order, user and config) plus the handle.
     */
    private AddressesViewModel addressesViewModel() {
      return new AddressesViewModel(singletonC.orderRepository(), singletonC.userRepository(), singletonC.configRepository(), savedStateHandle);
    }

    private AuthViewModel authViewModel() {
      return new AuthViewModel(singletonC.userRepository(), savedStateHandle);
    }

    private ButlerViewModel butlerViewModel() {
      return new ButlerViewModel(singletonC.userRepository(), savedStateHandle);
    }

    private CancelOrderViewModel cancelOrderViewModel() {
      return new CancelOrderViewModel(singletonC.orderRepository(), savedStateHandle);
    }

    /**
     * Takes home, user and order repositories in that order.
     */
    private CartViewModel cartViewModel() {
      return new CartViewModel(singletonC.homeRepository(), singletonC.userRepository(), singletonC.orderRepository(), savedStateHandle);
    }

    /**
     * One of only two view models built without the SavedStateHandle.
     */
    private CheckOutViewModel checkOutViewModel() {
      return new CheckOutViewModel(singletonC.orderRepository(), singletonC.userRepository());
    }

    private EditProfileViewModel editProfileViewModel() {
      return new EditProfileViewModel(singletonC.userRepository(), savedStateHandle);
    }

    /**
     * Takes only a point repository and no handle.
     */
    private ExpireViewModel expireViewModel() {
      return new ExpireViewModel(singletonC.pointRepository());
    }

    private FaqsViewModel faqsViewModel() {
      return new FaqsViewModel(singletonC.configRepository(), savedStateHandle);
    }

    private FavouriteViewModel favouriteViewModel() {
      return new FavouriteViewModel(singletonC.homeRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private FilterViewModel filterViewModel() {
      return new FilterViewModel(singletonC.homeRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private GroupDetailViewModel groupDetailViewModel() {
      return new GroupDetailViewModel(singletonC.orderRepository(), savedStateHandle);
    }

    private GroupsViewModel groupsViewModel() {
      return new GroupsViewModel(singletonC.orderRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private HelpViewModel helpViewModel() {
      return new HelpViewModel(singletonC.configRepository(), savedStateHandle);
    }

    /**
     * Example: homeViewModel() builds a user repository (two client calls, four local source
     * calls), a home repository (two client calls, three local source calls) and an order
     * repository (two client calls, four local source calls). That is six client factory calls and
     * eleven UserLocalDataSource calls, all over one DataStore.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(singletonC.userRepository(), singletonC.homeRepository(), singletonC.orderRepository(), savedStateHandle);
    }

    private JoinGroupViewModel joinGroupViewModel() {
      return new JoinGroupViewModel(singletonC.orderRepository(), savedStateHandle);
    }

    private LogsViewModel logsViewModel() {
      return new LogsViewModel(singletonC.configRepository(), savedStateHandle);
    }

    /**
     * MainViewModel and NotificationViewModel take the same four repositories in the same order:
     * config, user, order, home.
     */
    private MainViewModel mainViewModel() {
      return new MainViewModel(singletonC.configRepository(), singletonC.userRepository(), singletonC.orderRepository(), singletonC.homeRepository(), savedStateHandle);
    }

    private MyOrderViewModel myOrderViewModel() {
      return new MyOrderViewModel(singletonC.orderRepository(), singletonC.userRepository(), savedStateHandle);
    }

    /**
     * Four repositories, each built on its own auth stack, so this is among the costliest view
     * models to create here.
     */
    private NotificationViewModel notificationViewModel() {
      return new NotificationViewModel(singletonC.configRepository(), singletonC.userRepository(), singletonC.orderRepository(), singletonC.homeRepository(), savedStateHandle);
    }

    private PaymentViewModel paymentViewModel() {
      return new PaymentViewModel(singletonC.orderRepository(), singletonC.userRepository(), savedStateHandle);
    }

    /**
     * PointViewModel, ProgressViewModel and RedeemViewModel each take a point repository and the
     * handle.
     */
    private PointViewModel pointViewModel() {
      return new PointViewModel(singletonC.pointRepository(), savedStateHandle);
    }

    private ProductDetailViewModel productDetailViewModel() {
      return new ProductDetailViewModel(singletonC.homeRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private ProductViewModel productViewModel() {
      return new ProductViewModel(singletonC.homeRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private ProgressViewModel progressViewModel() {
      return new ProgressViewModel(singletonC.pointRepository(), savedStateHandle);
    }

    private RateViewModel rateViewModel() {
      return new RateViewModel(singletonC.orderRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private RedeemViewModel redeemViewModel() {
      return new RedeemViewModel(singletonC.pointRepository(), savedStateHandle);
    }

    private ReferralsViewModel referralsViewModel() {
      return new ReferralsViewModel(singletonC.userRepository(), savedStateHandle);
    }

    private SearchViewModel searchViewModel() {
      return new SearchViewModel(singletonC.homeRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private ShopViewModel shopViewModel() {
      return new ShopViewModel(singletonC.userRepository(), singletonC.homeRepository(), savedStateHandle);
    }

    private SplashViewModel splashViewModel() {
      // Config then user repository, the same order TutorialViewModel uses.
      return new SplashViewModel(singletonC.configRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private StoryViewModel storyViewModel() {
      return new StoryViewModel(singletonC.userRepository(), savedStateHandle);
    }

    private SubCategoryViewModel subCategoryViewModel() {
      return new SubCategoryViewModel(singletonC.homeRepository(), savedStateHandle);
    }

    private TrackGroupViewModel trackGroupViewModel() {
      return new TrackGroupViewModel(singletonC.orderRepository(), savedStateHandle);
    }

    private TutorialViewModel tutorialViewModel() {
      return new TutorialViewModel(singletonC.configRepository(), singletonC.userRepository(), savedStateHandle);
    }

    private VerificationViewModel verificationViewModel() {
      // Note the order: user repository first and config second, the reverse of SplashViewModel
      // and TutorialViewModel.
      return new VerificationViewModel(singletonC.userRepository(), singletonC.configRepository(), savedStateHandle);
    }

    /**
     * These providers are plain SwitchingProviders, not DoubleCheck like the root's DataStore or
     * the retained lifecycle. Each get() therefore makes a new view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      this.accountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.addressesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.authViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.butlerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.cancelOrderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.cartViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.checkOutViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.editProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.expireViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.faqsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.favouriteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.filterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.groupDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.groupsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.helpViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.joinGroupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.logsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.myOrderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.pointViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.productViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.progressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.rateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.redeemViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.referralsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.shopViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.storyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.subCategoryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.trackGroupViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.tutorialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.verificationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
    }

    /**
     * Builds a new 37-entry map on each call. Example: the key
     * "com.lannezo.appetito.ui.cart.CartViewModel" yields cartViewModelProvider with id 5, whose
     * get() calls cartViewModel(). The raw casts let a Provider<CartViewModel> sit in a Map of
     * Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(37).put("com.lannezo.appetito.ui.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.lannezo.appetito.ui.addresses.AddressesViewModel", ((Provider) addressesViewModelProvider)).put("com.lannezo.appetito.ui.account.AuthViewModel", ((Provider) authViewModelProvider)).put("com.lannezo.appetito.ui.butler.ButlerViewModel", ((Provider) butlerViewModelProvider)).put("com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel", ((Provider) cancelOrderViewModelProvider)).put("com.lannezo.appetito.ui.cart.CartViewModel", ((Provider) cartViewModelProvider)).put("com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel", ((Provider) checkOutViewModelProvider)).put("com.lannezo.appetito.ui.profile.EditProfileViewModel", ((Provider) editProfileViewModelProvider)).put("com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel", ((Provider) expireViewModelProvider)).put("com.lannezo.appetito.ui.faqs.FaqsViewModel", ((Provider) faqsViewModelProvider)).put("com.lannezo.appetito.ui.favourite.FavouriteViewModel", ((Provider) favouriteViewModelProvider)).put("com.lannezo.appetito.ui.filter.FilterViewModel", ((Provider) filterViewModelProvider)).put("com.lannezo.appetito.ui.group.viewmodel.GroupDetailViewModel", ((Provider) groupDetailViewModelProvider)).put("com.lannezo.appetito.ui.group.viewmodel.GroupsViewModel", ((Provider) groupsViewModelProvider)).put("com.lannezo.appetito.ui.terms.HelpViewModel", ((Provider) helpViewModelProvider)).put("com.lannezo.appetito.ui.newHome.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel", ((Provider) joinGroupViewModelProvider)).put("com.lannezo.appetito.ui.logs.LogsViewModel", ((Provider) logsViewModelProvider)).put("com.lannezo.appetito.ui.MainViewModel", ((Provider) mainViewModelProvider)).put("com.lannezo.appetito.ui.myorder.viewmodel.MyOrderViewModel", ((Provider) myOrderViewModelProvider)).put("com.lannezo.appetito.ui.notification.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.lannezo.appetito.ui.points.viewmodel.PointViewModel", ((Provider) pointViewModelProvider)).put("com.lannezo.appetito.ui.product_details.ProductDetailViewModel", ((Provider) productDetailViewModelProvider)).put("com.lannezo.appetito.ui.product.ProductViewModel", ((Provider) productViewModelProvider)).put("com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel", ((Provider) progressViewModelProvider)).put("com.lannezo.appetito.ui.rate.RateViewModel", ((Provider) rateViewModelProvider)).put("com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel", ((Provider) redeemViewModelProvider)).put("com.lannezo.appetito.ui.referrals.ReferralsViewModel", ((Provider) referralsViewModelProvider)).put("com.lannezo.appetito.ui.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.lannezo.appetito.ui.shop.ShopViewModel", ((Provider) shopViewModelProvider)).put("com.lannezo.appetito.ui.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("com.lannezo.appetito.ui.newHome.StoryViewModel", ((Provider) storyViewModelProvider)).put("com.lannezo.appetito.ui.sub_category.SubCategoryViewModel", ((Provider) subCategoryViewModelProvider)).put("com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel", ((Provider) trackGroupViewModelProvider)).put("com.lannezo.appetito.ui.tutorials.TutorialViewModel", ((Provider) tutorialViewModelProvider)).put("com.lannezo.appetito.ui.verification.VerificationViewModel", ((Provider) verificationViewModelProvider)).build();
    }

    /**
     * Holds the three containers and an id. get() dispatches on the id to the matching creation
     * method on viewModelCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids run in alphabetical order of simple class names. For example, id 14 is
        // HelpViewModel, between GroupsViewModel at 13 and HomeViewModel at 15. An id outside 0 to
        // 36 throws an AssertionError carrying that id.
        switch (id) {
          case 0: // com.lannezo.appetito.ui.account.AccountViewModel 
          return (T) viewModelCImpl.accountViewModel();

          case 1: // com.lannezo.appetito.ui.addresses.AddressesViewModel 
          return (T) viewModelCImpl.addressesViewModel();

          case 2: // com.lannezo.appetito.ui.account.AuthViewModel 
          return (T) viewModelCImpl.authViewModel();

          case 3: // com.lannezo.appetito.ui.butler.ButlerViewModel 
          return (T) viewModelCImpl.butlerViewModel();

          case 4: // com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel 
          return (T) viewModelCImpl.cancelOrderViewModel();

          case 5: // com.lannezo.appetito.ui.cart.CartViewModel 
          return (T) viewModelCImpl.cartViewModel();

          case 6: // com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel 
          return (T) viewModelCImpl.checkOutViewModel();

          case 7: // com.lannezo.appetito.ui.profile.EditProfileViewModel 
          return (T) viewModelCImpl.editProfileViewModel();

          case 8: // com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel 
          return (T) viewModelCImpl.expireViewModel();

          case 9: // com.lannezo.appetito.ui.faqs.FaqsViewModel 
          return (T) viewModelCImpl.faqsViewModel();

          case 10: // com.lannezo.appetito.ui.favourite.FavouriteViewModel 
          return (T) viewModelCImpl.favouriteViewModel();

          case 11: // com.lannezo.appetito.ui.filter.FilterViewModel 
          return (T) viewModelCImpl.filterViewModel();

          case 12: // com.lannezo.appetito.ui.group.viewmodel.GroupDetailViewModel 
          return (T) viewModelCImpl.groupDetailViewModel();

          case 13: // com.lannezo.appetito.ui.group.viewmodel.GroupsViewModel 
          return (T) viewModelCImpl.groupsViewModel();

          case 14: // com.lannezo.appetito.ui.terms.HelpViewModel 
          return (T) viewModelCImpl.helpViewModel();

          case 15: // com.lannezo.appetito.ui.newHome.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 16: // com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel 
          return (T) viewModelCImpl.joinGroupViewModel();

          case 17: // com.lannezo.appetito.ui.logs.LogsViewModel 
          return (T) viewModelCImpl.logsViewModel();

          case 18: // com.lannezo.appetito.ui.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 19: // com.lannezo.appetito.ui.myorder.viewmodel.MyOrderViewModel 
          return (T) viewModelCImpl.myOrderViewModel();

          case 20: // com.lannezo.appetito.ui.notification.NotificationViewModel 
          return (T) viewModelCImpl.notificationViewModel();

          case 21: // com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel 
          return (T) viewModelCImpl.paymentViewModel();

          case 22: // com.lannezo.appetito.ui.points.viewmodel.PointViewModel 
          return (T) viewModelCImpl.pointViewModel();

          case 23: // com.lannezo.appetito.ui.product_details.ProductDetailViewModel 
          return (T) viewModelCImpl.productDetailViewModel();

          case 24: // com.lannezo.appetito.ui.product.ProductViewModel 
          return (T) viewModelCImpl.productViewModel();

          case 25: // com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel 
          return (T) viewModelCImpl.progressViewModel();

          case 26: // com.lannezo.appetito.ui.rate.RateViewModel 
          return (T) viewModelCImpl.rateViewModel();

          case 27: // com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel 
          return (T) viewModelCImpl.redeemViewModel();

          case 28: // com.lannezo.appetito.ui.referrals.ReferralsViewModel 
          return (T) viewModelCImpl.referralsViewModel();

          case 29: // com.lannezo.appetito.ui.search.SearchViewModel 
          return (T) viewModelCImpl.searchViewModel();

          case 30: // com.lannezo.appetito.ui.shop.ShopViewModel 
          return (T) viewModelCImpl.shopViewModel();

          case 31: // com.lannezo.appetito.ui.splash.SplashViewModel 
          return (T) viewModelCImpl.splashViewModel();

          case 32: // com.lannezo.appetito.ui.newHome.StoryViewModel 
          return (T) viewModelCImpl.storyViewModel();

          case 33: // com.lannezo.appetito.ui.sub_category.SubCategoryViewModel 
          return (T) viewModelCImpl.subCategoryViewModel();

          case 34: // com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel 
          return (T) viewModelCImpl.trackGroupViewModel();

          case 35: // com.lannezo.appetito.ui.tutorials.TutorialViewModel 
          return (T) viewModelCImpl.tutorialViewModel();

          case 36: // com.lannezo.appetito.ui.verification.VerificationViewModel 
          return (T) viewModelCImpl.verificationViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the root and the activity containers. It keeps one cached lifecycle object, and
  // both activity builders and, through ActivityCImpl, view model builders point back to it.
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one object for the whole
     * life of this container.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only case in the nested SwitchingProvider; nothing is created until the first
      // get().
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity built from this container shares its retained lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Example: two calls on the same container return the same object, while a second
      // ActivityRetainedCImpl returns its own.
      return lifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the lifecycle provider uses id 0, so get() calls the lifecycle factory's
        // newInstance(). DoubleCheck makes that happen once, and any other id throws an
        // AssertionError.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // The service container keeps only the root. Each of its two injections requests a new
  // UserRepository and a new UserLocalDataSource.
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final DaggerApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerApp_HiltComponents_SingletonC singletonC, Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectFireBaseService(FireBaseService fireBaseService) {
      injectFireBaseService2(fireBaseService);
    }

    @Override
    public void injectMyPushService(MyPushService myPushService) {
      injectMyPushService2(myPushService);
    }

    private FireBaseService injectFireBaseService2(FireBaseService instance) {
      // The repository and the local source set here are separate objects. userRepository() builds
      // its own local source internally, and both sit over the shared DataStore.
      FireBaseService_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      FireBaseService_MembersInjector.injectUserLocalRepository(instance, singletonC.userLocalDataSource());
      return instance;
    }

    private MyPushService injectMyPushService2(MyPushService instance) {
      // MyPushService receives the same pair of objects as FireBaseService, through its own
      // injector and as new instances.
      MyPushService_MembersInjector.injectUserRepository(instance, singletonC.userRepository());
      MyPushService_MembersInjector.injectUserLocalRepository(instance, singletonC.userLocalDataSource());
      return instance;
    }
  }
}
