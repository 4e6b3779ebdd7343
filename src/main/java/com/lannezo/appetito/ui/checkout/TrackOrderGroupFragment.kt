/*
 * Shows the group-cashback step after checkout and routes the user to the next screen. `init`
 * reads a `GroupConfigBean` and an order id from the fragment arguments, fills the title and three
 * step descriptions, and shows the join option only when the config allows it. Taps either
 * navigate directly or call `TrackGroupViewModel`, whose `create` and `rules` LiveData are
 * observed in `observes`. A successful create navigates to group details. Rules are fetched once,
 * cached in `rulesArrayList` and shown in a bottom sheet. The view binding and the sheet live only
 * between `onCreateView` and `onDestroyView`.
 */
package com.lannezo.appetito.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentTrackOrderGroupBinding
import com.lannezo.appetito.databinding.RulesDialogBinding
import com.lannezo.appetito.model.GroupConfigBean
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.Rule
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel
import com.lannezo.appetito.ui.group.adapter.RulesAdapter
import com.lannezo.appetito.util.IntentKeys
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects `rulesAdapter` into this fragment before it is attached, so the adapter is ready by
 * the time `openRulesDialog` uses it.
 */
@AndroidEntryPoint
class TrackOrderGroupFragment : Hilt_TrackOrderGroupFragment() {


    private var _binding: FragmentTrackOrderGroupBinding? = null
    /**
     * Throws a NullPointerException if read before `onCreateView` or after `onDestroyView`, which
     * sets `_binding` to null.
     */
    private val binding get() = _binding!!
    private val viewModel: TrackGroupViewModel by viewModels()
    private var configGroupBean: GroupConfigBean? = null
    /**
     * `Bundle.getInt` returns 0 when the key is absent, so this is null only when the fragment has
     * no arguments at all.
     */
    private var orderId: Int? = null

    @Inject
    lateinit var rulesAdapter: RulesAdapter
    /**
     * Rules cache; once filled, later taps on `tvWork` reuse it instead of sending another
     * request.
     */
    private val rulesArrayList = ArrayList<Rule>()
    /**
     * Held in a field so `onDestroyView` can dismiss a sheet that is still showing.
     */
    private var bottomSheetRules: BottomSheetDialog? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTrackOrderGroupBinding.inflate(inflater, container, false)
        // The root must be focusable and focused, or the key listener below would never receive
        // events.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Consume every key event, including back
        binding.root.setOnKeyListener { _, _, _ -> true }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        observes()
    }


    private fun observes() {
        // Observers are tied to `viewLifecycleOwner`, so callbacks stop once the view is destroyed
        // and cannot reach a null binding.
        viewModel.create.observe(viewLifecycleOwner, ::onCreateResponse)
        viewModel.rules.observe(viewLifecycleOwner, ::onRulesResponse)
    }

    private fun init() {
        configGroupBean = arguments?.getSerializable(IntentKeys.CONFIG) as GroupConfigBean?
        orderId = arguments?.getInt(IntentKeys.ID)
        binding.tvTitle.text = configGroupBean?.groupCashbackTitle
        binding.groupStep1.tvDescription.text = configGroupBean?.groupCashbackDescription1
        binding.groupStep2.tvDescription.text = configGroupBean?.groupCashbackDescription2
        binding.groupStep3.tvDescription.text = configGroupBean?.groupCashbackDescription3

        // Only an exact true shows the join row; a missing config or a null flag hides it.
        if (configGroupBean?.canJoinGroups == true) binding.llJoinGroup.visibility = View.VISIBLE
        else binding.llJoinGroup.visibility = View.GONE

        binding.btTrack.setOnClickListener {
            isOrderCreated = true
            findNavController().navigate(TrackOrderFragmentDirections.actionTrackFragmentToAccountFragment())
        }

        binding.llCreateGroup.setOnClickListener {
            // `orderId` is passed as is, including null when there were no arguments.
            viewModel.requestCreateGroup(GroupRequest(orderId))
        }

        binding.tvWork.setOnClickListener {
            // First tap: the cache is empty, so rules are requested and `onRulesResponse` opens
            // the sheet. Second tap: the sheet opens from the cache. If the server sends null
            // rules, the cache stays empty and the next tap asks again.
            if (rulesArrayList.isEmpty())
                viewModel.requestGetRules()
            else
                openRulesDialog(rulesArrayList)
        }

        binding.llJoinGroup.setOnClickListener {
            val bundle = Bundle()
            // With no order id, the bundle goes out without `IntentKeys.ID`.
            orderId?.let { it1 -> bundle.putInt(IntentKeys.ID, it1) }
            findNavController().navigate(R.id.action_to_joinGroupFragment, bundle)
        }
    }


    private fun onCreateResponse(data: NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // A success with null `data` leaves the user on this screen.
                data.body.data?.let {
                    val bundle = Bundle().apply {
                        putSerializable(IntentKeys.GROUP, it)
                    }
                    findNavController().navigate(
                        R.id.action_to_groupsDetailsFragment, bundle
                    )
                }
            }

            is NetworkResponse.Loading -> loader(data.boolean)
        }
    }

    private fun onRulesResponse(data: NetworkResponse<ResponseModel<RulesBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val notifications: RulesBean? = data.body.data
                notifications?.let {
                    // The list is cleared before adding, so a repeated fetch replaces the cache
                    // rather than appending to it.
                    rulesArrayList.clear()
                    it.rules?.let { it1 -> rulesArrayList.addAll(it1) }
                    openRulesDialog(rulesArrayList)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
        }
    }

    private fun openRulesDialog(list: List<Rule>) {
        // Each call builds a new binding and dialog and overwrites `bottomSheetRules`, so only the
        // latest sheet is tracked.
        val dialogBinding = RulesDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetRules =
            BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetRules?.setContentView(dialogBinding.root)
        bottomSheetRules?.setCancelable(true)

        // The same injected adapter is reused for every sheet, and `list` is added to it on each
        // open.
        dialogBinding.rvRules.adapter = rulesAdapter
        rulesAdapter.addAll(list)

        dialogBinding.ivClose.setOnClickListener { bottomSheetRules?.dismiss() }

        bottomSheetRules?.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The sheet is dismissed with the view so its window does not outlive the fragment, then
        // the reference is dropped.
        bottomSheetRules?.dismiss()
        bottomSheetRules = null

    }
}
