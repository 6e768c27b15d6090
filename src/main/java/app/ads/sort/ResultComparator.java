/*
 * Orders SortedAdEntry objects by their sortKey field, handing both keys to
 * ValueComparisons.compareValues for the actual comparison.
 */
package app.ads.sort;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ResultComparator implements Comparator<SortedAdEntry> {
    @Override
    public final int compare(SortedAdEntry a, SortedAdEntry b) {
        return ComparisonsKt.compareValues(a.sortKey, b.sortKey);
    }
}
