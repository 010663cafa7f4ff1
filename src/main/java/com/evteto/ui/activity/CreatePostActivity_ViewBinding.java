/*
 * Wires the create-post screen's views into a CreatePostActivity and forwards their events to its
 * handler methods. The constructor looks up each view by id under the source view. Where the
 * target has a field it stores the view there, then attaches a click, checked-change or text
 * listener that calls straight into the target. The binder keeps its own reference to every view
 * that carries a listener, and to both text watchers, so that unbind can detach exactly what was
 * attached. unbind may run once, and it leaves the target's bound fields null again.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

public class CreatePostActivity_ViewBinding<T extends CreatePostActivity> implements Unbinder {
    /**
     * The activity that receives the fields and callbacks. It is null once unbind has run, which
     * is how a second unbind call is detected.
     */
    protected T target;

    /**
     * Held only so unbind can reach the views whose listeners it must remove. Views bound purely
     * for a method, such as the publish button, have no target field and can be reached only here.
     */
    private View btnAddCoverView;
    private View edtTitleView;
    /**
     * The watcher instance must be kept because removeTextChangedListener detaches only the same
     * object that was added.
     */
    private TextWatcher edtTitleTextWatcher;
    private View tvContentView;
    private View switchAdvancedView;
    private View edtLocationView;
    private TextWatcher edtLocationTextWatcher;
    private View btnPublishView;
    private View btnAdvancedView;
    private View btnStartTimeView;
    private View btnEndTimeView;
    private View btnEnrollTimeView;

    /**
     * Must run on the UI thread. Every lookup is required, so a missing id or a view of the wrong
     * type stops binding with an exception whose message carries the quoted field and method
     * description.
     */
    @UiThread
    public CreatePostActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        // Bound as a plain View both in the target and here, so no cast is needed before attaching
        // the click listener.
        View view = Utils.findRequiredView(source, R.id.btn_add_cover, "field 'btnAddCover' and method 'onBtnAddCoverClick'");
        target.btnAddCover = view;
        btnAddCoverView = view;
        // Debounced listener: a quick burst of taps is collapsed, so one fast double tap does not
        // run onBtnAddCoverClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnAddCoverClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_title, "field 'edtTitle' and method 'onEdtTitleTextChanged'");
        target.edtTitle = Utils.castView(view, R.id.edt_title, "field 'edtTitle'", EditText.class);
        edtTitleView = view;
        // Only onTextChanged forwards, and it passes just the new text while dropping the position
        // counts. The before and after callbacks do nothing, so the target sees every edit,
        // including programmatic setText.
        edtTitleTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEdtTitleTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtTitleTextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent' and method 'onBtnContentClick'");
        target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
        tvContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnContentClick();
            }
        });
        // The cast to SwitchCompat is checked, but the listener is attached through
        // CompoundButton, which SwitchCompat extends.
        view = Utils.findRequiredView(source, R.id.switch_advanced, "field 'switchAdvanced' and method 'onSwitchAdvancedChecked'");
        target.switchAdvanced = Utils.castView(view, R.id.switch_advanced, "field 'switchAdvanced'", SwitchCompat.class);
        switchAdvancedView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                // Passes only the new checked state and ignores the CompoundButton argument.
                target.onSwitchAdvancedChecked(p1);
            }
        });
        // Bound as a field only, with no listener, so unbind just clears it and the binder keeps
        // no extra reference.
        target.layoutAdvanced = Utils.findRequiredViewAsType(source, R.id.layout_advanced, "field 'layoutAdvanced'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.edt_location, "field 'edtLocation' and method 'onEdtLocationTextChanged'");
        target.edtLocation = Utils.castView(view, R.id.edt_location, "field 'edtLocation'", EditText.class);
        edtLocationView = view;
        // Same pattern as the title watcher. A separate instance is needed so each field can be
        // detached on its own.
        edtLocationTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onEdtLocationTextChanged(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(edtLocationTextWatcher);
        // The three time labels are display-only fields. The matching btn_*_time views below carry
        // the clicks.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvEnrollTime = Utils.findRequiredViewAsType(source, R.id.tv_enroll_time, "field 'tvEnrollTime'", TextView.class);
        // The publish, advanced and time buttons are looked up only to attach handlers, and the
        // target gets no field for them.
        view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onBtnPublishClick'");
        btnPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnPublishClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_advanced, "method 'onBtnAdvancedClick'");
        btnAdvancedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnAdvancedClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_start_time, "method 'onBtnStartTimeClick'");
        btnStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnStartTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_end_time, "method 'onBtnEndTimeClick'");
        btnEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnEndTimeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_enroll_time, "method 'onBtnEnrollTimeClick'");
        btnEnrollTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnEnrollTimeClick();
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second call. Without it, the listener removal below would reach views
        // that were already nulled and throw a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the target's fields first lets the activity drop its view references even if
        // the binder outlives it.
        target.imgCover = null;
        target.btnAddCover = null;
        target.edtTitle = null;
        target.tvContent = null;
        target.switchAdvanced = null;
        target.layoutAdvanced = null;
        target.edtLocation = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvEnrollTime = null;

        // Detaching the listeners stops the views from keeping the target alive through the
        // anonymous classes, which capture it.
        btnAddCoverView.setOnClickListener(null);
        btnAddCoverView = null;
        ((TextView) edtTitleView).removeTextChangedListener(edtTitleTextWatcher);
        edtTitleTextWatcher = null;
        edtTitleView = null;
        tvContentView.setOnClickListener(null);
        tvContentView = null;
        ((CompoundButton) switchAdvancedView).setOnCheckedChangeListener(null);
        switchAdvancedView = null;
        ((TextView) edtLocationView).removeTextChangedListener(edtLocationTextWatcher);
        edtLocationTextWatcher = null;
        edtLocationView = null;
        btnPublishView.setOnClickListener(null);
        btnPublishView = null;
        btnAdvancedView.setOnClickListener(null);
        btnAdvancedView = null;
        btnStartTimeView.setOnClickListener(null);
        btnStartTimeView = null;
        btnEndTimeView.setOnClickListener(null);
        btnEndTimeView = null;
        btnEnrollTimeView.setOnClickListener(null);
        btnEnrollTimeView = null;

        // Marks this binder as spent for the guard at the top.
        this.target = null;
    }
}
