/*
 * Shows the user's groups in two tabs, active and expired, each with its own RecyclerView and
 * adapter, and loads them through GroupsViewModel. Tab clicks, swipe-to-refresh and the sort
 * bottom sheet all build a GroupRequest from the shared active flag and sortValue, then pass it to
 * the view model. Results come back through LiveData observers. Those observers choose which of
 * the list, the rules card and the expired hint is visible, and they keep the rules and a config
 * title for later use. Item clicks from both adapters either open group details with the group id
 * or share the group's invite text.
 */
package com.lannezo.appetito.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentGroupsBinding
import com.lannezo.appetito.databinding.RulesDialogBinding
import com.lannezo.appetito.databinding.SortDialogBinding
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GroupsBean
import com.lannezo.appetito.model.Rule
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.ui.group.adapter.ActiveGroupsAdapter
import com.lannezo.appetito.ui.group.adapter.ExpireGroupsAdapter
import com.lannezo.appetito.ui.group.adapter.RulesAdapter
import com.lannezo.appetito.ui.group.viewmodel.GroupsViewModel
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.shareText
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The fragment implements both adapters' click interfaces, and init sets itself as each adapter's
 * adapterInterface so that row clicks reach onGroupClick, onInviteClick and onExpireGroupClick.
 */
@AndroidEntryPoint
class GroupsFragment : Hilt_GroupsFragment(), ActiveGroupsAdapter.AdapterInterface, ExpireGroupsAdapter.AdapterInterface {

    private var _binding: FragmentGroupsBinding? = null
    /**
     * Throws if read while _binding is null, which is only before the first onCreateView.
     * onDestroyView leaves _binding set, so a recreated view reuses the same binding and its
     * views.
     */
    private val binding: FragmentGroupsBinding get() = _binding!!

    @Inject lateinit var activeGroupsAdapter: ActiveGroupsAdapter
    @Inject lateinit var expireGroupsAdapter: ExpireGroupsAdapter
    /**
     * rulesAdapter fills rvRules inside the on-page rules card.
     */
    @Inject lateinit var rulesAdapter: RulesAdapter
    /**
     * rulesDialogAdapter fills the list inside the rules bottom sheet built by openRulesDialog.
     */
    @Inject lateinit var rulesDialogAdapter: RulesAdapter

    private val viewModel by viewModels<GroupsViewModel>()

    /**
     * Only refresh and the sort dialog use this value. Switching tabs requests "expiry_date"
     * and resets it to that value.
     */
    private var sortValue: String = "expiry_date"
    private var active: Int = 1 // 1 = active , 0 = expire
    private var bottomSheetSort: BottomSheetDialog? = null
    /**
     * Kept so the close button inside the rules sheet can dismiss the sheet that is showing.
     */
    private var bottomSheetRules: BottomSheetDialog? = null

    /**
     * Holds the latest rules. It is cleared and refilled on each successful rules response whose
     * data is non-null.
     */
    private var rulesArrayList: ArrayList<Rule> = arrayListOf()

    /**
     * Comes from the config response and becomes the label of the myOrderFragment destination when
     * the user taps join. It stays null until a config title arrives.
     */
    private var groupCashbackAvailableOrdersTitle: String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing binding when the view is recreated
        if (_binding == null)
            _binding = FragmentGroupsBinding.inflate(inflater, container, false)

        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again each time onViewCreated runs.
        observes()

        init()
    }

    override fun onDestroyView() {
        // A sort sheet left open would otherwise outlive the view it updates. The reference is
        // dropped so that the next openSortDialog starts fresh.
        bottomSheetSort?.dismiss()
        bottomSheetSort = null
        super.onDestroyView()
    }

    private fun observes() {
        viewModel.group.observe(viewLifecycleOwner, ::onGroupsResponse)
        viewModel.expire.observe(viewLifecycleOwner, ::onExpireResponse)
        viewModel.rules.observe(viewLifecycleOwner, ::onRulesResponse)
        viewModel.loadConfig.observe(viewLifecycleOwner, ::onConfigResponse)
    }

    private fun init() {
        binding.rvActiveGroups.adapter = activeGroupsAdapter
        activeGroupsAdapter.adapterInterface = this
        binding.rvExpireGroups.adapter = expireGroupsAdapter
        expireGroupsAdapter.adapterInterface = this


        binding.rvRules.adapter = rulesAdapter

        // Only the other tab's list and the rules card are hidden here. This tab's list becomes
        // visible later, in onGroupsResponse, and only if the list is non-empty. The sort label
        // and sortValue go back to expiry date.
        binding.tvActive.setOnClickListener {
            binding.rvExpireGroups.visibility = View.GONE
            binding.cardRules.visibility = View.GONE
            binding.tvExpire.setTextColor(resources.getColor(R.color.secondery,null))
            binding.tvActive.setTextColor(resources.getColor(R.color.colorPrimary,null))
            TextViewCompat.setTextAppearance(binding.tvExpire, R.style.textFontRegularStyle)
            TextViewCompat.setTextAppearance(binding.tvActive, R.style.textFontBoldStyle)
            binding.tvSortValue.text = getString(R.string.expire_date)
            viewModel.requestActiveGroups(GroupRequest(active = 1, sortBy = "expiry_date"))
            sortValue = "expiry_date"
            active = 1
        }

        // Mirrors the active tab for expired groups. onExpireResponse decides whether
        // rvExpireGroups or the expired hint is shown.
        binding.tvExpire.setOnClickListener {
            binding.rvActiveGroups.visibility = View.GONE
            binding.cardRules.visibility = View.GONE
            binding.tvActive.setTextColor(resources.getColor(R.color.secondery,null))
            binding.tvExpire.setTextColor(resources.getColor(R.color.colorPrimary,null))
            TextViewCompat.setTextAppearance(binding.tvActive, R.style.textFontRegularStyle)
            TextViewCompat.setTextAppearance(binding.tvExpire, R.style.textFontBoldStyle)
            binding.tvSortValue.text = getString(R.string.expire_date)
            viewModel.requestExpireGroups(GroupRequest(active = 0, sortBy = "expiry_date"))
            sortValue = "expiry_date"
            active = 0
        }

        binding.linSort.setOnClickListener {
            openSortDialog()
        }

        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tvJoinGroup.setOnClickListener {
            // The destination's label is changed in the navigation graph before navigating, so the
            // order screen takes its title from config. If no config title has arrived, the label
            // is set to null.
            findNavController().graph.findNode(R.id.myOrderFragment)?.label = groupCashbackAvailableOrdersTitle

            Bundle().apply {
                // Both flags are passed as true, so the order screen is opened from this page in
                // its cashback-order mode.
                putBoolean(IntentKeys.FROMCASHBACK, true)
                putBoolean(IntentKeys.FROMORDER, true)
                findNavController().navigate(R.id.action_accountFragment_to_myOrderFragment, this)
            }
        }

        binding.swipeLayoutRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1,null),
            resources.getColor(R.color.refresh_progress_2,null),
            resources.getColor(R.color.refresh_progress_3,null))
        // Refresh repeats the current tab with the current sort. For example, on the expired tab
        // after choosing closest, it sends GroupRequest(active = 0, sortBy = "closest_to_goal").
        binding.swipeLayoutRefresh.setOnRefreshListener {
            if (active == 1)
                viewModel.requestActiveGroups(GroupRequest(active = 1, sortBy = sortValue))
            else
                viewModel.requestExpireGroups(GroupRequest(active = 0, sortBy = sortValue))
        }


    }

    /**
     * isRefreshing is cleared on every emission, Loading included. Error responses reach no
     * branch, so the screen keeps its previous state. A Success with null data changes nothing
     * either.
     */
    private fun onGroupsResponse(data: NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>) {
        binding.swipeLayoutRefresh.isRefreshing = false
        if (data is NetworkResponse.Success) {
            val list = data.body.data
            val cart = data.body.cartItemsCount
            if (list != null) {
                if (cart != null)
                    setCartCount(cart)
                // An empty active list hides the whole swipe layout, list included, and shows the
                // rules card in its place.
                if (list.isEmpty()) {
                    binding.swipeLayoutRefresh.visibility = View.GONE
                    binding.cardRules.visibility = View.VISIBLE
                    binding.linExpireHint.visibility = View.GONE
                } else {
                    binding.swipeLayoutRefresh.visibility = View.VISIBLE
                    binding.rvActiveGroups.visibility = View.VISIBLE
                    binding.cardRules.visibility = View.GONE
                    binding.linExpireHint.visibility = View.GONE
                    activeGroupsAdapter.appendList(list = list)
                    // After the adapter receives the new list, the list scrolls to the first item
                    // 500 ms later.
                    binding.rvActiveGroups.postDelayed({
                        binding.rvActiveGroups.smoothScrollToPosition(0)
                    },500)
                }
            }
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    /**
     * Works like onGroupsResponse, except that it reads no cart count and an empty result shows
     * the expired hint instead of the rules card.
     */
    private fun onExpireResponse(data: NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>) {
        binding.swipeLayoutRefresh.isRefreshing = false
        if (data is NetworkResponse.Success) {
            val list = data.body.data
            if (list != null) {
                if (list.isEmpty()) {
                    binding.swipeLayoutRefresh.visibility = View.GONE
                    binding.linExpireHint.visibility = View.VISIBLE
                    binding.cardRules.visibility = View.GONE
                } else {
                    binding.swipeLayoutRefresh.visibility = View.VISIBLE
                    binding.rvExpireGroups.visibility = View.VISIBLE
                    binding.cardRules.visibility = View.GONE
                    binding.linExpireHint.visibility = View.GONE
                    expireGroupsAdapter.appendList(list = list)
                    binding.rvExpireGroups.postDelayed({
                        binding.rvExpireGroups.smoothScrollToPosition(0)
                    },500)
                }
            }
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    private fun onRulesResponse(data: NetworkResponse<ResponseModel<RulesBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.data?.let {
                // The adapter is given rules even when they are null. rulesArrayList is cleared
                // first and refilled only when rules is non-null, so null rules leave it empty.
                rulesAdapter.addAll(it.rules)
                rulesArrayList.clear()
                it.rules?.let { it1 ->
                    rulesArrayList.addAll(
                        it1
                    )
                }

            }
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    /**
     * A Success whose data carries a non-null title replaces the stored title. A null title, or
     * any other response, keeps the previous value.
     */
    private fun onConfigResponse(data: Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>) {
        data.getContentIfNotHandled()?.let { response ->
            if (response is NetworkResponse.Success){
                val data = response.body.data
                data?.let {
                    it.groupCashbackAvailableOrdersTitle?.let { it1 -> groupCashbackAvailableOrdersTitle = it1 }
                }

            }
        }
    }


    /**
     * Each call inflates a new binding and creates a new dialog, replacing the stored reference.
     * The three options differ only in the label and the sort key they set.
     */
    private fun openSortDialog() {
        val bindingBottomSheet = SortDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetSort = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetSort!!.setContentView(bindingBottomSheet.root)
        bottomSheetSort!!.setCancelable(true)



        bindingBottomSheet.ivClose.setOnClickListener {
            bottomSheetSort?.dismiss()
        }

        bindingBottomSheet.tvExpireDate.setOnClickListener {
            binding.tvSortValue.text = getString(R.string.expire_date)
            // The key is stored before the request is sent, so a later refresh sends the same
            // sort.
            sortValue = "expiry_date"
            if (active == 1)
                viewModel.requestActiveGroups(GroupRequest(active = 1, sortBy = sortValue))
            else
                viewModel.requestExpireGroups(GroupRequest(active = 0, sortBy = sortValue))
            bottomSheetSort?.dismiss()
        }

        bindingBottomSheet.tvClosest.setOnClickListener {
            binding.tvSortValue.text = getString(R.string.close_goal)
            sortValue = "closest_to_goal"
            if (active == 1)
                viewModel.requestActiveGroups(GroupRequest(active = 1, sortBy = sortValue))
            else
                viewModel.requestExpireGroups(GroupRequest(active = 0, sortBy = sortValue))
            bottomSheetSort?.dismiss()
        }

        bindingBottomSheet.tvJoin.setOnClickListener {
            binding.tvSortValue.text = getString(R.string.join_date)
            sortValue = "joined_date"
            if (active == 1)
                viewModel.requestActiveGroups(GroupRequest(active = 1, sortBy = sortValue))
            else
                viewModel.requestExpireGroups(GroupRequest(active = 0, sortBy = sortValue))
            bottomSheetSort?.dismiss()
        }

        bottomSheetSort!!.show()
    }

    /**
     * Fills the sheet's list from the given rules rather than from rulesArrayList directly. Close
     * dismisses whatever sheet bottomSheetRules currently references.
     */
    private fun openRulesDialog(list: List<Rule>) {
        val bindingBottomSheet = RulesDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetRules = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetRules!!.setContentView(bindingBottomSheet.root)
        bottomSheetRules!!.setCancelable(true)

        bindingBottomSheet.rvRules.adapter = rulesDialogAdapter
        rulesDialogAdapter.addAll(list = list)

        bindingBottomSheet.ivClose.setOnClickListener {
            bottomSheetRules?.dismiss()
        }

        bottomSheetRules!!.show()
    }

    override fun onGroupClick(view: View, bean: GroupsBean, position: Int) {
        Bundle().apply {
            // When groupId is null, the bundle carries no ID key, but navigation to the details
            // screen still happens.
            bean.groupId?.let { putInt(IntentKeys.ID, it) }
            findNavController().navigate(R.id.action_to_groupsDetailsFragment, this)
        }
    }

    override fun onInviteClick(view: View, bean: GroupsBean, position: Int) {
        // Nothing is shared while the fragment has no context. Otherwise, shareText receives
        // bean.shareHint as given.
        context?.let { it.shareText(bean.shareHint) }
    }

    /**
     * Expired rows open the same details destination as active rows, with the same bundle.
     */
    override fun onExpireGroupClick(view: View, bean: GroupsBean, position: Int) {
        Bundle().apply {
            bean.groupId?.let { putInt(IntentKeys.ID, it) }
            findNavController().navigate(R.id.action_to_groupsDetailsFragment, this)
        }
    }




}
