/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by the registry (the served 2.x
 * has other packages and is built on the support library): the pull-down header. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
