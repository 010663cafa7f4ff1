package com.evteto.ui.view;

import android.support.annotation.NonNull;

import com.evteto.model.entity.api.Active;
import com.evteto.model.entity.api.Post;
import com.evteto.model.entity.shake.Goods;

import java.util.List;

/**
 * Callbacks for the home screen sections.
 */
public interface IMainHomeView {

    void onGetAdminPostListOk(@NonNull List<Post> postList);

    /**
     * Only the admin post list has a finish callback here.
     */
    void onGetAdminPostListFinish();

    void onGetActiveListOk(@NonNull List<Active> activeList);

    /**
     * Passes the shake goods list together with the total goods count.
     */
    void onGetShakeIndexListOk(@NonNull List<Goods> goodsList, int totalNum);
}
