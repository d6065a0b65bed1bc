// Stand-in for an R8-renamed Places SDK internal value class (com.google.android.libraries.places
// is not served here) that TypedParcelCreator reads with readValue. Used only as a type.
package com.google.android.libraries.places.internal;

public class x6_2 {
}
