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
import androidx.room.r0_2;

import app.billing.AlertDialogBuilder;
import app.listeners.ClickDispatcher;
import app.listeners.ListItemClickListener;
import app.listeners.MarketItemClickListener;
import app.listeners.SpecificationTextWatcher;
import app.settings.ui.SettingsCallbacks;
import app.util2.AppUtils;
import app.utils.CollectionUtils;

import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.ts0;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;

import descriptors.DescriptorKinds;
import descriptors.ElementDescriptor;

import jsonformat.ClassDiscriminator;
import jsonformat.DiscriminatorMode;
import jsonformat.JsonFormat;

import jsonwriter.WriteMode;
import jsonwriter.WriteModes;

import market.checkout2.CheckoutInfo;

import runtime.Intrinsics;

import serializers.ValueSerializer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Fields are typed Object and reused by unrelated roles: JSON writing casts writer to cc_2 and
 * owner to JsonFormat, the specification form casts owner to LinearLayout, type to ImageView,
 * config to LayoutInflater, children to FragmentActivity and discriminatorName to CheckoutInfo, and postResult
 * casts writer to Executor. An instance must be built for one role.
 */
public final class JsonEncoder {
    public Object writer;
    public Object owner;
    public Object type;
    public Object config;
    public Object children;
    public boolean writingName;
    public Object discriminatorName;
    public Object discriminatorValue;

    public JsonEncoder(cc_2 writer, JsonFormat owner, WriteMode type, JsonEncoder[] children) {
        this.writer = writer;
        this.owner = owner;
        this.type = type;
        this.children = children;
        this.config = owner.configuration;
        int ordinal = type.ordinal();
        // Register this encoder in the shared per-mode cache
        if (children != null) {
            JsonEncoder existing = children[ordinal];
            if (existing != null || existing != this) {
                children[ordinal] = this;
            }
        }
    }

    public JsonEncoder() {}

    public void writeRawString(String str) {
        ((cc_2) this.writer).h(str);
    }

    public void renderSpecifications() {
        ImageView addSpecificationButton = (ImageView) this.type;
        LinearLayout specificationsList = (LinearLayout) this.owner;
        // Needs both the fragment and the checkout info; without either nothing is rebuilt.
        if ((FragmentActivity) this.children == null || this.discriminatorName == null) {
            return;
        }

        ((CheckoutInfo) this.discriminatorName).getCommodity();
        ArrayList<MarketSpecification> specifications = ((CheckoutInfo) this.discriminatorName).getCommodity().getSpecification();
        // An empty list is shown as one blank row; the blank is not stored back on the commodity.
        if (CollectionUtils.isArrayListEmpty(specifications)) {
            specifications = new ArrayList<>();
            specifications.add(new MarketSpecification());
        }

        specificationsList.removeAllViews();
        for (int i = 0; i < specifications.size(); i++) {
            addSpecificationView(i, specifications.get(i));
        }

        specificationsList.requestLayout();
        addSpecificationButton.setVisibility(View.VISIBLE);
        addSpecificationButton.setOnClickListener(new ClickDispatcher(0, this));
    }

    public void addSpecificationView(int index, MarketSpecification specification) {
        if (((LayoutInflater) this.config) == null || specification == null || this.discriminatorName == null) {
            return;
        }

        ((CheckoutInfo) this.discriminatorName).getCommodity();
        MarketCommodity commodity = ((CheckoutInfo) this.discriminatorName).getCommodity();
        LayoutInflater layoutInflater = (LayoutInflater) this.config;
        // writingName here picks the black layout when true and the light one otherwise.
        int layoutRes = writingName ? R.layout.black_market_post_spec_item : R.layout.light_market_post_spec_item;
        View specificationView = layoutInflater.inflate(layoutRes, null, false);
        ((LinearLayout) this.owner).addView(specificationView);

        EditText titleInput = specificationView.findViewById(R.id.spec_title);
        EditText priceInput = specificationView.findViewById(R.id.spec_price);
        EditText quantityInput = specificationView.findViewById(R.id.spec_count);
        EditText limitInput = specificationView.findViewById(R.id.spec_limit);
        ImageView deleteButton = specificationView.findViewById(R.id.spec_icon);
        ImageView imageView = specificationView.findViewById(R.id.spec_image);

        deleteButton.setImageResource(R.drawable.market_exchange_cate_remove);
        deleteButton.setOnClickListener(new MarketItemClickListener(0, specification, this));
        
        titleInput.addTextChangedListener(new SpecificationTextWatcher(this, index, titleInput, specification));
        priceInput.addTextChangedListener(new SpecificationTextWatcher(this, index, priceInput, specification));
        quantityInput.addTextChangedListener(new SpecificationTextWatcher(this, index, quantityInput, specification));
        limitInput.addTextChangedListener(new SpecificationTextWatcher(this, index, limitInput, specification));

        MarketQuantity quantity = commodity.getQuantity();
        MarketQuantity specificationQuantity = specification.getQuantity();
        // Quantity falls back from the specification to the commodity, then to an empty one.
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
        // A zero specification price is replaced by the commodity price when there is one.
        if (price.getPrice() == 0 && commodity.getPrice() != null) {
            price = commodity.getPrice();
        }

        String title = specification.getDescription();
        if (TextUtils.isEmpty(title)) {
            title = ((CheckoutInfo) this.discriminatorName).getCommodity().getTitle();
        }

        AppUtils.setTrimmedText(titleInput, title, false);
        AppUtils.setTrimmedText(priceInput, String.valueOf(price.getPrice()), false);
        AppUtils.setTrimmedText(quantityInput, String.valueOf(quantity.getTotal()), false);
        AppUtils.setTrimmedText(limitInput, String.valueOf(quantity.getLimit()), false);

        // The first commodity photo is written into the specification itself, so the data changes,
        // not just this view.
        if (TextUtils.isEmpty(specification.getPhoto()) && CollectionUtils.sizeOrZero(commodity.getPhotos()) > 0) {
            specification.setPhoto((String) commodity.getPhotos().get(0));
        }

        FragmentActivity fragment = (FragmentActivity) this.children;
        String photoUrl = specification.getPhoto();
        int placeholderResource = R.drawable.market_image_empty;
        AppUtils.loadImageInto(fragment, imageView, photoUrl, placeholderResource);
        
        imageView.setOnClickListener(new ListItemClickListener(this, index, 0));
    }


    public void writeInt(int i) {
        // While a map key is written, the number goes through writeRawString like element names;
        // otherwise it is printed bare.
        if (this.writingName) {
            writeRawString(String.valueOf(i));
        } else {
            ((AlertDialogBuilder) ((cc_2) this.writer).c).print(String.valueOf(i));
        }
    }

    public void writeLong(long j) {
        if (this.writingName) {
            writeRawString(String.valueOf(j));
        } else {
            ((AlertDialogBuilder) ((cc_2) this.writer).c).print(String.valueOf(j));
        }
    }

    public void writeLongField(ElementDescriptor serialDescriptor, int i, long j) {
        writeSeparator(serialDescriptor, i);
        writeLong(j);
    }

    public void writeNull() {
        cc_2 cc2 = (cc_2) this.writer;
        ((AlertDialogBuilder) cc2.c).print("null");
    }

    public void writeNullableElement(ElementDescriptor serialDescriptor, int i, ValueSerializer serializer, Object obj) {
        // A null is skipped entirely, name included, unless configuration flag b is set.
        if (obj != null || ((ts0) this.config).b) {
            writeSeparator(serialDescriptor, i);
            // A nullable serializer handles null itself; otherwise a literal null is written here.
            if (serializer.getDescriptor().isNullable()) {
                encodeValue(serializer, obj);
            } else if (obj == null) {
                writeNull();
            } else {
                encodeValue(serializer, obj);
            }
        }
    }

    public void writeElement(ElementDescriptor serialDescriptor, int i, ValueSerializer serializer, Object obj) {
        writeSeparator(serialDescriptor, i);
        encodeValue(serializer, obj);
    }

    public void encodeValue(ValueSerializer serializer, Object obj) {
        JsonFormat json = (JsonFormat) this.owner;
        String str = null;
        ts0 newConfiguration = json.configuration;
        switch (((DiscriminatorMode) newConfiguration.f).ordinal()) {
            case 0:
                break;
            // Only ordinal 1 adds a class discriminator, and only for open or sealed polymorphic
            // kinds.
            case 1:
                r0_2 kind = serializer.getDescriptor().getKind();
                if (Intrinsics.areEqual(kind, DescriptorKinds.OPEN_POLYMORPHIC) || Intrinsics.areEqual(kind, DescriptorKinds.SEALED_POLYMORPHIC)) {
                    ElementDescriptor descriptor = serializer.getDescriptor();
                    Iterator iterator = descriptor.getAnnotations().iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Annotation annotation = (Annotation) iterator.next();
                            // A ClassDiscriminator annotation on the descriptor overrides the
                            // configured default name.
                            if (annotation instanceof ClassDiscriminator) {
                                str = ((ClassDiscriminator) annotation).discriminator();
                                break;
                            }
                        } else {
                            str = (String) newConfiguration.e;
                            break;
                        }
                    }
                    break;
                }
                break;
            case 2:
                break;
            default:
                // Any other mode ends here without serializing the value.
                SettingsCallbacks.throwUnsupported();
                return;
        }
        // The pair is consumed by the next enterElement, which writes it as the first property.
        if (str != null) {
            String str2 = serializer.getDescriptor().getName();
            this.discriminatorName = str;
            this.discriminatorValue = str2;
        }
        serializer.serialize(this, obj);
    }

    public void writeSeparator(ElementDescriptor serialDescriptor, int i) {
        cc_2 cc2;
        cc2 = (cc_2) this.writer;
        // Ordinal 1 writes commas only, never element names.
        switch (((WriteMode) this.type).ordinal()) {
            case 1:
                if (!cc2.b) {
                    cc2.g(',');
                }
                cc2.e();
                return;
            case 2:
                if (cc2.b) {
                    this.writingName = true;
                    cc2.e();
                    return;
                }
                // Even indices are keys and odd ones values: index 2 gets a comma and name mode,
                // index 3 a colon.
                if (i % 2 == 0) {
                    cc2.g(',');
                    cc2.e();
                    this.writingName = true;
                    return;
                } else {
                    cc2.g(':');
                    cc2.j();
                    this.writingName = false;
                    return;
                }
            case 3:
                // Ordinal 3 handles just two slots: 0 turns name mode on, 1 writes a comma and
                // turns it off; later indices write nothing.
                if (i == 0) {
                    this.writingName = true;
                }
                if (i == 1) {
                    cc2.g(',');
                    cc2.j();
                    this.writingName = false;
                    return;
                }
                return;
            default:
                if (!cc2.b) {
                    cc2.g(',');
                }
                cc2.e();
                break;
        }
        // Only the default mode reaches here, the one path that writes element names.
        WriteModes.validateDescriptor(serialDescriptor, (JsonFormat) this.owner);
        writeRawString(serialDescriptor.getElementName(i));
        cc2.g(':');
        cc2.j();
    }

    public JsonEncoder enterElement(ElementDescriptor descriptor) {
        JsonEncoder[] jsonEncoders = (JsonEncoder[]) this.children;
        JsonFormat owner = (JsonFormat) this.owner;
        WriteMode newMode = WriteModes.switchMode(descriptor, owner);
        char c = newMode.begin;
        cc_2 cc2 = (cc_2) this.writer;
        cc2.g(c);
        cc2.b = true;
        // A pending discriminator becomes the first property and is cleared so it applies once;
        // without a stored value the descriptor name is used.
        String str = (String) this.discriminatorName;
        if (str != null) {
            String str2 = (String) this.discriminatorValue;
            String str3 = str2 == null ? descriptor.getName() : str2;
            cc2.e();
            cc2.h(str);
            cc2.g(':');
            writeRawString(str3);
            this.discriminatorName = null;
            this.discriminatorValue = null;
        }
        // The same mode reuses this encoder; otherwise a cached one for the mode is used, or a new
        // one that registers itself.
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

    public void writeObjectStart(ElementDescriptor serialDescriptor) {
        WriteMode mode = (WriteMode) this.type;
        cc_2 cc2 = (cc_2) this.writer;
        cc2.b = false;
        // Writes the current mode's closing character.
        cc2.g(mode.end);
    }

    public void postResult(int i, Serializable result) {
        Executor executor = (Executor) this.writer;
        // Delivered on the executor through DispatchRunnable kind 0 to owner as a Listener.
        executor.execute(new DispatchRunnable(this, i, result, 0));
    }

    public boolean isIgnored(ElementDescriptor descriptor) {
        return false;
    }

    public FileInputStream openAssetStream(AssetManager assetManager, String fileName) throws IOException {
        try {
            AssetFileDescriptor fd = assetManager.openFd(fileName);
            return fd.createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // openFd cannot open compressed assets; that case is reported, and every missing-file
            // case returns null. Other IOExceptions propagate.
            if (message != null && message.contains("compressed")) {
                ((Listener) this.owner).onCompressedFileError();
            }
            return null;
        }
    }

}
