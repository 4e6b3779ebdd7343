/*
 * Shows the subcategories of the category whose id arrives in the fragment arguments, and opens
 * the product list for the one the user taps. onViewCreated registers the observer before init
 * sends the first request, and swipe-to-refresh repeats that same request. Each emitted
 * NetworkResponse stops the refresh spinner; Loading drives loader, and Success attaches the
 * injected adapter and hands it the list. Taps come back through onSubCategoryClick, which
 * relabels the product destination and navigates with the subcategory id.
 */
package com.lannezo.appetito.ui.sub_category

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
import com.lannezo.appetito.databinding.FragmentSubCategoryBinding
import com.lannezo.appetito.model.SubCategory
import com.lannezo.appetito.model.SubCategoryBean
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.ui.shop.adapter.SubCategoryAdapter
import com.lannezo.appetito.util.IntentKeys

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SubCategoryFragment: Hilt_SubCategoryFragment(), SubCategoryAdapter.AdapterInterface {

    private var _binding: FragmentSubCategoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<SubCategoryViewModel>()
    /**
     * Hilt injects it, so one adapter instance serves every Success response rather than one per
     * response.
     */
    @Inject
    lateinit var subCategoryAdapter: SubCategoryAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSubCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
    }


    private fun init() {
        binding.swipeRefresh.apply {
            setColorSchemeColors(
                resources.getColor(R.color.refresh_progress_1, null),
                resources.getColor(R.color.refresh_progress_2, null),
                resources.getColor(R.color.refresh_progress_3, null)
            )
            setOnRefreshListener {
                // If the CATEGORYID key is missing, getInt yields 0; if there are no arguments at
                // all, categoryId is null.
                viewModel.requestSubCategory(
                    ProductRequestModel(
                        categoryId = arguments?.getInt(IntentKeys.CATEGORYID)
                    )

                )
            }
        }

        viewModel.requestSubCategory(
            ProductRequestModel(
                categoryId = arguments?.getInt(IntentKeys.CATEGORYID)
            )

        )

    }

    private fun observes() {
        viewModel.subCategory.observe(
            viewLifecycleOwner
        ) { data -> onSubCategoryResponse(data) }

    }


    private fun onSubCategoryResponse(data: NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>) {
        // Cleared on every emission, Loading included, so any later progress is shown only through
        // loader.
        binding.swipeRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            is NetworkResponse.Success -> {
                binding.rvSubCategory.adapter = subCategoryAdapter
                subCategoryAdapter.adapterInterface = this
                // If the body's data wrapper is null, the adapter is not given any data.
                data.body.data?.let { subCategoryAdapter.addData(it.data) }
            }
        }
    }


    override fun onSubCategoryClick(view: View, bean: SubCategory, position: Int) {
        val bundle = Bundle()
        // A null id leaves the bundle without SUBCATEGORYID.
        bean.id?.let { bundle.putInt(IntentKeys.SUBCATEGORYID, it) }
        // Mutates the shared graph node before navigating, so the product destination keeps this
        // name as its label until a later tap overwrites it; if findNode returns null, the relabel
        // is skipped.
        findNavController().graph.findNode(R.id.productFragment)?.label = bean.name
        findNavController().navigate(
            R.id.action_subCategoryFragment_to_ProductFragment,
            bundle
        )

    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
        super.onDestroyView()
    }


}
