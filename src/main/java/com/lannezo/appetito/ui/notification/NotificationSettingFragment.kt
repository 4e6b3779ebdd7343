/*
 * Shows three notification switches (general, SMS and email) and keeps them in step with the
 * server through NotificationViewModel. observes() runs before init(), so the observers already
 * exist when init() attaches the switch listeners and requests the current settings. Both the
 * fetch result and the update result go to onSettingResponse, which writes each returned value
 * into its cached field and then into its switch. Whenever a switch differs from its cache, its
 * listener sends all three cached values, so a value still null at that moment is sent as null.
 */
package com.lannezo.appetito.ui.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentNotificationSettingBinding
import com.lannezo.appetito.model.NotificationSettingBean
import com.lannezo.appetito.model.request.NotificationSettingRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment() {
private var _binding: FragmentNotificationSettingBinding? = null
private val viewModel: NotificationViewModel by viewModels()
/**
 * Each of these three fields stays null until the server reports a value or the user toggles its
 * switch. A listener compares its field with the switch state to tell a real change from a
 * repeated one.
 */
private var generalSwitch: Boolean? = null
private var emailSwitch: Boolean? = null
private var smsSwitch: Boolean? = null
/**
 * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
 * NullPointerException, because _binding is null then.
 */
private val binding get() = _binding!!

override fun onCreateView(
	inflater: LayoutInflater, container: ViewGroup?,
	savedInstanceState: Bundle?
): View? {
	_binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
	return binding.root
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
	super.onViewCreated(view, savedInstanceState)
	AnalyticsImp.logEvent("notifications_settings")
	observes()
	init()
}


private fun init() {
	binding.smNotification.setOnCheckedChangeListener { _, isChecked ->
		if (generalSwitch != isChecked) {
			generalSwitch = isChecked
			viewModel.requestUpdateSetting(
				NotificationSettingRequest(
					emailSwitch, generalSwitch, smsSwitch
				)
			)
		}
	}
	binding.smSms.setOnCheckedChangeListener { _, isChecked ->
		if (smsSwitch != isChecked) {
			smsSwitch = isChecked
			viewModel.requestUpdateSetting(
				NotificationSettingRequest(
					emailSwitch, generalSwitch, smsSwitch
				)
			)
		}
	}
	binding.smEmail.setOnCheckedChangeListener { _, isChecked ->
		if (emailSwitch != isChecked) {
			emailSwitch = isChecked
			viewModel.requestUpdateSetting(
				NotificationSettingRequest(
					emailSwitch, generalSwitch, smsSwitch
				)
			)
		}
	}

	viewModel.requestGetSetting()
}

private fun observes() {
	viewModel.getSetting.observe(viewLifecycleOwner, ::onSettingResponse)
	viewModel.updateSetting.observe(viewLifecycleOwner, ::onSettingResponse)

}

private fun onSettingResponse(data: NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>) {
	when (data) {
		is NetworkResponse.Success -> {
			// Null data or a null field leaves that switch and its stored value unchanged. Error
			// responses fall through to the empty branch. The value is stored before the switch is
			// set, so its listener sees no change and sends no update.
			data.body.data?.run {
				emailNotifications?.let {
					emailSwitch=it
					binding.smEmail.isChecked=it
				}
				smsNotifications?.let {
					smsSwitch=it
					binding.smSms.isChecked=it
				}
				notifyGeneral?.let {
					generalSwitch=it
					binding.smNotification.isChecked=it
				}
			}
		}
		is NetworkResponse.Loading -> {
			loader(data.boolean)
		}
		else -> {
		}
	}


}

override fun onDestroyView() {
	super.onDestroyView()
	// Clearing the binding here releases the view hierarchy. The fragment itself can outlive its
	// view, for example while it sits on the back stack.
	_binding = null
}
}
