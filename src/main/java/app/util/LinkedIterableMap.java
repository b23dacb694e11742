/*
 * Insertion-ordered map kept as a doubly linked list of Node entries, with key lookup by a linear
 * equals search. Every iterator handed out is registered in a WeakHashMap. Before remove unlinks a
 * node, it tells each still-reachable iterator so that iterator can step past the node.
 * AscendingIterator and its reversed twin DescendingIterator walk a fixed range from a start node
 * to an expected end node. ForwardIterator instead follows head and next links as they are when
 * read. Entries cannot be changed in place: setValue throws.
 */
package app.util;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class LinkedIterableMap<K, V> implements Iterable<Entry<K, V>> {
    public Node<K, V> head;
    /**
     * Iterators are weak keys, so ones no longer referenced elsewhere can drop out. Only the key
     * set is read; the stored values are always false.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> iterators;
    /**
     * Node count, kept in step by addLast and remove.
     */
    public int size;
    public Node<K, V> tail;

    public LinkedIterableMap() {
        this.iterators = new WeakHashMap<>();
        this.size = 0;
    }

    /**
     * Walks from head comparing with equals on each stored key and returns null when the key is
     * absent. A node holding a null key would throw here.
     */
    public Node<K, V> findNode(final K key) {
        Node<K, V> node;
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }

        return node;
    }

    /**
     * Unlike iterator(), the ForwardIterator returned here reads head and next links live, so
     * entries appended after it was made are still reached.
     */
    public LinkedIterableMap<K, V>.ForwardIterator trackedIterator() {
        final ForwardIterator iterator = new ForwardIterator();
        this.iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Appends without checking for an existing key; putIfAbsent is the checking path. On an empty
     * list the new node becomes both head and tail.
     */
    public Node<K, V> addLast(final K key, final V value) {
        final Node<K, V> newNode = new Node<>(key, value);
        ++this.size;
        final Node<K, V> prevTail = this.tail;
        if (prevTail == null) {
            this.tail = newNode;
            this.head = newNode;
            return newNode;
        } else {
            prevTail.next = newNode;
            newNode.prev = prevTail;
            this.tail = newNode;
            return newNode;
        }
    }

    /**
     * When the key exists, its value is returned and left unchanged; otherwise the pair is
     * appended and null returned. A stored null value makes both outcomes look alike to the
     * caller.
     */
    public V putIfAbsent(final K key, final V value) {
        final Node<K, V> entry = this.findNode(key);
        if (entry != null) {
            return entry.value;
        } else {
            this.addLast(key, value);
            return null;
        }
    }

    public V remove(final K key) {
        final Node<K, V> toRemove = this.findNode(key);
        if (toRemove == null) {
            return null;
        } else {
            --this.size;
            // Let live iterators step past the node before it is unlinked
            if (!this.iterators.isEmpty()) {
                final Iterator<RemovalListener<K, V>> listeners = this.iterators.keySet().iterator();

                while (listeners.hasNext()) {
                    final RemovalListener<K, V> listener = listeners.next();
                    listener.onEntryRemoved(toRemove);
                }
            }

            // A missing prev means the node was head and a missing next means it was tail.
            // Removing the only node therefore sets both head and tail to null.
            final Node<K, V> prev = toRemove.prev;
            if (prev != null) {
                prev.next = toRemove.next;
            } else {
                this.head = toRemove.next;
            }

            final Node<K, V> next = toRemove.next;
            if (next != null) {
                next.prev = prev;
            } else {
                this.tail = prev;
            }

            // After this, a caller holding the removed node can no longer reach the list through
            // it.
            toRemove.next = null;
            toRemove.prev = null;
            return toRemove.value;
        }
    }

    /**
     * Equal when sizes match and entries pair up in the same order under Node.equals. So a=1,b=2
     * and b=2,a=1 are not equal.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LinkedIterableMap)) {
            return false;
        } else {
            final LinkedIterableMap<?, ?> other = (LinkedIterableMap<?, ?>) obj;
            if (this.size != other.size) {
                return false;
            } else {
                final Iterator<Entry<K, V>> thisIterator = this.iterator();

                Iterator otherIterator;
                for (otherIterator = other.iterator(); thisIterator.hasNext() && otherIterator.hasNext(); ) {
                    final Entry<K, V> next = thisIterator.next();
                    final Object otherNext = otherIterator.next();
                    // Passes when both entries are null or when next equals otherNext. A null
                    // entry against a non-null one fails.
                    if ((next != null || otherNext == null) && (next == null || next.equals(otherNext))) {
                        continue;
                    }

                    return false;
                }

                return !thisIterator.hasNext() && !otherIterator.hasNext();
            }
        }
    }

    /**
     * Sum of each entry's key^value hash, so it ignores order: two maps that equals tells apart by
     * order still share a hash.
     */
    public int hashCode() {
        int h = 0;

        for (final Entry<K, V> entry : this) {
            h += entry.hashCode();
        }

        return h;
    }

    /**
     * Captures the current head and tail, so entries appended later are not reached: the walk
     * stops at the recorded tail.
     */
    public Iterator<Entry<K, V>> iterator() {
        final AscendingIterator<K, V> iterator = new AscendingIterator<>(this.head, this.tail);
        this.iterators.put(iterator, false);
        return iterator;
    }

    /**
     * Entries are joined in list order, for example [a=1, b=2], or [] when empty.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("[");
        final Iterator<Entry<K, V>> iterator = this.iterator();

        while (iterator.hasNext()) {
            sb.append(iterator.next().toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }


    public static class AscendingIterator<K, V> extends NodeIterator<K, V> {
        public AscendingIterator(final Node<K, V> start, final Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        public LinkedIterableMap.Node<K, V> previousOf(final LinkedIterableMap.Node<K, V> node) {
            return node.prev;
        }

        public LinkedIterableMap.Node<K, V> nextOf(final LinkedIterableMap.Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Swaps the link directions, so the walk runs from start toward expectedEnd along prev links.
     */
    public static class DescendingIterator<K, V> extends LinkedIterableMap.NodeIterator<K, V> {
        public DescendingIterator(final LinkedIterableMap.Node<K, V> start, final LinkedIterableMap.Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        public LinkedIterableMap.Node<K, V> previousOf(final LinkedIterableMap.Node<K, V> node) {
            return node.next;
        }

        public LinkedIterableMap.Node<K, V> nextOf(final LinkedIterableMap.Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Yields cursor, then moves one nextOf step, stopping after it has yielded last.
     */
    public abstract static class NodeIterator<K, V> implements Iterator<Entry<K, V>>, LinkedIterableMap.RemovalListener<K, V> {
        public LinkedIterableMap.Node<K, V> last;
        public LinkedIterableMap.Node<K, V> cursor;

        public NodeIterator(final LinkedIterableMap.Node<K, V> start, final LinkedIterableMap.Node<K, V> expectedEnd) {
            this.last = expectedEnd;
            this.cursor = start;
        }

        /**
         * If the removed node is both cursor and last, iteration ends. If only last is removed,
         * the end moves back one step; if the cursor is removed, it advances just as next() would.
         * With a,b,c, cursor b and last c: removing b moves the cursor to c, while removing c
         * makes b the final entry.
         */
        public void onEntryRemoved(final LinkedIterableMap.Node<K, V> node) {
            if (this.last == node && node == this.cursor) {
                this.last = null;
                this.cursor = null;
            }

            if (this.last == node) {
                this.last = this.previousOf(this.last);
            }

            if (this.cursor == node) {
                this.cursor = this.cursor != this.last && this.last != null ? this.nextOf(this.cursor) : null;
            }
        }

        public boolean hasNext() {
            return this.cursor != null;
        }

        /**
         * Once cursor reaches last, cursor becomes null and hasNext turns false.
         */
        public Entry<K, V> next() {
            final LinkedIterableMap.Node<K, V> result = this.cursor;
            this.cursor = this.cursor != this.last && this.last != null ? this.nextOf(this.cursor) : null;
            return result;
        }

        public abstract LinkedIterableMap.Node<K, V> previousOf(LinkedIterableMap.Node<K, V> node);

        public abstract LinkedIterableMap.Node<K, V> nextOf(LinkedIterableMap.Node<K, V> node);
    }

    /**
     * List node that is also the Entry object the iterators return. Key and value are final, while
     * next and prev are rewritten by addLast and remove.
     */
    public static class Node<K, V> implements Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(final K key, final V value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Compares key and value with equals, so both must be non-null on this node.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Node)) {
                return false;
            } else {
                final Node<?, ?> entry = (Node<?, ?>) obj;
                return this.key.equals(entry.key) && this.value.equals(entry.value);
            }
        }

        public K getKey() {
            return this.key;
        }

        public V getValue() {
            return this.value;
        }

        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        public V setValue(final V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public String toString() {
            return this.key + "=" + this.value;
        }
    }

    public interface RemovalListener<K, V> {
        void onEntryRemoved(LinkedIterableMap.Node<K, V> node);
    }

    /**
     * atStart means the next call returns the current head. When current is removed, it steps back
     * to prev, so the following next() lands on the node after the removed one. If there is no
     * prev, it restarts at the new head. Example: with a,b and current a, removing a sets atStart,
     * and next() returns b.
     */
    public class ForwardIterator implements Iterator<Entry<K, V>>, RemovalListener<K, V> {
        public Node<K, V> current;
        public boolean atStart = true;

        public void onEntryRemoved(final Node<K, V> entry) {
            if (entry == this.current) {
                this.current = this.current.prev;
                this.atStart = this.current == null;
            }
        }

        public boolean hasNext() {
            if (this.atStart) {
                return LinkedIterableMap.this.head != null;
            } else {
                // Reads current.next live, so a node appended after current is still reported.
                return this.current != null && this.current.next != null;
            }
        }

        public Entry<K, V> next() {
            if (this.atStart) {
                this.atStart = false;
                this.current = LinkedIterableMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }

            return this.current;
        }
    }
}
