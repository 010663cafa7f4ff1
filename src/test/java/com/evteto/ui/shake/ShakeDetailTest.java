/*
 * Checks the shake detail screen for goods in each seeded state, then the draw itself. Each screen
 * is reached through openDetail, by way of the list, the same way a user gets there. Shakes are
 * sent as accelerometer events through ShadowSensorManager, and the timing of the draw is stepped
 * with idleFor, so the millisecond counts here follow the screen's own delays. setWinChance and
 * setShakeTimes steer the server's answers, and shakesLeft reads the remaining count back from its
 * shakeTimes row.
 */
package com.evteto.ui.shake;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.design.widget.BottomSheetBehavior;

import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.ui.activity.GetMoreShakeCountActivity;
import com.evteto.ui.activity.ShakeDetailActivity;
import com.evteto.ui.dialog.ShakeResultNormalDialog;
import com.evteto.ui.dialog.ShakeResultPrizeDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import static com.evteto.TestSupport.awaitToast;
import static com.evteto.TestSupport.click;
import static com.evteto.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShakeDetailTest extends ShakeTestBase {

    /**
     * The state comes from the BottomSheetBehavior attached to the sheet view.
     */
    private static int sheetState(ShakeDetailActivity activity) {
        return BottomSheetBehavior.from(activity.findViewById(R.id.scl_bottom_sheet)).getState();
    }

    @Test
    public void eachStateAsTheCodeOrdersThem() throws Exception {
        TestSupport.login("13800000001", "123456");

        // Goods 2 has not started yet: its state is a countdown to the start, and asking for a
        // reminder adds one row to notifies.
        ShakeDetailActivity activity = openDetail(2);
        assertTrue(text(activity, R.id.tv_state).matches("还有.+开始"));
        click(activity, R.id.btn_notify);
        awaitToast("设置成功，开抢前将提醒您");
        assertEquals(1, server.table("notifies").size());

        // Goods 3 has ended, so the reminder button is hidden.
        activity = openDetail(3);
        assertEquals("活动已结束", text(activity, R.id.tv_state));
        assertFalse(shown(activity, R.id.btn_notify));

        // Goods 4 is sold out. The state starts with a year and ends with the two shares taken,
        // and the latest winner appears only after a separate load.
        ShakeDetailActivity soldOut = openDetail(4);
        assertTrue(text(soldOut, R.id.tv_state).matches("20.+抢光2份"));
        TestSupport.idleUntil(() -> shown(soldOut, R.id.layout_last_prize_user));
        assertTrue(text(soldOut, R.id.tv_last_prize_user_info).startsWith("最新中奖用户为小红，"));

        // Goods 1 is running with 4 shakes left. The 1000 ms after each tap lets the sheet
        // animation finish, and back collapses the sheet instead of closing the screen.
        activity = openDetail(1);
        assertTrue(text(activity, R.id.tv_state).matches("还有.+结束"));
        assertEquals("剩余摇奖次数：4", text(activity, R.id.tv_shake_count));
        click(activity, R.id.btn_see_more);
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheetState(activity));
        assertFalse(shown(activity, R.id.btn_see_more));
        activity.onBackPressed();
        idleFor(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheetState(activity));
        assertFalse(activity.isFinishing());
        // The rules button switches between the full rules and the summary each time it is
        // pressed.
        click(activity, R.id.btn_see_more_rule);
        assertTrue(shown(activity, R.id.tv_rule) && !shown(activity, R.id.tv_rule_summary));
        click(activity, R.id.btn_see_more_rule);
        assertTrue(!shown(activity, R.id.tv_rule) && shown(activity, R.id.tv_rule_summary));

        // With these counts the state line is hidden and the button for more shakes opens
        // GetMoreShakeCountActivity.
        server.setShakeTimes(1, 0, 0);
        activity = openDetail(1);
        assertFalse(shown(activity, R.id.tv_state));
        click(activity, R.id.btn_more_count);
        assertEquals(GetMoreShakeCountActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    private static void shake(ShakeDetailActivity activity, float x) {
        ShadowSensorManager sensors = shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        // Fails at once if the screen has not registered for sensor events. The event carries the
        // given x, no y, and gravity on z.
        assertTrue(sensors.hasListener(activity));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{x, 0f, 9.8f}).setTimestamp(1L).build());
    }

    private long shakesLeft() {
        JsonObject times = server.table("shakeTimes").get(0);
        // The remaining count is baseTime plus addTime, so 3 and 1, for example, give 4.
        return times.get("baseTime").getAsLong() + times.get("addTime").getAsLong();
    }

    private Dialog drawResult(ShakeDetailActivity activity, Class<? extends Dialog> type) {
        shake(activity, 20f);
        // After 1200 ms the loading icon is showing; another 1800 ms (3000 ms in all) brings the
        // draw to its result, and the test then waits for a showing dialog of the requested type.
        idleFor(1200);
        assertTrue(shown(activity, R.id.icon_shake_loading));
        idleFor(1800);
        TestSupport.idleUntil(() -> type.isInstance(dialog()) && dialog().isShowing());
        return dialog();
    }

    @Test
    public void shakingDrawsAndShowsTheResult() throws Exception {
        TestSupport.login("13800000001", "123456");
        ShakeDetailActivity activity = openDetail(1);

        // A shake of 10 on x starts nothing, and neither does a shake of 20 while the sheet is
        // expanded, so 4 shakes remain even after 4000 ms.
        shake(activity, 10f);
        click(activity, R.id.btn_see_more);
        idleFor(1000);
        shake(activity, 20f);
        activity.onBackPressed();
        idleFor(4000);
        assertEquals(4, shakesLeft());

        server.setWinChance(1);
        Dialog prize = drawResult(activity, ShakeResultPrizeDialog.class);
        assertEquals("获得：鲜榨果汁兑换券", text(prize.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("鲜果店（人民路 8 号）", text(prize.getWindow().getDecorView(), R.id.tv_receive_place));
        // Shaking while the prize dialog is open does not draw again: the count went down only
        // once, and prizes gained a single row, 5 in all.
        shake(activity, 20f);
        idleFor(4000);
        assertEquals(3, shakesLeft());
        assertEquals(5, server.table("prizes").size());
        prize.findViewById(R.id.btn_close).performClick();
        idle();
        // The count on screen is refreshed only after the dialog is closed.
        assertEquals("剩余摇奖次数：3", text(activity, R.id.tv_shake_count));

        server.setWinChance(0);
        drawResult(activity, ShakeResultNormalDialog.class).findViewById(R.id.btn_again).performClick();
        idle();
        assertEquals("剩余摇奖次数：2", text(activity, R.id.tv_shake_count));

        server.setShakeTimes(1, 0, 0);
        // A negative x also counts as a shake. With these counts the draw stops with the
        // out-of-shakes toast, and the loading icon does not stay on.
        shake(activity, -20f);
        idleFor(3000);
        awaitToast("您的摇奖次数已用完");
        assertFalse(shown(activity, R.id.icon_shake_loading));
    }
}
