/*
 * Screen for editing an existing post's cover image and body. The post arrives as JSON in the
 * launching intent, and its text is shown with HTML stripped. Tapping the text opens the rich
 * editor, whose result replaces the kept HTML content. Picking a cover uploads it at once through
 * the modify presenter, while save sends the current content and, on success, returns it to the
 * caller under the extra "content". The presenters report back through the view callbacks, which
 * toggle a non-cancelable progress dialog and show errors as toasts.
 */
package com.evteto.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evteto.R;
import com.evteto.model.entity.api.Post;
import com.evteto.model.util.EntityUtils;
import com.evteto.presenter.contract.IModifyPostPresenter;
import com.evteto.presenter.contract.ISelectImagePresenter;
import com.evteto.presenter.implement.ModifyPostPresenter;
import com.evteto.presenter.implement.SelectImagePresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.util.ToastUtils;
import com.evteto.ui.view.IModifyPostView;
import com.evteto.ui.view.ISelectImageView;
import com.evteto.util.FormatUtils;

import org.jsoup.Jsoup;

import java.io.File;

/**
 * 修改帖子：封面与内容，保存后以 "content" 返回新内容
 */
public class ModifyPostActivity extends AppBarActivity implements IModifyPostView, ISelectImageView {

    /**
     * Request code obtained from FormatUtils.getAutoIncrementInteger when the class initializes;
     * callers compare results against it.
     */
    public static final int REQUEST_MODIFY = FormatUtils.getAutoIncrementInteger();

    private static final String EXTRA_POST = "post";

    @BindView(R.id.img_cover) protected ImageView imgCover;
    @BindView(R.id.tv_content) protected TextView tvContent;

    private Post post;
    /**
     * Raw HTML of the body; unlike tvContent it keeps the markup, and it is what gets saved and
     * returned.
     */
    private String content;

    private ProgressDialog progressDialog;
    private IModifyPostPresenter modifyPostPresenter;
    private ISelectImagePresenter selectImagePresenter;

    /**
     * The post is serialized to JSON with the shared Gson, and the result comes back to the
     * fragment's onActivityResult under REQUEST_MODIFY.
     */
    public static void startForResult(@NonNull Fragment fragment, @NonNull Post post) {
        Intent intent = new Intent(fragment.getContext(), ModifyPostActivity.class);
        intent.putExtra(EXTRA_POST, EntityUtils.gson.toJson(post));
        fragment.startActivityForResult(intent, REQUEST_MODIFY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_post);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        progressDialog.setCancelable(false);

        modifyPostPresenter = new ModifyPostPresenter(this, this);
        selectImagePresenter = new SelectImagePresenter.ForActivity(this, this);

        // The extra is required; a launch without it leaves post null.
        post = EntityUtils.gson.fromJson(getIntent().getStringExtra(EXTRA_POST), Post.class);
        setTitle(post.getTitle());
        GlideUtils.load(this, post.getCoverImage()).placeholder(R.drawable.image_placeholder).centerCrop().into(imgCover);
        setContent(post.getContent());
    }

    private void setContent(String content) {
        this.content = content;
        // Jsoup.parse(...).text() drops tags, so "<p>Hi <b>there</b></p>" displays as "Hi there";
        // null content clears the view.
        tvContent.setText(content == null ? null : Jsoup.parse(content).text());
    }

    @OnClick(R.id.btn_add_cover)
    protected void onBtnAddCoverClick() {
        selectImagePresenter.selectImage();
    }

    @OnClick(R.id.tv_content)
    protected void onBtnContentClick() {
        RichEditorActivity.startForResult(this, content);
    }

    @OnClick(R.id.btn_save)
    protected void onBtnSaveClick() {
        modifyPostPresenter.modifyPostAsyncTask(post.getId(), post.getType(), content);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the image presenter regardless of request code; only a
        // successful rich editor result updates the content.
        selectImagePresenter.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RichEditorActivity.REQUEST_EDIT && resultCode == Activity.RESULT_OK) {
            setContent(data.getStringExtra(RichEditorActivity.EXTRA_CONTENT));
        }
    }

    @Override
    public void onImageSelected(@NonNull String filePath) {
        modifyPostPresenter.uploadCoverImageAsyncTask(post.getId(), post.getType(), filePath);
    }

    @Override
    public void onUploadCoverImageOk(@NonNull String coverImage, @NonNull String localImagePath) {
        // Shows the local file that was uploaded rather than the returned coverImage, so no
        // download is needed.
        Glide.with(this).load(new File(localImagePath)).centerCrop().into(imgCover);
    }

    @Override
    public void onModifyPostOk(@NonNull Post post) {
        // Returns the edited HTML, not the returned post, under the "content" key.
        setResult(RESULT_OK, new Intent().putExtra("content", content));
        finish();
    }

    @Override
    public void onToastError(@NonNull String msg) {
        ToastUtils.with(this).show(msg);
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
