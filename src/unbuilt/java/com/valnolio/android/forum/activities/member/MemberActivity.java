/*
 * Shows a member profile in a Compose view and handles its action menu: blocking, friend requests,
 * avatar upload, sharing and switching account by token. onCreate gets a MemberViewModel and reads
 * the target user id, block flag and tab position from the intent. When no positive id is given,
 * it uses the value of r0_2.t. Menu handlers compare userId with the r0_2.t value and the r0_2.y
 * flag to choose between managing the signed-in user's own lists and acting on another member.
 * They read isBlocked and friendUpdatingFlow from the view model. onResume copies the loaded
 * username into userName, which the menu and block dialog use.
 */
package com.valnolio.android.forum.activities.member;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.room.r0_2;

import app.account.request.AccountController;
import app.account.request.TokenWhisperRequest;

import network.ApiClient;

import app.api.helper.ApiHelper;

import callbacks.BlockCallback;

import com.bumptech.glide.g_2;
import com.bumptech.glide.h_2;
import com.valnolio.android.forum.upload.UploadTools;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.ForumBaseActivity;

import androidx.lifecycle.ViewModelProvider;

import app.forum.mapping.ImagePickerBuilder;

import imagesource.ImageProvider;

import java.util.HashMap;

import androidx.core.content.ContextCompat;

import app.listeners.CancelListener;

import app.log.Logger2;

import app.member.load.AvatarMenuListener;
import memberui.FriendUpdateCallback;
import memberui.MemberContent;
import app.member.load.SwitchTokenCallback;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.profile2.CallbackObserver;
import app.profile2.MemberViewModel;
import app.profile2.ProfileState;
import app.profile2.ProfileSuccess;

import app.forum.popup.RequestWrapper;

import app.compose.dialogs.ResultSubscriber;

import app.settings.ui.SettingsCallbacks;

import subscribers.BaseSubscriber;

import kotlin.reflect.KClass;
import sz.k;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.text.StringsKt;

import app.shape.FlagSupplier;

import urls.UrlBuilder;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

public final class MemberActivity extends ForumBaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Set in onCreate. Each use checks it and fails through k.h when it is null.
     */
    public MemberViewModel viewModel;
    public AccountController adapter;
    /**
     * Held only while a token-switch request may be pending. It is cleared in onDestroy and when
     * starting the request throws.
     */
    public SwitchTokenCallback tokenCallback;
    /**
     * The member being shown. It comes from the "uid" extra, or from r0_2.t when that extra is
     * zero, negative or absent.
     */
    public long userId;
    /**
     * Comes from the "black_user" extra. showBlockDialog clears it after showing the dialog.
     */
    public boolean blackUser;
    /**
     * onResume replaces it with the loaded profile's username when that name is non-empty.
     * onPrepareOptionsMenu changes no item while it is empty.
     */
    public String userName = "Mobile01";
    /**
     * Read from the "tab_move_position" extra, and 1 when the extra is absent.
     */
    public int tabPosition = 1;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An image picked under request code 2404 starts an avatar upload through UploadTools with
        // a ResultSubscriber of kind 4. The upload runs only for RESULT_OK with non-null data and
        // a non-null Uri.
        if (requestCode == 2404) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    (new UploadTools((Activity) this)).start(imageUri, "avatar", new ResultSubscriber(4, this));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new AccountController(this, 1);
        ViewModelStore viewModelStore = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras extras = this.getDefaultViewModelCreationExtras();
        ViewModelProvider vm = new ViewModelProvider(viewModelStore, factory, extras);
        KClass kClass = Reflection.getOrCreateKotlinClass(MemberViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        if (qualifiedName != null) {
            this.viewModel = (MemberViewModel) vm.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kClass);
            // Example: an intent without "uid", or with uid 0, makes userId the value of
            // r0_2.t(this).
            this.userId = this.getIntent().getLongExtra("uid", 0L);
            this.blackUser = this.getIntent().getBooleanExtra("black_user", false);
            this.tabPosition = this.getIntent().getIntExtra("tab_move_position", 1);
            if (this.userId <= 0L) {
                this.userId = r0_2.t(this);
            }

            ComposeView composeView = new ComposeView(this);
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
            MemberContent content = new MemberContent(this, 0);
            composeView.setContent((kotlin.jvm.functions.Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-283178882, true, content));
            this.setMainLayout(composeView);
            // The block dialog opens during creation only when the extra asked for it and the user
            // state already holds a ProfileSuccess. Otherwise nothing is shown here.
            if (this.blackUser) {
                MemberViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    k.h("viewModel");
                    throw null;
                }

                if ((ProfileState) viewModel.userStateFlow.getValue() instanceof ProfileSuccess) {
                    this.showBlockDialog();
                }
            }

        } else {
            SettingsCallbacks.throwIllegalArgumentMessage("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.member_menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the pending token callback keeps it from acting on this destroyed activity.
        // Clearing the field then drops the reference.
        BaseSubscriber callback = this.tokenCallback;
        if (callback != null) {
            callback.cancel();
        }
        this.tokenCallback = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each branch below that checks both values treats signed-in with userId equal to
        // loginUserId as the signed-in user's own profile.
        boolean isLogin = r0_2.y(this);
        long loginUserId = r0_2.t(this);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
        } else if (id == R.id.black) {
            // On the own profile the block item opens FriendActivity at page 2. On any other
            // profile the outcome depends on the current isBlocked value.
            if (isLogin && userId == loginUserId) {
                Intent intent = new Intent(this, FriendActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("page", 2);
                this.startActivity(intent);
                g_2.E(this, "Profile", "Tapped manage blocking", null);
            } else {
                MemberViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    k.h("viewModel");
                    throw null;
                }

                // An already blocked member is toggled at once, without a dialog. A member who is
                // not blocked gets showBlockDialog first, and its positive button goes to
                // AvatarMenuListener.
                boolean blocked = (Boolean) viewModel.isBlocked.getValue();
                if (blocked) {
                    this.toggleBlock();
                    g_2.E(this, "Profile", "Block", null);
                } else {
                    this.showBlockDialog();
                    g_2.E(this, "Profile", "Unblock", null);
                }
            }
        } else if (id == R.id.pm) {
            Intent intent = new Intent(this, MessageEditorActivity.class);
            intent.putExtra("user_name", userName);
            intent.putExtra("user_id", userId);
            this.startActivity(intent);
            g_2.E(this, "Profile", "PM button tapped", "");
        } else if (id == R.id.add_friend) {
            this.addFriend();
        } else if (id == R.id.share) {
            // The share text is the link that UrlBuilder.withId builds from userId. It is sent as
            // plain text through a chooser titled with the share label.
            String url = UrlBuilder.withId(userId, "https://www.valnolio.com/userinfo.php?id=");
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.label_share));
            shareIntent.putExtra("android.intent.extra.TEXT", url);
            this.startActivity(Intent.createChooser(shareIntent, this.getString(R.string.label_share)));
            g_2.E(this, "Profile", "Share", null);
        } else if (id == R.id.report) {
            MemberViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                k.h("viewModel");
                throw null;
            }
            // Report and sort only set view-model flags to true; nothing else happens in this
            // method.
            viewModel.showReport.k(null, Boolean.TRUE);
        } else if (id == R.id.sort) {
            MemberViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                k.h("viewModel");
                throw null;
            }
            viewModel.showSort.k(null, Boolean.TRUE);
        }

        // Returns the superclass result even when an item was handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        g_2.E(this, "Profile", "Action menu opened", null);
        // With an empty userName every item keeps its inflated state, and only the analytics event
        // above is sent.
        if (this.userName.length() != 0) {
            MenuItem menuItem;
            boolean isLogin = r0_2.y(this);
            long loginUserId = r0_2.t(this);
            MemberViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                k.h("viewModel");
                throw null;
            }

            boolean blockedByLoginUser = (Boolean) viewModel.isBlocked.getValue();
            menuItem = menu.findItem(R.id.pm);
            if (menuItem != null) {
                // Example: when signed out, PM is visible on every profile. When signed in with
                // loginUserId 42, PM is hidden for userId 42 and visible for userId 7.
                menuItem.setVisible(!isLogin || loginUserId != userId);
            }

            menuItem = menu.findItem(R.id.add_friend);
            if (menuItem != null) {
                // Visibility compares ids without the sign-in flag. The title switches between
                // manage and add on friendUpdatingFlow.
                menuItem.setVisible(loginUserId != userId);
                MemberViewModel model = this.viewModel;
                if (model == null) {
                    k.h("viewModel");
                    throw null;
                }

                menuItem.setTitle(((Boolean) model.friendUpdatingFlow.getValue()).booleanValue() ? R.string.title_manage_friend : R.string.title_add_friend);
            }

            menuItem = menu.findItem(R.id.black);
            if (menuItem != null) {
                if (isLogin && userId == loginUserId) {
                    menuItem.setTitle(R.string.block_management);
                } else {
                    // The title shows the action that applies now: unblock while isBlocked is
                    // true, block otherwise.
                    menuItem.setTitle(blockedByLoginUser ? R.string.title_unblock3 : R.string.title_block3);
                }
            }

            menuItem = menu.findItem(R.id.report);
            if (menuItem != null) {
                boolean visible = true;
                // Report is hidden only on the own profile while signed in.
                if (isLogin && userId == loginUserId) {
                    visible = false;
                }

                menuItem.setVisible(visible);
            }
        }

        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100 the success toast appears only when both the image-read permission
        // and CAMERA are granted. From API 33 the image permission is READ_MEDIA_IMAGES; below
        // that it is READ_EXTERNAL_STORAGE. If either is missing, the method returns silently.
        if (requestCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            Toast.makeText(this, R.string.title_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        long userId = this.userId;
        // The last URL is stored only for a positive userId, and it is built from that id.
        if (userId > 0L) {
            AppConfig.setLastUrl(this, "m01://userinfo?&id=" + userId);
        }

        MemberViewModel viewModel = this.viewModel;
        ProfileDetail profile = null;
        if (viewModel == null) {
            k.h("viewModel");
            throw null;
        }

        // Any state other than ProfileSuccess leaves profile null, so userName keeps its previous
        // value. A null or empty username does the same.
        Object state = viewModel.userState.getValue();
        ProfileSuccess success;
        if (state instanceof ProfileSuccess) {
            success = (ProfileSuccess) state;
        } else {
            success = null;
        }

        if (success != null) {
            profile = success.profile;
        }

        if (profile != null) {
            String name = profile.getUsername();
            if (name != null && name.length() > 0) {
                this.userName = name;
            }
        }

        h_2.a(this);
    }

    public final void addFriend() {
        boolean isLogin = r0_2.y(this);
        long loginUserId = r0_2.t(this);
        // Nothing happens when userId equals loginUserId.
        if (this.userId != loginUserId) {
            MemberViewModel viewModel = this.viewModel;
            if (viewModel == null) {
                k.h("viewModel");
                throw null;
            }

            boolean isFriend = (Boolean) viewModel.friendUpdatingFlow.getValue();
            Intent intent;
            // The friend check comes before the sign-in check. When friendUpdatingFlow is true,
            // page 0 of FriendActivity opens. Signed-out users go to SignInActivity, and anyone
            // else triggers updateFriend(true, ...) with FriendUpdateCallback kind 3.
            if (isFriend) {
                intent = new Intent(this, FriendActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("page", 0);
                this.startActivity(intent);
            } else if (!isLogin) {
                intent = new Intent(this, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
            } else {
                viewModel = this.viewModel;
                if (viewModel == null) {
                    k.h("viewModel");
                    throw null;
                }

                viewModel.updateFriend(true, new FriendUpdateCallback(this, 3));
            }

        }
    }

    public final void toggleBlock() {
        boolean isLogin = r0_2.y(this);
        long loginUserId = r0_2.t(this);
        // The same own-id guard as addFriend applies, and signed-out users are sent to
        // SignInActivity instead.
        if (this.userId != loginUserId) {
            if (!isLogin) {
                Intent intent = new Intent(this, SignInActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
            } else {
                MemberViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    k.h("viewModel");
                    throw null;
                }

                // blocked is the state before the toggle. BlockCallback receives this old value,
                // while CallbackObserver receives the new one.
                boolean blocked = (Boolean) viewModel.isBlocked.getValue();
                MemberViewModel model = this.viewModel;
                if (model == null) {
                    k.h("viewModel");
                    throw null;
                }

                boolean newBlocked = !blocked;
                BlockCallback callback = new BlockCallback(this, blocked, 2);
                // A friendId of zero or less sends nothing and leaves isBlocked unchanged, but the
                // menu below is still invalidated.
                long targetUserId = model.friendId;
                if (targetUserId > 0L) {
                    Application application = model.getApplication();
                    // Nothing is sent for the signed-in user's own profile
                    if (targetUserId != r0_2.t(application)) {
                        // The new state is set before the request is sent. CallbackObserver kind 0
                        // gets newBlocked and the caller's callback to handle the result.
                        model.isBlocked.setValue(newBlocked);
                        // Example: blocked false gives newBlocked true and action "add". Blocked
                        // true gives newBlocked false and action "del".
                        String action = !blocked ? "add" : "del";
                        model.friendMgtRepo.manageBlack(action, targetUserId, new CallbackObserver(model, newBlocked, callback, 0));
                    }
                }

                // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the block title
                // reads the updated isBlocked.
                this.invalidateOptionsMenu();
            }
        }
    }

    public final void openImagePicker(boolean openCamera) {
        try {
            ImagePickerBuilder builder = new ImagePickerBuilder(this);
            // Requests a square 1:1 crop with maximum width and height of 640.
            builder.cropX = 1.0F;
            builder.cropY = 1.0F;
            builder.crop = true;
            builder.maxWidth = 640;
            builder.maxHeight = 640;
            if (openCamera) {
                builder.imageProvider = ImageProvider.CAMERA;
            } else {
                builder.imageProvider = ImageProvider.GALLERY;
            }

            // Any exception from building or starting the picker is printed and swallowed, leaving
            // the screen unchanged.
            builder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void openFriendPage(int page) {
        boolean isLogin = r0_2.y(this);
        long loginUserId = r0_2.t(this);
        // Opens FriendActivity at the given page only for the own profile while signed in;
        // otherwise the call does nothing.
        if (isLogin && userId == loginUserId) {
            Intent intent = new Intent(this, FriendActivity.class);
            intent.putExtra("page", page);
            this.startActivity(intent);
        }
    }

    public final void showBlockDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        Object[] args;
        // With a known name, the title and message are formatted with it, and the message takes
        // the name for two arguments. With an empty name, generic block strings are used.
        if (this.userName.length() > 0) {
            builder.setTitle(this.getString(R.string.title_block, userName));
            args = new Object[2];
            args[0] = userName;
            args[1] = userName;
            builder.setMessage(this.getString(R.string.block_alert_description, args));
        } else {
            builder.setTitle(R.string.title_block3);
            builder.setMessage(R.string.block_alert_description2);
        }

        builder.setPositiveButton(R.string.title_block3, new AvatarMenuListener(this, 2));
        builder.setNegativeButton(R.string.message_cancel, new CancelListener(3));
        builder.create().show();
        // Only onCreate reads blackUser, so clearing it here marks the requested dialog as shown.
        this.blackUser = false;
    }

    public final void switchAccountByToken(String query) {
        MemberViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            k.h("viewModel");
            throw null;
        }

        // Ignored while isSendingFlow is true, so a second request during a pending one does
        // nothing.
        if (!((Boolean) viewModel.isSendingFlow.getValue()).booleanValue()) {
            // Whitespace is trimmed first. For example, a query of only spaces becomes empty and
            // shows the empty-token toast.
            String token = StringsKt.trim(query).toString();
            if (token.length() == 0) {
                Toast.makeText(this, R.string.member_tools_switch_token_empty, Toast.LENGTH_SHORT).show();
            } else {
                new FlagSupplier(this);
                String accessToken = FlagSupplier.encodeUrlSafe(token);
                // A null or empty result from encodeUrlSafe shows the failure toast and sends no
                // request.
                if (accessToken != null && accessToken.length() != 0) {
                    viewModel = this.viewModel;
                    if (viewModel == null) {
                        k.h("viewModel");
                        throw null;
                    }

                    // Pending is set and the callback stored before the request starts, so
                    // onDestroy can cancel it while the request runs.
                    viewModel.setPending(true);
                    SwitchTokenCallback callback = new SwitchTokenCallback(this, 1);
                    this.tokenCallback = callback;

                    try {
                        AccountController controller = new AccountController(this, 0);
                        HashMap params = ApiHelper.buildCommonParams(this);
                        // Sends the encoded token with the common parameters from ApiHelper to
                        // "account/verify_token.php", wrapped in TokenWhisperRequest and
                        // RequestWrapper.
                        ApiClient.request("account/verify_token.php", new RequestWrapper(new TokenWhisperRequest(controller, this, params, accessToken)), callback);
                    } catch (Exception e) {
                        // When starting the request throws, the setup is undone: the callback is
                        // dropped, pending is cleared, the error is logged and a failure toast is
                        // shown.
                        this.tokenCallback = null;
                        MemberViewModel model = this.viewModel;
                        if (model == null) {
                            k.h("viewModel");
                            throw null;
                        }

                        model.setPending(false);
                        Logger2.errorWithCause(e, "Start switch account by token failed");
                        Toast.makeText(this, R.string.member_tools_switch_token_failed, Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, R.string.member_tools_switch_token_failed, Toast.LENGTH_LONG).show();
                }

            }
        }
    }
}
