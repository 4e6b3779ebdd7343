/*
 * Lets the user type a group code to join a group for an order, and shows the group's rules in a
 * bottom sheet once the view is created. onViewCreated attaches the observers first; init() then
 * reads the order id, sets the click handlers and asks the view model for the rules. Pressing
 * verify runs isValid() and, if the code is not blank, sends a GroupRequest. A successful reply
 * passes the group details to the details screen, along with two flags copied from this fragment's
 * arguments. Both responses pass Loading states to the same loader call.
 */
package com.lannezo.appetito.ui.group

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
import com.lannezo.appetito.databinding.FragmentJoinGroupBinding
import com.lannezo.appetito.databinding.RulesDialogBinding
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.Rule
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.group.adapter.RulesAdapter
import com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.IntentKeys
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JoinGroupFragment : Hilt_JoinGroupFragment() {
    /**
     * Backing field for the view binding; the binding getter throws if it is read while this is
     * still null, so binding is usable only after onCreateView has run.
     */
    private var _binding: FragmentJoinGroupBinding? = null
    private val binding get() = _binding!!
    private val viewModel: JoinGroupViewModel by viewModels()
    /**
     * Null only when the fragment has no arguments; when arguments exist but lack the ID key,
     * Bundle.getInt gives 0 instead.
     */
    private var orderId: Int? = null
    /**
     * Reused list, cleared and refilled on each successful rules response so repeated responses do
     * not add up.
     */
    private val rulesArrayList: ArrayList<Rule> = ArrayList()

    @Inject
    lateinit var rulesAdapter: RulesAdapter
    /**
     * Kept so both onDestroyView and the close icon can dismiss the sheet; each openRulesDialog
     * call replaces it.
     */
    private var bottomSheetRules: BottomSheetDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is returned again rather than inflated anew, so a recreated view
        // gets the same root view.
        if (_binding == null) {
            _binding = FragmentJoinGroupBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner and attached before init() fires the rules
        // request, so the states that request posts have a listener.
        observes()
        init()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the sheet from staying on screen after the fragment's view is
        // gone, and clearing the field drops the dialog.
        bottomSheetRules?.dismiss()
        bottomSheetRules = null
        super.onDestroyView()
    }

    private fun observes() {
        viewModel.join.observe(viewLifecycleOwner, ::onJoinResponse)
        viewModel.rules.observe(viewLifecycleOwner, ::onRulesResponse)

    }

    private fun init() {

        orderId = arguments?.getInt(IntentKeys.ID)
        binding.btVerify.setOnClickListener {
            // Nothing is sent when the code is blank; in that case isValid() has already shown the
            // error dialog.
            if (isValid())
                viewModel.requestJoinGroup(
                    GroupRequest(
                        orderId = orderId,
                        group = binding.etCode.text.toString()
                    )
                )
        }

        binding.tvWork.setOnClickListener {
            findNavController().navigate(R.id.action_to_rulesGroupFragment)
        }
        // The rules open in a sheet (onRulesResponse) when the join screen opens.
        viewModel.requestGetRules()
    }


    private fun isValid(): Boolean {
        return when {
            // Whitespace-only input such as "   " trims to empty and is rejected just like an
            // empty field.
            binding.etCode.text.toString().trim().isEmpty() -> {
                // With no context, no dialog appears but the result is still false.
                context?.let {
                    DialogHelper.confirmError(
                        it,
                        getString(R.string.enter_group_code),
                        positive = {
                            it.dismiss()
                        })
                }
                false
            }
            else -> {
                true
            }
        }
    }

    private fun onJoinResponse(data: NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>) {

        // Only Success and Loading are handled; any other response kind leaves the screen as it
        // is.
        when (data) {
            is NetworkResponse.Success -> {

                val details = data.body.data

                // A Success with null data does nothing, so the user stays on this screen.
                if (details != null) {
                    val bundle = Bundle()
                    bundle.putSerializable(IntentKeys.GROUP, details)
                    arguments?.let {
                        // getBoolean without a default yields false when the key is missing, the
                        // same result as the explicit false used for FROMORDER below.
                        val fromCashBack = it.getBoolean(IntentKeys.FROMCASHBACK)
                        bundle.putBoolean(IntentKeys.FROMCASHBACK, fromCashBack)

                    }
                    // The flags are copied only when this fragment has arguments; otherwise the
                    // bundle carries just the group details.
                    arguments?.let {
                        val fromOrder = it.getBoolean(IntentKeys.FROMORDER,false)
                        bundle.putBoolean(IntentKeys.FROMORDER, fromOrder)
                    }
                    findNavController().navigate(
                        R.id.action_to_groupsDetailsFragment,
                        bundle
                    )


                }
            }

            is NetworkResponse.Loading -> {
                // Passes the loading flag to loader, the same way onRulesResponse does.
                loader(data.boolean)
            }
        }
    }

    private fun onRulesResponse(data: NetworkResponse<ResponseModel<RulesBean>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {

                val rules = data.body.data

                if (rules != null) {
                    rulesArrayList.clear()
                    // A null rule list leaves the list empty, and the sheet still opens with no
                    // rows.
                    rules.rules?.let { rulesArrayList.addAll(it) }
                    openRulesDialog(rulesArrayList)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
        }
    }
    private fun openRulesDialog(myList: List<Rule>) {
        val bottomSheetBinding = RulesDialogBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        // A new dialog is built on each call, and the field then points to the newest one.
        bottomSheetRules = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetRules?.setContentView(bottomSheetBinding.root)
        bottomSheetRules?.setCancelable(true)
        // The adapter is injected once per fragment and shared by every sheet built here; the
        // rules are handed to it after it is attached to the list.
        bottomSheetBinding.rvRules.adapter = rulesAdapter
        rulesAdapter.addAll(myList)

        bottomSheetBinding.ivClose.setOnClickListener {
            bottomSheetRules?.dismiss()
        }
        bottomSheetRules?.show()
    }
}
