/*
 * Dialog fragment that shows the category menu as Compose content inside an AlertDialog. onCreate
 * copies ids and flags from the arguments. onCreateDialog gets a CategoryViewModel from this
 * fragment's store, reloads it only when those values differ from what it last loaded, and hosts
 * the content in a ComposeView. The fragment is registered on the default EventBus from onStart
 * until onDestroy, and any PostDraft event dismisses it, including the one
 * CategoryViewModel.onForumClick posts.
 */
package app.category3;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.categories.CategoryDao;
import app.categorycache.CategoryCache;
import app.categorycache.ScreenTracker;
import app.compose6.ContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import forum.event.PostDraft;
import app.fragment.ComposeAdFragment;
import androidx.lifecycle.ViewModelProvider;
import app.settings.ui.SettingsCallbacks;

import com.valnolio.android.forum.bean.Category;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class CategoryMenuDialog
  extends DialogFragment
{
  /**
   * Filled from the "cid", "sid" and "fid" arguments; null when an argument is absent.
   */
  public String categoryId;
  public String subCategoryId;
  public String forumId;
  public boolean favorite;
  public boolean isMarket;
  public int menuPosition;
  public CategoryViewModel viewModel;
  public DialogInterface.OnDismissListener dismissListener;
  
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    paramBundle = getArguments();
    // Without arguments, every field keeps its default: null ids, false flags and position 0.
    if (paramBundle != null)
    {
      categoryId = paramBundle.getString("cid");
      subCategoryId = paramBundle.getString("sid");
      forumId = paramBundle.getString("fid");
      favorite = paramBundle.getBoolean("favorite", false);
      isMarket = paramBundle.getBoolean("is_market", false);
      menuPosition = paramBundle.getInt("menu_position", 0);
    }
  }
  
  public final void onDestroy()
  {
    try
    {
      // Guarded so a dialog that never registered is left alone. Any exception is printed and does
      // not stop super.onDestroy from running.
      if (EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().unregister(this);
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    super.onDestroy();
  }
  
  public final void onResume()
  {
    super.onResume();
    FragmentActivity localFragmentActivity = getActivity();
    if (localFragmentActivity != null) {
      // Reported each time the dialog resumes, not only on first show; skipped when no activity is
      // attached.
      ScreenTracker.trackScreen(localFragmentActivity, 1, "/dialog/menu", new HashMap());
    }
  }
  
  public final Dialog onCreateDialog(Bundle paramBundle)
  {
    FragmentActivity localFragmentActivity = requireActivity();
    ViewModelStore localViewModelStore = getViewModelStore();
    ViewModelProvider.Factory localFactory = getDefaultViewModelProviderFactory();
    CreationExtras localCreationExtras = getDefaultViewModelCreationExtras();
    // The provider uses this fragment's own store, so the view model lives as long as the dialog
    // fragment, including across configuration changes.
    ViewModelProvider localProvider = new ViewModelProvider(localViewModelStore, localFactory, localCreationExtras);
    KClass localKClass = Reflection.getOrCreateKotlinClass(CategoryViewModel.class);
    String str = localKClass.getQualifiedName();
    if (str != null)
    {
      // The key matches ViewModelProvider's default key for this class, so this returns the same
      // instance as a plain get of the class.
      CategoryViewModel localViewModel = (CategoryViewModel)localProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(str), localKClass);
      viewModel = localViewModel;
      String str1 = categoryId;
      String str2 = subCategoryId;
      String str3 = forumId;
      boolean bool1 = favorite;
      boolean bool2 = isMarket;
      int i = menuPosition;
      // Reload only when the view model is new or the arguments changed
      if ((!localViewModel.loaded) || (!Intrinsics.areEqual(localViewModel.categoryId, str1)) || (!Intrinsics.areEqual(localViewModel.subCategoryId, str2)) || (!Intrinsics.areEqual(localViewModel.forumId, str3)) || (localViewModel.favorite != bool1) || (localViewModel.isMarket != bool2) || (localViewModel.menuPosition != i))
      {
        // All six values are copied before loading, so a recreated dialog with the same arguments
        // finds them equal and skips the reload.
        localViewModel.categoryId = str1;
        localViewModel.subCategoryId = str2;
        localViewModel.forumId = str3;
        localViewModel.favorite = bool1;
        localViewModel.isMarket = bool2;
        localViewModel.menuPosition = i;
        Application localApplication;
        // A new CategoryCache is built on each reload with isMarket passed in. fetchCategories
        // returns early while repository is still null.
        CategoryCache localCategoryCache = localViewModel.repository = new CategoryCache(localApplication = localViewModel.application, bool2);
        Category localCategory = null;
        if (localApplication != null)
        {
          SQLiteOpenHelper localHelper = localCategoryCache.database;
          if (localHelper != null) {
            // A non-empty forum id wins, then the subcategory id, then the category id. For
            // example, with fid "12" and cid "3" only the forum row is looked up, by type "forum".
            if (!TextUtils.isEmpty(str3))
            {
              localCategory = ((CategoryDao)localHelper).findByIdAndType(str3, "forum");
            }
            else if (!TextUtils.isEmpty(str2))
            {
              localCategory = ((CategoryDao)localHelper).findByIdAndType(str2, "subcategory");
            }
            else if (!TextUtils.isEmpty(str1))
            {
              localCategory = ((CategoryDao)localHelper).findByIdAndType(str1, "category");
            }
          }
        }
        // When nothing matched, or the cache has no database, the shared
        // ComposeAdFragment.category is used. If that is also null, fetchCategories loads with an
        // empty Category.
        if (localCategory == null) {
          localCategory = ComposeAdFragment.category;
        }
        localViewModel.selectedCategory = localCategory;
        // Marked loaded before the fetch, so a later onCreateDialog with equal arguments does not
        // fetch again.
        localViewModel.loaded = true;
        localViewModel.fetchCategories(localCategory, false);
      }
      ComposeView localComposeView = new ComposeView(localFragmentActivity);
      localComposeView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      // The composition is disposed when the view tree's lifecycle is destroyed, not when the view
      // is detached.
      localComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      ContentLambda localContentLambda = new ContentLambda(3, this);
      localComposeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-434082707, true, localContentLambda));
      AlertDialog localAlertDialog = new AlertDialog.Builder(localFragmentActivity).setView(localComposeView).create();
      return localAlertDialog;
    }
    // Reached only when the view model class has no qualified name; the null return applies only
    // if this call returns.
    SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
    return null;
  }
  
  public final void onDismiss(DialogInterface paramDialogInterface)
  {
    super.onDismiss(paramDialogInterface);
    DialogInterface.OnDismissListener localOnDismissListener = dismissListener;
    if (localOnDismissListener != null) {
      localOnDismissListener.onDismiss(paramDialogInterface);
    }
  }
  
  @Subscribe(threadMode=ThreadMode.MAIN)
  public final void onMessageEvent(PostDraft paramPostDraft)
  {
    // Runs on the main thread because of the subscription's thread mode, and any posted PostDraft
    // closes the dialog.
    dismiss();
  }
  
  public final void onStart()
  {
    super.onStart();
    try
    {
      // Checked because EventBus throws when the same subscriber registers twice, and onStart runs
      // again each time the dialog is started.
      if (!EventBus.getDefault().isRegistered(this)) {
        EventBus.getDefault().register(this);
      }
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
