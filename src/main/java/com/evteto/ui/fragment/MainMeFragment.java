/*
 * Me tab that shows the logged-in user's avatar, name, sex and promo code and links to personal
 * pages. updateMyInfoViews rereads the stored user on every resume and whenever the tab is shown,
 * so the views follow login and logout without extra signals. Each button only starts another
 * screen or the share flow, using either an explicit Intent or the target activity's start helper.
 */
package com.evteto.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evteto.R;
import com.evteto.model.entity.api.User;
import com.evteto.model.storage.LoginShared;
import com.evteto.umeng.UMengHelper;
import com.evteto.ui.activity.AboutActivity;
import com.evteto.ui.activity.MyCreatePostListActivity;
import com.evteto.ui.activity.MyDetailActivity;
import com.evteto.ui.activity.MyPrizeListActivity;
import com.evteto.ui.activity.MySharePostListActivity;
import com.evteto.ui.activity.MySignPostListActivity;
import com.evteto.ui.adapter.MainAdapter;
import com.evteto.ui.util.GlideUtils;
import com.bumptech.glide.Glide;

public class MainMeFragment extends MainAdapter.TabFragment {

  @BindView(R.id.img_avatar)
  protected ImageView imgAvatar;
  @BindView(R.id.tv_name)
  protected TextView tvName;
  @BindView(R.id.tv_sex)
  protected TextView tvSex;
  @BindView(R.id.tv_promo_code)
  protected TextView tvPromoCode;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_main_me, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
  }

  public void updateMyInfoViews() {
    User user = LoginShared.getUser(getContext());
    // With no stored user, the avatar falls back to the placeholder, the name shows the login
    // prompt, sex is blank and the promo label appears without a code.
    if (user == null) {
      //noinspection deprecation
      Glide.with(getActivity()).load(R.drawable.avatar_placeholder).dontAnimate().into(imgAvatar);
      tvName.setText(R.string.click_to_login);
      tvSex.setText(null);
      tvPromoCode.setText("我的邀请码：");
    } else {
      //noinspection deprecation
      GlideUtils.load(getActivity(), user.getImagePath()).placeholder(R.drawable.avatar_placeholder).dontAnimate().into(imgAvatar);
      tvName.setText(user.getUsername());
      tvSex.setText(user.getSex().getText());
      tvPromoCode.setText("我的邀请码：" + user.getPromoCode());
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Resume covers returning from other screens such as the detail page, where the user may have
    // changed.
    updateMyInfoViews();
  }

  @Override
  public void onShow() {
    // Also refreshes when the tab is shown through the TabFragment hook.
    updateMyInfoViews();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_my_info)
  protected void onBtnMyInfoClick() {
    startActivity(new Intent(getContext(), MyDetailActivity.class));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_my_prize)
  protected void onBtnMyPrizeClick() {
    MyPrizeListActivity.start(getActivity());
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_my_create)
  protected void onBtnMyCreateClick() {
    startActivity(new Intent(getContext(), MyCreatePostListActivity.class));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_my_sign)
  protected void onBtnMySignClick() {
    startActivity(new Intent(getContext(), MySignPostListActivity.class));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_my_share)
  protected void onBtnMyShareClick() {
    startActivity(new Intent(getContext(), MySharePostListActivity.class));
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_share_to_friend)
  protected void onBtnShareToFriendClick() {
    // Sharing the app goes through UMengHelper rather than an Intent.
    UMengHelper.shareApp(getActivity());
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.btn_about)
  protected void onBtnAboutClick() {
    startActivity(new Intent(getActivity(), AboutActivity.class));
  }

}
