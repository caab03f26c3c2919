/*
 * Holds the result of submitting an order: the delivery address and one OrderGoodsModel per store.
 * getAddress creates a blank AddressModel when none is set. getTotalPrice computes the grand total
 * from the list on each call and ignores the stored totalPrice.
 */
package com.jallano.kangaroogoodcar.mvvm.order.model;

import com.jallano.kangaroogoodcar.base.BaseModel;
import com.jallano.kangaroogoodcar.mvvm.address.model.AddressModel;

import java.util.ArrayList;
import java.util.Locale;

public class SubmitOrderModel extends BaseModel {
    AddressModel address;
    ArrayList<OrderGoodsModel> list;
    private double totalPrice;

    public ArrayList<OrderGoodsModel> getList() {
        return list;
    }

    public void setList(ArrayList<OrderGoodsModel> list) {
        this.list = list;
    }

    public AddressModel getAddress() {
        if (address == null)
            address = new AddressModel();
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    public double getTotalPrice() {
        double total = 0;
        // list must be set before this call. Each store adds discountPrice + freightRate +
        // surcharge - discounts, the same terms as OrderGoodsModel.getTotalPriceStr.
        for (OrderGoodsModel model : list) {
            total += model.getDiscountPrice() + model.getFreightRate() + model.getSurcharge() - model.getDiscounts();
        }
        // Rounds to two decimals through text: 55 + 20.456 = 75.456 gives "75.46" and then 75.46.
        // Locale.US keeps a dot as the separator, so Double.valueOf can parse it.
        return Double.valueOf(String.format(Locale.US, "%.2f", total));
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
