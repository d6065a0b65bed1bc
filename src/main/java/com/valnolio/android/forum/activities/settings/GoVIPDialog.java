/*
 * Shows an upgrade prompt dialog sized to two thirds of the screen width, fills in a formatted
 * price when one is given, and reports a screen view when built. Tapping not-now logs a cancel
 * event and closes the dialog. Tapping upgrade logs an event, sends a BILLING success response
 * back through the M01AQIF callback, then closes.
 */
package com.valnolio.android.forum.activities.settings;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.aq.M01AQIF;
import com.valnolio.android.forum.common.BasicTools;

public class GoVIPDialog extends Dialog implements View.OnClickListener {

	private final String thisScreenName = "/pricing";

	private Activity ac;
	private M01AQIF mif;
	private AQuery aq;
	
	public GoVIPDialog(M01AQIF mif, String price){
		super(mif.activity(), R.style.Translucent_NoTitle);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		View layout = getLayoutInflater().inflate(R.layout.govip, null);
		// Uses the first element of getMonitorSize, and integer math divides before multiplying:
		// 1080 gives 360*2 = 720, while 1000 gives 333*2 = 666.
		setContentView(layout, new ViewGroup.LayoutParams(BasicTools.getMonitorSize(mif.activity())[0]/3*2, ViewGroup.LayoutParams.WRAP_CONTENT));

		this.mif = mif;
		ac = mif != null ? mif.activity() : null;
		aq = new AQuery(layout);

		aq.id(R.id.notnow).clicked(this);
		aq.id(R.id.upgrade).clicked(this);
		
		// With an empty or null price, the price text from the layout stays as it is.
		if(!TextUtils.isEmpty(price)){
			aq.id(R.id.price).text(R.string.new_go_vip_price_param, price);
		}
		BasicTools.initGaScreenNames(ac, thisScreenName + "?");
	}

	@Override
	public void onClick(View inView){
		if(inView != null){
			switch(inView.getId()){
				case R.id.notnow :
					// GoogleAnalysis
					if(ac != null)
						BasicTools.sendGaEvent(ac, "VIP", "Canceled pricing view", "");
					dismiss();
					break;

				case R.id.upgrade :
					// GoogleAnalysis
					if(ac != null)
						BasicTools.sendGaEvent(ac, "VIP", "Tapped buy now button", "");

					// Hands control back to the owner of mif with the BILLING code before
					// dismissing; the 0 and null carry no data.
					mif.response(M01AQ.BILLING, M01AQ.API_STATUS_SUCCESS, 0, null);
					dismiss();
					break;

				default :
					// do nothing
			}

		}
	}

}
