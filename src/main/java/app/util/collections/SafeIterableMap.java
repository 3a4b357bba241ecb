/*
 * Keeps key-value pairs in a doubly linked list in insertion order and lets callers remove entries
 * while iterating over them. put appends only new keys, and lookups scan the list using equals.
 * Each iterator returned by iterator() is recorded in a weak map, and remove notifies every
 * recorded iterator before unlinking the node, so each iterator can step its position and end
 * bound off the removed entry. Iterators from iterator() see only the span between the head and
 * tail that existed when they were created.
 */
package app.util.collections;

import helper.ParcelWriter;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public SafeIterableMap.Node<K, V> head;
    public SafeIterableMap.Node<K, V> tail;
    /**
     * Live iterators that must hear about removals; keys are held weakly so iterators the caller
     * drops can be collected, and the Boolean value carries no meaning.
     */
    public WeakHashMap<SafeIterableMap.OnRemoveCallback<K, V>, Boolean> iterators = new WeakHashMap();
    public int size = 0;

    /**
     * Linear scan from head using the stored key's equals; returns null when the key is absent, so
     * each lookup costs time proportional to size.
     */
    public SafeIterableMap.Node<K, V> find(K key) {
        SafeIterableMap.Node<K, V> node;
        for(node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }

        return node;
    }

    /**
     * Returns the value already stored for the key without replacing it,
     * otherwise appends a new entry and returns null.
     */
    public V put(K key, V value) {
        SafeIterableMap.Node<K, V> existing = this.find(key);
        if (existing != null) {
            return existing.value;
        } else {
            SafeIterableMap.Node<K, V> node = new SafeIterableMap.Node<>(key, value);
            // Size grows only when a new node is added, never when put finds an existing key.
            ++this.size;
            // A null tail means the list is empty, so the new node becomes both head and tail.
            if (this.tail == null) {
                this.head = node;
                this.tail = this.head;
                return null;
            } else {
                this.tail.next = node;
                node.prev = this.tail;
                this.tail = node;
                return null;
            }
        }
    }

    public V remove(K key) {
        SafeIterableMap.Node<K, V> node = this.find(key);
        if (node == null) {
            return null;
        } else {
            --this.size;
            // Iterators are told before the node is unlinked, because their onRemove steps along
            // node.prev and node.next, which are cleared further down.
            if (!this.iterators.isEmpty()) {
                Iterator<SafeIterableMap.OnRemoveCallback<K, V>> callbacks = this.iterators.keySet().iterator();

                while(callbacks.hasNext()) {
                    SafeIterableMap.OnRemoveCallback<K, V> callback = callbacks.next();
                    callback.onRemove(node);
                }
            }

            // Relinks the neighbours; when the node had no predecessor or successor, head or tail
            // moves instead, so removing the only entry leaves both null.
            if (node.prev != null) {
                node.prev.next = node.next;
            } else {
                this.head = node.next;
            }

            if (node.next != null) {
                node.next.prev = node.prev;
            } else {
                this.tail = node.prev;
            }

            node.next = null;
            node.prev = null;
            return node.value;
        }
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // The iterator captures the current head and tail, so entries put after this call lie
        // beyond its end bound and are not visited.
        SafeIterableMap.AscendingIterator<K, V> iterator = new SafeIterableMap.AscendingIterator<>(this.head, this.tail);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof SafeIterableMap)) {
            return false;
        } else {
            SafeIterableMap other = (SafeIterableMap)object;
            // Sizes are compared first, then entries pairwise in list order, so two maps with the
            // same pairs inserted in a different order are not equal.
            if (this.size != other.size) {
                return false;
            } else {
                Iterator<Map.Entry<K, V>> iterator = this.iterator();
                Iterator otherIterator = other.iterator();

                while (iterator.hasNext() && otherIterator.hasNext()) {
                    Map.Entry<K, V> entry = iterator.next();
                    Object otherEntry = otherIterator.next();
                    if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                        return false;
                    }
                }

                return !iterator.hasNext() && !otherIterator.hasNext();
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = this.iterator();

        int hash;
        // Sums entry hashes; this also registers a fresh iterator in the weak map, as equals and
        // toString do.
        for(hash = 0; iterator.hasNext(); hash += iterator.next().hashCode()) {
        }

        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ParcelWriter.startBuilder("[");

        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append("]");
        String result = builder.toString();
        return result;
    }

    /**
     * Mirrors AscendingIterator: moving forward follows prev links and moving backward follows
     * next links.
     */
    public static final class DescendingIterator<K, V> extends SafeIterableMap.ListIteratorBase<K, V> {

        public DescendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node) {
            return node.next;
        }
    }

    public static final class AscendingIterator<K, V> extends SafeIterableMap.ListIteratorBase<K, V> {

        public AscendingIterator(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
            super(start, end);
        }

        @Override
        public final SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node) {
            return node.next;
        }

        @Override
        public final SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Holds the next node to return and the last node it may return; both become null once
     * iteration is finished.
     */
    public abstract static class ListIteratorBase<K, V> implements Iterator, SafeIterableMap.OnRemoveCallback<K, V> {

        public SafeIterableMap.Node<K, V> end;
        public SafeIterableMap.Node<K, V> next;

        public ListIteratorBase(SafeIterableMap.Node<K, V> start, SafeIterableMap.Node<K, V> end) {
            this.end = end;
            this.next = start;
        }

        // Moves the iterator's bounds off a node that is being removed from the map
        @Override
        public final void onRemove(SafeIterableMap.Node<K, V> node) {
            // Example for list A, B, C with next at B and end at C: removing B moves next to C
            // through B's still-intact next link, while removing C moves end back to B. When next
            // and end are the same node, both are cleared and iteration stops.
            if (this.end == node && node == this.next) {
                this.next = null;
                this.end = null;
            }

            if (this.end == node) {
                this.end = this.backward(this.end);
            }

            if (this.next == node) {
                this.next = this.next != this.end && this.end != null ? this.forward(this.next) : null;
            }

        }

        public abstract SafeIterableMap.Node<K, V> forward(SafeIterableMap.Node<K, V> node);

        public abstract SafeIterableMap.Node<K, V> backward(SafeIterableMap.Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return this.next != null;
        }

        @Override
        public final Object next() {
            SafeIterableMap.Node<K, V> current = this.next;
            // Advancing stops after the end node is returned, or at once when end has been
            // cleared, so hasNext then reports false.
            this.next = this.next == this.end || this.end == null ? null : this.forward(this.next);
            return current;
        }
    }

    public interface OnRemoveCallback<K, V> {
        void onRemove(SafeIterableMap.Node<K, V> node);
    }

    /**
     * Unlike the bounded iterators, this one reads head and next links live, so it also reaches
     * entries added after it was created.
     */
    public final class ForwardIterator implements Iterator, SafeIterableMap.OnRemoveCallback<K,V> {

        public SafeIterableMap.Node<K,V> current;

        public boolean beforeFirst;

        @Override
        public final void onRemove(SafeIterableMap.Node<K, V> node) {
            // Stepping back to the predecessor lets the following next() return the removed node's
            // successor; with no predecessor the iterator falls back to starting from the current
            // head.
            if (node == this.current) {
                this.current = this.current.prev;
                this.beforeFirst = this.current == null;
            }
        }

        @Override
        public final boolean hasNext() {
            if (this.beforeFirst) {
                return SafeIterableMap.this.head != null;
            } else {
                return this.current != null && this.current.next != null;
            }
        }

        @Override
        public final Object next() {
            if (this.beforeFirst) {
                this.beforeFirst = false;
                this.current = SafeIterableMap.this.head;
            } else {
                this.current = this.current != null ? this.current.next : null;
            }

            return this.current;
        }

        public ForwardIterator() {
            this.beforeFirst = true;
        }
    }

    public static final class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;
        public SafeIterableMap.Node<K, V> next;
        public SafeIterableMap.Node<K, V> prev;


        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final V setValue(V value) {
            // Entries are immutable; changing a value requires removing the key and putting it
            // again.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(this.key).append("=").append(this.value);
            String result = builder.toString();
            return result;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            } else if (!(object instanceof SafeIterableMap.Node)) {
                return false;
            } else {
                SafeIterableMap.Node other = (SafeIterableMap.Node)object;
                // Key and value are compared with equals, so separate node objects holding equal
                // pairs compare equal.
                return this.key.equals(other.key) && this.value.equals(other.value);
            }
        }

        @Override
        public final int hashCode() {
            // XOR of the key and value hashes, matching the Map.Entry hash formula for a non-null
            // key and value.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }


}
