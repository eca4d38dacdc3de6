/*
 * Hilt-enabled entry activity that inflates its generated view binding and shows the bound layout
 * as its content.
 */
package com.elvotec.frakcio_accesos

import android.os.Bundle
import com.elvotec.frakcio_accesos.databinding.MainActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Assigned in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: MainActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
