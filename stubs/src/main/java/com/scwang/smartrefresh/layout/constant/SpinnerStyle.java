/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry (the served 2.x
 * has other packages and is built on the support library): how a header or footer moves; only the style the
 * code names. */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** Moves together with the content. */
    Translate
}
