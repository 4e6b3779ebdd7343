/*
 * Shows a paged list of the user's saved addresses and lets the user add or edit one on the map
 * screen, or delete one after a confirmation dialog. The view model's LiveData results flow into
 * the on...Response handlers, which fill the adapter, while adapter callbacks and the scroll
 * listener send new requests back to the view model. The fields currentPage, isLoading, isLastPage
 * and totalPages are shared by the scroll listener and onAddressesResponse to decide when and
 * which page to ask for. A delete stores the row position in pos until the server answers, then
 * also trims and saves the locally held location bean.
 */
package com.lannezo.appetito.ui.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentMyAddressBinding
import com.lannezo.appetito.model.AddressBean
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.ui.addresses.adapter.MyAddressesAdapter
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.PaginationScrollListener
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyAddressFragment : Hilt_MyAddressFragment(), MyAddressesAdapter.AdapterInterface {

    private var _binding: FragmentMyAddressBinding? = null
    /**
     * Throws if read while _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: AddressesViewModel by viewModels()

    var isLoading: Boolean = false
    /**
     * Row position of the address whose delete was last requested, read by onDeleteResponse when
     * the server replies.
     */
    private var pos: Int = 0
    var isLastPage: Boolean = false
    var totalPages = 1
    var currentPage = 1
    /**
     * Starts empty and is replaced by the data from requestLoadLocation; its addresses list is
     * trimmed on each successful delete.
     */
    private var saveLocationBean = SaveLocationBean()
    @Inject
    lateinit var myAddressesAdapter: MyAddressesAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        // A binding that is still held is reused rather than inflated again.
        if (_binding == null) {
            _binding = FragmentMyAddressBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
        viewModel.requestLoadLocation()
        // The view model loads the list once, when it is made; a view made again for it (back on
        // this tab) loads the list afresh.
        if (savedInstanceState != null) viewModel.requestGetAddress(AddAddressRequest(page = currentPage))
    }
    private fun init() {
        binding.linAddAddress.linAddAddress.setOnClickListener {
            // The map destination's label is set before navigating so that screen's title reads as
            // adding; onEditClick sets the edit label instead.
            findNavController().graph.findNode(R.id.mapFragment)?.label = getString(R.string.add_address)
            findNavController().navigate(MyAddressFragmentDirections.actionMyAddFragmentToMapFragment())
        }

        /**
         * Recyclerview Adapter
         */
        binding.rvAddresses.adapter = myAddressesAdapter
        myAddressesAdapter.adapterInterface = this

        // The list's layout manager must be a GridLayoutManager, or this cast throws.
        binding.rvAddresses.addOnScrollListener(object :
            PaginationScrollListener(binding.rvAddresses.layoutManager as GridLayoutManager) {
            override fun loadMoreItems() {
                // isLoading is set before the request so the scroll listener does not ask for the
                // same page again. It is cleared when a later page returns or a refresh starts.
                this@MyAddressFragment.isLoading = true
                currentPage += 1
                viewModel.requestGetAddress(AddAddressRequest(page = currentPage))
            }

            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return this@MyAddressFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                return this@MyAddressFragment.isLoading
            }
        })
    }

    private fun observes() {
        viewModel.getAddress.observe(viewLifecycleOwner, ::onAddressesResponse)
        viewModel.deleteAddress.observe(viewLifecycleOwner, ::onDeleteResponse)
        viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(
                R.color.refresh_progress_1,
                null
            ), resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )
        // Resetting to page 1 and emptying the adapter makes onAddressesResponse treat the reply
        // as a fresh first page.
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            isLoading = false
            myAddressesAdapter.submitList(null)
            viewModel.requestGetAddress(AddAddressRequest(page = currentPage))
        }
    }

    private fun onLoadLocationResponse(it: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>?) {
        if (it is NetworkResponse.Success) {
            it.body.data?.let {
                saveLocationBean = it
            }
        }
    }

    /**
     * Example with last_page 3: page 1 sets totalPages to 3 and isLastPage false; scrolling loads
     * page 2 (still not last); page 3 sets isLastPage true and the listener stops asking.
     */
    private fun onAddressesResponse(data: NetworkResponse<ResponseModel<AddressBean>, ErrorBean>?) {
        binding.swipeRefresh.isRefreshing = false
        if (data is NetworkResponse.Success) {
            data.body.cartItemsCount?.let { setCartCount(it) }
            data.body.data?.let { body ->
                if (currentPage == 1){
                    // After a refresh the adapter was emptied by submitList(null), so appending
                    // here refills it from scratch.
                    body.data?.let { myAddressesAdapter.appendList(it) }

                    // If the server sends no last_page, totalPages keeps its earlier value, which
                    // is 1 on first use, so the first page counts as the last.
                    if (body.last_page != null) {
                        totalPages = body.last_page
                    }
                    isLastPage = currentPage >= totalPages
                } else {
                    isLoading = false
                    body.data?.let { myAddressesAdapter.appendList(it) }
                    isLastPage = currentPage == totalPages
                }
            }
        } else if (data is NetworkResponse.Loading && currentPage == 1) {
            // The loader shows only for first-page requests; later pages load without it.
            loader(data.boolean)
        } else if (data !is NetworkResponse.Loading && currentPage > 1 && isLoading) {
            isLoading = false
            currentPage -= 1
        }
    }

    /**
     * The first stored address with a matching id is removed and the bean saved again; the adapter
     * row at pos is removed whether or not a match was found.
     */
    private fun onDeleteResponse(data: NetworkResponse<ResponseModel<Addresse>, ErrorBean>?) {
        if (data is NetworkResponse.Success) {
            data.body.data?.let{ addresse ->
                saveLocationBean.addresses?.let { addresses ->
                    for (i in addresses.indices) {
                        if (addresses[i].id == addresse.id) {
                            saveLocationBean.addresses?.removeAt(i)
                            viewModel.requestSaveLocation(saveLocationBean)
                            break
                        }
                    }
                }
                myAddressesAdapter.deleteItem(pos)
            }
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    override fun onEditClick(view: View, bean: Addresse, position: Int) {
        val bundle = Bundle().apply {
            // The position travels with the address to the map screen so the edited result can be
            // put back into the same row in onResume.
            bean.position = position
            putSerializable(IntentKeys.ADDRESS, bean)
        }
        findNavController().graph.findNode(R.id.mapFragment)?.label = getString(R.string.edit_address)
        findNavController().navigate(R.id.action_myAddFragment_to_mapFragment, bundle)
    }

    override fun onDeleteClick(view: View, bean: Addresse, position: Int) {
        // The current address, matched by id, cannot be deleted; an error dialog is shown instead
        // of the confirmation.
        if (saveLocationBean.currentAddresses?.id != bean.id) {
            pos = position

            context?.let { context ->
                DialogHelper.confirmTitle(context, getString(R.string.alert_addresses_clear), confirm = {
                    it.dismiss()
                    viewModel.requestDeleteAddress(AddAddressRequest(id = bean.id))
                })
            }
        } else {
            context?.let { context ->
                DialogHelper.confirmError(context, getString(R.string.not_remove_address), confirm = { dialog ->
                    dialog.dismiss()
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsImp.logEvent("addresses")
        // Reads the edited Addresse that the map screen left in the saved state under the ADDRESS
        // key.
        val navigationResultLiveData = this.getNavigationResultLiveData<Addresse>(IntentKeys.ADDRESS)
        // An observer is attached only when a result is already waiting.
        navigationResultLiveData?.value?.let {
            navigationResultLiveData?.observe(viewLifecycleOwner, {
                it.position?.let { position ->
                    myAddressesAdapter.updateList(it, position)
                }
                // Applied once: a view made again later loads the list afresh (onViewCreated).
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Addresse>(IntentKeys.ADDRESS)
            })
        }
    }

    /**
     * Only calls super; _binding is kept, so onCreateView reuses it when the view is made again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
