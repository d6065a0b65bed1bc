/*
 * Binds one topic entry to a row holder. It fills in the title, a category-and-area line and a
 * thumbnail, then attaches a click listener that opens either a tour page or a topic detail page.
 * fillData is the entry point and may be called again on the same holder. Each call puts in a new
 * listener that carries the ids of the current topic.
 */
package com.valnolio.android.forum.activities.tour.topics.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.entities.TopicBean;
import com.valnolio.android.forum.activities.tour.home.viewholder.TopicViewHolder;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class TopicsViewController {
	private final Activity ac;
	private final TopicViewHolder holder;
	
	public TopicsViewController(final Activity ac, final TopicViewHolder holder) {
		this.ac = ac;
		this.holder = holder;
	}
	
	public void fillData(final TopicBean topic) {
		// With no activity, holder or topic, the row is left as it was.
		if (this.ac == null) return;
		if (this.holder == null) return;
		if (topic == null) return;
		
		Mobile01UiTools.setText(holder.title, topic.getTitle(), false);
		
		// The line is shown only when the area is present, joined as category, dash and area. For
		// example, a category "Travel" and area "Taipei" give "Travel - Taipei". Without an area,
		// the text is set from null.
		if (!TextUtils.isEmpty(topic.getArea())) {
			String category = topic.getCategory() != null ? topic.getCategory().getName() : null;
			String area = topic.getArea();
			StringBuffer sb = new StringBuffer();
			sb.append(category);
			sb.append(" - ");
			sb.append(area);
			Mobile01UiTools.setText(holder.category, sb.toString(), false);
		}
		else {
			Mobile01UiTools.setText(holder.category, null, false);
		}
		
		// Only the first photo is used. The original URL is preferred, and the medium URL is used
		// when the original is empty.
		if (topic.getPhotos() != null && !UtilTools.isEmpty(topic.getPhotos().getItems())) {
			NewPhoto photo = topic.getPhotos().getItems().get(0);
			String url = null;
			if (photo != null) {
				url = !TextUtils.isEmpty(photo.getOriginal()) ? photo.getOriginal() : photo.getMedium();
			}
			Mobile01UiTools.setImage(ac, holder.icon, url, R.drawable.mobile01_image);
		}
		else {
			// Without photos, the placeholder drawable is set, so a reused holder does not keep an
			// image from its previous topic.
			Mobile01UiTools.setImage(ac, holder.icon, null, R.drawable.mobile01_image);
		}
		
		// Each bind sets a new listener, which replaces the one from the holder's previous topic.
		OnClick onClick = new OnClick(topic.getId(), topic.getTopicId());
		this.holder.click.setOnClickListener(onClick);
	}

	private class OnClick implements View.OnClickListener {
		private final long tourId;
		private final long topicId;

		public OnClick(final long tourId, final long topicId) {
			this.tourId = tourId;
			this.topicId = topicId;
		}

		@Override
		public void onClick(View v) {
			if (ac == null) return;
			// When both ids are zero there is nothing to open, so a click does nothing.
			if (this.tourId == 0 && this.topicId == 0) return;
			// A positive tour id takes precedence over the topic id. For example, tourId 0 and
			// topicId 42 fall through to the detail page, which opens with tid 42, page 1 and fid
			// "0".
			if (this.tourId > 0) {
				String link = "https://forum.example/tourdetail.php?id=" + this.tourId;
				Intent intent2 = new Intent(ac, TourActivity.class);
				// CLEAR_TOP removes any activities above an existing TourActivity in the task, so
				// the tour page comes to the front and is not stacked again.
				intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent2.putExtra("link_tour", link);
				ac.startActivity(intent2);
			}
			else {
				final Intent contentIntent = new Intent(ac, TopicDetailActivity.class);
				contentIntent.putExtra("fid", "0");
				contentIntent.putExtra("tid", this.topicId);
				contentIntent.putExtra("page", 1);
				ac.startActivity(contentIntent);
			}
		}
	}
}
