/*
 * Bundles many unrelated roles into one mutable object: each constructor picks a kind and stores
 * its inputs in the untyped fields holder, cache and target plus the ready flag, and each method
 * casts those fields back, so it works only on a kind that stored matching types. For QR encoding,
 * the text and charset constructor feeds encode, which runs a forward shortest-path search over
 * per-position edge tables that collectSegments and relaxNode fill. For QR decoding, the BitMatrix
 * constructor feeds readVersion, copyStruct, appendBit and applyMask, which read a symbol's
 * version and format bits and unmask it. Other kinds build a Custom Tabs intent, print a
 * name{key=value} string from a linked chain of bindings, cache one SharedPreferences string, act
 * as single-use disk cache and journal editors that lock on their owner, read the Firebase
 * Messaging auto-init setting once, and wrap an extractor output so type 3 tracks are created once
 * per id.
 */
package app.core2;

import com.google.zxing.WriterException;
import com.google.zxing.FormatException;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.b21;
import com.google.android.gms.internal.ads.d51;
import com.google.android.gms.internal.ads.d61;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.g51;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.i51;
import com.google.android.gms.internal.ads.j_2;
import com.google.android.gms.internal.ads.m7_2;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.oz1;
import com.google.android.gms.internal.ads.pf_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher;

import androidx.browser.customtabs.CustomTabsSession;

import network.ApiClient;

import app.account.request.ForumApi;
import app.cart.holder.CartProductHolder;
import app.config2.ItemTypeFunction;
import app.config2.PagedViewModel;
import app.market.exchanges.MyPairListAdapter;
import app.ui.binding.ActivityBinding;
import app.useractivity2.UserActivityInvitationAdapter;
import app.util2.AppInfo;
import app.webview.ScoreCallback;
import ads.WebViewHolder;
import com.valnolio.android.forum.activities.content.model.TopicDetailModel;
import keyed.KeyedBinding;
import calmeno.ImageTextHolder;
import market.wish.WishManagementAdapter;
import com.valnolio.android.forum.activities.api.EmojisAPI;
import androidx.browser.customtabs.CustomTabsIntent;
import checks.Preconditions;
import com.valnolio.android.forum.activities.forum.ScoreDialogInterface;
import kotlin.jvm.internal.Intrinsics;
import pooling.Pool;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishManagementViewHolder;
import composition.Host;
import composition.Registry;
import files.Slot;
import enums.PathJoiner;
import ioutil.IoUtils;
import logging.Errors;
import text.Strings;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import decoder.FormatInfo;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.ECIEncoderSet;
import result.EncodeResult;
import delivery.DeliveryBoxHelper;
import rules.Config;
import rules.Rule;
import journal.Journal;
import journal.Entry;
import diskcache.DiskEditor;
import diskcache.Policy;
import diskcache.Snapshot;
import buffers.ChunkBuffer;
import app.core.AppController;
import dispatch.Dispatcher;
import registry.Registrar;
import tabs.LocaleProvider;
import tabs.OptionsUtil;
import android.os.IBinder;
import app.editor.controls.EditorTaskRunnable;
import mask.MaskPattern;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves three callback interfaces, but each needs matching fields: f needs kind 1's inputs, v, w
 * and x need kind 2's wrapped output and track map, and changeScore needs an Activity in holder.
 */
public final class ItemActionState implements j_2, n2_2, ScoreDialogInterface {
   // Selects the role this instance plays; set by each constructor.
   public final int kind;
   /**
    * Its meaning depends on kind, for example the closed flag of the disk cache editor, the loaded
    * flag of the preference cache, the run-once flag of initAutoInit and postOnce, the coordinate
    * swap of QR bit reads, the omit-nulls flag of toString, the instant-apps extra of the Custom
    * Tabs intent, and the non-text-track flag of the extractor wrapper.
    */
   public boolean ready;
   /**
    * Primary input of the kind, for example the text to encode, the BitMatrix to read, the Intent
    * being built, the preference key, the class name for toString, an Activity, the wrapped
    * extractor output, or the snapshot or journal entry being edited.
    */
   public Object holder;
   /**
    * Secondary or memoized value, for example the ECIEncoderSet for encoding, the Version once
    * decoded, the loaded preference string, the auto-init Boolean, the head of the toString chain,
    * or an editor's per-file written flags.
    */
   public Object cache;
   /**
    * Owner or tail, for example the lock object of the editor kinds, the decoded FormatInfo of a
    * QR read, the ActivityOptions of a Custom Tabs intent, the last binding of the toString chain,
    * the per-id track wrappers, or the error given to the Exception constructor.
    */
   public Object target;

   /**
    * Kind 17 matches the CustomTabsSession constructor with a null session. Kind 10 leaves every
    * field null.
    */
   public ItemActionState(int kind) {
      this.kind = kind;
      switch (kind) {
         case 10:
            return;
         case 17:
            this.holder = new Intent("android.intent.action.VIEW");
            this.cache = new ItemTypeFunction(16);
            this.ready = true;
            return;
         // Any other kind gets a fresh Object and two empty lists, with ready set.
         default:
            this.holder = new Object();
            this.cache = new ArrayList<>();
            this.target = new ArrayList<>();
            this.ready = true;
            return;
      }
   }

   /**
    * Generic form: holder and cache are stored for the given kind, with ready false and no target.
    */
   public ItemActionState(int kind, Object holder, Object cache) {
      this.kind = kind;
      this.ready = false;
      this.holder = holder;
      this.cache = cache;
      this.target = null;
   }

   public ItemActionState(n2_2 output, m7_2 source) {
      // Kind 2 wraps an extractor output; target maps track ids to the wrappers that x creates for
      // type 3 tracks.
      this.kind = 2;
      this.holder = output;
      this.cache = source;
      this.target = new SparseArray<>();
   }

   public ItemActionState(m_2 source, com.google.android.gms.internal.ads.h_2 params, boolean ready, int[] support) {
      // Kind 1 keeps what f needs: holder and cache build its shared adapter, and target holds
      // support values indexed by renderer index.
      this.kind = 1;
      this.holder = source;
      this.cache = params;
      this.ready = ready;
      this.target = support;
   }

   public ItemActionState(String text, Charset charset, boolean ready, ErrorCorrectionLevel options) {
      this.kind = 0;
      this.holder = text;
      this.ready = ready;
      // Built once from the text and charset; collectSegments and encode both read the encoders it
      // holds.
      this.cache = new ECIEncoderSet(text, charset, -1);
      this.target = options;
   }

   public ItemActionState(DeliveryBoxHelper helper, Config config, Rule[] rules, boolean ready) {
      this.kind = 16;
      this.target = helper;
      this.holder = config;
      this.cache = rules;
      this.ready = ready;
   }

   public ItemActionState(Activity activity, ImageTextHolder textHolder, UserActivityInvitationAdapter adapter, InvitationsActivity invitations) {
      this.kind = 14;
      this.ready = false;
      this.holder = activity;
      this.cache = adapter;
      this.target = invitations;
   }

   public ItemActionState(PagedViewModel model, String key) {
      this.kind = 13;
      this.target = model;
      Preconditions.checkNotEmpty(key);
      this.holder = key;
   }

   public ItemActionState(FragmentActivity fragmentManager, CartProductHolder productHolder, MyPairListAdapter adapter) {
      this.kind = 6;
      this.holder = fragmentManager;
      this.cache = adapter;
   }

   public ItemActionState(FragmentActivity fragmentManager, WishManagementViewHolder viewHolder, WishManagementAdapter adapter, String tag) {
      this.kind = 20;
      this.holder = fragmentManager;
      this.cache = adapter;
      // The formatter is obtained once here, so every use of this instance shares it.
      SimpleDateFormat format = com.bumptech.glide.f_2.E(true);
      this.target = format;
   }

   public ItemActionState(Activity activity, TopicDetailModel topicHolder, WebViewHolder webViewHolder, EmojisAPI state) {
      this.kind = 18;
      this.ready = false;
      this.holder = activity;
      this.cache = state;
      this.target = webViewHolder;
   }

   /**
    * Error-carrying form: target holds the exception and every other field is null.
    */
   public ItemActionState(int kind, Exception error) {
      this.kind = kind;
      this.ready = false;
      this.holder = null;
      this.cache = null;
      this.target = error;
   }

   public ItemActionState(BitMatrix matrix) {
      try {
         this.kind = 21;
         int size = matrix.getHeight();
         // Valid QR dimensions are 4 × version + 17, so at least 21 and one more than a multiple
         // of four: 25 & 3 is 1 and passes, while 24 & 3 is 0 and is rejected.
         if (size < 21 || (size & 3) != 1) {
            throw FormatException.getFormatInstance();
         }
         this.holder = matrix;
      } catch (Throwable thrown) {
         // FormatException is checked, and sneakyThrow lets it leave a constructor that declares
         // nothing.
         throw sneakyThrow(thrown);
      }
   }

   public ItemActionState(String className) {
      this.kind = 11;
      // Head and tail start as the same empty sentinel: buildStruct and buildAdapter append after
      // target, and toString starts reading after cache.
      this.target = this.cache = new ActivityBinding(3, false);
      this.ready = false;
      this.holder = className;
   }

   public ItemActionState(Config config, ApiClient client) {
      this.kind = 5;
      this.target = new pf_2(6, this);
      this.cache = config;
      this.holder = client;
   }

   public ItemActionState(AppController metadata, boolean internal) {
      this.kind = 7;
      this.target = metadata;
      this.cache = new AtomicReference<>(null);
      this.ready = internal;
      // An internal instance gets a buffer created with 8192, any other one with 1024, and the
      // reference starts unmarked.
      ChunkBuffer buffer = new ChunkBuffer(internal ? 8192 : 1024);
      this.holder = new AtomicMarkableReference<>(buffer, false);
   }

   public ItemActionState(Host host, Pool pool, Registry registry) {
      this.kind = 8;
      this.holder = host;
      this.cache = pool;
      this.target = registry;
      this.ready = true;
   }

   public ItemActionState(CustomTabsSession session) {
      this.kind = 17;
      Intent intent = new Intent("android.intent.action.VIEW");
      this.holder = intent;
      this.cache = new ItemTypeFunction(16);
      this.ready = true;
      // With a session, the intent is pinned to the session's browser package and carries its
      // binder as the session extra, which getAction then leaves untouched.
      if (session != null) {
         intent.setPackage(session.getComponentName().getPackageName());
         IBinder binder = session.getBinder();
         Bundle extras = new Bundle();
         extras.putBinder("android.support.customtabs.extra.SESSION", binder);
         intent.putExtras(extras);
      }
   }

   public ItemActionState(DiskEditor diskCache, Snapshot entry) {
      this.kind = 19;
      this.target = diskCache;
      this.holder = entry;
      // One written flag per file, so file(index) takes index 0 or 1.
      this.cache = new boolean[2];
   }

   public ItemActionState(FirebaseMessaging messaging, Registrar registrar) {
      // The messaging instance in target serves isAutoInitEnabled and the registrar in holder
      // serves initAutoInit; cache and ready start unset, so the first query loads the setting.
      this.kind = 4;
      this.target = messaging;
      this.holder = registrar;
   }

   public ItemActionState(Journal journal, Entry entry) {
      this.kind = 15;
      this.target = journal;
      this.holder = entry;
      // A readable entry gets no flags array, which is why getFile touches cache only when the
      // entry is not readable.
      this.cache = entry.readable ? null : new boolean[journal.valueCount];
   }

   public static void postOnce(ItemActionState state) {
      // Kind 18 helper: schedules the editor task one second later, once per instance, and only
      // after the web view exists; ready stays true afterwards, so later calls do nothing.
      if (((WebViewHolder) state.target).webView != null && !state.ready) {
         state.ready = true;
         // The no-argument Handler binds to the calling thread's Looper, so this must run on a
         // thread that has one, such as the main thread.
         new Handler().postDelayed(new EditorTaskRunnable(1, state), 1000L);
      }
   }

   // Keeps only the cheapest edge per mode slot at the target position.
   public static void relaxNode(AdComposables[][][] edges, int position, AdComposables edge) {
      // The edge lands at the position just past the characters it covers: from position 3 with
      // characterLength 2 it goes into column 5, under its own encoder index.
      AdComposables[] slots = edges[position + edge.characterLength][edge.encoderIndex];
      Mode mode = edge.mode;
      int ordinal = mode.ordinal();
      // Slots by zxing Mode ordinal: NUMERIC (1) keeps slot 2, ALPHANUMERIC (2) gets 1, BYTE (4)
      // gets 3 and KANJI (6) gets 0; any other mode fails.
      int slot = 2;
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 4) {
               if (ordinal != 6) {
                  Errors.fail("Illegal mode ", mode);
                  return;
               }
               slot = 0;
            } else {
               slot = 3;
            }
         } else {
            slot = 1;
         }
      }
      AdComposables existing = slots[slot];
      // A tie keeps the earlier edge, so only a strictly smaller size replaces it.
      if (existing != null && existing.size <= edge.size) {
         return;
      }
      slots[slot] = edge;
   }

   /**
    * Byte mode (ordinal 4) accepts every character; numeric takes '0' to '9'; alphanumeric rejects
    * codes from '`' up and table entries of -1; kanji needs a double-byte Kanji on its own; any
    * other mode accepts nothing.
    */
   public static boolean isEncodable(Mode mode, char ch) {
      int ordinal = mode.ordinal();
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 4) {
               if (ordinal != 6) {
                  return false;
               }
               return QrEncoder.isOnlyDoubleByteKanji(String.valueOf(ch));
            }
         } else {
            int[] table = QrEncoder.alphanumericTable;
            if ((ch < '`' ? table[ch] : -1) == -1) {
               return false;
            }
         }
      } else if (ch < '0' || ch > '9') {
         return false;
      }
      return true;
   }

   /**
    * PathJoiner.ordinal picks a size class: index 0 gives version 9, index 1 gives 26, and
    * anything else gives 40.
    */
   public static Version versionFor(int sizeClass) {
      int index = PathJoiner.ordinal(sizeClass);
      if (index != 0) {
         if (index != 1) {
            return Version.getVersionForNumber(40);
         }
         return Version.getVersionForNumber(26);
      }
      return Version.getVersionForNumber(9);
   }

   /**
    * Returns the cached Version if set; otherwise it takes the version from the matrix size, and
    * from version 7 up it confirms it from the 18-bit version blocks.
    */
   public Version readVersion() {
      try {
         Version parsed = (Version) this.cache;
         if (parsed != null) {
            return parsed;
         }
         int size = ((BitMatrix) this.holder).getHeight();
         // The dimension 4v + 17 gives v directly: 21 gives 1 and 41 gives 6; versions up to 6
         // carry no version block, so the size alone decides.
         int provisional = (size - 17) / 4;
         if (provisional <= 6) {
            return Version.getVersionForNumber(provisional);
         }
         int min = size - 11;
         int row = 5;
         int bottomLeftBits = 0;
         int topRightBits = 0;
         // First copy: x from size-9 down to size-11 for each y from 5 to 0, which is the
         // top-right block unless ready swaps the coordinates.
         for (int j = 5; j >= 0; j--) {
            for (int i = size - 9; i >= min; i--) {
               topRightBits = appendBit(i, j, topRightBits);
            }
         }
         Version version = Version.decodeVersionInformation(topRightBits);
         // A decoded version is accepted only if it matches the dimension, for example version 7
         // needs size 45; a mismatch falls through to the second copy.
         if (version != null && version.getVersionNumber() * 4 + 17 == size) {
            this.cache = version;
            return version;
         }
         // Second copy: the same loop with coordinates exchanged, which reads the bottom-left
         // block.
         for (; row >= 0; row--) {
            for (int j = size - 9; j >= min; j--) {
               bottomLeftBits = appendBit(row, j, bottomLeftBits);
            }
         }
         Version fallback = Version.decodeVersionInformation(bottomLeftBits);
         if (fallback == null || fallback.getVersionNumber() * 4 + 17 != size) {
            // Neither copy matched the dimension, so the symbol is rejected.
            throw FormatException.getFormatInstance();
         }
         this.cache = fallback;
         return fallback;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Works only after copyStruct has stored the FormatInfo in target, and does nothing before
    * that; each module the pattern selects is flipped, so a second call restores the matrix.
    */
   public void applyMask() {
      if (this.target != null) {
         int pattern = PathJoiner.maskTable(8)[((FormatInfo) this.target).mask];
         BitMatrix matrix = (BitMatrix) this.holder;
         int size = matrix.getHeight();
         for (int i = 0; i < size; i++) {
            for (int j = 0; j < size; j++) {
               if (MaskPattern.isMasked(pattern, i, j)) {
                  // flip takes x first, so j is the column and i the row, matching the order
                  // isMasked was given.
                  matrix.flip(j, i);
               }
            }
         }
      }
   }

   public String getPreference() {
      // Reads SharedPreferences once; ready marks the load even when the key is missing, so a
      // missing value stays a cached null without another read.
      if (!this.ready) {
         this.ready = true;
         PagedViewModel model = (PagedViewModel) this.target;
         String key = (String) this.holder;
         this.cache = model.preferences().getString(key, null);
      }
      return (String) this.cache;
   }

   public void putPreference(String value) {
      SharedPreferences.Editor editor = ((PagedViewModel) this.target).preferences().edit();
      editor.putString((String) this.holder, value);
      // apply updates the in-memory preferences at once and writes to disk in the background;
      // cache is updated here too.
      editor.apply();
      this.cache = value;
   }

   @Override
   public void changeScore(long id, int score) {
      // ScoreCallback gets this object along with the post id and score, so the result can be tied
      // back to the same post.
      new ForumApi((Activity) this.holder, 1).ratePost(id, score, new ScoreCallback(this, id, score));
   }

   public void newJournal() throws IOException {
      // Hands this editor back to its journal through Journal.commit, with false as the final
      // flag.
      Journal.commit((Journal) this.target, this, false);
   }

   public void buildStruct(long value, String name) {
      // The number is stored as its decimal text through buildAdapter, so toString prints it even
      // when nulls are omitted.
      this.buildAdapter(name, String.valueOf(value));
   }

   public void buildStruct(String name, Object value) {
      // Appends a plain binding after the current tail and makes it the new tail; a null value
      // added here is dropped by toString when ready is set.
      ActivityBinding binding = new ActivityBinding(3, false);
      ((ActivityBinding) this.target).third = binding;
      this.target = binding;
      binding.second = value;
      binding.first = name;
   }

   @Override
   public d61 f(int index, hi group, int[] trackSupport) {
      com.google.android.gms.internal.ads.h_2 params;
      // Builds one oz1 entry per track in the group, all sharing one adapter made from holder and
      // cache, and returns them through i51.v with the filled count.
      com.google.android.gms.internal.ads.c_2 adapter = new com.google.android.gms.internal.ads.c_2((m_2) this.holder,
            params = (com.google.android.gms.internal.ads.h_2) this.cache);
      int adaptiveSupport = ((int[]) this.target)[index];
      g51 empty = i51.b;
      b21.t(4, "initialCapacity");
      Object[] items = new Object[4];
      int position = 0;
      int count = 0;
      for (; position < group.a; position++) {
         oz1 track = new oz1(index, group, position, params, trackSupport[position], this.ready, adapter);
         int length = items.length;
         int needed = count + 1;
         // The array starts with room for four and grows only when d51.d reports a capacity above
         // its current length.
         int capacity = d51.d(length, needed);
         if (capacity > length) {
            items = Arrays.copyOf(items, capacity);
         }
         items[count] = track;
         count = needed;
      }
      return i51.v(items, count);
   }

   public void buildStruct(String name, boolean value) {
      // The boolean becomes the text "true" or "false" in a keyed binding, as in the long
      // overload.
      this.buildAdapter(name, String.valueOf(value));
   }

   /**
    * Offers relaxNode every one-step edge that starts at from: one byte edge per usable encoder, a
    * one-character kanji edge, an alphanumeric edge of up to two characters, and a numeric edge of
    * up to three.
    */
   public void collectSegments(Version version, AdComposables[][][] edges, int from, AdComposables previous) {
      String text = (String) this.holder;
      ECIEncoderSet input = (ECIEncoderSet) this.cache;
      ECIEncoderSet encoders = input;
      int end = encoders.length();
      int start = input.getPriorityEncoderIndex();
      // When a priority encoder exists and can encode the character, byte mode tries only that
      // encoder; otherwise it tries all of them from index 0.
      if (start >= 0) {
         char ch = text.charAt(from);
         if (encoders.canEncode(ch, start)) {
            end = start + 1;
         } else {
            start = 0;
         }
      } else {
         start = 0;
      }
      for (; start < end; start++) {
         char ch = text.charAt(from);
         if (encoders.canEncode(ch, start)) {
            Mode mode = Mode.BYTE;
            relaxNode(edges, from, new AdComposables(this, mode, from, start, 1, previous, version));
         }
      }
      Mode kanji = Mode.KANJI;
      if (isEncodable(kanji, text.charAt(from))) {
         relaxNode(edges, from, new AdComposables(this, kanji, from, 0, 1, previous, version));
      }
      int length = text.length();
      Mode alphanumeric = Mode.ALPHANUMERIC;
      if (isEncodable(alphanumeric, text.charAt(from))) {
         int next = from + 1;
         // Alphanumeric also takes the next character when it qualifies, so "AB" gives one
         // two-character edge and "A!" a one-character edge.
         int count = next < length && isEncodable(alphanumeric, text.charAt(next)) ? 2 : 1;
         relaxNode(edges, from, new AdComposables(this, alphanumeric, from, 0, count, previous, version));
      }
      Mode numeric = Mode.NUMERIC;
      if (isEncodable(numeric, text.charAt(from))) {
         int next = from + 1;
         int count;
         // Numeric takes up to three digits: from position 0, "12X" gives count 2 and "1234" gives
         // count 3.
         if (next < length && isEncodable(numeric, text.charAt(next))) {
            int afterNext = from + 2;
            count = afterNext < length && isEncodable(numeric, text.charAt(afterNext)) ? 3 : 2;
         } else {
            count = 1;
         }
         relaxNode(edges, from, new AdComposables(this, numeric, from, 0, count, previous, version));
      }
   }

   public void buildAdapter(String name, String value) {
      // KeyedBinding marks a value that toString always prints, even when ready asks for nulls to
      // be omitted.
      ActivityBinding binding = new KeyedBinding(3, false);
      ((ActivityBinding) this.target).third = binding;
      this.target = binding;
      binding.second = value;
      binding.first = name;
   }

   public CustomTabsIntent getAction() {
      Intent intent = (Intent) this.holder;
      // The session extra must be present, even with a null binder, for the intent to be treated
      // as a Custom Tab. A session set by the CustomTabsSession constructor is left as it is.
      boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
      Bundle noOptions = null;
      if (!hasSession) {
         Bundle session = new Bundle();
         session.putBinder("android.support.customtabs.extra.SESSION", null);
         intent.putExtras(session);
      }
      // ready, which is true after both Custom Tabs constructors, turns on instant apps.
      intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.ready);
      intent.putExtras(new Bundle());
      intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
      // A non-empty locale becomes an Accept-Language header, unless the headers bundle already
      // holds one.
      String locale = LocaleProvider.current();
      if (!TextUtils.isEmpty(locale)) {
         Bundle headers;
         if (intent.hasExtra("com.android.browser.headers")) {
            headers = intent.getBundleExtra("com.android.browser.headers");
         } else {
            headers = new Bundle();
         }
         if (!headers.containsKey("Accept-Language")) {
            headers.putString("Accept-Language", locale);
            intent.putExtra("com.android.browser.headers", headers);
         }
      }
      // From Android 14 on, options are always created so usage tracking can be turned off; below
      // that, target may stay null and no options bundle is passed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
         if (this.target == null) {
            this.target = ActivityOptions.makeBasic();
         }
         OptionsUtil.setUsageTracking((ActivityOptions) this.target, false);
      }
      ActivityOptions options = (ActivityOptions) this.target;
      Bundle optionsBundle = options != null ? options.toBundle() : noOptions;
      return new CustomTabsIntent(intent, optionsBundle);
   }

   /**
    * Under the cache lock, a second close throws; the edit is committed with success only while
    * the snapshot still names this editor as its owner, and the editor is marked closed either
    * way.
    */
   public void close(boolean success) {
      DiskEditor diskCache = (DiskEditor) this.target;
      synchronized (diskCache) {
         if (this.ready) {
            throw new IllegalStateException("editor is closed");
         }
         if (Intrinsics.areEqual(((Snapshot) this.holder).owner, this)) {
            DiskEditor.commit(diskCache, this, success);
         }
         this.ready = true;
      }
   }

   /**
    * Shifts one module into the low bit, so 0b101 followed by a dark module becomes 0b1011; ready
    * swaps the coordinates, so a mirrored symbol can be read with the same loops.
    */
   public int appendBit(int i, int j, int bits) {
      boolean mirrored = this.ready;
      BitMatrix matrix = (BitMatrix) this.holder;
      if (mirrored ? matrix.get(j, i) : matrix.get(i, j)) {
         return bits << 1 | 1;
      }
      return bits << 1;
   }

   /**
    * Fills edges[position][encoder][slot] for positions 0 to length, with relaxNode's mode slots,
    * then returns the cheapest edge ending at the last position.
    */
   public EncodeResult encode(Version version) throws WriterException {
      String text = (String) this.holder;
      int length = text.length();
      ECIEncoderSet input = (ECIEncoderSet) this.cache;
      ECIEncoderSet encoders = input;
      int[] dimensions = new int[3];
      dimensions[2] = 4;
      int position = 1;
      dimensions[1] = encoders.length();
      dimensions[0] = length + 1;
      AdComposables[][][] edges = (AdComposables[][][]) Array.newInstance(AdComposables.class, dimensions);
      collectSegments(version, edges, 0, null);
      // Edges only point forward, so every edge into a position is final before that position is
      // expanded; edges at the end position are not expanded.
      for (; position <= length; position++) {
         for (int encoder = 0; encoder < encoders.length(); encoder++) {
            for (int slot = 0; slot < 4; slot++) {
               AdComposables edge = edges[position][encoder][slot];
               if (edge != null && position < length) {
                  collectSegments(version, edges, position, edge);
               }
            }
         }
      }
      // Among the edges that end the text, the first one with the strictly smallest size wins,
      // scanning encoders and then slots.
      int bestEncoder = -1;
      int bestSize = Integer.MAX_VALUE;
      int bestSlot = -1;
      for (int encoder = 0; encoder < encoders.length(); encoder++) {
         for (int slot = 0; slot < 4; slot++) {
            AdComposables edge = edges[length][encoder][slot];
            if (edge != null) {
               int size = edge.size;
               if (size < bestSize) {
                  bestEncoder = encoder;
                  bestSlot = slot;
                  bestSize = size;
               }
            }
         }
      }
      // No edge reached the end of the text.
      if (bestEncoder < 0) {
         throw new WriterException(Strings.concat("Internal error: failed to encode \"", text, "\""));
      }
      return new EncodeResult(this, version, edges[length][bestEncoder][bestSlot]);
   }

   /**
    * Marks the file at index as written and makes sure it exists by opening it for writing and
    * closing it at once; throws once the editor is closed.
    */
   public Slot file(int index) {
      DiskEditor diskCache = (DiskEditor) this.target;
      Slot result;
      synchronized (diskCache) {
         if (this.ready) {
            throw new IllegalStateException("editor is closed");
         }
         ((boolean[]) this.cache)[index] = true;
         Object candidate = ((Snapshot) this.holder).dirtyFiles.get(index);
         Policy fileSystem = diskCache.fileSystem;
         Slot slot = (Slot) candidate;
         if (!fileSystem.exists(slot)) {
            IoUtils.closeQuietly(fileSystem.write(slot));
         }
         result = (Slot) candidate;
      }
      return result;
   }

   /**
    * Only the entry's current owner may call it; it marks the first file written when the entry is
    * not readable, creates the journal directory, and returns the entry's first dirty file.
    */
   public File getFile() {
      File file;
      synchronized ((Journal) this.target) {
         Entry entry = (Entry) this.holder;
         if (entry.owner != this) {
            throw new IllegalStateException();
         }
         if (!entry.readable) {
            ((boolean[]) this.cache)[0] = true;
         }
         file = entry.dirtyFiles[0];
         ((Journal) this.target).directory.mkdirs();
      }
      return file;
   }

   public void openProfile(User user) {
      Activity activity = (Activity) this.holder;
      // Opens the member screen for the user's id; with no Activity it does nothing.
      if (activity != null) {
         Intent intent = new Intent(activity, MemberActivity.class);
         intent.putExtra("uid", user.getId());
         activity.startActivity(intent);
      }
   }

   /**
    * Runs once per instance: loads the saved or manifest setting into cache and, when neither
    * exists, dispatches a CallbackDispatcher through the registrar; ready then blocks any rerun.
    */
   public synchronized void initAutoInit() {
      if (this.ready) {
         return;
      }

      this.cache = this.readAutoInitMetadata();
      if (this.cache == null) {
         CallbackDispatcher callback = new CallbackDispatcher(7);
         Dispatcher dispatcher = (Dispatcher) ((Registrar) this.holder);
         dispatcher.dispatch(dispatcher.callback, callback);
      }

      this.ready = true;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 11: {
            // With bindings a=1 and b=null added by buildStruct, ready true prints Name{a=1}, and
            // ready false prints Name{a=1, b=null}.
            boolean omitNulls = this.ready;
            StringBuilder builder = new StringBuilder(32);
            builder.append((String) this.holder);
            builder.append('{');
            ActivityBinding entry = (ActivityBinding) ((ActivityBinding) this.cache).third;
            String separator = "";
            for (; entry != null; entry = (ActivityBinding) entry.third) {
               Object value = entry.second;
               if (entry instanceof KeyedBinding || value != null || !omitNulls) {
                  builder.append(separator);
                  String name = (String) entry.first;
                  // A binding without a name prints its value alone.
                  if (name != null) {
                     builder.append(name);
                     builder.append('=');
                  }
                  // An array is wrapped and deep-printed, then the outer brackets are cut: int[]
                  // {1, 2} gives "[[1, 2]]" and prints as [1, 2].
                  if (value != null && value.getClass().isArray()) {
                     String arrayText = Arrays.deepToString(new Object[]{value});
                     builder.append(arrayText, 1, arrayText.length() - 1);
                  } else {
                     builder.append(value);
                  }
                  separator = ", ";
               }
            }
            return builder.append('}').toString();
         }
         default:
            return super.toString();
      }
   }

   public synchronized boolean isAutoInitEnabled() {
      // The setting is loaded first; an explicit value wins, and otherwise the app's data
      // collection default decides.
      initAutoInit();
      Boolean enabled = (Boolean) this.cache;
      return enabled != null ? enabled.booleanValue() : ((FirebaseMessaging) this.target).a.isDataCollectionDefaultEnabled();
   }

   @Override
   public void v() {
      ((n2_2) this.holder).v();
      // After forwarding the call, if any track of a type other than 3 or 5 was requested, every
      // type 3 wrapper gets its flag set.
      if (this.ready) {
         int i = 0;
         while (true) {
            SparseArray outputs = (SparseArray) this.target;
            if (i >= outputs.size()) {
               return;
            }
            ((o7_2) outputs.valueAt(i)).i = true;
            i++;
         }
      }
   }

   @Override
   public void w(z2_2 seekMap) {
      ((n2_2) this.holder).w(seekMap);
   }

   @Override
   public g3_2 x(int id, int type) {
      // A type 3 track is wrapped once per id and then reused; every other type goes straight to
      // the wrapped output, and any type except 3 and 5 sets ready for v.
      n2_2 output = (n2_2) this.holder;
      if (type != 3 && type != 5) {
         this.ready = true;
      }
      if (type != 3) {
         return output.x(id, type);
      }
      SparseArray tracks = (SparseArray) this.target;
      o7_2 existing = (o7_2) tracks.get(id);
      if (existing != null) {
         return existing;
      }
      o7_2 created = new o7_2(output.x(id, 3), (m7_2) this.cache);
      tracks.put(id, created);
      return created;
   }

   /**
    * Looks first in the private preferences for an explicit auto_init value, then in the app's
    * manifest meta-data, and returns null when neither is set.
    */
   public Boolean readAutoInitMetadata() {
      AppInfo app = ((FirebaseMessaging) this.target).a;
      app.initialize();
      Context context = app.context;
      SharedPreferences preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
      if (preferences.contains("auto_init")) {
         return preferences.getBoolean("auto_init", false);
      }
      try {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager != null) {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
               BaseBundle metaData = applicationInfo.metaData;
               if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                  return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled");
               }
            }
         }
      } catch (PackageManager.NameNotFoundException e) {
         // An unresolvable package simply means no manifest setting.
      }
      return null;
   }

   public FormatInfo copyStruct() {
      try {
         // Returns the cached FormatInfo, or reads both 15-bit copies of the format information,
         // the first around the top-left corner and the second split along the bottom-left and
         // top-right edges.
         FormatInfo parsed = (FormatInfo) this.target;
         if (parsed != null) {
            return parsed;
         }
         int secondCopy = 0;
         int firstCopy = 0;
         for (int i = 0; i < 6; i++) {
            firstCopy = appendBit(i, 8, firstCopy);
         }
         // Skips the timing module at index 6: after x 0 to 5 on row 8, it reads (7,8), (8,8) and
         // (8,7), then y 5 to 0 in column 8.
         int topLeft = appendBit(8, 7, appendBit(8, 8, appendBit(7, 8, firstCopy)));
         for (int j = 5; j >= 0; j--) {
            topLeft = appendBit(8, j, topLeft);
         }
         int size = ((BitMatrix) this.holder).getHeight();
         int min = size - 7;
         for (int j = size - 1; j >= min; j--) {
            secondCopy = appendBit(8, j, secondCopy);
         }
         for (int i = size - 8; i < size; i++) {
            secondCopy = appendBit(i, 8, secondCopy);
         }
         FormatInfo info = FormatInfo.decode(topLeft, secondCopy);
         if (info == null) {
            // Retry with the format information mask applied.
            info = FormatInfo.decode(topLeft ^ 0x5412, secondCopy ^ 0x5412);
         }
         // A failed read stores null, so the next call reads the bits again.
         this.target = info;
         if (info == null) {
            throw FormatException.getFormatInstance();
         }
         return info;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check happens at run time; the RuntimeException return type
      // only lets callers write throw sneakyThrow(...) so the compiler sees the path end.
      throw (T) thrown;
   }
}
