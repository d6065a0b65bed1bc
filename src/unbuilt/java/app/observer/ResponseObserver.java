/*
 * Routes the result of one API call back to the screen or view model that started it. The type2
 * code is fixed at construction and picks the branch that runs in onNext, onError and onComplete.
 * Each branch casts the two untyped fields to the objects it expects and reads the status code and
 * description from the returned meta bean. It then updates a state flow, emits an event, shows a
 * toast, posts an EventBus event or finishes an activity. onNext only casts and forwards to
 * onMetaBean, so all result handling lives there or in onError.
 */
package app.observer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import com.android.billingclient.api.Purchase;
import com.bumptech.glide.f_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.bean.Auth;
import com.valnolio.android.forum.bean.BonusGallery;
import com.valnolio.android.forum.bean.BonusGalleryItem;
import com.valnolio.android.forum.bean.ComposeLottery;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.ProfileDetail;
import com.valnolio.android.forum.bean.ProfileUserDetail;
import com.valnolio.android.forum.bean.ProfileUserDetailResponse;
import com.valnolio.android.forum.bean.RegisterRes;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaChallengeDialog;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaFailure;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaMode;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaRetry;
import com.valnolio.android.forum.tools.recaptcha.RecaptchaVerdict;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import click.EditorClickListener;
import app.api.helper.ApiHelper;
import com.android.billingclient.api.BillingClient;
import app.dialog4.BlackDescDialogFragment;
import app.dialog4.FriendDescDialogFragment;
import app.account.ResetApiError;
import app.account.ResetEmailSuccess;
import app.account.SignupFormViewModel;
import app.reporting.SettingsViewModel;
import app.reporting.AppSettingsUiState;
import app.reporting.MessageReporter;
import app.reporting.ThrowableReporter;
import app.forum.helper.PreferenceHelper;
import app.settings.ui.SettingsCallbacks;
import app.topic.TopicDetailViewController;
import app.users.UserSearchViewModel;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import forum.event.BlackDescEvent;
import forum.event.FriendDescEvent;
import forum.event.UserSearchEvent;
import market.orders.OrdersViewModel;
import market.store.StoreSettings;
import market.store.StoreViewModel;
import signup.form.FormState;
import signup.form.RegisterViewModel;
import signup.form.SuccessState;
import vip.billing.ActivityTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;
import delivery.DeliveryBoxHelper;
import com.android.billingclient.api.AcknowledgePurchaseParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public final class ResponseObserver extends BeanSubscriber
{
	/**
	 * Meaning depends on type2, and constructors disagree on order: the Activity constructor
	 * stores the activity here, while the two dialog constructors store their description string
	 * here.
	 */
	private final Object	first;
	private final Object	second;
	/**
	 * Selects the branch in every callback. Expected (first, second) pairs are: 0
	 * MutableStateFlow/Application, 1 RecaptchaMode/MessageEditorActivity, 2
	 * User/MessageEditorActivity, 3 Purchase/VipOrderActivity, 4 OrdersViewModel/Application, 5
	 * String/TopicDetailViewController, 6 WelveVanOffer/DeliveryBoxHelper, 7
	 * SettingsViewModel/String, 8 SignupFormViewModel/String, 9 UserSearchViewModel/User, 10
	 * RecaptchaMode/RegisterViewModel, 11 Activity/String, 12 StoreViewModel/Application, 13
	 * String/BlackDescDialogFragment, 14 String/FriendDescDialogFragment.
	 */
	private final int		type2;

	/**
	 * Type 14: the description string goes into first and is posted in a FriendDescEvent on
	 * success; the dialog in second is re-enabled on every result.
	 */
	public ResponseObserver( final FriendDescDialogFragment fragment, final String s )
	{
		super( 1 );
		type2 = 14;
		second = fragment;
		first = s;
	}

	/**
	 * Type 13: mirrors the friend variant, posting a BlackDescEvent with the description from
	 * first.
	 */
	public ResponseObserver( final BlackDescDialogFragment blackDescDialogFragment, final String s )
	{
		super( 1 );
		type2 = 13;
		second = blackDescDialogFragment;
		first = s;
	}

	/**
	 * Type 11: the mode string in second is compared with "add" after a successful send to choose
	 * between opening MemberActivity and returning a result.
	 */
	public ResponseObserver( final Activity o, final String s )
	{
		super( 1 );
		type2 = 11;
		first = o;
		second = s;
	}

	/**
	 * Stores its second argument in second and its third in first, the reverse of the
	 * three-argument constructor, so callers must pick the constructor that matches the pair
	 * layout of their type code.
	 */
	public ResponseObserver( final int type2, final Object o, final Object first, final boolean b )
	{
		super( 1 );
		this.type2 = type2;
		second = o;
		this.first = first;
	}

	/**
	 * Stores arguments in declared order. Every branch casts the fields without checking, so a
	 * mismatched pair fails with ClassCastException inside the callback.
	 */
	public ResponseObserver( final int type2, final Object first, final Object o )
	{
		super( 1 );
		this.type2 = type2;
		this.first = first;
		second = o;
	}

	private void release()
	{
	}

	/**
	 * Type 0 returns without calling the superclass. Every other type runs super.onComplete and
	 * then falls into the case 0 return.
	 */
	@Override
	public void onComplete()
	{
		switch ( type2 )
		{
		default:
		{
			super.onComplete();
		}
		case 0:
		{
			return;
		}
		}
	}

	/**
	 * Types 0, 1, 7, 8, 9, 10, 12, 13 and 14 handle errors here. Any other type delegates to
	 * BeanSubscriber.onError.
	 */
	@Override
	public void onError( final Throwable t )
	{
		final int type2 = this.type2;
		switch ( type2 )
		{
		default:
		{
			super.onError( t );
			return;
		}
		// Clears the in-flight flag and re-enables the buttons so the dialog can be submitted
		// again after a network failure.
		case 14:
		{
			t.printStackTrace();
			final FriendDescDialogFragment friendDescDialogFragment = (FriendDescDialogFragment)second;
			friendDescDialogFragment.submitting = false;
			friendDescDialogFragment.setButtonsEnabled( true );
			return;
		}
		case 13:
		{
			t.printStackTrace();
			final BlackDescDialogFragment blackDescDialogFragment = (BlackDescDialogFragment)second;
			blackDescDialogFragment.submitting = false;
			blackDescDialogFragment.setButtonsEnabled( true );
			return;
		}
		// Resets the store settings through copy$default and then shows a load-failed toast using
		// the Application held in second. If the state is not a StoreSettings, no reset happens,
		// but the toast still shows.
		case 12:
		{
			final StoreViewModel storeViewModel = (StoreViewModel)first;
			final Object value = storeViewModel.state.getValue();
			StoreSettings storeSettings2;
			if ( value instanceof StoreSettings )
			{
				storeSettings2 = (StoreSettings)value;
			}
			else
			{
				storeSettings2 = null;
			}
			if ( storeSettings2 != null )
			{
				// The replacement is built once from the snapshot read above, so the loop only
				// retries the swap until compareAndSet succeeds against a fresh read.
				final MutableStateFlow stFlowG = storeViewModel._state;
				Object value1;
				do
				{
					value1 = stFlowG.getValue();
				}
				while ( !stFlowG.compareAndSet( value1, StoreSettings.copy$default( storeSettings2, null, null, null, null, null, null, false, 63 ) ) );
			}
			Toast.makeText( (Application)second, R.string.message_load_failed, Toast.LENGTH_LONG ).show();
			return;
		}
		case 10:
		{
			final RegisterViewModel o = (RegisterViewModel)second;
			final MutableStateFlow mutableStateFlowG = o._formState;
			// Releases the pending reCAPTCHA request only when it still refers to this observer,
			// so a newer request started meanwhile is not dropped.
			if ( o.recaptchaRequest == this )
			{
				o.recaptchaRequest = null;
			}
			o.isRecaptchaPending = false;
			final Context context = o.getApplication();
			// A failed challenge-mode request after a refresh is reported as a RecaptchaFailure
			// event. Every other failure resets the reCAPTCHA retry and writes an error into the
			// form state.
			if ( (RecaptchaMode)first == RecaptchaMode.CHALLENGE && o.shouldRefresh )
			{
				final MutableSharedFlow eventChannel = o._events;
				String s;
				if ( ( s = t.getMessage() ) == null )
				{
					s = context.getString( R.string.recaptcha_challenge_network_error );
				}
				eventChannel.tryEmit( new RecaptchaFailure( s ) );
			}
			else
			{
				RegisterViewModel.emitRecaptchaRetry( o );
				final Object value2 = mutableStateFlowG.getValue();
				FormState formState2;
				if ( value2 instanceof FormState )
				{
					formState2 = (FormState)value2;
				}
				else
				{
					formState2 = null;
				}
				String string;
				if ( ( string = t.getMessage() ) == null )
				{
					string = context.getString( R.string.error_loading_data );
				}
				// When the current state is not a FormState, an ErrorState is written instead, so
				// the message still reaches the UI.
				if ( formState2 != null )
				{
					Object value3;
					do
					{
						value3 = mutableStateFlowG.getValue();
					}
					while ( !mutableStateFlowG.compareAndSet( value3, FormState.copy( formState2, null, 0, false, string, 15 ) ) );
				}
				else
				{
					Object value4;
					do
					{
						value4 = mutableStateFlowG.getValue();
					}
					while ( !mutableStateFlowG.compareAndSet( value4, new signup.form.ErrorState( string ) ) );
				}
			}
			return;
		}
		case 9:
		{
			t.getMessage();
			return;
		}
		// Publishes ResetApiError with the throwable's message, or the generic load-failed text
		// when the message is null.
		case 8:
		{
			t.printStackTrace();
			final SignupFormViewModel signupFormViewModel = (SignupFormViewModel)first;
			final MutableStateFlow mutableUiState = signupFormViewModel.mutableUiState;
			String s;
			if ( ( s = t.getMessage() ) == null )
			{
				s = signupFormViewModel.application.getString( R.string.message_load_failed );
			}
			final ResetApiError iValue = new ResetApiError( s );
			mutableUiState.setValue(iValue );
			return;
		}
		// Reporting runs in a coroutine on the view model scope, so it is cancelled along with the
		// view model and does not block this callback.
		case 7:
		{
			final SettingsViewModel apiClient = (SettingsViewModel)first;
			BuildersKt.launch( ViewModelKt.getViewModelScope( apiClient ), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ( scope, continuation ) -> new ThrowableReporter( apiClient, t ).report( continuation ));
			return;
		}
		case 1:
		{
			// Drops pendingRequest only if it still points at this observer. The UI is touched
			// only while the activity is neither finishing nor destroyed.
			final MessageEditorActivity activity = (MessageEditorActivity)second;
			if ( activity.pendingRequest == this )
			{
				activity.pendingRequest = null;
			}
			if ( !activity.isFinishing() && !activity.isDestroyed() )
			{
				// In challenge mode a failure triggers another reCAPTCHA request, and sending is
				// turned off only when that request cannot start. In other modes sending stops and
				// the error is toasted.
				if ( (RecaptchaMode)first == RecaptchaMode.CHALLENGE )
				{
					if ( !activity.requestRecaptcha() )
					{
						activity.setSending( false );
					}
				}
				else
				{
					activity.setSending( false );
					String message = t.getMessage();
					if ( message == null )
					{
						message = activity.getString( R.string.toast_recaptcha_failed );
					}
					Toast.makeText( activity, message, Toast.LENGTH_LONG ).show();
				}
			}
			return;
		}
		// The error string is read again on each retry. The false flag marks a plain load failure,
		// unlike the 403 with meta code 183 case in onMetaBean.
		case 0:
		{
			t.printStackTrace();
			final MutableStateFlow stateFlow = (MutableStateFlow)first;
			final Context context = (Application)second;
			Object value;
			String string;
			do
			{
				value = stateFlow.getValue();
				string = context.getString( R.string.error_loading_data );
			}
			while ( !stateFlow.compareAndSet( value, new ErrorState( string, false ) ) );
			return;
		}
		}
	}

	/**
	 * Dispatches a server response by type2. Each case is self-contained and reads the status code
	 * through ApiHelper, so a null bean reaches the helper rather than being rejected here.
	 */
	@Override
	public void onMetaBean( final DefaultMetaBean defaultMetaBean )
	{
		final int type2 = this.type2;
		boolean b = false;
		final RecaptchaVerdict recaptchaVerdict = RecaptchaVerdict.NONE;
		final RecaptchaVerdict recaptchaVerdict2 = RecaptchaVerdict.REQUIRE_CHALLENGE;
		final RecaptchaVerdict recaptchaVerdict3 = RecaptchaVerdict.RETRY_CHALLENGE;
		// The verdict starts as NONE. Only a 403 meta with error 998 changes it, based on the
		// RecaptchaMode ordinal: 0 gives REQUIRE_CHALLENGE and 1 gives RETRY_CHALLENGE.
		RecaptchaVerdict recaptchaVerdict4 = recaptchaVerdict;
		switch ( type2 )
		{
		case 11:
		{
			final Activity activity = (Activity)first;
			final String s = (String)second;
			// Runs only when the activity exists and toastError returns true. Status 0, any status
			// other than 0, 200 or 201, and 200/201 then each take their own path.
			if ( activity != null && Mobile01UiTools.toastError( activity, defaultMetaBean, R.string.string_send_fail ) )
			{
				final int metaStatusCode = ApiHelper.getMetaStatusCode( defaultMetaBean );
				final String metaDescription = ApiHelper.getMetaDescription( defaultMetaBean );
				if ( metaStatusCode == 0 )
				{
					Toast.makeText( activity, R.string.message_compose_failed, Toast.LENGTH_LONG ).show();
				}
				else if ( metaStatusCode != 200 && metaStatusCode != 201 )
				{
					String string;
					// A server description takes priority. Without one, status 500 gets its own
					// text; for example, 403 with description "x" toasts "x", and 500 with no
					// description toasts compose_failed_code_500.
					if ( TextUtils.isEmpty( metaDescription ) )
					{
						if ( metaStatusCode == 500 )
						{
							string = activity.getString( R.string.compose_failed_code_500 );
						}
						else
						{
							string = activity.getString( R.string.compose_failed );
						}
					}
					else
					{
						string = metaDescription;
					}
					Toast.makeText( activity, string, Toast.LENGTH_LONG ).show();
					// A 500 also logs the user out, resets the last-update time and returns to
					// HomeActivity. Flag 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so activities above
					// an existing HomeActivity are cleared.
					if ( metaStatusCode == 500 )
					{
						AccountTools.logout( activity, true );
						AppConfig.resetLastUpdate();
						final Intent intent = new Intent( activity, HomeActivity.class );
						intent.addFlags( 67108864 );
						activity.startActivity( intent );
						activity.finish();
					}
				}
				else
				{
					if ( defaultMetaBean instanceof ComposeLottery && ( (ComposeLottery)defaultMetaBean ).getLottery() != null )
					{
						Toast.makeText( activity, ( (ComposeLottery)defaultMetaBean ).getLottery().getTitle(), Toast.LENGTH_LONG ).show();
					}
					// Mode "add" opens MemberActivity. Any other mode returns RESULT_OK (-1) with
					// the mode in the "mode" extra. The activity finishes in both cases.
					if ( Intrinsics.areEqual( s, "add" ) )
					{
						final Intent intent2 = new Intent( activity, MemberActivity.class );
						intent2.addFlags( 67108864 );
						activity.startActivity( intent2 );
					}
					else
					{
						final Intent data = new Intent();
						data.putExtra( "mode", s );
						activity.setResult( -1, data );
					}
					activity.finish();
				}
			}
			break;
		}
		case 9:
		{
			// On 200 or 201, marks the user from second as followed by id in the search view model
			// and posts UserSearchEvent.
			final int metaStatusCode2 = ApiHelper.getMetaStatusCode( defaultMetaBean );
			if ( metaStatusCode2 == 200 || metaStatusCode2 == 201 )
			{
				UserSearchViewModel.updateUserFollow( (UserSearchViewModel)first, ( (User)second ).getId(), true );
				EventBus.getDefault().post( new UserSearchEvent() );
			}
			else
			{
				ApiHelper.getMetaDescription( defaultMetaBean );
			}
			break;
		}
		case 10:
		{
			final RegisterViewModel registerViewModel = (RegisterViewModel)second;
			final MutableSharedFlow eventChannel = registerViewModel._events;
			final MutableStateFlow mutableStateFlowG = registerViewModel._formState;
			if ( registerViewModel.recaptchaRequest == this )
			{
				registerViewModel.recaptchaRequest = null;
			}
			registerViewModel.isRecaptchaPending = false;
			RegisterRes registerRes;
			if ( defaultMetaBean instanceof RegisterRes )
			{
				registerRes = (RegisterRes)defaultMetaBean;
			}
			else
			{
				registerRes = null;
			}
			final int metaStatusCode3 = ApiHelper.getMetaStatusCode( defaultMetaBean );
			final Context context = registerViewModel.getApplication();
			// Success requires both status 200 and a RegisterRes body. A 200 with another bean
			// type takes the failure path.
			if ( metaStatusCode3 == 200 && registerRes != null )
			{
				RegisterViewModel.emitRecaptchaRetry( registerViewModel );
				final Auth response = registerRes.getResponse();
				AppConfig.resetLastUpdate();
				Object value;
				do
				{
					value = mutableStateFlowG.getValue();
				}
				while ( !mutableStateFlowG.compareAndSet( value, new SuccessState( response ) ) );
			}
			else
			{
				final RecaptchaMode recaptchaMode = (RecaptchaMode)first;
				DefaultMetaBean.MetaBean meta;
				if ( defaultMetaBean != null )
				{
					meta = defaultMetaBean.getMeta();
				}
				else
				{
					meta = null;
				}
				// 403 with error 998 means the server wants a reCAPTCHA challenge
				if ( meta != null && meta.getCode() == 403 )
				{
					final DefaultMetaBean.MetaBean.ErrorBean error = meta.getError();
					if ( error != null && error.getErrorCode() == 998 )
					{
						// An ordinal other than 0 or 1 calls throwUnsupported and returns before
						// any event or form state is written.
						switch ( recaptchaMode.ordinal() )
						{
						case 0:
						{
							recaptchaVerdict4 = recaptchaVerdict2;
							break;
						}
						case 1:
						{
							recaptchaVerdict4 = recaptchaVerdict3;
							break;
						}
						default:
						{
							SettingsCallbacks.throwUnsupported();
							return;
						}
						}
					}
				}
				// Verdict ordinals 1 and 2 set shouldRefresh and emit RecaptchaRetry or
				// RecaptchaFailure with the server text. Ordinal 0 resets the retry and writes a
				// form error.
				switch ( recaptchaVerdict4.ordinal() )
				{
				case 2:
				{
					registerViewModel.shouldRefresh = true;
					final String metaDescription2 = ApiHelper.getMetaDescription( defaultMetaBean );
					eventChannel.tryEmit( new RecaptchaFailure( metaDescription2 ) );
					break;
				}
				case 1:
				{
					registerViewModel.shouldRefresh = true;
					final String metaDescription3 = ApiHelper.getMetaDescription( defaultMetaBean );
					eventChannel.tryEmit( new RecaptchaRetry( metaDescription3 ) );
					break;
				}
				case 0:
				{
					RegisterViewModel.emitRecaptchaRetry( registerViewModel );
					final String metaDescription4 = ApiHelper.getMetaDescription( defaultMetaBean );
					String s2;
					// A null or empty description is shown as "-1" inside
					// signup_error_with_message, so this branch always produces a formatted
					// message.
					if ( metaDescription4 == null || metaDescription4.length() == 0 )
					{
						s2 = "-1";
					}
					else
					{
						s2 = metaDescription4;
					}
					final String string = context.getString( R.string.signup_error_with_message, s2 );
					final Object value2 = mutableStateFlowG.getValue();
					FormState formState;
					if ( value2 instanceof FormState )
					{
						formState = (FormState)value2;
					}
					else
					{
						formState = null;
					}
					if ( formState != null )
					{
						Object value3;
						do
						{
							value3 = mutableStateFlowG.getValue();
						}
						while ( !mutableStateFlowG.compareAndSet( value3, FormState.copy( formState, null, 0, false, string, 15 ) ) );
					}
					else
					{
						Object value4;
						do
						{
							value4 = mutableStateFlowG.getValue();
						}
						while ( !mutableStateFlowG.compareAndSet( value4, new signup.form.ErrorState( string ) ) );
					}
					break;
				}
				default:
				{
					SettingsCallbacks.throwUnsupported();
					break;
				}
				}
			}
			break;
		}
		case 8:
		{
			final String s4 = (String)second;
			final SignupFormViewModel signupFormViewModel = (SignupFormViewModel)first;
			// On 200, publishes ResetEmailSuccess carrying the string from second. Any other
			// status publishes ResetApiError.
			if ( ApiHelper.getMetaStatusCode( defaultMetaBean ) == 200 )
			{
				f_2.d0( signupFormViewModel.application, s4 );
				final MutableStateFlow mutableUiState = signupFormViewModel.mutableUiState;
				final ResetEmailSuccess iValue4 = new ResetEmailSuccess( s4 );
				mutableUiState.setValue(iValue4 );
			}
			else
			{
				final MutableStateFlow mutableUiState2 = signupFormViewModel.mutableUiState;
				String metaDescription5 = ApiHelper.getMetaDescription( defaultMetaBean );
				if ( metaDescription5 != null )
				{
					// A description containing only whitespace is treated like null and replaced
					// by message_load_failed.
					if ( StringsKt.isBlank( metaDescription5 ) )
					{
						metaDescription5 = null;
					}
					if ( metaDescription5 == null )
					{
						metaDescription5 = signupFormViewModel.application.getString( R.string.message_load_failed );
					}
				}
				else
				{
					metaDescription5 = signupFormViewModel.application.getString( R.string.message_load_failed );
				}
				final ResetApiError iValue5 = new ResetApiError( metaDescription5 );
				mutableUiState2.setValue(iValue5 );
			}
			break;
		}
		case 7:
		{
			final SettingsViewModel apiClient = (SettingsViewModel)first;
			final int metaStatusCode4 = ApiHelper.getMetaStatusCode( defaultMetaBean );
			// On 200 or 201, the new name from second is saved and further name changes are marked
			// as not allowed. Each write uses its own editor, so an exception in one is printed
			// without stopping the other.
			if ( metaStatusCode4 == 200 || metaStatusCode4 == 201 )
			{
				final String b2 = (String)second;
				final Application b3 = apiClient.getApplication();
				final SharedPreferences.Editor preferencesEditor = PreferenceHelper.getPreferencesEditor( b3 );
				if ( preferencesEditor != null )
				{
					try
					{
						preferencesEditor.putString( "prefs_username", b2 );
						preferencesEditor.apply();
					}
					catch ( Exception ex )
					{
						ex.printStackTrace();
					}
				}
				final SharedPreferences.Editor preferencesEditor2 = PreferenceHelper.getPreferencesEditor( b3 );
				if ( preferencesEditor2 != null )
				{
					try
					{
						preferencesEditor2.putBoolean( "prefs_can_change_username", false );
						preferencesEditor2.apply();
					}
					catch ( Exception ex2 )
					{
						ex2.printStackTrace();
					}
				}
				// Rewrites the username field of the UI state through copy$default. The copy is
				// rebuilt from each fresh read, so a retried swap keeps concurrent changes to
				// other fields.
				final MutableStateFlow c = apiClient.mutableUiState;
				Object value5;
				AppSettingsUiState iValue6;
				do
				{
					value5 = c.getValue();
					iValue6 = AppSettingsUiState.copy$default( (AppSettingsUiState)value5, false, false, false, false, false, b2, false, null, false, null, false, 0L, false, 0L, false, null, 0, false, false, false, 0, false, false, false, 33554335 );
				}
				while ( !c.compareAndSet( value5, iValue6 ) );
			}
			else
			{
				final String metaDescription6 = ApiHelper.getMetaDescription( defaultMetaBean );
				// On failure, the description is reported in a coroutine, with a null description
				// replaced by an empty string.
				BuildersKt.launch( ViewModelKt.getViewModelScope( apiClient ), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, ( scope, continuation ) -> new MessageReporter( apiClient, metaDescription6 != null ? metaDescription6 : "" ).report( continuation ));
			}
			break;
		}
		case 6:
		{
			final WelveVanOffer welveVanOffer = (WelveVanOffer)first;
			final DeliveryBoxHelper deliveryBoxHelper = (DeliveryBoxHelper)second;
			final Context activity2 = (Activity)deliveryBoxHelper.activity;
			// Does nothing unless the activity, the offer and the helper's wish are all present.
			// On 200 the offer's checked state flips, busy is cleared and the box is rebound with
			// the new state. Otherwise the server text or a fallback is toasted.
			if ( activity2 != null && welveVanOffer != null && (WelveVan)deliveryBoxHelper.wish != null )
			{
				if ( ApiHelper.getMetaStatusCode( defaultMetaBean ) == 200 )
				{
					welveVanOffer.setChecked( !welveVanOffer.isChecked() );
					deliveryBoxHelper.busy = false;
					deliveryBoxHelper.bind( welveVanOffer, (WelveVan)deliveryBoxHelper.wish );
				}
				else
				{
					String string3;
					if ( TextUtils.isEmpty( string3 = ApiHelper.getMetaDescription( defaultMetaBean ) ) )
					{
						string3 = activity2.getString( R.string.message_load_failed );
					}
					Toast.makeText( activity2, string3, Toast.LENGTH_LONG ).show();
				}
			}
			break;
		}
		case 5:
		{
			final Object first2 = first;
			final TopicDetailViewController topicDetailViewController = (TopicDetailViewController)second;
			final Activity activity3 = topicDetailViewController.getActivity();
			// Needs a live activity, a true toastError result and a valid WebView. It then calls
			// the page's voteRefresh with the string from first; for example, first "12" runs
			// (function(){ voteRefresh('12');})();.
			if ( activity3 != null && Mobile01UiTools.toastError( activity3, defaultMetaBean, R.string.string_send_fail ) )
			{
				final WebView webView = topicDetailViewController.getWebView();
				if ( Mobile01UiTools.isWebViewValid( webView ) )
				{
					final StringBuilder sb = new StringBuilder();
					sb.append( "(function(){ voteRefresh('" );
					sb.append( (String)first2 );
					sb.append( "');})();" );
					Mobile01UiTools.runJavaScript( webView, sb.toString() );
				}
			}
			break;
		}
		case 4:
		{
			final Context context = (Application)second;
			final OrdersViewModel actionViewModel = (OrdersViewModel)first;
			// On 200, emits label_done and reloads orders with loadOrders(true, false). Otherwise
			// it emits the description, or the load-failed fallback, on the same channel.
			if ( ApiHelper.getMetaStatusCode( defaultMetaBean ) == 200 )
			{
				final MutableSharedFlow messages = actionViewModel.eventChannel;
				final String string = context.getString( R.string.label_done );
				messages.tryEmit( string );
				actionViewModel.loadOrders( true, false );
			}
			else
			{
				String s = ApiHelper.getMetaDescription( defaultMetaBean );
				final MutableSharedFlow messages = actionViewModel.eventChannel;
				if ( s == null || s.length() == 0 )
				{
					s = context.getString( R.string.message_load_failed );
				}
				messages.tryEmit( s );
			}
			break;
		}
		case 3:
		{
			final VipOrderActivity vipOrderActivity = (VipOrderActivity)second;
			// The purchase is acknowledged through the billing client only after the server
			// answers 200, and only when the activity, client and purchase all exist.
			if ( ApiHelper.getMetaStatusCode( defaultMetaBean ) == 200 )
			{
				final Purchase purchase = (Purchase)first;
				final VipOrderActivity activity4 = vipOrderActivity.activity;
				if ( activity4 != null )
				{
					final BillingClient billingClient = vipOrderActivity.billingClient;
					if ( billingClient != null && purchase != null )
					{
						// Missing fields fall back to defaults. An absent "purchaseState" reads as
						// 1, and an absent "acknowledged" reads as true, so a purchase without
						// that flag is never acknowledged here.
						// only acknowledge purchases that are not pending and not yet acknowledged
						if ( purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged() )
						{
							String s5;
							if ( ( s5 = purchase.getPurchaseToken() ) != null )
							{
								final AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken( s5 ).build();
								// The acknowledgement callback posts ActivityTask to the
								// activity's UI thread. The BillingResult is not inspected here.
								billingClient.acknowledgePurchase( acknowledgeParams, billingResult -> activity4.runOnUiThread( new ActivityTask( vipOrderActivity, activity4, 0 ) ) );
							}
							else
							{
								SettingsCallbacks.throwIllegalArgumentMessage( "Purchase token must be set" );
							}
						}
					}
				}
			}
			else
			{
				// A non-200 status shows a fixed error message and hides the progress view (8 is
				// View.GONE). The purchase is left unacknowledged.
				vipOrderActivity.showError( "更新VIP資格時發生錯誤" );
				final View progressView = vipOrderActivity.progressView;
				if ( progressView != null )
				{
					progressView.setVisibility( 8 );
				}
			}
			break;
		}
		case 2:
		{
			// Fills the receiver User in first with the profile's id and username and shows the
			// name in statusText, which then opens EditorClickListener mode 2 on click. A missing
			// layer of the response leaves the view unchanged.
			if ( ApiHelper.getMetaStatusCode( defaultMetaBean ) == 200 )
			{
				ProfileUserDetail profileUserDetail;
				if ( defaultMetaBean instanceof ProfileUserDetail )
				{
					profileUserDetail = (ProfileUserDetail)defaultMetaBean;
				}
				else
				{
					profileUserDetail = null;
				}
				if ( profileUserDetail != null )
				{
					final ProfileUserDetailResponse response = profileUserDetail.getResponse();
					ProfileDetail profileDetail;
					if ( response != null )
					{
						profileDetail = response.getProfileDetail();
					}
					else
					{
						profileDetail = null;
					}
					if ( profileDetail != null )
					{
						final MessageEditorActivity messageEditorActivity = (MessageEditorActivity)second;
						final User user = (User)first;
						user.setId( profileDetail.getId() );
						user.setUsername( profileDetail.getUsername() );
						final TextView receiver = messageEditorActivity.statusText;
						receiver.setText( messageEditorActivity.getString( R.string.editor_message_receiver, user.getUsername() ) );
						messageEditorActivity.statusText.setHint( R.string.editor_message_receiver_hint );
						final View receiverView = messageEditorActivity.statusText;
						receiverView.setOnClickListener( new EditorClickListener( messageEditorActivity, 2 ) );
					}
				}
			}
			break;
		}
		case 1:
		{
			final RecaptchaMode recaptchaMode2 = (RecaptchaMode)first;
			final MessageEditorActivity activity = (MessageEditorActivity)second;
			if ( activity.pendingRequest == this )
			{
				activity.pendingRequest = null;
			}
			// Once the activity is finishing or destroyed, nothing else runs. pendingRequest has
			// already been released above.
			if ( activity.isFinishing() || activity.isDestroyed() )
			{
				break;
			}
			// A null mode skips verdict handling entirely and goes straight to the normal send
			// result.
			if ( recaptchaMode2 != null )
			{
				DefaultMetaBean.MetaBean meta;
				if ( defaultMetaBean != null )
				{
					meta = defaultMetaBean.getMeta();
				}
				else
				{
					meta = null;
				}
				// 403 with error 998 means the server wants a reCAPTCHA challenge
				if ( meta != null && meta.getCode() == 403 )
				{
					final DefaultMetaBean.MetaBean.ErrorBean error = meta.getError();
					if ( error != null && error.getErrorCode() == 998 )
					{
						switch ( recaptchaMode2.ordinal() )
						{
						case 0:
						{
							recaptchaVerdict4 = recaptchaVerdict2;
							break;
						}
						case 1:
						{
							recaptchaVerdict4 = recaptchaVerdict3;
							break;
						}
						default:
						{
							SettingsCallbacks.throwUnsupported();
							return;
						}
						}
					}
				}
				// Ordinal 0 breaks out to the normal handling below. Ordinal 1 opens the reCAPTCHA
				// dialog with the server text, and ordinal 2 calls requestRecaptcha; each turns
				// sending off only when it cannot start.
				switch ( recaptchaVerdict4.ordinal() )
				{
				case 0:
				{
					break;
				}
				case 1:
				{
					if ( !activity.showRecaptchaDialog( ApiHelper.getMetaDescription( defaultMetaBean ) ) )
					{
						activity.setSending( false );
					}
					return;
				}
				case 2:
				{
					if ( !activity.requestRecaptcha() )
					{
						activity.setSending( false );
					}
					return;
				}
				default:
				{
					SettingsCallbacks.throwUnsupported();
					return;
				}
				}
			}
			// A finished challenge-mode request closes any RecaptchaChallengeDialog still shown,
			// looked up by its fragment tag.
			if ( recaptchaMode2 == RecaptchaMode.CHALLENGE )
			{
				final Fragment e = activity.getSupportFragmentManager().findFragmentByTag( "RecaptchaChallengeDialog" );
				RecaptchaChallengeDialog recaptchaChallengeDialog;
				if ( e instanceof RecaptchaChallengeDialog )
				{
					recaptchaChallengeDialog = (RecaptchaChallengeDialog)e;
				}
				else
				{
					recaptchaChallengeDialog = null;
				}
				if ( recaptchaChallengeDialog != null )
				{
					recaptchaChallengeDialog.dismissSafely();
				}
			}
			activity.setSending( false );
			// Sending is turned off first in every outcome. RESULT_OK is returned and the editor
			// closes only when toastError returns true.
			if ( Mobile01UiTools.toastError( activity, defaultMetaBean, R.string.string_send_fail ) )
			{
				activity.setResult( -1, new Intent() );
				activity.finish();
			}
			break;
		}
		case 0:
		{
			final MutableStateFlow stateFlow = (MutableStateFlow)first;
			final Context application = (Application)second;
			// Accepts the response only when it is a BonusGallery whose bean status is 200.
			// Anything else, including a 200 of another bean type, becomes an ErrorState.
			if ( defaultMetaBean instanceof BonusGallery && ApiHelper.getBeanStatusCode( (DefaultBean)defaultMetaBean ) == 200 )
			{
				// Flattens the gallery: each item adds its own holder followed by one holder per
				// photo, and photos are also collected alone. For example, 2 items with 3 and 0
				// photos give list 5 entries (1+3+1) and list2 3.
				final ArrayList list = new ArrayList();
				final ArrayList list2 = new ArrayList();
				final ArrayList items = ( (BonusGallery)defaultMetaBean ).getItems();
				if ( items != null )
				{
					final Iterator objectIterator = items.iterator();
					while ( objectIterator.hasNext() )
					{
						final BonusGalleryItem bonusGalleryItem = (BonusGalleryItem)objectIterator.next();
						// requireNonNull throws NullPointerException on a null item or photo
						// instead of skipping it.
						list.add( new BonusGalleryItemHolder( Objects.requireNonNull( bonusGalleryItem ) ) );
						final ArrayList imageItems = bonusGalleryItem.getImageItems();
						if ( imageItems != null )
						{
							final Iterator objectIterator2 = imageItems.iterator();
							while ( objectIterator2.hasNext() )
							{
								final NewPhoto newPhoto = (NewPhoto)objectIterator2.next();
								list.add( new BonusPhotoHolder( Objects.requireNonNull( newPhoto ), bonusGalleryItem ) );
								list2.add( newPhoto );
							}
						}
					}
				}
				final GalleryLoaded galleryLoaded = new GalleryLoaded( list, list2 );
				// Retries until the same GalleryLoaded value replaces whatever state is current.
				do
				{}
				while ( !stateFlow.compareAndSet( stateFlow.getValue(), galleryLoaded ) );
			}
			else
			{
				final int metaStatusCode = ApiHelper.getMetaStatusCode( defaultMetaBean );
				final int metaCode = ApiHelper.getMetaCode( defaultMetaBean );
				// Status 403 together with meta code 183 sets the ErrorState flag. Every other
				// failure leaves it false.
				if ( metaStatusCode == 403 && metaCode == 183 )
				{
					b = true;
				}
				Object value6;
				String string4;
				do
				{
					value6 = stateFlow.getValue();
					string4 = application.getString( R.string.error_loading_data );
				}
				while ( !stateFlow.compareAndSet( value6, new ErrorState( string4, b ) ) );
			}
			return;
		}
		case 12:
		{
			final Context context = (Application)second;
			final StoreViewModel storeViewModel = (StoreViewModel)first;
			final Object value = storeViewModel.state.getValue();
			StoreSettings storeSettings;
			if ( value instanceof StoreSettings )
			{
				storeSettings = (StoreSettings)value;
			}
			else
			{
				storeSettings = null;
			}
			// The settings are reset whatever the status, exactly as in onError. Only the toast
			// that follows depends on whether the status is 200.
			if ( storeSettings != null )
			{
				final MutableStateFlow c = storeViewModel._state;
				Object value1;
				do
				{
					value1 = c.getValue();
				}
				while ( !c.compareAndSet( value1, StoreSettings.copy$default( storeSettings, null, null, null, null, null, null, false, 63 ) ) );
			}
			if ( ApiHelper.getMetaStatusCode( defaultMetaBean ) == 200 )
			{
				Toast.makeText( context, R.string.label_done, Toast.LENGTH_LONG ).show();
			}
			else
			{
				String s = ApiHelper.getMetaDescription( defaultMetaBean );
				if ( s == null || s.length() == 0 )
				{
					s = context.getString( R.string.message_load_failed );
				}
				Toast.makeText( context, s, Toast.LENGTH_LONG ).show();
			}
			return;
		}
		case 13:
		{
			// Buttons are re-enabled before the result is checked, and the dialog is dismissed on
			// every path, including when the host activity is gone.
			final BlackDescDialogFragment blackDescDialogFragment = (BlackDescDialogFragment)second;
			blackDescDialogFragment.submitting = false;
			blackDescDialogFragment.setButtonsEnabled( true );
			final FragmentActivity hostActivity = blackDescDialogFragment.activity;
			if ( hostActivity == null )
			{
				blackDescDialogFragment.dismissDialog();
			}
			else
			{
				final int metaStatusCode5 = ApiHelper.getMetaStatusCode( defaultMetaBean );
				if ( metaStatusCode5 != 200 && metaStatusCode5 != 201 )
				{
					final String metaDescription7 = ApiHelper.getMetaDescription( defaultMetaBean );
					if ( !TextUtils.isEmpty( metaDescription7 ) )
					{
						Toast.makeText( hostActivity, metaDescription7, Toast.LENGTH_SHORT ).show();
					}
					else
					{
						Toast.makeText( hostActivity, R.string.message_load_failed, Toast.LENGTH_LONG ).show();
					}
				}
				else
				{
					// Success posts a BlackDescEvent with the dialog's position and the new
					// description from first, for subscribers to apply.
					final EventBus eventBus = EventBus.getDefault();
					final int userId = blackDescDialogFragment.position;
					final String s = (String)first;
					final BlackDescEvent blackDescEvent = new BlackDescEvent();
					blackDescEvent.position = userId;
					blackDescEvent.description = s;
					eventBus.post( blackDescEvent );
				}
				blackDescDialogFragment.dismissDialog();
			}
			return;
		}
		default:
		{
			// Handles type 14 and any code without its own case, casting second to
			// FriendDescDialogFragment. An unlisted code whose second is another type fails with
			// ClassCastException.
			final FriendDescDialogFragment friendDescDialogFragment = (FriendDescDialogFragment)second;
			friendDescDialogFragment.submitting = false;
			friendDescDialogFragment.setButtonsEnabled( true );
			final FragmentActivity hostActivity = friendDescDialogFragment.activity;
			if ( hostActivity == null )
			{
				friendDescDialogFragment.dismissDialog();
			}
			else
			{
				final int metaStatusCode6 = ApiHelper.getMetaStatusCode( defaultMetaBean );
				if ( metaStatusCode6 != 200 && metaStatusCode6 != 201 )
				{
					final String metaDescription8 = ApiHelper.getMetaDescription( defaultMetaBean );
					if ( !TextUtils.isEmpty( metaDescription8 ) )
					{
						Toast.makeText( hostActivity, metaDescription8, Toast.LENGTH_SHORT ).show();
					}
					else
					{
						Toast.makeText( hostActivity, R.string.message_load_failed, Toast.LENGTH_LONG ).show();
					}
				}
				else
				{
					// The event carries the dialog's mode and position together with the
					// description from first.
					final EventBus eventBus = EventBus.getDefault();
					final int userId = friendDescDialogFragment.mode;
					final int position = friendDescDialogFragment.position;
					final String s = (String)first;
					final FriendDescEvent friendDescEvent = new FriendDescEvent();
					friendDescEvent.mode = userId;
					friendDescEvent.position = position;
					friendDescEvent.description = s;
					eventBus.post( friendDescEvent );
				}
				friendDescDialogFragment.dismissDialog();
			}
			return;
		}
		}
	}

	/**
	 * Casts every emitted item to DefaultMetaBean, so an item of another type throws
	 * ClassCastException before any branch runs.
	 */
	@Override
	public void onNext( final Object o )
	{
		this.onMetaBean( (DefaultMetaBean)o );
	}
}
