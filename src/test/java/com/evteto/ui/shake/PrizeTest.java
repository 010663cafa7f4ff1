/*
 * Covers prizes from three sides: a winner, a merchant browsing goods, and a merchant scanning
 * codes. The winner's prize list is grouped by state, and the test decodes the QR code generated
 * on a prize's detail page with ZXing. For merchants, the goods list is refused to a normal user
 * and leads to the winners list with each winner's claim state. Codes are redeemed by calling the
 * scanner view's listener directly. Each test logs in with its own seeded account on the server
 * that ShakeTestBase.setUp has just reset. Outcomes shown in dialogs go through alert, which
 * checks the message and presses OK so that the next dialog can appear.
 */
package com.evteto.ui.shake;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
import android.widget.ListView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.evteto.R;
import com.evteto.TestSupport;
import com.evteto.model.entity.shake.Goods;
import com.evteto.ui.activity.MainActivity;
import com.evteto.ui.activity.MyGoodsListActivity;
import com.evteto.ui.activity.MyPrizeDetailActivity;
import com.evteto.ui.activity.MyPrizeListActivity;
import com.evteto.ui.activity.PrizeUserListActivity;
import com.evteto.ui.activity.QRCodeGenerateActivity;
import com.evteto.ui.activity.QRCodeScanActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import static com.evteto.TestSupport.assertToast;
import static com.evteto.TestSupport.click;
import static com.evteto.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fresh server, media setup and helpers such as open, next, loadedList, header and row come
 * from ShakeTestBase.
 */
public class PrizeTest extends ShakeTestBase {

    @Test
    public void myPrizesByStateAndTheirQRCode() throws Exception {
        TestSupport.login("13800000002", "123456");
        // deepCopy leaves the fourth seeded prize untouched. The copy's receiving window closed
        // one second ago, so an expired group appears in the list.
        JsonObject expired = server.table("prizes").get(3).deepCopy();
        expired.addProperty("receiveEndTime", System.currentTimeMillis() - 1000);
        server.table("prizes").add(expired);

        MyPrizeListActivity list = Robolectric.buildActivity(MyPrizeListActivity.class).setup().get();
        // Three rows are expected, one under each header: pending, received and expired, at
        // positions 0, 1 and 2.
        StickyListHeadersAdapter adapter = loadedList(list, 3);
        String[] headers = {"待领取", "已领取", "已过期"};
        for (int i = 0; i < 3; i++) {
            assertEquals(headers[i], header(list, adapter, i));
        }

        // The first row opens the detail page for a result, and the request code has to be
        // REQUEST_PRIZE.
        row(list, adapter, 0).performClick();
        ShadowActivity.IntentForResult forResult = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(MyPrizeDetailActivity.REQUEST_PRIZE, forResult.requestCode);
        MyPrizeDetailActivity detail = open(forResult.intent);
        // The detail page loads its data asynchronously, so the test waits until the name field
        // shows the prize.
        TestSupport.idleUntil(() -> text(detail, R.id.tv_name).equals("名称：进口车厘子"));
        assertEquals("鲜果店（人民路 8 号）", text(detail, R.id.tv_receive_place));

        click(detail, R.id.btn_goods_code);
        QRCodeGenerateActivity qr = open(next(detail));
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        // The image is treated as square: its width gives both sides of the size × size pixel
        // array that ZXing reads.
        int size = bitmap.getWidth();
        int[] pixels = new int[size * size];
        bitmap.getPixels(pixels, 0, size, 0, 0, size, size);
        String json = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(size, size, pixels)))).getText();
        // The code must carry exactly the goods id, the user id and the win code as JSON.
        assertEquals("{\"goodsId\":4,\"userId\":2,\"winCode\":\"40000002\"}", json);
    }

    @Test
    public void merchantGoodsOpenTheirWinnersWithClaimState() throws Exception {
        TestSupport.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyGoodsListActivity.start(main);
        // This account is not a merchant, so start only shows a toast, and next returns null
        // because no activity was started.
        assertToast("只有商户类型用户才可以查看");
        assertNull(next(main));

        TestSupport.login("13900000001", "654321");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_my_goods);
        MyGoodsListActivity goodsList = open(next(main));
        // Position 3 is the last of the four goods, under the ended header, and it holds goods 3.
        StickyListHeadersAdapter adapter = loadedList(goodsList, 4);
        assertEquals("已结束", header(goodsList, adapter, 3));
        assertEquals(3, ((Goods) adapter.getItem(3)).getId());
        row(goodsList, adapter, 3).performClick();
        PrizeUserListActivity winners = open(next(goodsList));
        ListView listView = (ListView) winners.findViewById(R.id.list_view);
        TestSupport.idleUntil(() -> listView.getAdapter().getCount() == 3);
        // Row 1 is an unclaimed winner and row 2 a claimed one.
        assertEquals("未领取", state(listView, 1));
        assertEquals("已领取", state(listView, 2));
    }

    /**
     * Builds the row view fresh, with no view to reuse, and reads its state label.
     */
    private static String state(ListView listView, int position) {
        return text(listView.getAdapter().getView(position, null, listView), R.id.tv_state);
    }

    private static void alert(String message) {
        // Waits until the latest dialog is an AlertDialog that is showing. Pressing OK and idling
        // afterwards lets it close before the next scan opens another one.
        TestSupport.idleUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        Dialog dialog = dialog();
        assertEquals(message, text(dialog.getWindow().getDecorView(), android.R.id.message));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void merchantRedeemsAScannedPrizeCodeOnce() throws Exception {
        TestSupport.login("13900000001", "654321");
        // The camera feature is switched on so the scan screen opens its reader; the last test
        // leaves it off.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.btn_qrcode);
        QRCodeScanActivity scan = open(next(main));
        QRCodeReaderView.OnQRCodeReadListener reader = ((QRCodeReaderView) scan.findViewById(R.id.qr_view)).getOnQRCodeReadListener();

        // This payload matches the seeded prize at index 1. The first read redeems it and sets
        // isReceive to 1, and the second read of the same code is refused as already redeemed.
        // JSON with missing fields and text that is not JSON both get the message that this is not
        // a prize code.
        String code = "{\"goodsId\":3,\"userId\":1,\"winCode\":\"30000002\"}";
        reader.onQRCodeRead(code, new PointF[0]);
        alert("兑奖成功：会员折扣卡");
        assertEquals(1, server.table("prizes").get(1).get("isReceive").getAsInt());
        reader.onQRCodeRead(code, new PointF[0]);
        alert("该奖品已兑换");
        reader.onQRCodeRead("{\"goodsId\":3}", new PointF[0]);
        alert("不是兑奖二维码");
        reader.onQRCodeRead("hello", new PointF[0]);
        alert("不是兑奖二维码");
    }

    @Test
    public void noCameraShowsTheMessageAndCloses() throws Exception {
        TestSupport.login("13900000001", "654321");
        // With no camera feature set, the screen shows the can_not_open_camera alert and is
        // finishing once OK is pressed.
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        alert(RuntimeEnvironment.getApplication().getString(R.string.can_not_open_camera));
        assertTrue(scan.isFinishing());
    }
}
