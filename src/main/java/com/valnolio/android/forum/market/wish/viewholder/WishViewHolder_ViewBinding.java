/*
 * Connects the thirteen public view fields of a WishViewHolder to views under a row's root and
 * releases them on unbind. ButterKnife.bind in the holder constructor builds this object, so every
 * id and class here has to match the holder's @BindView fields. The factory may inflate either the
 * black or the light layout, so both need all thirteen ids.
 */
package com.valnolio.android.forum.market.wish.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class WishViewHolder_ViewBinding implements Unbinder {
    private WishViewHolder target;

    public WishViewHolder_ViewBinding(WishViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when an id is absent or the
        // view has another class, so a bad layout fails at bind time instead of leaving a null
        // field.
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", M01TextView.class);
        // Several ids differ from the field names, e.g. add_time_value fills addTime and
        // category_value fills category; the quoted string carries the field name for error
        // messages.
        target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time_value, "field 'addTime'", M01TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category_value, "field 'category'", M01TextView.class);
        target.subcategory = Utils.findRequiredViewAsType(source, R.id.subcategory_value, "field 'subcategory'", M01TextView.class);
        target.forum = Utils.findRequiredViewAsType(source, R.id.forum_value, "field 'forum'", M01TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", M01TextView.class);
        target.userReviews = Utils.findRequiredViewAsType(source, R.id.user_reviews, "field 'userReviews'", M01TextView.class);
        // description must be an HtmlTextView or subclass in the layout; a plain TextView under
        // this id fails the class check.
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", HtmlTextView.class);
        target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WishViewHolder target = this.target;
        // Bindings can be cleared only once; target is nulled next, so a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row views; any later use of a
        // field gives a NullPointerException.
        target.cover = null;
        target.title = null;
        target.prices = null;
        target.addTime = null;
        target.category = null;
        target.subcategory = null;
        target.forum = null;
        target.userName = null;
        target.userReviews = null;
        target.description = null;
        target.userAvatar = null;
        target.message = null;
        target.avatar = null;
    }
}
