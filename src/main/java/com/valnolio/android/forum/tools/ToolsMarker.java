package com.valnolio.android.forum.tools;

/**
 * Declares no methods; implementing it adds a type and no behavior.
 */
public interface ToolsMarker {
}
