/*
 * Shows the FragmentTrackOrderBinding layout and swallows every key press on it, so the screen is
 * left only through its btTrack button. That button first sets the shared
 * BaseFragment.isOrderCreated flag and then navigates with actionTrackFragmentToAccountFragment.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.lannezo.appetito.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.databinding.FragmentTrackOrderBinding
import com.lannezo.appetito.ui.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackOrderFragment : Hilt_TrackOrderFragment() {

  private var _binding: FragmentTrackOrderBinding? = null
  /**
   * This getter throws NullPointerException if it is read before onCreateView or after
   * onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentTrackOrderBinding.inflate(inflater, container, false)
    // An OnKeyListener receives key events only while its view holds focus, so the root is made
    // focusable in touch mode and given focus first.
    binding.root.isFocusableInTouchMode = true
    binding.root.requestFocus()
    // Consume every key event, including back, on this screen
    binding.root.setOnKeyListener { _, _, _ ->
      return@setOnKeyListener true
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.btTrack.setOnClickListener {
      // The flag is set before navigate() so that it is already true while the destination is
      // being created.
      BaseFragment.isOrderCreated = true
      findNavController().navigate(TrackOrderFragmentDirections.actionTrackFragmentToAccountFragment())
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The binding is dropped because the fragment can outlive its view, for example while it sits
    // on the back stack.
    _binding = null
  }
}
