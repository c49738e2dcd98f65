/*
 * Orders ReportEntry objects by timestamp from newest to oldest. A missing timestamp on either
 * side is settled before any values are compared.
 */
package app.reports;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReportOrderComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        ReportEntry reportEntry = (ReportEntry) o;
        ReportEntry reportEntry2 = (ReportEntry) o2;
        Intrinsics.checkNotNullExpressionValue(reportEntry2, "o2");
        reportEntry.getClass();
        Long l2 = reportEntry.timestamp;
        int i = 1;
        if (l2 != null) {
            long longValue = l2.longValue();
            Long l3 = reportEntry2.timestamp;
            // A present timestamp against a missing one returns 1, so the entry without a
            // timestamp goes first.
            if (l3 == null) {
                return 1;
            }
            long longValue2 = l3.longValue();
            // The comparison runs in reverse: with o at 100 and o2 at 50, 50 < 100 gives -1, so
            // the entry with 100 sorts ahead.
            if (longValue2 < longValue) {
                i = -1;
            } else if (longValue2 != longValue) {
                return 1;
            } else {
                i = 0;
            }
        } else {
            // Entries without a timestamp sort first
            i = -1;
        }
        return i;
    }
}
