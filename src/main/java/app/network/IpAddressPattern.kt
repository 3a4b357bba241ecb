package app.network

import java.util.regex.Pattern

/**
 * Dotted IPv4 address, each part 0 to 255; the splash screen stores the first address that matches.
 */
object IpAddressPattern {
    val pattern: Pattern = Pattern.compile(
        "^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$"
    )
}
