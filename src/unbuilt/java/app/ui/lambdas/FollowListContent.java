/*
 * Acts as a four-argument item content function with two modes, fixed by which constructor ran.
 * The second argument is an Integer index and the third is the Composer. Mode 0 renders
 * follow-related pages by that index, and mode 1 renders a BonusPage for the string at that index
 * of a list.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.valnolio.android.forum.activities.bonus.compose.BonusScreenKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.valnolio.android.forum.activities.bonus.viewmodel.BonusViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.users.BlackListViewModel;
import app.users.FollowListViewModel;

public final class FollowListContent implements Function4 {
    /**
     * The first constructor sets 0 and the second sets 1. invoke treats any value other than 0 as
     * mode 1.
     */
    public final int mode;
    /**
     * The shared fields hold different things per mode. In mode 0, payload is the
     * FollowListViewModel, loader and onLoad are the two Function3 values, actionOne is the
     * BlackListViewModel, and onItemAction and actionTwo are the two Function2 values. In mode 1,
     * payload is the list, loader is the BonusViewModel, onLoad is the Function0, onItemAction is
     * the Function2, and actionOne and actionTwo are the two Function1 values.
     */
    public final Object payload;
    public final Object loader;
    public final Function onLoad;
    public final Function2 onItemAction;
    public final Object actionOne;
    public final Function actionTwo;

    public FollowListContent(FollowListViewModel viewModel, Function3 following, Function3 followers, BlackListViewModel blacklist, Function2 actions, Function2 settings) {
        mode = 0;
        payload = viewModel;
        loader = following;
        onLoad = followers;
        actionOne = blacklist;
        onItemAction = actions;
        actionTwo = settings;
    }

    public FollowListContent(ArrayList actions, BonusViewModel chapters, Function0 details, Function2 editions, Function1 viewMore, Function1 books) {
        mode = 1;
        payload = actions;
        loader = chapters;
        onLoad = details;
        onItemAction = editions;
        actionOne = viewMore;
        actionTwo = books;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (mode) {
            case 0:
                FollowListViewModel viewModel = (FollowListViewModel) payload;
                Function3 following = (Function3) loader;
                Function3 followers = (Function3) onLoad;
                BlackListViewModel blacklist = (BlackListViewModel) actionOne;
                Function2 actions = (Function2) actionTwo;
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj3;
                // Pages 0 and 1 call the same follow composable, tagged "following" or
                // "followers", and page 2 shows the blacklist toggle. Any other index emits an
                // empty group. Each branch sits in its own replace group, so the composer can tell
                // the branches apart when the index changes.
                switch (intValue) {
                    case 0:
                        ((ComposerImpl) composer).startReplaceGroup(-854529218);
                        MemberComposables.followToggle(viewModel, "following", following, followers, composer, 48);
                        ((ComposerImpl) composer).endReplaceGroup();
                        break;
                    case 1:
                        ((ComposerImpl) composer).startReplaceGroup(-854519810);
                        MemberComposables.followToggle(viewModel, "followers", following, followers, composer, 48);
                        ((ComposerImpl) composer).endReplaceGroup();
                        break;
                    case 2:
                        ((ComposerImpl) composer).startReplaceGroup(-854510460);
                        // The Function2 from the constructor's fifth argument goes first and the
                        // one from its sixth goes second.
                        MemberComposables.toggleSwitch(blacklist, onItemAction, actions, composer, 0);
                        ((ComposerImpl) composer).endReplaceGroup();
                        break;
                    default:
                        ((ComposerImpl) composer).startReplaceGroup(-728454001);
                        ((ComposerImpl) composer).endReplaceGroup();
                        break;
                }
                return Unit.INSTANCE;
            default:
                List actions2 = (List) payload;
                BonusViewModel detailsLoader = (BonusViewModel) loader;
                Function0 listSortMode = (Function0) onLoad;
                Function1 useAuth = (Function1) actionOne;
                Function1 wrapApp = (Function1) actionTwo;
                int intValue2 = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                // The list element must be a String and the index must be within the list, or the
                // cast or get throws.
                BonusScreenKt.BonusPage((String) actions2.get(intValue2), detailsLoader, listSortMode, onItemAction, useAuth, wrapApp, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
