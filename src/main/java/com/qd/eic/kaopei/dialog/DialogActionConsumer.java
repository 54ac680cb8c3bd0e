/*
 * Passes click events to SpeakingEvalDialog.pause, together with the dialog and four views it
 * captures when it is built.
 */
package com.qd.eic.kaopei.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;

public final class DialogActionConsumer implements Consumer {
    public final SpeakingEvalDialog presenter;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final TextView label;
    public final ImageView image;

    public DialogActionConsumer(SpeakingEvalDialog presenter, LinearLayout leftLayout, LinearLayout rightLayout, TextView label, ImageView image) {
        this.presenter = presenter;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.label = label;
        this.image = image;
    }

    @Override
    public final void accept(Object clickEvent) {
        // Casts the event to Unit, so it suits only streams that emit Unit, such as the RxView
        // click streams used here. Any other type throws ClassCastException.
        presenter.pause(this.leftLayout, this.rightLayout, this.label, this.image, (Unit) clickEvent);
    }
}
