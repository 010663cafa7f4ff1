/*
 * Connects MyDetailActivity's layout to its view fields and click handlers, and later undoes that
 * connection. The constructor looks up six views by id and stores them in the activity's fields.
 * It then finds seven buttons and gives each a DebouncingOnClickListener, which drops rapid repeat
 * clicks and calls the matching activity method. unbind reverses this: it clears the activity's
 * view fields, removes each button's listener and drops the activity, so it can succeed only once.
 */
package com.evteto.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evteto.R;

/**
 * The class is generic in T so that any subclass of MyDetailActivity can be bound with it.
 */
public class MyDetailActivity_ViewBinding<T extends MyDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These button views are kept only so unbind can remove their listeners, since the activity has
   * no fields for them.
   */
  private View btnAvatarView;

  private View btnUsernameView;

  private View btnSexView;

  private View btnBirthdayView;

  private View btnPhoneView;

  private View btnEmailView;

  private View btnLogoutView;

  @UiThread
  public MyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given type; the quoted text names the field in that error.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    // The reused local view holds each button in turn, and each one is saved to its own field
    // before its listener is set.
    view = Utils.findRequiredView(source, R.id.btn_avatar, "method 'onBtnAvatarClick'");
    btnAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_username, "method 'onBtnUsernameClick'");
    btnUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnUsernameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sex, "method 'onBtnSexClick'");
    btnSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSexClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_birthday, "method 'onBirthdayClick'");
    btnBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onBtnPhoneClick'");
    btnPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email, "method 'onBtnEmailClick'");
    btnEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onBtnLogoutClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnLogoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, because the button fields were cleared
    // on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields means the activity no longer holds the views after unbinding.
    target.imgAvatar = null;
    target.tvUsername = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvPhone = null;
    target.tvEmail = null;

    btnAvatarView.setOnClickListener(null);
    btnAvatarView = null;
    btnUsernameView.setOnClickListener(null);
    btnUsernameView = null;
    btnSexView.setOnClickListener(null);
    btnSexView = null;
    btnBirthdayView.setOnClickListener(null);
    btnBirthdayView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
    btnEmailView.setOnClickListener(null);
    btnEmailView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;

    // target is cleared last so the null check at the top catches any repeat call.
    this.target = null;
  }
}
