/* Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress), not served by the registry: how far a download is. */
package com.lzy.okgo.model;

public class Progress {

    /** Share done, 0..1 (0 while the total size is unknown). */
    public float fraction;
    public long currentSize;
    /** Bytes expected, -1 when the server sends no length. */
    public long totalSize = -1;

    public Progress copy() {
        Progress p = new Progress();
        p.fraction = fraction;
        p.currentSize = currentSize;
        p.totalSize = totalSize;
        return p;
    }
}
