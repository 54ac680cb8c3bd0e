/*
 * Binds PdfActivity's PDFView by id after the base binding; Butter Knife fails if the view is
 * missing or of another type.
 */
package com.qd.eic.kaopei.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.qd.eic.kaopei.R;

public class PdfActivity_ViewBinding extends BaseActivity_ViewBinding {
    public PdfActivity_ViewBinding(PdfActivity target, View source) {
        super(target, source);

        target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    }
}
