package com.lannezo.appetito.ui.product_details

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper.load
import dagger.hilt.android.AndroidEntryPoint

/**
 * One product image over the whole screen, started by UtilHelper.startFullViewActivity with the
 * image URL in IntentKeys.IMAGE. Back closes it.
 */
@AndroidEntryPoint
class FullViewActivity : Hilt_FullViewActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is a single image view, so it needs no layout of its own.
        val imageView = ImageView(this)
        imageView.setBackgroundColor(Color.BLACK)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        setContentView(imageView)
        imageView.load(intent.getStringExtra(IntentKeys.IMAGE))
    }
}
