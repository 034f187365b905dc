/*
 * Clickable text span that opens a privacy policy web page through a view intent when tapped. It
 * draws its text bold with no underline. The context is read from the summary fragment's field at
 * click time, not at construction. That fragment's context must therefore be assigned before the
 * user can tap the span.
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

public final class PrivacyPolicySpan extends ClickableSpan {
    public final SummaryFrag summaryFrag;

    public PrivacyPolicySpan(SummaryFrag summaryFrag) {
        this.summaryFrag = summaryFrag;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://www.company.example/global/en/privacy-policy"));
        Context context = summaryFrag.mCtx;
        // A missing context raises an uninitialized-property exception, so no activity is started.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
        }
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Underline is turned off after the default link styling, so only the bold typeface marks
        // the link.
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
