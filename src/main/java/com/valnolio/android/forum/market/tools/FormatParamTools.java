/*
 * Turns the market API's lowercase code strings into Chinese labels for display. Each method first
 * checks for null or empty input and then matches the exact code. Any code a method does not list
 * is returned unchanged, so new server values still show as their raw text. The methods never read
 * the activity passed to the constructor.
 */
package com.valnolio.android.forum.market.tools;

import android.app.Activity;
import android.text.TextUtils;

public class FormatParamTools {

    private final Activity ac;

    public FormatParamTools(Activity ac) {
        this.ac = ac;
    }

    /**
     * Null or empty input yields an empty string here, unlike the other methods in this class,
     * which return null for the same input.
     */
    public String condition(String c) {
        if (TextUtils.isEmpty(c)) {
            return "";
        }

        switch (c) {
            case "new":
                return "新品";
            case "used":
                return "中古";
            // "undefined" also gets a label, so a condition that was never filled in shows text
            // rather than the raw code.
            case "undefined":
                return "未填";
        }
        return c;
    }

    /**
     * Trading mode of a listing. It knows "preorder", which type does not, and it gives "buy" a
     * different label than type does.
     */
    public String mode(String m) {
        if (TextUtils.isEmpty(m)) {
            return null;
        }

        switch (m) {
            case "buy":
                return "直購";
            case "bid":
                return "競標";
            case "exchange":
                return "交換";
            case "preorder":
                return "預購";
        }
        return m;
    }

    /**
     * Takes the same codes as mode except "preorder"; an unknown code falls to default and comes
     * back as given.
     */
    public String type(String m) {
        if (TextUtils.isEmpty(m)) {
            return null;
        }

        switch (m) {
            case "buy":
                return "購買";
            case "bid":
                return "競標";
            case "exchange":
                return "交換";
            default:
                return m;
        }
    }

    /**
     * Covers both order and listing states. "closed-auction" and "early-closed-auction" produce
     * the same label, so the two cannot be told apart once formatted.
     */
    public String status(String m) {
        if (TextUtils.isEmpty(m)) {
            return null;
        }

        switch (m) {
            case "created":
                return "訂單成立";
            case "selling":
                return "販售中";
            case "cancelled":
                return "取消";
            case "sold-out":
                return "售完";
            case "complete":
                return "成交";
            case "shipped-with-paid":
                return "已付款已出貨";
            case "closed":
                return "結束";
            case "failure":
                return "失敗";
            case "pending":
                return "待確認";
            case "buyer-non-paying":
                return "無付款資料";
            case "closed-auction":
                return "結束拍賣";
            case "early-closed-auction":
                return "結束拍賣";
            default:
                return m;
        }
    }

    /**
     * Several codes collapse into one label: "free" and "free-delivery" share one, and so do
     * "payment-upon-pickup" and "face-to-face".
     */
    public String delivery(String m) {
        if (TextUtils.isEmpty(m)) {
            return null;
        }

        switch (m) {
            case "free":
                return "免費寄送";
            case "free-delivery":
                return "免費寄送";
            case "convenience-store-pickup":
                return "超商取貨";
            case "courier-delivery":
                return "宅配/快遞";
            case "payment-upon-pickup":
                return "面交自取";
            case "face-to-face":
                return "面交自取";
            case "postal-mail":
                return "郵寄";
            default:
                return m;
        }
    }

    /**
     * Maps the feedback ratings negative, positive and neutral. It also accepts "free-delivery"
     * and gives it the same label that delivery uses.
     */
    public String rank(String m) {
        if (TextUtils.isEmpty(m)) {
            return null;
        }

        switch (m) {
            case "negative":
                return "極差";
            case "positive":
                return "良好";
            case "neutral":
                return "普通";
            case "free-delivery":
                return "免費寄送";
            default:
                return m;
        }
    }

    /**
     * "atm" and "web-atm" become Latin-letter labels and "ibon" is only re-cased.
     * "payment-upon-pickup" shares its label with delivery.
     */
    public String payment(String m) {
        if (TextUtils.isEmpty(m)) {
            return null;
        }

        switch (m) {
            case "virtual-account-payment":
                return "虛擬帳號";
            case "alipay":
                return "支付寶";
            case "payment-on-delivery":
                return "貨到付款";
            case "credit-card":
                return "信用卡";
            case "convenience-store-payment":
                return "超商付款";
            case "atm":
                return "ATM";
            case "web-atm":
                return "WEB ATM";
            case "payment-upon-pickup":
                return "面交自取";
            case "ibon":
                return "iBon";
            default:
                return m;
        }
    }

}
