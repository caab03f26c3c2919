/*
 * Walks a delivery address through its whole life in the address manager. It adds an address with
 * the region picker and the default switch, then reopens the manager for a result in choose mode,
 * where a tap hands the address back. It next edits the address from the row's icon, with the form
 * filled from the server, and deletes it. The list screen reloads on resume, so each change is
 * followed by pause and resume before its data list is checked. Each screen is built from the
 * intent the previous one recorded.
 */
package com.jallano.kangaroogoodcar.mvvm.address.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.cdbhe.plib.router.PRouter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.databinding.ActivityEditorAddressBinding;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** E7: delivery addresses - add one with the region picker, choose it for an order, edit and delete it. */
@RunWith(RobolectricTestRunner.class)
public class AddressManagerActivityTest {

    @Test
    public void addChooseEditAndDeleteAnAddress() throws Exception {
        login();
        // A bare activity serves as the caller so PRouter has something to start from; its
        // recorded intent then builds the manager.
        Activity mine = Robolectric.setupActivity(Activity.class);
        PRouter.getInstance().navigation(mine, AddressManagerActivity.class);
        ActivityController<AddressManagerActivity> list = Robolectric.buildActivity(AddressManagerActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup();
        AddressManagerActivity manager = list.get();
        // The list is read only after the multi-state view reaches state 0; at that point the new
        // user has no addresses.
        until(() -> manager.getMultiStateView().getViewState() == 0);
        assertEquals(0, manager.getDataList().size());

        // Add: the form, the region in two steps (province and city, then the county), default on.
        click(manager.findViewById(R.id.add_btn));
        EditorAddressActivity editor = Robolectric.buildActivity(EditorAddressActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        ActivityEditorAddressBinding form = (ActivityEditorAddressBinding) editor.getViewDataBinding();
        form.personEdit.setText("张三");
        form.phoneEdit.setText("13800000001");
        form.addressEdit.setText("天府大道1号");
        // Saving without a region must leave the editor open.
        click(form.btnSave);
        assertTrue(!editor.isFinishing());
        // The region is chosen in two dialogs, province and city first and then the county;
        // confirming both without changes gives the region shown below.
        click(form.areaView);
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("北京市 北京市 东城区", form.regionText.getText().toString());
        form.defaultSwitch.setChecked(true);
        click(form.btnSave);
        until(editor::isFinishing);

        // Pausing and resuming makes the manager fetch its list again, now holding the new
        // address.
        list.pause().resume();
        until(() -> manager.getDataList().size() == 1);
        AddressModel saved = (AddressModel) manager.getDataList().get(0);
        // The address string joins the region parts without spaces, then adds the street, and
        // default is stored as current 1.
        assertEquals("北京市北京市东城区天府大道1号", saved.getAddressStr());
        assertEquals(1, saved.getCurrent());

        // Choose: opened for a result, a tap hands the address back.
        Bundle choose = new Bundle();
        choose.putBoolean("isChoose", true);
        // Request code 100 and the isChoose flag put the manager in choose mode, so a row tap
        // returns the address instead of editing it.
        PRouter.getInstance().withBundle(choose).navigation(manager, AddressManagerActivity.class, 100);
        AddressManagerActivity chooser = Robolectric.buildActivity(AddressManagerActivity.class,
                shadowOf(manager).getNextStartedActivityForResult().intent).setup().get();
        until(() -> chooser.getDataList().size() == 1);
        click(chooser.getRecyclerView().findViewHolderForAdapterPosition(0).itemView);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        Intent result = shadowOf(chooser).getResultIntent();
        // The chooser hands back the same address id in its RESULT_OK intent, under the "address"
        // extra.
        assertEquals(saved.getId(), ((AddressModel) result.getSerializableExtra("address")).getId());

        // Edit: the row's edit icon opens the form filled from the server; delete empties the list.
        click(manager.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_edit));
        EditorAddressActivity edit = Robolectric.buildActivity(EditorAddressActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().get();
        ActivityEditorAddressBinding filled = (ActivityEditorAddressBinding) edit.getViewDataBinding();
        // The form is filled asynchronously, so the test waits for the name before checking the
        // switch.
        until(() -> "张三".contentEquals(filled.personEdit.getText()));
        assertTrue(filled.defaultSwitch.isChecked());
        click(text(edit.getWindow().getDecorView(), "删除"));
        // Deleting asks for confirmation, and only the positive button sends the delete.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        until(edit::isFinishing);
        list.pause().resume();
        until(() -> manager.getDataList().isEmpty());
    }
}
