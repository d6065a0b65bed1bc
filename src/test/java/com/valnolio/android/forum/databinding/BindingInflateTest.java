/*
 * Robolectric tests that inflate every generated binding class named in the databinding source
 * directory through an AppTheme inflater, lay each out, and require every public field to be
 * filled. The first test then checks particular bindings: an included layout reached through its
 * include id, colour differences between black_ and light_ layouts, a field that aliases the root,
 * and refusal of a tree lacking a needed view. The second test builds a set-up activity and sets
 * text on the empty-list holder's title.
 */
package com.valnolio.android.forum.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.valnolio.android.forum.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** The *Binding classes inflate their layouts and find every view they declare, in both themes. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /**
     * Every inflation goes through this themed wrapper so the layouts resolve their attributes
     * against AppTheme rather than the bare application.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void bindingsInflateTheirLayouts() throws Exception {
        // Every binding: inflate(inflater) returns its root and a non-null view for each field.
        String[] files = new File("src/main/java/com/valnolio/android/forum/databinding").list();
        // The path is relative to the working directory; if it is missing, list() returns null and
        // the loop throws NullPointerException.
        int bound = 0;
        for (String file : files) {
            // The class name comes from the file name, so "BlackBidItemBinding.java" becomes this
            // package plus ".BlackBidItemBinding"; any file that is not such a class makes forName
            // throw.
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".java", ""));
            Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            ViewBinding binding;
            try {
                // The receiver is null because inflate is static; a null parent with attach false
                // gives a detached root.
                binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
            } catch (InvocationTargetException e) {
                // Unwrapping the cause makes the failure name the binding and show the inflation
                // error itself.
                throw new AssertionError(type.getSimpleName(), e.getCause());
            }
            assertNotNull(type.getSimpleName(), binding.getRoot());
            // Measuring and laying out at an exact 1080 by 1920 pixels brings out errors that only
            // appear in a layout pass.
            binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            binding.getRoot().layout(0, 0, 1080, 1920);
            for (Field field : type.getFields()) {
                // A null public field means a view the binding declares was not found in the
                // inflated tree.
                assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
            }
            bound++;
        }
        // This fails unless more than 280 bindings went through the loop.
        assertTrue(bound > 280);

        // A nested binding is the included layout, under the include's id.
        BlackForumListingLayoutBinding black = BlackForumListingLayoutBinding.inflate(inflater);
        LightForumListingLayoutBinding light = LightForumListingLayoutBinding.inflate(inflater);
        assertSame(black.getRoot().findViewById(R.id.toolbar), black.toolbar.getRoot());
        assertSame(light.toolbar.toolbarTitle, light.getRoot().findViewById(R.id.toolbar).findViewById(R.id.toolbar_title));
        // The two themes' layouts differ in their colours.
        assertNotEquals(((ColorDrawable) black.getRoot().getBackground()).getColor(),
                ((ColorDrawable) light.getRoot().getBackground()).getColor());
        assertNotEquals(black.toolbar.toolbarTitle.getCurrentTextColor(), light.toolbar.toolbarTitle.getCurrentTextColor());

        // A light_ layout with no binding of its own holds the views of its black_ partner.
        BlackBidItemBinding bid = BlackBidItemBinding.bind(inflater.inflate(R.layout.light_bid_item, null, false));
        // The differing backgrounds show that the bound tree is the light layout's own, not a
        // black one.
        assertNotEquals(((ColorDrawable) BlackBidItemBinding.inflate(inflater).getRoot().getBackground()).getColor(),
                ((ColorDrawable) bid.getRoot().getBackground()).getColor());

        // A field standing for the root is the root itself.
        BlackDialogRadioTapEdmBinding edm = BlackDialogRadioTapEdmBinding.inflate(inflater);
        assertSame(edm.getRoot(), edm.modeGroup);
        edm.enable.setChecked(true);
        // Checking the enable button updates the group, which confirms that modeGroup and the root
        // are one RadioGroup.
        assertEquals(R.id.enable, edm.modeGroup.getCheckedRadioButtonId());

        // A layout lacking a view the binding needs is refused, naming the first missing id.
        try {
            // An empty LinearLayout has none of the binding's ids, so bind throws a
            // NullPointerException whose message ends with the missing id's resource name.
            LightDialogRadioTapEdmBinding.bind(new LinearLayout(inflater.getContext()));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/disable"));
        }
    }

    @Test
    public void aLayoutOfM01TextViewsInflates() {
        // The empty-list row: its title, subtitle and button are M01TextViews.
        android.app.Activity ac = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.valnolio.android.forum.util.viewholder.EmptyViewHolder holder =
                com.valnolio.android.forum.util.viewholder.EmptyViewHolder.newInstance(ac, new LinearLayout(ac));
        holder.title.setText("none");
        assertEquals("none", holder.title.getText().toString());
    }
}
