/*
 * Handles the response that starts a payment: on success it posts the returned trade data as a
 * form to the activity's web view at serviceUrl; on failure it shows a toast.
 */
package market.payment;

import android.text.TextUtils;
import android.widget.Toast;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewebpayResponse;
import com.valnolio.android.forum.market.newebpay.NewebpayActivity;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.net.URLEncoder;

public final class NewebpayResponseHandler extends BeanSubscriber {

	public final NewebpayActivity activity;

	public NewebpayResponseHandler(NewebpayActivity activityValue) {
		super(1);
		this.activity = activityValue;
	}

	@Override
	public final void onNext(DefaultMetaBean metaBean) {
		if (this.activity.activity != null) {
			int statusCode = ApiHelper.getMetaStatusCode(metaBean);
			// Only statuses 200 and 201 count as success, and a success that is not a
			// NewebpayResponse is treated as a failure too.
			boolean success = statusCode == 200 || statusCode == 201;

			if (!success || !(metaBean instanceof NewebpayResponse)) {
				String response = ApiHelper.getMetaDescription(metaBean);
				// An empty description falls back to the generic load-failed string.
				String message = TextUtils.isEmpty(response) ? this.activity.activity.getString(R.string.message_load_failed) : response;
				Toast.makeText(this.activity.activity, message, Toast.LENGTH_LONG).show();
				return;
			}

			NewebpayResponse data = (NewebpayResponse) metaBean;

			String tradeURL = data.getResponse().getTradeInfo();

			String tradeSHA = data.getResponse().getTradeSha();

			if (this.activity.activity != null && this.activity.webView != null) {
				try {
					StringBuffer sb = new StringBuffer();
					// Form body of four fields joined by &; TradeInfo, TradeSha and the fixed
					// Version 2.0 are URL-encoded as UTF-8.
					sb.append("MerchantID=").append(this.activity.merchantId).append("&").append("TradeInfo=").append(URLEncoder.encode(tradeURL, "UTF-8")).append("&").append("TradeSha=").append(URLEncoder.encode(tradeSHA, "UTF-8")).append("&").append("Version=").append(URLEncoder.encode("2.0", "UTF-8"));
					String postData = sb.toString();
					this.activity.webView.postUrl(this.activity.serviceUrl, postData.getBytes());
				} catch (Exception e) {
					// Encoding or posting errors are only printed; no toast is shown.
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final void onNext(Object o) {
		onMetaBean((DefaultMetaBean) o);
	}
}
