/*
 * Adapts comparison in three ways, picked by kind. Kinds 0 and 1 wrap a Comparator and order nulls
 * last or first. Any other kind treats delegate as an array of Function1 selectors and compares
 * their Comparable results in turn.
 */
package app.sort;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class NullSafeComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public NullSafeComparator(Object delegate, int kind){
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The identity test runs first, so two nulls compare as 0 and the delegate never receives
        // a null.
        switch(kind) {
            // null 排在最后
            case 0:           return o1 == o2 ? 0 : (o1 == null ? 1 : (o2 == null ? -1 : ((Comparator)this.delegate).compare(o1, o2)));
            // null 排在最前
            case  1:          return o1 == o2 ? 0 : (o1 == null ? -1 : (o2 == null ? 1 : ((Comparator)this.delegate).compare(o1, o2)));
            default: {
                int result = 0;
                // The first non-zero result wins. With selectors [a, b], b runs only when a ties.
                // An empty array returns 0.
                for (Function1 selector : (Function1[]) this.delegate) {
                    result = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(o1),
                            (Comparable) selector.invoke(o2));
                    if (result != 0) {
                        break;
                    }
                }
                return result;
            }
        }
    }
}
