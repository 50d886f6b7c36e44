/*
 * Runs a three-dialog flow that adds an email address to the account: enter the address, confirm
 * it with a code, then acknowledge success. start opens the first dialog. Each step's Next handler
 * closes the current dialog and opens the next one, passing the entered email along. The last step
 * reports the email through AccountEmailCallback.onSuccess. The shared dialog field holds
 * whichever dialog is currently shown. Steps 1 and 2 call EmailVerificationObs and
 * EmailCodeVerificationObs, each told whether the address is the main one, and only a successful
 * response moves the flow forward.
 */
package com.telranor.sso.gui.controls.email;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.EmailCodeVerificationPost;
import com.telranor.sdk.model.EmailVerificationPost;
import com.telranor.sdk.model.ExpirationDate;
import com.telranor.sdk.model.Success;
import com.telranor.sso.R;
import com.telranor.sso.databinding.AccountEmailAddStep1Binding;
import com.telranor.sso.databinding.AccountEmailAddStep2Binding;
import com.telranor.sso.databinding.AccountEmailAddStep3Binding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.EmailCodeVerificationObs;
import com.telranor.sso.logic.server.obs.bfan.EmailVerificationObs;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;

import java.util.Objects;

@SuppressWarnings("ALL")
public class AccountEmailControl {

	//General fields
	private final int disabledColor = ColorUtils.getColor(R.color.neutral_300);
	/**
	 * All four final fields come from the Builder, where the inflater is derived from the same
	 * activity.
	 */
	private final AppCompatActivity activity;
	private final AccountEmailCallback callback;
	private final LayoutInflater layoutInflater;
	private final boolean isForMainEmail;
	/**
	 * Reassigned by each addStepNDialog; the OnDialogAction handlers read it when the user acts,
	 * so they close whichever dialog is current at that moment.
	 */
	private AppDialogs dialog;

	/**
	 * Constructor related
	 */
	public AccountEmailControl(Builder builder) {
		this.activity = builder.activity;
		this.callback = builder.callback;
		this.layoutInflater = builder.layoutInflater;
		this.isForMainEmail = builder.isForMainEmail;
	}

	/**
	 * Public methods related
	 */
	public void start() {
		// Starts at step 1 with the activity given to the Builder; if that activity is null, no
		// dialog is shown.
		addStep1Dialog(getActivity());
	}

	/**
	 * Dialogs related
	 */
	private void addStep1Dialog(AppCompatActivity activity) {
		if (activity != null) {
			String title;
			// The flag set through Builder.isForMainEmail picks the primary or secondary title;
			// among the dialog titles, only this step's title depends on it.
			if (isForMainEmail()) {
				title = activity.getString(R.string.account_email_primary_add_title);
			} else
				title = activity.getString(R.string.account_email_secondary_add_title);
			String message = activity.getString(R.string.account_email_add_message);
			dialog = AppDialogs.getInstance()
					.general(title, message)
					.withView(getStep1Content(activity, new OnDialogAction() {
						@Override
						public void onNext(String email) {
							// Closing must come before addStep2Dialog, because that call
							// overwrites the dialog field; closing afterwards would close the new
							// step instead of this one.
							dialog.close();
							addStep2Dialog(activity, email);
						}

						@Override
						public void onCancel() {
							dialog.close();
						}
					}).getRoot())
					.withCancelable(false);
			// Steps 1 and 3 are built with withCancelable(false), while step 2 is built
			// cancelable.
			dialog.show();
		}
	}

	private void addStep2Dialog(AppCompatActivity activity, String email) {
		if (activity != null) {
			String title = activity.getString(R.string.account_email_code_title);
			String message = activity.getString(R.string.account_email_code_message);
			dialog = AppDialogs.getInstance()
					.general(title, message)
					.withView(getStep2Content(activity, email, new OnDialogAction() {
						@Override
						public void onNext(String email) {
							dialog.close();
							addStep3Dialog(activity, email);
						}

						@Override
						public void onCancel() {
							dialog.close();
						}
					}).getRoot())
					.withCancelable(true);
			dialog.show();
		}
	}

	private void addStep3Dialog(AppCompatActivity activity, String email) {
		if (activity != null) {
			String title = activity.getString(R.string.account_email_success_title);
			String message = activity.getString(R.string.account_email_success_message);
			dialog = AppDialogs.getInstance()
					.general(title, message)
					.withView(getStep3Content(activity, email, new OnDialogAction() {
						@Override
						public void onNext(String email) {
							dialog.close();
							// Only Next on step 3 reaches the outer callback, and a null callback
							// is skipped; Cancel at any step closes its dialog without calling the
							// outer callback.
							if (getCallback() != null)
								getCallback().onSuccess(email);
						}

						@Override
						public void onCancel() {
							dialog.close();
						}
					}).getRoot())
					.withCancelable(false);
			dialog.show();
		}
	}

	/**
	 * Binding related
	 */
	private AccountEmailAddStep1Binding getStep1Content(AppCompatActivity activity, OnDialogAction callback) {
		// Inflated without a parent because its root is handed to the dialog through withView.
		AccountEmailAddStep1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.account_email_add_step_1, null, false);
		binding.setModel(new BaseModel(getActivity()));
		binding.itemEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Next is enabled for any non-empty text, for example a single character, while
				// its tint is primary only when RegexUtils.isEmail accepts the text.
				binding.itemActions.itemNext.setEnabled(s.length() > 0);
				binding.itemActions.itemNext.setBackgroundTintList(RegexUtils.isEmail(s) ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(getDisabledColor()));
				// Any edit hides the server error that onFailure may have shown.
				binding.itemError.setVisibility(View.INVISIBLE);
				binding.itemError.setText("");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		binding.itemActions.itemCancel.setVisibility(View.VISIBLE);
		binding.itemActions.itemCancel.setOnClickListener(view -> callback.onCancel());
		// Starts disabled and grey because the field begins empty and onTextChanged has not fired
		// yet.
		binding.itemActions.itemNext.setEnabled(false);
		binding.itemActions.itemNext.setBackgroundTintList(ColorStateList.valueOf(getDisabledColor()));
		binding.itemActions.itemNext.setText(activity.getString(R.string.account_email_add_button));
		binding.itemActions.itemNext.setOnClickListener(view -> {
			EmailVerificationPost emailVerificationPost = new EmailVerificationPost();
			// The request body carries only the current organization id; the address and the
			// main-email flag go to the observable's constructor instead.
			emailVerificationPost.setOrgId(GlobalOrganization.getInstance().getId());
			// The email is read at click time, so an address corrected after a failed request is
			// the one sent on the next press.
			String email = Objects.requireNonNull(binding.itemEmail.getText()).toString();
			// The observable drives the itemLoad spinner through onStart and onDone, and the
			// returned ExpirationDate is not used; success only moves to step 2 with the same
			// email.
			new EmailVerificationObs(email, isForMainEmail(), emailVerificationPost, new BaseObs.BaseObsCallback<ExpirationDate>() {
				@Override
				public void onStart() {
					binding.itemLoad.setVisibility(View.VISIBLE);
				}

				@Override
				public void onDone() {
					binding.itemLoad.setVisibility(View.GONE);
				}

				@Override
				public void onSuccess(ExpirationDate data) {
					callback.onNext(email);
				}

				@Override
				public void onFailure(Throwable error) {
					// On failure the dialog stays open with the error text, so the user can edit
					// the address and press Next again.
					binding.itemError.setVisibility(View.VISIBLE);
					binding.itemError.setText(AppErrorManager.getInstance().getErrorAsString(error));
				}
			}).start(activity);
		});
		return binding;
	}

	private AccountEmailAddStep2Binding getStep2Content(AppCompatActivity activity, String email, OnDialogAction callback) {
		AccountEmailAddStep2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.account_email_add_step_2, null, false);
		binding.setModel(new BaseModel(getActivity()));
		binding.itemCode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Exactly six characters enable Next and switch its tint to primary: "12345" stays
				// disabled, "123456" enables it, and a seventh character disables it again.
				binding.itemActions.itemNext.setEnabled(s.length() == 6);
				binding.itemActions.itemNext.setBackgroundTintList(s.length() == 6 ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(disabledColor));
				binding.itemError.setVisibility(View.INVISIBLE);
				binding.itemError.setText("");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		binding.itemActions.itemCancel.setVisibility(View.VISIBLE);
		binding.itemActions.itemCancel.setOnClickListener(view -> callback.onCancel());
		binding.itemActions.itemNext.setEnabled(false);
		binding.itemActions.itemNext.setBackgroundTintList(ColorStateList.valueOf(disabledColor));
		binding.itemActions.itemNext.setText(activity.getString(R.string.account_email_code_button));
		binding.itemActions.itemNext.setOnClickListener(view -> {
			EmailCodeVerificationPost emailCodeVerificationPost = new EmailCodeVerificationPost();
			// The code is read when Next is clicked, while the email is the one carried over from
			// step 1 and is not entered again.
			emailCodeVerificationPost.setCode(Objects.requireNonNull(binding.itemCode.getText()).toString());
			emailCodeVerificationPost.setOrgId(GlobalOrganization.getInstance().getId());
			// Same pattern as step 1: the spinner follows onStart and onDone, the Success payload
			// is ignored, and only success advances to step 3 with the unchanged email.
			new EmailCodeVerificationObs(email, isForMainEmail(), emailCodeVerificationPost, new BaseObs.BaseObsCallback<Success>() {
				@Override
				public void onStart() {
					binding.itemLoad.setVisibility(View.VISIBLE);
				}

				@Override
				public void onDone() {
					binding.itemLoad.setVisibility(View.GONE);
				}

				@Override
				public void onSuccess(Success data) {
					callback.onNext(email);
				}

				@Override
				public void onFailure(Throwable error) {
					binding.itemError.setVisibility(View.VISIBLE);
					binding.itemError.setText(AppErrorManager.getInstance().getErrorAsString(error));
				}
			}).start(activity);
		});
		return binding;
	}

	private AccountEmailAddStep3Binding getStep3Content(AppCompatActivity activity, String email, OnDialogAction callback) {
		AccountEmailAddStep3Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.account_email_add_step_3, null, false);
		binding.setModel(new BaseModel(getActivity()));
		// Cancel is hidden but still wired to onCancel; Next is enabled and tinted from the start,
		// because this step only confirms.
		binding.itemActions.itemCancel.setVisibility(View.INVISIBLE);
		binding.itemActions.itemCancel.setOnClickListener(view -> callback.onCancel());
		binding.itemActions.itemNext.setEnabled(true);
		binding.itemActions.itemNext.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
		binding.itemActions.itemNext.setText(activity.getString(R.string.button_finish));
		// Passes the step-1 email through, which addStep3Dialog forwards to
		// AccountEmailCallback.onSuccess.
		binding.itemActions.itemNext.setOnClickListener(view -> callback.onNext(email));
		return binding;
	}

	/**
	 * Builder Class
	 */
	public static class Builder {

		//General fields
		private final AppCompatActivity activity;
		private final AccountEmailCallback callback;
		private final LayoutInflater layoutInflater;

		//Custom fields
		private boolean isForMainEmail;

		public Builder(AppCompatActivity activity, AccountEmailCallback callback) {
			this.activity = activity;
			this.callback = callback;
			// The inflater used for all three step layouts is derived from this activity.
			this.layoutInflater = LayoutInflater.from(activity);
		}

		//Custom setters
		public Builder isForMainEmail(boolean isForMainEmail) {
			// Left false when not called, which selects the secondary-email title and sends false
			// to both server calls.
			this.isForMainEmail = isForMainEmail;
			return this;
		}

		//Build method needed by builder pattern
		public AccountEmailControl build() {
			return new AccountEmailControl(this);
		}
	}

	/**
	 * Inner classes
	 */
	private interface OnDialogAction {

		/**
		 * Receives the email so each step can hand it to the next.
		 */
		void onNext(String email);

		void onCancel();

	}

	public interface AccountEmailCallback {

		/**
		 * Called with the verified address only when the user presses Finish on step 3.
		 */
		void onSuccess(String email);

	}

	/**
	 * Getters
	 */
	private AppCompatActivity getActivity() {
		return activity;
	}

	private AccountEmailCallback getCallback() {
		return callback;
	}

	private LayoutInflater getLayoutInflater() {
		return layoutInflater;
	}

	private boolean isForMainEmail() {
		return isForMainEmail;
	}

	private int getDisabledColor() {
		return disabledColor;
	}
}
