/*
 * Loads the three levels of the car picker: brands, then the series of a brand, then the models of
 * a series. Each level reaches the view through ICarChoose as one flat list of CarChooseTModel.
 * Each method fires an OkGo GET and parses the body with ConventionalHelper.getResultData. It then
 * either replaces the view's list with the result or, when the result is empty, switches the view
 * to its empty state. Series and models come back already flat, while brands arrive grouped by
 * initial and are flattened here.
 */
package com.jallano.kangaroogoodcar.mvvm.car_manage.vm;

import com.jallano.kangaroogoodcar.http.UrlConstant;
import com.jallano.kangaroogoodcar.mvvm.car_manage.biz.ICarChoose;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.BrandModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseModel;
import com.jallano.kangaroogoodcar.mvvm.car_manage.model.CarChooseTModel;
import com.jallano.kangaroogoodcar.utils.ConventionalHelper;
import com.jallano.kangaroogoodcar.utils.RecyclerViewUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class CarChooseVM {
    private ICarChoose iCarChoose;

    public CarChooseVM(ICarChoose iCarChoose) {
        this.iCarChoose = iCarChoose;
    }

    /**
     * Fetches every brand with no parameters. The brand and series ids that the later loads need
     * are read from the view at call time and never stored in this VM.
     */
    public void requestBrandData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarBrandList")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ArrayList<CarChooseModel> list = ConventionalHelper.getResultData(response.body(), CarChooseModel.class,iCarChoose.getActivity());
                            // A null list would throw at size() and be caught, so the view keeps
                            // its old list and gets no empty state.
                            if (list.size() > 0) {
                                // Flatten the initial-letter groups into one list of brands
                                ArrayList<CarChooseTModel> li=new ArrayList<>();
                                // Each group contributes one row per child brand, stamped with the
                                // group's name and id. For example, group A with two brands and
                                // group B with one give three rows, the first two carrying A. A
                                // group with no children adds nothing, so if every group is empty
                                // the view receives an empty list rather than the empty state.
                                for (int i = 0; i < list.size(); i++) {
                                    String g = list.get(i).getName();
                                    ArrayList<BrandModel> ml =list.get(i).getChildren();
                                    for (int j=0;j<ml.size();j++){
                                        CarChooseTModel model=new CarChooseTModel();
                                        model.setGroupName(g);
                                        model.setInitialId(list.get(i).getId());
                                        model.setId(ml.get(j).getId());
                                        model.setLogo(ml.get(j).getLogo());
                                        model.setName(ml.get(j).getName());
                                        li.add(model);
                                    }
                                }
                                iCarChoose.setCarDataList(li);
                            } else {
                                RecyclerViewUtils.changeEmptyView(iCarChoose);
                            }
                        } catch (Exception e) {
                           e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Fetches the series of the brand the view returns from getBrandId(). The response is already
     * flat, so it is passed on without reshaping.
     */
    public void requestSeriesData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarSeriesList")
                .tag(this)
                .params("brandId",iCarChoose.getBrandId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ArrayList<CarChooseTModel> list = ConventionalHelper.getResultData(response.body(), CarChooseTModel.class,iCarChoose.getActivity());
                            if (list.size() > 0) {
                                iCarChoose.setCarDataList(list);
                            } else {
                                RecyclerViewUtils.changeEmptyView(iCarChoose);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    /**
     * Works like requestSeriesData one level down, keyed by the view's getSeriesId().
     */
    public void requestModelsData() {
        OkGo.<String>get(UrlConstant.BASE_URL + "/v1/app/car/getCarModelsList")
                .tag(this)
                .params("seriesId",iCarChoose.getSeriesId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ArrayList<CarChooseTModel> list = ConventionalHelper.getResultData(response.body(), CarChooseTModel.class,iCarChoose.getActivity());
                            if (list.size() > 0) {
                                iCarChoose.setCarDataList(list);
                            } else {
                                RecyclerViewUtils.changeEmptyView(iCarChoose);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
