/*
 * Extends the Material Slider so that its value labels are forced on each time it draws. While
 * attached to a window it listens for scroll changes and invalidates itself, so every scroll leads
 * to a redraw. Each redraw then repeats a reflective call into the base slider class.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.google.android.material.slider.Slider;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomSlider extends  Slider  {

    /**
     * Kept in a field so that the exact instance registered on attach is the one removed on
     * detach; a fresh method reference would be a different object and would not be removed.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::invalidate;

    public CustomSlider(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before the superclass detaches, while getViewTreeObserver still returns the
        // observer the listener was added to.
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }
    // Calls the base slider's private ensureLabelsAdded so the value label stays shown
    public static void  setSliderTooltipAlwaysVisible(Slider slider)
    {
        try {

            // The lookup and setAccessible are redone on every call with nothing cached.
            // getDeclaredMethod searches only the slider's direct superclass, and if the method is
            // not there the NoSuchMethodException is printed and the slider draws without it.
            Class superClass = Slider.class.getSuperclass();
            if (superClass != null) {
            Method method = superClass.getDeclaredMethod("ensureLabelsAdded");
            method.setAccessible(true);
            method.invoke(slider);
        }

        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException e)
            {
                e.printStackTrace();
            }
    }

    @Override
    public final void onDraw( Canvas canvas) {
        super.onDraw(canvas);

        // Runs after the normal drawing on every frame, including each one caused by the scroll
        // listener.
        setSliderTooltipAlwaysVisible(this);
    }







}
