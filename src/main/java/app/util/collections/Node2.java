/*
 * Singly linked node holding a fixed value and a mutable next link that stays null until assigned.
 */
package app.util.collections;

public final class Node2 {
    public final Object value;
    public Node2 next;

    public Node2(Object value) {
        this.value = value;
    }
}
