/*
 * Breaks ties of one comparator with a second one, optionally reversed.
 */
package app.sort;

import java.util.Comparator;

public final class FallbackComparator implements Comparator {
    public final int kind;
    public final Comparator first;
    public final Comparator second;

    /**
     * 搞个兜底排序
     * @param first 先用它比较
     * @param second first 比较结果一样，走这里
     * @param kind 为 0 时 second 按逆序比较
     */
    public FallbackComparator(Comparator first, Comparator second, int kind){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch(kind) {
            case 0: {
                int result = this.first.compare(o1, o2);
                // For kind 0 the arguments are swapped. If second gives compare(1, 2) = -1, the
                // tie-break returns compare(2, 1) = 1, so tied items end up in descending order.
                return result == 0 ? this.second.compare(o2, o1) : result;
            }
            default: {
                int result = this.first.compare(o1, o2);
                return result == 0 ? this.second.compare(o1, o2) : result;
            }
        }
    }
}
