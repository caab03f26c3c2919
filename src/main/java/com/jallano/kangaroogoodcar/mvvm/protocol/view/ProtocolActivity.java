/*
 * Shows one agreement text, chosen by a router integer "type". On start it switches the state view
 * to loading and asks ProtocolVM to fetch. The VM reads the type back through getType, moves the
 * state view to content or empty, and returns the model through setProtocol. setProtocol sets the
 * title and renders the content in the WebView. Tapping the empty view repeats the request.
 */
package com.jallano.kangaroogoodcar.mvvm.protocol.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cdbhe.plib.router.PRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jallano.kangaroogoodcar.R;
import com.jallano.kangaroogoodcar.base.MyBaseActivity;
import com.jallano.kangaroogoodcar.mvvm.protocol.biz.IProtocol;
import com.jallano.kangaroogoodcar.mvvm.protocol.model.ProtocolModel;
import com.jallano.kangaroogoodcar.mvvm.protocol.vm.ProtocolVM;
import com.jallano.kangaroogoodcar.utils.EmptyUtils;
import com.jallano.kangaroogoodcar.utils.MultiStateUtils;
import com.kennyc.view.MultiStateView;

import java.util.List;

public class ProtocolActivity extends MyBaseActivity implements IProtocol {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    private int type;
    private ProtocolVM vm;
    private ProtocolModel protocolModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must be set before the VM is created and loadData runs, because requestData reads it
        // back through getType.
        type = PRouter.getInt("type");
        vm = new ProtocolVM(this);

        // Retry path: the VM switches to the empty state when the request fails, so tapping that
        // state reloads.
        MultiStateUtils.setEmptyClick(mMultiStateView, new MultiStateUtils.SimpleListener() {
            @Override
            public void onResult() {
                loadData();
            }
        });

        loadData();
    }


    private void loadData() {
        MultiStateUtils.toLoading(mMultiStateView);
        vm.requestData();
    }

    /**
     * 刷新
     */
    public void upDateView(String html) {
        // Empty content returns early and leaves whatever the WebView already shows.
        if (EmptyUtils.isEmpty(html)) return;
        // Plain-text line breaks become <br> so they survive HTML rendering; for example "a\nb"
        // becomes "a<br>b".
        html = html.replace("\n", "<br>");
        String data = getHtmlData(html);
        // A null base URL and an explicit UTF-8 encoding let loadDataWithBaseURL render the string
        // as an HTML page.
        webView.loadDataWithBaseURL(null, "" + data, "text/html", "UTF-8", null);
    }

    @Override
    public MultiStateView getMultiStateView() {
        return mMultiStateView;

    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width without zoom, and the CSS stretches
        // images to full width and removes default margins.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head>";
        return head + "<body>" + bodyHTML + "</body></html>";
    }

    @Override
    public void onPause() {
        // The WebView is paused and resumed with the activity, and it is destroyed before
        // super.onDestroy.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setProtocol(ProtocolModel protocolModel) {
        this.protocolModel = protocolModel;
        setTitle(this.protocolModel.getRemarks());
        upDateView(this.protocolModel.getContent());
    }

    @Override
    public void toActivity(Object... objs) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void closeLoading() {
        closeDialog();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public List getDataList() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
