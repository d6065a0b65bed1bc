/*
 * Rebuilds objects from a Parcel by reading back, in a fixed order, exactly the values stored for
 * them, and makes typed arrays for the same classes. The final type field is the only state, so
 * one instance always yields one class and can be shared between callers. Most branches read
 * positionally: an int of 0 before an optional value means the value follows, and any other int
 * means null with nothing more read. Enum classes come back from their constant names, case 18
 * reads id-tagged fields through DisplaySettings, and case 22 turns names into numeric codes
 * before building its request.
 */
package app.parcel2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.internal.l6_2;
import com.google.android.libraries.places.internal.x6_2;
import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.bean.VoteItem;

import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;
import app.categorycache.DisplaySettings;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import errors.Failures;
import market.checkout2.CheckoutInfo;
import placesearch.PlaceSearchRequest;
import search.SearchOptions;
import whisper3.WhisperDraft;

import java.time.ZoneId;
import java.util.ArrayList;

/**
 * One creator shared by many Parcelable classes; the type value fixed at construction picks the
 * class. Both methods switch on the same values, so a new type needs a matching case in each. Any
 * value outside 0 to 22, including a negative one, falls to CheckoutInfo.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction and never changed, so every call on this instance takes the same
     * branch in both createFromParcel and newArray.
     */
    public final int type;

    /**
     * No range check is made here; an unknown value is only seen by the default branches, which
     * build CheckoutInfo instead of failing.
     */
    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Reads from the parcel's current position and leaves it just past the object, so the caller
     * must place the parcel at the object's start. Each branch must consume exactly the stored
     * layout; one missing or extra read shifts every later value, and any object stored after this
     * one in the same parcel is then read from the wrong place too.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every branch returns directly, so no case falls through into the next one.
        switch (this.type) {
            // For example, the values 0, "a", 1, 0, "c" give the first three strings as "a", null
            // and "c": the 1 marks a null and no string follows it. Parcelables, Uris and lists
            // are read with no marker int in front of them.
            case 0:
                // The argument order here is the constructor order and the write order. Nested
                // parcelables and lists are all resolved through ParcelClassAnchor's class loader.
                // The ZoneId near the end uses the same marker scheme but is read with
                // readSerializable.
                return new PlaceData(parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        (PlaceHeader) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceStatus) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceExtras) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceSection) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        (LatLng) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        (PlaceSection) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        (OptionalTextPair) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        (EndpointPair) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? parcel.readString() : null,
                        parcel.readInt() == 0 ? Double.valueOf(parcel.readDouble()) : null,
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        parcel.readInt() == 0 ? Integer.valueOf(parcel.readInt()) : null,
                        (LatLngBounds) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (Uri) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (Uri) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceDetails) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceSummary) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceOptions) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceFeatures) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceServices) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (AttributeValue) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceFacilities) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceAmenities) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceAccess) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (MediaLinks) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (PlaceContext) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readArrayList(ParcelClassAnchor.class.getClassLoader()),
                        parcel.readInt() == 0 ? (ZoneId) parcel.readSerializable() : null,
                        (PlaceMetadata) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()),
                        (NamedRecord) parcel.readParcelable(ParcelClassAnchor.class.getClassLoader()));
            // For example, the values 1, 0, "b" give the pair (null, "b"), while 0, "a", 0, "b"
            // give ("a", "b").
            case 1:
                // Both strings are optional, so each one has its own presence marker.
                return new OptionalTextPair(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null);
            case 2:
                // Only this first string has no presence marker; every later string does.
                String requiredText = parcel.readString();
                // Ten arguments: the unmarked string, six marked strings, two lists and a last
                // marked string. The lists resolve their classes through NamedRecord's class
                // loader, not ParcelClassAnchor's as in case 0.
                return new NamedRecord(requiredText, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readArrayList(NamedRecord.class.getClassLoader()), parcel.readArrayList(NamedRecord.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null);
            case 3:
                // The two Endpoint values are read back to back with nothing between them, so the
                // first one read becomes the constructor's first argument and the store order must
                // match.
                return new EndpointPair((Endpoint) parcel.readParcelable(EndpointPair.class.getClassLoader()), (Endpoint) parcel.readParcelable(EndpointPair.class.getClassLoader()));
            case 4:
                // The double and the string right after the RatedItemInfo have no marker and are
                // always read.
                return new RatedItem(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, parcel.readDouble(), (RatedItemInfo) parcel.readParcelable(RatedItem.class.getClassLoader()), parcel.readString(), parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(RatedItem.class.getClassLoader()), (ContentRef) parcel.readParcelable(RatedItem.class.getClassLoader()));
            // Eleven arguments; the first five strings are marked, and the Uri and ContentRef at
            // the end resolve through RatedItem's class loader.
            case 5:
                // Layout: two marked strings, a Uri, two more marked strings and a second Uri; the
                // Uris have no marker int, unlike the strings around them.
                return new MediaLinks(parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(MediaLinks.class.getClassLoader()), parcel.readInt() == 0 ? parcel.readString() : null, parcel.readInt() == 0 ? parcel.readString() : null, (Uri) parcel.readParcelable(MediaLinks.class.getClassLoader()));
            case 6:
                // The list is read before the Uri, and both resolve their classes through
                // UriListing's class loader.
                return new UriListing(parcel.readArrayList(UriListing.class.getClassLoader()), (Uri) parcel.readParcelable(UriListing.class.getClassLoader()));
            case 7:
                // Only 1 means true; 0 or any other stored int gives false.
                return new FlaggedContent((ContentRef) parcel.readParcelable(FlaggedContent.class.getClassLoader()), parcel.readInt() == 1);
            // Neither string has a presence marker, so both are read unconditionally, first
            // argument first.
            case 8:
                return new TextPair(parcel.readString(), parcel.readString());
            case 9:
                // Three parcelables and then a flag int, where, as in case 7, only a stored 1
                // gives true.
                return new ContentEntry((ContentRef) parcel.readParcelable(ContentEntry.class.getClassLoader()), (EntryKind) parcel.readParcelable(ContentEntry.class.getClassLoader()), (EntryDetail) parcel.readParcelable(ContentEntry.class.getClassLoader()), parcel.readInt() == 1);
            case 10:
                // Cases 10 to 16 store an enum by its constant name. The getClass call throws
                // NullPointerException on a null name, and valueOf throws IllegalArgumentException
                // for an unknown name. Renaming a constant therefore breaks parcels written with
                // the old name.
                String kindName = parcel.readString();
                kindName.getClass();
                // valueOf matches the exact constant name, so a name that differs only in letter
                // case counts as unknown.
                return EntryKind.valueOf(kindName);
            // Cases 11 to 16 repeat case 10's read, null check and valueOf for their own enum
            // class; only the class changes.
            case 11:
                String optionName = parcel.readString();
                optionName.getClass();
                return OptionKind.valueOf(optionName);
            case 12:
                String categoryName = parcel.readString();
                categoryName.getClass();
                return CategoryKind.valueOf(categoryName);
            case 13:
                String modeName = parcel.readString();
                modeName.getClass();
                return ModeKind.valueOf(modeName);
            case 14:
                String attributeName = parcel.readString();
                attributeName.getClass();
                // AttributeValue and PlaceStatus, built here from names, are also the types cast
                // from readParcelable results in case 0.
                return AttributeValue.valueOf(attributeName);
            case 15:
                String statusName = parcel.readString();
                statusName.getClass();
                return PlaceStatus.valueOf(statusName);
            case 16:
                String levelName = parcel.readString();
                levelName.getClass();
                return LevelKind.valueOf(levelName);
            // Nothing is read before delegating, so the parcel is handed over at exactly the
            // position this call received it.
            case 17:
                // ParcelImpl reads its own contents from the parcel.
                return ParcelImpl.CREATOR.createFromParcel(parcel);
            // Unlike the positional branches, fields here may arrive in any order or be absent,
            // because each one starts with its own header int.
            case 18:
                // Reads fields by their id until the end of the object is reached
                int end = DisplaySettings.readHeader(parcel);
                // Fields missing from the parcel keep these defaults: null text, zero numbers and
                // false flags.
                boolean secondFlag = false;
                String text = null;
                boolean firstFlag = false;
                int firstNumber = 0;
                int secondNumber = 0;
                // end is an absolute data position, so the loop reads fields until the position
                // reaches it.
                while (parcel.dataPosition() < end) {
                    // The whole header, not just the id, is passed on to the read or skip call
                    // chosen for this field.
                    int header = parcel.readInt();
                    // The cast keeps the low 16 bits of the header as the field id. For example,
                    // header 0x00040003 gives id 3.
                    char c = (char) header;
                    // Ids 2 to 6 each set one local; a repeated id overwrites the earlier value,
                    // so the last occurrence wins.
                    if (c == 2) {
                        text = DisplaySettings.readString(parcel, header);
                    } else if (c == 3) {
                        firstNumber = DisplaySettings.readInt(parcel, header);
                    } else if (c == 4) {
                        secondNumber = DisplaySettings.readInt(parcel, header);
                    } else if (c == 5) {
                        firstFlag = DisplaySettings.readBoolean(parcel, header);
                    } else if (c != 6) {
                        // Any other id, including 0 and 1, goes to skipField instead of being
                        // stored, and the loop then moves on to the next header.
                        DisplaySettings.skipField(parcel, header);
                    } else {
                        secondFlag = DisplaySettings.readBoolean(parcel, header);
                    }
                }
                // Runs once the loop has stopped, with the same end position that bounded it.
                DisplaySettings.ensureAtEnd(parcel, end);
                // Arguments map to ids 2, 3, 4, 5 and 6 in that order, so a parcel holding only id
                // 4 with value 7 gives (null, 0, 7, false, false).
                return new SearchOptions(text, firstNumber, secondNumber, firstFlag, secondFlag);
            case 19:
                // All fields are positional. enabled is stored as a byte, where any nonzero value
                // is true. The lists are rebuilt through each element type's CREATOR.
                ContentEditorModel editorParams = new ContentEditorModel((android.os.Bundle) null);
                // Seven strings in a row, title through fid, with no presence markers; then tid
                // and pid as longs and floor as an int.
                editorParams.setTitle(parcel.readString());
                editorParams.setContent(parcel.readString());
                editorParams.setQuoteAll(parcel.readString());
                editorParams.setMode(parcel.readString());
                editorParams.setCid(parcel.readString());
                editorParams.setSid(parcel.readString());
                editorParams.setFid(parcel.readString());
                editorParams.setTid(parcel.readLong());
                editorParams.setPid(parcel.readLong());
                editorParams.setFloor(parcel.readInt());
                editorParams.setTagUserExport(parcel.readByte() != 0);
                // A typed list stores no class name per element, so User.CREATOR rebuilds each
                // element; the list must have been stored in the matching typed-list layout.
                editorParams.setTagUsers(parcel.createTypedArrayList(User.CREATOR));
                // Single values such as the vote and the two house objects go through
                // readParcelable, which reads the class from the parcel, unlike the typed lists on
                // either side.
                editorParams.setVote((VoteItem) parcel.readParcelable(VoteItem.class.getClassLoader()));
                editorParams.setVendors(parcel.createTypedArrayList(VendorItem.CREATOR));
                editorParams.setHouseStatus((HouseStatus) parcel.readParcelable(HouseStatus.class.getClassLoader()));
                editorParams.setHouseResponse((HouseResponse) parcel.readParcelable(HouseResponse.class.getClassLoader()));
                // The last read of this branch; any data after forceVideoId belongs to whatever
                // follows this object in the parcel.
                editorParams.setForceVideoId(parcel.readString());
                return editorParams;
            case 20:
                // flags, recipient, body and signature are each assigned again from the parcel
                // below, so a returned draft never keeps these preset values.
                WhisperDraft whisperDraft = new WhisperDraft();
                whisperDraft.flags = 1;
                whisperDraft.recipient = "";
                whisperDraft.body = "0";
                whisperDraft.signature = "0";
                // Throws NullPointerException on a null parcel before any field is read.
                parcel.getClass();
                // Reads start here, so the values assigned above do not consume any parcel data.
                whisperDraft.receiverId = parcel.readLong();
                // images is rebuilt through User.CREATOR, the same element creator used for the
                // tag users in case 19; tags is a plain string list.
                whisperDraft.images = parcel.createTypedArrayList(User.CREATOR);
                whisperDraft.tags = parcel.createStringArrayList();
                whisperDraft.subject = parcel.readString();
                // flags is read as a full int and replaces the preset 1; anonymous follows as a
                // byte where any nonzero value is true.
                whisperDraft.flags = parcel.readInt();
                whisperDraft.anonymous = parcel.readByte() != 0;
                whisperDraft.recipient = parcel.readString();
                whisperDraft.body = parcel.readString();
                whisperDraft.signature = parcel.readString();
                return whisperDraft;
            case 21:
                // Each setter call before the reads clears a field that is set again from the
                // parcel below, so the returned object keeps none of these null or zero presets.
                BidCheckoutModel addressData = new BidCheckoutModel();
                addressData.setId(0L);
                addressData.setUsername(null);
                addressData.setPhone(null);
                addressData.setMobile(null);
                addressData.setZip(null);
                addressData.setAddress(null);
                addressData.setSellerStore(null);
                addressData.setSellerItems(null);
                addressData.setPayment(null);
                addressData.setDelivery(null);
                // The order matches the write order: id, five strings, store, checkout lists,
                // payments, delivery.
                addressData.setId(parcel.readLong());
                addressData.setUsername(parcel.readString());
                addressData.setPhone(parcel.readString());
                addressData.setMobile(parcel.readString());
                addressData.setZip(parcel.readString());
                addressData.setAddress(parcel.readString());
                addressData.setSellerStore((MarketStore) parcel.readParcelable(MarketStore.class.getClassLoader()));
                // sellerItems is a typed list rebuilt through MarketCheckoutList.CREATOR, while
                // the store, payments and delivery around it are single parcelables read with
                // their own class loaders.
                addressData.setSellerItems(parcel.createTypedArrayList(MarketCheckoutList.CREATOR));
                addressData.setPayment((MarketStoreSettingPayments) parcel.readParcelable(MarketStoreSettingPayments.class.getClassLoader()));
                addressData.setDelivery((MarketStoreSettingDelivery) parcel.readParcelable(MarketStoreSettingDelivery.class.getClassLoader()));
                return addressData;
            case 22:
                // Throws NullPointerException on a null parcel before either name is read.
                parcel.getClass();
                // Enum names are stored as codes starting at 1
                String variantName = parcel.readString();
                int variant;
                // A null name goes to ho1.B and an unknown name to Failures.fail. If either call
                // returns, the code is 0, which no known name maps to. For example, "VARIANT_FULL"
                // gives 3.
                if (variantName != null) {
                    if (variantName.equals("VARIANT_UNDEFINED")) {
                        variant = 1;
                    } else if (variantName.equals("VARIANT_COMPACT")) {
                        variant = 2;
                    } else if (variantName.equals("VARIANT_FULL")) {
                        variant = 3;
                    } else if (variantName.equals("VARIANT_COMPACT_ADVANCED")) {
                        variant = 4;
                    } else if (variantName.equals("VARIANT_FULL_ADVANCED")) {
                        variant = 5;
                    } else {
                        // Reached only for a non-null name that matches none of the five, so
                        // concat here never receives null.
                        Failures.fail("No enum constant com.google.android.libraries.places.internal.zzarg.".concat(variantName));
                        variant = 0;
                    }
                } else {
                    ho1.B("Name is null");
                    variant = 0;
                }
                // The orientation name follows the variant name directly, with no marker between
                // them.
                String orientationName = parcel.readString();
                int orientation;
                // Uses the same scheme as the variant above. For example, "HORIZONTAL" gives 3 and
                // a failed lookup gives 0.
                if (orientationName != null) {
                    if (orientationName.equals("PLACE_WIDGET_ORIENTATION_UNSPECIFIED")) {
                        orientation = 1;
                    } else if (orientationName.equals("VERTICAL")) {
                        orientation = 2;
                    } else if (orientationName.equals("HORIZONTAL")) {
                        orientation = 3;
                    } else {
                        Failures.fail("No enum constant com.google.android.libraries.places.internal.zzasw.".concat(orientationName));
                        orientation = 0;
                    }
                } else {
                    ho1.B("Name is null");
                    orientation = 0;
                }
                // A count followed by that many l6_2 constant names. A count of 0 gives an empty
                // list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException.
                int count = parcel.readInt();
                // count is only the initial capacity; the list's size grows as the loop adds
                // items.
                ArrayList items = new ArrayList<>(count);
                // The loop runs exactly count times, for example a count of 2 reads two names; a
                // negative count has already been rejected by the ArrayList constructor, so the !=
                // test never starts below zero.
                for (int index = 0; index != count; index++) {
                    // Enum.valueOf throws NullPointerException for a null name and
                    // IllegalArgumentException for an unknown one; unlike the variant and
                    // orientation reads, there is no fallback code here.
                    items.add(Enum.valueOf(l6_2.class, parcel.readString()));
                }
                // A plain int with no marker. The request is built from the variant code,
                // orientation code, the l6_2 list, this int, the three-state option and then the
                // two x6_2 values in read order.
                int value = parcel.readInt();
                // Three-state value. A first int of 0 means null, and no second int is read.
                // Otherwise the second int gives true when nonzero. For example, the ints 1, 0
                // give false.
                Boolean option = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // readValue carries its own type tag, so either x6_2 may come back as null.
                return new PlaceSearchRequest(variant, orientation, items, value, option, (x6_2) parcel.readValue(PlaceSearchRequest.class.getClassLoader()), (x6_2) parcel.readValue(PlaceSearchRequest.class.getClassLoader()));
            // Reads three values in order: the store setting, the commodity, and then the image
            // list through MarketImage.CREATOR.
            default:
                // Throws NullPointerException on a null parcel before the CheckoutInfo is created.
                parcel.getClass();
                CheckoutInfo checkoutInfo = new CheckoutInfo();
                checkoutInfo.storeSetting = (MarketStoreSetting) parcel.readParcelable(MarketStoreSetting.class.getClassLoader());
                checkoutInfo.commodity = (MarketCommodity) parcel.readParcelable(MarketCommodity.class.getClassLoader());
                checkoutInfo.images = parcel.createTypedArrayList(MarketImage.CREATOR);
                return checkoutInfo;
        }
    }

    /**
     * Returns an array of length i whose element class matches what createFromParcel builds for
     * the same type, with every slot null. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // Must list the same cases as createFromParcel; a type added there but not here would get
        // CheckoutInfo arrays for objects of another class.
        switch (this.type) {
            case 0:
                return new PlaceData[i];
            case 1:
                return new OptionalTextPair[i];
            case 2:
                return new NamedRecord[i];
            case 3:
                return new EndpointPair[i];
            case 4:
                return new RatedItem[i];
            case 5:
                return new MediaLinks[i];
            case 6:
                return new UriListing[i];
            case 7:
                return new FlaggedContent[i];
            case 8:
                return new TextPair[i];
            case 9:
                return new ContentEntry[i];
            case 10:
                return new EntryKind[i];
            case 11:
                return new OptionKind[i];
            case 12:
                return new CategoryKind[i];
            case 13:
                return new ModeKind[i];
            case 14:
                return new AttributeValue[i];
            case 15:
                return new PlaceStatus[i];
            case 16:
                return new LevelKind[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new SearchOptions[i];
            case 19:
                return new ContentEditorModel[i];
            case 20:
                return new WhisperDraft[i];
            case 21:
                return new BidCheckoutModel[i];
            case 22:
                return new PlaceSearchRequest[i];
            default:
                return new CheckoutInfo[i];
        }
    }
}
