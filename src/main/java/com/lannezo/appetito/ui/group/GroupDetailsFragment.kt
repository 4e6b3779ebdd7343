/*
 * Renders one group's progress, members, status panels and invite code, plus a bottom sheet of
 * terms. When the arguments carry no group id (or id 0), the serialized GroupDetailsBean from the
 * arguments is drawn at once. Otherwise the view model is asked for the details, and
 * onDetailsResponse stores and draws the result. The rules LiveData feeds termsText and
 * rulesArrayList, which the terms and rules sheets read when they are opened. The back button
 * picks its destination from the id and the fromOrder/fromCashBack flags read in init().
 */
package com.lannezo.appetito.ui.group

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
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
import com.lannezo.appetito.databinding.FragmentGroupDetailsBinding
import com.lannezo.appetito.databinding.RulesDialogBinding
import com.lannezo.appetito.databinding.TermsDialogBinding
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.Rule
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.group.adapter.FriendsAdapter
import com.lannezo.appetito.ui.group.adapter.RulesAdapter
import com.lannezo.appetito.ui.group.viewmodel.GroupDetailViewModel
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.shareText
import com.lannezo.appetito.util.UtilHelper.showCustomSnackBar
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class GroupDetailsFragment : Hilt_GroupDetailsFragment() {

    /**
     * onDestroyView never clears this field, and onCreateView inflates only while it is null, so
     * one binding is reused across view recreations; the accessor throws if read while null.
     */
    private var _binding: FragmentGroupDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: GroupDetailViewModel by viewModels()

    private var groupId: Int? = null
    /**
     * Nullable on purpose: the back handler treats true, false and null (no arguments at all) as
     * three separate routes.
     */
    private var fromOrder: Boolean? = false
    private var fromCashBack: Boolean? = false
    private var groupDetailBean: GroupDetailsBean? = null
    /**
     * Replaced as a whole by each successful rules response.
     */
    private val rulesArrayList: ArrayList<Rule> = arrayListOf()
    private var bottomSheetRules: BottomSheetDialog? = null
    private var bottomSheetTerms: BottomSheetDialog? = null
    private var termsText: String? = null

    @Inject
    lateinit var rulesDialogAdapter: RulesAdapter

    @Inject
    lateinit var friendsAdapter: FriendsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (_binding == null) _binding = FragmentGroupDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so the LiveData stops delivering once the view
        // is destroyed.
        observes()
        init()
    }

    override fun onDestroyView() {
        // The sheet holds the fragment's context, so it is dismissed and dropped before the view
        // goes away; the rules sheet is not handled here.
        bottomSheetTerms?.dismiss()
        bottomSheetTerms = null
        super.onDestroyView()
    }

    private fun observes() {
        viewModel.rules.observe(viewLifecycleOwner, this::onRulesResponse)
        viewModel.details.observe(viewLifecycleOwner, this::onDetailsResponse)
    }

    private fun init() {
        // API 33+ has the typed getSerializable overload; older levels need the untyped call plus
        // a cast.
        groupDetailBean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
                IntentKeys.GROUP,
                GroupDetailsBean::class.java
            )
            else
                arguments?.getSerializable(IntentKeys.GROUP) as GroupDetailsBean?
        groupId = arguments?.getInt(IntentKeys.ID)
        fromCashBack = arguments?.getBoolean(IntentKeys.FROMCASHBACK, false)
        fromOrder = arguments?.getBoolean(IntentKeys.FROMORDER, false)
        val fromCheckout = arguments?.getBoolean(IntentKeys.FROMCHECKOUT, false)
        // getInt returns 0 for a missing key, so an absent id also takes this branch and renders
        // the bean passed in.
        if (groupId == null || groupId == 0) {
            updateUi(groupDetailBean)
            binding.root.isFocusableInTouchMode = true
            binding.root.requestFocus()
            // The focused root consumes every key event that reaches it, back key included, so
            // leaving goes through ivBack.
            binding.root.setOnKeyListener { _, _, _ -> true }// return true
        } else viewModel.requestGroupDetails(
            GroupRequest(
                groupId = groupId
            )
        )
        // Shown after the details request or initial render has been started, so it appears over
        // the loading screen.
        if (fromCheckout == true)
            binding.root.showCustomSnackBar(R.string.order_done)

        binding.rvFriends.adapter = friendsAdapter
        binding.btGo.setOnClickListener {
            findNavController().navigate(R.id.action_accountFragment_to_logsFragment)
        }
        binding.tvWork.setOnClickListener {
            findNavController().navigate(R.id.action_to_rulesGroupFragment)
        }
        binding.tvTerms.setOnClickListener { openTermsDialog() }
        binding.tvTermsWallet.setOnClickListener { openTermsDialog() }
        binding.ivBack.setOnClickListener {
            // With no id, fromOrder true sets the order flag and opens navigation_account, passing
            // fromCashBack on; false sets the group flag and uses the generated action; null (no
            // arguments) and any real id just pop the stack.
            if (groupId == null || groupId == 0) {
                if (fromOrder == true) {
                    BaseFragment.isGroupOrderCreated = true
                    val bundle = Bundle()
                    if (fromCashBack != null) {
                        bundle.putBoolean(IntentKeys.FROMCASHBACK, fromCashBack!!)
                    }
                    findNavController().navigate(R.id.navigation_account, bundle)
                } else if (fromOrder == false) {
                    BaseFragment.isGroupCreated = true
                    findNavController().navigate(
                        GroupDetailsFragmentDirections.actionTrackFragmentToAccountFragment()
                    )
                } else findNavController().navigateUp()
            } else findNavController().navigateUp()
        }
    }

    /**
     * Called for the argument bean and for each successful details response, so every view it
     * touches is set again each time; a null bean leaves most views unchanged but the progress
     * text reads "null / null".
     */
    private fun updateUi(groupDetailsBean: GroupDetailsBean?) {
        binding.linContainer.visibility = View.VISIBLE
        binding.tvExpireDate.text = groupDetailsBean?.expireOn
        binding.tvProgressValue.text =
            "${groupDetailsBean?.total} / ${groupDetailsBean?.goal} ${SaveConfig.currencyApp}"
        // goal sets the bar maximum, total is rounded into it: total 37.6 and goal 100 give the
        // text "37.6 / 100 <currency>" and progress 38.
        groupDetailsBean?.goal?.let { binding.linProgress.max = it }
        groupDetailsBean?.total?.let {
            // A total of zero or less leaves the bar at whatever progress it already had.
            if (it > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    binding.linProgress.setProgress(it.roundToInt(), true)
                } else binding.linProgress.progress = it.roundToInt()
            }
        }
        // A null members list fails this check, so the card is shown and addAll receives null.
        if (groupDetailsBean?.members?.isEmpty() == true) {
            binding.cardFriends.visibility = View.GONE
        } else {
            binding.cardFriends.visibility = View.VISIBLE
            friendsAdapter.addAll(groupDetailsBean?.members)
            binding.tvFriendsHint.text = groupDetailsBean?.membersHint
        }
        // Only statuses 0, 1 and 2 change the layout; any other value or null leaves the views in
        // their layout defaults.
        when (groupDetailsBean?.status) {
            1 -> {
                binding.tvExpireTitle.text = getString(R.string.expire)
                binding.linGoWallet.visibility = View.VISIBLE
                binding.relCash.visibility = View.VISIBLE
                binding.tvProgressHint.text = groupDetailsBean.goalReachedText
                binding.tvDiscount.text = "${groupDetailsBean.discount} ${SaveConfig.currencyApp}"
            }

            2 -> {
                binding.tvExpireTitle.text = getString(R.string.expire)
                binding.tvFriendsHint.visibility = View.GONE
                binding.tvProgressHint.visibility = View.GONE
                binding.linGoWallet.visibility = View.VISIBLE
                binding.btGo.visibility = View.GONE
            }

            0 -> {
                binding.tvProgressHint.text = groupDetailsBean.progressHint
                binding.tvCodeHint.text = groupDetailsBean.codeHint
                binding.tvCode.text = groupDetailsBean.code
                // A null canInviteMembers leaves the invite row's visibility as it was.
                if (groupDetailsBean.canInviteMembers == true) {
                    binding.linInviteFriends.visibility = View.VISIBLE
                } else if (groupDetailsBean.canInviteMembers == false)
                    binding.linInviteFriends.visibility = View.GONE
            }

            else -> {}
        }
        // Listeners are set again on every render, so they capture the latest bean; the snackbar
        // shows even when there is no code to copy.
        binding.ivCopy.setOnClickListener {
            groupDetailsBean?.code?.let { setClipboard(it) }
            binding.tvCode.showSnackBar(getString(R.string.code_copy))
        }
        binding.ivShare.setOnClickListener {
            context?.let { it1 -> it1.shareText(groupDetailsBean?.shareHint) }
        }
        // A null remainingText hides the row instead of showing empty text.
        groupDetailsBean?.remainingText?.let {
            binding.tvRemain.visibility = View.VISIBLE
            binding.tvRemain.text = it
        } ?: run {
            binding.tvRemain.visibility = View.GONE
        }
    }

    /**
     * Error and Failure are ignored; a success with null data keeps the previous terms and rules.
     */
    private fun onRulesResponse(data: NetworkResponse<ResponseModel<RulesBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            is NetworkResponse.Error<*> -> {}
            is NetworkResponse.Failure -> {}
            is NetworkResponse.Success -> {
                // Clearing before addAll keeps repeated responses from stacking duplicate rules.
                data.body.data?.let { bean ->
                    termsText = bean.terms
                    rulesArrayList.clear()
                    bean.rules?.let { rulesArrayList.addAll(it) }
                }
            }
        }
    }

    /**
     * Only a success with non-null data changes state: the bean is kept in groupDetailBean and
     * redrawn.
     */
    private fun onDetailsResponse(data: NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Failure -> {}
            is NetworkResponse.Error<*> -> {}
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            is NetworkResponse.Success -> {
                data.body.data?.let { bean ->
                    groupDetailBean = bean
                    updateUi(bean)
                }
            }
        }
    }

    /**
     * Copies the group code as plain text to the primary clip, replacing whatever the clipboard
     * held.
     */
    private fun setClipboard(text: String) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Builds a new sheet on each call and overwrites bottomSheetRules, so the close button
     * dismisses the most recently opened sheet.
     */
    private fun openRulesDialog(list: List<Rule>) {
        val bottomSheetBinding = RulesDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetRules = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetRules?.let { bottomSheetDialog ->
            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetDialog.setCancelable(true)
            // The injected adapter is shared between openings, so its contents depend on how
            // RulesAdapter.addAll treats earlier items.
            bottomSheetBinding.rvRules.adapter = rulesDialogAdapter
            rulesDialogAdapter.addAll(list)
            bottomSheetBinding.ivClose.setOnClickListener { bottomSheetRules?.dismiss() }
            bottomSheetDialog.show()
        }
    }

    /**
     * Shows whatever termsText the last successful rules response stored; before any response the
     * sheet opens without terms.
     */
    private fun openTermsDialog() {
        val bottomSheetBinding = TermsDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // The field is overwritten on each open, and onDestroyView dismisses only the sheet it
        // currently holds.
        bottomSheetTerms = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetTerms?.let { bottomSheetDialog ->
            bottomSheetDialog.setContentView(bottomSheetBinding.root)
            bottomSheetDialog.setCancelable(true)
            bottomSheetBinding.tvTerms.text = termsText
            bottomSheetBinding.ivClose.setOnClickListener { bottomSheetTerms?.dismiss() }
            bottomSheetDialog.show()
        }
    }
}
