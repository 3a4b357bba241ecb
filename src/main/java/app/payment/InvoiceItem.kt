package app.payment

/**
 * One bill: the student transactions published on the same date, with their summed total. Built
 * by PaymentRequest from v4/student/transaksi, not parsed from JSON.
 */
class InvoiceItem {
    var items: ArrayList<DataComponentTransactions>? = null
    var total: Int = 0
    // the payment screens read the bill's transactions and total under these names
    val transactions get() = items
    val price: Int? get() = total
    var componentName: String? = null
    var monthDate: String? = null
    var yearDate: String? = null
    var isPublished: Boolean = false
    var isUnpaid: Boolean = false

    @JvmField
    var checkable: Boolean? = null

    @JvmField
    var checked: Boolean = false

    // the component list reads the same state under these names
    var isSelected: Boolean
        get() = checked
        set(value) { checked = value }
    var isEnabled: Boolean
        get() = checkable == true
        set(value) { checkable = value }
    val children get() = items
    val amount: Int? get() = total
}
