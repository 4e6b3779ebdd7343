/*
 * Loads language data by collecting the Flow returned by UserRepository.loadLang and publishes
 * each response, wrapped in an Event, through the loadLang LiveData. The public needUpdate flag
 * starts as true.
 */
package com.lannezo.appetito.ui.newHome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoryViewModel @Inject constructor(private val userRepository: UserRepository,
  private val savedStateHandle: SavedStateHandle) : ViewModel() {
  var needUpdate = true
  private val _loadLang = MutableLiveData<Event<NetworkResponse<ResponseModel<String>,
      ErrorBean>>>()
  val loadLang: LiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>> =
      _loadLang

  /**
   * Each call asks the repository for a fresh Flow and collects it in viewModelScope without
   * cancelling earlier collections; all of them stop when the ViewModel is cleared.
   */
  fun loadLang() {
    viewModelScope.launch{
      // Each emitted response is wrapped in an Event and posted to the observers
      userRepository.loadLang().onEach {
        // Setting value directly instead of using postValue works because launchIn(viewModelScope)
        // collects on the main dispatcher.
        _loadLang.value = Event(it)
      }
          .launchIn(viewModelScope)
    }
  }
}
