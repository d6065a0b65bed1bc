package com.valnolio.android.forum.bean;

/**
 * Gap bean: the answer the V6 API wrappers parse as Reviews. So far only its meta block and
 * notifications (DefaultBean) are read by built code; the screens that read its response add it.
 */
public class Reviews extends DefaultBean {
}
