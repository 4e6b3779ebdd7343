/*
 * Runs the bottom-navigation shell of the app. It ties one NavController to the bottom bar and
 * toolbar, and restyles the bars and system colors on each destination change. It also turns
 * stored notifications, launch-intent extras and shared-link paths into navigation. onCreate asks
 * MainViewModel for config, auth and saved location, and the observers copy those results into
 * flags (login, referral, group cashback, butler, forced wallet, current address) that later gate
 * which targets may open. Fragments call back through NavigationViewWithFragment, where
 * handleNotification(Int) records the cart count, reloads the stored notification, runs any
 * pending shared link and subscribes once to the analytics stream. Most handled notifications are
 * cleared and saved back so they are not replayed.
 */
package com.lannezo.appetito.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.lannezo.appetito.MobileNavigationDirections
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.InsiderImpIAnalytics
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.databinding.ActivityMainBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.ProductDetailBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.ConfigRequestBean
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.ProductDetailsRequestModel
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.NavigationViewWithFragment
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.setLocale
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavigationViewWithFragment {
    private lateinit var binding: ActivityMainBinding
    /**
     * Cart item count last passed in through handleNotification(Int). It gates checkout requests
     * (must be above zero) and is forwarded in the butler bundle.
     */
    private var cartCount = 0
    private lateinit var navView: BottomNavigationView
    private lateinit var navController: NavController
    /**
     * Set only by onAuthResponse: true when the auth result carries data, false when it is null.
     * Many notification and link targets open only while this is true.
     */
    private var isLogin = false
    /**
     * Read only by navigateToGiftOrNotificationScreen to pick between the referral and
     * notification screens.
     */
    private var fromGift = false
    /**
     * These four flags are copied from the config response and keep their previous value when the
     * config field is null; the notification and link handlers read them to decide whether a
     * target may open.
     */
    private var isReferralEnabled = false
    private var groupCashback = false
    private var isButlerEnabled = false
    private var walletForced = false
    /**
     * Address from the saved-location response; checkout is requested only while this is non-null,
     * and its id is sent in the request.
     */
    private var currentAddresses: Addresse? = null
    /**
     * Written in onResume and read by setName. While it is still empty, setName falls to its
     * default branch and uses the French name.
     */
    private var lang = ""
    /**
     * Subscription to the analytics notification stream. A non-null value means the subscription
     * already exists, so handleNotification(Int) does not subscribe twice; onDestroy disposes it.
     */
    private var sourceDisposable: Disposable? = null

    @Inject
    lateinit var userLocalDataSource: UserLocalDataSource

    @Inject
    lateinit var progressDialog: Dialog

    /**
     * Working copy of the pending notification. It is filled either from the stored response or
     * from launch-intent extras, and saveNotificationNull blanks its fields and saves it back.
     */
    private var localNotificationBean: LocalNotificationBean = LocalNotificationBean()
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The three loads are requested before the observers are attached at the end of onCreate;
        // the observed holders deliver their latest value once an observer is registered and the
        // activity is started.
        viewModel.requestLoadConfig()
        viewModel.requestLoadAuth()
        viewModel.requestLoadLocation()


        navView = binding.navView
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        // Top-level destinations are the bottom-menu items, so the up arrow is not shown on them.
        // Up navigation with nothing to pop does nothing else because the fallback returns false,
        // and there is no drawer layout.
        val appBarConfiguration = AppBarConfiguration.Builder(navView.menu)
            .setFallbackOnNavigateUpListener { false }
            .setOpenableLayout(null)
            .build()
        setSupportActionBar(binding.toolbar)
        // The non-null assertion holds because setSupportActionBar has just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        navView.setupWithNavController(navController)
        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Styles the chrome on every destination. The home/else block sets a baseline, and the
        // independent if-blocks after it override that baseline, so later blocks win. Example for
        // navigation_account: the else block shows the toolbar with white bars; the next block
        // hides the toolbar, a later one sets the status bar to background_account, and the last
        // relevant one hides ivBack.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_home) {
                binding.llContent.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.navView.visibility = View.VISIBLE
                binding.llText.visibility = View.GONE
                window.statusBarColor = ContextCompat.getColor(this, R.color.background_account)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
                binding.toolbar.setBackgroundResource(R.color.background_account)
            } else {
                binding.llContent.visibility = View.GONE
                binding.llText.visibility = View.VISIBLE
                binding.toolbar.visibility = View.VISIBLE
                binding.navView.visibility = View.VISIBLE
                binding.ivBack.visibility = View.VISIBLE
                binding.toolbar.navigationIcon = null
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
                binding.toolbar.setBackgroundResource(R.drawable.background_toolbar)
                // The title comes from the destination label, which is why the product, order and
                // name handlers rewrite a graph node's label before navigating.
                binding.tvTitle.text = destination.label
            }
            // These screens keep the bottom bar but hide the toolbar.
            if (destination.id in listOf(
                    R.id.navigation_search,
                    R.id.productFragment,
                    R.id.groupsFragment,
                    R.id.navigation_account
                )
            ) {
                binding.toolbar.visibility = View.GONE
            }
            if (destination.id in listOf(
                    R.id.navigation_account,
                    R.id.navigation_search
                )
            ) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.background_account)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            }

            // Both bars take the account background here. All three screens are also in the later
            // list that hides the toolbar and bottom bar.
            if (destination.id in listOf(
                    R.id.trackOrderGroupFragment,
                    R.id.loginFragment,
                    R.id.editProfileFragment
                )
            ) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.background_account)

                window.navigationBarColor = ContextCompat.getColor(this, R.color.background_account)
            }
            if (destination.id in listOf(R.id.checkoutFragment, R.id.butlerFragment)) {
                binding.navView.visibility = View.GONE
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            }
            if (destination.id == R.id.orderDetailsFragment) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.background_account)

            }

            if (destination.id == R.id.storyFragment) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.black)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            }
            // Only colors change here: the toolbar and status bar get the account background and
            // the navigation bar turns white. Some of these entries are later hidden by the blocks
            // below.
            if (destination.id in listOf(
                    R.id.myAddressFragment,
                    R.id.addAddressFragment,
                    R.id.pointFragment,
                    R.id.progressFragment,
                    R.id.cancelFragment,
                    R.id.logsFragment,
                    R.id.mapFragment,
                    R.id.referralFragment,
                    R.id.productDetailsFragment,
                    R.id.navigation_cart,
                    R.id.editAddressFragment,
                    R.id.chooseAddressFragment
                )
            ) {
                binding.toolbar.setBackgroundResource(R.color.background_account)
                window.statusBarColor = ContextCompat.getColor(this, R.color.background_account)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
            }
            if (destination.id in listOf(R.id.progressFragment, R.id.profileFragment)) {
                binding.navView.visibility = View.GONE
                binding.toolbar.setBackgroundResource(R.color.background_account)
                window.statusBarColor = ContextCompat.getColor(this, R.color.background_account)
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.background_account)
            }
            if (destination.id in listOf(R.id.expireFragment, R.id.redeemFragment)) {
                binding.navView.visibility = View.GONE
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.background_account)
            }
            // These screens drop both the toolbar and the bottom bar, overriding the visibility
            // set by every earlier block.
            if (destination.id in listOf(
                    R.id.trackOrderFragment,
                    R.id.trackOrderGroupFragment,
                    R.id.groupsDetailsFragment,
                    R.id.orderDetailsFragment,
                    R.id.productDetailsFragment,
                    R.id.pointFragment,
                    R.id.editProfileFragment,
                    R.id.mapFragment,
                    R.id.filterFragment,
                    R.id.storyFragment,
                    R.id.rateFragment,
                    R.id.loginFragment
                )
            ) {
                binding.toolbar.visibility = View.GONE
                binding.navView.visibility = View.GONE
            }
            if (destination.id in listOf(R.id.navigation_cart, R.id.navigation_account)) {
                binding.ivBack.visibility = View.GONE
            }
            // Address editing and choosing, cancel and referral hide only the bottom bar; the
            // toolbar stays as the earlier blocks left it.
            if (destination.id in listOf(
                    R.id.addAddressFragment,
                    R.id.editAddressFragment,
                    R.id.chooseAddressFragment,
                    R.id.cancelFragment,
                    R.id.referralFragment
                )
            )
                binding.navView.visibility = View.GONE

        }
        // Back on checkout depends on where checkout was opened from. If the entry below it is
        // home or the notification screen (as with a notification or link), a single pop returns
        // there. Otherwise the stack is popped back to the cart, keeping the cart screen, so any
        // screens between cart and checkout are skipped.
        binding.ivBack.setOnClickListener {
            if (navController.currentDestination?.id == R.id.checkoutFragment) {
                val destinations =
                    listOf(R.id.navigation_home, R.id.notificationFragment)
                val previousBack = navController.previousBackStackEntry?.destination?.id
                if (destinations.contains(previousBack))
                    navController.popBackStack()
                else
                    navController.popBackStack(R.id.navigation_cart, false)
            } else {
                navController.popBackStack()
            }
        }

        binding.ivGift.setOnClickListener {
            navController.navigate(
                R.id.referralFragment
            )
        }
        binding.ivNotification.setOnClickListener {
            navController.navigate(
                R.id.notificationFragment
            )
        }
        binding.tvLogin.setOnClickListener {
            navController.navigate(
                R.id.action_to_loginFragment
            )
        }

        observes()
    }

    /**
     * Wires every view-model stream to its handler. Both loadConfig and config go to
     * onConfigResponse, so a config refresh from handleToolBar updates the same flags.
     */
    private fun observes() {
        viewModel.loadNotification.observe(this) { onNotificationResponse(it) }
        viewModel.loadConfig.observe(this) { onConfigResponse(it) }
        viewModel.config.observe(this) { onConfigResponse(it) }
        viewModel.loadAuth.observe(this) { onAuthResponse(it) }
        viewModel.loadLocation.observe(this) { onLoadLocationResponse(it) }
        viewModel.checkOut.observe(this) { onCheckOutResponse(it) }
        viewModel.details.observe(this) { onDetailsResponse(it) }
        viewModel.orderDetails.observe(this) { onOrderResponse(it) }
    }

    /**
     * Stores the current address from a successful load. Any other result leaves the previous
     * address, so checkout stays blocked until one arrives.
     */
    private fun onLoadLocationResponse(
        data: Event<NetworkResponse<ResponseModel<SaveLocationBean>,
                ErrorBean>>
    ) {
        // A null content (already consumed) matches no branch type and falls into the empty else
        // branch.
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                currentAddresses = response.body.data?.currentAddresses
            }
            else -> {

            }
        }
    }


    /**
     * Opens checkout with the returned CheckoutBean serialized into the bundle. Loading toggles
     * the progress dialog, and error results are ignored.
     */
    private fun onCheckOutResponse(
        data: Event<NetworkResponse<ResponseModel<CheckoutBean>,
                ErrorBean>>
    ) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                // A success with null data does not navigate.
                response.body.data?.let {
                    val bundle = Bundle()
                    bundle.putSerializable(IntentKeys.CHECK, it)
                    navController.navigate(
                        R.id.action_cartFragment_to_checkOutFragment, bundle
                    )
                }
            }
            is NetworkResponse.ApiError2 -> {
            }
            is NetworkResponse.Loading -> {
                loader(response.boolean)
            }
            else -> {
            }
        }
    }

    /**
     * Opens product details for a product fetched by a notification or shared link.
     */
    private fun onDetailsResponse(
        data: Event<NetworkResponse<ResponseModel<ProductDetailBean>,
                ErrorBean>>
    ) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    val action =
                        MobileNavigationDirections.actionToProductDetailsFragment(it.product)
                    // The node label is set before navigating, so the destination listener reads
                    // the product name as the title.
                    navController.graph.findNode(R.id.productDetailsFragment)?.label =
                        it.product?.name
                    navController.navigate(action)
                }
            }
            is NetworkResponse.ApiError2 -> {
            }
            is NetworkResponse.Loading -> {
                loader(response.boolean)
            }
            else -> {
            }
        }
    }

    /**
     * Opens order details only when the fetched order can be rated; a null or false canBeRated
     * does nothing.
     */
    private fun onOrderResponse(
        data: Event<NetworkResponse<ResponseModel<OrderBean>,
                ErrorBean>>
    ) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    if (it.canBeRated == true) {
                        val bundle = Bundle()
                        bundle.putSerializable(IntentKeys.ORDER, it)
                        navController.navigate(R.id.action_myOrderFragment_to_orderDetailsFragment, bundle)
                    }
                }
            }
            is NetworkResponse.Loading -> {
                loader(response.boolean)
            }
            is NetworkResponse.ApiError2 -> {

            }
            else -> {

            }
        }
    }

    /**
     * Unlike the other handlers, this takes a plain response rather than an Event, so every
     * delivered value is processed. A stored notification with a type wins; otherwise the
     * launch-intent extras are used.
     */
    private fun onNotificationResponse(notification: NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>) {
        if (notification is NetworkResponse.Success) {
            if (notification.body.data?.type != null) {
                with(notification) {
                    localNotificationBean = body.data!!
                    handleNotification(localNotificationBean)
                }
            } else {
                // Fallback to launch-intent extras when nothing usable is stored.
                val type = intent.getStringExtra(IntentKeys.TYPE)
                if (!type.isNullOrEmpty()) {
                    with(localNotificationBean) {
                        itemId = intent.getStringExtra(IntentKeys.ITEMID)
                        itemNameAr = intent.getStringExtra(IntentKeys.ITEMNAMEAR)
                        itemNameEn = intent.getStringExtra(IntentKeys.ITEMNAMEEN)
                        itemNameFr = intent.getStringExtra(IntentKeys.ITEMNAMEFR)
                        notificationId = intent.getStringExtra(IntentKeys.NOTIFICATIONID)
                        this.type = intent.getStringExtra(IntentKeys.TYPE)
                    }

                    // The copied extras are saved before handling. Removing TYPE afterwards means
                    // a later reload finds an empty type in the intent and does not repeat this
                    // notification.
                    viewModel.requestSaveNotification(localNotificationBean)
                    intent.removeExtra(IntentKeys.TYPE)
                    handleNotification(localNotificationBean)
                }
            }
        }

    }


    /**
     * Applies the config to the header and the feature flags. Only a success with non-null data
     * changes anything, and each null field leaves its current view or flag as it was.
     */
    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            val configData = data.body.data
            if (configData != null) {
                val welcomeMessage = configData.welcomeMessage
                // A welcome message swaps the logo and spacer for the welcome text; without one,
                // the logo comes back.
                if (welcomeMessage != null) {
                    binding.ivLogo.visibility = View.GONE
                    binding.linSpace.visibility = View.GONE
                    binding.linWelcome.visibility = View.VISIBLE
                    binding.tvWelcome.text = welcomeMessage
                } else {
                    binding.ivLogo.visibility = View.VISIBLE
                    binding.linSpace.visibility = View.VISIBLE
                    binding.linWelcome.visibility = View.GONE
                }
                val greetingMessage = configData.greetingMessage
                if (greetingMessage != null) {
                    binding.tvGreeting.visibility = View.VISIBLE
                    binding.tvGreeting.text = greetingMessage
                } else {
                    binding.tvGreeting.visibility = View.GONE
                }
                // Referral visibility is only updated when the field is present. onAuthResponse
                // may still hide the gift icon for logged-out users.
                val isEnabledR = configData.isReferralEnabled
                if (isEnabledR != null) {
                    isReferralEnabled = isEnabledR
                    if (isReferralEnabled)
                        binding.ivGift.visibility = View.VISIBLE
                    else
                        binding.ivGift.visibility = View.GONE
                }
                val balance = configData.walletBalanceForced
                if (balance != null) {
                    walletForced = balance
                }
                val cashId = configData.groupCashback
                if (cashId != null) {
                    groupCashback = cashId
                }
                val isEnabledB = configData.isButlerEnabled
                if (isEnabledB != null) {
                    isButlerEnabled = isEnabledB
                }

            }
        }
    }

    /**
     * Sets the login state from the auth result. Data present means logged in: the notification
     * icon is shown and the FCM token is sent. Null data means logged out: notification and gift
     * icons are hidden and the login text is shown. Non-success results change nothing.
     */
    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            val authData = data.body.data
            if (authData != null) {
                binding.ivNotification.visibility = View.VISIBLE
                binding.tvLogin.visibility = View.GONE
                isLogin = true
                sendFcmToken()

            } else {
                binding.ivNotification.visibility = View.GONE
                binding.ivGift.visibility = View.GONE
                binding.tvLogin.visibility = View.VISIBLE
                isLogin = false
            }
        }
    }

    /**
     * Fetches the current FCM token asynchronously. A failed task returns without doing anything,
     * and an empty token is not forwarded.
     */
    private fun sendFcmToken() = FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
        if (!task.isSuccessful) {
            return@addOnCompleteListener
        }
        // Get new FCM registration token
        val token = task.result!!
        if (token.isNotEmpty()) {
            ChatImp.setPushNotificationToken(token)
            // The same token goes to the chat component and to the server through the view model.
            viewModel.requestAddFcm(AddFcmRequest(token, 1))
        }
    }

    /**
     * Shows the cart count on the cart tab, or removes the badge when the count is zero.
     */
    override fun setBadge(cartNumber: Int) {
        if (cartNumber == 0) {
            // getOrCreateBadge creates a badge if none exists, so the visibility check decides
            // whether removeBadge is needed.
            val badge = navView.getOrCreateBadge(R.id.navigation_cart)
            if (badge.isVisible) {
                navView.removeBadge(R.id.navigation_cart)
            }
        } else {
            val badge = navView.getOrCreateBadge(R.id.navigation_cart)
            badge.setBackgroundColor(resources.getColor(R.color.colorPrimary, null))
            badge.number = cartNumber

        }
    }

    /**
     * Entry point used by fragments. It records the cart count, reloads the stored notification
     * (answered by onNotificationResponse), runs a pending shared link and subscribes to analytics
     * notifications once.
     */
    override fun handleNotification(cartNumber: Int) {
        cartCount = cartNumber
        viewModel.requestLoadNotification()
        handleSharedLink()
        // The null check keeps repeated calls from stacking subscriptions. Beans from the stream
        // with an empty or null type are ignored, and errors are only logged.
        if (sourceDisposable == null) {
            sourceDisposable = InsiderImpIAnalytics.source
                .subscribe({ bean: LocalNotificationBean ->
                    if (!bean.type.isNullOrEmpty()) {
                        handleNotification(bean)
                    }
                }, { error: Throwable ->
                    Timber.e("Error: " + error.message)
                }, {
                })
        }
    }

    /**
     * Used after login: it requests fresh config, which reaches onConfigResponse through the
     * config observer, and switches the toolbar to its logged-in state.
     */
    override fun handleToolBar() {
        viewModel.requestConfig(ConfigRequestBean())
        binding.ivNotification.visibility = View.VISIBLE
        binding.tvLogin.visibility = View.GONE
    }

    override fun navigateToGiftOrNotificationScreen() {
        if (fromGift)
            navController.navigate(
                R.id.referralFragment
            )
        else
            navController.navigate(
                R.id.notificationFragment
            )
    }

    /**
     * The language is read synchronously on the main thread, so the value is ready before it is
     * applied. Any result other than Success, or null data, falls back to "en". setName reads
     * lang.
     */
    override fun onResume() {
        super.onResume()
        val network = runBlocking { userLocalDataSource.loadLang() }
        lang = (network as? NetworkResponse.Success)?.body?.data ?: "en"
        this.setLocale(lang)
    }

    /**
     * Routes a notification by its type string, where a numeric code and a word form share a
     * branch. Cases that need an item id return without clearing when it is null. Ids are parsed
     * with toInt, so they are expected as decimal text. A type that matches no branch is neither
     * handled nor cleared.
     */
    private fun handleNotification(data: LocalNotificationBean) {
        with(data) {
            when (type) {
                "1" -> {
                    // Type "1" carries no target, so it is only cleared.
                    saveNotificationNull()
                }
                "2", "product" -> {
                    // The id is passed as text to the product-details request; the result opens
                    // the screen through onDetailsResponse.
                    val itemId = itemId ?: return
                    setName(
                        R.id.productDetailsFragment,
                        itemNameAr,
                        itemNameEn,
                        itemNameFr
                    )
                    saveNotificationNull()
                    viewModel.requestProductDetails(
                        ProductDetailsRequestModel(
                            itemId,
                            false
                        )
                    )
                }
                "3", "brand" -> {
                    // Brand, category, sub category and list all open the product screen; they
                    // differ only in which of the four Int arguments carries the id, with the
                    // others zero. Here it is the second argument, so "42" becomes (0, 42, 0, 0).
                    val itemId = itemId ?: return
                    setName(
                        R.id.productFragment,
                        itemNameAr,
                        itemNameEn,
                        itemNameFr
                    )
                    saveNotificationNull()
                    val action =
                        MobileNavigationDirections.actionToProductFragment(0, itemId.toInt(), 0, 0)
                    navController.navigate(action)
                }
                "4", "category" -> {
                    val itemId = itemId ?: return
                    setName(
                        R.id.productFragment,
                        itemNameAr,
                        itemNameEn,
                        itemNameFr
                    )
                    saveNotificationNull()
                    // Category puts the id in the fourth argument.
                    val action = MobileNavigationDirections.actionToProductFragment(
                        0,
                        0,
                        0,
                        itemId.toInt()
                    )
                    navController.navigate(action)

                }
                "5", "order" -> {
                    // Opens order details directly with the id in the bundle. The title becomes
                    // the order_id string, a space and the id; for itemId "123" the label ends in
                    // " 123".
                    val itemId = itemId ?: return
                    saveNotificationNull()
                    val bundle = Bundle()
                    bundle.putInt(IntentKeys.ID, itemId.toInt())
                    navController.graph.findNode(R.id.orderDetailsFragment)?.label =
                        getString(
                            R.string.order_id
                        ) + " " + itemId
                    navController.navigate(
                        R.id.action_notificationFragment_to_orderDetailsFragment,
                        bundle
                    )
                }
                "6", "sub category" -> {
                    val itemId = itemId ?: return
                    setName(
                        R.id.productFragment,
                        itemNameAr,
                        itemNameEn,
                        itemNameFr
                    )
                    saveNotificationNull()
                    // Sub category puts the id in the third argument.
                    val action = MobileNavigationDirections.actionToProductFragment(
                        0,
                        0,
                        itemId.toInt(),
                        0
                    )
                    navController.navigate(action)

                }
                "7", "list" -> {
                    val itemId = itemId ?: return
                    setName(
                        R.id.productFragment,
                        itemNameAr,
                        itemNameEn,
                        itemNameFr
                    )
                    saveNotificationNull()
                    // List puts the id in the first argument.
                    val action =
                        MobileNavigationDirections.actionToProductFragment(itemId.toInt(), 0, 0, 0)
                    navController.navigate(action)
                }
                "8" -> {
                    // The stored notification is cleared before the check, so it is dropped even
                    // when the group cashback flag or login blocks navigation.
                    // The id is read first: data is the bean that saveNotificationNull clears.
                    val itemId = itemId
                    saveNotificationNull()
                    if (groupCashback && isLogin) {
                        val itemId = itemId ?: return
                        val bundle = Bundle()
                        bundle.putInt(IntentKeys.ID, itemId.toInt())
                        navController.navigate(
                            R.id.action_to_groupsDetailsFragment, bundle
                        )
                    }
                }
                "9" -> {
                    // Log screen for logged-in users only; the notification is cleared either way.
                    saveNotificationNull()
                    if (isLogin)
                        navController.navigate(
                            R.id.action_accountFragment_to_logsFragment
                        )

                }
                "11" -> {
                    // Referral requires both the referral flag and login.
                    saveNotificationNull()
                    if (isReferralEnabled && isLogin)
                        navController.navigate(
                            R.id.action_to_referralFragment
                        )

                }
                "12" -> {
                    // The cart opens with no condition.
                    saveNotificationNull()
                    navController.navigate(
                        R.id.navigation_cart
                    )

                }
                "13" -> {
                    // Order list requires login.
                    saveNotificationNull()
                    if (isLogin)
                        navController.navigate(
                            R.id.action_accountFragment_to_myOrderFragment
                        )
                }
                "14" -> {
                    // The group screen requires group cashback and login, the same gate as the
                    // shared-link group_cashback path.
                    saveNotificationNull()
                    if (groupCashback && isLogin) {
                        navController.navigate(
                            R.id.action_to_groupFragment
                        )
                    }
                }
                "15" -> {
                    // Butler requires only its config flag and receives the current cart count.
                    saveNotificationNull()
                    if (isButlerEnabled) {
                        val bundle = Bundle()
                        bundle.putInt(IntentKeys.CARTCOUNT, cartCount)
                        navController.navigate(
                            R.id.action_searchFragment_to_butlerFragment, bundle
                        )
                    }

                }
                "16" -> {
                    // Requests a checkout with the current address and the forced-wallet flag. The
                    // navigation itself happens in onCheckOutResponse, and nothing is requested
                    // unless an address exists, the user is logged in and the cart is not empty.
                    saveNotificationNull()
                    if (currentAddresses != null && isLogin && cartCount > 0) {
                        val request = CheckOutRequestModel(
                            currentAddresses?.id,
                            useWalletBalance = walletForced
                        )
                        viewModel.requestCheckOut(request)
                    }
                }
                "17" -> {
                    // Unlike the other cases, this returns before clearing, so a logged-out user
                    // or a null id leaves the notification stored. The fetched order opens only if
                    // it can be rated.
                    if (!isLogin) return
                    val itemId = itemId ?: return
                    val id = itemId.toInt()
                    saveNotificationNull()
                    viewModel.requestOrderDetails(GetOrderRequest(id = id))
                }

            }
        }

    }

    /**
     * Blanks the type, id and names of the working bean and persists it, so the next reload finds
     * no type and does nothing. notificationId is kept.
     */
    private fun saveNotificationNull() {
        localNotificationBean.itemId = null
        localNotificationBean.type = null
        localNotificationBean.itemNameAr = null
        localNotificationBean.itemNameEn = null
        localNotificationBean.itemNameFr = null
        viewModel.requestSaveNotification(localNotificationBean)
    }


    /**
     * Sets a graph node's label to the name in the current language. Only "ar" and "en" are
     * matched; any other value, including an empty lang, uses the French name.
     */
    private fun setName(key: Int, ar: String?, en: String?, fr: String?) {
        when (lang) {
            "ar" -> {
                navController.graph.findNode(key)?.label = ar
            }
            "en" -> {
                navController.graph.findNode(key)?.label = en
            }
            else -> {
                navController.graph.findNode(key)?.label = fr
            }
        }
    }

    /**
     * Acts on a pending shared-link path once. The path is cleared before checking, so it runs at
     * most once even if the target is gated off. Keywords are tested by substring in a fixed
     * order, and the first match wins and returns.
     */
    private fun handleSharedLink() {
        val data = SaveConfig.getPathData()
        if (data.isNotEmpty()) {
            SaveConfig.setPathData("")
            // The id is the path with "product" and every "/" removed; for example, "product/42"
            // becomes "42".
            if (data.contains("product")) {
                viewModel.requestProductDetails(
                    ProductDetailsRequestModel(
                        id = data.replace("product", "")
                            .replace("/", ""), false
                    )
                )
                return
            }
            // The cart opens with no condition.
            if (data.contains("cart")) {
                navController.navigate(
                    R.id.navigation_cart
                )
                return
            }
            // Checkout uses the same gate and request as notification type "16".
            if (data.contains("checkout")) {
                if (currentAddresses != null && isLogin && cartCount > 0) {

                    val request = CheckOutRequestModel(
                        currentAddresses?.id,
                        useWalletBalance = walletForced
                    )
                    viewModel.requestCheckOut(request)
                }
                return
            }
            // The referral, group cashback, butler ("aida") and orders paths use the same gates as
            // notification types "11", "14", "15" and "13".
            if (data.contains("referral")) {
                if (isReferralEnabled && isLogin)
                    navController.navigate(
                        R.id.action_to_referralFragment
                    )
                return
            }
            if (data.contains("group_cashback")) {
                if (groupCashback && isLogin) {
                    navController.navigate(
                        R.id.action_to_groupFragment
                    )
                }
                return
            }
            if (data.contains("aida")) {
                if (isButlerEnabled) {
                    val bundle = Bundle()
                    bundle.putInt(IntentKeys.CARTCOUNT, cartCount)
                    navController.navigate(
                        R.id.action_searchFragment_to_butlerFragment, bundle
                    )
                }
                return
            }
            if (data.contains("orders")) {
                if (isLogin)
                    navController.navigate(
                        R.id.action_accountFragment_to_myOrderFragment
                    )
                return
            }
            // The order id comes from stripping "rate" and slashes, so "rate/15" gives 15. A
            // non-numeric remainder is logged and nothing is opened, and logged-out users are
            // ignored.
            if (data.contains("rate")) {
                if (!isLogin) return
                try {
                    val id = data.replace("rate", "")
                        .replace("/", "")
                        .toInt()

                    viewModel.requestOrderDetails(GetOrderRequest(id = id))
                    return

                } catch (e: NumberFormatException) {
                    Timber.e("number format exception")
                }
            }
        }
    }

    /**
     * The stored notification is cleared synchronously before the activity stops, so a pending
     * notification does not outlive this visit. An activity ended by a new task (a tapped
     * notification) leaves it: the splash has just stored that notification for the next one.
     */
    override fun onStop() {
        if (!isFinishing) runBlocking {
            userLocalDataSource.saveNotification(null)
        }

        super.onStop()
    }

    /**
     * Shows the injected progress dialog for true and dismisses it for false; every Loading branch
     * in the response handlers uses it.
     */
    private fun loader(boolean: Boolean) {
        if (boolean)
            progressDialog.show()
        else
            progressDialog.dismiss()
    }

    /**
     * Disposes the analytics subscription so the stream no longer calls into this activity after
     * it is destroyed.
     */
    override fun onDestroy() {
        Timber.e("destroy main activity")
        sourceDisposable?.dispose()
        sourceDisposable = null
        super.onDestroy()
    }
}
