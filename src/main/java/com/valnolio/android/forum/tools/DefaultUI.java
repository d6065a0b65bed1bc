package com.valnolio.android.forum.tools;

/**
 * Gap: the name several screens give the V6 requests' DefaultBean observer; it is UtilDefaultUI
 * (onNext(DefaultBean) to override, does nothing by default).
 */
public class DefaultUI extends UtilDefaultUI {
}
