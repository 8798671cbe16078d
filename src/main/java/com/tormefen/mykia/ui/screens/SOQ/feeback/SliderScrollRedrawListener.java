/*
 * Redraws a CustomSlider on each scroll change reported by a ViewTreeObserver, the same job
 * CustomSlider's own scrollListener does.
 */
package com.tormefen.mykia.ui.screens.SOQ.feeback;

import android.view.ViewTreeObserver;

public final class SliderScrollRedrawListener implements ViewTreeObserver.OnScrollChangedListener {
    public final CustomSlider slider;

    public SliderScrollRedrawListener(CustomSlider slider)
    {
        this.slider = slider;
    }
    @Override
    public final void onScrollChanged()
    {
        slider.invalidate();
    }
}
