package com.lannezo.appetito.util

import android.graphics.Bitmap
import com.squareup.picasso.Transformation
import timber.log.Timber

object ImageTransform {

    /**
     * Caps bitmaps at 512x512 by default while keeping their aspect ratio.
     */
    fun transfer(maxWidth: Int = 512, maxHeight: Int = 512): Transformation {
        return object : Transformation {
            override fun transform(source: Bitmap): Bitmap {
                var result = source
                try {
                    result = scaleBitmap(source, maxWidth, maxHeight)
                    // Picasso requires the source to be recycled when a new bitmap is returned; an
                    // unscaled source must stay alive.
                    if (!source.isRecycled && !source.sameAs(result)) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle()
                    }

                } catch (ex: Exception) {
                    // On failure the original source is returned unchanged.
                    Timber.e(ex)

                }

                return result
            }

            override fun key(): String {
                return "transformation" + " desiredWidth" + maxWidth + " desiredHeight" + maxHeight
            }
        }
    }

    /**
     * Only shrinks, never enlarges. Examples: 2000x1000 gives 512x256, and 1000x2000 gives
     * 256x512.
     */
    fun scaleBitmap(bm: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bm.width
        val height = bm.height

        if (maxWidth < width || maxHeight < height) {
            //Need to scale image

            val scaledWidth: Int
            val scaledHeight: Int

            if (width > height) {
                //Set fixed with and set height based on proportion
                scaledWidth = maxWidth
                val widthFloat = width.toFloat()
                val diff = widthFloat / scaledWidth.toFloat()
                // Example with 600x100: diff = 600/512 = 1.171875, and 100/1.171875 = 85.3,
                // truncated to 85.
                scaledHeight = (height/diff).toInt()
            } else if (height > width) {
                //Set fixed height and set with based on proportion
                scaledHeight = maxHeight
                val heightFloat = height.toFloat()
                val diff = heightFloat / scaledHeight.toFloat()
                scaledWidth = (width/diff).toInt()

            } else {
                // A square source takes both limits directly.
                scaledWidth = maxWidth
                scaledHeight = maxHeight
            }
            //Create scaled bitmap
            return Bitmap.createScaledBitmap(bm, scaledWidth, scaledHeight, true)
        } else {
            //Image is already smaller than the required max size
            return bm
        }

    }

}
