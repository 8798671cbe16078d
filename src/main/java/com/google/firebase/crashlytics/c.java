package com.google.firebase.crashlytics;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.app.chat.databinding.ChatMessageFragmentBinding;

/**
 * A holder the minifier shared between several small classes: {@link #b} is what it was made
 * for (a database, a binding) and {@link #a} says which. Kind 20 is the chat message box's
 * two-way binding: a change of the typed text is written back to the view model.
 */
public final class c implements InverseBindingListener {
    public final Object b;
    public final int a;

    public c() {
        this(null, 0);
    }

    public c(Object owner, int kind) {
        this.b = owner;
        this.a = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onChange() {
        if (a == 20 && b instanceof ChatMessageFragmentBinding) {
            ChatMessageFragmentBinding binding = (ChatMessageFragmentBinding) b;
            CharSequence text = binding.etMessage.getText();
            if (binding.mMessage != null) {
                MutableLiveData liveData = (MutableLiveData) binding.mMessage.eventLiveData;
                if (liveData != null) {
                    liveData.setValue(text == null ? null : text.toString());
                }
            }
        }
    }
}
