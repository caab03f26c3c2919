package com.jallano.kangaroogoodcar.mvvm.balance.model;

import com.jallano.kangaroogoodcar.base.BaseModel;

/**
 * @desc :账户收益
 */
public class IncomeModel extends BaseModel {
}
