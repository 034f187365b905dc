/*
 * Updates the PoE power section of a device detail fragment from values captured at construction.
 * A power of zero hides the section. Otherwise it fills in the consumption and total texts, picks
 * a green, orange or red bar drawable from the progress percentage and sets the bar's value. Any
 * exception, such as a non-numeric progress string, is printed and ends the update.
 */
package app.nebula.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.DebugLog;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class PoeUiUpdater implements Runnable {
    /**
     * Total PoE power in watts; exactly 0.0 hides the section.
     */
    public final double poePower;
    public final DeviceDetailFrag deviceDetailFrag;
    public final DecimalFormatSymbols symbols;
    /**
     * Value formatted with one decimal and shown with a W suffix after the percentage.
     */
    public final double percent;
    /**
     * Percentage as text. It is parsed as a double for both the colour and the bar, so it must be
     * numeric.
     */
    public final String progress;

    public PoeUiUpdater(double poePower, DeviceDetailFrag frag, DecimalFormatSymbols fmt, double padPercent, String poeProgress) {
        this.poePower = poePower;
        this.deviceDetailFrag = frag;
        this.symbols = fmt;
        this.percent = padPercent;
        this.progress = poeProgress;
    }

    @Override
    public final void run() {
        double poePower = this.poePower;
        DeviceDetailFrag frag = this.deviceDetailFrag;
        DecimalFormatSymbols fmt = this.symbols;
        double padPercent = this.percent;
        String poeProgress = this.progress;

        try {
            if (poePower == 0.0d) {
                View poePowerLayout = frag.poePowerLayout;
                poePowerLayout.setVisibility(View.GONE);
            } else {
                View poePowerLayout = frag.poePowerLayout;
                poePowerLayout.setVisibility(View.VISIBLE);

                // The pattern gives one decimal and at least one integer digit, with the separator
                // taken from the given symbols, so 12.34 becomes 12.3 or 12,3.
                DecimalFormat formatter = new DecimalFormat("###0.0");
                formatter.setDecimalFormatSymbols(fmt);
                TextView consumeView = frag.consumeText;
                String consumeText;
                // A zero value shows fixed text and ignores the progress string. Otherwise,
                // progress "45" with 12.34 gives "45% (12.3 W)".
                if (padPercent == 0.0d) {
                    consumeText = "0% (0 W)";
                } else {
                    consumeText = poeProgress + "% (" + formatter.format(padPercent) + " W)";
                }
                consumeView.setText(consumeText);
                TextView consumeLabelView = frag.totalText;
                // The cast truncates, so a total of 30.7 W is shown as ": 30 W".
                consumeLabelView.setText(": " + (int) poePower + " W");
                DebugLog.instance.debug(frag.tag, "progress = " + poeProgress);
                // If the string is not a number, parsing throws here after both texts are already
                // set, so the bar keeps its old colour and value.
                double progressValue = Double.parseDouble(poeProgress);
                // Bar colour follows the PoE usage: green up to 33.9%, orange up to 66.9%, red from 67%
                if (0.0d <= progressValue && progressValue <= 33.9d) {
                    ProgressBar gaugeView = frag.batteryProgress;
                    Context colorRes = frag.mCtx;
                    Drawable drawable = colorRes.getDrawable(R.drawable.poe_progress_bar_green);
                    gaugeView.setProgressDrawableTiled(drawable);
                } else {
                    progressValue = Double.parseDouble(poeProgress);
                    if (34.0d <= progressValue && progressValue <= 66.9d) {
                        ProgressBar gaugeView = frag.batteryProgress;
                        Context colorRes = frag.mCtx;
                        Drawable drawable = colorRes.getDrawable(R.drawable.poe_progress_bar_orange);
                        gaugeView.setProgressDrawableTiled(drawable);
                    } else if (Double.parseDouble(poeProgress) >= 67.0d) {
                        ProgressBar gaugeView = frag.batteryProgress;
                        Context colorRes = frag.mCtx;
                        Drawable drawable = colorRes.getDrawable(R.drawable.poe_progress_bar_red);
                        gaugeView.setProgressDrawableTiled(drawable);
                    }
                }

                ProgressBar batteryProgress = frag.batteryProgress;
                // Rounds up, so a progress of "45.2" sets the bar to 46.
                batteryProgress.setProgress((int) Math.ceil(Double.parseDouble(poeProgress)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
