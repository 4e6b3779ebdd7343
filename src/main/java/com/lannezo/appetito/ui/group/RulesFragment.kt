/*
 * Displays a group's rules. An injected RulesAdapter is attached to the rules RecyclerView, and
 * each rules response observed from GroupDetailViewModel is routed through onRulesResponse. On
 * success that method fills the adapter and reveals the terms card; on a loading state it forwards
 * the flag to loader.
 */
package com.lannezo.appetito.ui.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentRulesBinding
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.ui.group.adapter.RulesAdapter
import com.lannezo.appetito.ui.group.viewmodel.GroupDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RulesFragment : Hilt_RulesFragment() {
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentRulesBinding? = null

    @Inject
    lateinit var rulesAdapter: RulesAdapter
    private val viewModel: GroupDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detached before _binding is cleared, because binding throws once it is null. The adapter
        // field lives with the fragment, which outlasts the view.
        binding.rvRules.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
    }

    private fun observes() {
        // Tied to viewLifecycleOwner, so the observer is dropped with the view and a recreated
        // view registers a new one.
        viewModel.rules.observe(viewLifecycleOwner, this::onRulesResponse)
    }

    private fun init() {
        binding.rvRules.adapter = rulesAdapter
    }

    private fun onRulesResponse(data: NetworkResponse<ResponseModel<RulesBean>, ErrorBean>){
        when(data){
          is NetworkResponse.Success ->{
              // A success whose data payload is null changes nothing on screen.
              data.body.data?.let {
                  binding.cardTerms.visibility = View.VISIBLE
                  rulesAdapter.addAll(it.rules)
              }
          }
          is NetworkResponse.Loading -> loader(data.boolean)
        }
    }

}
