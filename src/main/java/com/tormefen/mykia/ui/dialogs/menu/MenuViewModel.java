/*
 * Holds the menu dialog's state as LiveData: three text values, a loaded state and an error state,
 * with a UserRepository given at construction. Each of the five later fields refers to the same
 * instance as its counterpart, so setting textOne also changes what observers of textOneState see.
 * The text fields start as empty strings. loadedState and errorState start with no value set, so
 * getValue returns null until something posts to them.
 */
package com.tormefen.mykia.ui.dialogs.menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tormefen.mykia.data.repository.UserRepository;

public final class MenuViewModel extends ViewModel
{

    public final UserRepository repository;

    public final MutableLiveData<String> textOne = new MutableLiveData<String>("");

    public final MutableLiveData<String> textTwo = new MutableLiveData<String>("");

    public final MutableLiveData<String> textThree = new MutableLiveData<String>("");

    public final MutableLiveData<Object> loadedState = new MutableLiveData<Object>();

    public final MutableLiveData<Object> errorState = new MutableLiveData<Object>();

    public final MutableLiveData<String> textOneState = textOne;

    public final MutableLiveData<String> textTwoState = textTwo;

    public final MutableLiveData<String> textThreeState = textThree;

    public final MutableLiveData<Object> loadedStateLive = loadedState;

    public final MutableLiveData<Object> errorStateLive = errorState;

    public MenuViewModel(UserRepository repository) {
        this.repository = repository;

    }
}
