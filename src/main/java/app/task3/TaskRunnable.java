package app.task3;

import a0.o0_2;
import a0.w0_2;
import a0.w_2;
import a0.x0_2;
import a0.x_2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.util.Size;
import android.view.Surface;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewView$a;

import c0.g1_2;
import c0.o1_2;
import c0.s0_2;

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

import app.nebula.callbacks.AdminUpdateEvent;
import app.nebula.callbacks.EventBusHolder;

import app.task3.n_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.task2.t_2;

import app.util.DebugLog;

/**
 * Runs one of several small tasks; {@code kind} picks which one, {@code target} and {@code arg} are its inputs.
 */
public final class TaskRunnable implements Runnable {
    /**
     * The types that target and arg are cast to depend on kind. A pair that does not match the
     * kind fails with ClassCastException inside run.
     */
    public final int kind;
    public final Object target;
    public final Object arg;

    public TaskRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    private final void updateClientEventChart() {
        ClientDetailFrag frag = (ClientDetailFrag) target;
        ClientEventChartData data = (ClientEventChartData) arg;
        try {
            frag.getEventLoading().setVisibility(8);
            // Breaking out of this block skips the chart and shows the no-data views after it.
            // With the content filter pie on, the chart needs points in either report; with it
            // off, only the threat report counts.
            showChart: {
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
                // This only matters when the content filter pie is off. When it is on, reaching
                // here already means at least one report has points.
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
                ArrayList<q4.f_2> threatEntries = new ArrayList<>();
                ThreatPoints threatReport = data.getAggrThreatReport();
                List<ThreatChartPoint> threatPoints = threatReport != null ? threatReport.getPoints() : null;
                // An empty threat report that is present gets the points from buildEventPoints.
                // The report is read again below because setPoints replaced its list.
                if (threatPoints == null || threatPoints.isEmpty()) {
                    ThreatPoints report = data.getAggrThreatReport();
                    if (report != null) {
                        report.setPoints(frag.buildEventPoints(data));
                    }
                }
                threatReport = data.getAggrThreatReport();
                threatPoints = threatReport != null ? threatReport.getPoints() : null;
                int threatCount = threatPoints.size();
                int maxThreat = 0;
                for (int i = 0; i < threatCount; i++) {
                    ThreatChartPoint point = threatPoints.get(i);
                    DebugLog.debug(frag.TAG, "data " + i + " = " + point.getEpoch() + " hitCount = " + point.getHitCount());
                    if (point.getHitCount() > maxThreat) {
                        maxThreat = point.getHitCount();
                    }
                    float x = point.getEpoch();
                    float y = point.getHitCount();
                    threatEntries.add(new q4.f_2(x, y));
                }
                // The division is in floating point and Math.rint rounds halves to even. Ten
                // entries give 2.5, which rounds to 2, so labels fall on entries 0, 2, 4, 6, 8.
                // Six entries give 1.5, which rounds to 2.
                int step = (int) Math.rint((double) threatEntries.size() / 4);
                List<TextView> xLabels = frag.eventLineChartXList;
                int labelCount = xLabels.size();
                for (int i = 0; i < labelCount; i++) {
                    int index = step * i;
                    // Labels past the end of the data are pinned to the last entry, so several
                    // trailing labels can repeat the same time.
                    if (index > threatEntries.size() - 1) {
                        index = threatEntries.size() - 1;
                    }
                    long time = (long) threatEntries.get(index).c();
                    // The epoch is formatted as milliseconds. Splitting on the single space yields
                    // the date at index 0 and the time at index 1.
                    String formatted = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                    List parts = fc.i_2.Z(formatted, new String[]{" "});
                    // time of day on the label, date on the line below it
                    frag.eventLineChartXList.get(i).setText((CharSequence) parts.get(1));
                    frag.eventLineChartXDateList.get(i).setText((CharSequence) parts.get(0));
                }
                q4.h_2 threatDataSet = new q4.h_2(threatEntries);
                threatDataSet.j = false;
                threatDataSet.A = false;
                threatDataSet.I = false;
                Context context = frag.mCtx;
                threatDataSet.z0(context.getColor(R.color.colorFF6800));
                threatDataSet.B = 1;
                threatDataSet.D0(3.0F);
                // An all-zero series uses 5 instead of 3 in this call; the content filter series
                // below follows the same rule.
                if (maxThreat == 0) {
                    threatDataSet.D0(5.0F);
                }
                ArrayList<q4.f_2> cfEntries = new ArrayList<>();
                int maxCf = 0;
                if (frag.cfPieEnabled) {
                    ThreatPoints cfReport = data.getAggrCFReport();
                    List<ThreatChartPoint> cfPoints = cfReport != null ? cfReport.getPoints() : null;
                    if (cfPoints == null || cfPoints.isEmpty()) {
                        ThreatPoints report = data.getAggrCFReport();
                        if (report != null) {
                            report.setPoints(frag.buildEventPoints(data));
                        }
                    }
                    cfReport = data.getAggrCFReport();
                    cfPoints = cfReport != null ? cfReport.getPoints() : null;
                    int cfCount = cfPoints.size();
                    for (int i = 0; i < cfCount; i++) {
                        ThreatChartPoint point = cfPoints.get(i);
                        DebugLog.debug(frag.TAG, "data " + i + " = " + point.getEpoch() + " hitCount = " + point.getHitCount());
                        if (point.getHitCount() > maxCf) {
                            maxCf = point.getHitCount();
                        }
                        float x = point.getEpoch();
                        float y = point.getHitCount();
                        cfEntries.add(new q4.f_2(x, y));
                    }
                }
                q4.h_2 cfDataSet = new q4.h_2(cfEntries);
                cfDataSet.j = false;
                cfDataSet.A = false;
                cfDataSet.I = false;
                Context cfContext = frag.mCtx;
                cfDataSet.z0(cfContext.getColor(R.color.colorB364be00));
                cfDataSet.B = 1;
                cfDataSet.D0(3.0F);
                if (maxCf == 0) {
                    cfDataSet.D0(5.0F);
                }
                q4.d_2<u4.e_2> lineData = new q4.g_2();
                lineData.a(threatDataSet);
                // The content filter data set is always built, but it is only added to the chart
                // when the pie is enabled.
                if (frag.cfPieEnabled) {
                    lineData.a(cfDataSet);
                }
                frag.getEventLineChart().setData(lineData);
                frag.getEventLineChart().invalidate();
                // Both lines share one y axis, so it is scaled to the larger maximum. maxCf stays
                // 0 when the content filter line is not built.
                int maxHits = maxThreat;
                if (maxHits <= maxCf) {
                    maxHits = maxCf;
                }
                // five evenly spaced y labels from the top of the axis down
                int yStep = 5;
                if (maxHits != 0) {
                    // The step is truncated after adding 1, so the top label always exceeds the
                    // largest hit count. For example, maxHits 12 gives 12/5+1 = 3.4, so the step
                    // is 3 and the top is 15; maxHits 10 gives 3 and 15; maxHits 4 gives 1 and 5.
                    yStep = (int) ((float) maxHits / 5 + 1);
                }
                int yMax = yStep * 5;
                frag.getEventLineChart().getAxisLeft().e(yMax);
                frag.getEventLineChart().getAxisLeft().f();
                List<TextView> yLabels = frag.eventLineChartYList;
                int yLabelCount = yLabels.size();
                for (int i = 0; i < yLabelCount; i++) {
                    int value = yMax - yStep * i;
                    frag.eventLineChartYList.get(i).setText(String.valueOf(value));
                }
                return;
            }
            frag.getEventNoDataImg().setVisibility(0);
            frag.getEventNoDataText().setVisibility(0);
            frag.getEventLineChartLayout().setVisibility(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    n_2.a_2 task = (n_2.a_2) target;
                    Runnable runnable = (Runnable) arg;
                    task.getClass();
                    try {
                        runnable.run();
                    } finally {
                        // This runs even when the wrapped runnable throws, and the exception still
                        // propagates afterwards.
                        task.a();
                    }
                    return;
                }
            case 1:
                {
                    u.l_2 camera = (u.l_2) target;
                    c0.j_2 callback = (c0.j_2) arg;
                    u.l_2.a_2 callbacks = camera.x;
                    callbacks.a.remove(callback);
                    callbacks.b.remove(callback);
                    return;
                }
            case 2:
                {
                    u.l_2 camera = (u.l_2) target;
                    r0.b_2.a_2 completer = (r0.b_2.a_2) arg;
                    long id = camera.u();
                    f0.f_2.g(true, r0.b_2.a(new u.e_2(camera, id)), completer, k8.a_2.l());
                    return;
                }
            case 3:
                {
                    u.l_2.b_2 resultListener = (u.l_2.b_2) target;
                    TotalCaptureResult result = (TotalCaptureResult) arg;
                    resultListener.getClass();
                    // Finished listeners are gathered first and removed after the loop. Removing
                    // them while iterating the set would throw ConcurrentModificationException. A
                    // listener stays registered until its check returns true for some result.
                    HashSet<u.l_2.c_2> completed = new HashSet<>();
                    for (u.l_2.c_2 listener : (HashSet<u.l_2.c_2>) resultListener.a) {
                        if (listener.a(result)) {
                            completed.add(listener);
                        }
                    }
                    if (!completed.isEmpty()) {
                        resultListener.a.removeAll(completed);
                    }
                    return;
                }
            case 4:
                ((g1_2.c_2) target).a();
                return;
            case 5:
                {
                    u.s_2 camera = (u.s_2) target;
                    Collection useCases = (List) arg;
                    camera.getClass();
                    ArrayList<String> detached = new ArrayList<>();
                    boolean analysisDetached = false;
                    for (u.s_2.e_2 useCase : (Collection<u.s_2.e_2>) useCases) {
                        o1_2 attached = camera.k;
                        String id = useCase.d();
                        // Only use cases that are in the attached map and whose entry flag is set
                        // are detached. Others in the list are ignored, so a repeated id is only
                        // removed once.
                        if (attached.b.containsKey(id) && ((o1_2.a_2) attached.b.get(id)).c) {
                            o1_2 attachedUseCases = camera.k;
                            String removedId = useCase.d();
                            attachedUseCases.b.remove(removedId);
                            detached.add(useCase.d());
                            if (useCase.e() == androidx.camera.core.l_2.class) {
                                analysisDetached = true;
                            }
                        }
                    }
                    if (!detached.isEmpty()) {
                        camera.r(text.StringUtils.newBuilder("Use cases [").append(TextUtils.join(", ", detached))
                                .append("] now DETACHED for camera").toString(), null);
                        if (analysisDetached) {
                            camera.r.h.getClass();
                        }
                        camera.o();
                        if (camera.k.c().isEmpty()) {
                            camera.r.l.d = false;
                        } else {
                            camera.J();
                        }
                        // When nothing is left in camera.k.b(), the camera is shut down according
                        // to its state. Otherwise the remaining use cases are kept running.
                        if (camera.k.b().isEmpty()) {
                            camera.r.i();
                            camera.B();
                            camera.r.s(false);
                            camera.w = camera.w();
                            camera.r("Closing camera.", null);
                            // State 3 moves to 5 and calls p(). States 2 and 5 move to 5 and call
                            // s() only if s.a() was true before the move. State 1 moves to 1. Any
                            // other state is only logged.
                            int state = t_2.b(camera.o);
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        camera.C(5);
                                        camera.p();
                                        return;
                                    }
                                    if (state != 5) {
                                        camera.r(text.StringUtils.newBuilder("close() ignored due to being in state: ").append(text.StringUtils.E(camera.o))
                                                .toString(), null);
                                        return;
                                    }
                                }
                                boolean wasOpen = camera.s.a();
                                camera.C(5);
                                if (wasOpen) {
                                    d6.a_2.o(null, camera.v());
                                    camera.s();
                                }
                            } else {
                                d6.a_2.o(null, camera.u_3 == null);
                                camera.C(1);
                            }
                        } else {
                            camera.I();
                            camera.B();
                            if (camera.o == 4) {
                                camera.y();
                            }
                        }
                    }
                    return;
                }
            case 6:
                {
                    Surface surface = (Surface) target;
                    SurfaceTexture texture = (SurfaceTexture) arg;
                    // Both objects are released here, so neither may be used after this task runs.
                    surface.release();
                    texture.release();
                    return;
                }
            case 7:
                {
                    ((v.s_2.a_2) target).getClass();
                    throw null;
                }
            case 8:
                ((z.a_2) target).b((r0.b_2.a_2) arg);
                return;
            case 9:
                {
                    a0.b_2 source = (a0.b_2) target;
                    s0_2.a_2 listener = (s0_2.a_2) arg;
                    source.getClass();
                    listener.c(source);
                    return;
                }
            case 10:
                {
                    x_2 pipeline = (x_2) target;
                    androidx.camera.core.j_2 image = (androidx.camera.core.j_2) arg;
                    boolean closed;
                    // The closed flag is read under pipeline.h, matching the lock used when j is
                    // reset below.
                    synchronized (pipeline.h) {
                        closed = pipeline.i;
                    }
                    if (!closed) {
                        Size size = new Size(image.e(), image.getHeight());
                        pipeline.g.getClass();
                        String captureId = (String) pipeline.g.c().b().iterator().next();
                        int captureValue = (Integer) pipeline.g.c().a(captureId);
                        w0_2 proxy = new w0_2(image, size, pipeline.g);
                        // The field is cleared once the proxy is built, so the same value is not
                        // wrapped twice.
                        pipeline.g = null;
                        x0_2 bundle = new x0_2(Collections.singletonList(captureValue), captureId);
                        bundle.c(proxy);
                        // A processing failure is only logged, so the reset and e() below still
                        // run.
                        try {
                            pipeline.b.c(bundle);
                        } catch (Exception e) {
                            o0_2.b("CaptureProcessorPipeline",
                                    text.StringUtils.newBuilder("Post processing image failed! ").append(e.getMessage()).toString());
                        }
                    }
                    // j is cleared and e() is called whether the pipeline was closed or processing
                    // failed.
                    synchronized (pipeline.h) {
                        pipeline.j = false;
                    }
                    pipeline.e();
                    return;
                }
            case 11:
                {
                    androidx.camera.core.l_2.d_2 provider = (androidx.camera.core.l_2.d_2) target;
                    androidx.camera.core.q_2 request = (androidx.camera.core.q_2) arg;
                    provider.a(request);
                    return;
                }
            case 12:
                {
                    androidx.camera.core.m_2 processor = (androidx.camera.core.m_2) target;
                    r0.b_2.a_2 completer = (r0.b_2.a_2) arg;
                    synchronized (processor.a) {
                        // The future is cancelled only if it has not already finished. q.e() runs
                        // under the same lock in either case.
                        if (!processor.s.isDone()) {
                            processor.s.cancel(true);
                        }
                        processor.q.e();
                    }
                    // A null completer is allowed; nothing is signalled then.
                    if (completer != null) {
                        completer.a(null);
                    }
                    return;
                }
            case 13:
                {
                    androidx.camera.core.m_2.e_2 callback = (androidx.camera.core.m_2.e_2) target;
                    Exception error = (Exception) arg;
                    String message = error.getMessage();
                    error.getCause();
                    androidx.camera.core.h_2.g_2 captureCallback = (androidx.camera.core.h_2.g_2) ((w_2) callback).l;
                    o0_2.b("ImageCapture", "Processing image failed! " + message);
                    captureCallback.getClass();
                    throw null;
                }
            case 14:
                ((androidx.camera.core.q_2.e_2) target).b((androidx.camera.core.q_2.d_2) arg);
                return;
            case 15:
                {
                    l1.a_2 consumer = (l1.a_2) target;
                    Surface surface = (Surface) arg;
                    consumer.accept(new androidx.camera.core.b_2(3, surface));
                    return;
                }
            case 16:
                {
                    ((b0.e_2) target).getClass();
                    throw null;
                }
            case 17:
                {
                    ((b0.e_2) target).getClass();
                    throw null;
                }
            case 18:
                {
                    b0.i_2 processor = (b0.i_2) target;
                    androidx.camera.core.h_2.k_2 request = (androidx.camera.core.h_2.k_2) arg;
                    androidx.camera.core.h_2.j_2 handler = processor.c();
                    Objects.requireNonNull(handler);
                    Objects.requireNonNull(request);
                    handler.b();
                    return;
                }
            case 19:
                text.StringUtils.t(target);
                throw null;
            case 20:
                {
                    PreviewView$a provider = (PreviewView$a) target;
                    androidx.camera.core.q_2 request = (androidx.camera.core.q_2) arg;
                    provider.this$0.u.a(request);
                    return;
                }
            case 21:
                {
                    androidx.camera.view.d_2 impl = (androidx.camera.view.d_2) target;
                    androidx.camera.core.q_2 request = (androidx.camera.core.q_2) arg;
                    androidx.camera.view.d_2.b_2 callback = impl.f;
                    callback.a();
                    callback.b = request;
                    Size size = request.b;
                    callback.a = size;
                    callback.d = false;
                    // The fixed size is only requested when b() returns false, and the new Surface
                    // is then waited for.
                    if (!callback.b()) {
                        o0_2.a("SurfaceViewImpl", "Wait for new Surface creation.");
                        callback.this$0.e.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                    return;
                }
            case 22:
                {
                    androidx.camera.view.f_2 impl = (androidx.camera.view.f_2) target;
                    androidx.camera.core.q_2 request = (androidx.camera.core.q_2) arg;
                    androidx.camera.core.q_2 current = impl.h;
                    // The fields are cleared only when the finished request is still the current
                    // one, so a newer request is left in place.
                    if (current != null && current == request) {
                        impl.h = null;
                        impl.g = null;
                    }
                    androidx.camera.view.c_2.a_2 listener = impl.l;
                    // The listener is called at most once, because it is cleared after the call.
                    if (listener != null) {
                        ((k0.h_2) listener).a();
                        impl.l = null;
                    }
                    return;
                }
            case 23:
                {
                    PreviewView.d_2 callback = (PreviewView.d_2) target;
                    ((SurfaceTexture) arg).getTimestamp();
                    callback.a();
                    return;
                }
            case 24:
                {
                    p8.r_2 components = (p8.r_2) target;
                    m9.b_2 provider = (m9.b_2) arg;
                    Object value = provider;
                    synchronized (components) {
                        Set targetSet;
                        // While b is null, the provider itself is stored in a. Once b exists,
                        // provider.get() is resolved and its value is stored in b. Both cases run
                        // under the lock on components.
                        if (components.b == null) {
                            targetSet = components.a;
                        } else {
                            targetSet = components.b;
                            value = provider.get();
                        }
                        targetSet.add(value);
                    }
                    return;
                }
            case 25:
                {
                    Map.Entry entry = (Map.Entry) target;
                    j9.a_2 event = (j9.a_2) arg;
                    ((j9.b_2) entry.getKey()).a(event);
                    return;
                }
            case 26:
                {
                    AdminsAddFrag frag = (AdminsAddFrag) target;
                    Ref.ObjectRef administratorList = (Ref.ObjectRef) arg;
                    ComponentActivity activity = frag.getActivity();
                    if (activity != null) {
                        // The screen is left before the event is posted.
                        activity.onBackPressed();
                    }
                    int size = ((List) administratorList.element).size();
                    for (int i = 0; i < size; i++) {
                        String email = ((Administrator) ((List) administratorList.element).get(i)).getEmail();
                        Administrator admin = frag.admin;
                        // Only the first administrator whose email equals the fragment's one is
                        // posted. A null admin or email matches an entry with a null email,
                        // because areEqual treats two nulls as equal.
                        if (Intrinsics.areEqual(email, admin != null ? admin.getEmail() : null)) {
                            EventBusHolder.bus.post(new AdminUpdateEvent((Administrator) ((List) administratorList.element).get(i)));
                            break;
                        }
                    }
                    return;
                }
            case 27:
                updateClientEventChart();
                return;
            case 28:
                {
                    Device device = (Device) target;
                    DeviceDetailFrag frag = (DeviceDetailFrag) arg;
                    String address = device.getAddress();
                    // && binds tighter than ||. The address shows only for a manual or address
                    // location type, and only when it is non-null, non-empty and not the literal
                    // text "null"; otherwise "N/A" is shown.
                    if (device.getLocationType() != Device.LocationType.LOCATED_MANUALLY
                            && device.getLocationType() != Device.LocationType.LOCATED_ADDRESS
                            || address == null || address.length() == 0 || Intrinsics.areEqual(address, "null")) {
                        frag.locationText.setText("N/A");
                    } else {
                        frag.locationText.setText(address);
                    }
                    return;
                }
            // Every kind not listed above, including negative values and values above 28, runs
            // this LED update.
            default:
                {
                    LEDInfo ledInfo = (LEDInfo) target;
                    DeviceDetailFrag frag = (DeviceDetailFrag) arg;
                    // The button selection and the status text visibility always change together.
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
