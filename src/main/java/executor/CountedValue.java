/*
 * Pairs an arbitrary value with an int count, both fixed at construction.
 */
package executor;

public final class CountedValue {

    public final Object value;
    public final int count;

    public CountedValue(Object value, int count) {
        this.value = value;
        this.count = count;
    }
}
