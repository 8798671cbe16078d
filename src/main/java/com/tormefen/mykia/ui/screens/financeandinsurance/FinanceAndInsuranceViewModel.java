/*
 * Holds an ApiRepository and four SingleLiveEvent holders, several of which are reachable under
 * two or three public names, so a value set under one name reaches observers of the others.
 */
package com.tormefen.mykia.ui.screens.financeandinsurance;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class FinanceAndInsuranceViewModel extends ViewModel {

   public final ApiRepository repository;
   public final SingleLiveEvent<FinanceInfoEvent> mutableInfoEvent;
   public final SingleLiveEvent<FinanceInfoEvent> infoEvent;
   public final SingleLiveEvent mutableErrorEvent;
   public final SingleLiveEvent errorEvent;
   // The banner list, and the submitted form's answer (observed as errorEvent).
   public final SingleLiveEvent financeData;
   public final SingleLiveEvent submitData;

   public FinanceAndInsuranceViewModel(ApiRepository repository) {
      this.repository = repository;
      this.mutableInfoEvent = new SingleLiveEvent<>();
      // infoEvent and mutableInfoEvent refer to one object.
      this.infoEvent = mutableInfoEvent;
      this.mutableErrorEvent = new SingleLiveEvent();
      this.errorEvent = mutableErrorEvent;
      this.financeData = new SingleLiveEvent();
      // submitData is the same object as mutableErrorEvent and errorEvent, so all three names
      // share one stream of values, while financeData stands apart.
      this.submitData = mutableErrorEvent;
   }
}
