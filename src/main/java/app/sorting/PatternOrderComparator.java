/*
 * Descending comparator over Objects: kind, fixed at construction, picks the cast and the key.
 * Every branch compares second against first, so the larger key sorts first. The helpers map a
 * null forwarded count, usage or total to zero before comparing, and a value of the wrong type
 * throws ClassCastException.
 */
package app.sorting;

import com.telvetor.nebula.model.ClientAppUsageInfo;
import com.telvetor.nebula.model.ClientUsage;
import com.telvetor.nebula.model.TopClientsInfo;

import java.io.File;
import java.util.Comparator;

/**
 * Sort orders chosen by kind: 1 files by name, newest session id first; 2 and 4 app usage by
 * forwarded bytes, largest first; 3 top clients by total usage, largest first; 5 privilege page
 * patterns, longest (most specific) first. A null value counts as zero.
 */
public final class PatternOrderComparator implements Comparator<Object> {
    public final int kind;

    public PatternOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
                // Reverse name order: "b.txt" sorts before "a.txt".
                return ((File) second).getName().compareTo(((File) first).getName());
            case 2:
            case 4:
                return Long.compare(forwarded((ClientAppUsageInfo) second), forwarded((ClientAppUsageInfo) first));
            case 3:
                return Double.compare(total((TopClientsInfo) second), total((TopClientsInfo) first));
            default:
                // Every kind other than 1 to 4 lands here. For example "a/b/c" (5 chars) sorts
                // before "a/b" (3), and equal lengths compare as 0.
                return Integer.compare(((String) second).length(), ((String) first).length());
        }
    }

    private static long forwarded(ClientAppUsageInfo info) {
        Long forwarded = info.getForwarded();
        return forwarded != null ? forwarded : 0L;
    }

    private static double total(TopClientsInfo info) {
        ClientUsage usage = info.getUsage();
        Double total = usage != null ? usage.getTotal() : null;
        return total != null ? total : 0.0d;
    }
}
