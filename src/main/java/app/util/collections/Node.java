/*
 * Singly linked node holding a fixed value and a mutable next link that stays null until assigned.
 */
package app.util.collections;

public final class Node {
    public final Object value;
    public Node next;

    public Node(Object value) {
        this.value = value;
    }
}
