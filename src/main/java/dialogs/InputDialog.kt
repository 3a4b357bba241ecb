package dialogs

/**
 * The input dialog DispatchClickListener's branch 4 is handed: its confirm runs [callback].
 * Written from that caller (no other file names it), with only the member it uses.
 */
class InputDialog(val callback: () -> Unit)
