/*
 * Empty subclass of ScanOptions that inherits all its behaviour unchanged.
 */
package app.ui.placeholder;

import com.journeyapps.barcodescanner.ScanOptions;

public final class PlaceholderScreen extends ScanOptions {}
