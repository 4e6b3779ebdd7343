package com.lannezo.appetito.ui.newHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.lannezo.appetito.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The stories as a full-screen dialog. It takes the same arguments as StoryFragment
 * (StoryDialogFragmentArgs: position, component) and shows a StoryFragment with them as its only
 * child; closing the stories pops this dialog.
 */
@AndroidEntryPoint
class StoryDialogFragment : Hilt_StoryDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A fixed id, so a restored child finds its container again.
        return FragmentContainerView(requireContext()).apply { id = R.id.story_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On re-creation the child fragment manager restores the story screen itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, StoryFragment().apply { arguments = this@StoryDialogFragment.arguments })
                .commit()
        }
    }
}
