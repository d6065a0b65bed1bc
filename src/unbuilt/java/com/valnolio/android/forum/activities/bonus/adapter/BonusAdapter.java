/*
 * Drives the bonus grid as a flat list of rows built from the model, where each gallery item
 * becomes a category row followed by one row per photo. getList fetches the gallery for the stored
 * year-month. On a response, LoadUI stores the items in the model, rebuilds the rows and reports
 * to the fragment through endAPI, then notifies the grid on completion. Each bind creates a fresh
 * photo or category controller, chosen by the holder's class.
 */
package com.valnolio.android.forum.activities.bonus.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.bonus.model.BonusModel;
import com.valnolio.android.forum.activities.bonus.viewcontroller.BonusViewController;
import com.valnolio.android.forum.activities.bonus.viewcontroller.PhotoViewController;
import com.valnolio.android.forum.activities.bonus.viewholder.BonusViewHolder;
import com.valnolio.android.forum.activities.bonus.viewholder.PhotoViewHolder;
import com.valnolio.android.forum.bean.BonusGallery;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;

public class BonusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	/**
	 * View types; the fragment reads TYPE_BONUS_GALLERY to give photo rows a single grid span.
	 */
	public final int TYPE_BONUS_CATEGORY	= 1000;
	public final int TYPE_BONUS_GALLERY		= 1001;
	private final UtilDone utilDone;
	private final Activity ac;
	private final BonusModel model;
	private final ForumGetAPIV6 api;
	private ArrayList<HolderType> holders;
	private final String yearMonth;
	private boolean done = false;

	public BonusAdapter(Activity ac, UtilDone utilDone, BonusModel model, String yearMonth) {
		this.ac 		= ac;
		this.utilDone 	= utilDone;
		this.model  	= model;
		this.yearMonth	= yearMonth;
		this.api        = new ForumGetAPIV6(ac);
		// The fragment passes a fresh model with no items, so the list starts with no rows until a
		// response arrives.
		this.holders    = getHolders();
	}
	
	@Override
	public int getItemCount() {
		return (holders != null) ? holders.size() : 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		return (holders == null) ? 0 : holders.get(position).type;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if ((ac==null) || (holder == null)) return;
		HolderType h = holders.get(position);
		if (holder instanceof PhotoViewHolder) {
			PhotoViewHolder p = (PhotoViewHolder) holder;
			new PhotoViewController(ac, p).fillData(model,h.photo);
		} else if (holder instanceof BonusViewHolder) {
			BonusViewHolder b = (BonusViewHolder) holder;
			new BonusViewController(ac, b).fillData(h.item);
		}
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
		if (ac == null) return null;
		if (type == TYPE_BONUS_GALLERY) {
			return PhotoViewHolder.newInstance(ac, parent, type);
		} else {
			return BonusViewHolder.newInstance(ac, parent, type);
		}
	}
	
	/**
	 * For two items holding two and three photos, this yields seven rows: category, photo, photo,
	 * category, photo, photo, photo.
	 */
	private ArrayList<HolderType> getHolders(){
		ArrayList<HolderType> holders = new ArrayList<>();
		ArrayList<BonusGalleryItem> items = model.getItems();
		for (int index = 0;(items != null) && (index < items.size());index++){
			BonusGalleryItem t = items.get(index);
			holders.add(new HolderType(TYPE_BONUS_CATEGORY,t));
			ArrayList<NewPhoto> photos = t.getImageItems();
			for (int i = 0;(photos != null) && (i < photos.size());i++){
				NewPhoto p = photos.get(i);
				holders.add(new HolderType(TYPE_BONUS_GALLERY,p));
			}
		}
		return holders;
	}
	
	public void getList(boolean refresh) {
		this.done = (refresh ? false : this.done);
		utilDone.startAPI();
		// Dashes are removed before the request, so a value in YYYY-MM form is sent as YYYYMM; a
		// value without dashes passes through unchanged.
		String year_month = this.yearMonth.replaceAll("-","");
		api.getBonusGallery(year_month, null, new LoadUI());
		UtilGA.SendScreenName(ac);
	}
	
	private class LoadUI extends UtilDoUI {
		@Override
		public void onNext(DefaultMetaBean meta) {
			BonusGallery response = (meta instanceof BonusGallery) ? (BonusGallery)meta : null;
			int checked = RetrofitToolsV6.getCheckCode(meta);
			// Only check code 200 updates the model; any other code keeps the previous items and
			// sets done.
			if (checked == 200) {
				model.setResponse(response);
			} else {
				done = true;
			}
			// Rows are rebuilt before endAPI and before onComplete's notify, so the grid redraws
			// from the updated model.
			holders = getHolders();
			utilDone.endAPI(meta);
		}
		
		@Override
		public void onComplete() {
			notifyDataSetChanged();
		}
	}
	
	/**
	 * One grid row holds its type plus either a gallery item or a photo; the field its constructor
	 * does not take stays null.
	 */
	private class HolderType{
		public int type;
		public BonusGalleryItem item;
		public NewPhoto photo;
		
		public HolderType(int type,BonusGalleryItem item){
			this.item  = null;
			this.type  = type;
			this.photo = null;
			this.item  = item;
		}
		
		public HolderType(int type,NewPhoto photo){
			this.item  = null;
			this.type  = type;
			this.photo = null;
			this.photo = photo;
		}
	}
}
