/*
 * Turns the samples gathered for one event type into summary log events, then drops them. For each
 * key in that type's sample groups, it sorts a copy of the samples and computes the mean plus the
 * 100th, 75th, 50th, 25th and 0th percentiles. These are wrapped with the sample count, the key's
 * BarcodeSummary and a thick or thin client flag into one LogEntry per key. AggregationTask queues
 * this task, and removing the type's entry at the end means the next sample creates a fresh group.
 */
package mlkit.barcode;

import app.task.ScanContext;
import java.util.ArrayList;
import java.util.Collections;
import scanner.ScannerOptions;

public final class PercentileReportTask implements Runnable {
    public final SamplingExporter owner;
    public final EventName type;
    public final ScanContext callback;

    public PercentileReportTask(SamplingExporter samplingExporter, EventName type, ScanContext callback) {
        this.owner = samplingExporter;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        SamplingExporter owner = this.owner;
        EventName type = this.type;
        ScanContext callback = this.callback;

        // Null if there are no samples for this type; then nothing is logged and nothing is
        // removed.
        SampleGroups histogram = (SampleGroups) owner.samples.get(type);

        if (histogram != null) {
            for (Object key : histogram.keys()) {
                // Sorts a copy, so the order of the group's stored samples stays as it was.
                ArrayList samples = new ArrayList(histogram.get(key));

                Collections.sort(samples);

                ValueBuilder percentiles = new ValueBuilder();

                // Samples are unboxed as Long, so any other element type throws
                // ClassCastException.
                long total = 0;
                for (Object sample : samples) {
                    total += (Long) sample;
                }

                // All reported values are masked to be non-negative.
                percentiles.third = Long.valueOf((total / samples.size()) & 0x7fffffffffffffffL);
                // The sorted list goes to percentile at ranks 100, 75, 50, 25 and 0, and each
                // result is masked the same way as the mean.
                percentiles.first = Long.valueOf(SamplingExporter.percentile(samples, 100.0) & 0x7fffffffffffffffL);
                percentiles.sixth = Long.valueOf(SamplingExporter.percentile(samples, 75.0) & 0x7fffffffffffffffL);
                percentiles.fifth = Long.valueOf(SamplingExporter.percentile(samples, 50.0) & 0x7fffffffffffffffL);
                percentiles.fourth = Long.valueOf(SamplingExporter.percentile(samples, 25.0) & 0x7fffffffffffffffL);
                percentiles.second = Long.valueOf(SamplingExporter.percentile(samples, 0.0) & 0x7fffffffffffffffL);

                Distribution distribution = new Distribution(percentiles);

                int count = samples.size();
                ScannerOptions config = (ScannerOptions) callback.options;
                BarcodeSummary barcodeSummary = (BarcodeSummary) key;

                ValueBuilder percentiles2 = new ValueBuilder();
                // ScannerOptions.thick picks TYPE_THICK; otherwise TYPE_THIN is used.
                percentiles2.third = config.thick ? ClientType.TYPE_THICK : ClientType.TYPE_THIN;

                StatsBuilder stats = new StatsBuilder();

                // The mask clears the int sign bit, matching the masking of the distribution
                // values.
                stats.count = count & 0x7fffffff;
                stats.summary = barcodeSummary;
                stats.distribution = distribution;

                percentiles2.sixth = new AggregatedStats(stats);

                // One event is logged per key, all with this task's event type.
                owner.logEvent(new LogEntry(percentiles2, 0), type, owner.eventTime());
            }

            // Removed only after every key is logged, so the loop never reads a group that is
            // being dropped.
            owner.samples.remove(type);
        }
    }
}
