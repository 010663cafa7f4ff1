/*
 * Runs the phone registration form: phone, password, promo code and SMS code fields, each with a
 * clear button that shows only while its field has text. The register button follows the license
 * checkbox. Sending a code and registering go to the presenter, which reports back through the
 * error, success and modal callbacks below. A successful SMS send starts a 60-second resend
 * countdown on the send button. A successful registration returns the phone number to the caller
 * with RESULT_OK.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.evteto.R;
import com.evteto.presenter.contract.IRegisterPresenter;
import com.evteto.presenter.implement.RegisterPresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ActivityUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IRegisterView;
import com.evteto.util.FormatUtils;
import com.evteto.util.HandlerUtils;

public class RegisterActivity extends AppBarActivity implements IRegisterView {

	public static final String EXTRA_PHONE = "phone";
	/**
	 * The request code comes from FormatUtils's counter when the class loads, and callers match it
	 * in onActivityResult to read EXTRA_PHONE from the result.
	 */
	public static final int REQUEST_REGISTER = FormatUtils.getAutoIncrementInteger();

	@BindView(R.id.edt_phone)
	protected EditText edtPhone;
	@BindView(R.id.btn_clear_phone)
	protected View btnClearPhone;
	@BindView(R.id.edt_pwd)
	protected EditText edtPwd;
	@BindView(R.id.btn_clear_pwd)
	protected View btnClearPwd;
	@BindView(R.id.edt_promo_code)
	protected EditText edtPromoCode;
	@BindView(R.id.btn_clear_promo_code)
	protected View btnClearPromoCode;
	@BindView(R.id.edt_sms_code)
	protected EditText edtSMSCode;
	@BindView(R.id.btn_clear_sms_code)
	protected View btnClearSMSCode;
	@BindView(R.id.btn_send_sms_code)
	protected TextView btnSendSMSCode;
	@BindView(R.id.btn_register)
	protected View btnRegister;
	@BindView(R.id.tv_license)
	protected TextView tvLicense;

	private IRegisterPresenter registerPresenter;
	private ProgressDialog progressDialog;

	public static void startForResult(@NonNull Activity activity) {
		activity.startActivityForResult(new Intent(activity, RegisterActivity.class), REQUEST_REGISTER);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);

		// The license sentence is built from HTML so that only the agreement title is drawn in the
		// accent color.
		tvLicense.setText(Html.fromHtml("我已阅读并同意<font color=\"#a1cf6b\">《服务协议》</font>，愿意接受该协议的约束"));

		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(R.string.networking_$_);
		progressDialog.setCancelable(false);

		registerPresenter = new RegisterPresenter(this, this);
	}

	@OnTextChanged(R.id.edt_phone)
	protected void onEdtPhoneTextChanged(CharSequence text) {
		// The clear-phone button is hidden while the field is empty and shown as soon as it has
		// text. The three handlers below follow the same rule for their own fields.
		btnClearPhone.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	@OnTextChanged(R.id.edt_pwd)
	protected void onEdtPwdTextChanged(CharSequence text) {
		btnClearPwd.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	@OnTextChanged(R.id.edt_promo_code)
	protected void onEdtPromoCodeTextChanged(CharSequence text) {
		btnClearPromoCode.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	@OnTextChanged(R.id.edt_sms_code)
	protected void onEdtSMSCodeTextChanged(CharSequence text) {
		btnClearSMSCode.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.btn_clear_phone)
	protected void onBtnClearPhoneClick() {
		edtPhone.setText(null);
	}

	@OnClick(R.id.btn_clear_pwd)
	protected void onBtnClearPwdClick() {
		edtPwd.setText(null);
	}

	@OnClick(R.id.btn_clear_promo_code)
	protected void onBtnClearPromoCodeClick() {
		edtPromoCode.setText(null);
	}

	@OnClick(R.id.btn_clear_sms_code)
	protected void onBtnClearSMSCodeClick() {
		edtSMSCode.setText(null);
	}

	@OnCheckedChanged(R.id.cb_license)
	protected void onCbLicenseChecked(boolean checked) {
		// Registering is possible only while the license box is checked, because unchecking it
		// disables the button again.
		btnRegister.setEnabled(checked);
	}

	@OnClick(R.id.btn_send_sms_code)
	protected void onBtnSendSMSCodeClick() {
		registerPresenter.sendSMSCodeAsyncTask(edtPhone.getText().toString());
	}

	@OnClick(R.id.btn_register)
	protected void onBtnRegisterClick() {
		// All four fields are passed as raw strings. Checking them is left to the presenter, which
		// reports failures through onPhoneError, onPwdError or onSMSCodeError.
		registerPresenter.registerAsyncTask(edtPhone.getText().toString(), edtPwd.getText().toString(), edtPromoCode.getText().toString(), edtSMSCode.getText().toString());
	}

	@OnClick(R.id.btn_license)
	protected void onBtnLicenseClick() {

	}

	@Override
	public void onPhoneError(@NonNull String message) {
		ToastUtils.with(this).show(message);
		// Focus moves to the field the error names so the user can correct it right away.
		edtPhone.requestFocus();
	}

	@Override
	public void onPwdError(@NonNull String message) {
		ToastUtils.with(this).show(message);
		edtPwd.requestFocus();
	}

	@Override
	public void onSMSCodeError(@NonNull String message) {
		ToastUtils.with(this).show(message);
		edtSMSCode.requestFocus();
	}

	@Override
	public void onSendSMSCodeOk() {
		// The first tick runs on the next handler pass, and each later tick reposts itself.
		HandlerUtils.post(timerRunnable);
	}

	@Override
	public void onRegisterOk(@NonNull String phone) {
		ToastUtils.with(this).show("注册成功");
		Intent intent = new Intent();
		intent.putExtra(EXTRA_PHONE, phone);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onModalStart() {
		progressDialog.show();
	}

	@Override
	public void onModalFinish() {
		progressDialog.dismiss();
	}

	private final Runnable timerRunnable = new Runnable() {
		// The countdown state lives in this single Runnable instance, so it carries over from one
		// send to the next.
		private int resendTime = 60;

		@Override
		public void run() {
			// Ticks that arrive after the activity is gone do nothing and do not repost, which
			// ends the countdown.
			if (ActivityUtils.isAlive(RegisterActivity.this)) {
				resendTime--;
				// Counting from 60, the first tick shows 59 with the button disabled, and ticks
				// one second apart reach 1. The 60th tick hits 0, restores the label, re-enables
				// the button and resets the count to 60 for the next send.
				if (resendTime > 0) {
					btnSendSMSCode.setText("重新发送（" + resendTime + "）");
					btnSendSMSCode.setEnabled(false);
					HandlerUtils.postDelayed(this, 1000);
				} else {
					btnSendSMSCode.setText(R.string.send_sms_code);
					btnSendSMSCode.setEnabled(true);
					resendTime = 60;
				}
			}
		}

	};

}
