/*
 * Fetches the sub-categories of one category. requestSubCategory collects HomeRepository's flow in
 * viewModelScope and copies each response into _subCategory, which SubCategoryFragment reads
 * through subCategory.
 */
package com.lannezo.appetito.ui.sub_category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.home.HomeRepository
import com.lannezo.appetito.model.SubCategoryBean
import com.lannezo.appetito.model.request.ProductRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The sub-categories of one category (customer/categories) for SubCategoryFragment.
 */
@HiltViewModel
class SubCategoryViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds only the latest response: after a second request for another category, observers see
     * that one. A fragment that observes this view model again gets the last response straight
     * away.
     */
    private val _subCategory = MutableLiveData<NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>>()
    val subCategory: LiveData<NetworkResponse<ResponseModel<SubCategoryBean>, ErrorBean>>
        get() = _subCategory

    /**
     * Only categoryId of the request is used by the call.
     */
    fun requestSubCategory(request: ProductRequestModel) {
        // Collection stops when the view model is cleared. Each call starts its own collector
        // alongside any that are still running.
        viewModelScope.launch {
            homeRepository.requestSubCategory(request).onEach {
                _subCategory.value = it
            }.launchIn(viewModelScope)
        }
    }
}
