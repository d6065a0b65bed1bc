/*
 * Binds one photo cell in the bonus grid by loading its thumbnail into the holder's cover and
 * attaching a click handler. On click, the handler walks every item in the shared model, gathers
 * all their photos in order, and opens the photo viewer with that full list and the tapped photo
 * as the selection. The adapter makes a new controller for each bind, so the done flag only guards
 * repeated fillData calls on one instance.
 */
package com.valnolio.android.forum.activities.bonus.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.bonus.BonusPhotoActivity;
import com.valnolio.android.forum.activities.bonus.model.BonusModel;
import com.valnolio.android.forum.activities.bonus.viewholder.PhotoViewHolder;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class PhotoViewController {
	private final PhotoViewHolder holder;
	private final Activity             ac;
	private boolean                 done = false;
	
	public PhotoViewController(Activity ac, PhotoViewHolder holder){
		this.ac 	= ac;
		this.holder = holder;
	}
	
	public void fillData(BonusModel model,NewPhoto photo) {
		if ((ac == null) || (holder == null) || (photo == null) || done) {
			return;
		}
		done = true;
		// Prefers the medium-size URL and falls back to the original one; if both are empty, the
		// placeholder drawable is shown at 150 by 150.
		String url = !TextUtils.isEmpty(photo.getMedium())?photo.getMedium():photo.getOriginal();
		if (!TextUtils.isEmpty(url)) {
			Mobile01UiTools.setImage(ac, holder.cover, url, R.drawable.mobile01_image,150,150);
		} else {
			Mobile01UiTools.setImage(ac, holder.cover, null, R.drawable.mobile01_image,150,150);
		}
		
		holder.cover.setOnClickListener(new PhotoViewController.OnClick(model,photo));
	}
	
	private class OnClick implements View.OnClickListener{
		private final NewPhoto photo;
		private final BonusModel model;
		
		public OnClick(BonusModel model,NewPhoto photo){
			this.model = model;
			this.photo = photo;
		}
		
		@Override
		public void onClick(View v) {
			if ((ac == null) || (model == null) || (photo == null)) return;
			
			ArrayList<BonusGalleryItem> items = model.getItems();
			ArrayList<NewPhoto> photos = new ArrayList<>();
			// Null items and items with no images are skipped, so a model with no items opens the
			// viewer with an empty photo list.
			for (int index = 0;(items != null) && (index < items.size());index++){
				BonusGalleryItem item = items.get(index);
				if ((item == null) || (UtilTools.isEmpty(item.getImageItems()))) continue;
				photos.addAll(item.getImageItems());
			}
			Intent toy = new Intent(ac, BonusPhotoActivity.class);
			toy.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			toy.putExtra("photos",photos);
			toy.putExtra("select",photo);
			ac.startActivity(toy);
		}
	}
}
