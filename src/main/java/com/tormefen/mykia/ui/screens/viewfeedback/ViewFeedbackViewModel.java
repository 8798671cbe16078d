package com.tormefen.mykia.ui.screens.viewfeedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.UserRepository;

public final class ViewFeedbackViewModel extends ViewModel {
    public final MutableLiveData mutableComplaintDetails;
    public final UserRepository repository;

    public final MutableLiveData complaintDetails;
    public final MutableLiveData submitStatus;
    // Also written under these names by the loaders.
    public final MutableLiveData complaintDetailsMutable;
    public final MutableLiveData submitStatusMutable;

    public ViewFeedbackViewModel(UserRepository repository) {
        this.repository = repository;
        this.mutableComplaintDetails = new MutableLiveData();
        // Both fields point to one MutableLiveData instance, so whatever mutableComplaintDetails holds is what
        // complaintDetails exposes.
        this.complaintDetails = mutableComplaintDetails;
        this.submitStatus = new MutableLiveData();
        this.complaintDetailsMutable = mutableComplaintDetails;
        this.submitStatusMutable = submitStatus;
    }
}
