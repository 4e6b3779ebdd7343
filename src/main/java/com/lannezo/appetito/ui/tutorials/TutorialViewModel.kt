package com.lannezo.appetito.ui.tutorials

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.data.source.user.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Bound in the Hilt graph with these dependencies, but TutorialsActivity loads its pages through
 * SplashViewModel (BaseLocationActivity), so nothing here is used yet.
 */
@HiltViewModel
class TutorialViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel()
