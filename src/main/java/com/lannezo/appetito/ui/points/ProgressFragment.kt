/*
 * Renders the user's points-level screen from the responses that ProgressViewModel publishes. The
 * view model's getPointProgress stream feeds onProgressResponse. Successful payloads go to
 * updateUi, which fills the levels list, texts, colours and the circular progress. Loading states
 * go to loader. The nullable _binding is the only view state this class holds. It is set in
 * onCreateView and cleared in onDestroyView, and all view access goes through the non-null binding
 * getter in between.
 */
package com.lannezo.appetito.ui.points

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentProgressBinding
import com.lannezo.appetito.model.PointProgressBean
import com.lannezo.appetito.ui.points.adapter.PointLevelsAdapter
import com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProgressFragment : Hilt_ProgressFragment() {

    private val viewModel: ProgressViewModel by viewModels()
    private var _binding: FragmentProgressBinding? = null
    /**
     * The !! throws if this is read before onCreateView or after onDestroyView, so use it only
     * while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * The adapter belongs to the fragment, not the view, so it outlives each view and is reused
     * when the view is recreated.
     */
    @Inject
    lateinit var pointLevelsAdapter: PointLevelsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped so that the old RecyclerView and
        // the longer-lived adapter stop referencing each other.
        binding.rvLevel.adapter = null
        _binding = null
    }

    private fun observes() {
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, which matches
        // the lifetime of _binding.
        viewModel.getPointProgress.observe(viewLifecycleOwner, ::onProgressResponse)
    }

    private fun init() {
        binding.rvLevel.adapter = pointLevelsAdapter
    }

    /**
     * A Success whose body has null data changes nothing, and any response other than Success or
     * Loading is ignored, so the container stays in its previous state.
     */
    private fun onProgressResponse(data: NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>)  = when (data) {
        is NetworkResponse.Success -> {
            data.body.data?.let {
                updateUi(it)
            }
         }
        is NetworkResponse.Loading -> loader(data.boolean)
        else -> {}
    }


    private fun updateUi(it : PointProgressBean) {
        // The container is made visible only here, on the first success that carries data.
        binding.linContainer.visibility = View.VISIBLE

        pointLevelsAdapter.addData(it.levels)

        binding.tvLevelExp.text = it.levelExplanation
        it.progressHint.let {  hint ->
            if (hint == null){
                binding.tvProgressHint.visibility = View.GONE
            }
            else {
                binding.tvProgressHint.text = hint
            }
        }

        it.level.also { level ->
            binding.tvLevel.text = level?.name
            // If points is 120, this shows 120, a space and the points string resource; a null
            // level gives an empty text.
            binding.tvPoint.text = level?.let { "${it.points} ${getString(R.string.points)}" }.orEmpty()
            binding.tvTotalPoint.text = level?.pointsToNextLevel?.toString().orEmpty()

            level?.apply {

                textColor?.let {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, so each colour here must be a format such as #RRGGBB.
                    binding.tvLevel.setTextColor(Color.parseColor(it))
                    binding.tvPoint.setTextColor(Color.parseColor(it))
                    binding.tvLevelString.setTextColor(Color.parseColor(it))
                    binding.tvTotalPoint.setTextColor(Color.parseColor(it))
                    binding.tvLeft.setTextColor(Color.parseColor(it))
                    binding.viewLine.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
                    TextViewCompat.setCompoundDrawableTintList(binding.tvLevelString,ColorStateList.valueOf(Color.parseColor(it)))
                }

                backgroundColor?.let {
                    binding.llLevel.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it))
                }

                progressPercentage?.let {
                    val value = it.toInt()
                    // ProgressBar.setProgress with an animate flag exists only from API 24; older
                    // devices get the plain setter without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.prCircle.setProgress(value, true);
                    } else {
                        binding.prCircle.progress = value;
                    }
                }

            }
            // null == 0 is false, so this branch runs only when a level is present and
            // pointsToNextLevel is exactly 0.
            if (level?.pointsToNextLevel == 0){
                binding.viewLine.visibility = View.INVISIBLE
                binding.clPoint.visibility = View.INVISIBLE
            }


        }
    }
}
