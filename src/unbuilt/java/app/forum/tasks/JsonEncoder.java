/*
 * Streams a value into JSON through a Composer, following the call protocol of a kotlinx
 * serialization encoder. The same class also drives a market specification form and posts results
 * to an Executor. For JSON, encodeValue picks an optional class discriminator and calls serialize,
 * which comes back into enterElement to open a structure. enterElement returns an encoder for the
 * new write mode from a cache shared by every encoder in the tree. writeSeparator runs before each
 * element and sets writingName, which makes writeInt and writeLong quote map keys.
 * writeObjectStart closes the structure with the mode's end character. For the form,
 * renderSpecifications rebuilds one row per specification through addSpecificationView.
 */
package app.forum.tasks;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.json.internal.InternalJsonWriter;
import app.listeners.ClickDispatcher;
import app.listeners.ListItemClickListener;
import app.listeners.MarketItemClickListener;
import app.listeners.SpecificationTextWatcher;
import app.settings.ui.SettingsCallbacks;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.utils.CollectionUtils;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.JsonConfiguration;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;

import descriptors.DescriptorKinds;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.json.JsonClassDiscriminator;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.internal.WriteMode;
import jsonwriter.WriteModes;

import market.checkout2.CheckoutInfo;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationStrategy;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Fields are typed Object and reused by unrelated roles: JSON writing casts writer to Composer and
 * owner to Json, the specification form casts owner to LinearLayout, type to ImageView,
 * config to LayoutInflater, children to FragmentActivity and discriminatorName to CheckoutInfo, and postResult
 * casts writer to Executor. An instance must be built for one role.
 */
public final class JsonEncoder {
    /**
     * All encoders created from one tree share a single Composer, so their output interleaves in
     * call order.
     */
    public Object writer;
    public Object owner;
    public Object type;
    public Object config;
    public Object children;
    /**
     * In JSON mode, true means the next number is a map key and must be written quoted. The form
     * reuses the flag to choose the black or light row layout.
     */
    public boolean writingName;
    /**
     * A pending discriminator name set by encodeValue. enterElement writes it as the first
     * property and clears it, so it is emitted only once.
     */
    public Object discriminatorName;
    /**
     * A pending discriminator value. When it is null, enterElement falls back to the descriptor's
     * serial name.
     */
    public Object discriminatorValue;

    /**
     * Reads the configuration from owner, so owner must be a non-null Json. children is a cache
     * indexed by WriteMode ordinal and shared with nested encoders. Each new encoder stores itself
     * in its mode's slot, which lets enterElement reuse it for later structures of that mode.
     */
    public JsonEncoder(Composer writer, Json owner, WriteMode type, JsonEncoder[] children) {
        this.writer = writer;
        this.owner = owner;
        this.type = type;
        this.children = children;
        this.config = owner.getConfiguration();
        int ordinal = type.ordinal();
        // Register this encoder in the shared per-mode cache
        if (children != null) {
            JsonEncoder existing = children[ordinal];
            if (existing != null || existing != this) {
                children[ordinal] = this;
            }
        }
    }

    /**
     * Leaves every field null or false. Each role must assign the fields it casts before use, and
     * the form methods return early while their guards are null.
     */
    public JsonEncoder() {}

    public void writeRawString(String str) {
        ((Composer) this.writer).printQuoted(str);
    }

    public void renderSpecifications() {
        ImageView addSpecificationButton = (ImageView) this.type;
        LinearLayout specificationsList = (LinearLayout) this.owner;
        // Nothing is rendered until the activity and checkout info are set.
        if ((FragmentActivity) this.children == null || this.discriminatorName == null) {
            return;
        }

        ((CheckoutInfo) this.discriminatorName).getCommodity();
        ArrayList<MarketSpecification> specifications = ((CheckoutInfo) this.discriminatorName).getCommodity().getSpecification();
        // The form always shows at least one row. This placeholder list is local, and the
        // commodity's own list is not replaced here.
        if (CollectionUtils.isArrayListEmpty(specifications)) {
            specifications = new ArrayList<>();
            specifications.add(new MarketSpecification());
        }

        // Clearing first keeps repeated calls from stacking duplicate rows. Each row is then added
        // with its list index.
        specificationsList.removeAllViews();
        for (int i = 0; i < specifications.size(); i++) {
            addSpecificationView(i, specifications.get(i));
        }

        specificationsList.requestLayout();
        addSpecificationButton.setVisibility(View.VISIBLE);
        // Only the add button gets this listener. It is made visible on every successful render.
        addSpecificationButton.setOnClickListener(new ClickDispatcher(0, this));
    }

    /**
     * Inflates one specification row, appends it to the owner layout, and wires editors and
     * listeners that carry the row index. Values missing from the specification fall back to the
     * commodity's values.
     */
    public void addSpecificationView(int index, MarketSpecification specification) {
        if (((LayoutInflater) this.config) == null || specification == null || this.discriminatorName == null) {
            return;
        }

        ((CheckoutInfo) this.discriminatorName).getCommodity();
        MarketCommodity commodity = ((CheckoutInfo) this.discriminatorName).getCommodity();
        LayoutInflater layoutInflater = (LayoutInflater) this.config;
        int layoutRes = writingName ? R.layout.black_market_post_spec_item : R.layout.light_market_post_spec_item;
        // The row is inflated without a parent and then added explicitly to the owner layout.
        View specificationView = layoutInflater.inflate(layoutRes, null, false);
        ((LinearLayout) this.owner).addView(specificationView);

        EditText titleInput = specificationView.findViewById(R.id.spec_title);
        EditText priceInput = specificationView.findViewById(R.id.spec_price);
        EditText quantityInput = specificationView.findViewById(R.id.spec_count);
        EditText limitInput = specificationView.findViewById(R.id.spec_limit);
        ImageView deleteButton = specificationView.findViewById(R.id.spec_icon);
        ImageView imageView = specificationView.findViewById(R.id.spec_image);

        deleteButton.setImageResource(R.drawable.market_exchange_cate_remove);
        // The delete listener is given the specification object itself, while the text watchers
        // and image listener are given the index.
        deleteButton.setOnClickListener(new MarketItemClickListener(0, specification, this));
        
        titleInput.addTextChangedListener(new SpecificationTextWatcher(this, index, titleInput, specification));
        priceInput.addTextChangedListener(new SpecificationTextWatcher(this, index, priceInput, specification));
        quantityInput.addTextChangedListener(new SpecificationTextWatcher(this, index, quantityInput, specification));
        limitInput.addTextChangedListener(new SpecificationTextWatcher(this, index, limitInput, specification));

        MarketQuantity quantity = commodity.getQuantity();
        MarketQuantity specificationQuantity = specification.getQuantity();
        // Quantity comes from the specification, then from the commodity, and finally a new empty
        // MarketQuantity.
        if (specificationQuantity != null) {
            quantity = specificationQuantity;
        }
        if (quantity == null) {
            quantity = new MarketQuantity();
        }

        MarketPrice price = specification.getPrice();
        if (price == null) {
            price = new MarketPrice();
        }
        // A price of zero counts as unset. For example, a specification priced 0 under a commodity
        // priced 500 shows 500.
        if (price.getPrice() == 0 && commodity.getPrice() != null) {
            price = commodity.getPrice();
        }

        String title = specification.getDescription();
        if (TextUtils.isEmpty(title)) {
            title = ((CheckoutInfo) this.discriminatorName).getCommodity().getTitle();
        }

        Mobile01UiTools.setText(titleInput, title, false);
        Mobile01UiTools.setText(priceInput, String.valueOf(price.getPrice()), false);
        Mobile01UiTools.setText(quantityInput, String.valueOf(quantity.getTotal()), false);
        Mobile01UiTools.setText(limitInput, String.valueOf(quantity.getLimit()), false);

        // Copies the commodity's first photo into the specification itself when it has none. This
        // changes the model, not just the view.
        if (TextUtils.isEmpty(specification.getPhoto()) && CollectionUtils.sizeOrZero(commodity.getPhotos()) > 0) {
            specification.setPhoto((String) commodity.getPhotos().get(0));
        }

        FragmentActivity fragment = (FragmentActivity) this.children;
        String photoUrl = specification.getPhoto();
        int placeholderResource = R.drawable.market_image_empty;
        Mobile01UiTools.setImage(fragment, imageView, photoUrl, placeholderResource);
        
        imageView.setOnClickListener(new ListItemClickListener(this, index, 0));
    }


    /**
     * When a map key is pending, 42 is written as "42" because JSON keys are strings. Otherwise it
     * is written bare as 42.
     */
    public void writeInt(int i) {
        if (this.writingName) {
            writeRawString(String.valueOf(i));
        } else {
            ((Composer) this.writer).writer.write(String.valueOf(i));
        }
    }

    public void writeLong(long j) {
        if (this.writingName) {
            writeRawString(String.valueOf(j));
        } else {
            ((Composer) this.writer).writer.write(String.valueOf(j));
        }
    }

    public void writeLongField(SerialDescriptor serialDescriptor, int i, long j) {
        writeSeparator(serialDescriptor, i);
        writeLong(j);
    }

    public void writeNull() {
        Composer cc2 = (Composer) this.writer;
        cc2.writer.write("null");
    }

    public void writeNullableElement(SerialDescriptor serialDescriptor, int i, SerializationStrategy serializer, Object obj) {
        // When obj is null and explicit nulls are off, the element is skipped entirely, including
        // its name and separator.
        if (obj != null || ((JsonConfiguration) this.config).getExplicitNulls()) {
            writeSeparator(serialDescriptor, i);
            // A nullable serializer handles null itself. Otherwise a null value is written as the
            // literal null.
            if (serializer.getDescriptor().isNullable()) {
                encodeValue(serializer, obj);
            } else if (obj == null) {
                writeNull();
            } else {
                encodeValue(serializer, obj);
            }
        }
    }

    public void writeElement(SerialDescriptor serialDescriptor, int i, SerializationStrategy serializer, Object obj) {
        writeSeparator(serialDescriptor, i);
        encodeValue(serializer, obj);
    }

    /**
     * Sets a pending discriminator for polymorphic kinds and then hands control to the serializer.
     * The serializer calls back into enterElement and the write methods.
     */
    public void encodeValue(SerializationStrategy serializer, Object obj) {
        Json json = (Json) this.owner;
        String str = null;
        JsonConfiguration newConfiguration = json.getConfiguration();
        // Only ordinal 1 can produce a discriminator, and only for open or sealed polymorphic
        // kinds. Ordinals 0 and 2 write none. Any other ordinal calls throwUnsupported and returns
        // without serializing.
        switch (newConfiguration.getClassDiscriminatorMode().ordinal()) {
            case 0:
                break;
            case 1:
                SerialKind kind = serializer.getDescriptor().getKind();
                if (Intrinsics.areEqual(kind, DescriptorKinds.OPEN_POLYMORPHIC) || Intrinsics.areEqual(kind, DescriptorKinds.SEALED_POLYMORPHIC)) {
                    SerialDescriptor descriptor = serializer.getDescriptor();
                    Iterator iterator = descriptor.getAnnotations().iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Annotation annotation = (Annotation) iterator.next();
                            // A JsonClassDiscriminator annotation on the descriptor overrides the
                            // configured default name.
                            if (annotation instanceof JsonClassDiscriminator) {
                                str = ((JsonClassDiscriminator) annotation).discriminator();
                                break;
                            }
                        } else {
                            // With no annotation found, the configured discriminator name is used.
                            str = newConfiguration.getClassDiscriminator();
                            break;
                        }
                    }
                    break;
                }
                break;
            case 2:
                break;
            default:
                SettingsCallbacks.throwUnsupported();
                return;
        }
        if (str != null) {
            // The discriminator value is the serial name of the serializer's descriptor.
            String str2 = serializer.getDescriptor().getSerialName();
            this.discriminatorName = str;
            this.discriminatorValue = str2;
        }
        serializer.serialize(this, obj);
    }

    /**
     * Writes what must come before element i, depending on the current write mode.
     */
    public void writeSeparator(SerialDescriptor serialDescriptor, int i) {
        Composer cc2;
        cc2 = (Composer) this.writer;
        switch (((WriteMode) this.type).ordinal()) {
            // Mode 1 writes bare items with a comma before each one except the first, and writes
            // no names.
            case 1:
                if (!cc2.getWritingFirst()) {
                    cc2.print(',');
                }
                cc2.nextItem();
                return;
            // Mode 2 alternates keys and values by index: even indexes are keys and odd indexes
            // are values. For example, in a map of 1 to 2, index 0 marks a key and writes "1", and
            // index 1 writes ": " and then 2.
            case 2:
                if (cc2.getWritingFirst()) {
                    this.writingName = true;
                    cc2.nextItem();
                    return;
                }
                if (i % 2 == 0) {
                    cc2.print(',');
                    cc2.nextItem();
                    this.writingName = true;
                    return;
                } else {
                    cc2.print(':');
                    cc2.space();
                    this.writingName = false;
                    return;
                }
            case 3:
                // Mode 3 marks index 0 as a name and writes ", " before index 1. Other indexes
                // write nothing.
                if (i == 0) {
                    this.writingName = true;
                }
                if (i == 1) {
                    cc2.print(',');
                    cc2.space();
                    this.writingName = false;
                    return;
                }
                return;
            default:
                // Modes 0 and 4 and above write a comma except before the first element. The
                // descriptor is then checked and the quoted element name and ": " are written.
                if (!cc2.getWritingFirst()) {
                    cc2.print(',');
                }
                cc2.nextItem();
                break;
        }
        WriteModes.validateDescriptor(serialDescriptor, (Json) this.owner);
        writeRawString(serialDescriptor.getElementName(i));
        cc2.print(':');
        cc2.space();
    }

    /**
     * Opens a nested structure: writes the new mode's begin character, indents, and emits any
     * pending discriminator as the first property. The result is this encoder when the mode is
     * unchanged, otherwise the cached encoder for that mode or a new one that registers itself.
     */
    public JsonEncoder enterElement(SerialDescriptor descriptor) {
        JsonEncoder[] jsonEncoders = (JsonEncoder[]) this.children;
        Json owner = (Json) this.owner;
        WriteMode newMode = WriteModes.switchMode(descriptor, owner);
        char c = newMode.begin;
        Composer cc2 = (Composer) this.writer;
        cc2.print(c);
        cc2.indent();
        String str = (String) this.discriminatorName;
        if (str != null) {
            String str2 = (String) this.discriminatorValue;
            // Writes "name":"SerialName", with no space after the colon, and clears both fields so
            // nested structures do not repeat it.
            String str3 = str2 == null ? descriptor.getSerialName() : str2;
            cc2.nextItem();
            cc2.printQuoted(str);
            cc2.print(':');
            writeRawString(str3);
            this.discriminatorName = null;
            this.discriminatorValue = null;
        }
        if (((WriteMode) this.type) == newMode) {
            return this;
        }
        JsonEncoder cached;
        if (jsonEncoders == null || (cached = jsonEncoders[newMode.ordinal()]) == null) {
            JsonEncoder[] jsonEncoders2 = jsonEncoders;
            JsonEncoder newEncoder = new JsonEncoder(cc2, owner, newMode, jsonEncoders2);
            return newEncoder;
        }
        return cached;
    }

    /**
     * Moves to a new item and prints the current mode's end character, which closes the structure
     * opened by enterElement.
     */
    public void writeObjectStart(SerialDescriptor serialDescriptor) {
        WriteMode mode = (WriteMode) this.type;
        Composer cc2 = (Composer) this.writer;
        cc2.nextItem();
        cc2.print(mode.end);
    }

    /**
     * writer must be an Executor here and owner a Listener. The result reaches onResult on that
     * executor through a kind 0 DispatchRunnable.
     */
    public void postResult(int i, Serializable result) {
        Executor executor = (Executor) this.writer;
        executor.execute(new DispatchRunnable(this, i, result, 0));
    }

    /**
     * No descriptor is ever skipped.
     */
    public boolean isIgnored(SerialDescriptor descriptor) {
        return false;
    }

    /**
     * Returns null for every FileNotFoundException. The owner Listener is told only when the
     * message mentions "compressed". Other IOExceptions propagate to the caller.
     */
    public FileInputStream openAssetStream(AssetManager assetManager, String fileName) throws IOException {
        try {
            AssetFileDescriptor fd = assetManager.openFd(fileName);
            return fd.createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null && message.contains("compressed")) {
                ((Listener) this.owner).onCompressedFileError();
            }
            return null;
        }
    }

}
