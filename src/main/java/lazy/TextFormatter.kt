package lazy

/**
 * Titles made from notification source keys.
 */
object TextFormatter {
    /**
     * "ng_publication_department" gives "Publication Department"; null gives "".
     */
    @JvmStatic
    fun toTitle(source: String?): String =
        source.orEmpty().removePrefix("ng_").split('_').filter { it.isNotEmpty() }
            .joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }
}
