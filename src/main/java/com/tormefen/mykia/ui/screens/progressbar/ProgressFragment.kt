/*
 * Hosts a screen with a main bar, an upload bar and a ring. Their values are kept in public fields
 * that ProgressClickListener reads and changes when buttons are clicked.
 */
package com.tormefen.mykia.ui.screens.progressbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.tormefen.mykia.R
import com.tormefen.mykia.databinding.ProgressDialogBinding

class ProgressFragment : Fragment()  {
    /**
     * Both bar values start at 0, and in this code only the listeners change them, in steps of 10,
     * which keeps them between 0 and 100.
     */
    var progress: Int = INITIAL_VALUE
    var secondaryProgress: Int = INITIAL_VALUE

    lateinit var binding: ProgressDialogBinding

        var rating = 10.0f
    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_progress, container, false)

        // Called after binding is assigned, so the main bar and its text show the starting 0%
        // before any click.
        updateProgress()
        // Buttons map to action codes as follows: Three raises the main bar and One lowers it,
        // Five raises the upload bar and Two lowers it, and Four raises the rating.
        binding.actionButtonThree.setOnClickListener(ProgressClickListener(this, 0))
        binding.actionButtonOne.setOnClickListener(ProgressClickListener(this, 1))
        binding.actionButtonFive.setOnClickListener(ProgressClickListener(this, 2))
        binding.actionButtonTwo.setOnClickListener(ProgressClickListener(this, 3))
        binding.actionButtonFour.setOnClickListener(ProgressClickListener(this, 4))

                return binding.root

    }

    fun updateProgress() {
        binding.loadingBar.progress = progress
        val progressString = "$progress%"
        binding.percentText.text = progressString
    }

}
