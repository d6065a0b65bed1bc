package com.bumptech.glide;

import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Facade for the renamed Compose holder com.bumptech.glide.UnitHelpers. Hands on to:
 * textUnit(value, unitType) = TextUnit(value, type) through TextUnitKt.pack (Java gets the TextUnit as its long;
 * 4294967296L is TextUnitType.Sp), sp(int) = Int.sp, pullRefresh(modifier, state) = Modifier.pullRefresh(state)
 * (material, enabled = true as the default).
 */
public final class UnitHelpers {
    private UnitHelpers() {}

    public static long textUnit(float value, long unitType) {
        return TextUnitKt.pack(unitType, value);
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static Modifier pullRefresh(Modifier modifier, PullRefreshState state) {
        return PullRefreshKt.pullRefresh(modifier, state, true);
    }
}
