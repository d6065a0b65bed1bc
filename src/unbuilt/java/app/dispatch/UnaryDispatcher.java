/*
 * UnaryDispatcher is a one-argument function object whose behaviour is fixed at construction by an
 * integer kind, applied to one captured object. Each call to invoke casts the captured object and
 * the argument to the types that kind expects, then runs one action. The actions include Room
 * open-helper creation and statement binding, pointer, slider and graphics-layer updates,
 * view-model filter changes, activity navigation, lazy-list population, toString helpers for
 * self-referencing collections, and drawing a clipped outline. Most branches return Unit; some
 * return a computed value instead. Pairing a kind with the wrong captured type fails with a
 * ClassCastException at the cast.
 */
package app.dispatch;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.app.Activity;

import app.forum.compose.IndexedListAccessor;

import actions.RefreshAction;

import app.async.CallbackAdapter;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.d0_2;
import androidx.room.y0_2;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;

import market.bids.BidsSuccess;

import checks.Checks;

import kotlin.collections.AbstractCollection;

import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.note_editor.NoteImageHistoryActivity;
import com.valnolio.android.forum.activities.offline.compose.DisposeAction;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.tags.TagsActivity;
import com.valnolio.android.forum.tools.AppConfig;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

import db.Connection;

import app.composables.ads.ThresholdDragHandler;

import drawcache.DrawCache;

import drawing.DrawAction;

import failures.Failures;

import kotlinx.coroutines.flow.MutableStateFlow;

import footers.MoreFooter;

import kotlin.jvm.functions.Function1;

import geometry.TimeoutMillis;

import app.gesture.DragConfig;

import androidx.compose.ui.graphics.Outline.Generic;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Outline;
import graphics.PathImpl;
import graphics.Paths;
import androidx.compose.ui.graphics.Outline.Rectangle;
import androidx.compose.ui.graphics.Outline.Rounded;
import androidx.compose.ui.graphics.Shape;

import app.home.compose.DispatchFunction2;

import layout.Releasable;

import lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import lazy.PagerItems;

import listitems.ListFooter;
import market.ListItemContent;

import nodes.LayoutNodeUtils;

import androidx.compose.ui.input.pointer.PointerInputChange;
import pointer.PointerChanges;

import progress.ProgressProvider;

import app.market.MyQuestionsViewModel;
import app.market.QuestionsSuccess;

import kotlin.ranges.RangesKt;

import reportstate.RecommendViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import semantics.SemanticsSetters;

import slide.SlideState;

import kotlin.collections.AbstractMap;

import androidx.sqlite.SQLiteStatement;

import tokens.ShapeKey;

import app.home.HomeViewModel;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;
import app.home.TopicsViewModel;

import androidx.compose.ui.unit.Dp;

import vectors.ObjectVector;

import widgets.ClippedShapeNode;
import androidx.activity.ComponentDialog;
import widgets.ScaleMath;
import androidx.compose.foundation.BasicTooltipState;
import widgets.ShapeDefaults;
import widgets.Shapes;
import widgets.SliderState;
import kotlin.jvm.functions.Function0;

import java.util.List;
import java.util.Map;

public final class UnaryDispatcher implements Function1 {

    /**
     * The captured target that every branch casts to its own expected type; it is set once in the
     * constructor and never reassigned.
     */
    public final Object invokeSuspend;
    /**
     * Kinds 0 to 28 each have their own branch; any other value falls to the default branch, which
     * expects a ProgressProvider target.
     */
    public final int kind;

    public UnaryDispatcher(int i, Object obj) {
        this.kind = i;
        this.invokeSuspend = obj;
    }

    // The kind selects which action is run on the captured target with the given argument.
    @Override
    public final Object invoke(Object object) {
        // i serves as the loop index in kinds 4 and 17 and receives unrelated static reads in
        // kinds 10 and 25; only kind 17 relies on its starting value of 0.
        int i = 0;
        Object businessInfo = invokeSuspend;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Kind 0 ignores the argument and returns whatever the captured provider yields.
                Function0 provider = (Function0) businessInfo;
                return provider.invoke();
            }
            case 1: {
                Connection plan = (Connection) object;

                d0_2 target = (d0_2) businessInfo;

                // Kind 1 stores the argument in field h of the target, replacing any earlier
                // value, and returns Unit.
                target.h = plan;
                return unit;
            }
            case 2:
                return ((RoomDatabase) businessInfo).createOpenHelper((DatabaseConfiguration) object);

            case 3: {
                SQLiteStatement statement = (SQLiteStatement) object;

                ((UnaryDispatcher) businessInfo).invoke(new androidx.room.a_2(statement, 0));
                return unit;
            }
            case 4: {
                SQLiteStatement statement = (SQLiteStatement) object;

                y0_2 query = (y0_2) businessInfo;

                // Kind 4 binds the query's stored arguments to the statement. The per-type arrays
                // f, b, c, d and e are indexed by the 1-based SQLite parameter position, so index
                // 0 is never read.
                int argCount = query.g;
                i = 1;
                // When g is 0 or negative, nothing is bound. Example: with g=2, f[1]=2 and f[2]=4,
                // b[1] is bound as a long at position 1, d[2] as text at position 2, and the loop
                // stops when i reaches 2.
                if (i <= argCount) {
                    do {
                        // Type codes are 1 null, 2 long, 3 double, 4 text and 5 blob; any other
                        // code leaves that position unbound and moves on.
                        int bindingType = query.f[i];
                        switch (bindingType) {
                            case 1:
                                statement.bindNull(i);
                                break;
                            case 2:
                                statement.bindLong(i, query.b[i]);
                                break;
                            case 3:
                                statement.bindDouble(i, query.c[i]);
                                break;
                            case 4: {
                                String text = query.d[i];
                                if (text == null) {
                                    // A null text value at a text-typed position is reported
                                    // through Failures.illegalState; the branch then returns null
                                    // instead of Unit, and later positions stay unbound.
                                    Failures.illegalState("Required value was null.");
                                    return null;
                                }
                                statement.bindText(i, text);
                                break;
                            }
                            case 5: {
                                byte[] blob = query.e[i];
                                if (blob == null) {
                                    Failures.illegalState("Required value was null.");
                                    return null;
                                }
                                statement.bindBlob(i, blob);
                                break;
                            }
                            default:
                        }
                        // The exit check sits at the bottom of the loop, so position argCount is
                        // bound before the loop stops.
                        if (i == argCount) {
                            break;
                        }
                        i = i + 1;
                    } while (true);
                }
                return unit;
            }
            case 5: {
                RefreshAction deliver = (RefreshAction) businessInfo;

                // Kind 5 ignores the argument and runs the captured refresh action.
                deliver.invoke();
                return unit;
            }
            case 6: {
                ThresholdDragHandler result6 = (ThresholdDragHandler) businessInfo;

                PointerInputChange change = (PointerInputChange) object;

                // positionChange returns a packed long whose high 32 bits hold the float bits of
                // the x delta, so the handler receives the horizontal movement only. The change is
                // then marked consumed, so later pointer handlers can see it was handled.
                result6.invoke(change, Float.intBitsToFloat((int) (PointerChanges.positionChange(change, false) >> 32)));
                change.consume();

                return unit;
            }
            case 7: {
                DragConfig dragConfig = (DragConfig) businessInfo;

                TimeoutMillis returns = (TimeoutMillis) object;

                // Kind 7 returns a new TimeoutMillis holding the argument's value clamped between
                // minBound and maxBound; the incoming object is left unchanged.
                return new TimeoutMillis(dragConfig.clamp(dragConfig.minBound, returns.value, dragConfig.maxBound));
            }
            case 8: {
                RecommendViewModel x5 = (RecommendViewModel) businessInfo;

                String verticalWatch = (String) object;

                // Kind 8 pushes the string argument into the view model's topic state.
                x5.mutableTopic.setValue(verticalWatch);

                return unit;
            }
            case 9: {
                NoteImageHistoryActivity activity = (NoteImageHistoryActivity) businessInfo;
                int w = NoteImageHistoryActivity.defaultCode;

                String pin = (String) object;

                // An empty string leaves the activity open. A non-empty one is returned to the
                // caller as the "image_url" extra with RESULT_OK, and the activity then finishes.
                if (pin.length() != 0) {
                    Intent key = new Intent().putExtra("image_url", pin);
                    activity.setResult(Activity.RESULT_OK, key);
                    activity.finish();
                }

                return unit;
            }
            case 10: {
                Context context = (TagsActivity) businessInfo;

                MarketCommodity marketCommodity = (MarketCommodity) object;

                i = TagsActivity.$stable;
                Intent local = new Intent(context, ContentActivity.class);
                // 67_108_864 equals Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing ContentActivity
                // above the stack is reused instead of stacking duplicates.
                local.addFlags(67_108_864);
                local.putExtra("id", marketCommodity.getId());

                context.startActivity(local);

                return unit;
            }
            case 11: {
                SlideState slideState = (SlideState) businessInfo;

                GraphicsLayerScope layer = (GraphicsLayerScope) object;

                // layer.size packs the width into the high 32 bits and the height into the low 32
                // bits. translationY is therefore offset minus height. Example: with height 200
                // and offset 50 the layer moves up by 150, and with offset 200 it sits at rest.
                layer.setTranslationY(slideState.offset.getFloatValue() - Float.intBitsToFloat((layer.size & 4_294_967_295L)));

                return unit;
            }
            case 12: {
                TopicsViewModel topicsViewModel = (TopicsViewModel) businessInfo;

                SortType investable = (SortType) object;

                MutableStateFlow sortState = topicsViewModel.sortState;

                // Nothing happens when the same sort type is chosen again. A new type is stored,
                // passed to f_2.h0 under "TOPIC_SORTBY" only when non-empty, and always written to
                // AppConfig.topicSortBy. The last-update marker is reset before a forced reload.
                if (sortState.getValue() != investable) {
                    sortState.setValue(investable);
                    Application application = topicsViewModel.getApplication();
                    String sortBy = investable.getValue();
                    boolean loaded = AppConfig.initialized;
                    if (!TextUtils.isEmpty(sortBy)) {
                        com.bumptech.glide.f_2.h0(application, "TOPIC_SORTBY", sortBy);
                    }
                    AppConfig.topicSortBy = sortBy;
                    AppConfig.resetLastUpdate();
                    topicsViewModel.load(true);
                }

                return unit;
            }
            case 13: {
                HomeViewModel newsViewModel = (HomeViewModel) businessInfo;

                String newsId2 = (String) object;

                MutableStateFlow yearState = newsViewModel.yearState;
                // Kind 13 follows the same pattern with a null-safe comparison: the year is
                // updated and a forced reload runs only when the value actually changes.
                if (!Intrinsics.areEqual(yearState.getValue(), newsId2)) {
                    yearState.setValue(newsId2);
                    newsViewModel.load(true);
                }

                return unit;
            }
            case 14: {
                BidsSuccess bidsSuccess = (BidsSuccess) businessInfo;

                androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) object;

                // Kind 14 emits one lazy item per bid, with keys, content types and content each
                // backed by the same list. A footer item is appended only when hasMore is true.
                // Kind 23 builds the same structure for questions.
                List items = bidsSuccess.items;
                DispatchFunction2 keyFunction = new DispatchFunction2(7);
                int size = items.size();
                CallbackAdapter keys = new CallbackAdapter(16, keyFunction, items);
                IndexedListAccessor contentTypes = new IndexedListAccessor(20, items);
                ListItemContent content = new ListItemContent(0, items);
                scope.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2_039_820_996, true, content));
                if (bidsSuccess.hasMore) {
                    LazyListScope.item(scope, null, ListFooter.CONTENT, 3);
                }
                return unit;
            }
            case 15:
                // Kind 15 turns a collection element into text for the collection's own toString.
                // It compares by reference and prints "(this Collection)" when the collection
                // contains itself, which stops endless recursion.
                return object == (AbstractCollection) businessInfo ? "(this Collection)" : String.valueOf(object);

            case 16: {
                AbstractMap coalesced2 = (AbstractMap) businessInfo;

                Map.Entry intent8 = (Map.Entry) object;

                StringBuilder sb = new StringBuilder();
                // Kind 16 formats one entry as key=value, applying the same self-reference guard
                // to the key and to the value.
                Object key = intent8.getKey();
                StringBuilder left = sb.append(key == coalesced2 ?
                        "(this Map)" :
                        String.valueOf(key)
                ).append('=');

                Object value2 = intent8.getValue();
                return left.append(value2 == coalesced2 ? "(this Map)" : String.valueOf(value2)).toString();
            }
            case 17: {
                ObjectVector vector = (ObjectVector) businessInfo;

                Object[] content = vector.content;
                int size = vector.size;
                // Kind 17 releases the first size slots in order; slots at or beyond size are
                // ignored, and each visited slot must be Releasable.
                for (; i < size; i++) {
                    ((Releasable) content[i]).release();
                }
                return unit;
            }
            case 18: {
                SliderState thumbIcon2 = (SliderState) businessInfo;

                AnimationState animationDuration3 = (AnimationState) object;

                // Kind 18 copies the animation's current numeric value into the slider's fraction.
                thumbIcon2.setFraction(((Number) animationDuration3.getValue()).floatValue());

                return unit;
            }
            case 19: {
                ClippedShapeNode node = (ClippedShapeNode) businessInfo;
                DrawCache cache = (DrawCache) object;
                float height = node.heightState.value().getValue();
                // The height state is scaled by density into pixels. Example: height 8 at density
                // 2.5 gives a 20-pixel strip.
                float heightPx = cache.density() * height;
                PathImpl outlinePath = Paths.create();
                Shape shape = node.shape;
                // The node's own shape is used when set; otherwise the default shape is resolved
                // from the LOCAL_SHAPES value at the node.
                Outline outline = (shape == null
                        ? ShapeDefaults.resolve((Shapes) LayoutNodeUtils.currentValueOf(node, ShapeDefaults.LOCAL_SHAPES), ShapeKey.DEFAULT)
                        : shape)
                        .createOutline(cache.scope.size(), cache.scope.getLayoutDirection(), cache);
                // Each of the three outline kinds is copied into outlinePath; any other outline
                // type is reported through Failures.noWhenBranch and the branch returns null.
                if (outline instanceof Outline.Rectangle) {
                    PathImpl.addRect(outlinePath, ((Outline.Rectangle) outline).getRect());
                } else if (outline instanceof Outline.Rounded) {
                    PathImpl.addRoundRect(outlinePath, ((Outline.Rounded) outline).getRoundRect());
                } else {
                    if (!(outline instanceof Outline.Generic)) {
                        Failures.noWhenBranch();
                        return null;
                    }
                    PathImpl.addPath(outlinePath, ((Outline.Generic) outline).getPath());
                }
                // Rectangle covering the bottom strip of the given height.
                PathImpl stripPath = Paths.create();
                // With a size of 300x100 and heightPx 20, the strip becomes the rectangle (0, 80,
                // 300, 100), flush with the bottom edge and spanning the full width.
                float top = Float.intBitsToFloat((cache.scope.size() & 0xffffffffL)) - heightPx;
                float right = Float.intBitsToFloat((cache.scope.size() >> 32));
                float bottom = Float.intBitsToFloat((cache.scope.size() & 0xffffffffL));
                if (Float.isNaN(0.0F) || Float.isNaN(top) || Float.isNaN(right)
                        || Float.isNaN(bottom)) {
                    Paths.invalidArgument("Invalid rectangle, make sure no value is NaN");
                }
                // The RectF is created on first use and reused on later calls.
                if (stripPath.rect == null) {
                    stripPath.rect = new RectF();
                }
                RectF rect = stripPath.rect;
                rect.set(0.0F, top, right, bottom);
                Path path = stripPath.path;
                RectF bounds = stripPath.rect;
                path.addRect(bounds, Path.Direction.CCW);
                PathImpl result = Paths.create();
                // The strip and the outline are combined with op code 1 into a fresh path. That
                // path and the node are handed to a DrawAction of kind 22, which becomes the draw
                // result.
                result.op(stripPath, outlinePath, 1);
                return cache.onDraw(new DrawAction(22, result, node));
            }
            case 20: {
                Animatable a2 = (Animatable) businessInfo;

                GraphicsLayerScope copyTo = (GraphicsLayerScope) object;

                float list7 = ((Number) a2.getValue()).floatValue();

                float verticalWatch3 = ScaleMath.scaledSize(copyTo, list7);

                float baseSize = ScaleMath.baseSize(copyTo, list7);

                // The scale is the ratio of scaled size to base size and falls back to 1 when the
                // base is 0, avoiding a division by zero; scaling pivots on the center origin.
                copyTo.setScale(baseSize != 0.0F ? verticalWatch3 / baseSize : 1.0F);
                copyTo.setTransformOrigin(ScaleMath.CENTER_ORIGIN);

                return unit;
            }
            case 21: {
                Dialog registrationRequired = (ComponentDialog) businessInfo;

                // The dialog is shown at once, and the returned DisposeAction of kind 3 holds the
                // same dialog for later disposal.
                registrationRequired.show();
                return new DisposeAction(3, registrationRequired);
            }
            case 22: {
                MyQuestionsViewModel businessInfo3 = (MyQuestionsViewModel) businessInfo;

                String newsId3 = (String) object;

                MutableStateFlow statusState = businessInfo3.statusState;
                // The compare-and-set loop retries until the new status is stored even if another
                // writer changes it meanwhile. Questions are refetched only when the status
                // differs from the current one.
                if (!newsId3.equals(statusState.getValue())) {
                    Object current;
                    do {
                        current = statusState.getValue();
                    } while (!statusState.compareAndSet(current, newsId3));
                    businessInfo3.fetchQuestions(true, false);
                }

                return unit;
            }
            case 23: {
                QuestionsSuccess questionsSuccess2 = (QuestionsSuccess) businessInfo;

                androidx.compose.foundation.lazy.LazyListScope next3 = (androidx.compose.foundation.lazy.LazyListScope) object;

                List equals7 = questionsSuccess2.items;

                DispatchFunction2 marginE = new DispatchFunction2(
                        28
                );

                int size = equals7.size();

                CallbackAdapter keys = new CallbackAdapter(
                        20,
                        marginE,
                        equals7
                );

                IndexedListAccessor contentTypes = new IndexedListAccessor(
                        24,
                        equals7
                );

                ListItemContent addExclude3 = new ListItemContent(
                        1,
                        equals7
                );

                next3.items(size, keys, contentTypes, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(2_039_820_996, true, addExclude3));

                if (questionsSuccess2.hasMore) {
                    LazyListScope.item(next3, null, MoreFooter.CONTENT, 3);
                }
                return unit;
            }
            case 24: {
                BasicTooltipState asConstraints = (BasicTooltipState) businessInfo;

                return new DisposeAction(4, asConstraints);
            }
            case 25: {
                LeaderboardActivity firebase = (LeaderboardActivity) businessInfo;

                long uid = (Long) object;

                i = LeaderboardActivity.DEFAULT_VALUE;
                // Uids of 0 or below are ignored. An unset activity reference throws with the
                // property name "ac". Otherwise MemberActivity is started with the uid extra and
                // the clear-top flag, and ac serves only as the intent's context.
                if (uid > 0) {
                    LeaderboardActivity ac = firebase.activity;
                    if (ac == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ac");
                        throw null;
                    }
                    Intent onConsumeWindowInsets = new Intent(
                            ac,
                            MemberActivity.class
                    );
                    onConsumeWindowInsets.addFlags(67_108_864);
                    onConsumeWindowInsets.putExtra("uid", uid);
                    firebase.startActivity(onConsumeWindowInsets);
                }

                return unit;
            }
            case 26:
                // Kind 26 ignores the argument and returns the captured object itself.
                return businessInfo;

            case 27: {
                PagerItems pagerState2 = (PagerItems) businessInfo;

                // Kind 27 unboxes the Integer argument as an index and passes fallbackValue along
                // with it to itemAt.
                return pagerState2.itemAt((Integer) object, pagerState2.fallbackValue);
            }
            case 28: {
                LazyListState pagerWrapper = (LazyListState) businessInfo;

                // Both the delta and the consumed amount are negated. Example: a delta of 10
                // dispatches -10, and if -10 is consumed the result is 10.
                return -pagerWrapper.dispatchRawDelta(-((Float) object));
            }
            default: {
                ProgressProvider emptyList = (ProgressProvider) businessInfo;

                SemanticsPropertyReceiver item2 = (SemanticsPropertyReceiver) object;

                // Progress semantics are set only when the provider reports more than 0. The
                // provider is invoked a second time for the value, which is placed on a 0..1 range
                // with 0 steps.
                if (emptyList.invoke() > 0.0f) {
                    SemanticsSetters.setProgress(
                            item2,
                            new ProgressBarRangeInfo(
                                    emptyList.invoke(),
                                    RangesKt.rangeTo(0.0f, 1.0f),
                                    0
                            )
                    );
                }

                return unit;
            }
        }
    }
}
