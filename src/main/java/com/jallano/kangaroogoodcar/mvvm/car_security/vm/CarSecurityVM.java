/*
 * Reads and changes the car's push-alert settings on the server through OkGo and reports back
 * through ICarSecurity. Each request calls showLoading first, and each request calls closeLoading
 * when it succeeds or fails. A successful response is parsed into a CarSecurityModel and handed to
 * setCarSecurityModel, so a fetch and an update both refresh the view the same way.
 */
package com.jallano.kangaroogoodcar.mvvm.car_security.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_security.biz.ICarSecurity;
import com.jallano.kangaroogoodcar.mvvm.car_security.model.CarSecurityModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class CarSecurityVM {

  /**
   * The order of these keys matches the cases in updateData; for example, index 3 sends
   * "collision" with the value from getCollision().
   */
  public String[] keys = {"powerCut","lowVoltage","speeding","collision","roll","shock","liaison1","liaison2","liaison3","acc"};

  private ICarSecurity iCarSecurity;

  public CarSecurityVM(ICarSecurity iCarSecurity) {
    this.iCarSecurity = iCarSecurity;
  }

  public void requestData(){
    iCarSecurity.showLoading();

    // Tagging with this VM lets all of its pending requests be cancelled together by tag.
    OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/obd/getPushConfig").tag(this).execute(new StringCallback() {
      @Override
      public void onSuccess(Response<String> response) {
        try {
          iCarSecurity.closeLoading();
          // Loading is closed before parsing, so a parse failure only prints a stack trace and the
          // loading indicator still goes away.
          CarSecurityModel carSecurityModel = ConventionalHelper.getResultData(response.body(),
              CarSecurityModel.class, iCarSecurity.getActivity());

          iCarSecurity.setCarSecurityModel(carSecurityModel);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(Response<String> response) {
        super.onError(response);
        iCarSecurity.closeLoading();
      }
    });

  }

  /**
   * Sends a single setting per request, chosen by index in the range 0 to 9.
   */
  public void updateData(int index){
    try {
      iCarSecurity.showLoading();

      // An index outside 0..9 throws here, and the outer catch handles it before any request is
      // sent.
      String key = keys[index];
      String value = "";
      switch (index){
        case 0:
          value = iCarSecurity.getPowerCut();
          break;
        case 1:
          value = iCarSecurity.getLowVoltage();
          break;
        case 2:
          value = iCarSecurity.getSpeeding();
          break;
        case 3:
          value = iCarSecurity.getCollision();
          break;
        case 4:
          value = iCarSecurity.getRoll();
          break;
        case 5:
          value = iCarSecurity.getShock();
          break;
        case 6:
          value = iCarSecurity.getLiaison1();
          break;
        case 7:
          value = iCarSecurity.getLiaison2();
          break;
        case 8:
          value = iCarSecurity.getLiaison3();
          break;
        case 9:
          value = iCarSecurity.getAcc();
          break;
      }

      // The server's reply is parsed the same way as in requestData, so the view shows the
      // configuration the server returned.
      OkGo.<String>post(UrlConstant.BASE_URL + "/v1/app/obd/updatePushConfig").tag(this).params(key,value).execute(new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
          try {
            iCarSecurity.closeLoading();
            CarSecurityModel carSecurityModel = ConventionalHelper.getResultData(response.body(),
                CarSecurityModel.class, iCarSecurity.getActivity());

            iCarSecurity.setCarSecurityModel(carSecurityModel);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onError(Response<String> response) {
          super.onError(response);
          iCarSecurity.closeLoading();
        }
      });
    }catch (Exception e){
      e.printStackTrace();
    }

  }
}
