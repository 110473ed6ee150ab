package model

/** One choice of an option dialog: its id is reported when picked. */
data class SelectionOption(val id: String, val title: String, val description: String? = null)
