/*
 * Runs one small UI task picked by an integer kind, casting the generic target and arg to whatever
 * that kind expects. Kind 6 releases a Surface and its SurfaceTexture, 26 leaves the admin-add
 * screen and posts an update event for the matching administrator, 27 draws the client event line
 * chart, 28 fills in a device's location text, and any kind outside 0–28 sets the LED button
 * state. Kinds 0–5 and 7–25 only throw UnsupportedOperationException. The three fields are final
 * and set once in the constructor, so each instance always performs the same task.
 */
package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.DeviceDetailFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Administrator;
import com.telvetor.nebula.model.ClientEventChartData;
import com.telvetor.nebula.model.Device;
import com.telvetor.nebula.model.LEDInfo;
import com.telvetor.nebula.model.ThreatChartPoint;
import com.telvetor.nebula.model.ThreatPoints;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import app.nebula.callbacks.AdminUpdateEvent;
import app.nebula.callbacks.EventBusHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.util.DebugLog;

/**
 * Runs one of several small tasks; {@code kind} picks which one, {@code target} and {@code arg} are its inputs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0–28 have their own case, and every other value, negative
     * ones included, falls to the LED default.
     */
    public final int kind;
    /**
     * Its type depends on kind, for example a ClientDetailFrag for 27 or a Device for 28; a
     * mismatch fails with ClassCastException at the cast in run.
     */
    public final Object target;
    public final Object arg;

    /**
     * Stores the three values as given, with no checks; a wrong kind/target/arg pairing only shows
     * up when run is called.
     */
    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Handles kind 27, with target as the fragment and arg as the chart data. It hides the loading
     * view, then either fills the chart and its axis labels or shows the no-data views; any
     * exception is printed and swallowed, which can leave the views partly updated.
     */
    private final void updateClientEventChart() {
        ClientDetailFrag frag = (ClientDetailFrag) target;
        ClientEventChartData data = (ClientEventChartData) arg;
        try {
            frag.getEventLoading().setVisibility(8);
            // Any break showChart jumps past the chart code to the no-data views at the end; the
            // chart path ends with its own return so it never reaches them.
            showChart: {
                // With content filtering on, there is no data only when both series are empty; for
                // example an empty filter series with threat points still draws the chart.
                if (frag.cfPieEnabled) {
                    ThreatPoints cfReport = data.getAggrCFReport();
                    List<ThreatChartPoint> cfPoints = cfReport != null ? cfReport.getPoints() : null;
                    if (cfPoints == null || cfPoints.isEmpty()) {
                        ThreatPoints threatReport = data.getAggrThreatReport();
                        List<ThreatChartPoint> threatPoints = threatReport != null ? threatReport.getPoints() : null;
                        if (threatPoints == null || threatPoints.isEmpty()) {
                            break showChart;
                        }
                    }
                }
                // Without content filtering, only the threat series decides whether there is
                // anything to draw.
                if (!frag.cfPieEnabled) {
                    ThreatPoints threatReport = data.getAggrThreatReport();
                    List<ThreatChartPoint> threatPoints = threatReport != null ? threatReport.getPoints() : null;
                    if (threatPoints == null || threatPoints.isEmpty()) {
                        break showChart;
                    }
                }
                frag.getEventLineChartLayout().setVisibility(0);
                frag.getEventNoDataImg().setVisibility(8);
                frag.getEventNoDataText().setVisibility(8);
                if (frag.cfPieEnabled) {
                    frag.contentFilterLabel.setVisibility(0);
                } else {
                    frag.contentFilterLabel.setVisibility(8);
                }
                ArrayList<Entry> threatEntries = new ArrayList<>();
                ThreatPoints threatReport = data.getAggrThreatReport();
                List<ThreatChartPoint> threatPoints = threatReport != null ? threatReport.getPoints() : null;
                // An empty threat series, possible when only the filter series has points, is
                // replaced in the report by the fragment's placeholder points, so the chart and x
                // labels still have entries.
                if (threatPoints == null || threatPoints.isEmpty()) {
                    ThreatPoints report = data.getAggrThreatReport();
                    if (report != null) {
                        report.setPoints(frag.getEmptyEventPoints(data));
                    }
                }
                threatReport = data.getAggrThreatReport();
                // When the report itself is null, the placeholder points are used directly without
                // being stored anywhere.
                threatPoints = threatReport != null ? threatReport.getPoints() : frag.getEmptyEventPoints(data);
                int threatCount = threatPoints.size();
                int maxThreat = 0;
                // Each point becomes one entry with x as its epoch and y as its hit count, while
                // maxThreat tracks the largest hit count for the line width and y axis.
                for (int i = 0; i < threatCount; i++) {
                    ThreatChartPoint point = threatPoints.get(i);
                    DebugLog.debug(frag.TAG, "data " + i + " = " + point.getEpoch() + " hitCount = " + point.getHitCount());
                    if (point.getHitCount() > maxThreat) {
                        maxThreat = point.getHitCount();
                    }
                    float x = point.getEpoch();
                    float y = point.getHitCount();
                    threatEntries.add(new Entry(x, y));
                }
                // Spaces the x labels a quarter of the series apart, rounded half to even by
                // Math.rint: 10 entries give 2.5 → 2 and indices 0, 2, 4, 6, 8; 14 entries give
                // 3.5 → 4 and indices 0, 4, 8, 12.
                int step = (int) Math.rint((double) threatEntries.size() / 4);
                List<? extends TextView> xLabels = frag.eventLineChartXList;
                int labelCount = xLabels.size();
                for (int i = 0; i < labelCount; i++) {
                    int index = step * i;
                    // Clamps a label index to the last entry: with 3 entries the step is
                    // rint(0.75) = 1, so a fifth label asks for index 4 and gets index 2.
                    if (index > threatEntries.size() - 1) {
                        index = threatEntries.size() - 1;
                    }
                    long time = (long) threatEntries.get(index).getX();
                    // Treats the x value as milliseconds and formats it in the default time zone;
                    // splitting on the single space yields the date as part 0 and the time as part
                    // 1.
                    String formatted = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                    List parts = kotlin.text.StringsKt.split(formatted, new String[]{" "}, false, 0);
                    // time of day on the label, date on the line below it
                    frag.eventLineChartXList.get(i).setText((CharSequence) parts.get(1));
                    frag.eventLineChartXDateList.get(i).setText((CharSequence) parts.get(0));
                }
                // The empty label and disabled values, circles and highlight lines leave only the
                // bare colored line on the chart.
                LineDataSet threatDataSet = new LineDataSet(threatEntries, "");
                threatDataSet.setDrawValues(false);
                threatDataSet.setDrawCircles(false);
                threatDataSet.setDrawHighlightIndicators(false);
                Context context = frag.mCtx;
                threatDataSet.setColor(context.getColor(R.color.colorFF6800));
                threatDataSet.setMode(LineDataSet.Mode.LINEAR);
                threatDataSet.setLineWidth(3.0F);
                // An all-zero series gets line width 5 instead of 3; the content filter series
                // below follows the same rule.
                if (maxThreat == 0) {
                    threatDataSet.setLineWidth(5.0F);
                }
                // The filter entries are filled only when content filtering is on; otherwise this
                // stays empty and the data set built from it is never added to the chart.
                ArrayList<Entry> cfEntries = new ArrayList<>();
                int maxCf = 0;
                if (frag.cfPieEnabled) {
                    ThreatPoints cfReport = data.getAggrCFReport();
                    List<ThreatChartPoint> cfPoints = cfReport != null ? cfReport.getPoints() : null;
                    // The same placeholder substitution as for the threat series, so both lines
                    // share the same x values.
                    if (cfPoints == null || cfPoints.isEmpty()) {
                        ThreatPoints report = data.getAggrCFReport();
                        if (report != null) {
                            report.setPoints(frag.getEmptyEventPoints(data));
                        }
                    }
                    cfReport = data.getAggrCFReport();
                    cfPoints = cfReport != null ? cfReport.getPoints() : frag.getEmptyEventPoints(data);
                    int cfCount = cfPoints.size();
                    for (int i = 0; i < cfCount; i++) {
                        ThreatChartPoint point = cfPoints.get(i);
                        DebugLog.debug(frag.TAG, "data " + i + " = " + point.getEpoch() + " hitCount = " + point.getHitCount());
                        if (point.getHitCount() > maxCf) {
                            maxCf = point.getHitCount();
                        }
                        float x = point.getEpoch();
                        float y = point.getHitCount();
                        cfEntries.add(new Entry(x, y));
                    }
                }
                LineDataSet cfDataSet = new LineDataSet(cfEntries, "");
                cfDataSet.setDrawValues(false);
                cfDataSet.setDrawCircles(false);
                cfDataSet.setDrawHighlightIndicators(false);
                Context cfContext = frag.mCtx;
                cfDataSet.setColor(cfContext.getColor(R.color.colorB364be00));
                cfDataSet.setMode(LineDataSet.Mode.LINEAR);
                cfDataSet.setLineWidth(3.0F);
                if (maxCf == 0) {
                    cfDataSet.setLineWidth(5.0F);
                }
                LineData lineData = new LineData();
                lineData.addDataSet(threatDataSet);
                if (frag.cfPieEnabled) {
                    lineData.addDataSet(cfDataSet);
                }
                frag.getEventLineChart().setData(lineData);
                frag.getEventLineChart().invalidate();
                // The y axis is sized to the taller of the two series.
                int maxHits = maxThreat;
                if (maxHits <= maxCf) {
                    maxHits = maxCf;
                }
                // five evenly spaced y labels from the top of the axis down
                int yStep = 5;
                // The int cast floors maxHits / 5 + 1, so yStep * 5 always exceeds maxHits: 12
                // gives 3.4 → 3 and a top of 15, 10 gives 3 and 15, and a max of 0 keeps 5 and a
                // top of 25.
                if (maxHits != 0) {
                    yStep = (int) ((float) maxHits / 5 + 1);
                }
                int yMax = yStep * 5;
                frag.getEventLineChart().getAxisLeft().setAxisMaximum(yMax);
                frag.getEventLineChart().getAxisLeft().setStartAtZero(true);
                List<? extends TextView> yLabels = frag.eventLineChartYList;
                int yLabelCount = yLabels.size();
                for (int i = 0; i < yLabelCount; i++) {
                    // Labels count down from the top: with yMax 15, yStep 3 and five labels they
                    // read 15, 12, 9, 6, 3, so the lowest label is one step above zero.
                    int value = yMax - yStep * i;
                    frag.eventLineChartYList.get(i).setText(String.valueOf(value));
                }
                return;
            }
            // Reached only through a break showChart, when there are no points to plot.
            frag.getEventNoDataImg().setVisibility(0);
            frag.getEventNoDataText().setVisibility(0);
            frag.getEventLineChartLayout().setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        // Each handled case returns on its own; cases 0–5 and 7–25 leave by throwing.
        switch (kind) {
            case 0:
                // Kinds 0-5 and 7-25 were library lambdas (CameraX 1.1, Firebase) whose owners the
                // served versions lack or keep non-public; those libraries run their own copies, and
                // nothing here builds these kinds.
                throw new UnsupportedOperationException("CameraX 1.1 sequential executor task (not public in 1.5.3)");
            case 1:
                throw new UnsupportedOperationException("CameraX Camera2CameraImpl callback removal (not public in 1.5.3)");
            case 2:
                throw new UnsupportedOperationException("CameraX Camera2CameraImpl release (not public in 1.5.3)");
            case 3:
                throw new UnsupportedOperationException("CameraX capture result listener (not public in 1.5.3)");
            case 4:
                throw new UnsupportedOperationException("CameraX 1.1 internal c0.g1_2 (gone from 1.5.3)");
            case 5:
                throw new UnsupportedOperationException("CameraX Camera2CameraImpl use case detach (not public in 1.5.3)");
            case 6:
                {
                    // Releases the Surface before the SurfaceTexture it was created over; both
                    // casts must succeed before either release happens.
                    Surface surface = (Surface) target;
                    SurfaceTexture texture = (SurfaceTexture) arg;
                    surface.release();
                    texture.release();
                    return;
                }
            case 7:
                throw new UnsupportedOperationException("CameraX 1.1 internal v.s_2 (gone from 1.5.3)");
            case 8:
                throw new UnsupportedOperationException("CameraX 1.1 internal z.a_2 (gone from 1.5.3)");
            case 9:
                throw new UnsupportedOperationException("CameraX 1.1 observable source (gone from 1.5.3)");
            case 10:
                throw new UnsupportedOperationException("CameraX 1.1 CaptureProcessorPipeline (gone from 1.5.3)");
            case 11:
                throw new UnsupportedOperationException("CameraX ImageAnalysis surface provider (not public in 1.5.3)");
            case 12:
                throw new UnsupportedOperationException("CameraX 1.1 ProcessingSurface close (gone from 1.5.3)");
            case 13:
                throw new UnsupportedOperationException("CameraX 1.1 ImageCapture processing error (gone from 1.5.3)");
            case 14:
                throw new UnsupportedOperationException("CameraX SurfaceRequest transformation listener (not public in 1.5.3)");
            case 15:
                throw new UnsupportedOperationException("CameraX SurfaceRequest result consumer (not public in 1.5.3)");
            case 16:
                throw new UnsupportedOperationException("CameraX 1.1 internal b0.e_2 (gone from 1.5.3)");
            case 17:
                throw new UnsupportedOperationException("CameraX 1.1 internal b0.e_2 (gone from 1.5.3)");
            case 18:
                throw new UnsupportedOperationException("CameraX 1.1 internal b0.i_2 (gone from 1.5.3)");
            case 19:
                throw new UnsupportedOperationException("library internal (not public)");
            case 20:
                throw new UnsupportedOperationException("CameraX PreviewView surface provider (not public in 1.5.3)");
            case 21:
                throw new UnsupportedOperationException("CameraX SurfaceViewImplementation (not public in 1.5.3)");
            case 22:
                throw new UnsupportedOperationException("CameraX TextureViewImplementation (not public in 1.5.3)");
            case 23:
                throw new UnsupportedOperationException("CameraX PreviewView frame callback (not public in 1.5.3)");
            case 24:
                throw new UnsupportedOperationException("Firebase components lazy set (not public)");
            case 25:
                throw new UnsupportedOperationException("Firebase event subscriber (not public)");
            case 26:
                {
                    // The arg is a Kotlin ObjectRef whose element holds the list of Administrator
                    // objects to search.
                    AdminsAddFrag frag = (AdminsAddFrag) target;
                    Ref.ObjectRef administratorList = (Ref.ObjectRef) arg;
                    ComponentActivity activity = frag.getActivity();
                    // Leaves the screen first when the fragment is still attached to an activity;
                    // the event below is posted whether or not it was.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                    // The size is read once; the loop posts an event for the first administrator
                    // whose email equals the fragment's admin email and then stops, so duplicates
                    // get one event and no match posts none.
                    int size = ((List) administratorList.element).size();
                    for (int i = 0; i < size; i++) {
                        String email = ((Administrator) ((List) administratorList.element).get(i)).getEmail();
                        Administrator admin = frag.getAdmin();
                        // areEqual is null-safe, so when the fragment has no admin its email is
                        // null and the first administrator with a null email counts as a match.
                        if (Intrinsics.areEqual(email, admin != null ? admin.getEmail() : null)) {
                            EventBusHolder.bus.post(new AdminUpdateEvent((Administrator) ((List) administratorList.element).get(i)));
                            break;
                        }
                    }
                    return;
                }
            case 27:
                // Kind 27 runs the chart update, which handles its own exceptions.
                updateClientEventChart();
                return;
            case 28:
                {
                    // Here target is the device and arg the fragment, the reverse of the default
                    // case's order.
                    Device device = (Device) target;
                    DeviceDetailFrag frag = (DeviceDetailFrag) arg;
                    String address = device.getAddress();
                    // Since && binds tighter than ||, this shows N/A when the type is neither
                    // manual nor address, or when the address is null, empty or the literal text
                    // "null"; an address-located device with "12 Main St" shows that address.
                    if (device.getLocationType() != Device.LocationType.LOCATED_MANUALLY
                            && device.getLocationType() != Device.LocationType.LOCATED_ADDRESS
                            || address == null || address.length() == 0 || Intrinsics.areEqual(address, "null")) {
                        frag.locationText.setText("N/A");
                    } else {
                        frag.locationText.setText(address);
                    }
                    return;
                }
            default:
                {
                    // Catches every unmatched kind: a true LED status selects the button and shows
                    // the status text, false deselects it and removes the text from layout (GONE).
                    LEDInfo ledInfo = (LEDInfo) target;
                    DeviceDetailFrag frag = (DeviceDetailFrag) arg;
                    if (ledInfo.getStatus()) {
                        frag.getLedBtn().setSelected(true);
                        frag.ledStatusText.setVisibility(0);
                    } else {
                        frag.getLedBtn().setSelected(false);
                        frag.ledStatusText.setVisibility(8);
                    }
                    return;
                }
        }
    }
}
