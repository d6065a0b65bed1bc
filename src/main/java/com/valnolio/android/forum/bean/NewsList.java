package com.valnolio.android.forum.bean;

/**
 * Gap bean: the answer of v2/news/list as the V1 Retrofit interfaces declare it (the meta block of
 * APIRes). Its response is added by the screens that read it.
 */
public class NewsList extends APIRes {
}
