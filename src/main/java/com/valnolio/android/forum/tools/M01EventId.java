/*
 * Integer event ids for editor tools and pickers, each a distinct value in the consecutive range
 * 7701 to 7713, so any two can be told apart in a single switch or request-code check.
 */
package com.valnolio.android.forum.tools;

public class M01EventId {

    public final static int EMOJI = 7701; // 貼圖
    public final static int COLORS = 7702; // 顏色
    public final static int VIDEO = 7703; // 影片
    public final static int LINKS = 7704; // 超連結
    public final static int EMBED = 7705;
    public final static int TAG_USER = 7706; // @使用者標籤
    public final static int GIF = 7707; // GIF圖片
    public final static int VOTE = 7708; // 調查單
    public final static int HOUSE = 7709;
    public final static int VENDOR = 7710;
    public final static int USER = 7711;
    public final static int TITLE = 7712; // 標題
    public final static int CATES = 7713; // 分類

}
