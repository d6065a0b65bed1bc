package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Forum category node. Child categories nest recursively in the "categories" list, and each child
 * is parcelled with Category.CREATOR.
 */
public class Category implements Parcelable {

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @SerializedName("id")
    protected String         id            = null;
    @SerializedName("name")
    protected String         name          = null;
    @SerializedName("originalname")
    protected String         originalName  = null;
    @SerializedName("type")
    protected String         type          = null;
    @SerializedName("parent_id")
    protected String         parentId      = null;
    @SerializedName("parent_name")
    protected String         parentName    = null;
    @SerializedName("parent_type")
    protected String         parentType    = null;
    @SerializedName("tree_sequence")
    protected String         treeSequence  = null;
    @SerializedName("level")
    protected int            level         = 0;
    @SerializedName("sequence")
    protected int            sequence      = 0;
    /**
     * Defaults to "normal". The int constructor marks placeholders with "empty".
     */
    @SerializedName("flag")
    protected String         flag          = "normal";
    @SerializedName("categories")
    protected ArrayList<Category> categories    = null;
    @SerializedName("richness")
    protected Richness              richness      = null;
    @SerializedName("count")
    private int              count         = 0;
    @SerializedName("button_id")
    private int              buttonId      = 0;

    /**
     * Fifteen fields, read in exactly the order writeToParcel writes them; one mismatch corrupts
     * every later read. The parcelled flag replaces the "normal" default, even when it is null.
     */
    public Category(Parcel in) {
        id = in.readString();
        name = in.readString();
        originalName = in.readString();
        type = in.readString();
        parentId = in.readString();
        parentName  = in.readString();
        parentType  = in.readString();
        treeSequence  = in.readString();
        level = in.readInt();
        sequence = in.readInt();
        flag = in.readString();
        // Recurses into child categories. A null child list round-trips as null.
        categories = in.createTypedArrayList(Category.CREATOR);
        richness  = in.readParcelable(Richness.class.getClassLoader());
        count = in.readInt();
        buttonId = in.readInt();
    }

    public final String getType() {
        return this.type;
    }

    public final void setFlag(String f) {
        this.flag = f;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOriginalName( String originalName) {
        this.originalName = originalName;
    }

    public final void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public final void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public final void setParentType(String parentType) {
        this.parentType = parentType;
    }

    public final void setRichness(Richness richness) {
        this.richness = richness;
    }

    public final void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public final void setTreeSequence( String treeSequence) {
        this.treeSequence = treeSequence;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final ArrayList getCategories() {
        return this.categories;
    }

    public final String getFlag() {
        return this.flag;
    }

    /** Key a list screen builds for the row ("level_id" in ForumFragment) and later reads back; not part of the server's JSON or the parcel. */
    private transient String keyword;

    public final void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String  getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getName() {
        return this.name;
    }

    public final String getOriginalName() {
        return this.originalName;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getParentType() {
        return this.parentType;
    }

    public final Richness getRichness() {
        return this.richness;
    }

    public final int getSequence() {
        return this.sequence;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(originalName);
        dest.writeString(type);
        dest.writeString(parentId);
        dest.writeString(parentName);
        dest.writeString(parentType);
        dest.writeString(treeSequence);
        dest.writeInt(level);
        dest.writeInt(sequence);
        dest.writeString(flag);
        dest.writeTypedList(categories);
        dest.writeParcelable(richness, flags);
        dest.writeInt(count);
        dest.writeInt(buttonId);
    }

    public final String getTreeSequence() {
        return treeSequence;
    }

    /**
     * flag stays "normal", level and sequence stay 0, and every other field stays null.
     */
    public Category (String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * Menu entry. Only name is set and type is fixed to "MENU", so id stays null.
     */
    public Category (String name) {
        this.name = name;
        this.type = "MENU";
    }

    /**
     * Copies only id, name, originalName, type, richness and count. Parent fields, treeSequence,
     * level, sequence, children and buttonId keep their defaults, and flag is "normal" whatever
     * the source held. richness is the same object, not a copy.
     */
    public Category (Category category) {
        this.id = category.id;
        this.name = category.name;
        this.originalName = category.originalName;
        this.type = category.type;
        this.richness = category.richness;
        this.count = category.count;
    }

    // Placeholder entry, marked by the "empty" flag
    public Category(int empty) {
        // The int argument is ignored. Only the flag differs from the defaults.
        this.flag = "empty";
    }

    public Category() {}

    // Gap members: the ids of the category / subcategory / forum on this node's path, filled by
    // M01Dao and by the screens that build menu rows; they are not part of the API's JSON.
    private transient String cid = null;
    private transient String sid = null;
    private transient String fid = null;

    // Gap member: a menu row the earlier topic lists build, with its title and its row type
    // ("MENU" for the list's own menu rows, "title" for section titles).
    public Category(String name, String type) {
        this.name = name;
        this.type = type;
    }

    // Gap member: a drawer menu row (MenuAdapter) with its title, its row type and the string id of
    // its button, which MenuButtonController reads back (getButtonId) to style and route the row.
    public Category(String name, String type, int buttonId) {
        this.name = name;
        this.type = type;
        this.buttonId = buttonId;
    }

    // Gap member: the earlier screens' name for getOriginalName.
    public final String getOriginalname() {
        return originalName;
    }

    // Gap member: a row on a forum's path (the forum menu's tabs, the visited-forum history); its
    // id is the deepest of the ids given, as ForumMenuActivity's tabs read it back with getId.
    public Category(String name, String cid, String sid, String fid) {
        this.id = fid != null ? fid : sid != null ? sid : cid;
        this.name = name;
        this.cid = cid;
        this.sid = sid;
        this.fid = fid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    // Gap member: the string resource id a menu header row is marked with ("button_id").
    public final int getButtonId() {
        return buttonId;
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getCount() {
        return count;
    }

    // Gap members: the state of a row in the search screens' expandable category lists
    // (SearchCategoriesFragment, GoogleSearchFilterFragment, MenuDialogFragment, ForumFragment):
    // whether the row is open, the rows its opening inserted (removed again when it closes), and
    // how many child rows it has (the expand arrow shows when above 0; M01Dao counts them).
    private transient boolean open = false;
    private transient ArrayList<Category> cates = null;
    private transient int child = 0;

    // Gap member: the link of a category that is a web page rather than a board (the board-list
    // entry the search filter drops from its top level); not kept in the category table.
    @SerializedName("url")
    protected String url = null;

    public String getUrl() {
        return url;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public ArrayList<Category> getCates() {
        return cates;
    }

    public void setCates(ArrayList<Category> cates) {
        this.cates = cates;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }
}
