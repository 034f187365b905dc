package app.task2;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.m_2$b;
import androidx.camera.view.PreviewView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.telvetor.nebula.AdminsAddFrag;
import com.telvetor.nebula.ClientDetailFrag;
import com.telvetor.nebula.R;
import com.telvetor.nebula.dialog.NewAddAdminDlg;
import com.telvetor.nebula.model.ClientUsageChartData;
import com.telvetor.nebula.model.LegendBean;
import com.telvetor.nebula.model.PointsBean;
import com.telvetor.nebula.model.Traffic;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Future;

import org.json.JSONObject;

import app.task2.s_2;
import app.util.DebugLog;
import app.util.DataSizeFormatter;

// Runs one of several small tasks, selected by kind, on the captured target and argument.
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((c0.j_2) target).c((d6.a_2) argument);
                return;
            case 1:
                ((c0.j_2) target).b((c0.o_2) argument);
                return;
            case 2: {
                s_2 camera = (s_2) target;
                String useCaseId = (String) argument;
                camera.r("Use case " + useCaseId + " INACTIVE", null);
                camera.k.e(useCaseId);
                camera.I();
                return;
            }
            case 3: {
                s_2 camera = (s_2) target;
                List useCases = (List) argument;
                // The finally step runs even when F throws, so r.i() always follows the attempt.
                try {
                    camera.F(useCases);
                } finally {
                    camera.r.i();
                }
                return;
            }
            case 4:
                ((v.n_2.a_2) target).getClass();
                throw null;
            case 5:
                ((v.s_2.a_2) target).getClass();
                throw null;
            case 6:
                ((z.a_2) target).b((r0.b_2.a_2) argument);
                return;
            case 7: {
                androidx.camera.core.n_2 first = (androidx.camera.core.n_2) target;
                androidx.camera.core.n_2 second = (androidx.camera.core.n_2) argument;
                androidx.camera.core.e_2.d_2 defaults = androidx.camera.core.e_2.p;
                first.a();
                if (second != null) {
                    second.a();
                }
                return;
            }
            case 9: {
                androidx.camera.core.k_2 image = (androidx.camera.core.k_2) target;
                c0.s0_2.a_2 listener = (c0.s0_2.a_2) argument;
                listener.c(image);
                return;
            }
            case 10: {
                m_2$b inner = (m_2$b) target;
                ((c0.s0_2.a_2) argument).c(inner.this$0);
                return;
            }
            case 11:
                ((androidx.camera.core.q_2.e_2) target).b((androidx.camera.core.q_2.d_2) argument);
                return;
            case 12: {
                l1.a_2 consumer = (l1.a_2) target;
                Surface surface = (Surface) argument;
                consumer.accept(new androidx.camera.core.b_2(4, surface));
                return;
            }
            case 13: {
                b0.d_2 processor = (b0.d_2) target;
                b0.d_2.a_2 request = (b0.d_2.a_2) argument;
                // The request is read once before processing so both the success and failure
                // handlers report against the same picture request.
                b0.e_2 pictureRequest = request.b();
                try {
                    if (false) {
                        throw (a0.h0_2) null;
                    }
                    request.b().getClass();
                    androidx.camera.core.j_2 image = processor.a(request);
                    k8.a_2.w().execute(new f.m_2(16, pictureRequest, image));
                } catch (a0.h0_2 error) {
                    k8.a_2.w().execute(new f.m_2(17, pictureRequest, error));
                } catch (RuntimeException e) {
                    a0.h0_2 error = new a0.h0_2(0, "Processing failed.", e);
                    k8.a_2.w().execute(new f.m_2(17, pictureRequest, error));
                }
                return;
            }
            case 15:
                ((b0.h_2) target).getClass();
                throw null;
            case 16: {
                b0.i_2 request = (b0.i_2) target;
                boolean hasFirstCallback = request.b() != null;
                boolean hasSecondCallback = request.c() != null;
                // Exactly one of the two callbacks must be set; both set or neither set throws.
                if (hasFirstCallback && !hasSecondCallback) {
                    Objects.requireNonNull(request.b());
                } else {
                    if (!hasSecondCallback || hasFirstCallback) {
                        throw new IllegalStateException("One and only one callback is allowed.");
                    }
                    androidx.camera.core.h_2.j_2 callback = request.c();
                    Objects.requireNonNull(callback);
                    callback.a();
                }
                return;
            }
            case 17: {
                b0.i_2 request = (b0.i_2) target;
                androidx.camera.core.j_2 image = (androidx.camera.core.j_2) argument;
                Objects.requireNonNull(request.b());
                Objects.requireNonNull(image);
                return;
            }
            case 18: {
                c0.f0_2 surface = (c0.f0_2) target;
                String stackTrace = (String) argument;
                Size size = c0.f0_2.i;
                try {
                    surface.e.get();
                    // Reached only after the termination future completes normally; the use and
                    // total counts passed are read from the shared static counters.
                    surface.f(c0.f0_2.l.decrementAndGet(), c0.f0_2.k.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    a0.o0_2.b("DeferrableSurface",
                            "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.a) {
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, Boolean.valueOf(surface.c), Integer.valueOf(surface.b));
                        throw new IllegalArgumentException(message, e);
                    }
                }
            }
            case 19: {
                c0.v0_2 observable = (c0.v0_2) target;
                c0.v0_2.a_2 observer = (c0.v0_2.a_2) argument;
                observable.a.i(observer);
                return;
            }
            case 20: {
                c0.v0_2.a_2 observer = (c0.v0_2.a_2) target;
                c0.v0_2.b_2 result = (c0.v0_2.b_2) argument;
                PreviewView.g_2 idle = PreviewView.g_2.IDLE;
                // Results are ignored once the observer's active flag is cleared.
                if (observer.k.get()) {
                    Throwable error = result.b;
                    if (error == null) {
                        c0.a1_2 stateObserver = observer.l;
                        if (error != null) {
                            throw new IllegalStateException("Result contains an error. Does not contain a value.");
                        }
                        Object value = result.a;
                        androidx.camera.view.a_2 monitor = (androidx.camera.view.a_2) stateObserver;
                        c0.v_2.a_2 state = (c0.v_2.a_2) value;
                        // Any closing or released state resets to idle and cancels a pending
                        // future; an opening or open state starts a new chain only when none is
                        // already running (flag f).
                        if (state != c0.v_2.a_2.CLOSING && state != c0.v_2.a_2.CLOSED && state != c0.v_2.a_2.RELEASING
                                && state != c0.v_2.a_2.RELEASED) {
                            if ((state == c0.v_2.a_2.OPENING || state == c0.v_2.a_2.OPEN
                                    || state == c0.v_2.a_2.PENDING_OPEN) && !monitor.f) {
                                c0.u_2 cameraInfo = monitor.a;
                                monitor.a(idle);
                                ArrayList callbacks = new ArrayList<>();
                                f0.f_2.a(monitor.e = f0.f_2.h(f0.d_2.a(r0.b_2.a(new l0.b_2(monitor, cameraInfo, callbacks, 0)))
                                        .d(new p8.a_2(3, monitor), k8.a_2.l()), new a0.w_2(11, monitor), k8.a_2.l()),
                                        new l0.c_2(monitor, callbacks, cameraInfo), k8.a_2.l());
                                // Set after the chain is built so a later open state does not
                                // start a second one.
                                monitor.f = true;
                            }
                        } else {
                            monitor.a(idle);
                            if (monitor.f) {
                                monitor.f = false;
                                Future future = monitor.e;
                                if (future != null) {
                                    future.cancel(false);
                                    monitor.e = null;
                                }
                            }
                        }
                    } else {
                        androidx.camera.view.a_2 monitor = (androidx.camera.view.a_2) observer.l;
                        Future future = monitor.e;
                        if (future != null) {
                            future.cancel(false);
                            monitor.e = null;
                        }
                        monitor.a(idle);
                    }
                }
                return;
            }
            case 22:
                a3.c_2.t(target);
                throw null;
            case 23:
                e1.f_2.e_2.b((e1.f_2.e_2) target, (Typeface) argument);
                return;
            case 24: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                int serviceValue = JobInfoSchedulerService.k;
                service.jobFinished(params, false);
                return;
            }
            case 25: {
                p8.u_2 provider = (p8.u_2) target;
                m9.b_2 delegate = (m9.b_2) argument;
                // The delegate may be provided only once; the handler is taken and cleared under
                // the lock so it is invoked once, outside the lock.
                if (provider.b != p8.u_2.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                m9.a_2.a_3 handler;
                synchronized (provider) {
                    handler = provider.a;
                    provider.a = null;
                    provider.b = delegate;
                }
                handler.g(delegate);
                return;
            }
            case 27: {
                s9.q_2 task = (s9.q_2) target;
                d7.m_2 completion = (d7.m_2) argument;
                try {
                    // Any exception from the task completes the completion with that error instead
                    // of a value.
                    completion.b(task.b());
                } catch (Exception e) {
                    completion.a(e);
                }
                return;
            }
            case 28: {
                AdminsAddFrag this$0 = (AdminsAddFrag) target;
                JSONObject params = (JSONObject) argument;
                yb.g_2.f(this$0, "this$0");
                yb.g_2.f(params, "$params");
                Context context = this$0.mCtx;
                // A missing context is reported as an uninitialized field and no dialog is shown.
                if (context == null) {
                    yb.g_2.k("mCtx");
                    throw null;
                }
                new NewAddAdminDlg(context, params).show();
                return;
            }
            default:
                updateTrafficChart();
                return;
        }
    }

    private final void updateTrafficChart() {
        final ClientDetailFrag this$0 = (ClientDetailFrag) target;
        final ClientUsageChartData data = (ClientUsageChartData) argument;
        ClientDetailFrag.Companion companion = ClientDetailFrag.Companion;
        yb.g_2.f(this$0, "this$0");
        yb.g_2.f(data, "$data");
        // Any exception while filling the views is only printed, so a half-updated chart can
        // remain on screen.
        try {
            this$0.getUsageLoading().setVisibility(View.GONE);
            Traffic traffic = data.getAggrTraffic();
            List<PointsBean> points = traffic != null ? traffic.getPoints() : null;
            // The chart is shown unless there are no points or both totals are exactly zero
            boolean b2 = points != null && !points.isEmpty();
            if (b2) {
                Traffic traffic2 = data.getAggrTraffic();
                LegendBean legend = traffic2 != null ? traffic2.getLegend() : null;
                Double a2 = legend != null ? legend.getDownload() : null;
                if (a2 != null && a2.doubleValue() == 0.0d) {
                    Traffic traffic3 = data.getAggrTraffic();
                    LegendBean legend2 = traffic3 != null ? traffic3.getLegend() : null;
                    Double b = legend2 != null ? legend2.getUpload() : null;
                    if (b != null && b.doubleValue() == 0.0d) {
                        b2 = false;
                    }
                }
            }
            if (b2) {
                this$0.getLineChartLayout().setVisibility(View.VISIBLE);
                View view = this$0.totalText;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    this$0.getUsageNoDataImg().setVisibility(View.GONE);
                    this$0.getUsageNoDataText().setVisibility(View.GONE);
                    final ArrayList<q4.f_2> arrayList = new ArrayList<>();
                    final ArrayList<q4.f_2> arrayList2 = new ArrayList<>();
                    Traffic traffic4 = data.getAggrTraffic();
                    List<PointsBean> list = traffic4 != null ? traffic4.getPoints() : null;
                    yb.g_2.c(list);

                    double d = 0.0;
                    double d2 = 0.0;

                    // Tracks the largest download (d) and upload (d2) across points; a null value
                    // counts as 0 and never lowers the running maximum.
                    for (int indexOf = 0; indexOf < list.size(); indexOf++) {
                        DebugLog.e(this$0.TAG, "data " + indexOf + " = " +
                                data.getAggrTraffic().getPoints().get(indexOf).getTime() +
                                " download = " + data.getAggrTraffic().getPoints().get(indexOf).getDownload() +
                                " upload = " + data.getAggrTraffic().getPoints().get(indexOf).getUpload());

                        Double download = data.getAggrTraffic().getPoints().get(indexOf).getDownload();
                        if ((download != null ? download.doubleValue() : 0.0) > d) {
                            Double a = data.getAggrTraffic().getPoints().get(indexOf).getDownload();
                            if (a != null) {
                                d = a.doubleValue();
                            } else {
                                d = 0.0;
                            }
                        }
                        Double upload = data.getAggrTraffic().getPoints().get(indexOf).getUpload();
                        if ((upload != null ? upload.doubleValue() : 0.0) > d2) {
                            Double c = data.getAggrTraffic().getPoints().get(indexOf).getUpload();
                            if (c != null) {
                                d2 = c.doubleValue();
                            } else {
                                d2 = 0.0;
                            }
                        }
                        Long l = data.getAggrTraffic().getPoints().get(indexOf).getTime();
                        float valueOf = l != null ? (float) l.longValue() : 0.0f;
                        Double c2 = data.getAggrTraffic().getPoints().get(indexOf).getDownload();
                        float f = c2 != null ? (float) c2.doubleValue() : 0.0f;
                        // Each point yields one entry per series with the same x, a null time or
                        // value becoming 0.
                        arrayList.add(new q4.f_2(valueOf, f));
                        Long l2 = data.getAggrTraffic().getPoints().get(indexOf).getTime();
                        float valueOf2 = l2 != null ? (float) l2.longValue() : 0.0f;
                        Double c3 = data.getAggrTraffic().getPoints().get(indexOf).getUpload();
                        float f2 = c3 != null ? (float) c3.doubleValue() : 0.0f;
                        arrayList2.add(new q4.f_2(valueOf2, f2));
                    }
                    // The x labels are placed at indexes 0, rint, 2*rint, ... with rint being a
                    // quarter of the point count rounded half-even, e.g. 10 points give rint 2 and
                    // labels at 0, 2, 4, 6, 8; fewer than 2 points give rint 0, so every label
                    // shows the first point.
                    final int rint = (int) Math.rint(((double) arrayList.size()) / 4);
                    List<TextView> list1 = this$0.lineChartXList;
                    if (list1 != null) {
                        int size = list1.size();
                        for (int i = 0; i < size; i++) {
                            int i2 = rint * i;
                            int size2 = arrayList.size() - 1;
                            // Clamps the index to the last point so more labels than quarter steps
                            // never reach past the end of the list.
                            if (i2 > size2) {
                                i2 = size2;
                            }
                            // The x value is the point time cast through float, so large
                            // millisecond times lose precision before formatting.
                            long time = (long) arrayList.get(i2).c();
                            String format = new SimpleDateFormat("MM/dd HH:mm").format(Long.valueOf(time));
                            yb.g_2.e(format, "format.format(value)");
                            // The date and time are split at the space in "MM/dd HH:mm": part 0 is
                            // the date, part 1 the time of day.
                            List parts = fc.i_2.Z(format, new String[]{" "});
                            List<TextView> list2 = this$0.lineChartXList;
                            if (list2 != null) {
                                list2.get(i).setText((CharSequence) parts.get(1));
                                List<TextView> list3 = this$0.lineChartXDateList;
                                if (list3 != null) {
                                    list3.get(i).setText((CharSequence) parts.get(0));
                                } else {
                                    yb.g_2.k("lineChartXDateList");
                                    throw null;
                                }
                            } else {
                                yb.g_2.k("lineChartXList");
                                throw null;
                            }
                        }
                        q4.h_2 downloadSet = new q4.h_2(arrayList);
                        downloadSet.j = false;
                        downloadSet.A = false;
                        downloadSet.I = false;
                        Context context = this$0.mCtx;
                        if (context != null) {
                            downloadSet.z0(context.getColor(R.color.colorB364be00));
                            downloadSet.B = 1;
                            downloadSet.D0(3.0f);
                            q4.h_2 uploadSet = new q4.h_2(arrayList2);
                            uploadSet.j = false;
                            uploadSet.A = false;
                            uploadSet.I = false;
                            Context context2 = this$0.mCtx;
                            if (context2 != null) {
                                uploadSet.z0(context2.getColor(R.color.colorFF6800));
                                uploadSet.B = 1;
                                uploadSet.D0(3.0f);
                                q4.d_2<u4.e_2> lineData = new q4.g_2();
                                // Upload is added before download, so download is drawn last.
                                lineData.a(uploadSet);
                                lineData.a(downloadSet);
                                this$0.getUsageLineChart().setData(lineData);
                                this$0.getUsageLineChart().invalidate();
                                // The y axis is sized from whichever peak is larger; when they are
                                // equal the upload peak is used.
                                List sizeParts = d > d2 ? fc.i_2.Z(DataSizeFormatter.format(DataSizeFormatter.INSTANCE, d), new String[]{" "}) : fc.i_2.Z(DataSizeFormatter.format(DataSizeFormatter.INSTANCE, d2), new String[]{" "});
                                // Takes the number part of the larger peak, e.g. "12.3 MB" gives
                                // 12.3, then 12.3/5 + 1 = 3.46, truncated to 3; the axis top
                                // becomes 3 * 5 = 15 in the same unit, so it is always a multiple
                                // of 5 above the peak.
                                float parseFloat = ((Float.parseFloat((String) sizeParts.get(0)) / ((float) 5)) + 1);
                                int i3 = (int) parseFloat;
                                int i4 = i3 * 5;
                                // The axis maximum is converted back from the formatted unit, so
                                // the unit part (index 1) must be one that DataSizeFormatter.scale
                                // accepts; a formatter result without a space would throw here,
                                // which the outer catch swallows.
                                this$0.getUsageLineChart().getAxisLeft().e((float) DataSizeFormatter.scale(i4, (String) sizeParts.get(1)));
                                this$0.getUsageLineChart().getAxisLeft().f();
                                List<TextView> list4 = this$0.lineChartYList;
                                if (list4 != null) {
                                    int size3 = list4.size();
                                    for (int i5 = 0; i5 < size3; i5++) {
                                        // Labels run downward from the top in steps of i3, e.g.
                                        // top 15 and step 3 give 15, 12, 9, 6, 3 for five labels;
                                        // the step is only even with the axis if there are five
                                        // labels.
                                        int i6 = i4 - (i3 * i5);
                                        List<TextView> list5 = this$0.lineChartYList;
                                        if (list5 != null) {
                                            list5.get(i5).setText(String.valueOf(i6));
                                        } else {
                                            yb.g_2.k("lineChartYList");
                                            throw null;
                                        }
                                    }
                                    TextView textView = this$0.lineChartYUnit;
                                    if (textView != null) {
                                        textView.setText((CharSequence) sizeParts.get(1));
                                        Traffic traffic5 = data.getAggrTraffic();
                                        LegendBean legend3 = traffic5 != null ? traffic5.getLegend() : null;
                                        Double a4 = legend3 != null ? legend3.getDownload() : null;
                                        double doubleValue = a4 != null ? a4.doubleValue() : 0.0;
                                        Traffic traffic6 = data.getAggrTraffic();
                                        LegendBean legend4 = traffic6 != null ? traffic6.getLegend() : null;
                                        Double b3 = legend4 != null ? legend4.getUpload() : null;
                                        double doubleValue1 = b3 != null ? b3.doubleValue() : 0.0;
                                        double doubleValue2 = doubleValue + doubleValue1;
                                        TextView textView2 = this$0.totalText;
                                        if (textView2 != null) {
                                            String string = this$0.getString(R.string.total);
                                            textView2.setText(string + ":" + DataSizeFormatter.formatBytes((long) doubleValue2));
                                            TextView textView3 = this$0.downloadText;
                                            if (textView3 != null) {
                                                // A missing legend or upload total shows as 0 bytes.
                                                long j = 0;
                                                Traffic traffic7 = data.getAggrTraffic();
                                                LegendBean legend5 = traffic7 != null ? traffic7.getLegend() : null;
                                                Double a5 = legend5 != null ? legend5.getDownload() : null;
                                                textView3.setText(DataSizeFormatter.formatBytes(a5 != null ? (long) a5.doubleValue() : 0L));
                                                TextView textView4 = this$0.uploadText;
                                                if (textView4 != null) {
                                                    Traffic traffic8 = data.getAggrTraffic();
                                                    if (traffic8 != null) {
                                                        LegendBean legend6 = traffic8.getLegend();
                                                        if (legend6 != null) {
                                                            Double b4 = legend6.getUpload();
                                                            if (b4 != null) {
                                                                j = (long) b4.doubleValue();
                                                            }
                                                        }
                                                    }
                                                    textView4.setText(DataSizeFormatter.formatBytes(j));
                                                    return;
                                                }
                                                yb.g_2.k("uploadText");
                                                throw null;
                                            }
                                            yb.g_2.k("downloadText");
                                            throw null;
                                        }
                                        yb.g_2.k("totalText");
                                        throw null;
                                    }
                                    yb.g_2.k("lineChartYUnit");
                                    throw null;
                                }
                                yb.g_2.k("lineChartYList");
                                throw null;
                            }
                            yb.g_2.k("mCtx");
                            throw null;
                        }
                        yb.g_2.k("mCtx");
                        throw null;
                    }
                    yb.g_2.k("lineChartXList");
                    throw null;
                }
                yb.g_2.k("totalText");
                throw null;
            }
            // No-data path: shows the placeholder image and text and hides the chart and the
            // total.
            this$0.getUsageNoDataImg().setVisibility(View.VISIBLE);
            this$0.getUsageNoDataText().setVisibility(View.VISIBLE);
            this$0.getLineChartLayout().setVisibility(View.GONE);
            View view2 = this$0.totalText;

            if (view2 != null) {
                view2.setVisibility(View.GONE);
            } else {
                yb.g_2.k("totalText");
                throw null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
