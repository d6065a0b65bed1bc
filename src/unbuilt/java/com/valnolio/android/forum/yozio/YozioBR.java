/*
 * Each broadcast's context and intent are printed to standard output before Yozio handles it.
 */
package com.valnolio.android.forum.yozio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.yozio.android.YozioReferrerReceiver;

// Forwards the received broadcast to Yozio's referrer receiver
public class YozioBR extends BroadcastReceiver {
 @Override
 public void onReceive(Context context, Intent intent) {
  System.out.println("@YozioBR context:" + context + ",intent:" + intent);
  // A new YozioReferrerReceiver is made for every broadcast; no instance is kept between calls.
  YozioReferrerReceiver yozioReferrerReceiver = new YozioReferrerReceiver();
  yozioReferrerReceiver.onReceive(context, intent);
 }
}
