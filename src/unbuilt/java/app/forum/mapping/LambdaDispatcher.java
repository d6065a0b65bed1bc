/*
 * Routes each invoke call by id to one of many unrelated two-argument behaviours. Ids 0 to 10 and
 * 12 turn a Compose text or pager object into saveable data: either a single field, or an Object
 * array built slot by slot with Savers.provide and a per-field saver, then handed to f_2.b or
 * f_2.Q. Ids 11, 19, 20, 21, 26, 27 and 28 build string keys from an Integer index and a list
 * item, while 18 and 22 return one field of the item. The rest, default included, are composable
 * bodies that test the Composer flags and then either emit Text or Icon, emit nothing, or skip the
 * group.
 */
package app.forum.mapping;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.UserActivity;

import app.background2.IconComposable;
import app.background2.TextComposable;

import vectors.PriceFormatter;

// Each id selects one of the two-argument lambdas merged into this class.
public final class LambdaDispatcher implements kotlin.jvm.functions.Function2 {
/**
 * Set once in the constructor. Every value not matched by a case, such as a negative id or
 * anything above 28, reaches the default hint-text branch.
 */
public final int id;
public LambdaDispatcher(int id) {
this.id = id;
}

@Override
public final Object invoke(Object first, Object second) {
// Shared result for the key-building branches that choose by item subtype (11, 19, 27, 28). Each
// of those branches writes it and then returns it.
String str = null;
// Returned by every composable branch, because those branches produce UI rather than a value.
kotlin.Unit unit = kotlin.Unit.INSTANCE;
// Never reassigned from false. It acts as the fallback of the change test, so changed is false
// exactly when the low two flag bits equal 2.
boolean defaultFlag = false;
switch (this.id) {
            case 0: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                // A BaselineShift is saved as nothing but its float multiplier.
                return ((androidx.compose.ui.text.style.BaselineShift) second).getMultiplier();
            }
            case 1: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                // A UrlAnnotation is saved as its URL string alone.
                return ((androidx.compose.ui.text.UrlAnnotation) second).getUrl();
            }
            case 2: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                ParagraphStyle style = (ParagraphStyle) second;
                
                // The slot order is the saved layout: each index always holds the same
                // ParagraphStyle field, so reordering these lines changes what sits at each
                // position.
                Object[] values = new Object[9];
                // Fields held as raw values (textAlign, textDirection, lineHeight, lineBreak,
                // hyphens) are rewrapped in their wrapper types before being passed with their
                // saver. Object fields such as textIndent and lineHeightStyle are passed directly.
                values[0] = Savers.provide(new textstyle.TextAlign(style.textAlign), Savers.textAlignSaver, scope);
                values[1] = Savers.provide(new textstyle.TextDirection(style.textDirection), Savers.textDirectionSaver, scope);
                values[2] = Savers.provide(new units.TextUnit(style.lineHeight), Savers.textUnitSaver, scope);
                values[3] = Savers.provide(style.textIndent, Savers.textIndentSaver, scope);
                // platformStyle, lineBreak and textMotion use savers from ExtraSavers; the other
                // six fields use savers from Savers.
                values[4] = Savers.provide(style.platformStyle, ExtraSavers.platformStyleSaver, scope);
                values[5] = Savers.provide(style.lineHeightStyle, Savers.lineHeightStyleSaver, scope);
                values[6] = Savers.provide(new textstyle.LineBreak(style.lineBreak), ExtraSavers.lineBreakSaver, scope);
                values[7] = Savers.provide(new textstyle.Hyphens(style.hyphens), Savers.hyphensSaver, scope);
                values[8] = Savers.provide(style.textMotion, ExtraSavers.textMotionSaver, scope);
                return com.bumptech.glide.f_2.b(values);
            }
            case 3: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                // A VerbatimTtsAnnotation is saved as its verbatim string only.
                return ((androidx.compose.ui.text.VerbatimTtsAnnotation) second).getVerbatim();
            }
            case 4: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                SpanStyle style = (SpanStyle) second;
                
                // Fourteen slots in fixed order. Twelve go through a saver, while slots 5 and 6
                // are written directly.
                Object[] values = new Object[14];
                // The color and text-unit savers are fetched once because two fields each use
                // them: foreground and background, and fontSize and letterSpacing.
                androidx.compose.runtime.saveable.Saver colorSaver = Savers.colorSaver;
                // Foreground is read through style.foreground.color() before wrapping in AppTheme,
                // while background at slot 11 wraps the field itself.
                values[0] = Savers.provide(new graphics.AppTheme(style.foreground.color()), colorSaver, scope);
                androidx.compose.runtime.saveable.Saver textUnitSaver = Savers.textUnitSaver;
                values[1] = Savers.provide(new units.TextUnit(style.fontSize), textUnitSaver, scope);
                values[2] = Savers.provide(style.fontWeight, Savers.fontWeightSaver, scope);
                values[3] = Savers.provide(style.fontStyle, Savers.fontStyleSaver, scope);
                values[4] = Savers.provide(style.fontSynthesis, Savers.fontSynthesisSaver, scope);
                // Slot 5 always holds the constant -1, whatever the style contains.
                values[5] = -1;
                // fontFeatureSettings is stored as it is, with no saver applied.
                values[6] = style.fontFeatureSettings;
                values[7] = Savers.provide(new units.TextUnit(style.letterSpacing), textUnitSaver, scope);
                values[8] = Savers.provide(style.baselineShift, Savers.baselineShiftSaver, scope);
                values[9] = Savers.provide(style.textGeometricTransform, Savers.geometricTransformSaver, scope);
                values[10] = Savers.provide(style.localeList, Savers.localeListSaver, scope);
                values[11] = Savers.provide(new graphics.AppTheme(style.background), colorSaver, scope);
                values[12] = Savers.provide(style.textDecoration, Savers.textDecorationSaver, scope);
                values[13] = Savers.provide(style.shadow, Savers.shadowSaver, scope);
                return com.bumptech.glide.f_2.b(values);
            }
            case 5: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                androidx.compose.ui.text.TextLinkStyles styles = (androidx.compose.ui.text.TextLinkStyles) second;
                
                // The four span styles are stored in a fixed order (default, focused, hovered,
                // pressed), all through the single span-style saver fetched below.
                Object[] values = new Object[4];
                androidx.compose.ui.text.SpanStyle style = styles.getStyle();
                androidx.compose.runtime.saveable.Saver spanStyleSaver = Savers.spanStyleSaver;
                values[0] = Savers.provide(style, spanStyleSaver, scope);
                values[1] = Savers.provide(styles.getFocusedStyle(), spanStyleSaver, scope);
                values[2] = Savers.provide(styles.getHoveredStyle(), spanStyleSaver, scope);
                values[3] = Savers.provide(styles.getPressedStyle(), spanStyleSaver, scope);
                return com.bumptech.glide.f_2.b(values);
            }
            case 6: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                androidx.compose.ui.text.PlatformParagraphStyle style = (androidx.compose.ui.text.PlatformParagraphStyle) second;
                
                // Two slots: includeFontPadding is stored as a raw Boolean, and emojiSupportMatch
                // is rewrapped and sent through its own saver.
                Object[] values = new Object[2];
                values[0] = style.getIncludeFontPadding();
                androidx.compose.runtime.saveable.Saver addressHolder = Savers.annotatedStringSaver;
                values[1] = Savers.provide(new EmojiSupportMatch(style.emojiSupportMatch), ExtraSavers.emojiSupportMatchSaver, scope);
                return com.bumptech.glide.f_2.b(values);
            }
            case 7: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                // Saves the int wrapped by EmojiSupportMatch. Cases 8 and 10 do the same for
                // LineBreak and Linearity, which lets the savers above reduce those wrappers to
                // plain values.
                return ((EmojiSupportMatch) second).value;
            }
            case 8: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                return ((textstyle.LineBreak) second).value;
            }
            case 9: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                textstyle.TextMotion motion = (textstyle.TextMotion) second;
                
                // Linearity goes through its saver, while subpixelTextPositioning is stored raw in
                // slot 1.
                Object[] values = new Object[2];
                values[0] = Savers.provide(new textstyle.Linearity(motion.linearity), ExtraSavers.linearitySaver, scope);
                values[1] = motion.subpixelTextPositioning;
                return com.bumptech.glide.f_2.b(values);
            }
            case 10: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                return ((textstyle.Linearity) second).value;
            }
            case 11: {
                // first is the item index and second the item. The key embeds both, for example
                // index 3 with commodity id 42 gives commodity_3_42.
                int intValue = (Integer) first;
                app.market.listings.ListItem listItem = (app.market.listings.ListItem) second;
                if (listItem instanceof app.market.listings.CommodityItem) {
                    str = "commodity_" + intValue + "_" + ((app.market.listings.CommodityItem) listItem).commodity.getId();
                } else if (listItem instanceof app.market.listings.AdItem2) {
                    // Ad keys are assembled by StringResUtils.concat from the prefix ad_, the
                    // index, the ad type and the separator _.
                    str = strings.StringResUtils.concat("ad_", intValue, ((app.market.listings.AdItem2) listItem).adType, "_");
                } else {
                    // Any ListItem that is neither a commodity nor an ad goes to throwUnsupported
                    // instead of getting a key.
                    app.settings.ui.SettingsCallbacks.throwUnsupported();
                }
                return str;
            }
            case 12: {
                androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) first;
                // Three values: the current page, the clamped offset fraction and the page count.
                // Unlike the text cases, this array is handed to f_2.Q rather than f_2.b.
                Object[] values = new Object[3];
                androidx.compose.foundation.pager.PagerState state = (androidx.compose.foundation.pager.PagerState) second;
                values[0] = state.getCurrentPage();
                // The fraction is kept within half a page either way, so 0.8 is stored as 0.5,
                // -0.7 as -0.5 and 0.2 stays 0.2.
                values[1] = kotlin.ranges.RangesKt.coerceIn(state.getCurrentPageOffsetFraction(), -0.5f, 0.5f);
                values[2] = state.getPageCount();
                return com.bumptech.glide.f_2.Q(values);
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                // The low two bits of the Compose flags decide this: 2 gives changed = false, and
                // 0, 1 or 3 give true.
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                // The lowest flag bit is passed as the second argument to shouldExecute.
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Nothing is emitted either way. The composer skips to the group end only when
                // shouldExecute returns false.
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Emits the member_tools_switch_token_label string as Text, with every other
                    // option left at the values passed here.
                    TextComposable.Text(app.forum.helper.ViewFinder.getStringRes(R.string.member_tools_switch_token_label, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Same body and string as case 14.
                    TextComposable.Text(app.forum.helper.ViewFinder.getStringRes(R.string.member_tools_switch_token_label, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // Same as case 13: nothing is drawn, and the group is skipped only when execution
                // is not needed.
                if (!composerImpl.shouldExecute(changed, flags)) {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Emits the label_sort string, using the same Text arguments as the
                    // token-label cases.
                    TextComposable.Text(app.forum.helper.ViewFinder.getStringRes(R.string.label_sort, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ((Integer) first).intValue();
                app.profile2.PhotoEventBean photoEvent = (app.profile2.PhotoEventBean) second;
                // The key is the photo event link alone and does not depend on the index, so two
                // events with equal links get equal keys.
                return photoEvent.link;
            }
            case 19: {
                int intValue2 = (Integer) first;
                app.profile2.FeedItem feedItem = (app.profile2.FeedItem) second;
                if (feedItem instanceof app.profile2.TopicItem2) {
                    TopicBean topicBean = ((app.profile2.TopicItem2) feedItem).data;
                    // A null topic id falls back to the bean's hashCode, so the key still has a
                    // value, for example topic_0_ followed by that hash.
                    Object topicId = topicBean.getId();
                    if (topicId == null) {
                        topicId = Integer.valueOf(topicBean.hashCode());
                    }
                    str = "topic_" + intValue2 + "_" + String.valueOf(topicId);
                } else if (feedItem instanceof app.profile2.AdItem2) {
                    // Ad keys follow the same concat pattern as case 11, using this AdItem2's type
                    // field.
                    str = strings.StringResUtils.concat("ad_", intValue2, ((app.profile2.AdItem2) feedItem).type, "_");
                } else {
                    // Any other FeedItem subtype reaches throwUnsupported.
                    app.settings.ui.SettingsCallbacks.throwUnsupported();
                }
                return str;
            }
            case 20: {
                int intValue3 = (Integer) first;
                MarketCommodity marketCommodity = (MarketCommodity) second;
                // For example, index 2 with commodity id 7 gives member_store_2_7.
                return "member_store_" + intValue3 + "_" + marketCommodity.getId();
            }
            case 21: {
                int intValue4 = (Integer) first;
                UserActivity userActivity = (UserActivity) second;
                // Unlike the topic and excluded-forum keys, no hashCode fallback is applied to the
                // id here.
                return "activity_" + intValue4 + "_" + userActivity.getId();
            }
            case 22: {
                ((Integer) first).intValue();
                app.notification.settings.NotificationSettingItem items = (app.notification.settings.NotificationSettingItem) second;
                // Returns the setting item's key field; the index plays no part.
                return items.key;
            }
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Draws DefaultIcons.titleIcon tinted with the color resolved from the theme's
                    // titleTextColor attribute.
                    IconComposable.Icon(icons.DefaultIcons.titleIcon(), null, null, app.composables.ads.UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Same as case 23, except the icon comes from PriceFormatter.current().
                    IconComposable.Icon(PriceFormatter.current(), null, null, app.composables.ads.UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), composerImpl, 48, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Emits the tooltip_menu_title string with the same Text arguments as the
                    // other plain labels.
                    TextComposable.Text(app.forum.helper.ViewFinder.getStringRes(R.string.tooltip_menu_title, composerImpl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                int intValue5 = (Integer) first;
                ExcludeForumItem excludeForumItem = (ExcludeForumItem) second;
                // A null forumId falls back to the item's hashCode, as in the topic key, giving
                // exclude_<index>_<hash>.
                Object forumId = excludeForumItem.getForumId();
                if (forumId == null) {
                    forumId = Integer.valueOf(excludeForumItem.hashCode());
                }
                return "exclude_" + intValue5 + "_" + String.valueOf(forumId);
            }
            case 27: {
                int intValue6 = (Integer) first;
                market.listings3.ListingItem storeItem = (market.listings3.ListingItem) second;
                // Same key scheme as case 11, applied to the market.listings3 item types.
                if (storeItem instanceof market.listings3.CommodityItem) {
                    str = "commodity_" + intValue6 + "_" + ((market.listings3.CommodityItem) storeItem).commodity.getId();
                } else if (storeItem instanceof market.listings3.AdItem2) {
                    str = strings.StringResUtils.concat("ad_", intValue6, ((market.listings3.AdItem2) storeItem).type, "_");
                } else {
                    app.settings.ui.SettingsCallbacks.throwUnsupported();
                }
                return str;
            }
            case 28: {
                int intValue7 = (Integer) first;
                market.listing.ListItem listItem2 = (market.listing.ListItem) second;
                // Same scheme again for market.listing items, where the commodity is read from the
                // data field.
                if (listItem2 instanceof market.listing.CommodityListItem) {
                    str = "commodity_" + intValue7 + "_" + ((market.listing.CommodityListItem) listItem2).data.getId();
                } else if (listItem2 instanceof market.listing.AdListItem) {
                    str = strings.StringResUtils.concat("ad_", intValue7, ((market.listing.AdListItem) listItem2).type, "_");
                } else {
                    app.settings.ui.SettingsCallbacks.throwUnsupported();
                }
                return str;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                boolean changed = (intValue & 3) != 2 ? true : defaultFlag;
                int flags = intValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, flags)) {
                    // Unlike the other Text branches, this one passes a color resolved from the
                    // hintTextColor attribute and the mask 262138 instead of 262142.
                    TextComposable.Text(app.forum.helper.ViewFinder.getStringRes(R.string.member_email_hint, composerImpl), null, app.composables.ads.UiHelpers.resolveThemeColor(R.attr.hintTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
}
}
