/*
 * Submits user feedback: submitData reads title, type and content from the IFeedback view and
 * posts them as form parameters through OkGo. On a true result it shows a toast and finishes the
 * activity the view returns.
 */
package com.jallano.kangaroogoodcar.mvvm.mine.vm;

import com.jallano.kangaroogoodcar.custom.CustomToastUtils;
import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.mine.biz.IFeedback;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * VM意见反馈
 */
public class FeedbackVM {

    private IFeedback iFeedback;

    public FeedbackVM(IFeedback iFeedback) {
        this.iFeedback = iFeedback;
    }

    /**
     * 提交数据
     */
    public void submitData() {
        // The loading view is shown before the post and closed at the start of onSuccess or in onError.
        iFeedback.showLoading();
        // Parameter values are read from the view when submitData runs, so the view's fields must
        // already hold the final input.
        OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/other/userProblem")
                .tag(this)
                .params("title", iFeedback.getTitleStr())
                .params("type", iFeedback.getType())
                .params("content", iFeedback.getContent())
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            iFeedback.closeLoading();
                            // getResultData gives a Boolean here. If it is null, unboxing into the
                            // primitive throws, the catch prints it, and the screen stays open
                            // with no toast.
                            boolean success = ConventionalHelper.getResultData(response.body(), Boolean.class, iFeedback.getActivity());
                            if (success) {
                                CustomToastUtils.shorts(iFeedback.getActivity(), "提交成功！");
                                iFeedback.getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request only closes the loading view, and the activity is not
                        // finished.
                        super.onError(response);
                        iFeedback.closeLoading();
                    }

                });
    }
}
