/*
 * Hosts the login navigation graph and drives a custom toolbar from it. onCreate inflates the
 * layout, finds the nav controller, and installs the toolbar as the action bar with its built-in
 * title hidden. A destination listener hides the toolbar on the login screen and shows it with the
 * destination's label elsewhere. The ivBack view pops the graph's back stack.
 */
package com.lannezo.appetito.ui.login

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.databinding.ActivityLoginBinding
import com.lannezo.appetito.ui.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {


    private lateinit var binding: ActivityLoginBinding

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)


        navController = findNavController(R.id.nav_host_fragment_activity_login)


        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.loginFragment ->  binding.toolbar.visibility = View.GONE
                else -> {
                    binding.toolbar.visibility = View.VISIBLE
                    // Removes the toolbar's navigation icon, so going back is handled only through
                    // ivBack below.
                    binding.toolbar.navigationIcon = null
                    binding.tvTitle.text = destination.label
                }
            }
        }

        binding.ivBack.setOnClickListener {
            navController.popBackStack()
        }

    }


}
