package wf

import kotlin.reflect.KProperty as k_2

abstract class a_2<V>(initialValue: V) {

    var a: V = initialValue

    fun b(property: k_2<*>): V = a

    fun c(newValue: V, property: k_2<*>) {
        // hook runs before the stored value is replaced
        a(property)
        a = newValue
    }

    /**
     * This does nothing by default. Subclasses override it to act before each write.
     */
    open fun a(property: k_2<*>) {}
}
