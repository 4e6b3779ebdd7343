/*
 * Collects app-wide helpers on one stateless object: launching the app's screens and store pages,
 * styled snackbars, date formatting and parsing, dp conversion, reverse geocoding, image loading
 * and passing results between navigation destinations. Each helper reads what it needs from its
 * receiver Context, View or Fragment. The screen launchers all build an explicit Intent, add
 * extras, run cleanAll only when cleanTop is true, and then call startActivity. The navigation
 * helpers write a value into the previous back stack entry and read it from the current one, so
 * the writer must run on the destination being left and the reader on the one being returned to.
 */
package com.lannezo.appetito.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lannezo.appetito.R
import com.lannezo.appetito.model.AppVersion
import com.lannezo.appetito.ui.MainActivity
import com.lannezo.appetito.ui.check_permission.CheckPermissionActivity
import com.lannezo.appetito.ui.login.LoginActivity
import com.lannezo.appetito.ui.product_details.FullViewActivity
import com.lannezo.appetito.ui.splash.SplashActivity
import com.lannezo.appetito.ui.tutorials.TutorialsActivity
import com.lannezo.appetito.ui.update.UpdateActivity
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

object UtilHelper {
    /**
     * Tries the store app first through the market scheme; if no activity handles it, falls back
     * to the web page for the same package id, which a browser can open. An
     * ActivityNotFoundException from the fallback call is not caught and reaches the caller.
     */
    fun Context.startGooglePlay() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lannezo.appetito")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.lannezo.appetito")
                )
            )
        }
    }

    /**
     * Opens the store page as a web link; if no activity can handle it, the exception is swallowed
     * and nothing happens.
     */
    fun Context.startAppGallery() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://appgallery.huawei.com/app/APPGALLERY_APP_ID")
                )
            )
        } catch (e: ActivityNotFoundException) {

        }
    }

    /**
     * Sets the JVM default locale and pushes a new Configuration carrying that locale into this
     * Context's resources, so strings loaded from these resources afterwards follow lang; views
     * already inflated keep their text until they reload it.
     */
    fun Context.setLocale(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
    }


    /**
     * With cleanTop false the new screen is simply pushed on the current task; with true, cleanAll
     * makes it the only screen left.
     */
    fun Context.startMainActivity(cleanTop: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    fun Context.startSplashActivity(cleanTop: Boolean) {
        val intent = Intent(this, SplashActivity::class.java)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    fun Context.startTutorialActivity(cleanTop: Boolean) {
        val intent = Intent(this, TutorialsActivity::class.java)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    /**
     * The cart count travels under IntentKeys.CART so the permission screen can read it back.
     */
    fun Context.startPermissionActivity(cleanTop: Boolean, cartItemsCount: Int) {
        val intent = Intent(this, CheckPermissionActivity::class.java)
        intent.putExtra(IntentKeys.CART, cartItemsCount)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    /**
     * appVersion is stored as an extra as given; a null value is stored as a null extra rather
     * than being skipped.
     */
    fun Context.startUpdateActivity(cleanTop: Boolean, appVersion: AppVersion?) {
        val intent = Intent(this, UpdateActivity::class.java)
        intent.putExtra(IntentKeys.UPDATE, appVersion)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    /**
     * Both extras are always written, so with the defaults the receiving screen sees a null
     * message and fromHome false.
     */
    fun Context.startValidateLocationActivity(cleanTop: Boolean, message: String? = null, fromHome: Boolean = false) {
        val intent = Intent(this, ValidateLocationActivity::class.java)
        intent.putExtra(IntentKeys.MESSAGE, message)
        intent.putExtra(IntentKeys.FROMHOME, fromHome)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    fun Context.startFullViewActivity(cleanTop: Boolean, image: String? = null) {
        val intent = Intent(this, FullViewActivity::class.java)
        intent.putExtra(IntentKeys.IMAGE, image)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)
    }

    fun Context.startLoginActivity(cleanTop: Boolean) {
        val intent = Intent(this, LoginActivity::class.java)
        if (cleanTop) {
            intent.cleanAll()
        }
        startActivity(intent)

    }

    /**
     * CLEAR_TASK only works together with NEW_TASK; the pair empties the current task so the
     * target becomes its root and Back leaves the app instead of returning to earlier screens.
     */
    fun Intent.cleanAll() {
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    /**
     * The view only supplies the window token, so any view in the window that owns the keyboard
     * can be passed.
     */
    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Empty messages show nothing. The long duration is replaced with 3000 ms, the text is
     * restyled through the Material snackbar_text view, and the bar moves to the top only when its
     * parent hands it FrameLayout params; otherwise it stays at its default position.
     */
    fun View.showSnackBar(message: String) {
        if (!TextUtils.isEmpty(message)) {
            val bar = Snackbar.make(this, message, Snackbar.LENGTH_LONG).setDuration(3000) // snack bar duration
            val snackBar = bar as Snackbar
            val textColor = Color.WHITE // snack bar action text color
            snackBar.setActionTextColor(textColor)
            val snackBarView = snackBar.view
            val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)

            textView.setTextColor(ContextCompat.getColor(context, R.color.text_main_color)) // snack bar text color
            TextViewCompat.setTextAppearance(textView, R.style.textFontBoldStyle)

            (snackBarView.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
                lp.gravity = Gravity.TOP  // snack bar gravity
                snackBarView.layoutParams = lp
            }

            snackBarView.setBackgroundResource(R.drawable.background_country) //snack bar background
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            snackBar.show() //show the snack bar
        }
    }

    /**
     * Builds a snackbar with empty text and inserts the inflated custom_snack_bar layout at index
     * 0 of the SnackbarLayout, ahead of the default content; the transparent background and zero
     * padding leave all visible styling to the custom view. resId must name a string resource,
     * since getString resolves it.
     */
    fun View.showCustomSnackBar(resId: Int) {
        val snackBar = Snackbar.make(this, "", Snackbar.LENGTH_LONG) // snack bar duration
        val customView = LayoutInflater.from(context).inflate(R.layout.custom_snack_bar, null)

        // The cast requires the Material snackbar view to be a SnackbarLayout; any other view type
        // throws ClassCastException.
        val layout = snackBar.view as Snackbar.SnackbarLayout
        customView.findViewById<TextView>(R.id.tv_snack).text = context.getString(resId)
        snackBar.view.setBackgroundColor(Color.TRANSPARENT)
        layout.setPadding(0, 0, 0, 0)
        layout.addView(customView, 0)

        (snackBar.view.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
            lp.gravity = Gravity.TOP
            // Top gravity is applied only when the parent uses FrameLayout params; otherwise the
            // bar keeps its default placement.
            snackBar.view.layoutParams = lp
        }
        snackBar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE

        snackBar.show() //show the snack bar
    }

    /**
     * Same styling as showSnackBar, but keeps the default long duration and bottom position and
     * uses a plain white background.
     */
    fun View.showStorySnackBar(message: String) {
        if (!TextUtils.isEmpty(message)) {
            val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_LONG) // snack bar duration
            val textColor = Color.WHITE // snack bar action text color
            snackBar.setActionTextColor(textColor)
            val snackBarView = snackBar.view
            val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)

            textView.setTextColor(ContextCompat.getColor(context, R.color.text_main_color)) // snack bar text color
            TextViewCompat.setTextAppearance(textView, R.style.textFontBoldStyle)

            snackBarView.setBackgroundResource(R.color.white)
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            snackBar.show() //show the snack bar
        }
    }

    /**
     * A null receiver is ignored, so callers can pass an optional view without checking it first.
     */
    fun View?.show() {
        if (this == null) return
        this.visibility = View.VISIBLE
    }

    fun View?.gone() {
        if (this == null) return
        this.visibility = View.GONE
    }


    /**
     * SimpleDateFormat uses the device time zone and English names. An invalid pattern throws
     * inside the try, is logged, and the caller gets Unit's string form instead of a formatted
     * date.
     */
    fun getCompleteDate(timeStamp: Long, format: String): String {
        return try {
            val sdf = SimpleDateFormat(format, Locale.ENGLISH)
            sdf.format(Date(timeStamp))
        } catch (e: Exception) {
            Timber.e(e)
            Unit.toString()
        }
    }

    /**
     * Expects year-month-day with dashes and parses in the device default locale; text that does
     * not match yields null after the stack trace is printed.
     */
    fun getDate(dateString: String): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        return try {
            sdf.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }

    }

    fun getTimeStamp(
        date: String,
        formt: String
    ): Long { // returns seconds since the epoch, 0 if the date can't be parsed
        // The formatter is built before the try, so an invalid pattern throws
        // IllegalArgumentException to the caller instead of returning 0.
        val sdf = SimpleDateFormat(formt, Locale.ENGLISH)

        return try {
            val mDate = sdf.parse(date)

            // Integer division drops the remainder: a parsed time of 1999 ms yields 1.
            mDate.time / 1000

        } catch (e: ParseException) {

            Timber.d("invalid date ")
            0
        }

    }

    /**
     * applyDimension multiplies by the display density and toInt truncates: 10 dp at density 2.75
     * gives 27.5, returned as 27.
     */
    fun Context.dpToPx(valueInDp: Float): Int {
        val metrics = resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics).toInt()
    }

    /**
     * This and getCurrentDateTime read the current time in the device time zone with English
     * formatting, in day-month-year order.
     */
    fun getCurrentDate(): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val date = Date()

        return sdf.format(date)
    }

    fun getCurrentDateTime(): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ENGLISH)
        val date = Date()

        return sdf.format(date)
    }

    fun Context.getServiceId(): String {
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        return androidId
    }

    /**
     * True only when HmsGmsUtil reports GMS as unavailable and HMS as available; a device with
     * both services counts as false.
     */
    fun Context.checkHuaweiMobile(): Boolean {
        return (!HmsGmsUtil.isGmsAvailable(this) && HmsGmsUtil.isHmsAvailable(this))
    }


    /**
     * The cast requires the parent to supply margin-capable layout params, otherwise it throws
     * ClassCastException. Values are pixels, so dp amounts need dpToPx first; requestLayout makes
     * the new margins take effect.
     */
    fun View.setMargins(l: Int, t: Int, r: Int, b: Int) {
        val p = layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(l, t, r, b)
        requestLayout()
    }


    fun getPixelValue(context: Context, dimenId: Int): Int {
        val resources: Resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Registers a TextWatcher that forwards only the final text after each change; the other two
     * callbacks do nothing. Every call adds another watcher, so calling it twice on one field
     * fires both functions.
     */
    fun EditText.afterTextChanged(function: (String) -> Unit) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable reaches function as the string "null", because toString on a
                // nullable receiver returns that.
                function.invoke(editable.toString())
            }
        })
    }


    /**
     * Wraps the send intent in a chooser so the user picks the target app each time; a null text
     * is stored as a null extra.
     */
    fun Context.shareText(text: String?) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        this.startActivity(Intent.createChooser(intent, "Share with:"))
    }


    /**
     * Reverse-geocodes the point to at most one address. If either coordinate is null or the
     * geocoder finds nothing, the result stays the not_known string; any exception, including the
     * IOException the geocoder raises when no network or backend is available, yields not_support.
     */
    fun Context.getCompleteAddressString(
        LATITUDE: Double?,
        LONGITUDE: Double?
    ): String? {
        var strAdd = getString(R.string.not_known)
        val geocoder = Geocoder(this, Locale.getDefault())
        try {
            var addresses: List<Address>? = null
            if (LATITUDE != null && LONGITUDE != null) {
                addresses = geocoder.getFromLocation(
                    LATITUDE, LONGITUDE, 1
                )
            }
            if (!addresses.isNullOrEmpty()) {
                val returnedAddress = addresses[0]
                val strReturnedAddress = StringBuilder("")
                for (i in 0..returnedAddress.maxAddressLineIndex) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                }
                strAdd = strReturnedAddress.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            strAdd = getString(R.string.not_support)
        }
        return strAdd
    }


    /**
     * Reads a value that setNavigationResult on the screen above stored in this destination's
     * saved state; null when the key is absent or there is no current entry. T is not checked, so
     * a type mismatch fails where the value is used.
     */
    fun <T> Fragment.getNavigationResult(key: String) =
        findNavController().currentBackStackEntry?.savedStateHandle?.get<T>(key)


    /**
     * The LiveData is backed by the same saved state key, so an observer receives a value stored
     * before or after it started observing.
     */
    fun <T> Fragment.getNavigationResultLiveData(key: String): MutableLiveData<T>? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }


    /**
     * Writes into the previous entry, the screen shown once this one pops; if there is no previous
     * entry nothing is stored.
     */
    fun <T> Fragment.setNavigationResult(result: T, key: String) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
    }

    /**
     * Picks the loader by URL suffix and API level: above API 23 Glide loads the URL, as an
     * animated GIF when it ends with "gif", with a 60000 ms timeout, a progress placeholder and
     * full disk caching; on API 23 and lower Picasso loads it through ImageTransform.transfer(). A
     * null URL shows the default image directly.
     */
    fun ImageView.load(resUrl: String?) {
        if (resUrl != null && resUrl.endsWith("gif")) {

            // The comparison is strict, so API 23 itself takes the Picasso branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Glide.with(context)
                    .asGif()
                    .load(resUrl)
                    .timeout(60 * 1000)
                    .placeholder(R.drawable.progress_animation)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.ic_default_image)
                    .into(this)

            } else {
                Picasso.get().load(resUrl).transform(ImageTransform.transfer())
                    .error(R.drawable.ic_default_image)
                    .placeholder(R.drawable.ic_default_image)
                    .into(this)
            }

        } else {

            resUrl?.let {

                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    Glide.with(context)
                        .load(resUrl)
                        .timeout(60 * 1000)
                        .placeholder(R.drawable.progress_animation)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_default_image)
                        .into(this)

                } else {
                    Picasso.get().load(resUrl).transform(ImageTransform.transfer())
                        .error(R.drawable.ic_default_image)
                        .placeholder(R.drawable.ic_default_image)
                        .into(this)
                }
            } ?: run {
                setImageResource(R.drawable.ic_default_image)
            }
        }
    }

    /**
     * layId serves for both the closed spinner and the dropdown rows. The adapter is built on
     * applicationContext and keeps the given list, so later changes to it appear only after
     * notifyDataSetChanged.
     */
    fun Context.setSpinnerAdapter(spinner: Spinner, list: ArrayList<String>, layId: Int) {
        val adapter = ArrayAdapter(applicationContext, layId, list)
        adapter.setDropDownViewResource(layId)
        spinner.adapter = adapter
    }

    /**
     * Stores data on the previous entry and, by default, pops back to it so that screen can read
     * the value with getBackStackData.
     */
    fun <T> Fragment.setBackStackData(key: String, data: T, doBack: Boolean = true) {
        findNavController().previousBackStackEntry?.savedStateHandle?.set(key, data)
        if (doBack)
            findNavController().popBackStack()
    }

    /**
     * Observes with viewLifecycleOwner, so it must be called once the fragment's view exists and
     * stops delivering when that view is destroyed; result runs on each change, and once for a
     * value that was already set.
     */
    fun <T> Fragment.getBackStackData(key: String, result: (T) -> Unit) {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
            ?.observe(viewLifecycleOwner) {
                result(it)
            }
    }

    /**
     * getColor with a theme argument needs API 23 or higher. Both button helpers change colors,
     * stroke and isEnabled together so the button's look always matches its state.
     */
    fun MaterialButton.enableButton() {
        this.setBackgroundColor(this.context.resources.getColor(R.color.colorPrimary, null))
        this.setTextColor(this.context.resources.getColor(R.color.white, null))
        this.strokeWidth = 0
        this.isEnabled = true
    }

    fun MaterialButton.disableButton() {
        this.setBackgroundColor(this.context.resources.getColor(R.color.cart_gray, null))
        this.setTextColor(this.context.resources.getColor(R.color.black, null))
        this.strokeWidth = 0
        this.isEnabled = false
    }
}
