/*
 * Shows a details page titled 活动详情 by loading, into an ExtendedWebView, the URL passed through the
 * router.
 */
package com.jallano.kangaroogoodcar.main

import android.os.Bundle
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.custom.ExtendedWebView

class WebImageActivity: MyBaseActivity() {



    override fun initView(savedInstanceState: Bundle?) {
        setTitle("活动详情")
        val webView=findViewById<ExtendedWebView>(R.id.web_view)
        // The address is whatever string PRouter holds under the key "url" when the view is built.
        webView.loadUrl(PRouter.getString("url"))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_web_image
    }

}
