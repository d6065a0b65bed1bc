/*
 * Binds one topic into a list row: title, author, update time and the first photo as a thumbnail.
 * It then makes the row open the topic's detail screen. Each controller fills its holder only
 * once, and later fillData calls are ignored.
 */
package com.valnolio.android.forum.activities.hero.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.hero.viewholder.HeroViewHolder;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class HeroViewController {

	private final Activity ac;
	private final HeroViewHolder holder;
	private final SimpleDateFormat format;

	private boolean done = false;

	public HeroViewController(Activity ac, HeroViewHolder holder) {
		this.ac = ac;
		this.holder = holder;

		format = BasicTools.getSimpleDateFormat(false);
	}

	public void fillData(Topic topic) {
		if (ac == null || holder == null || topic == null || done) {
			return;
		}

		done = true;

		Mobile01UiTools.setText(holder.title, topic.getTitle(), false);
		Mobile01UiTools.setText(holder.user, topic.getUser().getUsername(), false);

		// updatedAt is multiplied by 1000, which treats it as seconds and turns it into the
		// milliseconds SimpleDateFormat expects.
		String datetime = format.format(topic.getUpdatedAt() * 1000);

		Mobile01UiTools.setText(holder.time, datetime, false);

		// Stays null when the topic has no photos. In that case setImage gets a null URL along
		// with the same default drawable it always receives.
		String url = null;

		if (topic.getPhotos() != null && topic.getPhotos().getCount() >0) {
			NewPhoto photo = topic.getPhotos().getItems().get(0);
			if (photo != null) {
				url = photo.getOriginal();
			}
		}

		Mobile01UiTools.setImage(ac, holder.icon, url, R.drawable.mobile01_image, 105 , 105);

		holder.click.setOnClickListener(new OnClick(topic));
	}

	private class OnClick implements View.OnClickListener {
		private final Topic item;

		public OnClick(Topic item) {
			this.item = item;
		}

		@Override
		public void onClick(View view) {
			if (ac == null || item == null) {
				return;
			}

			Intent intent = new Intent(ac, TopicDetailActivity.class);
			// The detail screen receives the topic id under the "tid" key.
			intent.putExtra("tid", item.getId());
			ac.startActivity(intent);
		}
	}
}
