package com.tormefen.mykia.ui.screens.explorekia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tormefen.mykia.R

/** The 360° view Explore's tile opens (virtual360Fragment): its title and the car's picture; the back returns to Explore. */
class Virtual360Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_virtual_360, container, false).apply {
            findViewById<View>(R.id.img_back).setOnClickListener { findNavController().popBackStack() }
        }
}
