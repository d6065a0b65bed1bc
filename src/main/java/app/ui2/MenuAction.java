/*
 * Describes one menu entry as an immutable value: the view id it targets, a label resource, an
 * optional icon resource and whether it is always shown. Equality compares all four fields, and a
 * null icon matches only another null icon. hashCode folds in the same four fields, so equal
 * actions hash alike.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

import bytes.HashCombiner;

public final class MenuAction {
    public final Integer iconRes;
    public final boolean alwaysVisible;
    public final int labelRes;
    public final int viewId;

    /**
     * Arguments run viewId, labelRes, iconRes, alwaysVisible, which is not the order the fields
     * are declared in.
     */
    public MenuAction(int i, int i2, Integer num, boolean z) {
        this.viewId = i;
        this.labelRes = i2;
        this.iconRes = num;
        this.alwaysVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MenuAction) {
                MenuAction menuAction = (MenuAction) obj;
                if (this.viewId != menuAction.viewId || this.labelRes != menuAction.labelRes || !Intrinsics.areEqual(this.iconRes, menuAction.iconRes) || this.alwaysVisible != menuAction.alwaysVisible) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.viewId) * 31;
        int combined = HashCombiner.combineHash(this.labelRes, i, 31);
        Integer num = this.iconRes;
        // A null icon adds 0 to the hash, so actions that differ only in having no icon still
        // follow the equals rule.
        return Boolean.hashCode(this.alwaysVisible) + ((combined + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashCombiner.startBuilder("MenuAction(viewId=", this.viewId, ", labelRes=", this.labelRes, ", iconRes=");
        builder.append(this.iconRes);
        builder.append(", alwaysVisible=");
        builder.append(this.alwaysVisible);
        builder.append(")");
        return builder.toString();
    }
}
