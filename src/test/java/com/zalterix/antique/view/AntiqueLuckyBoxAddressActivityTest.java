/*
 * Exercises the lucky-box address list and its add/edit screen against a local GameServer.
 * Addresses are created both through the UI and by saving them straight into the server with
 * ShopPart.saveAddress. Because the list screen starts the editor itself, editor() takes the
 * intent the app last started and builds that activity from it, so each call uses up one started
 * intent. The list and the region picker fill asynchronously, so checks go through shown(), which
 * polls until a list has an expected size and a row shows an exact text, and through toast(),
 * which polls for a toast text.
 */
package com.zalterix.antique.view;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.LuckyBoxAddAddressBinding;
import com.zalterix.antique.network.ApiConfig;
import com.zalterix.antique.server.GameServer;
import com.zalterix.antique.server.Host;
import com.zalterix.antique.server.ShopPart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import static com.zalterix.antique.view.AntiqueLoadingActivityTest.waitFor;
import static com.zalterix.antique.view.AntiqueLuckyBoxActivityTest.bound;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AntiqueLuckyBoxAddressActivityTest {
    private GameServer server;
    private GameServer.Player player;

    @Before
    public void startServer() throws Exception {
        Host.prepare();
        server = new GameServer().start();
        System.setProperty(ApiConfig.SERVER_SETTING, server.url());
        player = AntBagShopActivityTest.signIn(server);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opened by the rule icon on the lucky box's prize tab, or by an unclaimed real prize: no extras. */
    private AntiqueLuckyBoxAddressActivity list() {
        return Robolectric.buildActivity(AntiqueLuckyBoxAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntiqueLuckyBoxAddressActivity.class)).setup().get();
    }

    /** The screen the program started last, built from the intent it was started with. */
    private AntiqueLuckyBoxAddAddressActivity editor() {
        // getNextStartedActivity removes the intent it returns. A second call with no new start in
        // between yields null, and the getComponent call on the next line would then throw.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AntiqueLuckyBoxAddAddressActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(AntiqueLuckyBoxAddAddressActivity.class, started).setup().get();
    }

    /**
     * Adds an address on the server side without the UI, using the form keys ShopPart.saveAddress
     * takes; province, city and district are passed as ids. The assert fails the test if the
     * server refuses the form.
     */
    private void save(String name, String phone, String province, String city, String district, String detail) {
        Map<String, String> form = new HashMap<>();
        form.put("username", name);
        form.put("phone", phone);
        form.put("province_id", province);
        form.put("city_id", city);
        form.put("district_id", district);
        form.put("addressdetail", detail);
        assertTrue(ShopPart.saveAddress(player, form));
    }

    /** Waits until the list holds count items and the one at position shows exactly this text. */
    private static TextView shown(RecyclerView list, int count, int position, String text) throws InterruptedException {
        // A one-element array carries the found view out of the lambda, because a lambda can only
        // capture effectively final locals.
        TextView[] view = new TextView[1];
        waitFor(() -> {
            // Nothing is read until the adapter count matches, so a list that is still being
            // refilled is never checked against the wrong items.
            if (list.getAdapter().getItemCount() != count) {
                return false;
            }
            // Scrolling first gives the position a view holder. findViewHolderForAdapterPosition
            // returns null for a position that is not laid out; found then stays empty and the
            // poll goes on.
            list.scrollToPosition(position);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            ArrayList<View> found = new ArrayList<>();
            if (holder != null) {
                holder.itemView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            // findViewsWithText matches substrings case-insensitively, so any view whose text is
            // not exactly equal is dropped. Without this, searching for "默认地址" would also hit the
            // "设为默认地址" button.
            found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
            view[0] = found.isEmpty() ? null : (TextView) found.get(0);
            return view[0] != null;
        });
        return view[0];
    }

    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withNoAddressTheListOpensTheAddScreen() throws Exception {
        AntiqueLuckyBoxAddressActivity activity = list();
        RecyclerView addresses = activity.findViewById(R.id.rv_address);
        // The adapter count is the saved addresses plus one: 1 with none, 2 after one is added, 3
        // with two. With none saved, the list has already started the editor, and editor() checks
        // that.
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        editor();
    }

    @Test
    public void addressWithPickedRegionIsSavedAndListed() throws Exception {
        AntiqueLuckyBoxAddressActivity activity = list();
        RecyclerView addresses = activity.findViewById(R.id.rv_address);
        waitFor(() -> addresses.getAdapter().getItemCount() == 1);
        AntiqueLuckyBoxAddAddressActivity add = editor();
        LuckyBoxAddAddressBinding form = bound(add.getWindow());
        // The binding's field names do not match what goes into them. phoneEdit takes the
        // receiver's name, addressEdit the phone number and nameEdit the street detail, and the
        // validation toasts in the last test follow this same mapping.
        form.phoneEdit.setText("李四");
        form.addressEdit.setText("13800138000");
        // The region label opens the picker popup. It shows province, then city, then district in
        // the same RecyclerView, so each shown() waits for the next level to load before clicking.
        form.tipLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView regions = picker.getContentView().findViewById(R.id.city_select_rv);
        shown(regions, 2, 1, "广东").performClick();
        shown(regions, 2, 1, "深圳市").performClick();
        shown(regions, 1, 0, "南山区").performClick();
        // The label then holds the three region names joined with no separator.
        assertEquals("广东深圳市南山区", form.tipLabel.getText().toString());
        form.nameEdit.setText("科技园1号");
        form.saveButton.performClick();
        toast("保存成功");
        // After a successful save the editor finishes. The list, still alive in the test,
        // refreshes to two items with the new address at position 0, marked as the default.
        assertTrue(add.isFinishing());
        waitFor(() -> addresses.getAdapter().getItemCount() == 2);
        shown(addresses, 2, 0, "广东深圳市南山区科技园1号");
        shown(addresses, 2, 0, "默认地址");
    }

    @Test
    public void editSetDefaultAndDeleteEachChangeTheList() throws Exception {
        // Two addresses are stored by region id before the list opens. The first is shown at
        // position 0 and the second at 1, and the extra item makes three.
        save("李四", "13800138000", "11", "1101", "110101", "东四大街1号");
        save("王五", "13900139000", "44", "4401", "440106", "天河路2号");
        AntiqueLuckyBoxAddressActivity activity = list();
        RecyclerView addresses = activity.findViewById(R.id.rv_address);

        // Editing position 0 opens the editor already filled in, with its region label rebuilt
        // from the stored ids.
        shown(addresses, 3, 0, "编辑").performClick();
        AntiqueLuckyBoxAddAddressActivity edit = editor();
        LuckyBoxAddAddressBinding form = bound(edit.getWindow());
        assertEquals("北京北京市东城区", form.tipLabel.getText().toString());
        form.nameEdit.setText("东四大街9号");
        form.saveButton.performClick();
        toast("保存成功");
        shown(addresses, 3, 0, "北京北京市东城区东四大街9号");

        // Setting position 1 as default moves the default label to it and gives position 0 the
        // set-as-default button.
        shown(addresses, 3, 1, "设为默认地址").performClick();
        toast("设置成功");
        shown(addresses, 3, 0, "设为默认地址");
        shown(addresses, 3, 1, "默认地址");

        // Deleting position 0 leaves the second address alone at the top, and only one address
        // remains in the server's model.
        shown(addresses, 3, 0, "删除").performClick();
        toast("删除成功");
        waitFor(() -> addresses.getAdapter().getItemCount() == 2);
        shown(addresses, 2, 0, "广东广州市天河区天河路2号");
        assertEquals(1, player.bag.addresses.size());
    }

    @Test
    public void addScreenRefusesMissingOrWrongFieldsAndSendsNothing() throws Exception {
        list();
        AntiqueLuckyBoxAddAddressActivity add = editor();
        LuckyBoxAddAddressBinding form = bound(add.getWindow());
        // Each step taps save with exactly one field missing or wrong. The expected toasts fix the
        // order of the checks: name, phone present, phone format, then region. "23800138000"
        // differs from the accepted "13800138000" only in its first digit.
        String[][] steps = {{"", "", "请输入收货人姓名"}, {"李四", "", "请输入手机号码"},
                {"李四", "23800138000", "请正确输入手机号码"}, {"李四", "13800138000", "请选择收货地址"}};
        for (String[] step : steps) {
            form.phoneEdit.setText(step[0]);
            form.addressEdit.setText(step[1]);
            form.saveButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step[2], ShadowToast.getTextOfLatestToast());
            Thread.sleep(1100); // the save button takes one tap a second
        }
        // Thirty characters are typed but only 25 remain, so the field has a length limit.
        form.phoneEdit.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十");
        assertEquals(25, form.phoneEdit.getText().length());
        // No failed step may have finished the editor or reached the server's address list.
        assertTrue(!add.isFinishing() && player.bag.addresses.isEmpty());
    }
}
