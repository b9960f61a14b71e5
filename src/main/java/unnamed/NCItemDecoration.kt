package unnamed

/** The list divider of the UI library: NCDividerDecoration (built with its Builder). */
typealias NCItemDecoration = com.elvovel.app.nowcoderuilibrary.divider.classes.NCDividerDecoration
