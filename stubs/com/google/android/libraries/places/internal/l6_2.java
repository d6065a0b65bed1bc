// Stand-in for an R8-renamed Places SDK internal enum (com.google.android.libraries.places is not
// served here) whose constants TypedParcelCreator restores by name. The constants are not known
// here, so any name read fails in valueOf as an unknown name would.
package com.google.android.libraries.places.internal;

public enum l6_2 {
}
