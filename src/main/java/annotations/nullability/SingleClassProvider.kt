package annotations.nullability

class SingleClassProvider(val fqName: gh.c_2) : jg.h_2 {
    /**
     * Only the configured name resolves, always to MarkerAnnotationDescriptor; any other name
     * gives null.
     */
    override fun h(fqName: gh.c_2): jg.c_2? {
        return when (fqName) {
            this.fqName -> MarkerAnnotationDescriptor
            else -> null
        }
    }

    override fun iterator(): Iterator<jg.c_2> {
        return kf.w_2.a
    }

    /**
     * Reports non-empty regardless of what iterator yields.
     */
    override fun isEmpty(): Boolean = false
}
