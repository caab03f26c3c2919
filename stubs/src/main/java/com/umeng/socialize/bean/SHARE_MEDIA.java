/* Stand-in for UMeng's SHARE_MEDIA (com.umeng.socialize.bean), not served by the registry: the share targets the
 * app names. WEIXIN and WEIXIN_CIRCLE go through the WeChat SDK; QQ has no SDK here. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
