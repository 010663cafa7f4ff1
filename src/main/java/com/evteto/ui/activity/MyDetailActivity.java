/*
 * Shows the logged-in user's profile and lets them change avatar, sex and birthday, open other
 * screens for username and email, or log out. Every displayed value is read from LoginShared in
 * updateMyInfoViews, which runs on each onResume and after each successful change. Changes go
 * through two presenters: the image presenter picks and crops an avatar and passes its path to
 * onImageSelected, and the detail presenter sends avatar uploads, user edits and logout, then
 * calls onModifyMyAvatarOk, onUpdateUserOk or onLogoutOk. Around requests the presenter calls
 * onModalStart and onModalFinish, which show and hide a blocking progress dialog.
 */
package com.evteto.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.ModifyAvatarInfo;
import com.evteto.model.entity.api.Sex;
import com.evteto.model.entity.api.User;
import com.evteto.model.storage.LoginShared;
import com.evteto.presenter.contract.IMyDetailPresenter;
import com.evteto.presenter.contract.ISelectImagePresenter;
import com.evteto.presenter.implement.MyDetailPresenter;
import com.evteto.presenter.implement.SelectImagePresenter;
import com.evteto.sdk.umeng.UmengSDK;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.AlertDialogUtils;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IMyDetailView;
import com.evteto.ui.view.ISelectImageView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * 我的个人信息
 */
public class MyDetailActivity extends AppBarActivity implements ISelectImageView, IMyDetailView {

    /**
     * Shown by onModalStart and hidden by onModalFinish; it is made non-cancelable in onCreate so
     * the user cannot dismiss it while a request runs.
     */
    private ProgressDialog progressDialog;
    private ISelectImagePresenter selectImagePresenter;
    private IMyDetailPresenter myDetailPresenter;

    @BindView(R.id.img_avatar) protected ImageView imgAvatar;
    @BindView(R.id.tv_username) protected TextView tvUsername;
    @BindView(R.id.tv_sex) protected TextView tvSex;
    @BindView(R.id.tv_birthday) protected TextView tvBirthday;
    @BindView(R.id.tv_phone) protected TextView tvPhone;
    @BindView(R.id.tv_email) protected TextView tvEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_detail);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        progressDialog.setCancelable(false);
        // Both presenters get this activity as context and as the view for their callbacks; they
        // are created after ButterKnife.bind, so the view fields those callbacks touch are already
        // set.
        selectImagePresenter = new SelectImagePresenter.ForActivity(this, this);
        myDetailPresenter = new MyDetailPresenter(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // LoginShared is read again each time the screen returns to the front, so the views follow
        // whatever was stored while another screen was open.
        updateMyInfoViews();
    }

    public void updateMyInfoViews(){
        GlideUtils.load(this, LoginShared.getImagePath(this))
                .placeholder(R.drawable.avatar_placeholder)
                .dontAnimate()
                .into(imgAvatar);
        // Null and empty strings both count as empty for TextUtils.isEmpty, so either one shows
        // the unset label.
        tvUsername.setText(TextUtils.isEmpty(LoginShared.getUsername(this)) ? getString(R.string.unset) : LoginShared.getUsername(this));
        tvSex.setText(LoginShared.getSex(this)==null? getString(R.string.unset) : LoginShared.getSex(this).getText());
        // A stored birthday of 0 means none is set; any other value is shown as a LocalDate in the
        // default time zone, formatted by toString as yyyy-MM-dd.
        tvBirthday.setText(LoginShared.getBirthday(this) == 0L ? getString(R.string.unset) : new LocalDate(LoginShared.getBirthday(this)).toString());
        tvPhone.setText(TextUtils.isEmpty(LoginShared.getPhone(this)) ? getString(R.string.unset) : LoginShared.getPhone(this));
        tvEmail.setText(TextUtils.isEmpty(LoginShared.getEmail(this)) ? getString(R.string.unset) : LoginShared.getEmail(this));
    }

    @OnClick(R.id.btn_avatar)
    protected void onBtnAvatarClick(){
        selectImagePresenter.selectImageWithCrop();
    }

    @OnClick(R.id.btn_username)
    protected void onBtnUsernameClick(){
        startActivity(new Intent(this, ModifyUsernameActivity.class));
    }

    @OnClick(R.id.btn_sex)
    protected void onBtnSexClick(){
        AlertDialogUtils.createBuilder(this)
                .setTitle(R.string.modify_sex)
                .setItems(new String[]{Sex.male.getText(), Sex.famale.getText()}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Item 0 is male and any other index is famale, which matches the order of
                        // the items array above.
                        Sex sex = i==0 ? Sex.male : Sex.famale;
                        // Choosing the sex that is already stored sends no request.
                        if(LoginShared.getSex(MyDetailActivity.this) != sex){
                            // The request carries a clone of the stored user with only the sex
                            // changed; LoginShared is updated later, when onUpdateUserOk is
                            // called.
                            User user = LoginShared.getUser(MyDetailActivity.this).clone();
                            user.setSex(sex);
                            myDetailPresenter.updateUserAsyncTask(user);
                        }
                    }
                })
                .show();
    }

    @OnClick(R.id.btn_birthday)
    protected void onBirthdayClick(){
        // When no birthday is stored (0), the picker opens on the current date.
        DateTime birthday =
                new DateTime(LoginShared.getBirthday(this)==0? System.currentTimeMillis() : LoginShared.getBirthday(this));
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based and Joda's is one-based, which is why +1 is
                // added here and -1 below; for example, March arrives as 2 and becomes 3. The time
                // is set to midnight in the default zone.
                DateTime birthday = new DateTime(year, monthOfYear+1, dayOfMonth, 0, 0);
                User user = LoginShared.getUser(MyDetailActivity.this).clone();
                user.setBirthday(birthday.getMillis());
                myDetailPresenter.updateUserAsyncTask(user);
            }
        }, birthday.getYear(), birthday.getMonthOfYear()-1, birthday.getDayOfMonth());
        datePickerDialog.vibrate(false);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    @OnClick(R.id.btn_phone)
    protected void onBtnPhoneClick(){
        ToastUtils.with(this).show(R.string.phone_can_not_modify);
    }

    @OnClick(R.id.btn_email)
    protected void onBtnEmailClick(){
        startActivity(new Intent(this, ModifyEmailActivity.class));
    }

    @OnClick(R.id.btn_logout)
    protected void onBtnLogoutClick(){
        AlertDialogUtils.createBuilder(MyDetailActivity.this)
                .setMessage(R.string.logout_tip)
                .setPositiveButton(R.string.logout, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This runs only after the user confirms; the negative button just closes
                        // the dialog.
                        myDetailPresenter.logoutAsyncTask();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onImageSelected(@NonNull String imagePath) {
        // The image presenter calls this with the selected image path, and the upload result
        // arrives in onModifyMyAvatarOk.
        myDetailPresenter.modifyMyAvatarAsyncTask(imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the image presenter so it can handle results from the
        // selection flow begun in onBtnAvatarClick.
        selectImagePresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onModifyMyAvatarOk(@NonNull ModifyAvatarInfo modifyAvatarInfo) {
        // The new avatar info is stored before updateMyInfoViews runs, because that method reads
        // the image path back from LoginShared.
        LoginShared.update(this, modifyAvatarInfo);
        ToastUtils.with(this).show(R.string.avatar_modify_success);
        updateMyInfoViews();
    }

    @Override
    public void onUpdateUserOk(@NonNull User user) {
        // The returned user is stored as the logged-in user, so updateMyInfoViews shows this user
        // rather than the edited clone.
        LoginShared.login(this, user);
        ToastUtils.with(this).show(R.string.my_info_save_success);
        updateMyInfoViews();
    }

    @Override
    public void onLogoutOk() {
        // The stored login is cleared before returning to MainActivity's first tab and updating
        // the push alias.
        LoginShared.logout(this);
        ToastUtils.with(this).show(R.string.logout_success);
        MainActivity.backAndSetCurrentItem(this, 0);
        UmengSDK.updateAlias(this);
    }

    @Override
    public void onModalStart() {
        progressDialog.show();
    }

    @Override
    public void onModalFinish() {
        progressDialog.dismiss();
    }
}
