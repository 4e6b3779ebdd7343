package com.lannezo.appetito.ui.newHome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.FragmentStoryBinding
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper.load
import com.teresaholfeld.stories.StoriesProgressView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen stories of the home story strip (destination storyFragment, reached with
 * actionToStoryFragment(position, component)). The stories play one after another from the
 * tapped one, each for the configured stories speed; the right side skips, the left side goes
 * back. The action button opens the story's product, or the product list of its category,
 * sub-category, brand or list. After the last story, or on close, the screen pops.
 */
@AndroidEntryPoint
class StoryFragment : Hilt_StoryFragment(), StoriesProgressView.StoriesListener {

    private var _binding: FragmentStoryBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val args: StoryFragmentArgs by navArgs()
    private var current = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stories = args.component
        current = args.position.coerceIn(0, (stories.size - 1).coerceAtLeast(0))

        binding.stories.setStoriesCount(stories.size)
        // stories_speed from the config, in seconds, as the shop's slider reads it.
        binding.stories.setStoryDuration(SaveConfig.sliderSpeed * 1000)
        binding.stories.setStoriesListener(this)

        binding.skip.setOnClickListener { binding.stories.skip() }
        binding.reverse.setOnClickListener { binding.stories.reverse() }
        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
        binding.btStoryAction.setOnClickListener { openStory(stories[current]) }

        if (stories.isNotEmpty()) {
            showStory(stories[current])
            binding.stories.startStories(current)
        }
    }

    private fun showStory(story: ComponentList) {
        binding.ivStory.load(story.bigImage ?: story.image)
        binding.ivLogo.load(story.logo)
        binding.tvTitle.text = story.title ?: story.name
        if (story.actionText.isNullOrEmpty()) {
            binding.btStoryAction.visibility = View.GONE
        } else {
            binding.btStoryAction.visibility = View.VISIBLE
            binding.btStoryAction.text = story.actionText
        }
    }

    /**
     * The first target the story carries wins: product, then category, sub-category, brand and
     * list. The product list takes the target's name as its label.
     */
    private fun openStory(story: ComponentList) {
        val navController = findNavController()
        story.product?.let {
            navController.graph.findNode(R.id.productDetailsFragment)?.label = it.name
            navController.navigate(StoryFragmentDirections.actionToProductDetailsFragment(it))
            return
        }
        val direction = story.category?.id?.let {
            navController.graph.findNode(R.id.productFragment)?.label = story.category.name
            StoryFragmentDirections.actionToProductFragment(categoryId = it)
        } ?: story.subCategory?.id?.let {
            navController.graph.findNode(R.id.productFragment)?.label = story.subCategory.name
            StoryFragmentDirections.actionToProductFragment(subId = it)
        } ?: story.brand?.id?.let {
            navController.graph.findNode(R.id.productFragment)?.label = story.brand.name
            StoryFragmentDirections.actionToProductFragment(brandId = it)
        } ?: story.list?.id?.let {
            navController.graph.findNode(R.id.productFragment)?.label = story.list.name
            StoryFragmentDirections.actionToProductFragment(listId = it)
        }
        direction?.let { navController.navigate(it) }
    }

    override fun onNext() {
        current += 1
        showStory(args.component[current])
    }

    override fun onPrev() {
        if (current > 0) current -= 1
        showStory(args.component[current])
    }

    override fun onComplete() {
        findNavController().popBackStack()
    }

    override fun onPause() {
        super.onPause()
        _binding?.stories?.pause()
    }

    override fun onResume() {
        super.onResume()
        _binding?.stories?.resume()
    }

    override fun onDestroyView() {
        binding.stories.destroy()
        _binding = null
        super.onDestroyView()
    }
}
