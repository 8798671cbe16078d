package com.tormefen.mykia.ui.screens.viewfeedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.UserRepository;

public final class ViewFeedbackViewModel extends ViewModel {
    public final j0 mutableComplaintDetails;
    public final UserRepository repository;

    public final j0 complaintDetails;
    public final j0 submitStatus;
    // Also written under these names by the loaders.
    public final j0 complaintDetailsMutable;
    public final j0 submitStatusMutable;

    public ViewFeedbackViewModel(UserRepository repository) {
        this.repository = repository;
        this.mutableComplaintDetails = new j0();
        // Both fields point to one j0 instance, so whatever mutableComplaintDetails holds is what
        // complaintDetails exposes.
        this.complaintDetails = mutableComplaintDetails;
        this.submitStatus = new j0();
        this.complaintDetailsMutable = mutableComplaintDetails;
        this.submitStatusMutable = submitStatus;
    }
}
