/*
 * Converts the story screen's arguments to and from a Bundle under the keys "position" and
 * "component". fromBundle reads exactly the keys that toBundle writes, so renaming a key on only
 * one side breaks the round trip.
 */
package com.lannezo.appetito.ui.newHome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lannezo.appetito.model.ComponentList

/**
 * Arguments of the story screen (destination storyFragment), the ones actionToStoryFragment
 * writes. position defaults to 0, but component has no default and must always be supplied.
 */
data class StoryFragmentArgs(
        val position: Int = 0,
        val component: Array<ComponentList>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("position", this.position)
    // The array is stored as Parcelables, which works only while ComponentList implements
    // Parcelable.
    result.putParcelableArray("component", this.component as Array<out Parcelable>)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoryFragmentArgs {
      // The bundle needs this class loader to rebuild the ComponentList objects.
      bundle.setClassLoader(StoryFragmentArgs::class.java.classLoader)
      val __position : Int
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        __position = 0
      }
      val __component : Array<ComponentList>?
      if (bundle.containsKey("component")) {
        // Each element is cast back to ComponentList, and an element of any other type throws
        // ClassCastException.
        __component = bundle.getParcelableArray("component")?.map { it as ComponentList }?.toTypedArray()
        if (__component == null) {
          throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no component, reading the arguments fails here instead of showing an empty story
        // list.
        throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
      }
      return StoryFragmentArgs(__position, __component)
    }
  }
}
