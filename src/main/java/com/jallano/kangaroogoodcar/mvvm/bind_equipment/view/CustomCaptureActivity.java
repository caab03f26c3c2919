package com.jallano.kangaroogoodcar.mvvm.bind_equipment.view;

import com.journeyapps.barcodescanner.CaptureActivity;

/**
 * 扫码界面：IntentIntegrator 打开它扫描设备条码/二维码，结果由 IntentIntegrator.parseActivityResult 读取
 */
public class CustomCaptureActivity extends CaptureActivity {
}
