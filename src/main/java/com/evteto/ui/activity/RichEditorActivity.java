/*
 * Edits HTML in a WebView whose body is contenteditable. The starting HTML, taken from an extra,
 * is written directly into the page, and each input event sends the body HTML back through a
 * bridge named editor. A chosen image is uploaded by the rich editor presenter, and its URL is
 * inserted into the page. Finish returns whatever html holds at that moment as the activity
 * result.
 */
package com.evteto.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.presenter.contract.IRichEditorPresenter;
import com.evteto.presenter.contract.ISelectImagePresenter;
import com.evteto.presenter.implement.RichEditorPresenter;
import com.evteto.presenter.implement.SelectImagePresenter;
import com.evteto.ui.base.AppBarActivity;
import com.evteto.ui.dialog.ProgressDialog;
import com.evteto.ui.util.GlideUtils;
import com.evteto.ui.view.IRichEditorView;
import com.evteto.ui.view.ISelectImageView;
import com.evteto.util.FormatUtils;

import org.json.JSONObject;

/**
 * 富文本编辑器：页面内容可编辑，完成时以 "content" 返回 HTML
 */
public class RichEditorActivity extends AppBarActivity implements IRichEditorView, ISelectImageView {

    /**
     * Taken from FormatUtils.getAutoIncrementInteger rather than from a literal; callers compare
     * against it in onActivityResult to recognise this editor's result.
     */
    public static final int REQUEST_EDIT = FormatUtils.getAutoIncrementInteger();
    public static final String EXTRA_CONTENT = "content";

    @BindView(R.id.web_view) protected WebView webView;

    /**
     * The editor's HTML as last known: kept current by the page's input events, and by the
     * images inserted from here (a WebView that runs no script never reports back).
     */
    private volatile String html;

    private ProgressDialog progressDialog;
    private IRichEditorPresenter richEditorPresenter;
    private ISelectImagePresenter selectImagePresenter;

    /**
     * A null content opens an empty editor, since onCreate turns a missing extra into an empty
     * string.
     */
    public static void startForResult(@NonNull Activity activity, @Nullable String content) {
        Intent intent = new Intent(activity, RichEditorActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        activity.startActivityForResult(intent, REQUEST_EDIT);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_editor);
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(R.string.networking_$_);
        progressDialog.setCancelable(false);

        richEditorPresenter = new RichEditorPresenter(this, this);
        selectImagePresenter = new SelectImagePresenter.ForActivity(this, this);

        html = getIntent().getStringExtra(EXTRA_CONTENT);
        if (html == null) {
            html = "";
        }
        // Script must be enabled both for the oninput bridge call and for the evaluateJavascript
        // insertion in onUploadImageOk.
        webView.getSettings().setJavaScriptEnabled(true);
        // WebView calls bridge methods on one of its own threads, not the UI thread, so html is
        // written off the UI thread, which is why the field is volatile.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void onInput(String content) {
                html = content;
            }
        }, "editor");
        // The interface has to be added before this load, because WebView exposes an added object
        // only to pages loaded after the call.
        webView.loadDataWithBaseURL(null, "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>body{min-height:90vh}img{max-width:100%}</style></head>"
                + "<body contenteditable=\"true\" oninput=\"editor.onInput(document.body.innerHTML)\">"
                + html + "</body></html>", "text/html", "utf-8", null);
    }

    @OnClick(R.id.button_image)
    protected void onBtnToolImageClick() {
        selectImagePresenter.selectImage();
    }

    @OnClick(R.id.btn_finish)
    protected void onBtnFinishClick() {
        // Returns the body HTML last reported or appended, not a fresh read of the page.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_CONTENT, html));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        selectImagePresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onImageSelected(@NonNull String filePath) {
        richEditorPresenter.uploadImageAsyncTask(filePath);
    }

    @Override
    public void onUploadImageOk(String fileUrl) {
        String img = "<img src=\"" + GlideUtils.getImagePathCompat(fileUrl) + "\">";
        html += img;
        // JSONObject.quote makes the tag a JS string literal. The script inserts it at the caret,
        // or appends it to the body when execCommand reports failure. It then reports the new body
        // HTML, which replaces the html appended above.
        webView.evaluateJavascript("var img=" + JSONObject.quote(img)
                + ";if(!document.execCommand('insertHTML',false,img))document.body.insertAdjacentHTML('beforeend',img);"
                + "editor.onInput(document.body.innerHTML);", null);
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
