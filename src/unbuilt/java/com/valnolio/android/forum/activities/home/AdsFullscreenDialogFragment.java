/*
 * Shows one 320x480 ad in a title-less dialog with a transparent background and a close button.
 * onCreateView inflates the layout, requests the ad and attaches a listener. The listener reveals
 * the close button once the ad loads, reports an opened ad through RetrofitTools.clickAD, and
 * dismisses the dialog when the ad closes or fails to load. The dialog is also dismissed on every
 * pause, and onDestroy releases the ad view.
 */
package com.valnolio.android.forum.activities.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.retrofit.RetrofitTools;

import org.greenrobot.eventbus.EventBus;

public class AdsFullscreenDialogFragment extends DialogFragment implements View.OnClickListener{

    private Activity ac;
    private final String thisScreenName = "/ads/fullscreen";
    /**
     * Kept so onDestroy can release it; the listener also reads its ad unit id.
     */
    private PublisherAdView adView = null;
    
    /**
     * Refreshed in onCreateView and onResume; while it is empty, ad opens are not reported.
     */
    private String token = null;
    
    public AdsFullscreenDialogFragment() {
    	
    }

    public static AdsFullscreenDialogFragment newInstance() {  
    	// The arguments bundle stays empty because the fragment takes no parameters.
    	Bundle args = new Bundle();
    	AdsFullscreenDialogFragment f = new AdsFullscreenDialogFragment();
    	f.setArguments(args);
        return f;
    }
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    

	@Override
	public void onResume() {
		super.onResume();

	    token = BasicTools.getToken(ac);
		BasicTools.initGaScreenNames(ac, thisScreenName + "?");
	}
	
	@Override
	public void onPause() {
		// Dismissing on pause means the dialog never survives leaving the screen; the state-loss
		// variant avoids an IllegalStateException if state was already saved.
		this.dismissAllowingStateLoss();		
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if(adView != null){
			try{
				// Errors from destroy are swallowed, and the field is cleared afterwards, which
				// stops the listener from reporting.
				adView.destroy();
				adView = null;
			}catch(Exception e){}
		}
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}


	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Uses getDialog(), so this only works when the fragment is shown as a dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        final View layout = inflater.inflate(R.layout.light_ads_fullscreen_dialog_fragment, container, false);        
    	// ac is set here, before onResume and the listener use it.
    	ac = getActivity();
	    token = BasicTools.getToken(ac);

     	adView = (PublisherAdView)layout.findViewById(R.id.adView);
    
    	if(layout != null){
    		layout.findViewById(R.id.close).setOnClickListener(this);
    	}

    	try{
			PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
	
			if(adView != null && adRequest != null){
		    	// The size is fixed at 320x480, measured in dp by AdSize.
		    	adView.setAdSizes(new AdSize(320, 480));
		    	
				adView.loadAd(adRequest);
				adView.setAdListener(new AdListener() {
				    @Override
				    public void onAdOpened() {
				        // Code to be executed when an ad opens an overlay that
				        // covers the screen.
				    	super.onAdOpened();
	
				    	if(ac != null && adView != null){
				    		String adUnitId = adView.getAdUnitId();
					    	// A click is reported only when both the ad unit id and the token are
					    	// non-empty.
					    	if(!TextUtils.isEmpty(adUnitId) && !TextUtils.isEmpty(token)){
						        RetrofitTools.clickAD(ac, token, adUnitId);
					    	}
				    	}
				    	
				    }
				
				    @Override
				    public void onAdClosed() {
				        // Code to be executed when the user is about to return
				        // to the app after tapping on an ad.
				    	super.onAdClosed();
				    	AdsFullscreenDialogFragment.this.dismissAllowingStateLoss();
				    }
				
				    @Override
				    public void onAdFailedToLoad(LoadAdError errorCode) {
				    	super.onAdFailedToLoad(errorCode);
		    			AdsFullscreenDialogFragment.this.dismissAllowingStateLoss();
				    }
					@Override
					public void onAdLoaded() {
						super.onAdLoaded();
				    	if(layout != null){
				    		// The close button becomes visible only after a successful load,
				    		// because a failed load dismisses the dialog instead.
				    		layout.findViewById(R.id.close).setVisibility(View.VISIBLE);
				    	}
					}
				});
			}
    	}catch(Exception e){
    		e.printStackTrace();
    	}
	    
        return layout;
    }

	@Override
	public void onClick(View v) {
		if(v != null){
			switch(v.getId()){
			case R.id.close:
				// The close button is the only view that registers this listener.
				AdsFullscreenDialogFragment.this.dismissAllowingStateLoss();
				break;
			}
		}
	}
}
