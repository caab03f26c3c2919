/* Stand-in for certificateCamera's CameraActivity (win.smartown.android.library.certificateCamera), not served by
 * the registry: the screen that photographs an ID card. There is no camera here, so it takes no photo: it finishes
 * at once with RESULT_CANCELED and no path. A photo would come back with RESULT_CODE and its file path, read with
 * getResult. */
package win.smartown.android.library.certificateCamera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraActivity extends Activity {
    public static final int REQUEST_CODE = 19;
    public static final int RESULT_CODE = 20;
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_RESULT = "result";

    public static void openCertificateCamera(Activity activity, int type) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static String getResult(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
