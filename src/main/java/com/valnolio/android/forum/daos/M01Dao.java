package com.valnolio.android.forum.daos;

import android.content.Context;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gap class: the forum's category lookups by cid (category), sid (subcategory) and fid (forum).
 * It reads the one category table CategoryDao keeps (filled from the categories API), and fills
 * each row's cid/sid/fid from the path its tree_sequence names.
 */
public class M01Dao extends CategoryDao {

    /**
     * These strings must equal the type values stored in the table. A row of any other type fills
     * no cid/sid/fid, and no typed lookup below ever returns it.
     */
    public static final String TYPE_CATEGORY = "category";
    public static final String TYPE_SUBCATEGORY = "subcategory";
    public static final String TYPE_FORUM = "forum";

    public M01Dao(Context context) {
        super(context);
    }

    /** Replaces the stored tree with the given one. */
    public boolean insertCategory(ArrayList<Category> categories) {
        return insertCategories(categories);
    }

    /** Every stored row in tree order, with cid/sid/fid filled; null when the query fails. */
    public ArrayList<Category> selectCategories() {
        // Every lookup below calls this, so each call reads the whole table and rebuilds
        // cid/sid/fid and child counts. Rows come sorted by sequence, the order every returned
        // list keeps.
        ArrayList<Category> all = selectCategoryListByWhere(" ORDER BY sequence; ");
        if (all == null) return null;
        HashMap<String, Category> bySequence = new HashMap<>();
        // Keys are strings so they match the comma-separated entries of tree_sequence. If two rows
        // share a sequence, the later one wins.
        for (Category c : all) bySequence.put(String.valueOf(c.getSequence()), c);
        for (Category c : all) {
            String tree = c.getTreeSequence();
            if (tree == null) continue;
            // With tree_sequence "3,7,12", where 3 is a category, 7 a subcategory and 12 a forum,
            // the row gets cid, sid and fid from those three rows. Entries are trimmed, so "3, 7"
            // works too. Unknown entries are skipped, and a later entry of the same type
            // overwrites an earlier one.
            for (String seq : tree.split(",")) {
                Category node = bySequence.get(seq.trim());
                if (node == null || node.getType() == null) continue;
                if (TYPE_CATEGORY.equals(node.getType())) c.setCid(node.getId());
                else if (TYPE_SUBCATEGORY.equals(node.getType())) c.setSid(node.getId());
                else if (TYPE_FORUM.equals(node.getType())) c.setFid(node.getId());
            }
        }
        // Each row's child count (the rows naming it as their parent), which the expandable
        // category lists read to show the expand arrow.
        HashMap<String, Integer> childCounts = new HashMap<>();
        for (Category c : all) {
            if (c.getParentId() == null) continue;
            // The key joins type and id because equal ids of different types are different nodes;
            // "category/5" is not "forum/5". Rows with no parent id count toward nothing.
            String key = c.getParentType() + "/" + c.getParentId();
            Integer n = childCounts.get(key);
            childCounts.put(key, n == null ? 1 : n + 1);
        }
        for (Category c : all) {
            Integer n = childCounts.get(c.getType() + "/" + c.getId());
            c.setChild(n == null ? 0 : n);
        }
        return all;
    }

    /** Rows whose name holds the keyword (case-insensitive). */
    public ArrayList<Category> selectCategories(String keyword) {
        ArrayList<Category> all = selectCategories();
        if (all == null) return null;
        ArrayList<Category> found = new ArrayList<>();
        // A null keyword becomes "", which matches every row that has a name. Rows with a null
        // name never match.
        String key = keyword == null ? "" : keyword.toLowerCase();
        for (Category c : all) {
            if (c.getName() != null && c.getName().toLowerCase().contains(key)) found.add(c);
        }
        return found;
    }

    /** The keyword search, each row marked with the given flag. */
    public ArrayList<Category> searchCategoriesAddFlag(String keyword, String flag) {
        return addFlag(selectCategories(keyword), flag);
    }

    /** The categories and subcategories (levels 0 and 1), each marked with the given flag. */
    public ArrayList<Category> selectCategoriesLevel01AddFlag(String flag) {
        ArrayList<Category> all = selectCategories();
        if (all == null) return null;
        ArrayList<Category> found = new ArrayList<>();
        for (Category c : all) {
            if (c.getLevel() <= 1) found.add(c);
        }
        return addFlag(found, flag);
    }

    /**
     * Sets the flag on the rows in place and returns the same list; a null list passes through as
     * null.
     */
    private static ArrayList<Category> addFlag(ArrayList<Category> list, String flag) {
        if (list != null) {
            for (Category c : list) c.setFlag(flag);
        }
        return list;
    }

    /**
     * A null or empty id gives null without reading the table. type must not be null. The first
     * match in sequence order is returned.
     */
    private Category find(String id, String type) {
        if (TextUtils.isEmpty(id)) return null;
        ArrayList<Category> all = selectCategories();
        if (all == null) return null;
        for (Category c : all) {
            if (id.equals(c.getId()) && type.equals(c.getType())) return c;
        }
        return null;
    }

    private ArrayList<Category> children(String parentId, String parentType, String type) {
        ArrayList<Category> all = selectCategories();
        if (all == null) return null;
        ArrayList<Category> found = new ArrayList<>();
        for (Category c : all) {
            // A null parentId matches nothing and gives an empty list. parentType must not be
            // null, and a null type accepts children of any type.
            if (parentId != null && parentId.equals(c.getParentId()) && parentType.equals(c.getParentType())
                    && (type == null || type.equals(c.getType()))) {
                found.add(c);
            }
        }
        return found;
    }

    /** The top categories. */
    public ArrayList<Category> selectCidCategories() {
        ArrayList<Category> all = selectCategories();
        if (all == null) return null;
        ArrayList<Category> found = new ArrayList<>();
        for (Category c : all) {
            if (c.getLevel() == 0) found.add(c);
        }
        return found;
    }

    /** The subcategories of a category. */
    public ArrayList<Category> selectSidCategories(String cid) {
        return children(cid, TYPE_CATEGORY, TYPE_SUBCATEGORY);
    }

    /** The forums that stand right under a category. */
    public ArrayList<Category> selectFidCategoriesByCid(String cid) {
        return children(cid, TYPE_CATEGORY, TYPE_FORUM);
    }

    /** The forums of a subcategory. */
    public ArrayList<Category> selectFidCategoriesByCidSid(String cid, String sid) {
        // Only sid decides the result; cid is not read.
        return children(sid, TYPE_SUBCATEGORY, TYPE_FORUM);
    }

    /** Everything under a category (subcategories and forums, any depth), in tree order. */
    public ArrayList<Category> selectCategoriesByCid(String cid) {
        ArrayList<Category> all = selectCategories();
        // An empty cid gives null, not an empty list. level > 0 leaves out the category row
        // itself.
        if (all == null || TextUtils.isEmpty(cid)) return null;
        ArrayList<Category> found = new ArrayList<>();
        for (Category c : all) {
            if (c.getLevel() > 0 && cid.equals(c.getCid())) found.add(c);
        }
        return found;
    }

    /** The menu rows opened along the path to the given subcategory (or category). */
    public ArrayList<Category> selectCategoriesByChild(String cid, String sid) {
        // A given sid takes precedence over cid. current is null when no row matches.
        Category current = !TextUtils.isEmpty(sid) ? find(sid, TYPE_SUBCATEGORY) : find(cid, TYPE_CATEGORY);
        ArrayList<Category> list = selectFullCategoryListByCategory(current);
        if (list == null) return null;
        ArrayList<Category> all = selectCategories();
        // Each returned row is swapped for the freshly read row with the same sequence, so it
        // carries cid/sid/fid and child counts. A row with no match is kept as it came.
        HashMap<String, Category> bySequence = new HashMap<>();
        if (all != null) for (Category c : all) bySequence.put(String.valueOf(c.getSequence()), c);
        ArrayList<Category> filled = new ArrayList<>();
        for (Category c : list) {
            Category full = bySequence.get(String.valueOf(c.getSequence()));
            filled.add(full != null ? full : c);
        }
        return filled;
    }

    /** The parent category id of a subcategory. */
    public String selectCidBySid(String sid) {
        Category c = find(sid, TYPE_SUBCATEGORY);
        return c != null ? c.getCid() : null;
    }

    /** {cid, sid} of a forum; sid is null when the forum stands right under its category. */
    public String[] selectCidSidByFid(String fid) {
        Category c = find(fid, TYPE_FORUM);
        return c != null ? new String[] { c.getCid(), c.getSid() } : null;
    }

    /**
     * The breadcrumb of the given levels: category, subcategory, forum, in that order (the topic
     * lists add it as one row and show each entry with a ">" between); null when none is found.
     */
    public ArrayList<Category> selectLevel(String cid, String sid, String fid) {
        // selectCategoryName never returns null; an empty result becomes null here so callers can
        // test one case.
        ArrayList<Category> found = selectCategoryName(cid, sid, fid);
        return found.isEmpty() ? null : found;
    }

    /** The name of the deepest given level. */
    public String selectLastNameById(String cid, String sid, String fid) {
        ArrayList<Category> levels = selectLevel(cid, sid, fid);
        // The last entry is the deepest level found. If the fid matches no row, the subcategory
        // name is returned, then the category name.
        Category c = levels != null ? levels.get(levels.size() - 1) : null;
        return c != null ? c.getName() : null;
    }

    /** The category, subcategory and forum named by the ids that are given, in that order. */
    public ArrayList<Category> selectCategoryName(String cid, String sid, String fid) {
        ArrayList<Category> found = new ArrayList<>();
        Category c = find(cid, TYPE_CATEGORY);
        if (c != null) found.add(c);
        c = find(sid, TYPE_SUBCATEGORY);
        if (c != null) found.add(c);
        c = find(fid, TYPE_FORUM);
        if (c != null) found.add(c);
        return found;
    }

    /** The forum ids at or under the given node. */
    public ArrayList<String> selectForums(Category category) {
        ArrayList<String> fids = new ArrayList<>();
        // Unlike the other lookups, a null node or a failed query gives an empty list, not null.
        if (category == null) return fids;
        ArrayList<Category> all = selectCategories();
        if (all == null) return fids;
        String root = null;
        for (Category c : all) {
            if (category.getId() != null && category.getId().equals(c.getId())
                    && category.getType() != null && category.getType().equals(c.getType())) {
                root = c.getTreeSequence();
                break;
            }
        }
        if (root == null) return fids;
        for (Category c : all) {
            String tree = c.getTreeSequence();
            // The "," suffix keeps root "3,7" from matching "3,70"; it still matches "3,7,12". The
            // equals case covers a forum passed in itself.
            if (TYPE_FORUM.equals(c.getType()) && tree != null && (tree.equals(root) || tree.startsWith(root + ","))) {
                fids.add(c.getId());
            }
        }
        return fids;
    }
}
