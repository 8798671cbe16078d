/*
 * A view model that keeps the UserRepository passed to its constructor and creates one raw
 * SingleLiveEvent, exposing both as public final fields for callers to read or observe.
 */
package com.tormefen.mykia.ui.screens.explorekia;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.UserRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class ExploreViewModel extends ViewModel {
   public final UserRepository repository;
   public final SingleLiveEvent uiEvent;

   public ExploreViewModel(UserRepository repository) {
      this.repository = repository;
      this.uiEvent = new SingleLiveEvent<>();
   }
}
