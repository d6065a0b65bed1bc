/*
 * Shows a dialog listing the apps that can receive an ACTION_SEND of the given MIME type with the
 * url as text, and sends to the app the user taps. newInstance packs type, url and the recommend
 * flag into arguments, and onCreate reads them back. onCreateView asks the PackageManager for
 * matching activities and fills names with {label, packageName} pairs, which the inner Adapter
 * renders as rows. A tap starts the send limited to that package and reports a "Share" event whose
 * action text depends on isRecommend.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.M01ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogFragment extends DialogFragment {
	private Activity ac;
	private AQuery raq;

	private final String thisScreenName = "/content/dialog/share";
	private String type = null, url = null;
	boolean isRecommend=false;

	/**
	 * Each entry is {label, packageName}, one per matching activity; it is built in onCreateView
	 * and read only by Adapter.
	 */
	private ArrayList<String[]> names=null;
	private ListView listview = null;

	private boolean isBlack=false;

	/**
	 * Arguments go into a Bundle so they survive fragment recreation; onCreate reads them back
	 * under the same keys.
	 */
	public static ShareDialogFragment newInstance(String type, String url, boolean isRecommend) {
		Bundle args = new Bundle();
		args.putString("type", type);
		args.putString("url", url);
		args.putBoolean("recommend", isRecommend);
		ShareDialogFragment fragment = new ShareDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			url = getArguments().getString("url", null);
			type = getArguments().getString("type", null);
			isRecommend = getArguments().getBoolean("recommend", false);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The screen name carries a trailing "?" with no query, giving "/content/dialog/share?".
		BasicTools.initGaScreenNames(ac, thisScreenName+"?");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View layout;
        if(BasicTools.isThemeBlack(getActivity()))
            layout = inflater.inflate(R.layout.black_share_dialog_fragment, container, false);
        else
            layout=inflater.inflate(R.layout.light_share_dialog_fragment, container, false);
		// ac is assigned here, which is before onResume and the row click handlers use it.
		ac = getActivity();
		raq = new AQuery(layout);
		names = new ArrayList<String[]>();
		listview=raq.id(R.id.listview).getListView();
        isBlack=BasicTools.isThemeBlack(ac);
		PackageManager pm=ac.getPackageManager();
		// If type or url is empty, the query is skipped, names stays empty and the list shows no
		// rows.
		if(pm != null && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(url)) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType(type);
			intent.putExtra(Intent.EXTRA_TEXT, url);
			// With flags 0 every matching activity is returned, so an app with two matching
			// activities shows up twice with the same package.
			List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
			if(list != null && !list.isEmpty()) {
				for(ResolveInfo resolveInfo: list) {
					String name=resolveInfo.loadLabel(pm).toString();
					String packagename=resolveInfo.activityInfo.packageName;
					names.add(new String[]{name, packagename});
				}
			}
		}
		listview.setAdapter(new Adapter());
		return layout;
	}
	
	private class Adapter extends BaseAdapter {
		@Override
		public int getCount() {
			return names!=null?names.size():0;
		}
		
		@Override
		public String[] getItem(int position) {
			// An out-of-range position yields null, and getView then leaves the row unfilled.
			return names!=null && names.size()>position?names.get(position):null;
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row is inflated only when there is no recycled view; its theme follows isBlack,
			// captured in onCreateView.
			if (convertView == null) {
                if(isBlack)
                    convertView=raq.inflate(convertView,R.layout.black_dialog_textview, parent);
                else
				    convertView=raq.inflate(convertView,R.layout.light_dialog_textview, parent);
			}
            AQuery aq=raq.recycle(convertView);
            String[] params=getItem(position);
            if(params!=null && params.length==2){
                final String name = params[0];
                final String packageName = params[1];
                aq.id(M01ViewHolder.get(convertView, android.R.id.text1)).text(name);
                // The listener is replaced on every bind, so a recycled row always sends to the
                // package of its current position.
                aq.id(M01ViewHolder.get(convertView, android.R.id.text1)).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(Intent.ACTION_SEND);
                        intent.setType(type);
                        intent.putExtra(Intent.EXTRA_TEXT, url);
                        // setPackage limits resolution to the tapped app instead of offering every
                        // handler again.
                        intent.setPackage(packageName);
                        startActivity(intent);
                        if(isRecommend)
                            BasicTools.sendGaEvent(ac, "Share", "Recommend Shared to "+name, url);
                        else
                            BasicTools.sendGaEvent(ac, "Share", "Shared to "+name, url);
                    }
                });
            }
			return convertView;
		}
	}
}
