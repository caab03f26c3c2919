/* Stand-in for AgentWeb 4.x (com.just.agentweb), not served by the registry: the WebViewClient an AgentWeb is
 * given; the platform's own behaviour. */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
