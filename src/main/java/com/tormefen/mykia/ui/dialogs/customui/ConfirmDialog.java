/*
 * Shows a confirmation dialog with an optional title, a message, a yes button and an optional no
 * button, and reports which button was tapped to a ConfirmDialogCallback. The constructor only
 * stores the text and flags. onCreate, which runs when the dialog is first shown, inflates the
 * layout, looks up the views, routes both buttons to onClick and hides the title or the no button
 * as requested. onClick dismisses the dialog and calls the matching callback method.
 */
package com.tormefen.mykia.ui.dialogs.customui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.tormefen.mykia.R;

public final class ConfirmDialog extends Dialog implements android.view.View.OnClickListener
{
    public TextView messageText;
    public TextView titleText;
    public Button yesButton;
    public Button noButton;
    /**
     * May be null, in which case a click only closes the dialog.
     */
    public final ConfirmDialogCallback callback;
    /**
     * title and showNoButton are read only in onCreate, so changing them after the dialog was
     * first shown has no effect; a null title hides the title view.
     */
    public String title = null;
    public final String message;
    public boolean showNoButton = true;

    public ConfirmDialog(Context context, ConfirmDialogCallback callback, String message, String title,boolean showNoButton)
    {
        super(context);
        this.callback = callback;
        this.message = message;
        this.title = title;
        this.showNoButton = showNoButton;
    }

    @Override
    public final void onClick(View view)
    {
        int resId = view.getId();
        if(resId == R.id.btn_yes)
        {
            // Dismiss is requested before the callback runs. A NullPointerException thrown from
            // onYesButtonClick is caught and printed, while the no branch lets exceptions
            // propagate.
            this.dismiss();
            if(callback!=null) {
                try {
                    this.callback.onYesButtonClick();
                }
                catch(NullPointerException ex)
                {
                    ex.printStackTrace();
                }
            }
        } else
        if(resId == R.id.btn_no)
        {
            this.dismiss();
            if(this.callback != null)
                this.callback.onNoButtonClick();
        }
        // Reached on every click, so any other view routed to this listener also closes the
        // dialog.
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {

        super.onCreate(bundle);
        // requestWindowFeature has to run before setContentView, because the platform rejects it
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        // Colour 0 is fully transparent, so only the layout's own background is visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.yesButton = findViewById(R.id.btn_yes);
        this.noButton = findViewById(R.id.btn_no);
        this.messageText =  findViewById(R.id.tv_message);
        this.titleText =  findViewById(R.id.tv_title);
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        if(!showNoButton)
            this.noButton.setVisibility(View.GONE);
        if(title!=null)
            this.titleText.setText(title);
        else
            this.titleText.setVisibility(View.GONE);

        this.messageText.setText(message);
    }

}
