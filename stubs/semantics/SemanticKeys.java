package semantics;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.Unit;

/**
 * Facade for the renamed Compose holder semantics.SemanticKeys: the SemanticsProperties keys that
 * ViewFinder.applyCollectionItemInfo (R8's copy of Compose UI's setCollectionItemInfo) reads, each
 * handed on to androidx.compose.ui.semantics.SemanticsProperties.
 */
public final class SemanticKeys {
    private SemanticKeys() {}

    public static final SemanticsPropertyKey<CollectionItemInfo> ITEM_INFO = SemanticsProperties.INSTANCE.getCollectionItemInfo();
    public static final SemanticsPropertyKey<Unit> GROUP = SemanticsProperties.INSTANCE.getSelectableGroup();
    public static final SemanticsPropertyKey<CollectionInfo> COLLECTION_INFO = SemanticsProperties.INSTANCE.getCollectionInfo();
    public static final SemanticsPropertyKey<Boolean> SELECTED = SemanticsProperties.INSTANCE.getSelected();
}
