/*
 * Keeps a singly linked list ordered by a caller's comparison, with head-first removal, removal of
 * a matching value, and a length counted by walking the nodes.
 */
package app.util.collections

class ObjectList {
    var head: Node? = null


    /**
     * 按比较条件把元素插入到有序链表中的对应位置
     */
    fun insertSorted(value: Any?, comparisonConditions: (Any?, Any?) -> Boolean) {
        val newNode = Node(value)
        // A true result from the comparison means its first argument goes in front. For example,
        // with a < b on the list 1,3, inserting 2 stops after 1 and gives 1,2,3, while inserting
        // another 3 lands before the existing 3.
        if (head == null || comparisonConditions(value, head!!.value)) {
            newNode.next = head
            head = newNode
        } else {
            var current = head
            while (current?.next != null && comparisonConditions(current.next?.value, value)) {
                current = current.next
            }
            newNode.next = current?.next
            current?.next = newNode
        }
    }

    fun pop(): Any? {
        if (head == null) return null
        val value = head!!.value
        head = head!!.next
        return value
    }

    fun remove(value: Any?) {
        if (head == null) return
        // Only the first node whose value equals the argument is unlinked, and an absent value
        // leaves the list unchanged.
        if (head!!.value == value) {
            head = head!!.next
            return
        }
        var current = head
        while (current?.next != null) {
            if (current.next?.value == value) {
                current.next = current.next?.next
                return
            }
            current = current.next
        }
    }

    /**
     * 获取当前有序链表的长度
     */
    fun size(): Int {
        var count = 0
        var current = head
        while(current != null) {
            count++
            current = current.next
        }
        return count
    }
}
