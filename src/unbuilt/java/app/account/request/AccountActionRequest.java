/*
 * Runs account write calls on the account service. A caller such as AccountController builds the
 * request with a controller, a context, a params map and a kind number. The constructor uses kind
 * to pick the bean class the response is parsed into. execute() later switches on the same kind,
 * calls one accountService method with the controller's userName and the params, and passes the
 * result through ApiServices.executeRequest. The controller's context, service and token are
 * shared by every request built from it, and all three are read only when execute runs.
 */
package app.account.request;

import android.content.Context;

import network.ApiRequest;
import app.api.helper.ApiServices;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.RegisterRes;
import com.valnolio.android.forum.bean.ResetPasswordResponse;
import com.valnolio.android.forum.bean.RetrieveEmail;
import com.valnolio.android.forum.bean.SigninAPI;

import java.util.HashMap;

/**
 * One request type for the account write calls. kind picks both the response bean in responseType
 * and the service method in execute, so adding or renumbering a kind means editing both switches
 * together.
 */
public final class AccountActionRequest extends ApiRequest {
    /**
     * The controller must not be null: every branch of execute reads its context, accountService
     * and userName without checking the controller itself.
     */
    public final AccountController session;
    // Selects both the response bean and the call made in execute()
    public final int kind;

    /**
     * Every kind not listed here parses into DefaultMetaBean, including 0 to 5, 8 to 14 and 17 to
     * 19. Paired kinds (15 and 16, 20 and 21, 22 and 23) share a bean even where they call
     * different methods below.
     */
    private static Class<?> responseType(final int kind) {
        // The default label comes first, but a Java switch matches by value, not by order. Kind 6
        // still returns ResetPasswordResponse, and kind 99 reaches default and returns
        // DefaultMetaBean.
        switch(kind) {
            default: {
                return DefaultMetaBean.class;
            }
            case 6: {
                return ResetPasswordResponse.class;
            }
            case 7: {
                return DefaultBean.class;
            }
            case 15:
            case 16: {
                return RetrieveEmail.class;
            }
            case 20:
            case 21: {
                return RegisterRes.class;
            }
            case 22:
            case 23: {
                return SigninAPI.class;
            }
        }
    }

    /**
     * responseType is static, so it can run inside the super call before any field is set. For
     * example, kind 20 passes RegisterRes.class to ApiRequest. Because kind is final, the bean
     * chosen here and the call chosen in execute cannot drift apart on one instance.
     */
    public AccountActionRequest(final AccountController session, final Context ctx, final HashMap params, final int kind) {
        super(ctx, responseType(kind), params);
        this.kind = kind;
        this.session = session;
    }

    /**
     * The result is whatever ApiServices.executeRequest returns for the chosen call, or null when
     * the controller lacks a context or service. This method does no parsing; the response bean
     * was fixed in the constructor.
     */
    @Override
    public final String execute() {
        // Any kind outside 0 to 23, negatives included, falls to default and calls postClose. In
        // every branch, a null context or accountService returns null and no call is made.
        switch(this.kind) {
            // A kind of 24 lands here and calls postClose, and its response is parsed as
            // DefaultMetaBean, the same fallback responseType uses.
            default: {
                AccountController controller = this.session;
                // Both fields are final on the controller, so this check gives the same answer on
                // every call for a given controller. The params cast is unchecked, so callers
                // should put only String values in the map. AccountController does this by
                // converting campaign, id and mid with String.valueOf.
                if (controller.context != null && controller.accountService != null) {
                    // Every case passes userName first. It holds the session token read when the
                    // AccountController was built, not one read at execute time.
                    return ApiServices.executeRequest(controller.context, controller.accountService.postClose(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 0 calls postResendPassword and parses into DefaultMetaBean, because
            // responseType has no case for 0.
            case 0: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postResendPassword(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 1 is what updateAvatar sends. Its params carry campaign and, when present,
            // filename, avatarimg and delete_avatar.
            case 1: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postUpdateAvatar(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kinds 2 and 3 use the same guard-then-call pattern and both parse into
            // DefaultMetaBean.
            case 2: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postVerifyEmail(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            case 3: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postVerifySubscription(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 4 calls postVipTrial and relies on the DefaultMetaBean fallback for its
            // response.
            case 4: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postVipTrial(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 5 is what updateExcludeForum sends, with mode and forum_id in params.
            case 5: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postExcludeForumMGT(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kinds 6 and 7 call the same postResetPassword. Only the response type differs:
            // ResetPasswordResponse for 6 and DefaultBean for 7.
            case 6: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postResetPassword(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            case 7: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postResetPassword(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 8 is what sendPrivateMessage sends. Its params may include recaptcha_id,
            // recaptcha_enterprise_id, recaptcha_action and mid.
            case 8: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postPMMGT(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kinds 9 to 14 each call a distinct service method, and all of them parse into
            // DefaultMetaBean through the fallback.
            case 9: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postRegisterPhone(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 10 calls postUpdatePassword. Like the other cases, it sends the controller's
            // stored token as the first argument, not a value from params.
            case 10: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postUpdatePassword(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            case 11: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postVerifyPhone(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            case 12: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postResendConfirmation(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 13 calls postSignupEdit and kind 14 calls postEmailRecovery. Neither has its
            // own bean in responseType.
            case 13: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postSignupEdit(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            case 14: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postEmailRecovery(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 15 calls postRetrieveEmail, and its response is parsed as RetrieveEmail.
            case 15: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postRetrieveEmail(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 16 shares the RetrieveEmail bean with kind 15 but calls
            // postResetPasswordByForgetEmail instead of postRetrieveEmail.
            case 16: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postResetPasswordByForgetEmail(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 17 calls postUpdateSortCategory with a DefaultMetaBean response. The matching
            // read, getSortCategory, lives in AccountInfoRequest under its own kind numbering.
            case 17: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postUpdateSortCategory(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kinds 18 and 19 both call postUpdateProfile and both parse into DefaultMetaBean, so
            // they behave the same here.
            case 18: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postUpdateProfile(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            case 19: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postUpdateProfile(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 20 calls postRegister, and its response is parsed as RegisterRes. Even for
            // registration, the controller's stored token is sent first, and null if that is what
            // was stored.
            case 20: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postRegister(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 21 shares the RegisterRes bean with kind 20 but calls postQuickRegister instead
            // of postRegister.
            case 21: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postQuickRegister(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kinds 22 and 23 both call postAuth and both parse into SigninAPI, so they behave the
            // same here.
            case 22: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postAuth(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
            // Kind 23 is the last explicit case. Any larger value falls to the postClose branch at
            // the top.
            case 23: {
                AccountController controller = this.session;
                if (controller.context != null && controller.accountService != null) {
                    return ApiServices.executeRequest(controller.context, controller.accountService.postAuth(controller.userName, (HashMap<String, String>)this.params));
                }
                return null;
            }
        }
    }
}
