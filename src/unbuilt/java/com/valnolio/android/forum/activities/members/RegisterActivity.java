/*
 * Runs a sign-up screen. It checks the username, password, email and mobile fields, asks the
 * server whether the username is free, and after the user confirms it posts the registration and
 * logs the new account in. Each field is checked when it loses focus, with a dialog on failure.
 * All fields are checked again, silently, when the sign-up button is pressed, and the results are
 * kept in the check boolean fields that singup reads. The username check is asynchronous, so
 * singup defers itself through pendingSignup and is re-entered from that check's callback. Network
 * calls run on the RxJava io scheduler, and their results are handled on the main thread, where
 * dialogs, analytics events and navigation happen.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.valnolio.android.commons.utils.Mobile01Utils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.DefaultMetaBean.MetaBean.ErrorBean;
import com.valnolio.android.forum.bean.APIRes;
import com.valnolio.android.forum.bean.VerifyTokenAPI;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.retrofit.AccountInterface;
import com.valnolio.android.forum.retrofit.RetrofitTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Registered as the focus listener of the four input fields, so leaving any of them runs its
 * check.
 */
public class RegisterActivity extends Mobile01Activity implements View.OnFocusChangeListener {

	/**
	 * Analytics screen path, also passed on to the confirmation screen as FROM_SCREEN_VIEW.
	 */
	private final String thisScreenName = "/register";
	private Activity activity;
	private AQuery raq;
	
	/**
	 * Calling code sent as phone_country_code and shown in the confirmation text. It is replaced
	 * together with defaultCountryCodeCode when a country is picked in CountryCodeDialog.
	 */
	private String defaultCountryCode = "886";
	private String defaultCountryCodeCode = "TW";
	/**
	 * Result of the last finished username availability check. It becomes true only after the
	 * server answered 200 for the name held in checkedUsername.
	 */
	private boolean checkUsername = false;
	/**
	 * Username that the last non-null availability reply was for. singup runs the check again
	 * whenever the field text differs from it, so the initial null forces a check on the first
	 * press.
	 */
	private String checkedUsername = null;
	/**
	 * Set while singup waits on an availability check. The check's callback reads it, clears it,
	 * and re-enters singup if it was set.
	 */
	private boolean pendingSignup = false;
	/**
	 * Results of the local password, email and mobile checks, recomputed on focus loss and on
	 * every singup.
	 */
	private boolean checkPassword = false;
	private boolean checkEmail = false;
	private boolean checkMobile = false;
	/**
	 * Read from the IS_FORM_REGISTER_ONBOARDING extra. It only adds an extra analytics event after
	 * a successful sign-up.
	 */
	private boolean isFormRegisterOnboarding = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Picks the dark or the light layout. Both layouts must define every view id used in this
		// class.
		if(BasicTools.isThemeBlack(RegisterActivity.this)) {
			setMainLayout(R.layout.black_register);
		} else {
			setMainLayout(R.layout.register);
		}
		activity = this;
		// AQuery bound to this activity. Every field and button lookup in the class goes through
		// it.
		raq = new AQuery(activity);

		isFormRegisterOnboarding = getIntent().getBooleanExtra("IS_FORM_REGISTER_ONBOARDING", false);

		boolean isFormOnboarding = getIntent().getBooleanExtra("IS_FORM_ONBOARDING", false);
		if (isFormOnboarding) {
			// Stores a shared-preference flag when the screen was opened from onboarding. Nothing
			// in this class reads it back.
			BasicTools.setBooleanSP(activity, "IS_FORM_ONBOARDING_INTERESTED_IN", true);
		}

		// AQuery's clicked(handler, name) calls the public no-argument method with that name by
		// reflection. Renaming singup or code therefore breaks these buttons.
		raq.id(R.id.singup).clicked(this, "singup");
		raq.id(R.id.code).clicked(this, "code");
		
		// Each of the four fields reports focus changes to onFocusChange, which runs that field's
		// check when focus leaves it.
		EditText username = raq.id(R.id.username).getEditText();
		username.setOnFocusChangeListener(this);
		
		EditText password = raq.id(R.id.password).getEditText();
		password.setOnFocusChangeListener(this);
		
		EditText email = raq.id(R.id.email).getEditText();
		email.setOnFocusChangeListener(this);
		
		EditText mobile = raq.id(R.id.mobile).getEditText();
		mobile.setOnFocusChangeListener(this);
		
		// Only these three fields get a clear button; the password field has none.
		editTextChanged(R.id.username, R.id.username_cancel);
		editTextChanged(R.id.email, R.id.email_cancel);
		editTextChanged(R.id.mobile, R.id.mobile_cancel);

		//GA注冊漏斗
		if (activity != null) {
			// Analytics funnel event sent each time the screen is created.
			BasicTools.sendGaEvent(activity, "Onboarding Funnel",
					"Sign in - session began and use as guest", "Signed up");
		}

	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The screen name is reported with a trailing question mark and no query.
		BasicTools.initGaScreenNames(activity, thisScreenName + "?");
		lockSlideMenu();
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	        Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the M01AQ.ACTIVATE request is handled. For it, this screen reports RESULT_OK to its
		// own caller and closes, whatever resultCode was.
		if(requestCode == M01AQ.ACTIVATE) {
			setResult(Activity.RESULT_OK, new Intent());
			finish();
		}
	}
	
	/**
	 * Shows the cancel view while the field with this id holds text and hides it when the field is
	 * empty. Clicking the cancel view clears the field.
	 */
	public void editTextChanged(final int id, final int cancel) {
		final EditText edittext = raq.id(id).getEditText();
		edittext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s!=null && s.length()>0) {
					// The click listener is set again on every non-empty change. Clearing the
					// field fires this watcher with length zero, which hides the button.
					raq.id(cancel).visible().clicked(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							raq.id(id).clear();
						}
					});
				} else {
					raq.id(cancel).gone();
				}
			}
			@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override public void afterTextChanged(Editable s) {}
		});
	}
	
	@Override
	public void response(int api, int status, int code, Object object) {
		super.response(api, status, code, object);
		// The country picker's choice arrives through the base class's response callback, with api
		// equal to M01AQ.SELECTED.
		if(api == M01AQ.SELECTED && object != null && object instanceof CountryCodeDialog.CountryBean) {
			CountryCodeDialog.CountryBean bean = ((CountryCodeDialog.CountryBean)object);
			// A bean missing its display code or its number is ignored, and the previous selection
			// stays.
			if(!TextUtils.isEmpty(bean.code) && !TextUtils.isEmpty(bean.number)) {
				defaultCountryCode = bean.number;
				defaultCountryCodeCode = bean.codeCode;
				raq.id(R.id.code).text(bean.code);
			}
		}
	}
	
	/**
	 * Sign-up button handler. It makes sure the username was checked against the server for the
	 * current text, runs the local checks, then either shows a confirmation dialog or a message
	 * for the first invalid field.
	 */
	public void singup() {
		if(!BasicTools.checkInternet(activity)) {
			Toast.makeText(activity, R.string.message_error_no_internet, Toast.LENGTH_LONG).show();
		}
		
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(raq.id(R.id.username).getEditText().getWindowToken(), 0);
		imm.hideSoftInputFromWindow(raq.id(R.id.password).getEditText().getWindowToken(), 0);
		imm.hideSoftInputFromWindow(raq.id(R.id.email).getEditText().getWindowToken(), 0);
		imm.hideSoftInputFromWindow(raq.id(R.id.mobile).getEditText().getWindowToken(), 0);
		
		final String username = raq.id(R.id.username).getText().toString();
		final String password = raq.id(R.id.password).getText().toString();
		final String email = raq.id(R.id.email).getText().toString();
		final String mobile = raq.id(R.id.mobile).getText().toString();
		
		// An empty username makes checkUsername set the flag false at once, and the flow falls
		// through to the error messages. Changed username example: checkedUsername is "amy" and
		// the field holds "amy2", so the server check starts, pendingSignup is set and this call
		// returns. The check's onNext then calls singup again with checkedUsername equal to
		// "amy2", and execution continues past this block.
		if(TextUtils.isEmpty(username)) {
			checkUsername(false);
		} else if(!username.equals(checkedUsername)) {
			pendingSignup = true;
			checkUsername(false);
			return;
		}
		// The local checks run with toast false, so only the single summary message below is
		// shown.
		checkPassword(false);
		checkEmail(false);
		checkMobile(false);
		
		// All four flags must be true. Otherwise the first failing field, in the order username,
		// password, email, mobile, picks the error message.
		if(checkUsername && checkPassword && checkEmail && checkMobile) {
			// 提示確認資料訊息
			String title = getString(R.string.new_member_register_sigup_confirm);
			// The confirmation text is filled with the email, the calling code and the mobile
			// number for the user to review before anything is sent.
			String msg = getString(R.string.new_member_register_sigup_confirm_value, email, defaultCountryCode, mobile);
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle(title);
			builder.setMessage(msg);
			builder.setPositiveButton(R.string.message_yes, new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialogInterface, int i) {
  				dialogInterface.dismiss();
  				try {
	  				String title = RegisterActivity.this.getString(R.string.new_member_register_verifying);
	  				String content = RegisterActivity.this.getString(R.string.string_wait_for_processing);
	  				// The progress dialog is kept in dialog2 so the subscriber can dismiss it in
	  				// onCompleted. Errors while showing it are ignored.
	  				dialog2 = ProgressDialog.show(activity, title, content); dialog2.show();
  				}catch (Exception e) {}
  				// 開始註冊申請訊號
  				Observable.just(0)
  						.map(new Func1<Integer, VerifyTokenAPI>() {
								@Override
								public VerifyTokenAPI call(Integer integer) {
									// The device's ANDROID_ID is sent as device_id.
									String uniqueID = Settings.Secure.getString(activity.getBaseContext().getContentResolver(), Settings.Secure.ANDROID_ID);
  								// The base URL is built from a scheme resource and a host
  								// resource.
  								String url = RegisterActivity.this.getString(R.string.web_service_http)+"://"+RegisterActivity.this.getString(R.string.web_service_host_v2);
  								HashMap<String, String> params = new HashMap<>();
  								params.put("ver", "1.3");
  								params.put("lang", "zh-TW");
  								params.put("username", username);
  								params.put("email", email);
  								// The password is not sent as typed but as the output of
  								// BasicTools.getMD5.
  								params.put("password", BasicTools.getMD5(password));
  								params.put("phone", mobile);
  								params.put("phone_country_code", defaultCountryCode);
  								params.put("national_number", defaultCountryCodeCode);
  								params.put("device_id", uniqueID);
  								params.put("device_type", "1");

									Retrofit retrofit = new Retrofit.Builder()
											.baseUrl(url)
											.addConverterFactory(GsonConverterFactory.create())
											.client(RetrofitTools.getOkHttpClient())
											.build();

									try {
										AccountInterface api = retrofit.create(AccountInterface.class);
										Call<ResponseBody> call = api.signup(params);
										Response<ResponseBody> response = call.execute();
										String json = response.body().string();
										APIRes res = M01GSON.getGson().fromJson(json, APIRes.class);
										// The body is first parsed as APIRes only to read its
										// meta. A 200 reply is parsed again as VerifyTokenAPI to
										// get the auth response. Any other reply with meta becomes
										// a VerifyTokenAPI carrying only that meta. A reply
										// without meta, or any exception, gives null.
										if (res != null && res.getMeta() != null && res.getMeta().getCode() == 200) {
											VerifyTokenAPI temp = M01GSON.getGson().fromJson(json, VerifyTokenAPI.class);
											return temp;
										} else if (res != null && res.getMeta() != null) {
											VerifyTokenAPI temp = new VerifyTokenAPI();
											temp.setMeta(res.getMeta());
											return temp;
										}
									} catch (IOException e) {
										BasicTools.sendGaEvent(activity, "API Exception", "v2/account/register", e.getMessage());
										e.printStackTrace();
									} catch (Exception e) {
										BasicTools.sendGaEvent(activity, "API Exception", "v2/account/register", e.getMessage());
										e.printStackTrace();
									}
									return null;
								}
							})
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Subscriber<VerifyTokenAPI>() {
								@Override
								public void onCompleted() {
									// onCompleted follows onNext, so the progress dialog closes
									// after the result has been handled.
									if (dialog2!=null) { try{dialog2.dismiss();} catch (Exception e) {} }
								}

								@Override
								public void onError(Throwable e) {
									e.printStackTrace();
								}

								@Override
								public void onNext(VerifyTokenAPI verifyTokenAPI) {
									// auth is an inherited field. It is reset before every result
									// and set only on code 200.
									auth = null;
									if(verifyTokenAPI != null) {
										// Missing meta leaves code at 0, which takes the failure
										// branch.
										int code = 0;
										if(verifyTokenAPI.getMeta() != null) {
											code = verifyTokenAPI.getMeta().getCode();
										}

										if(code == 200) {

											//Form onboarding email sign in
											if (activity!=null && isFormRegisterOnboarding) {
												BasicTools.sendGaEvent(activity, "Onboarding",
														"Sign up log in - signed up", "");
											}
											//GA注冊漏斗
											if (activity != null) {
												BasicTools.sendGaEvent(activity, "Onboarding Funnel",
														"Sign in - session ended and signed in", "Signed up");
											}

											auth = verifyTokenAPI.getResponse();
											// If login reports failure, the screen simply closes
											// without opening the confirmation screen.
											boolean isSuccess = Mobile01Utils.login(activity, auth, false);
											if(isSuccess) {
												if(activity != null) {
													// On success the user goes to
													// ChangeEmailConfirmActivity, marked as coming from
													// sign-up with the resend toast off, and this screen
													// finishes.
													Intent intent = new Intent(activity, ChangeEmailConfirmActivity.class);
													intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
													intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
													intent.putExtra("VERIFICATION_FROM_SIGNUP", true);
													intent.putExtra("SHOW_RESENT_TOAST", false);
													startActivity(intent);
													finish();
												}
											} else {
												finish();
											}

										} else {
											if(verifyTokenAPI.getMeta() != null) {
												ErrorBean error = verifyTokenAPI.getMeta().getError();
												// A server error message is shown as it is, and the
												// return skips the generic failure dialog.
												if(error != null && !TextUtils.isEmpty(error.getMessage())) {
													// 用戶註冊失败訊息
													AlertDialog.Builder alert = new AlertDialog.Builder(activity);
													alert.setMessage(error.getMessage());
													alert.setPositiveButton(R.string.message_confirm, new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
													});
													RegisterActivity.this.dialog = alert.create();
													RegisterActivity.this.dialog.show();
													return;
												}
											}
											// 註冊失败訊息
											AlertDialog.Builder alert = new AlertDialog.Builder(activity);
											alert.setMessage(R.string.message_load_failed);
											alert.setPositiveButton(R.string.message_confirm, new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
											});
											RegisterActivity.this.dialog = alert.create();
											RegisterActivity.this.dialog.show();
										}
									} else {
										// 註冊失败訊息
										AlertDialog.Builder alert = new AlertDialog.Builder(activity);
										alert.setMessage(R.string.message_load_failed);
										alert.setPositiveButton(R.string.message_confirm, new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
										});
										RegisterActivity.this.dialog = alert.create();
										RegisterActivity.this.dialog.show();
									}
								}
							});
  			}
  		});
  		// Declining closes the dialog and sends nothing.
  		builder.setNegativeButton(R.string.message_no, new DialogInterface.OnClickListener() {
  			public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
  		});
  		dialog = builder.create();
  		dialog.show();

		} else if(TextUtils.isEmpty(username) || !checkUsername) {
			message(R.string.register_error_username);
		} else if(TextUtils.isEmpty(password) || !checkPassword) {
			message(R.string.register_error_passwrod);
		} else if(TextUtils.isEmpty(email) || !checkEmail) {
			message(R.string.register_error_email);
		} else if(TextUtils.isEmpty(mobile) || !checkMobile) {
			message(R.string.register_error_mobile);
		} else {
			message(R.string.title_error);
		}
	}
	
	/**
	 * Opens the country picker with the current calling code. The chosen country comes back
	 * through response.
	 */
	public void code() {
		dialog = new CountryCodeDialog(RegisterActivity.this, defaultCountryCode);
		dialog.show();
	}
	
	/**
	 * Resolves the string resource and shows it through the String overload.
	 */
	public void message(int message) {
		message(getString(message));
	}
	
	/**
	 * Shows a cancelable OK dialog stored in the inherited dialog field. Any exception while
	 * building or showing it is printed and swallowed.
	 */
	public void message(String message) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage(R.string.title_message);
			builder.setMessage(message);
			builder.setCancelable(true);
			builder.setPositiveButton(R.string.message_ok, null);
			dialog = builder.create();
			dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Asks the server whether the current username is available. The callback updates
	 * checkUsername, checkedUsername and pendingSignup. An empty field sets checkUsername false at
	 * once and sends no request. When toast is true, a failed check shows a dialog.
	 */
	public void checkUsername(final boolean toast) {
		final String username = raq.id(R.id.username).getText().toString();
		if(!TextUtils.isEmpty(username)) {
			Observable.just(0)
					.map(new Func1<Integer, APIRes>() {
						@Override
						public APIRes call(Integer integer) {
							// Uses the same base URL as the sign-up call, and also sends app_ver,
							// which sign-up does not.
							String url = RegisterActivity.this.getString(R.string.web_service_http)+"://"+RegisterActivity.this.getString(R.string.web_service_host_v2);
							HashMap<String, String> params = new HashMap<>();
							params.put("ver", "1.3");
							params.put("lang", "zh-TW");
							params.put("app_ver", BasicTools.getAPPVersion(activity));
							params.put("username", username);

							Retrofit retrofit = new Retrofit.Builder()
									.baseUrl(url)
									.addConverterFactory(GsonConverterFactory.create())
									.client(RetrofitTools.getOkHttpClient())
									.build();

							try {
								AccountInterface api = retrofit.create(AccountInterface.class);
								Call<APIRes> call = api.isAvailability(params);
								// Any exception gives null, which onNext treats as a failed
								// request.
								return call.execute().body();
							} catch (IOException e) {
								BasicTools.sendGaEvent(activity, "API Exception", "v2/account/availability", e.getMessage());
								e.printStackTrace();
							} catch (Exception e) {
								BasicTools.sendGaEvent(activity, "API Exception", "v2/account/availability", e.getMessage());
								e.printStackTrace();
							}
							return null;
						}
					})
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Subscriber<APIRes>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							// An Rx error drops any waiting sign-up and shows a load failure.
							pendingSignup = false;
							message(getString(R.string.message_load_failed));
						}

						@Override
						public void onNext(APIRes res) {
							// pendingSignup is copied and cleared first, so a resumed singup that
							// starts another check can set it again.
							boolean resume = pendingSignup;
							pendingSignup = false;
							// If the user edited the field meanwhile, this reply is for old text
							// and is dropped. Because pendingSignup was already cleared, a waiting
							// sign-up is dropped with it.
							if (!username.equals(raq.id(R.id.username).getText().toString())) return;
							if (res!=null) {
								int metaCode = 0;
								if (res.getMeta()!=null) metaCode = res.getMeta().getCode();
								// Any code other than 200 leaves checkUsername false. 409 gives
								// the name-taken message, another error with a body uses the
								// server's message, and anything else gives a generic invalid
								// message.
								checkUsername = false;
								if(metaCode == 200) {
									checkUsername = true;
								} else if(metaCode == 409) {
									String message = getString(R.string.new_member_register_username_not_available, username);
									if(toast) message(message);
								} else if(res.getMeta()!=null && res.getMeta().getError()!=null) {
									String message = res.getMeta().getError().getMessage();
									if(toast) message(message);
								} else {
									String message = getString(R.string.new_member_register_username_invalid, username);
									if(toast) message(message);
								}
								// checkedUsername is recorded whatever the outcome. A later singup
								// for the same text reuses this result instead of asking again.
								checkedUsername = username;
								if(resume) singup();
							} else if(resume) {
								message(getString(R.string.message_load_failed));
							}
						}
					});
		} else {
			checkUsername = false;
		}
	}
	
	/**
	 * The password is valid when it has at least 8 characters and no space. For example,
	 * "abc12345" passes and "abc 12345" fails. The field turns red when invalid and black when
	 * valid.
	 */
	public void checkPassword(boolean toast) {
		String password = raq.id(R.id.password).getText().toString();
		if(TextUtils.isEmpty(password) || password.length()<8) {
			if(toast) message(R.string.new_member_register_password_length);
			checkPassword = false;
		} else if(password.contains(" ")) {
			if(toast) message(R.string.new_member_register_password_space);
			checkPassword = false;
		} else {
			checkPassword = true;
		}
		if(!checkPassword) raq.id(R.id.password).textColor(raq.getContext().getResources().getColor(R.color.color_red));
		else raq.id(R.id.password).textColor(raq.getContext().getResources().getColor(R.color.color_black));
	}
	
	public void checkEmail(boolean toast) {
		String email = raq.id(R.id.email).getText().toString();
		// Uses Android's EMAIL_ADDRESS pattern, and the text colour follows the result as in
		// checkPassword.
		if(TextUtils.isEmpty(email) || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			if(toast) message(R.string.new_member_register_email_invalid);
			checkEmail = false;
		} else {
			checkEmail = true;
		}
		if(!checkEmail) raq.id(R.id.email).textColor(raq.getContext().getResources().getColor(R.color.color_red));
		else raq.id(R.id.email).textColor(raq.getContext().getResources().getColor(R.color.color_black));
	}
	
	public void checkMobile(boolean toast) {
		String mobile = raq.id(R.id.mobile).getText().toString();
		// Patterns.PHONE must match and the trimmed text must be longer than 8 characters. For
		// example, "912345678" (9) passes and "12345678" (8) fails. Only the local number is
		// checked, without the calling code, and unlike password and email no colour is changed.
		if(TextUtils.isEmpty(mobile) || !android.util.Patterns.PHONE.matcher(mobile).matches() || mobile.trim().length()<=8) {
			if(toast) message(R.string.new_member_register_phone_invalid);
			checkMobile = false;
		} else {
			checkMobile = true;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(v != null) {
			switch (v.getId()) {
				case R.id.username:
					if(!hasFocus) {
						checkUsername(true);
					}
					break;
				case R.id.password:
					if(!hasFocus) {
						checkPassword(true);
					} else {
						raq.id(v.getId()).textColor(raq.getContext().getResources().getColor(R.color.color_black));
					}
					break;
				case R.id.email:
					if(!hasFocus) {
						checkEmail(true);
					} else {
						raq.id(v.getId()).textColor(raq.getContext().getResources().getColor(R.color.color_black));
					}
					break;
				case R.id.mobile:
					if(!hasFocus) {
						checkMobile(true);
					}
					break;

				default:
					break;
			}
		}
	}

}
