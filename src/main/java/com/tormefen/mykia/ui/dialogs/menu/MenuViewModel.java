package com.tormefen.mykia.ui.dialogs.menu;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0;

import com.tormefen.mykia.data.repository.UserRepository;

public final class MenuViewModel extends ViewModel
{

    public final UserRepository repository;

    /**
     * The text fields start as the empty string. The loaded and error fields get no initial value.
     */
    public final j0<String> textOne = new j0<String>("");

    public final j0<String> textTwo = new j0<String>("");

    public final j0<String> textThree = new j0<String>("");

    public final j0<Object> loadedState = new j0<Object>();

    public final j0<Object> errorState = new j0<Object>();

    /**
     * Each State and Live field refers to the same object as its source field, not a copy.
     */
    public final j0<String> textOneState = textOne;

    public final j0<String> textTwoState = textTwo;

    public final j0<String> textThreeState = textThree;

    public final j0<Object> loadedStateLive = loadedState;

    public final j0<Object> errorStateLive = errorState;

    public MenuViewModel(UserRepository repository) {
        this.repository = repository;

    }
}
