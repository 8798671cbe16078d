/*
 * A ViewModel with no state of its own; its constructor body is empty.
 */
package com.tormefen.mykia.ui.screens.myservices;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;

public final class MyServicesViewModel extends ViewModel {

    public MyServicesViewModel(ApiRepository apiRepository) {

    }
}
