/*
 * Implements one Function1 whose invoke branches on the kind fixed at construction, so each kind
 * value selects a separate single-argument conversion. Kinds 0 and 4 through 11 rebuild objects
 * from saved lists or boxed numbers, passing saved elements through converter fields of c0_2 or
 * d0_2 and forcing required parts non-null with getClass. Kinds 12 to 14 build image views from a
 * Context, and 15 to 24 are small mappers and predicates. Kind 25 and the branches after it turn
 * an e1_2 editing state into a DeleteSurroundingTextCommand or null. The only state an instance
 * holds is the immutable kind.
 */
package j3;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.NotificationItem;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.CircleImageView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import z0.e1_2;

// Several single-argument functions merged into one class, selected by kind.
public final class ActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch of invoke; 0 to 28 have their own cases, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Casts obj to the type the current kind expects, so an argument of the wrong type throws
     * ClassCastException, and a null argument throws NullPointerException in branches that
     * dereference it.
     */
    @Override
    public final Object invoke(Object obj) {
        // Shared Unit result returned by the kinds that produce no other value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read only in kind 18, where it is the result when the string passes both checks there.
        boolean z = true;
        switch (this.kind) {
            case 0: {
                // Restores a range saved as [type, item, start, end, tag].
                obj.getClass();
                // The getClass call before this cast forces a NullPointerException for a null obj.
                List savedList = (List) obj;
                Object typeObj = savedList.get(0);
                // A null element passes this conditional cast and then fails at the getClass that
                // follows, so type, start, end and tag are all required.
                i_2 type = typeObj != null ? (i_2) typeObj : null;
                type.getClass();
                Object startObj = savedList.get(2);
                Integer start = startObj != null ? (Integer) startObj : null;
                start.getClass();
                int startIndex = start.intValue();
                Object endObj = savedList.get(3);
                Integer end = endObj != null ? (Integer) endObj : null;
                end.getClass();
                int endIndex = end.intValue();
                Object tagObj = savedList.get(4);
                String tag = tagObj != null ? (String) tagObj : null;
                tag.getClass();
                e_2 range;
                // The ordinal of the saved type decides how element 1 is rebuilt. Ordinals 0 to 5
                // use a converter from c0_2, and ordinal 6 stores plain text. All seven branches
                // wrap the result in e_2 with the same start, end and tag.
                switch (type.ordinal()) {
                    case 0: {
                        Object itemObj = savedList.get(1);
                        // Each ordinal pairs a c0_2 field with a cast to one item type, for
                        // example ordinal 2 with c0_2.c and o0_2, so the field and the cast must
                        // be changed together.
                        vi.b_2 converter = c0_2.g;
                        s_2 item;
                        // A saved FALSE or null element is read as absent, and any other value
                        // goes through the converter's c function. The getClass call below then
                        // rejects an absent item, so the item is required in every branch.
                        if (sz.k.b(itemObj, Boolean.FALSE) || itemObj == null) {
                            item = null;
                        } else {
                            item = (s_2) converter.c.invoke(itemObj);
                        }
                        item.getClass();
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 1: {
                        Object itemObj = savedList.get(1);
                        vi.b_2 converter = c0_2.h;
                        e0_2 item;
                        if (sz.k.b(itemObj, Boolean.FALSE) || itemObj == null) {
                            item = null;
                        } else {
                            item = (e0_2) converter.c.invoke(itemObj);
                        }
                        item.getClass();
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 2: {
                        Object itemObj = savedList.get(1);
                        vi.b_2 converter = c0_2.c;
                        o0_2 item;
                        if (sz.k.b(itemObj, Boolean.FALSE) || itemObj == null) {
                            item = null;
                        } else {
                            item = (o0_2) converter.c.invoke(itemObj);
                        }
                        item.getClass();
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 3: {
                        Object itemObj = savedList.get(1);
                        vi.b_2 converter = c0_2.d;
                        n0_2 item;
                        if (sz.k.b(itemObj, Boolean.FALSE) || itemObj == null) {
                            item = null;
                        } else {
                            item = (n0_2) converter.c.invoke(itemObj);
                        }
                        item.getClass();
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 4: {
                        Object itemObj = savedList.get(1);
                        vi.b_2 converter = c0_2.e;
                        l_2 item;
                        if (sz.k.b(itemObj, Boolean.FALSE) || itemObj == null) {
                            item = null;
                        } else {
                            item = (l_2) converter.c.invoke(itemObj);
                        }
                        item.getClass();
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 5: {
                        Object itemObj = savedList.get(1);
                        vi.b_2 converter = c0_2.f;
                        k item;
                        if (sz.k.b(itemObj, Boolean.FALSE) || itemObj == null) {
                            item = null;
                        } else {
                            item = (k) converter.c.invoke(itemObj);
                        }
                        item.getClass();
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    case 6: {
                        Object itemObj = savedList.get(1);
                        String itemText = itemObj != null ? (String) itemObj : null;
                        itemText.getClass();
                        // Ordinal 6 needs no converter, because the saved string itself is wrapped
                        // in g0_2.
                        g0_2 item = new g0_2(itemText);
                        range = new e_2(startIndex, endIndex, item, tag);
                        break;
                    }
                    default:
                        // Any other ordinal calls hp.b_2.b() and leaves range null, so null is
                        // what is returned if that call comes back normally.
                        hp.b_2.b();
                        range = null;
                        break;
                }
                return range;
            }
            case 1: {
                obj.getClass();
                // Kinds 1, 7, 8 and 10 each unbox a saved Integer into a wrapper holding one int;
                // a value that is not an Integer throws ClassCastException.
                Integer value = (Integer) obj;
                return new u3.g_2(value.intValue());
            }
            case 2: {
                // Kinds 2 and 3 wrap a saved string, and a null element reaches requireNonNull and
                // throws.
                String text = obj != null ? (String) obj : null;
                return new o0_2(Objects.requireNonNull(text));
            }
            case 3: {
                String text = obj != null ? (String) obj : null;
                return new n0_2(Objects.requireNonNull(text));
            }
            case 4: {
                obj.getClass();
                List savedList = (List) obj;
                // Rebuilds an s_2 by reading indexes 0 to 8 of the saved list in order, so a list
                // shorter than nine elements throws IndexOutOfBoundsException.
                Object first = savedList.get(0);
                b0_2 firstConverter = c0_2.q;
                Boolean falseValue = Boolean.FALSE;
                sz.k.b(first, falseValue);
                u3.k firstValue;
                // Elements 0, 1, 2 and 7 go through the converter's b function and are required: a
                // null element leaves the value null, and the getClass call after it throws.
                if (first != null) {
                    firstValue = firstConverter.b.invoke(first);
                } else {
                    firstValue = null;
                }
                firstValue.getClass();
                // Only the unwrapped int goes on to the constructor; the wrapper object is dropped
                // once its a field has been read.
                int firstInt = firstValue.a;
                Object second = savedList.get(1);
                b0_2 secondConverter = c0_2.r;
                sz.k.b(second, falseValue);
                u3.m_2 secondValue;
                if (second != null) {
                    secondValue = (u3.m_2) secondConverter.b.invoke(second);
                } else {
                    secondValue = null;
                }
                secondValue.getClass();
                int secondInt = secondValue.a;
                Object third = savedList.get(2);
                v3.p_2[] thirdDefaults = v3.o_2.b;
                b0_2 thirdConverter = c0_2.v;
                sz.k.b(third, falseValue);
                v3.o_2 thirdValue;
                if (third != null) {
                    thirdValue = (v3.o_2) thirdConverter.b.invoke(third);
                } else {
                    thirdValue = null;
                }
                thirdValue.getClass();
                long thirdLong = thirdValue.a;
                Object fourth = savedList.get(3);
                u3.q_2 fourthDefaults = u3.q_2.c;
                vi.b_2 fourthConverter = c0_2.l;
                // Elements 3, 4, 5 and 8 are optional: FALSE or null gives null, which is passed
                // to s_2 as it is.
                u3.q_2 fourthValue = sz.k.b(fourth, falseValue) || fourth == null
                        ? null : (u3.q_2) fourthConverter.c.invoke(fourth);
                Object fifth = savedList.get(4);
                boolean fifthIsFalse = sz.k.b(fifth, falseValue);
                vi.b_2 fifthConverter = d0_2.a;
                u_2 fifthValue = fifthIsFalse || fifth == null
                        ? null : (u_2) fifthConverter.c.invoke(fifth);
                Object sixth = savedList.get(5);
                u3.i_2 sixthDefaults = u3.i_2.d;
                vi.b_2 sixthConverter = c0_2.A;
                u3.i_2 sixthValue = sz.k.b(sixth, falseValue) || sixth == null
                        ? null : (u3.i_2) sixthConverter.c.invoke(sixth);
                Object seventh = savedList.get(6);
                boolean seventhIsFalse = sz.k.b(seventh, falseValue);
                vi.b_2 seventhConverter = d0_2.c;
                u3.e_2 seventhValue;
                // Element 6 uses the c converter like the optional ones but is still required,
                // because its int is read only after the getClass check.
                if (seventhIsFalse || seventh == null) {
                    seventhValue = null;
                } else {
                    seventhValue = (u3.e_2) seventhConverter.c.invoke(seventh);
                }
                seventhValue.getClass();
                int seventhInt = seventhValue.a;
                Object eighth = savedList.get(7);
                b0_2 eighthConverter = c0_2.s;
                sz.k.b(eighth, falseValue);
                u3.d_2 eighthValue;
                if (eighth != null) {
                    eighthValue = (u3.d_2) eighthConverter.b.invoke(eighth);
                } else {
                    eighthValue = null;
                }
                eighthValue.getClass();
                int eighthInt = eighthValue.a;
                Object ninth = savedList.get(8);
                boolean ninthIsFalse = sz.k.b(ninth, falseValue);
                vi.b_2 ninthConverter = d0_2.d;
                u3.s_2 ninthValue;
                if (ninthIsFalse || ninth == null) {
                    ninthValue = null;
                } else {
                    ninthValue = (u3.s_2) ninthConverter.c.invoke(ninth);
                }
                // The arguments follow list order, mixing ints, a long and optional objects, so
                // the saved layout and this constructor must keep the same positions.
                return new s_2(firstInt, secondInt, thirdLong, fourthValue, fifthValue, sixthValue,
                        seventhInt, eighthInt, ninthValue);
            }
            case 5: {
                obj.getClass();
                List savedList = (List) obj;
                // Rebuilds an e0_2 from a list of at least fourteen elements. Index 5 is never
                // read, and null is passed in its place.
                Object first = savedList.get(0);
                int firstDefaults = g2.u_2.j;
                Boolean falseValue = Boolean.FALSE;
                sz.k.b(first, falseValue);
                g2.u_2 firstValue;
                if (first != null) {
                    // A saved false stands for the special value; otherwise an int is stored.
                    if (first.equals(falseValue)) {
                        long special = g2.u_2.i;
                        firstValue = new g2.u_2(special);
                    } else {
                        // The saved Integer is turned into a long by g2.b0_2.c before wrapping; a
                        // value that is not an Integer throws ClassCastException.
                        long converted = g2.b0_2.c((Integer) first);
                        firstValue = new g2.u_2(converted);
                    }
                } else {
                    firstValue = null;
                }
                firstValue.getClass();
                long firstLong = firstValue.a;
                Object second = savedList.get(1);
                v3.p_2[] secondDefaults = v3.o_2.b;
                // One converter function is taken once and used for both elements 1 and 7, and
                // both are required through getClass.
                kotlin.jvm.functions.Function1 unitConverter = c0_2.v.b;
                sz.k.b(second, falseValue);
                v3.o_2 secondValue;
                if (second != null) {
                    secondValue = (v3.o_2) unitConverter.invoke(second);
                } else {
                    secondValue = null;
                }
                secondValue.getClass();
                long secondLong = secondValue.a;
                Object third = savedList.get(2);
                n3.k thirdDefaults = n3.k.b;
                vi.b_2 thirdConverter = c0_2.m;
                // Elements 2, 3, 4, 8, 9, 10, 12 and 13 are optional, in the same FALSE-or-null
                // way.
                n3.k thirdValue = sz.k.b(third, falseValue) || third == null
                        ? null : (n3.k) thirdConverter.c.invoke(third);
                Object fourth = savedList.get(3);
                vi.b_2 fourthConverter = c0_2.t;
                n3.i_2 fourthValue = sz.k.b(fourth, falseValue) || fourth == null
                        ? null : (n3.i_2) fourthConverter.c.invoke(fourth);
                Object fifth = savedList.get(4);
                vi.b_2 fifthConverter = c0_2.u;
                n3.j_2 fifthValue = sz.k.b(fifth, falseValue) || fifth == null
                        ? null : (n3.j_2) fifthConverter.c.invoke(fifth);
                Object seventh = savedList.get(6);
                // Element 6 is a plain string that may be null, and it is passed on without a
                // converter.
                String seventhText = seventh != null ? (String) seventh : null;
                Object eighth = savedList.get(7);
                sz.k.b(eighth, falseValue);
                v3.o_2 eighthValue;
                if (eighth != null) {
                    eighthValue = (v3.o_2) unitConverter.invoke(eighth);
                } else {
                    eighthValue = null;
                }
                eighthValue.getClass();
                long eighthLong = eighthValue.a;
                Object ninth = savedList.get(8);
                vi.b_2 ninthConverter = c0_2.n;
                u3.a_2 ninthValue = sz.k.b(ninth, falseValue) || ninth == null
                        ? null : (u3.a_2) ninthConverter.c.invoke(ninth);
                Object tenth = savedList.get(9);
                vi.b_2 tenthConverter = c0_2.k;
                u3.p_2 tenthValue = sz.k.b(tenth, falseValue) || tenth == null
                        ? null : (u3.p_2) tenthConverter.c.invoke(tenth);
                Object eleventh = savedList.get(10);
                q3.b_2 eleventhDefaults = q3.b_2.c;
                vi.b_2 eleventhConverter = c0_2.y;
                q3.b_2 eleventhValue = sz.k.b(eleventh, falseValue) || eleventh == null
                        ? null : (q3.b_2) eleventhConverter.c.invoke(eleventh);
                Object twelfth = savedList.get(11);
                sz.k.b(twelfth, falseValue);
                g2.u_2 twelfthValue;
                if (twelfth != null) {
                    // Element 11 uses the same encoding as element 0 and is likewise required.
                    if (twelfth.equals(falseValue)) {
                        long special = g2.u_2.i;
                        twelfthValue = new g2.u_2(special);
                    } else {
                        long converted = g2.b0_2.c((Integer) twelfth);
                        twelfthValue = new g2.u_2(converted);
                    }
                } else {
                    twelfthValue = null;
                }
                twelfthValue.getClass();
                long twelfthLong = twelfthValue.a;
                Object thirteenth = savedList.get(12);
                vi.b_2 thirteenthConverter = c0_2.j;
                u3.l_2 thirteenthValue = sz.k.b(thirteenth, falseValue) || thirteenth == null
                        ? null : (u3.l_2) thirteenthConverter.c.invoke(thirteenth);
                Object fourteenth = savedList.get(13);
                g2.n0_2 fourteenthDefaults = g2.n0_2.d;
                vi.b_2 fourteenthConverter = c0_2.o;
                g2.n0_2 fourteenthValue = sz.k.b(fourteenth, falseValue) || fourteenth == null
                        ? null : (g2.n0_2) fourteenthConverter.c.invoke(fourteenth);
                // The null in sixth position corresponds to the unread element 5, and 49184 is a
                // fixed int passed after the fourteen values.
                return new e0_2(firstLong, secondLong, thirdValue, fourthValue, fifthValue, null, seventhText,
                        eighthLong, ninthValue, tenthValue, eleventhValue, twelfthLong, thirteenthValue,
                        fourteenthValue, 49184);
            }
            case 6: {
                obj.getClass();
                List savedList = (List) obj;
                // Rebuilds a u_2 from [flag, item]. The flag must be a non-null Boolean and the
                // item must convert through d0_2.b, or getClass throws.
                Object flagObj = savedList.get(0);
                Boolean flag = flagObj != null ? (Boolean) flagObj : null;
                flag.getClass();
                boolean flagValue = flag.booleanValue();
                Object itemObj = savedList.get(1);
                boolean itemIsFalse = sz.k.b(itemObj, Boolean.FALSE);
                vi.b_2 converter = d0_2.b;
                j_2 item;
                if (itemIsFalse || itemObj == null) {
                    item = null;
                } else {
                    item = (j_2) converter.c.invoke(itemObj);
                }
                item.getClass();
                int itemInt = item.a;
                // The constructor takes the int first, the reverse of the saved order.
                return new u_2(itemInt, flagValue);
            }
            case 7: {
                obj.getClass();
                Integer value = (Integer) obj;
                return new j_2(value.intValue());
            }
            case 8: {
                obj.getClass();
                Integer value = (Integer) obj;
                return new u3.e_2(value.intValue());
            }
            case 9: {
                obj.getClass();
                List savedList = (List) obj;
                // Rebuilds a u3.s_2 from [item, flag]. Here the item's int comes first in both the
                // list and the constructor, and both parts are required.
                Object itemObj = savedList.get(0);
                boolean itemIsFalse = sz.k.b(itemObj, Boolean.FALSE);
                vi.b_2 converter = d0_2.e;
                u3.r_2 item;
                if (itemIsFalse || itemObj == null) {
                    item = null;
                } else {
                    item = (u3.r_2) converter.c.invoke(itemObj);
                }
                item.getClass();
                int itemInt = item.a;
                Object flagObj = savedList.get(1);
                Boolean flag = flagObj != null ? (Boolean) flagObj : null;
                flag.getClass();
                boolean flagValue = flag.booleanValue();
                return new u3.s_2(itemInt, flagValue);
            }
            case 10: {
                obj.getClass();
                Integer value = (Integer) obj;
                return new u3.r_2(value.intValue());
            }
            case 11: {
                // Unlike most list kinds, obj is not checked first, so a null obj throws at the
                // first get. Index 0 must be an Integer and index 1 a Float, and the whole list is
                // also passed, together with 4, to cl.a_2 for the third PagerState argument.
                List savedList = (List) obj;
                Object stateDefaults = androidx.compose.foundation.pager.PagerState.G;
                Object indexObj = savedList.get(0);
                indexObj.getClass();
                int index = (Integer) indexObj;
                Object fractionObj = savedList.get(1);
                fractionObj.getClass();
                float fraction = (Float) fractionObj;
                cl.a_2 countFunction = new cl.a_2(4, savedList);
                return new androidx.compose.foundation.pager.PagerState(fraction, index, countFunction);
            }
            case 12: {
                // Kinds 12 and 14 each create a plain ImageView from the Context, showing a fixed
                // drawable and with no layout params set.
                Context aCntx = (Context) obj;
                aCntx.getClass();
                ImageView imageView_2 = new ImageView(aCntx);
                imageView_2.setImageResource(R.drawable.slidemenu_v2_avatar_green);
                return imageView_2;
            }
            case 13: {
                Context aCntx2 = (Context) obj;
                aCntx2.getClass();
                CircleImageView circleImageView0 = new CircleImageView(aCntx2);
                // The side length is 62 times the app font scale, truncated to int; with a scale
                // of 1.3, 62 * 1.3 = 80.6 gives 80 pixels.
                int cVal4 = (int) (62 * AppConfig.getFontScale(aCntx2));
                int dVal = (int) (62 * AppConfig.getFontScale(aCntx2));
                // Width and height get the same value, so the view is square, and unlike kinds 12
                // and 14 no image is set.
                circleImageView0.setLayoutParams(new ViewGroup.LayoutParams(cVal4, dVal));
                return circleImageView0;
            }
            case 14: {
                Context aCntx3 = (Context) obj;
                aCntx3.getClass();
                ImageView imageView0 = new ImageView(aCntx3);
                imageView0.setImageResource(R.drawable.profile_vip);
                return imageView0;
            }
            case 15: {
                NotificationItem obj2 = (NotificationItem) obj;
                obj2.getClass();
                // Returns the array from getIds; a null item or a null array throws at getClass.
                String[] strArr0 = obj2.getIds();
                strArr0.getClass();
                return strArr0;
            }
            case 16: {
                g3.a0_2 receiver = (g3.a0_2) obj;
                zz.d_2[] propertyArray = g3.y_2.a;
                // Passes g3.w_2.e and Unit to the receiver's a method, then returns Unit.
                receiver.a(g3.w_2.e, unit);
                return unit;
            }
            case 17: {
                h5.b_2 blObj1 = (h5.b_2) obj;
                blObj1.getClass();
                // Logs the exception as a warning under the FirebaseSessions tag and returns
                // ph.h_2.b.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", blObj1);
                return ph.h_2.b;
            }
            case 18: {
                String str = (String) obj;
                str.getClass();
                // Returns false when b00.i_2.z0 is true for the string or the string equals
                // ForumHub ignoring case, and true otherwise; for "forumhub" the result is false.
                return b00.i_2.z0(str) || str.equalsIgnoreCase("ForumHub") ? false : z;
            }
            case 19: {
                // Formats a byte as two lowercase hex digits.
                Byte b = (Byte) obj;
                b.getClass();
                // Masking with 0xff maps a negative byte into 0..255 before formatting: byte -1
                // becomes 255 and prints as ff instead of a sign-extended value, and 10 prints as
                // 0a.
                String str2 = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 0xff)}, 1));
                return str2;
            }
            case 20: {
                File file = (File) obj;
                file.getClass();
                // Gives true only for an existing regular file; directories and missing paths give
                // false.
                return Boolean.valueOf(file.isFile());
            }
            case 21: {
                String str3 = (String) obj;
                // Returns TRUE whatever string is passed, null included.
                return Boolean.TRUE;
            }
            case 22: {
                j0_2 state = (j0_2) obj;
                int fieldDefaults = o0.f_2.a;
                // Returns Unit for any j0_2 argument.
                return unit;
            }
            case 23: {
                Long value = (Long) obj;
                // Returns the same Long; the longValue call makes a null argument throw
                // NullPointerException.
                value.longValue();
                return value;
            }
            case 24: {
                androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) obj;
                // Returns Unit for any TextFieldValue argument.
                return unit;
            }
            case 25: {
                // Distance from the position back to the preceding code point.
                e1_2 state = (e1_2) obj;
                String text = state.g.b;
                long packedRange = state.f;
                int rangeDefaults = l0_2.c;
                // The low 32 bits of state.f hold the position used here; for a packed value of
                // 0x0000000300000007 the position is 7.
                int position = (int) (packedRange & 0xffffffffL);
                int previousOffset;
                if (position > 0) {
                    // When o0.g0_2.s() supplies a finder, its b result at position - 1 is used.
                    // Without a finder, or when b returns a negative value, the previous code
                    // point is found with Character.offsetByCodePoints.
                    q5.g_2 finder = o0.g0_2.s();
                    if (finder == null) {
                        if (position > 0) {
                            // Stepping back one code point covers both chars of a surrogate pair,
                            // so the distance can be 2 rather than 1.
                            previousOffset = Character.offsetByCodePoints(text, position, -1);
                        } else {
                            previousOffset = -1;
                        }
                    } else {
                        previousOffset = finder.b(text, position - 1);
                        if (previousOffset < 0) {
                            if (position > 0) {
                                previousOffset = Character.offsetByCodePoints(text, position, -1);
                            } else {
                                previousOffset = -1;
                            }
                        }
                    }
                } else {
                    previousOffset = -1;
                }
                androidx.compose.ui.text.input.DeleteSurroundingTextCommand result;
                // A value of -1 means nothing lies before the position, and null is returned
                // instead of a command.
                if (previousOffset == -1) {
                    result = null;
                } else {
                    int distance = (state.f & 0xffffffffL) - previousOffset;
                    // Deletes the distance before the position and nothing after it; position 7
                    // with previous offset 5 deletes 2 chars.
                    result = new androidx.compose.ui.text.input.DeleteSurroundingTextCommand(distance, 0);
                }
                return result;
            }
            case 26: {
                e1_2 state = (e1_2) obj;
                String text = state.g.b;
                long packedRange = state.f;
                int rangeDefaults = l0_2.c;
                // o0.g0_2.o gives the offset reached from the position, and a result of -1 yields
                // null instead of a command.
                int nextOffset = o0.g0_2.o((int) (packedRange & 0xffffffffL), text);
                androidx.compose.ui.text.input.DeleteSurroundingTextCommand result;
                if (nextOffset != -1) {
                    int distance = nextOffset - (state.f & 0xffffffffL);
                    // Deletes only after the position; position 7 with next offset 9 removes 2
                    // chars forward.
                    result = new androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, distance);
                } else {
                    result = null;
                }
                return result;
            }
            case 27: {
                e1_2 state = (e1_2) obj;
                // The target offset comes from state.e(), and null means no command. Otherwise the
                // span from the target up to the position is deleted backward; position 10 with
                // target 4 deletes 6.
                Number target = state.e();
                androidx.compose.ui.text.input.DeleteSurroundingTextCommand result;
                if (target != null) {
                    int targetOffset = target.intValue();
                    long packedRange = state.f;
                    int rangeDefaults = l0_2.c;
                    result = new androidx.compose.ui.text.input.DeleteSurroundingTextCommand((int) (packedRange & 0xffffffffL) - targetOffset, 0);
                } else {
                    result = null;
                }
                return result;
            }
            case 28: {
                e1_2 state = (e1_2) obj;
                // Works like kind 27 but forward, using state.d(): target 15 with position 10
                // deletes 5 chars after the position.
                Number target = state.d();
                androidx.compose.ui.text.input.DeleteSurroundingTextCommand result;
                if (target != null) {
                    int targetOffset = target.intValue();
                    long packedRange = state.f;
                    int rangeDefaults = l0_2.c;
                    result = new androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, targetOffset - (int) (packedRange & 0xffffffffL));
                } else {
                    result = null;
                }
                return result;
            }
            default: {
                e1_2 state = (e1_2) obj;
                // Mirrors kind 27 but takes its backward target from state.c(); position 8 with
                // target 3 deletes 5 chars before the position.
                Number target = state.c();
                androidx.compose.ui.text.input.DeleteSurroundingTextCommand result;
                if (target != null) {
                    int targetOffset = target.intValue();
                    long packedRange = state.f;
                    int rangeDefaults = l0_2.c;
                    result = new androidx.compose.ui.text.input.DeleteSurroundingTextCommand((int) (packedRange & 0xffffffffL) - targetOffset, 0);
                } else {
                    result = null;
                }
                return result;
            }
        }
    }
}
