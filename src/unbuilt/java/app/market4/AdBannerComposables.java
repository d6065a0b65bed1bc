/*
 * Sets up a composable screen body inside the Compose restart-group protocol, plus two prebuilt
 * composable lambda constants. AdBannerContent works out which of its six arguments changed and
 * asks the composer whether to run its body; if not, it skips the group. When the body runs, it
 * reads a background colour from a theme attribute and a MutableState for the unread-count flow,
 * then hands both to p5_2.a along with two keyed content lambdas. After the group ends, a
 * DispatchLambda is registered through updateScope so that this scope can be recomposed with the
 * same arguments.
 */
package app.market4;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import app.async.DispatchLambda;
import app.compose.ComposeLambda;
import app.account.edit.ComposeScreenLambdas;
import app.composables.ads.UiHelpers;
import app.ui.ComposeContentLambda;

import app.background2.p5_2;

import home.HomeViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import t1.d_2;

public abstract class AdBannerComposables {
   /**
    * Both constants wrap a ComposeScreenLambdas body, variants 23 and 24, under fixed group keys,
    * and both pass false as the tracked flag.
    */
   public static final ComposableLambda primaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-570832269, false, new ComposeScreenLambdas(23));
   public static final ComposableLambda secondaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-598053014, false, new ComposeScreenLambdas(24));

   public static final void AdBannerContent(String adPage, HomeViewModel viewModel, AdTools adTools, Function0 onReloadClick, Function0 onProfileClick, Function0 onMessageClick, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Key 691756531 identifies this function's restart group, and every path must reach the
      // matching endRestartGroup below.
      composerImpl.startRestartGroup(691756531);
      int i2 = changed;
      // Each parameter gets its own bit pair: adPage 4/2, viewModel 32/16, up to onMessageClick
      // 131072/65536.
      i2 |= (composerImpl.changed(adPage) ? 4 : 2);
      // changedInstance compares by instance identity, while adPage goes through changed, which
      // compares by equality.
      i2 |= (composerImpl.changedInstance(viewModel) ? 32 : 16);
      i2 |= (composerImpl.changedInstance(adTools) ? 256 : 128);
      i2 |= (composerImpl.changedInstance(onReloadClick) ? 2048 : 1024);
      i2 |= (composerImpl.changedInstance(onProfileClick) ? 16384 : 8192);
      i2 |= (composerImpl.changedInstance(onMessageClick) ? 131072 : 65536);
      // If every parameter sets the lower bit of its pair, the total is 2+16+128+1024+8192+65536 =
      // 74898. With bit 0 of changed clear, that makes this test false and T() runs.
      if (composerImpl.shouldExecute((i2 & 0x12493) != 74898, i2 & 1)) {
         long color = UiHelpers.attrColor(R.attr.customBackground, composerImpl);
         // The returned state object is captured by the first content lambda.
         MutableState unreadCount = s_2.k(
            UnreadCountHolder.unreadCountFlow,
            composerImpl
         );
         // The first keyed lambda captures the page, the unread-count state and the three click
         // callbacks; the second captures viewModel and adTools.
         p5_2.a(
                  null,
                  d_2.e(1406708919, new ComposeContentLambda(adPage, onReloadClick, unreadCount, onProfileClick, onMessageClick, 14), composerImpl),
                  null,
                  null,
                  null,
                  0,
                  color,
                  0L,
                  null,
                  d_2.e(-1695763710, new ComposeLambda(17, viewModel, adTools), composerImpl),
                  composerImpl,
                  805306416,
                  445);
      } else {
         // Reached when no argument changed and bit 0 of changed allows skipping, so the content
         // already emitted is kept.
         composerImpl.skipToGroupEnd();
      }

      // A null scope means there is nothing to restart, and then no lambda is registered.
      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The DispatchLambda captures the original changed rather than i2, together with all six
         // arguments.
         scope.updateScope(new DispatchLambda(adPage, viewModel, adTools, onReloadClick, onProfileClick, onMessageClick, changed));
      }
   }
}
