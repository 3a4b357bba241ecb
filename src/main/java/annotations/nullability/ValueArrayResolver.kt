package annotations.nullability

// Looks an index up in the overrides first, then in the array, else falls back to EMPTY
class ValueArrayResolver(
    val owner: QualifierOverrides?,
    val values: Array<QualifierSet>
) : (Int) -> QualifierSet {

    override fun invoke(value: Int): QualifierSet {
        // An override wins even for an in-range index; any out-of-range index, negative included,
        // gives EMPTY.
        return owner?.byIndex?.get(value)
            ?: values.getOrElse(value) { QualifierSet.EMPTY }
    }
}
