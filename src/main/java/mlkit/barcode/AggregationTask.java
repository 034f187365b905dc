/*
 * Carries one deferred piece of work that runs in one of two modes, fixed by the constructor used.
 * Mode 0 adds a barcode summary with its timestamp to the exporter's per-event sample groups, then
 * may queue a PercentileReportTask on the main-thread executor. Mode 1 passes a named property
 * value and its time to a PropertyRecorder. Both modes share the same generic fields, so each
 * field's meaning depends on the mode.
 */
package mlkit.barcode;

import analytics.PropertyRecorder;
import android.os.SystemClock;
import app.task.MainThreadExecutor;
import app.task.ScanContext;
import app.task.TaskExecutors;

public final class AggregationTask implements Runnable {
    /**
     * 0 is set by the exporter constructor and 1 by the recorder constructor; run sends any value
     * other than 0 down the property path.
     */
    public final int mode;
    /**
     * Holds the SamplingExporter in mode 0 and the property name in mode 1; callback likewise
     * holds the ScanContext or the PropertyRecorder.
     */
    public final Object owner;
    public final Object type;
    public final Object value;
    public final long timestamp;
    public final Object callback;

    public AggregationTask(SamplingExporter exporter, BarcodeSummary barcodeData, long timestamp, ScanContext callback) {
        this.mode = 0;
        this.owner = exporter;
        this.type = EventName.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        this.value = barcodeData;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    public AggregationTask(PropertyRecorder recorder, String name, String origin, Object value, long timestamp) {
        this.mode = 1;
        this.callback = recorder;
        this.owner = name;
        this.type = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SamplingExporter owner = (SamplingExporter) this.owner;
                EventName type = (EventName) this.type;
                Object value = this.value;
                long timestamp = this.timestamp;
                ScanContext callback = (ScanContext) this.callback;
                // The first sample for an event type creates its group, so the add below never
                // meets a missing entry.
                if (!owner.samples.containsKey(type)) {
                    owner.samples.put(type, new ListSampleGroups());
                }
                ((SampleGroups) owner.samples.get(type)).add(value, timestamp);
                // elapsedRealtime is monotonic since boot, so wall-clock changes do not shift the
                // export check.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (owner.shouldExport(type, elapsedRealtime)) {
                    // The export time for this type is stored before the report is queued, on the
                    // same thread that added the sample.
                    owner.lastExportTimes.put(type, Long.valueOf(elapsedRealtime));
                    Object taskExecutor = TaskExecutors.shared;
                    MainThreadExecutor executor = MainThreadExecutor.INSTANCE;

                    // The report runs later on the main thread and reads the same owner.samples
                    // entry for this event type.
                    executor.execute(new PercentileReportTask(owner, type, callback));
                    return;
                }
                return;

            default:
                PropertyRecorder recorder = (PropertyRecorder) this.callback;
                String str = (String) this.owner;
                String str2 = (String) this.type;
                Object value2 = this.value;
                long time = this.timestamp;

                // The argument order is time, value, name, origin, which differs from the
                // constructor order.
                recorder.setProperty(time, value2, str, str2);
        }
    }
}
