package com.lannezo.appetito.di

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lannezo.appetito.databinding.ProgressLayoutBinding
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ActivityContext

/**
 * Bindings built on the current activity. Unscoped: every injected screen gets its own dialog.
 */
@Module
object ActivityModule {

    /**
     * The loading dialog that BaseFragment.loader shows and dismisses: progress_layout on a
     * transparent window, which the user cannot dismiss.
     */
    @Provides
    fun provideProgressBar(@ActivityContext context: Context): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(ProgressLayoutBinding.inflate(LayoutInflater.from(context)).root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        return dialog
    }

    @Provides
    fun provideFragmentManager(@ActivityContext context: Context): FragmentManager =
        (context as FragmentActivity).supportFragmentManager

}
