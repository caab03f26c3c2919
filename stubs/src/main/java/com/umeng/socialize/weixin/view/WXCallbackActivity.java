/* Stand-in for UMeng's WXCallbackActivity (com.umeng.socialize.weixin.view), not served by the registry: the
 * Activity WeChat calls back (apps extend it as wxapi.WXEntryActivity). It hands each intent it gets (onCreate,
 * onNewIntent) to the WeChat SDK's handleIntent through UMShareAPI, which finishes a pending share with WeChat's
 * answer. Subclasses handle the other answers with their own handler. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.UMShareAPI;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UMShareAPI.get(this).handleWXIntent(this, getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UMShareAPI.get(this).handleWXIntent(this, intent);
    }
}
