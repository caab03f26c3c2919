/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry (the served 2.x
 * has other packages and is built on the support library): handed to a header or footer in onInitialized; the
 * code uses none of its members. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
