/*
 * Receives callbacks from JavaScript in a saved offline topic page and turns accepted ones into
 * Runnable tasks posted to the activity's UI thread. Each callback checks its strings first and
 * returns quietly on blank or non-positive input. The photo callback resolves image references
 * against the folder holding the offline HTML file. It accepts only files whose canonical path
 * lies inside that folder, then rereads the HTML to gather every sizable image into a gallery
 * intent that starts at the tapped image.
 */
package com.valnolio.android.forum.activities.offline.compose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.bean.NewPhoto;

import offline.OfflineSaveRequest;

import app.utils.CollectionUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

final class OfflineTopicJsBridge {
    public final Activity activity;
    /**
     * Parent folder of offlineFile; when it is null, resolveLocalUri returns null and
     * isLargeLocalImage rejects every URI, so no gallery intent is ever built.
     */
    public final File baseDir;
    public final File offlineFile;
    public final OfflineSaveRequest topicData;

    public OfflineTopicJsBridge(Activity activity, OfflineSaveRequest topicData, File offlineFile) {
        this.activity = activity;
        this.topicData = topicData;
        this.offlineFile = offlineFile;
        this.baseDir = offlineFile.getParentFile();
    }

    /**
     * Joins the src, data-src, data-original, class, alt, title and role values with spaces
     * (missing ones as empty) and lowercases them. Any keyword from OfflinePageUi.iconKeywords
     * found in that text rejects the tag. Otherwise the result is the size test on cleanSrc.
     */
    public final boolean shouldKeepImage(LinkedHashMap<String, String> attrs, String cleanSrc) {
        StringBuilder sb = new StringBuilder();
        Iterator it = com.bumptech.glide.f_2.Q(new String[]{"src", "data-src", "data-original", "class", "alt", "title", "role"}).iterator();
        while (it.hasNext()) {
            String str = attrs.get((String) it.next());
            if (str == null) {
                str = "";
            }
            sb.append(str);
            sb.append(' ');
        }
        String lowerCase = sb.toString().toLowerCase(Locale.ROOT);
        // Images whose attributes mention an icon keyword are skipped
        List list = OfflinePageUi.iconKeywords;
        if (list == null || !list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                if (kotlin.text.StringsKt.contains(lowerCase, (String) it2.next(), false)) {
                    return false;
                }
            }
        }
        return isLargeLocalImage(cleanSrc);
    }

    /**
     * Accepts a URI only when its path canonicalises to the base folder or a file below it, the
     * file exists with nonzero length, and its bounds give positive sizes with at least one side
     * over 96 pixels; for example 120x40 passes, while 96x96 and 0x0 fail. Parse or
     * canonicalisation errors are swallowed and yield false.
     */
    public final boolean isLargeLocalImage(String localUri) {
        File canonicalFile = null;
        boolean z = false;
        try {
            String path = Uri.parse(localUri).getPath();
            if (path != null) {
                File resolvedFile = new File(path).getCanonicalFile();
                File file = this.baseDir;
                File canonicalFile2;
                // Only files inside the offline folder are accepted
                if (file != null && (canonicalFile2 = file.getCanonicalFile()) != null && (sz.k.b(resolvedFile.getPath(), canonicalFile2.getPath()) || kotlin.text.StringsKt.startsWith(resolvedFile.getPath(), canonicalFile2.getPath() + File.separator, false))) {
                    canonicalFile = resolvedFile;
                }
            }
        } catch (Exception unused) {
        }
        if (canonicalFile != null && canonicalFile.isFile() && canonicalFile.length() > 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
            // allocating pixels; a file that cannot be decoded does not produce positive sizes, so
            // the check below rejects it.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(canonicalFile.getPath(), options);
            int i = options.outWidth;
            int i2 = options.outHeight;
            if (i > 0 && i2 > 0 && (i > 96 || i2 > 96)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Maps an image reference to a file URI string. http and https references, in any case, give
     * null, and file: references are taken by their path. Anything else is resolved relative to
     * baseDir, so images/a.jpg under /x/topic becomes the URI of /x/topic/images/a.jpg, while
     * ../b.jpg canonicalises to /x/b.jpg and gives null.
     */
    public final String resolveLocalUri(String src) {
        File file = this.baseDir;
        String canonicalUri = null;
        if (file != null && !kotlin.text.StringsKt.startsWith(src, "http:", true) && !kotlin.text.StringsKt.startsWith(src, "https:", true)) {
            try {
                File canonicalFile;
                if (kotlin.text.StringsKt.startsWith(src, "file:", true)) {
                    String path = Uri.parse(src).getPath();
                    if (path == null) {
                        return null;
                    }
                    canonicalFile = new File(path).getCanonicalFile();
                } else {
                    canonicalFile = new File(file, src).getCanonicalFile();
                }
                File canonicalFile3 = file.getCanonicalFile();
                // The appended separator stops a sibling such as /x/topic2 from counting as inside
                // /x/topic; a path that passes but is a directory still returns null.
                if (sz.k.b(canonicalFile.getPath(), canonicalFile3.getPath()) || kotlin.text.StringsKt.startsWith(canonicalFile.getPath(), canonicalFile3.getPath() + File.separator, false)) {
                    if (canonicalFile.isFile()) {
                        canonicalUri = Uri.fromFile(canonicalFile).toString();
                    }
                    return canonicalUri;
                }
            } catch (Exception unused) {
            }
        }
        return null;
    }

    /**
     * Calls through a JavascriptInterface arrive off the UI thread, so each accepted call here and
     * below is posted with runOnUiThread. Both strings must parse, with default 0, to positive
     * ints; for example ("0", "5") does nothing.
     */
    @JavascriptInterface
    public final void link_bonusarticles(String sy, String sm) {
        int iParseIntSafe = CollectionUtils.parseIntSafe(sy, 0);
        int iParseIntSafe2 = CollectionUtils.parseIntSafe(sm, 0);
        if (iParseIntSafe <= 0 || iParseIntSafe2 <= 0) {
            return;
        }
        this.activity.runOnUiThread(new BonusTopicsLauncher(this, iParseIntSafe, iParseIntSafe2));
    }

    @JavascriptInterface
    public final void link_forum_cat(String category, String tag, String cat_name_eng) {
        // Only category and cat_name_eng must be non-blank.
        if (category == null || kotlin.text.StringsKt.isBlank(category) || cat_name_eng == null || kotlin.text.StringsKt.isBlank(cat_name_eng)) {
            return;
        }
        this.activity.runOnUiThread(new ForumCategoryTask(this, cat_name_eng, category));
    }

    @JavascriptInterface
    public final void link_index(String cat_name_eng) {
        Activity activity = this.activity;
        activity.runOnUiThread(new HomeOrReloadRunnable(3, this));
    }

    @JavascriptInterface
    public final void page_all(String page) {
    }

    @JavascriptInterface
    public final void page_now(String page) {
    }

    @JavascriptInterface
    public final void photos(String imgLink, String imgThumb) {
        // Same as the three-argument variant with showHalfStarButtons set to false.
        photos(imgLink, imgThumb, false);
    }

    @JavascriptInterface
    public final void tag(String name) {
        if (name == null || kotlin.text.StringsKt.isBlank(name)) {
            return;
        }
        this.activity.runOnUiThread(new TagLauncher(this, name));
    }

    @JavascriptInterface
    public final void userinfo(String uid) {
        // The id must be a positive long after parsing with default 0; zero, negatives and text
        // that does not parse stop here.
        long jParseLongSafe = CollectionUtils.parseLongSafe(uid, 0L);
        if (jParseLongSafe <= 0) {
            return;
        }
        this.activity.runOnUiThread(new MemberProfileLauncher(this, jParseLongSafe));
    }

    /**
     * fallbackUrl is imgThumb unless it is null, blank or the literal "undefined", in which case
     * it is imgLink; if both are unusable nothing is posted. Otherwise a TopicPhotosLauncher is
     * always posted, with the gallery intent or with null.
     */
    @JavascriptInterface
    public final void photos(String imgLink, String imgThumb, boolean showHalfStarButtons) {
        Object obj;
        String fallbackUrl = imgThumb;
        if (imgThumb == null || kotlin.text.StringsKt.isBlank(imgThumb) || imgThumb.equals("undefined")) {
            if (imgLink == null || kotlin.text.StringsKt.isBlank(imgLink)) {
                return;
            } else {
                fallbackUrl = imgLink;
            }
        }
        // Candidates are tried in order, imgLink then imgThumb, dropping null, blank and
        // "undefined" entries; the first one that resolves to a large local image drives the
        // gallery and ends the loop.
        Iterable listListOf = com.bumptech.glide.f_2.Q(new String[]{imgLink, imgThumb});
        ArrayList arrayList = new ArrayList();
        Iterator it = listListOf.iterator();
        while (true) {
            Object str = null;
            if (!it.hasNext()) {
                break;
            }
            String str2 = (String) it.next();
            if (str2 != null && !kotlin.text.StringsKt.isBlank(str2) && !str2.equals("undefined")) {
                str = str2;
            }
            if (str != null) {
                arrayList.add(str);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (true) {
            obj = null;
            if (it2.hasNext()) {
                String strResolveLocalUri = resolveLocalUri((String) it2.next());
                if (strResolveLocalUri != null && isLargeLocalImage(strResolveLocalUri)) {
                    // LinkedHashSet keeps page order and drops duplicates, for example when
                    // data-src and src of one tag resolve to the same file.
                    AbstractCollection linkedHashSet = new LinkedHashSet();
                    // Collect every usable local image of the saved page
                    try {
                        // The whole offline HTML is reread on each tap; a read or parse failure is
                        // swallowed, keeping whatever was collected before it.
                        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(this.offlineFile), kotlin.text.Charsets.UTF_8);
                        String strY;
                        try {
                            strY = kotlin.io.TextStreamsKt.readText(inputStreamReader);
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally(inputStreamReader, th);
                            throw th;
                        }
                        inputStreamReader.close();
                        Iterator it3 = OfflinePageUi.imgTagRegex.findAll(strY, 0).iterator();
                        while (it3.hasNext()) {
                            String strGroup = ((kotlin.text.MatchResult) it3.next()).getValue();
                            Iterator it4 = OfflinePageUi.attributeRegex.findAll(strGroup, 0).iterator();
                            LinkedHashMap linkedHashMap = new LinkedHashMap();
                            while (it4.hasNext()) {
                                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) it4.next();
                                // Attribute names are lowercased so the lookups below match in any
                                // case; values are trimmed, and a repeated attribute keeps its
                                // last value.
                                linkedHashMap.put(matchResult.getGroupValues().get(1).toLowerCase(Locale.ROOT), kotlin.text.StringsKt.trim(matchResult.getGroupValues().get(3)).toString());
                            }
                            Iterator it5 = com.bumptech.glide.f_2.Q(new String[]{"data-original", "data-src", "src"}).iterator();
                            while (it5.hasNext()) {
                                String str3 = (String) linkedHashMap.get((String) it5.next());
                                String strResolveLocalUri2 = str3 != null ? resolveLocalUri(str3) : null;
                                if (strResolveLocalUri2 != null && shouldKeepImage(linkedHashMap, strResolveLocalUri2)) {
                                    linkedHashSet.add(strResolveLocalUri2);
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    // Puts the tapped image in the gallery even when its tag was filtered out, for
                    // example by an icon keyword; it is then appended at the end.
                    if (!linkedHashSet.contains(strResolveLocalUri) && isLargeLocalImage(strResolveLocalUri)) {
                        linkedHashSet.add(strResolveLocalUri);
                    }
                    List collectionP0 = kotlin.collections.CollectionsKt.toList(linkedHashSet);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it6 = ((Iterable) collectionP0).iterator();
                    while (it6.hasNext()) {
                        NewPhoto newPhoto = new NewPhoto();
                        String str4 = (String) it6.next();
                        newPhoto.setOriginal(str4);
                        newPhoto.setMedium(str4);
                        arrayList2.add(newPhoto);
                    }
                    if (!arrayList2.isEmpty()) {
                        // The start page is the tapped image's index, so the third of five gives
                        // 2; an index of -1 falls back to 0.
                        int iIndexOf = collectionP0.indexOf(strResolveLocalUri);
                        Integer numValueOf = Integer.valueOf(iIndexOf);
                        if (iIndexOf < 0) {
                            numValueOf = null;
                        }
                        int iIntValue = numValueOf != null ? numValueOf.intValue() : 0;
                        Intent intent = new Intent(this.activity, (Class<?>) UnifiedPhotoActivity.class);
                        intent.putParcelableArrayListExtra("photos", arrayList2);
                        intent.putExtra("initial_page", iIntValue);
                        obj = intent;
                        break;
                    }
                }
            } else {
                // No candidate qualified, so the intent passed on stays null.
                break;
            }
        }
        this.activity.runOnUiThread(new TopicPhotosLauncher((Intent) obj, this, fallbackUrl, showHalfStarButtons));
    }
}
