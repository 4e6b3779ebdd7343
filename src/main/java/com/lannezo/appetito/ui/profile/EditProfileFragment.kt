/*
 * Edits one profile field (full name, email or phone), chosen by an integer argument, and sends
 * the change through EditProfileViewModel. Observers are registered in onCreate with the fragment
 * as owner, before init runs in onViewCreated and starts the auth load, plus the config load in
 * phone mode. The auth result fills in empty fields. The config result sets the phone hint, the
 * flag and the country code kept in codeNumber. Save sends a request that carries only the edited
 * field, and a successful update either pops back or moves on to verification.
 */
package com.lannezo.appetito.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentEditProfileBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.Country
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.ValidatorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    private val viewModel: EditProfileViewModel by viewModels()

    private var _binding: FragmentEditProfileBinding? = null
    /**
     * Throws if read while _binding is null; nothing here ever resets it to null, so after the
     * first inflation it stays valid for the fragment's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * 1 is name, 2 is email, 3 is phone. A missing or other value matches no branch, so no field
     * is shown and Save does nothing.
     */
    private var profileType: Int? = null

    /**
     * Code of the first selected country from config. It stays null until config arrives, so a
     * phone save before then sends countryCode as null.
     */
    private var codeNumber: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only once. Because _binding is kept, a recreated view returns the same root,
        // and text already typed survives.
        if (_binding == null) {
            _binding = FragmentEditProfileBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {

        // Runs on every view creation. onAuthResponse only fills fields that are still empty, so a
        // reload never overwrites the user's edits.
        viewModel.requestLoadAuth()

        profileType = arguments?.getInt(IntentKeys.PROFILE)

        when (profileType) {
            1 -> {
                binding.tvTitle.text = getString(R.string.edit) + " " + getString(R.string.full_name)
                binding.tvName.visibility = View.VISIBLE
                binding.cardFullName.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.edit) + " " + getString(R.string.email)
                binding.tvEmail.visibility = View.VISIBLE
                binding.cardEmail.visibility = View.VISIBLE
            }
            3 -> {
                // Only phone mode needs config, for the hint, flag and country code.
                viewModel.requestLoadConfig()
                binding.tvTitle.text = getString(R.string.edit) + " " + getString(R.string.phone)
                binding.tvPhone.visibility = View.VISIBLE
                binding.cardPhone.visibility = View.VISIBLE
            }
        }

        binding.tvSave.setOnClickListener {
            when (profileType) {
                1 -> {
                    // Each branch builds a LoginRequestModel with just that field set. When the
                    // input is empty, no request is sent.
                    if (ValidatorHelper.isNotEmpty(binding.editName))
                        viewModel.requestUpdateProfile(
                            LoginRequestModel(name = binding.editName.text.toString())
                        )
                }
                2 -> {
                    if (ValidatorHelper.isNotEmpty(binding.editEmail))
                        viewModel.requestUpdateProfile(
                            LoginRequestModel(email = binding.editEmail.text.toString())
                        )
                }
                3 -> {
                    if (ValidatorHelper.isNotEmpty(binding.editPhone))
                        viewModel.requestUpdateProfile(
                            LoginRequestModel(
                                countryCode = codeNumber,
                                phone = binding.editPhone.text.toString()
                            )
                        )
                }
            }
        }

        binding.tvCancel.setOnClickListener {
            findNavController().popBackStack()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observing here, with the fragment as owner, registers each observer once per fragment
        // instance. A recreated view therefore does not get duplicate callbacks.
        observes()
    }

    private fun observes() {
        viewModel.updateProfile.observe(this, ::onUpdateResponse)
        viewModel.loadAuth.observe(this, ::onAuthResponse)
        viewModel.loadConfig.observe(this, ::onConfigResponse)
    }

    private fun onUpdateResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // Null data is treated as needing verification. Email and phone modes navigate to
                // the verification screen with the new value, and name mode does nothing. Non-null
                // data means the change was applied, so the screen pops back.
                if (data.body.data == null) {
                    val bundle = Bundle()

                    when (profileType) {
                        2 -> {
                            bundle.putString(IntentKeys.EMAIL, binding.editEmail.text.toString())
                            findNavController().navigate(
                                R.id.action_editFragment_to_emailVerificationFragment,
                                bundle
                            )
                        }
                        3 -> {
                            bundle.putString(IntentKeys.PHONE, binding.editPhone.text.toString())
                            // Phone mode also passes codeNumber, so the verification screen
                            // receives both the code and the number. Both modes use the same
                            // navigation action.
                            bundle.putString(IntentKeys.COUNTRY, codeNumber)
                            findNavController().navigate(
                                R.id.action_editFragment_to_emailVerificationFragment,
                                bundle
                            )
                        }
                    }

                } else {
                    findNavController().popBackStack()
                }
            }
            is NetworkResponse.Loading -> {
                // Shows or hides the loader; other response kinds are ignored by this handler.
                loader(data.boolean)
            }
        }
    }

    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    it.name?.let {
                        // Prefills only fields the user has not typed into yet.
                        if (binding.editName.text.isNullOrEmpty())
                            binding.editName.setText(it)
                    }
                    it.email?.let {
                        if (binding.editEmail.text.isNullOrEmpty())
                            binding.editEmail.setText(it)
                    }
                    it.phone?.let {
                        if (binding.editPhone.text.isNullOrEmpty())
                            binding.editPhone.setText(it)
                    }
                }
            }
        }
    }

    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // Takes the first country with selected set. For example, with A unselected and B
                // and C selected, B supplies the hint, code and flag. If countries is not an
                // ArrayList, the cast yields null and all three become null.
                data.body.data?.let { it ->
                    val selectedCountries = (it.countries as? ArrayList<Country>)
                        ?.filter {
                            it.selected
                        }
                    binding.editPhone.hint =
                        selectedCountries?.firstOrNull()?.phoneHint
                    codeNumber = selectedCountries?.firstOrNull()?.code
                    binding.ivCountry.load(
                        selectedCountries?.firstOrNull()?.flag
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the verification screen.
        AnalyticsImp.logEvent("update_profile")

        this.getNavigationResultLiveData<String>(
            IntentKeys.AUTH
        )?.let {
            // On any resume, such as coming back from verification, a non-null value read under
            // IntentKeys.AUTH closes this screen as well.
            if (it.value != null)
                findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
