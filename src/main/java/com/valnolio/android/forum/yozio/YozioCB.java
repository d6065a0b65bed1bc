/*
 * Prints each metadata callback Yozio delivers, with its context, string and map, to standard
 * output.
 */
package com.valnolio.android.forum.yozio;

import android.content.Context;

import com.yozio.android.interfaces.YozioMetaDataCallbackable;

import java.util.HashMap;

public class YozioCB implements YozioMetaDataCallbackable {

 @Override
 public void onCallback(Context context, String s, HashMap<String, Object> hashMap) {
  System.out.println("@YozioCB context:" + context + ",s:"+ s + ",hashMap:" + hashMap);
 }

}
