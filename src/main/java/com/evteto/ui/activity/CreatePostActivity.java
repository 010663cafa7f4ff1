/*
 * Screen for writing a new post. One CreatePostRequest draft is filled as the user types, picks
 * times and returns from the rich editor; publishing hands the draft and the advanced switch state
 * to the presenter. A cover image is chosen through the image-select presenter and uploaded, and
 * only the value the upload reports back is stored in the draft. Network work shows a progress
 * dialog that cannot be cancelled, between onModalStart and onModalFinish.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.model.request.CreatePostRequest;
import com.evteto.presenter.contract.ICreatePostPresenter;
import com.evteto.presenter.contract.ISelectImagePresenter;
import com.evteto.presenter.implement.CreatePostPresenter;
import com.evteto.presenter.implement.SelectImagePresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.PickerDialogUtils;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.ICreatePostView;
import com.evteto.ui.view.ISelectImageView;

import org.joda.time.DateTime;
import org.jsoup.Jsoup;

import java.io.File;

/**
 * 发布帖子
 */
public class CreatePostActivity extends AppBarActivity implements ICreatePostView, ISelectImageView {

    /**
     * Joda-Time pattern for the times shown on screen: four-digit year, month and day, then hour
     * on the 24-hour clock and minute.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm";

    @BindView(R.id.img_cover) protected ImageView imgCover;
    @BindView(R.id.btn_add_cover) protected View btnAddCover;
    @BindView(R.id.edt_title) protected EditText edtTitle;
    @BindView(R.id.tv_content) protected TextView tvContent;
    @BindView(R.id.switch_advanced) protected SwitchCompat switchAdvanced;
    @BindView(R.id.layout_advanced) protected ViewGroup layoutAdvanced;
    @BindView(R.id.edt_location) protected EditText edtLocation;
    @BindView(R.id.tv_start_time) protected TextView tvStartTime;
    @BindView(R.id.tv_end_time) protected TextView tvEndTime;
    @BindView(R.id.tv_enroll_time) protected TextView tvEnrollTime;

    /**
     * The single draft this screen edits; the listeners, pickers and publish all use this one
     * object.
     */
    private final CreatePostRequest request = new CreatePostRequest();

    private ProgressDialog progressDialog;
    private ICreatePostPresenter createPostPresenter;
    private ISelectImagePresenter selectImagePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        // Not cancelable, so the user cannot dismiss it while a request is pending.
        progressDialog.setCancelable(false);

        createPostPresenter = new CreatePostPresenter(this, this);
        // The Activity variant of the image presenter; its results reach it through
        // onActivityResult below.
        selectImagePresenter = new SelectImagePresenter.ForActivity(this, this);
    }

    @OnClick(R.id.btn_add_cover)
    protected void onBtnAddCoverClick() {
        selectImagePresenter.selectImage();
    }

    @OnTextChanged(R.id.edt_title)
    protected void onEdtTitleTextChanged(CharSequence s) {
        // Runs on every change, so the draft's title always matches the field.
        request.setTitle(s.toString());
    }

    @OnClick(R.id.tv_content)
    protected void onBtnContentClick() {
        // Opens the editor with the current content, null before the first edit; the edited text
        // comes back in onActivityResult.
        RichEditorActivity.startForResult(this, request.getContent());
    }

    @OnCheckedChanged(R.id.switch_advanced)
    protected void onSwitchAdvancedChecked(boolean checked) {
        // Only hides the fields; values already entered stay in the draft, and whether they are
        // sent depends on the flag passed at publish.
        layoutAdvanced.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.btn_advanced)
    protected void onBtnAdvancedClick() {
        // The row button and the switch share one state, and toggling fires the checked listener
        // above.
        switchAdvanced.toggle();
    }

    @OnTextChanged(R.id.edt_location)
    protected void onEdtLocationTextChanged(CharSequence s) {
        request.setLocation(s.toString());
    }

    @OnClick(R.id.btn_start_time)
    protected void onBtnStartTimeClick() {
        // Opens at the earlier choice, or now if none; the picked time is stored as epoch
        // milliseconds and shown formatted.
        PickerDialogUtils.showDateTimePickerDialog(getDateTime(request.getStartTime()), getFragmentManager(), new PickerDialogUtils.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(@NonNull DateTime dateTime) {
                request.setStartTime(dateTime.getMillis());
                tvStartTime.setText(dateTime.toString(TIME_FORMAT));
            }
        });
    }

    @OnClick(R.id.btn_end_time)
    protected void onBtnEndTimeClick() {
        // Same flow as the start time, for the end time.
        PickerDialogUtils.showDateTimePickerDialog(getDateTime(request.getEndTime()), getFragmentManager(), new PickerDialogUtils.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(@NonNull DateTime dateTime) {
                request.setEndTime(dateTime.getMillis());
                tvEndTime.setText(dateTime.toString(TIME_FORMAT));
            }
        });
    }

    @OnClick(R.id.btn_enroll_time)
    protected void onBtnEnrollTimeClick() {
        // Same flow as the start time, for the enroll time.
        PickerDialogUtils.showDateTimePickerDialog(getDateTime(request.getEnrollTime()), getFragmentManager(), new PickerDialogUtils.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(@NonNull DateTime dateTime) {
                request.setEnrollTime(dateTime.getMillis());
                tvEnrollTime.setText(dateTime.toString(TIME_FORMAT));
            }
        });
    }

    @OnClick(R.id.btn_publish)
    protected void onBtnPublishClick() {
        // The draft goes whole together with the switch state, not a trimmed copy.
        createPostPresenter.createPostAsyncTask(request, switchAdvanced.isChecked());
    }

    @NonNull
    private static DateTime getDateTime(Long time) {
        // An unset time is null, so the picker starts at the current moment.
        return time == null ? DateTime.now() : new DateTime(time.longValue());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the image presenter first, so it can handle its own requests.
        selectImagePresenter.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed editor result updates the content; a cancelled edit keeps the old
        // draft.
        if (requestCode == RichEditorActivity.REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            request.setContent(data.getStringExtra(RichEditorActivity.EXTRA_CONTENT));
            // The stored content is HTML; Jsoup strips the markup so the preview shows plain text.
            tvContent.setText(Jsoup.parse(request.getContent()).text());
        }
    }

    @Override
    public void onImageSelected(@NonNull String filePath) {
        // Choosing an image starts its upload at once; the draft stays unchanged until
        // onUploadCoverImageOk.
        createPostPresenter.uploadCoverImageAsyncTask(filePath);
    }

    @Override
    public void onUploadCoverImageOk(@NonNull String coverImage, @NonNull String localImagePath) {
        // The server value goes into the draft, while the preview loads from the local file
        // instead of downloading it.
        request.setCoverImage(coverImage);
        Glide.with(this).load(new File(localImagePath)).centerCrop().into(imgCover);
    }

    @Override
    public void onCreatePostOk(@NonNull Post post) {
        CreatePostSuccessActivity.start(this, post);
        // Finishing means Back from the success screen does not return to the submitted form.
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

    @Override
    public void onToastError(@NonNull String msg) {
        ToastUtils.with(this).show(msg);
    }
}
