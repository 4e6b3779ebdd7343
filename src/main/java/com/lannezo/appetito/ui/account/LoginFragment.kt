/*
 * Drives a phone-number screen: when the view is created it observes the view model's config and
 * verify results, wires the buttons and then asks for config. The config result fills the country
 * code, phone hint and flag from the country marked selected. The same country list feeds a bottom
 * sheet whose row taps change the code and hint. A valid login tap sends phone and code to
 * requestVerify, and success moves to the verify screen with both values in a Bundle. On resume, a
 * string result under IntentKeys.AUTH is passed upward and the screen is popped.
 */
package com.lannezo.appetito.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.CountryDialogBinding
import com.lannezo.appetito.databinding.FragmentLoginBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.Country
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.setNavigationResult
import com.lannezo.appetito.util.ValidatorHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(), CountryAdapter.AdapterInterface {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: FragmentLoginBinding get() = _binding!!
    private val viewModel: AuthViewModel by viewModels()

    @Inject
    lateinit var countryAdapter: CountryAdapter

    /**
     * Starts empty, is replaced by the config response (null if the countries are not an
     * ArrayList) and has its selected flags rewritten by onItemCountryClick.
     */
    private var countryArrayList: ArrayList<Country>? = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again each time the view is created.
        observes()
        initView()

        viewModel.requestLoadConfig()
    }

    private fun initView() {

        binding.tvLater.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.btLogin.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            if (!isValid()) {
                return@setOnClickListener
            }
            viewModel.requestVerify(
                LoginRequestModel(
                    phone = binding.etMobile.text.toString(),
                    countryCode = binding.tvCode.text.toString()
                )
            )
        }
    }

    private fun observes() {
        viewModel.verify.observe(viewLifecycleOwner, this::onVerifyResponse)
        viewModel.loadConfig.observe(viewLifecycleOwner, this::onConfigResponse)
    }

    /**
     * The ValidatorHelper check on the mobile field is the only gate before a verify request; the
     * country code text is not checked here.
     */
    private fun isValid(): Boolean {
        return ValidatorHelper.isNotEmpty(binding.etMobile)
    }

    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val response = data.body.data ?: return
                // A safe cast: when countries is a list of another type, or null, the field
                // becomes null and the three lines below receive null.
                countryArrayList = response.countries as? ArrayList<Country>
                // If more than one country is selected the first wins; for example [A, B selected,
                // C selected] shows B's hint, code and flag, and with none selected all three get
                // null.
                val selectedCountry = countryArrayList?.filter { it.selected }
                binding.etMobile.hint = selectedCountry?.firstOrNull()?.phoneHint
                binding.tvCode.text = selectedCountry?.firstOrNull()?.code
                binding.ivCountry.load(selectedCountry?.firstOrNull()?.flag)
            }

            else -> {

            }
        }
    }

    private fun onVerifyResponse(event: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        // An Event, so the result is not handled again when the view comes back from the code screen.
        when (val data = event.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                val bundle = Bundle()
                // Phone and code are read from the fields when the response arrives, not taken
                // from the request that was sent.
                bundle.putString(IntentKeys.PHONE, binding.etMobile.text.toString())
                bundle.putString(IntentKeys.COUNTRY, binding.tvCode.text.toString())
                findNavController().navigate(
                    R.id.action_to_verifyFragment, bundle
                )

            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pass a login result from a child destination back up and leave this screen
        getNavigationResultLiveData<String>(IntentKeys.AUTH)
            ?.value?.let { result ->
                setNavigationResult(result, key = IntentKeys.AUTH)
                findNavController().popBackStack()
            }
    }

    private var bottomSheetCountry: BottomSheetDialog? = null
    private fun openCountryDialog() {
        // This local binding shadows the fragment's binding, so inside this method binding means
        // the dialog layout.
        val binding = CountryDialogBinding.inflate(LayoutInflater.from(requireContext()))
        // A new dialog is built on each call; the field keeps the latest one so onItemCountryClick
        // can dismiss it.
        bottomSheetCountry = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetCountry!!.setContentView(binding.root)
        binding.ivClose.setOnClickListener { bottomSheetCountry!!.dismiss() }
        binding.rvCountry.adapter = countryAdapter
        countryAdapter.adapterInterface = this
        countryAdapter.addData(countryArrayList)
        bottomSheetCountry!!.show()
    }

    override fun onItemCountryClick(view: View, bean: Country, position: Int) {
        // Clearing every flag before setting one leaves a single country selected. The index is
        // applied to countryArrayList, so adapter positions must follow that list's order; an
        // index past its end throws.
        countryArrayList?.forEach { it.selected = false }
        countryArrayList?.get(position)?.selected = true
        countryAdapter.notifyDataSetChanged()
        bottomSheetCountry?.dismiss()
        binding.tvCode.text = bean.code
        binding.etMobile.hint = bean.phoneHint
    }

}
