/*
 * Fetches the account security settings and hands them back through the IAccountSecurity interface
 * it was built with. requestData sends a GET tagged with this VM, parses the body into an
 * AccountSecurityModel on success and passes it to setAccountSecurityModel. There is no error
 * callback override, so a network failure leaves the view untouched.
 */
package com.jallano.kangaroogoodcar.mvvm.account_security.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.account_security.biz.IAccountSecurity;
import com.jallano.kangaroogoodcar.mvvm.account_security.model.AccountSecurityModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class AccountSecurityVM {
    private IAccountSecurity iAccountSecurity;

    public AccountSecurityVM(IAccountSecurity iAccountSecurity){
        this.iAccountSecurity = iAccountSecurity;
    }

    public void requestData(){
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/user/getSecurity")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If parsing throws, the exception is only printed and
                        // setAccountSecurityModel is not called.
                        try{
                            AccountSecurityModel model = ConventionalHelper.getResultData(response.body(),AccountSecurityModel.class,iAccountSecurity.getActivity());
                            iAccountSecurity.setAccountSecurityModel(model);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
