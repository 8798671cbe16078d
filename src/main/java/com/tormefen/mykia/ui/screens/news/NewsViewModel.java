/*
 * Gives a news screen its repository and one SingleLiveEvent; event, eventObservable and
 * newsResponse all point to that same object, so a value sent through any one of them reaches
 * observers of the others, and the link holds for the view model's whole life.
 */
package com.tormefen.mykia.ui.screens.news;

import androidx.lifecycle.ViewModel;

import com.tormefen.mykia.data.repository.ApiRepository;
import com.tormefen.mykia.utils.SingleLiveEvent;

public final class NewsViewModel extends ViewModel {
    public final ApiRepository repository;
    public final SingleLiveEvent event;
    public final SingleLiveEvent eventObservable;
    /** The same event, under the name the news lists write. */
    public final SingleLiveEvent newsResponse;

    public NewsViewModel(ApiRepository repository) {
        this.repository = repository;
        this.event = new SingleLiveEvent();
        this.eventObservable = this.event;
        this.newsResponse = this.event;
    }
}
