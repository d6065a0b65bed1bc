/*
 * Writes one error-level log entry describing an API call: the context, the API name, the request
 * parameters as formatted by RetrofitToolsV6, and an optional extra object. Nothing is logged
 * unless the logger option in KeepParamTools is on.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

public class DebugTools {

  public static void show(
      Context context, HashMap<String, String> params, String api, String token) {
    DebugTools.show(context, params, api, token, null);
  }

  public static void show(
      Context context, HashMap<String, String> params, String api, String token, Object other) {
    if (!KeepParamTools.isToolsLoggerParameter(context)) {
      return;
    }

    StringBuffer sb = new StringBuffer("ctx:");
    sb.append(context).append("\n");
    sb.append("api:").append(api).append("\n");
    sb.append("key:").append(RetrofitToolsV6.getLoggerParams(params)).append("\n");
    // 打印 token
    if (!TextUtils.isEmpty(token)) {
      // The token value itself is never written. Only masked lines appear, and only when a token
      // is present.
      sb.append("token:").append("***").append("\n");
      sb.append("unencrypted token:").append("***").append("\n");
    }
    // 客製
    if (other != null) {
      sb.append("other:").append(other);
    }

    Logger.e(sb.toString());
  }
}
