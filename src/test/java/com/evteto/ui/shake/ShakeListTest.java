/*
 * Covers the entry points to the shake feature: the home banner, the grouped shake list, and the
 * winners list with its two ways back. The list test keeps its ActivityController so it can pause
 * and resume the screen and see server edits reloaded. It also shows that opening a goods needs a
 * login, and that the detail screen opens only after a loading dialog closes. The winners test
 * uses goods 3, which has winners, and goods 1, which has none, to reach the content view and the
 * empty view.
 */
package com.evteto.ui.shake;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.entity.shake.Goods;
import com.evteto.ui.activity.LoginActivity;
import com.evteto.ui.activity.MainActivity;
import com.evteto.ui.activity.MyPrizeListActivity;
import com.evteto.ui.activity.PrizeUserListActivity;
import com.evteto.ui.activity.ShakeDetailActivity;
import com.evteto.ui.activity.ShakeListActivity;
import com.evteto.ui.adapter.MainHomeShakeBannerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import static com.evteto.TestSupport.assertToast;
import static com.evteto.TestSupport.click;
import static com.evteto.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ShakeListTest extends ShakeTestBase {

    @Test
    public void homeBannerShowsIndexGoodsAndOpensTheList() throws Exception {
        // No one is logged in here; the banner still loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager banner = (ViewPager) main.findViewById(R.id.banner_shake);
        TestSupport.idleUntil(() -> banner.getAdapter().getCount() > 0);
        // The button shows the total number of goods, 4.
        assertEquals("共4个", text(main, R.id.btn_more_shake));
        MainHomeShakeBannerAdapter adapter = (MainHomeShakeBannerAdapter) banner.getAdapter();
        // The banner adapter holds 24 entries, written as 3 × 8.
        assertEquals(3 * 8, adapter.getGoodsList().size());
        idle();
        banner.findViewById(R.id.btn_item).performClick();
        idle();
        assertEquals(ShakeListActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void listGroupsGoodsAndOpensDetailAfterLogin() throws Exception {
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<ShakeListActivity> controller = Robolectric.buildActivity(ShakeListActivity.class).setup();
        ShakeListActivity activity = controller.get();
        StickyListHeadersAdapter adapter = loadedList(activity, 4);
        // The order is two running goods, one that has not started, and one that has ended.
        String[] headers = {"进行中", "进行中", "未开始", "已结束"};
        for (int i = 0; i < 4; i++) {
            assertEquals(headers[i], header(activity, adapter, i));
        }

        // The goods at table index 1 is renamed. After pause and resume the screen reloads, and
        // the new name shows at adapter position 2, so the list order is not the table order.
        server.table("goods").get(1).addProperty("name", "新礼盒");
        controller.pause().resume();
        TestSupport.idleUntil(() -> ((Goods) adapter.getItem(2)).getName().equals("新礼盒"));

        // Without a login, tapping a goods shows a toast and opens the login screen.
        row(activity, adapter, 0).performClick();
        assertToast("请先登录");
        assertEquals(LoginActivity.class.getName(), next(activity).getComponent().getClassName());

        TestSupport.login("13800000002", "123456");
        server.setShakeTimes(2, 1, 2);
        // The tap shows a loading dialog while the shake counts are fetched. Only after it closes
        // is the detail screen started, which shows 3 remaining with these counts.
        row(activity, adapter, 0).performClick();
        assertTrue(dialog().isShowing());
        TestSupport.idleUntil(() -> !dialog().isShowing());
        ShakeDetailActivity detail = open(next(activity));
        assertEquals("剩余摇奖次数：3", text(detail, R.id.tv_shake_count));

        click(activity, R.id.btn_my_prize_list);
        assertEquals(MyPrizeListActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void winnersWithTheirHeaderOrTheEmptyView() throws Exception {
        TestSupport.login("13800000001", "123456");
        ShakeDetailActivity detail = openDetail(3);
        click(detail, R.id.btn_prize_user_list);
        PrizeUserListActivity winners = open(next(detail));
        ListView listView = (ListView) winners.findViewById(R.id.list_view);
        // Goods 3 has three winners, so the content view is shown and the empty view is not.
        TestSupport.idleUntil(() -> listView.getAdapter().getCount() == 3);
        assertEquals("获得会员折扣卡", text(winners, R.id.tv_tip));
        assertTrue(shown(winners, R.id.layout_content));
        assertFalse(shown(winners, R.id.layout_no_data));

        click(winners, R.id.btn_back_goods_list);
        Intent back = next(winners);
        assertEquals(ShakeListActivity.class.getName(), back.getComponent().getClassName());
        // Going back to the list brings up the existing list screen with exactly these two flags
        // and finishes the winners screen.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
        assertTrue(winners.isFinishing());

        detail = openDetail(1);
        click(detail, R.id.btn_prize_user_list);
        winners = open(next(detail));
        // winners is assigned again above, so the lambda needs this effectively final copy.
        PrizeUserListActivity empty = winners;
        TestSupport.idleUntil(() -> shown(empty, R.id.layout_no_data));
        assertFalse(shown(winners, R.id.layout_content));
        click(winners, R.id.btn_back_share_detail);
        assertTrue(winners.isFinishing());
    }
}
