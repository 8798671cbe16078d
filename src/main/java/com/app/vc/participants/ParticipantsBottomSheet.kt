/*
 * Shows the current call's participants in a bottom sheet dialog, using ParticipantListener in
 * mode 0. onCreateView fetches the shared VCViewModel through the host activity, so onViewCreated
 * and onDestroyView depend on it having run first. onViewCreated seeds the list from the view
 * model's participantsList and registers an observer on participantsLiveData. On view destruction
 * the view model's isParticipantsSheetOpen flag is cleared, and the dialog always opens fully
 * expanded.
 */
package com.app.vc.participants

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.datastore.core.r
import androidx.navigation.fragment.j
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.vc.VCViewModel
import com.app.chat.databinding.AttendeesBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tormefen.mykia.R
import com.tormefen.mykia.data.persisitence.dao.ViewModelProviderHelper

class ParticipantsBottomSheet : BottomSheetDialogFragment() {
    lateinit var sharedViewModel: VCViewModel
    /**
     * The adapter keeps this same list instance. Updates must therefore clear and refill it in
     * place and then notify the adapter, not assign a new list.
     */
    private val participants = arrayListOf<Any>()
    val participantList: ArrayList<Any> get() = participants
    lateinit var adapter: ParticipantListener
    private lateinit var binding: AttendeesBaseBinding
    private lateinit var mContext: Context
    override fun onAttach(c: Context) {
        context?.let {
            super.onAttach(it)
            mContext = c
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_participants, container, false)
        sharedViewModel = ViewModelProviderHelper(requireActivity()).get(VCViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.isParticipantsSheetOpen = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // rather than when the fragment is.
        sharedViewModel.participantsLiveData.observe(viewLifecycleOwner, j(3, r(this, 4)))
        binding.dataList.layoutManager = (LinearLayoutManager(
            mContext
        ))
        // The list constructor with mode 0 also sets the " (You) " suffix that is shown for the
        // local participant.
        adapter = ParticipantListener(
            participants, 0
        )
        binding.dataList.adapter = adapter
        val list = sharedViewModel.participantsList
        // Copies the view model's current snapshot before the first layout. notifyDataSetChanged
        // then makes the adapter read the new count and rebind.
        participants.clear()
        participants.addAll(list)
        adapter.notifyDataSetChanged()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The sheet is forced into the expanded state so the whole list shows without dragging
            // first.
            return BottomSheetDialog(requireContext(), theme).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }



}
