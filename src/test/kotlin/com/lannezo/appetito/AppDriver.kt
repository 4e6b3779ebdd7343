package com.lannezo.appetito

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.lannezo.appetito.stub.BackendStub
import com.lannezo.appetito.ui.splash.SplashActivity
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Locale
import java.util.UUID
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's geocoder (robolectric.properties puts it in place of Robolectric's, which answers nothing unless each
 * instance is told): it knows the one place the device is at, [place], by its position and by its name.
 */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var place: Address? = null

        @JvmStatic
        @Implementation
        fun isPresent(): Boolean = true
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOfNotNull(place).take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        listOfNotNull(place?.takeIf { locationName.isNotBlank() && it.getAddressLine(0).contains(locationName, ignoreCase = true) }).take(maxResults)
}

/**
 * The device's web view (robolectric.properties puts it in place of Robolectric's, which only records the URL): each
 * URL the app loads is queued for [AppDriver.settle], which plays the page load to the view's client.
 */
@Implements(WebView::class)
class DeviceWebView : ShadowWebView() {
    companion object {
        val loads = mutableListOf<Pair<WebView, String>>()
    }

    @RealObject
    private lateinit var view: WebView

    @Implementation
    public override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        loads += view to url
    }
}

/** The application whose test last started with an empty snackbar queue. */
private var snackbarsOf: App? = null

/** The backend stand-in, one per test JVM, with the app's API hosts pointed at it. */
object Backend {
    val stub: BackendStub by lazy { BackendStub.start(0).useAsAppBackend() }
}

/**
 * Drives the app under Robolectric as a device would: the launcher intent, each activity the app starts in turn,
 * the main looper and the clock run while the app works, taps and typing on what the screen shows.
 */
class AppDriver {
    val backend: BackendStub = Backend.stub
    val app: App get() = ApplicationProvider.getApplicationContext()
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    /** Intents the app started for other apps (share sheets, browsers, dialers), oldest first. */
    val sentOut = mutableListOf<Intent>()
    /** The activity each started one was started from, to hand its result back to. */
    private val starters = mutableMapOf<Activity, Activity>()

    init {
        DeviceWebView.loads.clear()
        // Material's snackbar queue is one per JVM and its timeouts ran on an earlier test's looper: a new
        // device (test) starts with an empty queue, so a snackbar left from the last one can't hold back its own
        if (snackbarsOf !== app) {
            snackbarsOf = app
            ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null)
        }
    }

    /** The activity on top: the newest one not finished. */
    val activity: Activity get() = controllers.map { it.get() }.last { !it.isFinishing && !it.isDestroyed }
    private fun topOrNull(): Activity? = controllers.map { it.get() }.lastOrNull { !it.isFinishing && !it.isDestroyed }

    /**
     * The device: location and notification permissions as [granted], HMS Core installed (the map and location
     * steps run on the Huawei branch: Google Play services can't run here), location on at [lat], [lon], and a
     * geocoder that names the place there ([place]).
     */
    fun device(granted: Boolean = true, lat: Double = 40.0, lon: Double = -30.0, place: String = "Quay street 5, Portville"): AppDriver {
        val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.POST_NOTIFICATIONS)
        if (granted) shadowOf(app).grantPermissions(*perms) else shadowOf(app).denyPermissions(*perms)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.huawei.hwid"
            applicationInfo = ApplicationInfo().apply { packageName = "com.huawei.hwid" }
        })
        val lm = app.getSystemService(LocationManager::class.java)
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(lm).setProviderEnabled(provider, true)
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat; longitude = lon; accuracy = 5f; time = System.currentTimeMillis()
            })
        }
        DeviceGeocoder.place = Address(Locale.getDefault()).apply { latitude = lat; longitude = lon; setAddressLine(0, place) }
        return this
    }

    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, SplashActivity::class.java.name)): AppDriver {
        // a device has an ANDROID_ID (Robolectric's starts empty); one per test keeps guest carts apart
        if (Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) == null)
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString().take(16))
        startProviders()
        start(intent)
        return this
    }

    /**
     * The platform's part when the app's process starts: the manifest's content providers are created, and
     * FirebaseInitProvider sets up Firebase (FirebaseMessaging.getInstance() needs it). Robolectric creates none.
     */
    private fun startProviders() {
        if (com.google.firebase.FirebaseApp.getApps(app).any { it.applicationContext === app }) return
        // Firebase keeps an earlier test's app and token cache in static fields
        com.google.firebase.FirebaseApp.clearInstancesForTest()
        ReflectionHelpers.setStaticField(com.google.firebase.messaging.FirebaseMessaging::class.java, "store", null)
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider::class.java,
            "${app.packageName}.firebaseinitprovider")
    }

    private fun start(intent: Intent, from: Activity? = null) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers += c
        from?.let { starters[c.get()] = it }
        // the window manager's part: the activity's window is shown (under Robolectric it stays GONE,
        // and drawables such as the splash GIF never run)
        c.get().window.decorView.parent?.let {
            ReflectionHelpers.callInstanceMethod<Any>(it, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        }
    }

    /** Runs the main looper (advancing the clock) and the activities the app starts until [done] or the timeout. */
    fun settle(timeoutMs: Long = 4000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            var cleared = emptyList<Activity>()
            shadowOf(app).nextStartedActivity?.let {
                // an activity takes a moment to come up: what the app just handed to other threads (a disk write) lands first
                if (it.component == null) sentOut += it else {
                    Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
                    // a new task started clear (a tapped notification, a restart) ends the old one's activities once it is up
                    if (it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
                        cleared = controllers.map { c -> c.get() }.filterNot { a -> a.isFinishing }.onEach { a -> a.finish() }
                    start(it, topOrNull())
                }
            }
            for (c in controllers.toList()) {
                val a = c.get()
                if (a.isFinishing && !a.isDestroyed && a !in cleared) c.pause().stop().destroy().also { handBack(a) }
            }
            while (DeviceWebView.loads.isNotEmpty()) DeviceWebView.loads.removeAt(0).let { (web, url) -> loadPage(web, url) }
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /**
     * The web view's part in loading [url] into [web]: its client hears that the page started; a page of the stand-in
     * (its gateway) is fetched and finishes, and where it sends the browser on (its refresh) the client is
     * asked first and that page loads unless the client takes it; an address not reachable here fails, then finishes.
     */
    private fun loadPage(web: WebView, url: String) {
        val client = shadowOf(web).webViewClient ?: WebViewClient()
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        client.onPageStarted(web, url, null)
        val page = if (url.startsWith(backend.baseUrl())) runCatching { URL(url).readText() }.getOrNull() else null
        if (page == null) client.onReceivedError(web, request, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onPageFinished(web, url)
        val next = page?.let { Regex("http-equiv=\"refresh\" content=\"\\d+;url=([^\"]+)\"").find(it)?.groupValues?.get(1) } ?: return
        val on = object : WebResourceRequest by request { override fun getUrl(): Uri = Uri.parse(next) }
        if (!client.shouldOverrideUrlLoading(web, on)) loadPage(web, next)
    }

    /** As the system does: an activity started for a result hands its result to the one that started it. */
    private fun handBack(a: Activity) {
        val from = starters.remove(a)?.takeUnless { it.isDestroyed } ?: return
        val instrumentation = shadowOf(InstrumentationRegistry.getInstrumentation())
        val target = runCatching {
            ReflectionHelpers.callInstanceMethod<Any>(instrumentation, "getTargetAndRequestCodeForIntent", ClassParameter.from(Intent::class.java, a.intent))
        }.getOrNull() ?: return
        if (ReflectionHelpers.getField<Int>(target, "requestCode") >= 0)
            shadowOf(from).receiveResult(a.intent, shadowOf(a).resultCode, shadowOf(a).resultIntent)
    }

    /** Settles until an activity of [cls] is on top. */
    fun <A : Activity> waitFor(cls: Class<A>, timeoutMs: Long = 8000): A {
        check(settle(timeoutMs) { cls.isInstance(activity) }) { "expected ${cls.simpleName}, on ${activity.javaClass.simpleName}: ${texts()}" }
        @Suppress("UNCHECKED_CAST")
        return activity as A
    }

    /** Settles until [text] shows. */
    fun waitForText(text: String, timeoutMs: Long = 8000): AppDriver {
        check(settle(timeoutMs) { texts().any { it.contains(text) } }) { "\"$text\" not shown; the screen has ${texts()}" }
        return this
    }

    /** Settles until the current fragment of the main nav host is a [cls]. */
    fun <F : Fragment> waitForFragment(cls: Class<F>, timeoutMs: Long = 8000): F {
        check(settle(timeoutMs) { cls.isInstance(topFragment()) }) { "expected ${cls.simpleName}, showing ${topFragment()?.javaClass?.simpleName}: ${texts()}" }
        @Suppress("UNCHECKED_CAST")
        return topFragment() as F
    }

    /** The screen on top: a shown dialog fragment, else the nav host's current fragment, else the newest fragment. */
    fun topFragment(): Fragment? {
        val fm = (activity as? FragmentActivity)?.supportFragmentManager ?: return null
        dialogFragment()?.let { return it }
        val host = fm.fragments.firstOrNull { it is NavHostFragment }
        return host?.childFragmentManager?.primaryNavigationFragment ?: host?.childFragmentManager?.fragments?.lastOrNull()
            ?: fm.fragments.lastOrNull { it.isAdded && it.javaClass.name.startsWith("com.lannezo") }
    }

    /** The windows a person sees, the newest first: a shown dialog, then the activity. */
    fun roots(): List<View> {
        val views = mutableListOf<View>()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) dialog.window?.decorView?.let { views += it }
        views += activity.window.decorView
        return views
    }

    private fun shown(v: View): Boolean {
        var p: View? = v
        while (p != null) {
            if (p.visibility != View.VISIBLE) return false
            p = p.parent as? View
        }
        return true
    }

    private fun walk(v: View, out: MutableList<View>) {
        if (!shown(v)) return
        out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), out)
    }

    fun views(): List<View> = roots().flatMap { r -> mutableListOf<View>().also { walk(r, it) } }

    /** The texts on the screen, hints of empty fields included. */
    fun texts(): List<String> = views().filterIsInstance<TextView>()
        .mapNotNull { tv -> tv.text?.toString()?.takeIf { it.isNotBlank() } ?: tv.hint?.toString()?.takeIf { it.isNotBlank() } }

    /** The shown view with the resource id [idName] (R.id.[idName]) or, failing that, the text [idName]. */
    fun find(idName: String): View {
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return views().firstOrNull { id != 0 && it.id == id }
            ?: views().filterIsInstance<TextView>().firstOrNull { it.text?.toString() == idName }
            ?: views().filterIsInstance<TextView>().firstOrNull { it.text?.toString()?.contains(idName) == true }
            ?: error("nothing shown as \"$idName\"; the screen has ${texts()}")
    }

    fun <V : View> find(idName: String, cls: Class<V>): V = cls.cast(find(idName))

    fun tap(idName: String): AppDriver = tap(find(idName), idName)

    /** Taps the shown view [view] (one of several alike, such as a list's row), as [tap] by id or text does. */
    fun tap(view: View, idName: String = view.toString()): AppDriver {
        var v: View? = view
        while (v != null && !v.isClickable && !(v is CompoundButton)) v = v.parent as? View
        check(v != null) { "\"$idName\" is not tappable" }
        reachable(v, idName)
        // a check box or radio button toggles without a click listener, and performClick then says false
        check(v.performClick() || v is CompoundButton) { "\"$idName\" is not tappable" }
        settle(300)
        return this
    }

    fun type(idName: String, text: String): AppDriver {
        val field = find(idName, EditText::class.java)
        reachable(field, idName)
        field.setText(text)
        settle(200)
        return this
    }

    /**
     * What a person can reach: scrolled into view, [v] lies inside its window with a non-zero size and shows
     * something (a text, a picture, a background or a shown child that does).
     */
    private fun reachable(v: View, idName: String) {
        waitOutLoader(v, "\"$idName\"")
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect()
        check(v.width > 0 && v.height > 0 && v.getGlobalVisibleRect(seen) && !seen.isEmpty) {
            "\"$idName\" is not on the screen (${v.width}x${v.height} px, seen $seen)"
        }
        check(showsSomething(v)) { "\"$idName\" shows nothing" }
    }

    /**
     * A shown dialog that can't be cancelled (the loader) takes the touches and keys meant for the windows under it
     * ([under]'s, or any), so a person waits until it goes.
     */
    private fun waitOutLoader(under: View?, what: String) {
        val cover = ShadowDialog.getLatestDialog()
            ?.takeIf { it.isShowing && !shadowOf(it).isCancelable && under?.rootView !== it.window?.decorView } ?: return
        check(settle(8000) { !cover.isShowing }) { "$what waits on the loader: ${texts()}" }
    }

    private fun showsSomething(v: View): Boolean = v.width > 0 && v.height > 0 && v.visibility == View.VISIBLE && (
        (v is TextView && !(v.text.isNullOrBlank() && v.hint.isNullOrBlank())) ||
            (v is ImageView && v.drawable != null) || v.background != null ||
            (v is ViewGroup && (0 until v.childCount).any { showsSomething(v.getChildAt(it)) }))

    /** Presses the device's Back key: down and up to the top window, where the focused view may take it first. */
    fun back(): AppDriver {
        waitOutLoader(null, "Back")
        val window = roots().first()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle(300)
        return this
    }

    /**
     * Logs in from the main screen as a person would: Account tab, the log-in card's phone field ([phone] without
     * the dial code, e.g. "100000123"), send, the code the stand-in sent, the terms (asked of a new user only),
     * verify. Returns on the home tab, logged in.
     */
    fun signIn(phone: String): AppDriver {
        waitFor(com.lannezo.appetito.ui.MainActivity::class.java, 15000)
        tap("navigation_account")
        val dial = { views().firstOrNull { it.id == app.resources.getIdentifier("tv_code", "id", app.packageName) } as? TextView }
        check(settle(8000) { topFragment() is com.lannezo.appetito.ui.account.AccountFragment && !dial()?.text.isNullOrEmpty() }) {
            "no log-in card: ${texts()}"
        }
        val full = dial()!!.text.toString() + phone
        type("et_mobile", phone)
        tap("iv_login")
        waitForFragment(com.lannezo.appetito.ui.verification.VerificationFragment::class.java)
        type("et_code", backend.state().lastSmsCode(full) ?: error("no code sent to $full"))
        if (views().any { it.id == app.resources.getIdentifier("radio_terms", "id", app.packageName) }) tap("radio_terms")
        tap("bt_verify")
        val editProfile = app.resources.getIdentifier("tv_edit_profile", "id", app.packageName)
        check(settle(8000) { topFragment() is com.lannezo.appetito.ui.account.AccountFragment && views().any { it.id == editProfile } }) {
            "not logged in: ${texts()}"
        }
        tap("navigation_home")
        waitForFragment(com.lannezo.appetito.ui.newHome.HomeFragment::class.java)
        return this
    }

    /** Draws the window to a PNG (the top dialog if one shows). */
    fun picture(file: File) {
        val root = roots().first()
        val w = root.width.coerceAtLeast(1)
        val h = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A dialog fragment shown by the top activity, if any. */
    fun dialogFragment(): DialogFragment? = (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        all(fm.fragments).filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
    }
}
