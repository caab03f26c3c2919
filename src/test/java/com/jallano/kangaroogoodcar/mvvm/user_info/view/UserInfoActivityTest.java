/*
 * Walks the profile screen opened from the Mine header: the invite code and nickname rows, a
 * nickname change through an input dialog, an avatar taken from the album and cropped, and the
 * invite QR code shared to WeChat. The album and crop steps are answered by hand through
 * Robolectric's shadow. Each started-for-result intent is checked and then given a result in the
 * order the screen asks for them: album first, then crop. shown() finds a dialog fragment by type
 * once its view exists.
 */
package com.jallano.kangaroogoodcar.mvvm.user_info.view;

import static com.jallano.kangaroogoodcar.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog.BottomListDialog;
import com.jallano.kangaroogoodcar.mvvm.user_info.view.dialog.DialogInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import backend.User;

/** J1: the profile from the Mine header - nickname, avatar from the album, and the invite QR code shared to WeChat. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * Skips fragments whose view is not created yet, so requireView on the result does not throw;
     * returns null when none matches.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        return null;
    }

    /** G4: the invite code (推荐码) a user hands on shows under its label; the nickname in its row. Drawn natively
     * (the avatar upload of the other test decodes files only in the legacy mode). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void profileLabelsTheInviteCode() throws Exception {
        User user = signIn();
        click(mine().requireView().findViewById(R.id.mine_info));
        UserInfoActivity profile = next(UserInfoActivity.class);
        TextView nick = profile.findViewById(R.id.nick_name_text);
        // Waiting for the nickname means the profile request has answered before the page is drawn
        // and searched.
        until(() -> nick.getText().toString().equals(user.nickName));
        picture(profile, "G4-profile");
        View page = profile.getWindow().getDecorView();
        // Both the label and the user's own recommend code must appear somewhere on the page.
        assertTrue(text(page, "推荐码") != null && text(page, user.recommend) != null);
        // Checks that the nick_name_text found first is the one inside rl_nickname, not another
        // view with the same id.
        assertEquals(nick, profile.findViewById(R.id.rl_nickname).findViewById(R.id.nick_name_text));
    }

    @Test
    public void nicknameAvatarAndInviteCode() throws Exception {
        User user = signIn();
        // Camera and storage permissions are granted up front so the avatar flow reaches the album
        // without a permission prompt.
        grant(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine().requireView().findViewById(R.id.mine_info));
        UserInfoActivity profile = next(UserInfoActivity.class);
        TextView nick = profile.findViewById(R.id.nick_name_text);
        until(() -> nick.getText().toString().equals(user.nickName));

        // nickname
        click(profile.findViewById(R.id.rl_nickname));
        DialogInput input = shown(profile, DialogInput.class);
        ((TextView) input.requireView().findViewById(R.id.edt_input)).setText("小袋鼠");
        click(input.requireView().findViewById(R.id.btn_sure));
        until(() -> nick.getText().toString().equals("小袋鼠"));
        // The change reaches the backend user as well as the row.
        assertEquals("小袋鼠", user.nickName);

        // avatar: album, crop, upload
        click(profile.findViewById(R.id.rl_avatar));
        BottomListDialog pick = shown(profile, BottomListDialog.class);
        RecyclerView options = pick.requireView().findViewById(R.id.recyclerView);
        // row() is called before getChildAt(1); the second option is the one that starts
        // ACTION_PICK.
        row(options, 0);
        click(options.getChildAt(1));
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        // Answers the album pick with a media content Uri, and the screen then asks for a crop.
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No crop app runs here, so the test writes a 600x600 JPEG at quality 90 to the
        // EXTRA_OUTPUT file that the crop intent names; the crop result then comes back with no
        // data intent.
        try (FileOutputStream cropped = new FileOutputStream(new File(out.getPath()))) {
            Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, cropped);
        }
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The upload of the cropped file ends with a user avatar path ending in .jpg.
        until(() -> user.avatar.endsWith(".jpg"));

        // the invite QR code
        click(profile.findViewById(R.id.qr_code_view));
        Intent qr = shadowOf(profile).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), qr.getComponent().getClassName());
        QRCodeActivity code = Robolectric.buildActivity(QRCodeActivity.class, qr).setup().get();
        ImageView image = code.findViewById(R.id.qr_code_img);
        // The QR image is drawn after opening, so the test waits for the drawable before sharing.
        until(() -> image.getDrawable() != null);
        // shared as an image to a WeChat chat (L1): the request goes to WeChat
        installWeChat();
        // Earlier started activities are cleared, so the next one read is the share request and
        // not something left over.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(code.findViewById(R.id.qr_code_wx));
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
    }
}
