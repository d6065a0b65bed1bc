package editor.toolbar

/**
 * Gap class (no first-commit file holds it), written from its one caller, ContentEditorToolbar: the layout
 * size it caches per toolbar button id on the first layout (cacheLayoutParams) and restores on each later
 * pass (updateToolbarLayout, measureButtonWidth). width and height are the inflated LayoutParams values:
 * pixels, or MATCH_PARENT / WRAP_CONTENT (zero or less).
 */
class ViewSize(@JvmField val width: Int, @JvmField val height: Int)
