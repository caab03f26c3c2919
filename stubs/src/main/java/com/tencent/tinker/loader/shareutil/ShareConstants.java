/* Stand-in for Tinker's ShareConstants (com.tencent.tinker.loader.shareutil), not served by the registry:
 * only the flag the app passes to TinkerApplication. */
package com.tencent.tinker.loader.shareutil;

public class ShareConstants {
    /** Patch kinds enabled (dex, library, resources): every bit set. This stand-in loads no patches. */
    public static final int TINKER_ENABLE_ALL = 0x7;
}
