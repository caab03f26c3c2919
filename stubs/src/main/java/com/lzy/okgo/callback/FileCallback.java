/* Stand-in for OkGo 3.x (com.lzy.okgo.callback.FileCallback), not served by the registry: saves the answer's body
 * as destFileDir/destFileName (directories made as needed) and reports downloadProgress on the main thread. */
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty body");
        File dir = new File(destFileDir);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        // A null destFileName is used as given, and new File with a null child throws. OkGo's
        // FileCallback instead takes the name from the response headers or url when none is given.
        File file = new File(dir, destFileName);
        Progress progress = new Progress();
        progress.totalSize = body.contentLength();
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                progress.currentSize += n;
                if (progress.totalSize > 0) progress.fraction = (float) progress.currentSize / progress.totalSize;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100) {
                    lastReport = now;
                    report(progress);
                }
            }
        }
        progress.fraction = 1f;
        report(progress);
        return file;
    }

    private void report(Progress progress) {
        final Progress snapshot = progress.copy();
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(snapshot));
    }
}
