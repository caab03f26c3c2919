/*
 * Tests real-name verification, where a name, two ID card photos from the album and an ID number
 * are submitted. A rejected submission still shows the under-review view locally; only a fresh
 * screen loads the rejection and its reason from the backend. The second test checks the submit
 * button's enabled state when the name is typed last. Photos are supplied by answering the album
 * pick with a content URI backed by an in-memory JPEG.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.common.operator.OperatorHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import backend.User;

/** A7: real-name verification with the ID card photos picked from the album; the backend checks the ID's check digit. */
@RunWith(RobolectricTestRunner.class)
public class CertificationActivityTest {

    /** Taps a card side, chooses the album in the photo sheet and answers with a picture. */
    private static void pickPhoto(CertificationActivity screen, int side, String name) {
        click(screen.findViewById(side));
        // The card tap opens a photo sheet; its album button is what starts the pick that is
        // answered below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photo_btn));
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // Each side gets its own URI name, so the two photos are distinct content entries.
        Uri uri = Uri.parse("content://media/external/images/media/" + name);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real JPEG is encoded so the screen can decode the picked image; a 60x38 bitmap at
        // quality 90 keeps it small.
        Bitmap.createBitmap(60, 38, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // Registering the stream makes the content resolver serve these bytes when the screen
        // opens the URI.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
        // The pick is answered as the album would, with RESULT_OK and the URI as the intent's
        // data.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** Fills the form with name, photos and ID number and submits it; the app shows "under review" either way. */
    private static void submit(CertificationActivity screen, String idNumber) throws Exception {
        ((TextView) screen.findViewById(R.id.name_edit)).setText("张三");
        pickPhoto(screen, R.id.bg_face_img, "1");
        pickPhoto(screen, R.id.bg_back_img, "2");
        ((TextView) screen.findViewById(R.id.id_num_edit)).setText(idNumber);
        click(screen.findViewById(R.id.submit_btn));
        // The auditing view appears after every submission, so it only marks that the request
        // finished, not its outcome.
        until(() -> screen.findViewById(R.id.auditing_view).isShown());
    }

    @Test
    public void aWrongCheckDigitIsRejectedThenARightOnePasses() throws Exception {
        User user = signIn();
        // Camera and storage permissions are granted before the screen is built, so the photo flow
        // never waits on a permission prompt.
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        // The audit view is the empty form; waiting for it means the screen has loaded the user's
        // state.
        until(() -> screen.findViewById(R.id.audit_view).isShown());
        submit(screen, "110105194912310021");
        // The two views disagree here: locally the operator is marked 1 right after submitting,
        // while the backend user already holds -1 because the check digit failed.
        assertEquals(1, OperatorHelper.getInstance().getAuth());
        assertEquals(-1, user.auth);

        // The ID number below differs from the first only in its last character, X instead of 1.
        CertificationActivity again = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        until(() -> again.findViewById(R.id.audit_failure_view).isShown());
        assertEquals("拒绝原因：身份证号码校验不通过", ((TextView) again.findViewById(R.id.remark_text)).getText().toString());
        click(again.findViewById(R.id.re_upload_btn));
        submit(again, "11010519491231002X");
        // With a valid number the backend sets auth to 2 and stores the submitted name.
        assertEquals(2, user.auth);
        assertEquals("张三", user.realName);
    }

    /** The name typed last, after the ID number and both photos, enables submit. */
    @Test
    public void theNameTypedLastEnablesSubmit() throws Exception {
        signIn();
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        until(() -> screen.findViewById(R.id.audit_view).isShown());
        ((TextView) screen.findViewById(R.id.id_num_edit)).setText("11010519491231002X");
        pickPhoto(screen, R.id.bg_face_img, "1");
        pickPhoto(screen, R.id.bg_back_img, "2");
        ((TextView) screen.findViewById(R.id.name_edit)).setText("张三");
        // Submit depends on all four inputs; becoming enabled right after the name change shows
        // that the name field also runs the check.
        assertTrue(screen.findViewById(R.id.submit_btn).isEnabled());
    }
}
