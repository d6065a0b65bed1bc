/*
 * Before each test, loads the bundled categories_forum.json asset, parses it with the shared Gson
 * into a CategoryResponse, and stores the tree through M01Dao. The tests then query the stored
 * rows by category, subcategory and forum id. They check a forum's parent chain, the last name
 * along an id path, and the child lists at each level of the tree.
 */
package com.valnolio.android.forum.daos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.CategoryResponse;
import com.valnolio.android.forum.gson.M01GSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** The bundled category tree is parsed, stored, and looked up by cid / sid / fid. */
@RunWith(RobolectricTestRunner.class)
public class M01DaoTest {

    private M01Dao dao;

    @Before
    @SuppressWarnings("unchecked")
    public void storeBundledTree() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String json;
        // try-with-resources closes the asset stream; readAllBytes takes the whole file, which is
        // then decoded as UTF-8.
        try (InputStream in = ctx.getAssets().open("json/categories_forum.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        CategoryResponse res = M01GSON.getGson().fromJson(json, CategoryResponse.class);
        assertEquals(200, res.getMeta().getCode());
        dao = new M01Dao(ctx);
        // insertCategory takes an ArrayList, hence the unchecked cast and the method's
        // SuppressWarnings.
        assertTrue(dao.insertCategory((ArrayList<Category>) res.getResponse().getCategories()));
    }

    @Test
    public void forumResolvesToItsCategoryAndSubcategory() {
        // The array is {cid, sid}: forum 101 sits under subcategory 11 of category 1.
        assertArrayEquals(new String[] {"1", "11"}, dao.selectCidSidByFid("101"));
        // A forum right under its category has no subcategory.
        assertArrayEquals(new String[] {"1", null}, dao.selectCidSidByFid("103"));
        assertEquals("1", dao.selectCidBySid("11"));
        assertEquals("Laptops", dao.selectLastNameById("1", "11", "101"));
        // With a null fid the name returned is that of subcategory 11, the last id given.
        assertEquals("Computers", dao.selectLastNameById("1", "11", null));
    }

    @Test
    public void listsFollowTheTree() {
        // The bundled tree has two top-level categories.
        assertEquals(2, dao.selectCidCategories().size());
        assertEquals(Arrays.asList("101", "102"), ids(dao.selectFidCategoriesByCidSid("1", "11")));
        // Forum 103 hangs directly off category 1, so it shows up here and not in the subcategory
        // list above.
        assertEquals(Arrays.asList("103"), ids(dao.selectFidCategoriesByCid("1")));
        // selectForums returns id strings for every forum under category 1, both those under
        // subcategory 11 and the one directly under it.
        assertEquals(Arrays.asList("101", "102", "103"), dao.selectForums(new Category("1", "Technology", "category")));
        assertTrue(dao.selectCategory("11", "subcategory").getRichness().isHot());
    }

    /**
     * Keeps list order, so the comparisons above also check the order the DAO returns.
     */
    private static ArrayList<String> ids(ArrayList<Category> list) {
        ArrayList<String> ids = new ArrayList<>();
        for (Category c : list) ids.add(c.getId());
        return ids;
    }
}
