/*
 * A view model holding one ApiRepository and two single-delivery events, each also exposed under a
 * second field that names the same object: loadEvent as loadResult and removeEvent as
 * removeResult.
 */
package com.tormefen.mykia.ui.screens.favorits;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class FavoritsViewModel extends ViewModel {
   public final ApiRepository repository;
   public final SingleLiveEvent loadEvent;
   public final SingleLiveEvent loadResult;
   public final SingleLiveEvent removeEvent;
   public final SingleLiveEvent removeResult;

   public FavoritsViewModel(ApiRepository repository) {
      this.repository = repository;
      // Instance created but never kept
      new SingleLiveEvent<>();
      this.loadEvent = new SingleLiveEvent<>();
      // An alias, not a copy: values posted through loadEvent reach observers of loadResult.
      this.loadResult = this.loadEvent;
      this.removeEvent = new SingleLiveEvent<>();
      this.removeResult = this.removeEvent;
      // Instance created but never kept
      new SingleLiveEvent<>();
   }
}
