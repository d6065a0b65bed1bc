package app.ui.placeholder;

import scan.ScanOptions;

/**
 * Declares no members of its own; all behavior comes from ScanOptions.
 */
public final class PlaceholderScreen extends ScanOptions {}
