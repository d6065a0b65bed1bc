package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.bean.ExcludeForumItem;

import account.ChangePasswordViewModel;
import app.account.edit.AccountEditScreens;
import app.category.ui.ForumItemsKt;
import app.forum.state.CategoryViewModel;
import app.forum.state.ExcludeForumViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Gap class written from its callers (ForumItemsKt, AccountEditScreens): R8's merged restart lambda that
 * a composable hands to ScopeUpdateScope.updateScope. Each kind re-runs its composable with the three
 * values it was given and the caller's changed bits with bit 0 forced (updateChangedFlags(changed | 1)):
 * 10 = ForumItemsKt.excludeForumRow(exclude, onDeleteClick, modifier), 12 = excludeForumScreen(viewModel,
 * categoryViewModel, onBack), 13 = excludeConfirmDialog(title, onConfirm, onDismiss),
 * 14 = AccountEditScreens.passwordChangeScreen(viewModel, onBack, onForgotPasswordClick).
 */
public final class RestartLambda implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RestartLambda(int changed, int kind, Object first, Object second, Object third) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object composerArg, Object ignored) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 10:
                ForumItemsKt.excludeForumRow((ExcludeForumItem) first, (Function1) second, (Modifier) third, composer, flags);
                break;
            case 12:
                ForumItemsKt.excludeForumScreen((ExcludeForumViewModel) first, (CategoryViewModel) second, (Function0) third, composer, flags);
                break;
            case 13:
                ForumItemsKt.excludeConfirmDialog((String) first, (Function0) second, (Function0) third, composer, flags);
                break;
            default:
                AccountEditScreens.passwordChangeScreen((ChangePasswordViewModel) first, (Function0) second, (Function0) third, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
