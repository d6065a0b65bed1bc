/*
 * Compose screens for the uploaded-image history, written directly against the Compose runtime.
 * Each composable opens a restart group, records which parameters changed as bit flags, skips its
 * body when the runtime allows, and registers a lambda that reruns it with the same arguments.
 * ContentScreen collects the view model's state, starts a launched effect, enables paged loading
 * through a PagedLoaderAction while more pages exist, and lays out a scaffold. UploadedImageScreen
 * places items in a vertical grid whose column count depends on screen size, and shows a dialog
 * while a remembered selection is non-null. UploadedImageItem renders one entry as a clickable
 * card, while TitledSection and HistoryActionBar emit their layout nodes by hand.
 */
package app.imagehistory;

import android.content.Context;
import android.content.res.Configuration;

import androidx.room.SuspendCaseRunner;

import actions.*;
import app.compose.ComposeBlocks;
import app.compose.ComposeLambdaSwitch;
import brushes.Gradients;
import androidx.compose.runtime.internal.ComposableLambda;
import composelambda.ComposeLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import composelayout.Arrangements;
import composelayout.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import composelayout.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import composelayout.LayoutFactory;
import composelayout.ModifierFactory;
import androidx.compose.foundation.layout.Arrangement;
import app.async.DispatchLambda;
import app.async.ScreenContentLambda;
import app.home.compose.DispatchFunction2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.ColorValue;
import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import gridstate.GridStates;
import androidx.compose.ui.layout.MeasurePolicy;
import lazygrid.GridLayouts;
import app.log.Logger2;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import app.background2.DividerComposables;
import material.PopupMenus;
import app.background2.ScaffoldLayout;
import material.SurfaceLayout;
import modifiers.ModifierBuilder;
import nodes.LayoutNodeKeys;
import com.valnolio.android.forum.compose.common.market.MarketGridLoadMoreEffectKt;
import platform.CompositionLocals;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose2.ComposeLambda;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.Shapes;
import app.forum.compose.StateValueSetter;
import strings.StringResUtils;
import app.composables.ads.UiHelpers;
import ui.Alignments;
import ui.ModifierComposer;
import ui.ModifierRoot;
import androidx.compose.ui.Modifier;
import app.upload.history.ImageListState;
import app.upload.history.ImageListSuccess;
import app.upload.history.InsertImageViewModel;

import com.bumptech.glide.CommonUtils2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.UploadedImageHistory;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class ImageHistoryScreens {
	/**
	 * Renders one uploaded image as a clickable card. The preview URL falls back to the full image
	 * URL. A source label and a formatted upload time are combined into one description string,
	 * which is passed to the card content with the context and the delete callback.
	 */
	public static final void UploadedImageItem(UploadedImageHistory uploadedImageHistory, Function0 onClick, Function0 onDelete, Composer composer, int changedFlags) {
		ComposerImpl composerImpl;
		ComposerImpl SERVERWIN = (ComposerImpl) composer;
		SERVERWIN.startRestartGroup(-136896854);

		// Each parameter gets a three-bit slot in the flags: the first uses 2 or 4, the second 16
		// or 32, the third 128 or 256, and the larger value means the argument changed since the
		// last composition.
		int emptyInt = changedFlags | (SERVERWIN.changed(uploadedImageHistory) ? 4 : 2);
		int boolInt = emptyInt | (SERVERWIN.changed(onClick) ? 32 : 16);
		int denyInt = boolInt | (SERVERWIN.changed(onDelete) ? 256 : 128);
		// Mask 147 keeps bit 0 and the low bit of each slot. The result equals 146 only when all
		// three arguments reported unchanged (2 + 16 + 128) and no recomposition was forced, the
		// one case where the body may be skipped.
		if (SERVERWIN.shouldExecute((denyInt & 147) != 146, denyInt & 1)) {
			Context LEVEL = (Context) SERVERWIN.consume(CompositionLocals.CONTEXT);
			String intField = uploadedImageHistory.getPreviewUrl();
			if (intField == null) {
				intField = uploadedImageHistory.getImageUrl();
			}
			String compilerRoot = intField;
			String bufferHeader = uploadedImageHistory.getSourceEditor();
			// Known editor keys get a label; any other key is shown as it is
			sourceLabel: {
				if (bufferHeader != null) {
					switch (bufferHeader) {
						case "content_editor":
							bufferHeader = StringResUtils.groupString(SERVERWIN, -1729923963, R.string.note_uploaded_image_source_content, SERVERWIN, false);
							break sourceLabel;
						case "private_message_editor":
							bufferHeader = StringResUtils.groupString(SERVERWIN, -1729920883, R.string.note_uploaded_image_source_private_message, SERVERWIN, false);
							break sourceLabel;
						case "user_whisper_editor":
							bufferHeader = StringResUtils.groupString(SERVERWIN, -1729917659, R.string.note_uploaded_image_source_whisper, SERVERWIN, false);
							break sourceLabel;
						case "note_image_history":
							bufferHeader = StringResUtils.groupString(SERVERWIN, -1729914715, R.string.note_uploaded_image_source_gallery, SERVERWIN, false);
							break sourceLabel;
						case "note_editor":
							bufferHeader = StringResUtils.groupString(SERVERWIN, -1729926686, R.string.note_uploaded_image_source_note, SERVERWIN, false);
							break sourceLabel;
						default:
							break;
					}
				}
				SERVERWIN.startReplaceGroup(-2087674490);
				SERVERWIN.endReplaceGroup();
				// Reached only when no known key matched; a null source becomes an empty label, so
				// the format arguments are never null.
				if (bufferHeader == null) {
					bufferHeader = "";
				}
			}
			String permMask = uploadedImageHistory.getCreateDate();
			intField = "";
			// A null or empty date shows as an empty string; otherwise the value must match
			// yyyy-MM-dd HH:mm:ss and is shortened to MM/dd HH:mm, dropping the year and the
			// seconds.
			if (permMask != null && permMask.length() != 0) {
				try {
					Locale taiwanLocale = Locale.TAIWAN;
					DateTimeFormatter zero = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", taiwanLocale);
					DateTimeFormatter current = DateTimeFormatter.ofPattern("MM/dd HH:mm", taiwanLocale);
					intField = LocalDateTime.parse(permMask, zero).format(current);
				} catch (Exception exception) {
					Logger2.errorWithCause(exception, "format uploaded image history date failed");
					intField = permMask;
				}
			}

			// Build the description
			String bio = StringResources_androidKt.stringResource(R.string.note_uploaded_image_info, new Object[]{bufferHeader, intField}, SERVERWIN, 0);


			CardColors ignoreSet = DividerComposables.cardColors(UiHelpers.attrColor(R.attr.colorOnBackground, SERVERWIN), SERVERWIN);
			final CardElevation chunkConfig = DividerComposables.cardElevation(62, 3);
			androidx.compose.foundation.shape.RoundedCornerShape SPEED = Shapes.rounded(8);

			// The card below spans the full width, calls onClick when tapped, and takes its
			// content from a remembered lambda that carries the context, the image URL, the delete
			// callback and the description.
			composerImpl = SERVERWIN;

			// Final Layout Assembly
			DividerComposables.card(
					ModifierBuilder.clickable(ModifierFactory.adjust(ComposeUtils.fillWidth(ModifierRoot.INSTANCE, 1.0F), 1), false, null, onClick, 15),
					SPEED,
					ignoreSet,
					chunkConfig,
					ComposeLambdas.rememberLambda(-1623802980, new ComposeBlocks(LEVEL, compilerRoot, onDelete, bio), SERVERWIN),
					SERVERWIN,
					196608,
					16);
		} else {
			composerImpl = SERVERWIN;
			SERVERWIN.skipToGroupEnd();
		}
		// endRestartGroup returns null when there is nothing to restart; otherwise the registered
		// lambda recomposes this item with the same arguments.
		ScopeUpdateScope MAXPAYLOAD = composerImpl.endRestartGroup();
		if (MAXPAYLOAD != null) {
			MAXPAYLOAD.updateScope(new ScreenContentLambda(changedFlags, 18, uploadedImageHistory, onClick, onDelete));
		}
	}
	/**
	 * Lays out the successful image list in a vertical grid bound to the given grid state. While a
	 * remembered selection holds an image, it also shows a dialog for that image.
	 */
	public static final void UploadedImageScreen(ImageListSuccess imageListSuccess, LazyGridState viewModelHolder, Function1 function1, Function1 function12, Composer composer, int changedFlags) {
		int columnCount;
		ComposerImpl COREDUMPSIZE = (ComposerImpl) composer;
		COREDUMPSIZE.startRestartGroup(-140213287);
		int baseFlags = changedFlags;
		int DEFAULT_BUFFER_SIZE = (COREDUMPSIZE.changed(imageListSuccess) ? 4 : 2) | baseFlags;
		int HTTP2_CONNECTION_WINDOW_SIZE = DEFAULT_BUFFER_SIZE | (COREDUMPSIZE.changedInstance(viewModelHolder) ? 32 : 16);
		int this_HTTP2_CONNECTION_WINDOW_SIZE = HTTP2_CONNECTION_WINDOW_SIZE | (COREDUMPSIZE.changed(function1) ? 256 : 128);
		int MAX_EXTENSION_NAME_LEN = this_HTTP2_CONNECTION_WINDOW_SIZE | (COREDUMPSIZE.changed(function12) ? 2048 : 1024);

		// Mask 1171 covers bit 0 and the low bit of four slots; when all four arguments are
		// unchanged, the flags give 2 + 16 + 128 + 1024 = 1170.
		if (COREDUMPSIZE.shouldExecute((MAX_EXTENSION_NAME_LEN & 1171) != 1170, MAX_EXTENSION_NAME_LEN & 1)) {
			Configuration conn = (Configuration) COREDUMPSIZE.consume(CompositionLocals.CONFIGURATION);
			// A smallest width of at least 600 dp and orientation 2, which is
			// Configuration.ORIENTATION_LANDSCAPE, drive the column choice below.
			boolean MAX_EXTENSION_NAME_LEN2 = conn.smallestScreenWidthDp >= 600;
			boolean MAX_COMPRESSION_BUFFER_SIZE = conn.orientation == 2;

			// A screen with smallest width of 600 dp or more that is currently 900 dp or wider
			// gets 4 columns. Any other such screen, or a narrower screen in landscape, gets 3,
			// and everything else gets 2. For example, a screen with smallest width 411 dp held in
			// landscape gets 3.
			if (MAX_EXTENSION_NAME_LEN2 && conn.screenWidthDp >= 900) {
				columnCount = 4;
			} else if (MAX_EXTENSION_NAME_LEN2 || MAX_COMPRESSION_BUFFER_SIZE) {
				columnCount = 3;
			} else {
				columnCount = 2;
			}
			// The selection state is created once at this position in the composition, starts at
			// null and survives recompositions.
			Object schemaType = COREDUMPSIZE.rememberedValue();
			Object msg = Composer.Companion.getEmpty();
			if (schemaType == msg) {
				schemaType = ComposeStates.mutableStateOf(null);
				COREDUMPSIZE.updateRememberedValue(schemaType);
			}

			MutableState schema = (MutableState) schemaType;
			Fixed gridColumns = new Fixed(columnCount);
			Modifier alignmentHandler = ComposeUtils.FULL_SIZE;
			PaddingValues schemaTypeIdx = layout.Dps.paddingValues(4, 6, 4, 80);
			Arrangement.HorizontalOrVertical inLength = Arrangements.spacedBy(4);
			Arrangement.HorizontalOrVertical schemaSizeBytes = Arrangements.spacedBy(4);
			// The item lambda is rebuilt when the list or the column count changes, or when the
			// third slot's bits (mask 896) equal 256, meaning function1 reported a change.
			boolean SCHEMA_STR_LEN = COREDUMPSIZE.changed(imageListSuccess) | ((this_HTTP2_CONNECTION_WINDOW_SIZE & 896) == 256) | COREDUMPSIZE.changed(columnCount);

			Object maxVintLength = COREDUMPSIZE.rememberedValue();
			if (SCHEMA_STR_LEN || maxVintLength == msg) {
				maxVintLength = new LayoutLambda(columnCount, 0, imageListSuccess, function1, schema);
				COREDUMPSIZE.updateRememberedValue(maxVintLength);
			}

			// The flag argument shifts the caller's grid-state bits from the second slot into the
			// third-slot position the grid expects, then ORs in fixed bits for the other
			// arguments.
			GridLayouts.verticalGrid(gridColumns, alignmentHandler, viewModelHolder, schemaTypeIdx, schemaSizeBytes, inLength, null, false, null, (Function1) maxVintLength,
					COREDUMPSIZE, ((MAX_EXTENSION_NAME_LEN << 3) & 896) | 1772592, 912);

			UploadedImageHistory bucket = (UploadedImageHistory) schema.getValue();
			// Distinct replace-group keys for the empty and the selected branch keep their
			// remembered slots apart, so the dialog's remembered values are discarded when the
			// branch switches.
			if (bucket == null) {
				COREDUMPSIZE.startReplaceGroup(1910822937);
			} else {
				COREDUMPSIZE.startReplaceGroup(1910822938);
				schemaType = COREDUMPSIZE.rememberedValue();
				msg = Composer.Companion.getEmpty();
				if (schemaType == msg) {
					// The dismiss callback is built once and wraps the selection state; the
					// dialog's content lambda receives function12, the selected image and that
					// state.
					schemaType = new StateValueSetter(schema, 19);
					COREDUMPSIZE.updateRememberedValue(schemaType);
				}

				Function0 close = (Function0) schemaType;

				DividerComposables.dialog(close, ComposeLambdas.rememberLambda(859116391, new ScreenContentLambda(function12, bucket, schema, 17), COREDUMPSIZE), null,
						ComposeLambdas.rememberLambda(-1889767003, new QnaComposeLambda(schema, 0), COREDUMPSIZE),
						lambdaDivider, lambdaAction, null, 0L, 0L, 0L, 0L, 0.0F, null, COREDUMPSIZE, 1772598, 0, 16276);
			}
			COREDUMPSIZE.endReplaceGroup();
		} else {
			COREDUMPSIZE.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdate = COREDUMPSIZE.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ComposeLambda(imageListSuccess, viewModelHolder, function1, function12, changedFlags, 6));
		}
	}
	/**
	 * Top-level screen. It turns the view model's state flow into Compose state and wires paging
	 * and a launched effect to the view model. It then hosts a scaffold whose top bar gets the
	 * title string and three callbacks, and whose content gets the colour, view model, grid state
	 * and collected state.
	 */
	public static final void ContentScreen(InsertImageViewModel insertImageViewModel, String str, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Composer composer, int changedFlags) {
		InsertImageViewModel insertImageViewModel2 = insertImageViewModel;
		ComposerImpl composerImpl = (ComposerImpl) composer;

		composerImpl.startRestartGroup(1310641970);

		int ordinal2 = changedFlags;
		int instruction = ordinal2 | (composerImpl.changed(insertImageViewModel) ? 4 : 2);
		int originalBufferPtr = instruction | (composerImpl.changedInstance(str) ? 32 : 16);
		int EMVCO_TLV = originalBufferPtr | (composerImpl.changed(function0) ? 256 : 128);
		int ordinal = EMVCO_TLV | (composerImpl.changed(function1) ? 2048 : 1024);
		int bubbleSize = ordinal | (composerImpl.changed(function02) ? 16384 : 8192);
		int tableId = bubbleSize | (composerImpl.changed(function03) ? 131072 : 65536);

		// Mask 74899 checks bit 0 and the low bit of all six slots; the six unchanged values 2,
		// 16, 128, 1024, 8192 and 65536 sum to 74898.
		if (composerImpl.shouldExecute((tableId & 74899) != 74898, tableId & 1)) {
			MutableState backstack = ComposeStates.collectAsState(insertImageViewModel2.readonlyState, composerImpl);
			LazyGridState configuredActivities = GridStates.remember(composerImpl);
			long value = UiHelpers.attrColor(R.attr.customBackground, composerImpl);
			ImageListState value2 = ((ImageListState) backstack.getValue());
			ImageListSuccess backNotMatchComponent2 = null;
			// Any state other than ImageListSuccess leaves this null, which disables loading more
			// below.
			if (value2 instanceof ImageListSuccess) {
				backNotMatchComponent2 = (ImageListSuccess) value2;
			}

			// Mask 7168 isolates function1's slot, where 2048 means it changed; the effect runner
			// is rebuilt in that case or when the view model changes.
			boolean terminated = composerImpl.changed(insertImageViewModel2) | ((tableId & 7168) == 2048);
			boolean serviceNamePrefix = terminated;
			Object intent = composerImpl.rememberedValue();
			if (serviceNamePrefix || intent == Composer.Companion.getEmpty()) {
				intent = new SuspendCaseRunner(insertImageViewModel2, function1, null, 27);
				composerImpl.updateRememberedValue(intent);
			}

			ComposeStates.launchedEffect(composerImpl, insertImageViewModel2, (Function2) intent);

			// Load more only while a list is shown, more pages exist and none is loading
			boolean enabled = false;
			if (!(backNotMatchComponent2 == null || !backNotMatchComponent2.hasMore || backNotMatchComponent2.isLoadingMore)) {
				enabled = true;
			}

			boolean tcpMode = composerImpl.changed(insertImageViewModel2);
			Object tcpBuffer = composerImpl.rememberedValue();
			// One PagedLoaderAction is remembered per view model, so the load-more effect receives
			// a stable callback across recompositions.
			if (tcpMode || tcpBuffer == Composer.Companion.getEmpty()) {
				tcpBuffer = new PagedLoaderAction(insertImageViewModel2, 0);
				composerImpl.updateRememberedValue(tcpBuffer);
			}

			Function0 runnable_function03 = (Function0) tcpBuffer;

			String tcpServerHandler = str;
			// Each invocation runs PagedLoaderAction mode 0, whose own guards drop calls while a
			// page is loading, after the end is reached or once 500 items are held.
			MarketGridLoadMoreEffectKt.MarketGridLoadMoreEffect(configuredActivities, enabled, runnable_function03, composerImpl, 0);

			String bytes = tcpServerHandler;
			ScaffoldLayout.scaffold(null, (kotlin.jvm.functions.Function2) ComposeLambdas.rememberLambda(-573505034, new ComposableSlot(bytes, function0, function02, function03), composerImpl),
					null, null, null, 0, value, 0L, null,
					(kotlin.jvm.functions.Function3) ComposeLambdas.rememberLambda(1400482625, new MessageScreenContent(value, insertImageViewModel2, configuredActivities, backstack), composerImpl), composerImpl, 805306416,
					445);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateScope CHUNK_ANNOUNCER = composerImpl.endRestartGroup();
		if (CHUNK_ANNOUNCER != null) {
			CHUNK_ANNOUNCER.updateScope(new DispatchLambda(insertImageViewModel2, str, function0, function1, function02, function03, changedFlags));
		}
	}
	/**
	 * Emits a column layout node by hand. It holds a titled header with two actions, a full-width
	 * surface in the custom background colour, and a 4-unit shadow strip.
	 */
	public static final void TitledSection(String title, Function0 current, Function0 function02, Function0 function03, Composer composer, int changedFlags) {
		ComposerImpl COREDUMPSIZE = (ComposerImpl) composer;
		COREDUMPSIZE.startRestartGroup(2055800928);
		int COREDUMPSIZE2 = changedFlags;
		int resolvedCount = COREDUMPSIZE2 | (COREDUMPSIZE.changedInstance(title) ? 4 : 2);
		int uri = resolvedCount | (COREDUMPSIZE.changed(current) ? 32 : 16);
		int URI = uri | (COREDUMPSIZE.changed(function02) ? 256 : 128);
		int this_URI = URI | (COREDUMPSIZE.changed(function03) ? 2048 : 1024);

		// Same skip test as above for four arguments: unchanged flags total 1170.
		if (COREDUMPSIZE.shouldExecute((this_URI & 1171) != 1170, this_URI & 1)) {
			MeasurePolicy zero = LayoutFactory.columnPolicy(Arrangements.TOP, Alignments.START, COREDUMPSIZE, 0);
			int zero1 = Long.hashCode(COREDUMPSIZE.getCompositeKeyHashCode());

			CompositionLocalMap compositionLocalMap = COREDUMPSIZE.getCurrentCompositionLocalMap();
			Modifier alignmentHandler = ModifierRoot.INSTANCE;
			Modifier copy = ModifierComposer.materialize(COREDUMPSIZE, alignmentHandler);

			Function0 error6 = LayoutNodeKeys.CONSTRUCTOR;

			// The order of node emission matters. A new node is created only while inserting;
			// otherwise the existing node is reused. Its measure policy, composition locals, key
			// hash and modifier are set before the children, and endNode closes it.
			COREDUMPSIZE.startReusableNode();


			if (COREDUMPSIZE.getInserting()) {
				COREDUMPSIZE.createNode(error6);
			} else {
				COREDUMPSIZE.useNode();
			}

			ComposeStates.set(COREDUMPSIZE, zero, LayoutNodeKeys.SET_MEASURE_POLICY);
			ComposeStates.set(COREDUMPSIZE, compositionLocalMap, LayoutNodeKeys.SET_LOCALS);
			ComposeStates.set(COREDUMPSIZE, zero1, LayoutNodeKeys.SET_HASH);
			ComposeStates.applyUpdate(COREDUMPSIZE, LayoutNodeKeys.UPDATE_HASH);
			ComposeStates.set(COREDUMPSIZE, copy, LayoutNodeKeys.SET_MODIFIER);

			// The flag keeps the title and current slots from this function's own flags and adds
			// constant bits for the remaining parameters.
			UiHelpers.drawTitledSection(title, current, null, false, ComposeLambdas.rememberLambda(-1491133394, new ContentLambda(function02, function03, 1), COREDUMPSIZE),
					COREDUMPSIZE, this_URI & 14 | 27648 | this_URI & 112, 4);

			long mainTable = UiHelpers.attrColor(R.attr.customBackground, COREDUMPSIZE);
			Modifier zigzag = ComposeUtils.fillWidth(alignmentHandler, 1.0F);
			SurfaceLayout.surface(zigzag, null, mainTable, 0L, 0.0F, 0.0F, null, lambdaCard, COREDUMPSIZE, 12582918, 122);

			// Shadow strip under the header, fading out downwards
			Modifier shadowModifier = ComposeUtils.withHeight(ComposeUtils.fillWidth(alignmentHandler, 1.0F), 4);
			ColorValue absoluteDiff = new ColorValue(ColorValue.withAlpha(0.18F, ColorValue.SHADOW_BASE));
			BoxLayout.box(ModifierBuilder.background(shadowModifier, Gradients.vertical(CommonUtils2.listOf(new ColorValue[]{absoluteDiff, new ColorValue(ColorValue.FADE_END)}), 0.0F, 0.0F, 14)), COREDUMPSIZE, 6);

			COREDUMPSIZE.endNode();
		} else {
			COREDUMPSIZE.skipToGroupEnd();
		}
		ScopeUpdateScope sizeWidthPx = COREDUMPSIZE.endRestartGroup();
		if (sizeWidthPx != null) {
			sizeWidthPx.updateScope(new ComposableSlot(title, current, function02, function03, changedFlags));
		}
	}
	/**
	 * Builds a box holding an icon button and a popup menu whose visibility follows a remembered
	 * boolean, initially false; the menu content receives both callbacks and that state.
	 */
	public static final void HistoryActionBar(Function0 function0, Function0 function02, Composer composer, int changedFlags) {
		ComposerImpl COREDUMPSIZE = (ComposerImpl) composer;
		COREDUMPSIZE.startRestartGroup(533722063);
		int COREDUMPSIZE2 = changedFlags;
		int code = COREDUMPSIZE2 | (COREDUMPSIZE.changed(function0) ? 4 : 2) | (COREDUMPSIZE.changed(function02) ? 32 : 16);

		// Two arguments: mask 19 is bit 0 plus the low bits 2 and 16, which total 18 when both are
		// unchanged.
		if (COREDUMPSIZE.shouldExecute((code & 19) != 18, code & 1)) {
			Object dispatcher = COREDUMPSIZE.rememberedValue();
			Object message = Composer.Companion.getEmpty();
			if (dispatcher == message) {
				dispatcher = ComposeStates.mutableStateOf(false);
				COREDUMPSIZE.updateRememberedValue(dispatcher);
			}
			MutableState threadPool = (MutableState) dispatcher;
			MeasurePolicy DICT_PRESET = BoxLayout.measurePolicy(Alignments.TOP_START, false);
			int value = Long.hashCode(COREDUMPSIZE.getCompositeKeyHashCode());
			CompositionLocalMap target = COREDUMPSIZE.getCurrentCompositionLocalMap();
			Modifier localValue = ModifierRoot.INSTANCE;
			Modifier DICT_FILE = ModifierComposer.materialize(COREDUMPSIZE, localValue);

			Function0 HTTP2_CONNECTION_PRELUDE = LayoutNodeKeys.CONSTRUCTOR;
			COREDUMPSIZE.startReusableNode();
			if (COREDUMPSIZE.getInserting()) {
				COREDUMPSIZE.createNode(HTTP2_CONNECTION_PRELUDE);
			} else {
				COREDUMPSIZE.useNode();
			}

			ComposeStates.set(COREDUMPSIZE, DICT_PRESET, LayoutNodeKeys.SET_MEASURE_POLICY);
			ComposeStates.set(COREDUMPSIZE, target, LayoutNodeKeys.SET_LOCALS);
			ComposeStates.set(COREDUMPSIZE, value, LayoutNodeKeys.SET_HASH);
			ComposeStates.applyUpdate(COREDUMPSIZE, LayoutNodeKeys.UPDATE_HASH);
			ComposeStates.set(COREDUMPSIZE, DICT_FILE, LayoutNodeKeys.SET_MODIFIER);

			// Both state setters are remembered once, so the button and the menu keep the same
			// callback instances. Remembered slots are matched by position, so they must be read
			// in this same order on every composition.
			Object blocking = COREDUMPSIZE.rememberedValue();
			if (blocking == message) {
				blocking = new StateValueSetter(threadPool, 21);
				COREDUMPSIZE.updateRememberedValue(blocking);
			}
			Function0 loadHostKeysFn = (Function0) blocking;
			DividerComposables.iconButton(loadHostKeysFn, null, false, null, null, lambdaHeader, COREDUMPSIZE, 1572870, 62);

			boolean source = ((Boolean) threadPool.getValue()).booleanValue();

			Object frameLength = COREDUMPSIZE.rememberedValue();
			if (frameLength == message) {
				frameLength = new StateValueSetter(threadPool, 18);
				COREDUMPSIZE.updateRememberedValue(frameLength);
			}

			Function0 exceedsEnd = (Function0) frameLength;
			PopupMenus.show(source, exceedsEnd, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
					ComposeLambdas.rememberLambda(1729528196, new actions.ScreenContentLambda(function0, function02, threadPool, 4), COREDUMPSIZE), COREDUMPSIZE, 48,
					2044);

			COREDUMPSIZE.endNode();
		} else {
			COREDUMPSIZE.skipToGroupEnd();
		}

		ScopeUpdateScope scopeUpdate = COREDUMPSIZE.endRestartGroup();
		if (scopeUpdate != null) {
			scopeUpdate.updateScope(new ContentLambda(function0, function02, changedFlags, 0));
		}
	}

	/**
	 * Shared composable lambdas, created once at class load with fixed keys. lambdaCard goes to
	 * TitledSection's surface and lambdaHeader to the action bar's icon button. lambdaDivider and
	 * lambdaAction are passed to the selection dialog.
	 */
	public static final ComposableLambda lambdaCard = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1126962575, false, new DispatchFunction2(9));
	public static final ComposableLambda lambdaHeader = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1852205909, false, new DispatchFunction2(10));
	public static final ComposableLambda lambdaBody = new androidx.compose.runtime.internal.ComposableLambdaImpl(-11855532, false, new DispatchFunction2(11));
	public static final ComposableLambda lambdaFooter = new androidx.compose.runtime.internal.ComposableLambdaImpl(1366210187, false, new DispatchFunction2(12));
	public static final ComposableLambda lambdaTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1787785752, false, new ComposeLambdaSwitch(19));
	public static final ComposableLambda lambdaSubtitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-625450358, false, new ComposeLambdaSwitch(20));
	public static final ComposableLambda lambdaIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(920633544, false, new ComposeLambdaSwitch(21));
	public static final ComposableLambda lambdaDivider = new androidx.compose.runtime.internal.ComposableLambdaImpl(-343683101, false, new DispatchFunction2(13));
	public static final ComposableLambda lambdaAction = new androidx.compose.runtime.internal.ComposableLambdaImpl(429358850, false, new DispatchFunction2(14));
}
