/*
 * Keeps keys in a circular doubly linked list anchored by a header node whose links first point to
 * itself. keyToNodes maps each key to its node. toString walks from header.next back round to the
 * header, printing each key with its value count.
 */
package app.util.collect

import helper.ParcelWriter

class LinkedMultimap<K, V> {
    val header: LinkedMultimap.Node<K, V> =
        LinkedMultimap.Node(null)
    val keyToNodes: HashMap<K, LinkedMultimap.Node<K, V>> =
        HashMap()

    override fun toString(): String {
        val sb = ParcelWriter.startBuilder("LinkedMultimap( ")
        var node = header.next
        // An empty list has header.next equal to the header, so no entries are printed.
        while (node != header) {
            // A node whose values list is null prints a count of 0.
            sb.append('{').append(node.key).append(':').append(node.values?.size ?: 0)
                .append('}')
            node = node.next
            // Adds a separator only when another node follows, so there is no comma after the last
            // entry.
            if (node != header) {
                sb.append(", ")
            }
        }
        sb.append(" )")
        return sb.toString()
    }

    class Node<K, V> constructor(val key: K?) {
        var values: ArrayList<V>? = null
        var prev: LinkedMultimap.Node<K, V> = this
        var next: LinkedMultimap.Node<K, V> = this
    }
}
