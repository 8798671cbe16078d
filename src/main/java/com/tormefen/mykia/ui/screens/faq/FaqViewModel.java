/*
 * Keeps three ApiRepository instances and two single-delivery event streams, each carrying
 * Resource-wrapped answers: one typed for FAQ list responses, one for FAQ group-name responses.
 * Each stream is also exposed under a second field that refers to the very same object, so a value
 * posted through either name reaches observers of both.
 */
package com.tormefen.mykia.ui.screens.faq;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.network.model.Resource;
import com.tormefen.mykia.data.network.model.response.getFAQ2.ResponseGetFaqList;
import com.tormefen.mykia.data.network.model.response.getfaqgroupnames.ResponseFaqGroupnames;
import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class FaqViewModel extends ViewModel {
   public final ApiRepository primaryRepository;
   public final ApiRepository secondaryRepository;
   public final ApiRepository tertiaryRepository;
   /** FAQ pages (all, or one group's): Loading, then the answer. */
   public final SingleLiveEvent<Resource<ResponseGetFaqList>> resultEvent;
   /**
    * Not a separate stream: the constructor points this at the resultEvent object.
    */
   public final SingleLiveEvent<Resource<ResponseGetFaqList>> resultEventAlias;
   /** The FAQ group names: Loading, then the answer. */
   public final SingleLiveEvent<Resource<ResponseFaqGroupnames>> errorEvent;
   /**
    * Same object as errorEvent, so this name also carries group-name responses rather than only
    * errors.
    */
   public final SingleLiveEvent<Resource<ResponseFaqGroupnames>> errorEventAlias;

   public FaqViewModel(ApiRepository primaryRepository, ApiRepository secondaryRepository,
         ApiRepository tertiaryRepository) {
      this.primaryRepository = primaryRepository;
      this.secondaryRepository = secondaryRepository;
      this.tertiaryRepository = tertiaryRepository;
      this.resultEvent = new SingleLiveEvent<>();
      // The alias must be assigned after resultEvent is created so both fields hold the same
      // instance.
      this.resultEventAlias = this.resultEvent;
      this.errorEvent = new SingleLiveEvent<>();
      this.errorEventAlias = this.errorEvent;
   }
}
