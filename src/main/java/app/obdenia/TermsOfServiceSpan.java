/*
 * Clickable span that opens the online store terms page through a view intent when tapped. It
 * renders its text bold without an underline. The context comes from the summary fragment's field
 * at click time. That fragment must have its context assigned before any tap, or the click fails.
 */
package app.obdenia;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.telvetor.nebula.obdenia.SummaryFrag;

import kotlin.jvm.internal.Intrinsics;

public final class TermsOfServiceSpan extends ClickableSpan {
    public final SummaryFrag summaryFrag;

    public TermsOfServiceSpan(SummaryFrag summaryFrag) {
        this.summaryFrag = summaryFrag;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.company.example/global/en/online-license-store-terms"));
        Context context = this.summaryFrag.mCtx;
        // A null context ends in an uninitialized-property exception instead of starting the
        // activity.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        }
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // The default link drawing is applied first, then the underline is removed and bold is
        // forced.
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
