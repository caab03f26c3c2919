/*
 * Turns a layout resource id and an inflated root view into the matching generated binding object
 * for 148 layouts, and answers the other lookups a data-binding mapper must serve. getDataBinder
 * converts the resource id into a dense local id through INTERNAL_LAYOUT_ID_LOOKUP, rejects a root
 * view that has no tag, and hands off to one of three helpers chosen by 50-wide blocks of ids.
 * Each helper compares the tag string before it constructs the binding. getLayoutId maps a tag
 * back to a resource id, and convertBrIdToString names variable ids. All tables are static, filled
 * once at class initialization, and must agree entry for entry.
 */
package com.jallano.kangaroogoodcar;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallano.kangaroogoodcar.databinding.ActivityAccountSecurityBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityAddCarBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityBusinessCarWashListBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarChooseBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarDeployBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarDetailBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarDetailShopBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarSecurityBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarTrackBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarWashOrderConfirmBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarWashOrderDetailsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarWashPayBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarWashPayResultBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarWashStoreDetailsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityCarWashTicketDetailsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityDriveEvaluatingBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityDrivingFenceBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityEarningsDetailBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityEditorAddressBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityGoodsDetailBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityLogisticsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityManagerBankCardBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityMessageBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityMyCardBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityMyECardBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityMyTeamBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOilBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOilCardEarningsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOilNew2BindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOilNewBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOilOrderDetailsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOilRechargeBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityOrderDetailBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityQrcodeBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivitySettingBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivitySmartCarTracksDetailBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityStationCommentListBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityStationDetailsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityStationListBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivitySubmitOrderBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityTrackDetailBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityUserInfoBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityVoiceControlSwitchBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityVoltageMonitorBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityWithdrawDepositBindingImpl;
import com.jallano.kangaroogoodcar.databinding.ActivityWithdrawRecordBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterAddressItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterBankCardItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterBluetoothItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCarChooseItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCarInfoItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCarPhusicalItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCarWashItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCarWashStoreItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCityItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCouponChoiceBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterCouponItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterEcardItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterEmpoweredItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterErrorCodeItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterFillingStationGoodsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsCarSpecialItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsClassifyGridItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsClassifyHeaderBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsClassifyItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsDetailClassifyItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsItemHorizontalBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsSearchItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGoodsSpecItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGun2BindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGunBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGunChild2BindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterGunChildBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterIncomeItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterInviteCardItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterLogisticsFlowItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMaintenanceModeItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMineListItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMonthEarningsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMyCarListItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMyCardBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMyOilCardItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMySmartCarListItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMyTeamItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterMyTracksItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterNeaybyGasStationItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterNewCarItem2BindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterNewCarItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterNewgoodsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilCardEarningsHeaderBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilCardEarningsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilCardItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilGunBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilOrderMessageItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilPriceBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOilRecordBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOrderElectronicBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOrderGoodsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOrderListItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOrderOilBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterOrderWashBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterPopItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterPopSingleBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterRarningsDetailHeaderBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterRechargeRecordItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterRedpackgeBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterSearchItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterShopCarGoodsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterShopCarItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterShopGoodsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterShopGoodsListItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterSignItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterSingleEarningsGroupBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterSingleEarningsItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterSmartCarTrackItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterSmartDeviceItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterStationCommentItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterStationItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterStationItemHomeBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterStationOilBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterTransferRecordItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.AdapterWithdrawRecordItemBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentCarBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentCarSpecialBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentCouponBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentCouponChoiceBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentFillingStationBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentGoodsBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentGoodsDetailInfoBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentGoodsInfoBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentHomeBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentHomeNewBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentOilRecordBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentOrderAllBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentOrderBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentShopBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentShopMallBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentSignInfoBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentSubShopMallBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentTheCarAtBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentVehicleControlGroupBindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentVoiceControl2BindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentVoiceControl3BindingImpl;
import com.jallano.kangaroogoodcar.databinding.FragmentVoiceControlBindingImpl;
import com.jallano.kangaroogoodcar.databinding.IncludeGoodsBugDialogBindingImpl;
import com.jallano.kangaroogoodcar.databinding.IncludeMyRefereesDialogBindingImpl;
import com.jallano.kangaroogoodcar.databinding.MineAccountBalanceActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local ids declared below run from 1 to 148 with no gaps, in the sorted order of the layout
 * file names, and 0 is never used as a local id. Zero is kept free because SparseIntArray.get
 * answers 0 for an absent key, and getDataBinder reads 0 as "not one of these layouts".
 * Renumbering is sound only if each id stays inside the 50-wide block whose helper holds its case.
 * Adding a layout needs four matching edits: a constant, an INTERNAL_LAYOUT_ID_LOOKUP put, a case
 * in the right helper and an InnerLayoutIdLookup put.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local id 1 opens the first block: (1 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, whose first case is this constant. Giving any layout the value 0
   * would make its lookup look the same as a missing entry, and no binding would ever be built for
   * it.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 1;

  /**
   * Each constant is used twice: as the value stored in INTERNAL_LAYOUT_ID_LOOKUP and as a case
   * label in one helper switch. Switch labels must be distinct compile-time constants, so two
   * layouts sharing a value inside one helper fail to compile. If the shared value's cases sit in
   * two different helpers, the code compiles, but only the helper owning that value's block is
   * ever called.
   */
  private static final int LAYOUT_ACTIVITYADDCAR = 2;

  private static final int LAYOUT_ACTIVITYBUSINESSCARWASHLIST = 3;

  private static final int LAYOUT_ACTIVITYCARCHOOSE = 4;

  private static final int LAYOUT_ACTIVITYCARDEPLOY = 5;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCARDETAILSHOP = 7;

  private static final int LAYOUT_ACTIVITYCARSECURITY = 8;

  private static final int LAYOUT_ACTIVITYCARTRACK = 9;

  private static final int LAYOUT_ACTIVITYCARWASHORDERCONFIRM = 10;

  private static final int LAYOUT_ACTIVITYCARWASHORDERDETAILS = 11;

  private static final int LAYOUT_ACTIVITYCARWASHPAY = 12;

  private static final int LAYOUT_ACTIVITYCARWASHPAYRESULT = 13;

  private static final int LAYOUT_ACTIVITYCARWASHSTOREDETAILS = 14;

  private static final int LAYOUT_ACTIVITYCARWASHTICKETDETAILS = 15;

  private static final int LAYOUT_ACTIVITYDRIVEEVALUATING = 16;

  private static final int LAYOUT_ACTIVITYDRIVINGFENCE = 17;

  private static final int LAYOUT_ACTIVITYEARNINGSDETAIL = 18;

  private static final int LAYOUT_ACTIVITYEDITORADDRESS = 19;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 21;

  private static final int LAYOUT_ACTIVITYMANAGERBANKCARD = 22;

  private static final int LAYOUT_ACTIVITYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYMYCARD = 24;

  private static final int LAYOUT_ACTIVITYMYECARD = 25;

  private static final int LAYOUT_ACTIVITYMYTEAM = 26;

  private static final int LAYOUT_ACTIVITYOIL = 27;

  private static final int LAYOUT_ACTIVITYOILCARDEARNINGS = 28;

  /**
   * activity_oil_new and activity_oil_new2 get the neighbouring ids 29 and 30, both in the first
   * block. Their tags differ only by the trailing 2. The exact equals comparison in the helper
   * keeps a view inflated from one of these layouts from being wrapped by the other's binding
   * class.
   */
  private static final int LAYOUT_ACTIVITYOILNEW = 29;

  private static final int LAYOUT_ACTIVITYOILNEW2 = 30;

  private static final int LAYOUT_ACTIVITYOILORDERDETAILS = 31;

  private static final int LAYOUT_ACTIVITYOILRECHARGE = 32;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 33;

  private static final int LAYOUT_ACTIVITYQRCODE = 34;

  private static final int LAYOUT_ACTIVITYSETTING = 35;

  private static final int LAYOUT_ACTIVITYSMARTCARTRACKSDETAIL = 36;

  private static final int LAYOUT_ACTIVITYSTATIONCOMMENTLIST = 37;

  private static final int LAYOUT_ACTIVITYSTATIONDETAILS = 38;

  private static final int LAYOUT_ACTIVITYSTATIONLIST = 39;

  private static final int LAYOUT_ACTIVITYSUBMITORDER = 40;

  private static final int LAYOUT_ACTIVITYTRACKDETAIL = 41;

  private static final int LAYOUT_ACTIVITYUSERINFO = 42;

  private static final int LAYOUT_ACTIVITYVOICECONTROLSWITCH = 43;

  private static final int LAYOUT_ACTIVITYVOLTAGEMONITOR = 44;

  private static final int LAYOUT_ACTIVITYWITHDRAWDEPOSIT = 45;

  /**
   * 46 is the last activity_ layout. The adapter_ layouts continue at 47 without restarting, so
   * the numbering ignores the name prefixes. Only the 50-wide blocks decide which helper handles
   * an id.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 46;

  private static final int LAYOUT_ADAPTERADDRESSITEM = 47;

  private static final int LAYOUT_ADAPTERBANKCARDITEM = 48;

  private static final int LAYOUT_ADAPTERBLUETOOTHITEM = 49;

  /**
   * 50 is the last id the first helper handles, because integer division gives (50 - 1) / 50 = 49
   * / 50 = 0. Its case is the final one in internalGetViewDataBinding0. Inserting a new layout
   * earlier in the sorted order would push this one to 51, and its case would then have to move
   * into the second helper or getDataBinder would return null for it.
   */
  private static final int LAYOUT_ADAPTERCARCHOOSEITEM = 50;

  /**
   * 51 starts the second block: (51 - 1) / 50 = 1, so adapter_car_info_item is matched in
   * internalGetViewDataBinding1 and not in the first helper. The split falls in the middle of the
   * adapter_ layouts, not at a prefix change.
   */
  private static final int LAYOUT_ADAPTERCARINFOITEM = 51;

  private static final int LAYOUT_ADAPTERCARPHUSICALITEM = 52;

  private static final int LAYOUT_ADAPTERCARWASHITEM = 53;

  private static final int LAYOUT_ADAPTERCARWASHSTOREITEM = 54;

  private static final int LAYOUT_ADAPTERCITYITEM = 55;

  private static final int LAYOUT_ADAPTERCOUPONCHOICE = 56;

  private static final int LAYOUT_ADAPTERCOUPONITEM = 57;

  private static final int LAYOUT_ADAPTERECARDITEM = 58;

  private static final int LAYOUT_ADAPTEREMPOWEREDITEM = 59;

  private static final int LAYOUT_ADAPTERERRORCODEITEM = 60;

  private static final int LAYOUT_ADAPTERFILLINGSTATIONGOODSITEM = 61;

  private static final int LAYOUT_ADAPTERGOODSCARSPECIALITEM = 62;

  private static final int LAYOUT_ADAPTERGOODSCLASSIFYGRIDITEM = 63;

  private static final int LAYOUT_ADAPTERGOODSCLASSIFYHEADER = 64;

  private static final int LAYOUT_ADAPTERGOODSCLASSIFYITEM = 65;

  private static final int LAYOUT_ADAPTERGOODSDETAILCLASSIFYITEM = 66;

  private static final int LAYOUT_ADAPTERGOODSITEM = 67;

  private static final int LAYOUT_ADAPTERGOODSITEMHORIZONTAL = 68;

  private static final int LAYOUT_ADAPTERGOODSSEARCHITEM = 69;

  private static final int LAYOUT_ADAPTERGOODSSPECITEM = 70;

  /**
   * adapter_gun is 71, adapter_gun2 is 72, and adapter_gun_child follows at 73, matching the
   * character order of the names. A layout slotted in here shifts every later constant by one.
   * INTERNAL_LAYOUT_ID_LOOKUP refers to these constants by name and picks up the change, but a
   * case that crosses a 50 boundary must move to the neighbouring helper.
   */
  private static final int LAYOUT_ADAPTERGUN = 71;

  private static final int LAYOUT_ADAPTERGUN2 = 72;

  private static final int LAYOUT_ADAPTERGUNCHILD = 73;

  private static final int LAYOUT_ADAPTERGUNCHILD2 = 74;

  private static final int LAYOUT_ADAPTERINCOMEITEM = 75;

  private static final int LAYOUT_ADAPTERINVITECARDITEM = 76;

  private static final int LAYOUT_ADAPTERLOGISTICSFLOWITEM = 77;

  private static final int LAYOUT_ADAPTERMAINTENANCEMODEITEM = 78;

  private static final int LAYOUT_ADAPTERMINELISTITEM = 79;

  private static final int LAYOUT_ADAPTERMONTHEARNINGSITEM = 80;

  private static final int LAYOUT_ADAPTERMYCARLISTITEM = 81;

  /**
   * adapter_my_card is 82, just after adapter_my_car_list_item at 81. The two names share the
   * prefix adapter_my_car, so their tags differ only after that point. Each must keep its own
   * constant, put and case for the helper's exact tag test to pick the right class.
   */
  private static final int LAYOUT_ADAPTERMYCARD = 82;

  private static final int LAYOUT_ADAPTERMYOILCARDITEM = 83;

  private static final int LAYOUT_ADAPTERMYSMARTCARLISTITEM = 84;

  private static final int LAYOUT_ADAPTERMYTEAMITEM = 85;

  private static final int LAYOUT_ADAPTERMYTRACKSITEM = 86;

  private static final int LAYOUT_ADAPTERNEAYBYGASSTATIONITEM = 87;

  private static final int LAYOUT_ADAPTERNEWCARITEM = 88;

  private static final int LAYOUT_ADAPTERNEWCARITEM2 = 89;

  private static final int LAYOUT_ADAPTERNEWGOODSITEM = 90;

  private static final int LAYOUT_ADAPTEROILCARDEARNINGSHEADER = 91;

  private static final int LAYOUT_ADAPTEROILCARDEARNINGSITEM = 92;

  private static final int LAYOUT_ADAPTEROILCARDITEM = 93;

  private static final int LAYOUT_ADAPTEROILGUN = 94;

  private static final int LAYOUT_ADAPTEROILORDERMESSAGEITEM = 95;

  private static final int LAYOUT_ADAPTEROILPRICE = 96;

  private static final int LAYOUT_ADAPTEROILRECORD = 97;

  private static final int LAYOUT_ADAPTERORDERELECTRONIC = 98;

  private static final int LAYOUT_ADAPTERORDERGOODSITEM = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 99 / 50 = 1. Its case,
   * adapter_order_list_item, closes internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ADAPTERORDERLISTITEM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so adapter_order_oil is handled by
   * internalGetViewDataBinding2 with the rest of the adapters and all fragments.
   */
  private static final int LAYOUT_ADAPTERORDEROIL = 101;

  private static final int LAYOUT_ADAPTERORDERWASH = 102;

  private static final int LAYOUT_ADAPTERPOPITEM = 103;

  private static final int LAYOUT_ADAPTERPOPSINGLE = 104;

  private static final int LAYOUT_ADAPTERRARNINGSDETAILHEADER = 105;

  private static final int LAYOUT_ADAPTERRECHARGERECORDITEM = 106;

  private static final int LAYOUT_ADAPTERREDPACKGE = 107;

  private static final int LAYOUT_ADAPTERSEARCHITEM = 108;

  private static final int LAYOUT_ADAPTERSHOPCARGOODSITEM = 109;

  private static final int LAYOUT_ADAPTERSHOPCARITEM = 110;

  private static final int LAYOUT_ADAPTERSHOPGOODSITEM = 111;

  private static final int LAYOUT_ADAPTERSHOPGOODSLISTITEM = 112;

  private static final int LAYOUT_ADAPTERSIGNITEM = 113;

  private static final int LAYOUT_ADAPTERSINGLEEARNINGSGROUP = 114;

  private static final int LAYOUT_ADAPTERSINGLEEARNINGSITEM = 115;

  private static final int LAYOUT_ADAPTERSMARTCARTRACKITEM = 116;

  private static final int LAYOUT_ADAPTERSMARTDEVICEITEM = 117;

  private static final int LAYOUT_ADAPTERSTATIONCOMMENTITEM = 118;

  private static final int LAYOUT_ADAPTERSTATIONITEM = 119;

  private static final int LAYOUT_ADAPTERSTATIONITEMHOME = 120;

  private static final int LAYOUT_ADAPTERSTATIONOIL = 121;

  private static final int LAYOUT_ADAPTERTRANSFERRECORDITEM = 122;

  /**
   * 123 is the last adapter_ layout. It sits in the third block with the fragment_ layouts that
   * start at 124, so both groups share internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ADAPTERWITHDRAWRECORDITEM = 123;

  /**
   * fragment_car at 124 gives (124 - 1) / 50 = 123 / 50 = 2, the third helper, like every id from
   * 101 to 148.
   */
  private static final int LAYOUT_FRAGMENTCAR = 124;

  private static final int LAYOUT_FRAGMENTCARSPECIAL = 125;

  private static final int LAYOUT_FRAGMENTCOUPON = 126;

  private static final int LAYOUT_FRAGMENTCOUPONCHOICE = 127;

  private static final int LAYOUT_FRAGMENTFILLINGSTATION = 128;

  private static final int LAYOUT_FRAGMENTGOODS = 129;

  private static final int LAYOUT_FRAGMENTGOODSDETAILINFO = 130;

  private static final int LAYOUT_FRAGMENTGOODSINFO = 131;

  private static final int LAYOUT_FRAGMENTHOME = 132;

  private static final int LAYOUT_FRAGMENTHOMENEW = 133;

  private static final int LAYOUT_FRAGMENTOILRECORD = 134;

  private static final int LAYOUT_FRAGMENTORDER = 135;

  private static final int LAYOUT_FRAGMENTORDERALL = 136;

  private static final int LAYOUT_FRAGMENTSHOP = 137;

  private static final int LAYOUT_FRAGMENTSHOPMALL = 138;

  private static final int LAYOUT_FRAGMENTSIGNINFO = 139;

  private static final int LAYOUT_FRAGMENTSUBSHOPMALL = 140;

  private static final int LAYOUT_FRAGMENTTHECARAT = 141;

  private static final int LAYOUT_FRAGMENTVEHICLECONTROLGROUP = 142;

  private static final int LAYOUT_FRAGMENTVOICECONTROL = 143;

  private static final int LAYOUT_FRAGMENTVOICECONTROL2 = 144;

  private static final int LAYOUT_FRAGMENTVOICECONTROL3 = 145;

  /**
   * The two include_ layouts take 146 and 147. They are mapped, tag-checked and instantiated
   * exactly like the activity, adapter and fragment layouts, so a binding for an included layout
   * goes through the same getDataBinder path.
   */
  private static final int LAYOUT_INCLUDEGOODSBUGDIALOG = 146;

  private static final int LAYOUT_INCLUDEMYREFEREESDIALOG = 147;

  /**
   * 148 is the highest id, and (148 - 1) / 50 = 2 still reaches a helper. A new layout numbered
   * 151 would give (151 - 1) / 50 = 3, which no case in getDataBinder's switch matches.
   * getDataBinder would then return null for it until a fourth helper and a case 3 exist.
   */
  private static final int LAYOUT_MINEACCOUNTBALANCEACTIVITY = 148;

  /**
   * Keys are R.layout resource values and values are the local ids above. The initial capacity of
   * 148 equals the number of puts in the static block, so the arrays are filled without growing.
   * SparseIntArray keeps its keys sorted and finds them by binary search, so the order of the puts
   * does not affect lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(148);

  static {
    // The static block runs once, during class initialization, before getDataBinder can read the
    // table. Resource ids come from the resource build, and nothing here depends on their numeric
    // order. Putting the same resource id twice would overwrite the first value and silently send
    // that layout to another local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_add_car, LAYOUT_ACTIVITYADDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_business_car_wash_list, LAYOUT_ACTIVITYBUSINESSCARWASHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_choose, LAYOUT_ACTIVITYCARCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_deploy, LAYOUT_ACTIVITYCARDEPLOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_detail_shop, LAYOUT_ACTIVITYCARDETAILSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_security, LAYOUT_ACTIVITYCARSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_track, LAYOUT_ACTIVITYCARTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_wash_order_confirm, LAYOUT_ACTIVITYCARWASHORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_wash_order_details, LAYOUT_ACTIVITYCARWASHORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_wash_pay, LAYOUT_ACTIVITYCARWASHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_wash_pay_result, LAYOUT_ACTIVITYCARWASHPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_wash_store_details, LAYOUT_ACTIVITYCARWASHSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_car_wash_ticket_details, LAYOUT_ACTIVITYCARWASHTICKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_drive_evaluating, LAYOUT_ACTIVITYDRIVEEVALUATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_driving_fence, LAYOUT_ACTIVITYDRIVINGFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_earnings_detail, LAYOUT_ACTIVITYEARNINGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_editor_address, LAYOUT_ACTIVITYEDITORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_manager_bank_card, LAYOUT_ACTIVITYMANAGERBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_my_e_card, LAYOUT_ACTIVITYMYECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_my_team, LAYOUT_ACTIVITYMYTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_oil, LAYOUT_ACTIVITYOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_oil_card_earnings, LAYOUT_ACTIVITYOILCARDEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_oil_new, LAYOUT_ACTIVITYOILNEW);
    // Without this line, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_oil_new2) would return 0
    // and getDataBinder would return null for that layout, even though its constant and case
    // exist. A put is what makes a case reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_oil_new2, LAYOUT_ACTIVITYOILNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_oil_order_details, LAYOUT_ACTIVITYOILORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_oil_recharge, LAYOUT_ACTIVITYOILRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_smart_car_tracks_detail, LAYOUT_ACTIVITYSMARTCARTRACKSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_station_comment_list, LAYOUT_ACTIVITYSTATIONCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_station_details, LAYOUT_ACTIVITYSTATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_station_list, LAYOUT_ACTIVITYSTATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_submit_order, LAYOUT_ACTIVITYSUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_track_detail, LAYOUT_ACTIVITYTRACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_voice_control_switch, LAYOUT_ACTIVITYVOICECONTROLSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_voltage_monitor, LAYOUT_ACTIVITYVOLTAGEMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_withdraw_deposit, LAYOUT_ACTIVITYWITHDRAWDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    // adapter_address_item maps to 47, and (47 - 1) / 50 = 0, so the first adapter layout is still
    // served by internalGetViewDataBinding0 together with the 46 activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_address_item, LAYOUT_ADAPTERADDRESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_bank_card_item, LAYOUT_ADAPTERBANKCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_bluetooth_item, LAYOUT_ADAPTERBLUETOOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_car_choose_item, LAYOUT_ADAPTERCARCHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_car_info_item, LAYOUT_ADAPTERCARINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_car_phusical_item, LAYOUT_ADAPTERCARPHUSICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_car_wash_item, LAYOUT_ADAPTERCARWASHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_car_wash_store_item, LAYOUT_ADAPTERCARWASHSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_city_item, LAYOUT_ADAPTERCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_coupon_choice, LAYOUT_ADAPTERCOUPONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_coupon_item, LAYOUT_ADAPTERCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_ecard_item, LAYOUT_ADAPTERECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_empowered_item, LAYOUT_ADAPTEREMPOWEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_error_code_item, LAYOUT_ADAPTERERRORCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_filling_station_goods_item, LAYOUT_ADAPTERFILLINGSTATIONGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_car_special_item, LAYOUT_ADAPTERGOODSCARSPECIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_classify_grid_item, LAYOUT_ADAPTERGOODSCLASSIFYGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_classify_header, LAYOUT_ADAPTERGOODSCLASSIFYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_classify_item, LAYOUT_ADAPTERGOODSCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_detail_classify_item, LAYOUT_ADAPTERGOODSDETAILCLASSIFYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_item, LAYOUT_ADAPTERGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_item_horizontal, LAYOUT_ADAPTERGOODSITEMHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_search_item, LAYOUT_ADAPTERGOODSSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_goods_spec_item, LAYOUT_ADAPTERGOODSSPECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_gun, LAYOUT_ADAPTERGUN);
    // adapter_gun2 maps to 72, and (72 - 1) / 50 = 1, so a lookup for this resource reaches the
    // LAYOUT_ADAPTERGUN2 case in internalGetViewDataBinding1 and compares the tag with
    // "layout/adapter_gun2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_gun2, LAYOUT_ADAPTERGUN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_gun_child, LAYOUT_ADAPTERGUNCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_gun_child2, LAYOUT_ADAPTERGUNCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_income_item, LAYOUT_ADAPTERINCOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_invite_card_item, LAYOUT_ADAPTERINVITECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_logistics_flow_item, LAYOUT_ADAPTERLOGISTICSFLOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_maintenance_mode_item, LAYOUT_ADAPTERMAINTENANCEMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_mine_list_item, LAYOUT_ADAPTERMINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_month_earnings_item, LAYOUT_ADAPTERMONTHEARNINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_my_car_list_item, LAYOUT_ADAPTERMYCARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_my_card, LAYOUT_ADAPTERMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_my_oil_card_item, LAYOUT_ADAPTERMYOILCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_my_smart_car_list_item, LAYOUT_ADAPTERMYSMARTCARLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_my_team_item, LAYOUT_ADAPTERMYTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_my_tracks_item, LAYOUT_ADAPTERMYTRACKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_neayby_gas_station_item, LAYOUT_ADAPTERNEAYBYGASSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_new_car_item, LAYOUT_ADAPTERNEWCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_new_car_item2, LAYOUT_ADAPTERNEWCARITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_newgoods_item, LAYOUT_ADAPTERNEWGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_card_earnings_header, LAYOUT_ADAPTEROILCARDEARNINGSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_card_earnings_item, LAYOUT_ADAPTEROILCARDEARNINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_card_item, LAYOUT_ADAPTEROILCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_gun, LAYOUT_ADAPTEROILGUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_order_message_item, LAYOUT_ADAPTEROILORDERMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_price, LAYOUT_ADAPTEROILPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_oil_record, LAYOUT_ADAPTEROILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_order_electronic, LAYOUT_ADAPTERORDERELECTRONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_order_goods_item, LAYOUT_ADAPTERORDERGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_order_list_item, LAYOUT_ADAPTERORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_order_oil, LAYOUT_ADAPTERORDEROIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_order_wash, LAYOUT_ADAPTERORDERWASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_pop_item, LAYOUT_ADAPTERPOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_pop_single, LAYOUT_ADAPTERPOPSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_rarnings_detail_header, LAYOUT_ADAPTERRARNINGSDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_recharge_record_item, LAYOUT_ADAPTERRECHARGERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_redpackge, LAYOUT_ADAPTERREDPACKGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_search_item, LAYOUT_ADAPTERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_shop_car_goods_item, LAYOUT_ADAPTERSHOPCARGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_shop_car_item, LAYOUT_ADAPTERSHOPCARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_shop_goods_item, LAYOUT_ADAPTERSHOPGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_shop_goods_list_item, LAYOUT_ADAPTERSHOPGOODSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_sign_item, LAYOUT_ADAPTERSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_single_earnings_group, LAYOUT_ADAPTERSINGLEEARNINGSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_single_earnings_item, LAYOUT_ADAPTERSINGLEEARNINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_smart_car_track_item, LAYOUT_ADAPTERSMARTCARTRACKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_smart_device_item, LAYOUT_ADAPTERSMARTDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_station_comment_item, LAYOUT_ADAPTERSTATIONCOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_station_item, LAYOUT_ADAPTERSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_station_item_home, LAYOUT_ADAPTERSTATIONITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_station_oil, LAYOUT_ADAPTERSTATIONOIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_transfer_record_item, LAYOUT_ADAPTERTRANSFERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.adapter_withdraw_record_item, LAYOUT_ADAPTERWITHDRAWRECORDITEM);
    // fragment_car maps to 124, and (124 - 1) / 50 = 2, so the first fragment layout is served by
    // internalGetViewDataBinding2. The value stored here and the case label there are the same
    // constant, which keeps the two in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_car, LAYOUT_FRAGMENTCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_car_special, LAYOUT_FRAGMENTCARSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_coupon_choice, LAYOUT_FRAGMENTCOUPONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_filling_station, LAYOUT_FRAGMENTFILLINGSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_goods, LAYOUT_FRAGMENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_goods_detail_info, LAYOUT_FRAGMENTGOODSDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_goods_info, LAYOUT_FRAGMENTGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_oil_record, LAYOUT_FRAGMENTOILRECORD);
    // fragment_order maps to 135 and fragment_order_all, on the next line, to 136. The imports
    // list FragmentOrderAllBindingImpl first, but the numbering follows the layout names. What
    // matters is that each put and its case use the same constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_order_all, LAYOUT_FRAGMENTORDERALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_shop_mall, LAYOUT_FRAGMENTSHOPMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_sign_info, LAYOUT_FRAGMENTSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_sub_shop_mall, LAYOUT_FRAGMENTSUBSHOPMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_the_car_at, LAYOUT_FRAGMENTTHECARAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_vehicle_control_group, LAYOUT_FRAGMENTVEHICLECONTROLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_voice_control, LAYOUT_FRAGMENTVOICECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_voice_control2, LAYOUT_FRAGMENTVOICECONTROL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.fragment_voice_control3, LAYOUT_FRAGMENTVOICECONTROL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.include_goods_bug_dialog, LAYOUT_INCLUDEGOODSBUGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.include_my_referees_dialog, LAYOUT_INCLUDEMYREFEREESDIALOG);
    // This last put brings the table to 148 entries, one per constant. That count matches the
    // initial capacity above and the 148 entries of InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jallano.kangaroogoodcar.R.layout.mine_account_balance_activity, LAYOUT_MINEACCOUNTBALANCEACTIVITY);
  }

  /**
   * Serves local ids 1 to 50, the only ones getDataBinder sends here, and receives a tag already
   * checked to be non-null. Each case either returns a new binding built from the given component
   * and view or throws IllegalArgumentException when the tag is wrong. The method returns null
   * only when an id has no case.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: a lookup for R.layout.activity_account_security finds local id 1, getDataBinder
      // computes (1 - 1) / 50 = 0, and this case is reached. A root tagged
      // "layout/activity_account_security_0" then yields an ActivityAccountSecurityBindingImpl.
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        // The string literal is the receiver of equals, so the comparison never calls a method on
        // tag itself. Only the exact "_0" form is accepted. The same name without the suffix, or
        // with another suffix, goes to the throw below.
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        // The throw ends the case, so control never falls into the next case. The message gives
        // both the layout this id stands for and the tag actually received, which shows when a
        // view from one layout was passed with another layout's id.
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      // Local id 2 follows the same pattern as every case: one exact tag string, one binding
      // class, one exception message. A case whose tag literal and R.layout field name a different
      // layout would always throw for that id.
      case  LAYOUT_ACTIVITYADDCAR: {
        if ("layout/activity_add_car_0".equals(tag)) {
          return new ActivityAddCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCARWASHLIST: {
        if ("layout/activity_business_car_wash_list_0".equals(tag)) {
          return new ActivityBusinessCarWashListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_car_wash_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARCHOOSE: {
        if ("layout/activity_car_choose_0".equals(tag)) {
          return new ActivityCarChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDEPLOY: {
        if ("layout/activity_car_deploy_0".equals(tag)) {
          return new ActivityCarDeployBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_deploy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAIL: {
        if ("layout/activity_car_detail_0".equals(tag)) {
          return new ActivityCarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDETAILSHOP: {
        if ("layout/activity_car_detail_shop_0".equals(tag)) {
          return new ActivityCarDetailShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_detail_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARSECURITY: {
        if ("layout/activity_car_security_0".equals(tag)) {
          return new ActivityCarSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTRACK: {
        if ("layout/activity_car_track_0".equals(tag)) {
          return new ActivityCarTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARWASHORDERCONFIRM: {
        if ("layout/activity_car_wash_order_confirm_0".equals(tag)) {
          return new ActivityCarWashOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARWASHORDERDETAILS: {
        if ("layout/activity_car_wash_order_details_0".equals(tag)) {
          return new ActivityCarWashOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARWASHPAY: {
        if ("layout/activity_car_wash_pay_0".equals(tag)) {
          return new ActivityCarWashPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARWASHPAYRESULT: {
        if ("layout/activity_car_wash_pay_result_0".equals(tag)) {
          return new ActivityCarWashPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARWASHSTOREDETAILS: {
        if ("layout/activity_car_wash_store_details_0".equals(tag)) {
          return new ActivityCarWashStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARWASHTICKETDETAILS: {
        if ("layout/activity_car_wash_ticket_details_0".equals(tag)) {
          return new ActivityCarWashTicketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_wash_ticket_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVEEVALUATING: {
        if ("layout/activity_drive_evaluating_0".equals(tag)) {
          return new ActivityDriveEvaluatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_drive_evaluating is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVINGFENCE: {
        if ("layout/activity_driving_fence_0".equals(tag)) {
          return new ActivityDrivingFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driving_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGSDETAIL: {
        if ("layout/activity_earnings_detail_0".equals(tag)) {
          return new ActivityEarningsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORADDRESS: {
        if ("layout/activity_editor_address_0".equals(tag)) {
          return new ActivityEditorAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_editor_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGERBANKCARD: {
        if ("layout/activity_manager_bank_card_0".equals(tag)) {
          return new ActivityManagerBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARD: {
        if ("layout/activity_my_card_0".equals(tag)) {
          return new ActivityMyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYECARD: {
        if ("layout/activity_my_e_card_0".equals(tag)) {
          return new ActivityMyECardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_e_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYTEAM: {
        if ("layout/activity_my_team_0".equals(tag)) {
          return new ActivityMyTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOIL: {
        if ("layout/activity_oil_0".equals(tag)) {
          return new ActivityOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOILCARDEARNINGS: {
        if ("layout/activity_oil_card_earnings_0".equals(tag)) {
          return new ActivityOilCardEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_card_earnings is invalid. Received: " + tag);
      }
      // activity_oil_new at 29 and activity_oil_new2 in the next case at 30 are kept apart only by
      // the full tag strings. A view tagged "layout/activity_oil_new2_0" arriving with id 29 fails
      // here rather than being wrapped in ActivityOilNewBindingImpl.
      case  LAYOUT_ACTIVITYOILNEW: {
        if ("layout/activity_oil_new_0".equals(tag)) {
          return new ActivityOilNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOILNEW2: {
        if ("layout/activity_oil_new2_0".equals(tag)) {
          return new ActivityOilNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOILORDERDETAILS: {
        if ("layout/activity_oil_order_details_0".equals(tag)) {
          return new ActivityOilOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOILRECHARGE: {
        if ("layout/activity_oil_recharge_0".equals(tag)) {
          return new ActivityOilRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_oil_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODE: {
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMARTCARTRACKSDETAIL: {
        if ("layout/activity_smart_car_tracks_detail_0".equals(tag)) {
          return new ActivitySmartCarTracksDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smart_car_tracks_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONCOMMENTLIST: {
        if ("layout/activity_station_comment_list_0".equals(tag)) {
          return new ActivityStationCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONDETAILS: {
        if ("layout/activity_station_details_0".equals(tag)) {
          return new ActivityStationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATIONLIST: {
        if ("layout/activity_station_list_0".equals(tag)) {
          return new ActivityStationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_station_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITORDER: {
        if ("layout/activity_submit_order_0".equals(tag)) {
          return new ActivitySubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRACKDETAIL: {
        if ("layout/activity_track_detail_0".equals(tag)) {
          return new ActivityTrackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_track_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOICECONTROLSWITCH: {
        if ("layout/activity_voice_control_switch_0".equals(tag)) {
          return new ActivityVoiceControlSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_control_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOLTAGEMONITOR: {
        if ("layout/activity_voltage_monitor_0".equals(tag)) {
          return new ActivityVoltageMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voltage_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWDEPOSIT: {
        if ("layout/activity_withdraw_deposit_0".equals(tag)) {
          return new ActivityWithdrawDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
        if ("layout/activity_withdraw_record_0".equals(tag)) {
          return new ActivityWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
      }
      // Local id 47 is the first adapter_ case, and (47 - 1) / 50 = 0 keeps it in this helper. It
      // is constructed the same way as the activity bindings, from the shared component and the
      // root view.
      case  LAYOUT_ADAPTERADDRESSITEM: {
        if ("layout/adapter_address_item_0".equals(tag)) {
          return new AdapterAddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_address_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBANKCARDITEM: {
        if ("layout/adapter_bank_card_item_0".equals(tag)) {
          return new AdapterBankCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bank_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLUETOOTHITEM: {
        if ("layout/adapter_bluetooth_item_0".equals(tag)) {
          return new AdapterBluetoothItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bluetooth_item is invalid. Received: " + tag);
      }
      // Local id 50 is the last case of this helper. Ids 51 and above never arrive here because
      // getDataBinder's division sends them to the next helper.
      case  LAYOUT_ADAPTERCARCHOOSEITEM: {
        if ("layout/adapter_car_choose_item_0".equals(tag)) {
          return new AdapterCarChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_choose_item is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case in this switch. Since getDataBinder passes only ids 1
    // to 50 here, this happens when a constant in that range has no matching case. The caller then
    // receives null instead of an exception.
    return null;
  }

  /**
   * Serves local ids 51 to 100, with the same contract as the first helper: an exact tag match
   * builds the binding, any other tag throws IllegalArgumentException, and an id without a case
   * gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 51 is the first case here: (51 - 1) / 50 = 1. For R.layout.adapter_car_info_item
      // with a root tagged "layout/adapter_car_info_item_0", an AdapterCarInfoItemBindingImpl is
      // returned.
      case  LAYOUT_ADAPTERCARINFOITEM: {
        if ("layout/adapter_car_info_item_0".equals(tag)) {
          return new AdapterCarInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARPHUSICALITEM: {
        if ("layout/adapter_car_phusical_item_0".equals(tag)) {
          return new AdapterCarPhusicalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_phusical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARWASHITEM: {
        if ("layout/adapter_car_wash_item_0".equals(tag)) {
          return new AdapterCarWashItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_wash_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCARWASHSTOREITEM: {
        if ("layout/adapter_car_wash_store_item_0".equals(tag)) {
          return new AdapterCarWashStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_car_wash_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCITYITEM: {
        if ("layout/adapter_city_item_0".equals(tag)) {
          return new AdapterCityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUPONCHOICE: {
        if ("layout/adapter_coupon_choice_0".equals(tag)) {
          return new AdapterCouponChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coupon_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCOUPONITEM: {
        if ("layout/adapter_coupon_item_0".equals(tag)) {
          return new AdapterCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERECARDITEM: {
        if ("layout/adapter_ecard_item_0".equals(tag)) {
          return new AdapterEcardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ecard_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREMPOWEREDITEM: {
        if ("layout/adapter_empowered_item_0".equals(tag)) {
          return new AdapterEmpoweredItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_empowered_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERERRORCODEITEM: {
        if ("layout/adapter_error_code_item_0".equals(tag)) {
          return new AdapterErrorCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_error_code_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFILLINGSTATIONGOODSITEM: {
        if ("layout/adapter_filling_station_goods_item_0".equals(tag)) {
          return new AdapterFillingStationGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_filling_station_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSCARSPECIALITEM: {
        if ("layout/adapter_goods_car_special_item_0".equals(tag)) {
          return new AdapterGoodsCarSpecialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_car_special_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSCLASSIFYGRIDITEM: {
        if ("layout/adapter_goods_classify_grid_item_0".equals(tag)) {
          return new AdapterGoodsClassifyGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_classify_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSCLASSIFYHEADER: {
        if ("layout/adapter_goods_classify_header_0".equals(tag)) {
          return new AdapterGoodsClassifyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_classify_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSCLASSIFYITEM: {
        if ("layout/adapter_goods_classify_item_0".equals(tag)) {
          return new AdapterGoodsClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSDETAILCLASSIFYITEM: {
        if ("layout/adapter_goods_detail_classify_item_0".equals(tag)) {
          return new AdapterGoodsDetailClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_detail_classify_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSITEM: {
        if ("layout/adapter_goods_item_0".equals(tag)) {
          return new AdapterGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSITEMHORIZONTAL: {
        if ("layout/adapter_goods_item_horizontal_0".equals(tag)) {
          return new AdapterGoodsItemHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_item_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSSEARCHITEM: {
        if ("layout/adapter_goods_search_item_0".equals(tag)) {
          return new AdapterGoodsSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOODSSPECITEM: {
        if ("layout/adapter_goods_spec_item_0".equals(tag)) {
          return new AdapterGoodsSpecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_goods_spec_item is invalid. Received: " + tag);
      }
      // adapter_gun (71) and adapter_gun2 (72) are separate cases with tags "layout/adapter_gun_0"
      // and "layout/adapter_gun2_0". equals requires the whole string to match, so neither tag
      // passes the other's test, even though one name is a prefix of the other.
      case  LAYOUT_ADAPTERGUN: {
        if ("layout/adapter_gun_0".equals(tag)) {
          return new AdapterGunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gun is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGUN2: {
        if ("layout/adapter_gun2_0".equals(tag)) {
          return new AdapterGun2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gun2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGUNCHILD: {
        if ("layout/adapter_gun_child_0".equals(tag)) {
          return new AdapterGunChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gun_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGUNCHILD2: {
        if ("layout/adapter_gun_child2_0".equals(tag)) {
          return new AdapterGunChild2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gun_child2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINCOMEITEM: {
        if ("layout/adapter_income_item_0".equals(tag)) {
          return new AdapterIncomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_income_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINVITECARDITEM: {
        if ("layout/adapter_invite_card_item_0".equals(tag)) {
          return new AdapterInviteCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_invite_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLOGISTICSFLOWITEM: {
        if ("layout/adapter_logistics_flow_item_0".equals(tag)) {
          return new AdapterLogisticsFlowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_logistics_flow_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAINTENANCEMODEITEM: {
        if ("layout/adapter_maintenance_mode_item_0".equals(tag)) {
          return new AdapterMaintenanceModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_maintenance_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMINELISTITEM: {
        if ("layout/adapter_mine_list_item_0".equals(tag)) {
          return new AdapterMineListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMONTHEARNINGSITEM: {
        if ("layout/adapter_month_earnings_item_0".equals(tag)) {
          return new AdapterMonthEarningsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_month_earnings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYCARLISTITEM: {
        if ("layout/adapter_my_car_list_item_0".equals(tag)) {
          return new AdapterMyCarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_car_list_item is invalid. Received: " + tag);
      }
      // Local id 82 expects "layout/adapter_my_card_0". A root from adapter_my_car_list_item
      // carries "layout/adapter_my_car_list_item_0" and would be rejected here with that tag shown
      // in the message.
      case  LAYOUT_ADAPTERMYCARD: {
        if ("layout/adapter_my_card_0".equals(tag)) {
          return new AdapterMyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYOILCARDITEM: {
        if ("layout/adapter_my_oil_card_item_0".equals(tag)) {
          return new AdapterMyOilCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_oil_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYSMARTCARLISTITEM: {
        if ("layout/adapter_my_smart_car_list_item_0".equals(tag)) {
          return new AdapterMySmartCarListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_smart_car_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYTEAMITEM: {
        if ("layout/adapter_my_team_item_0".equals(tag)) {
          return new AdapterMyTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_team_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYTRACKSITEM: {
        if ("layout/adapter_my_tracks_item_0".equals(tag)) {
          return new AdapterMyTracksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_tracks_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEAYBYGASSTATIONITEM: {
        if ("layout/adapter_neayby_gas_station_item_0".equals(tag)) {
          return new AdapterNeaybyGasStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_neayby_gas_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWCARITEM: {
        if ("layout/adapter_new_car_item_0".equals(tag)) {
          return new AdapterNewCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWCARITEM2: {
        if ("layout/adapter_new_car_item2_0".equals(tag)) {
          return new AdapterNewCarItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_car_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWGOODSITEM: {
        if ("layout/adapter_newgoods_item_0".equals(tag)) {
          return new AdapterNewgoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_newgoods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILCARDEARNINGSHEADER: {
        if ("layout/adapter_oil_card_earnings_header_0".equals(tag)) {
          return new AdapterOilCardEarningsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_card_earnings_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILCARDEARNINGSITEM: {
        if ("layout/adapter_oil_card_earnings_item_0".equals(tag)) {
          return new AdapterOilCardEarningsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_card_earnings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILCARDITEM: {
        if ("layout/adapter_oil_card_item_0".equals(tag)) {
          return new AdapterOilCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILGUN: {
        if ("layout/adapter_oil_gun_0".equals(tag)) {
          return new AdapterOilGunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_gun is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILORDERMESSAGEITEM: {
        if ("layout/adapter_oil_order_message_item_0".equals(tag)) {
          return new AdapterOilOrderMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_order_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILPRICE: {
        if ("layout/adapter_oil_price_0".equals(tag)) {
          return new AdapterOilPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROILRECORD: {
        if ("layout/adapter_oil_record_0".equals(tag)) {
          return new AdapterOilRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_oil_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERELECTRONIC: {
        if ("layout/adapter_order_electronic_0".equals(tag)) {
          return new AdapterOrderElectronicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_electronic is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERGOODSITEM: {
        if ("layout/adapter_order_goods_item_0".equals(tag)) {
          return new AdapterOrderGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_goods_item is invalid. Received: " + tag);
      }
      // Local id 100 closes this helper: (100 - 1) / 50 = 1. Id 101 goes to
      // internalGetViewDataBinding2, so no case above 100 belongs in this switch.
      case  LAYOUT_ADAPTERORDERLISTITEM: {
        if ("layout/adapter_order_list_item_0".equals(tag)) {
          return new AdapterOrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_list_item is invalid. Received: " + tag);
      }
    }
    // null here means the id fell in 51 to 100 but had no case, the same fallback as in the first
    // helper.
    return null;
  }

  /**
   * Serves local ids 101 to 148, which is 48 cases. Ids 149 and 150 would also be routed here by
   * the division in getDataBinder, but with no case for them this method would return null.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Local id 101 gives (101 - 1) / 50 = 2 and starts this helper. A root tagged
      // "layout/adapter_order_oil_0" produces an AdapterOrderOilBindingImpl.
      case  LAYOUT_ADAPTERORDEROIL: {
        if ("layout/adapter_order_oil_0".equals(tag)) {
          return new AdapterOrderOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_oil is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERORDERWASH: {
        if ("layout/adapter_order_wash_0".equals(tag)) {
          return new AdapterOrderWashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_order_wash is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOPITEM: {
        if ("layout/adapter_pop_item_0".equals(tag)) {
          return new AdapterPopItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pop_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOPSINGLE: {
        if ("layout/adapter_pop_single_0".equals(tag)) {
          return new AdapterPopSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_pop_single is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name exactly as spelled, here
      // adapter_rarnings_detail_header. Renaming the layout file would change the R.layout field,
      // this literal, the message and the InnerLayoutIdLookup key together.
      case  LAYOUT_ADAPTERRARNINGSDETAILHEADER: {
        if ("layout/adapter_rarnings_detail_header_0".equals(tag)) {
          return new AdapterRarningsDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_rarnings_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRECHARGERECORDITEM: {
        if ("layout/adapter_recharge_record_item_0".equals(tag)) {
          return new AdapterRechargeRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recharge_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREDPACKGE: {
        if ("layout/adapter_redpackge_0".equals(tag)) {
          return new AdapterRedpackgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_redpackge is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHITEM: {
        if ("layout/adapter_search_item_0".equals(tag)) {
          return new AdapterSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPCARGOODSITEM: {
        if ("layout/adapter_shop_car_goods_item_0".equals(tag)) {
          return new AdapterShopCarGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shop_car_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPCARITEM: {
        if ("layout/adapter_shop_car_item_0".equals(tag)) {
          return new AdapterShopCarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shop_car_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPGOODSITEM: {
        if ("layout/adapter_shop_goods_item_0".equals(tag)) {
          return new AdapterShopGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shop_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSHOPGOODSLISTITEM: {
        if ("layout/adapter_shop_goods_list_item_0".equals(tag)) {
          return new AdapterShopGoodsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_shop_goods_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNITEM: {
        if ("layout/adapter_sign_item_0".equals(tag)) {
          return new AdapterSignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSINGLEEARNINGSGROUP: {
        if ("layout/adapter_single_earnings_group_0".equals(tag)) {
          return new AdapterSingleEarningsGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_single_earnings_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSINGLEEARNINGSITEM: {
        if ("layout/adapter_single_earnings_item_0".equals(tag)) {
          return new AdapterSingleEarningsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_single_earnings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSMARTCARTRACKITEM: {
        if ("layout/adapter_smart_car_track_item_0".equals(tag)) {
          return new AdapterSmartCarTrackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smart_car_track_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSMARTDEVICEITEM: {
        if ("layout/adapter_smart_device_item_0".equals(tag)) {
          return new AdapterSmartDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smart_device_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATIONCOMMENTITEM: {
        if ("layout/adapter_station_comment_item_0".equals(tag)) {
          return new AdapterStationCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_station_comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATIONITEM: {
        if ("layout/adapter_station_item_0".equals(tag)) {
          return new AdapterStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATIONITEMHOME: {
        if ("layout/adapter_station_item_home_0".equals(tag)) {
          return new AdapterStationItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_station_item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSTATIONOIL: {
        if ("layout/adapter_station_oil_0".equals(tag)) {
          return new AdapterStationOilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_station_oil is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRANSFERRECORDITEM: {
        if ("layout/adapter_transfer_record_item_0".equals(tag)) {
          return new AdapterTransferRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_transfer_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWITHDRAWRECORDITEM: {
        if ("layout/adapter_withdraw_record_item_0".equals(tag)) {
          return new AdapterWithdrawRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_withdraw_record_item is invalid. Received: " + tag);
      }
      // Local id 124 is the first fragment case, still within this helper's 101 to 148 range. The
      // binding class for fragment layouts is built the same way as for activities.
      case  LAYOUT_FRAGMENTCAR: {
        if ("layout/fragment_car_0".equals(tag)) {
          return new FragmentCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARSPECIAL: {
        if ("layout/fragment_car_special_0".equals(tag)) {
          return new FragmentCarSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_special is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPON: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONCHOICE: {
        if ("layout/fragment_coupon_choice_0".equals(tag)) {
          return new FragmentCouponChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILLINGSTATION: {
        if ("layout/fragment_filling_station_0".equals(tag)) {
          return new FragmentFillingStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filling_station is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODS: {
        if ("layout/fragment_goods_0".equals(tag)) {
          return new FragmentGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSDETAILINFO: {
        if ("layout/fragment_goods_detail_info_0".equals(tag)) {
          return new FragmentGoodsDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOODSINFO: {
        if ("layout/fragment_goods_info_0".equals(tag)) {
          return new FragmentGoodsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_goods_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEW: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOILRECORD: {
        if ("layout/fragment_oil_record_0".equals(tag)) {
          return new FragmentOilRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_oil_record is invalid. Received: " + tag);
      }
      // fragment_order (135) and fragment_order_all (136) have tags that share the prefix
      // "layout/fragment_order". Because equals matches whole strings,
      // "layout/fragment_order_all_0" sent with id 135 throws here instead of building
      // FragmentOrderBindingImpl.
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERALL: {
        if ("layout/fragment_order_all_0".equals(tag)) {
          return new FragmentOrderAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPMALL: {
        if ("layout/fragment_shop_mall_0".equals(tag)) {
          return new FragmentShopMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNINFO: {
        if ("layout/fragment_sign_info_0".equals(tag)) {
          return new FragmentSignInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSHOPMALL: {
        if ("layout/fragment_sub_shop_mall_0".equals(tag)) {
          return new FragmentSubShopMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_shop_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHECARAT: {
        if ("layout/fragment_the_car_at_0".equals(tag)) {
          return new FragmentTheCarAtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_the_car_at is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVEHICLECONTROLGROUP: {
        if ("layout/fragment_vehicle_control_group_0".equals(tag)) {
          return new FragmentVehicleControlGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vehicle_control_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECONTROL: {
        if ("layout/fragment_voice_control_0".equals(tag)) {
          return new FragmentVoiceControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_control is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECONTROL2: {
        if ("layout/fragment_voice_control2_0".equals(tag)) {
          return new FragmentVoiceControl2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_control2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICECONTROL3: {
        if ("layout/fragment_voice_control3_0".equals(tag)) {
          return new FragmentVoiceControl3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_control3 is invalid. Received: " + tag);
      }
      // The two include_ layouts at 146 and 147 need the same "_0" tag on their roots as any other
      // layout. A null tag on such a root is already stopped in getDataBinder with a
      // RuntimeException.
      case  LAYOUT_INCLUDEGOODSBUGDIALOG: {
        if ("layout/include_goods_bug_dialog_0".equals(tag)) {
          return new IncludeGoodsBugDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_goods_bug_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMYREFEREESDIALOG: {
        if ("layout/include_my_referees_dialog_0".equals(tag)) {
          return new IncludeMyRefereesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_my_referees_dialog is invalid. Received: " + tag);
      }
      // Local id 148 is the final case: (148 - 1) / 50 = 2. A layout with a higher id would need
      // its own case, and a fourth helper once the id reaches 151.
      case  LAYOUT_MINEACCOUNTBALANCEACTIVITY: {
        if ("layout/mine_account_balance_activity_0".equals(tag)) {
          return new MineAccountBalanceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_account_balance_activity is invalid. Received: " + tag);
      }
    }
    // Same null fallback as in the other two helpers, reached when an id from 101 to 150 lacks a
    // case here.
    return null;
  }

  /**
   * Resolves one root view to its binding in three steps: translate the resource id to a local id,
   * require a non-null tag, and dispatch by block to a helper. Unknown layouts give null. A known
   * layout with no tag raises RuntimeException, and a known layout with the wrong tag raises
   * IllegalArgumentException in the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so a resource id that is not among the
    // 148 puts yields 0 here instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values pass. The table stores only 1 to 148, so this test rejects exactly the
    // absent keys, and the method returns null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag is read once from the root view and passed unchanged to the helper, which compares
      // it against that layout's expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported here, before any helper runs, as a RuntimeException. That
        // separates "no tag at all" from the helpers' IllegalArgumentException for "a tag from the
        // wrong layout".
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in groups of 50, starting at id 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local id 47 gives 46 / 50 = 0, id 75 gives 74 / 50 = 1, and id 130 gives
      // 129 / 50 = 2. With ids capped at 148, only the indexes 0, 1 and 2 occur. Any other index
      // would skip every case and reach the final return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block index
    // has no case. In both cases the method returns null rather than throwing.
    return null;
  }

  /**
   * The variant for a layout inflated into several root views. It applies the same lookup and tag
   * check as the single-view method but constructs nothing, so for every layout in this mapper it
   * ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks run before views[0] is read, so neither input can cause an index
    // or null-dereference error. Both return null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same translation as the single-view method. An unknown resource id gives 0 and
    // skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The tags of views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. A known layout whose first view has a non-null tag
    // still yields null, because no multi-view binding is built in this mapper.
    return null;
  }

  /**
   * The inverse of the tag strings used in the helpers: it maps a tag such as
   * "layout/fragment_home_0" to R.layout.fragment_home. It returns 0 for null or unrecognised
   * tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 at once and never touches InnerLayoutIdLookup, so it does not trigger
    // that class's initialization.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly. "layout/fragment_home_0" finds R.layout.fragment_home, while
    // "layout/fragment_home" without the suffix finds nothing and the method returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed because auto-unboxing a null Integer would throw
    // NullPointerException. A missing key therefore gives 0, the same value as a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. For ids with no entry the result is
   * null, which the method returns as it is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Worked values: 1 gives "userInfo" and 6 gives "goods". 7 has no entry, even though the array
    // was sized for 8, so SparseArray.get returns null. Negative ids also return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two other mappers whose layouts and variables sit beside this module's. A new list
   * with new mapper instances is built on every call, so nothing here is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data-binding library is listed first, ahead of the second
    // library mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper class of the com.cdbhe.plib package, created directly
    // with its no-argument constructor.
    result.add(new com.cdbhe.plib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static class is initialized on first use, so this table is not filled until the first
   * convertBrIdToString call reads sKeys. Loading the outer class does not build it.
   */
  private static class InnerBrLookup {
    /**
     * Holds 7 entries, for ids 0 to 6, in space for 8. Ids are stored as keys, so the table needs
     * no contiguous range.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is stored under the name "_all". Every variable name, this one included, is returned
      // exactly as written here.
      sKeys.put(0, "_all");
      sKeys.put(1, "userInfo");
      sKeys.put(2, "view");
      sKeys.put(3, "baseModel");
      sKeys.put(4, "resource");
      sKeys.put(5, "weatherModel");
      sKeys.put(6, "goods");
    }
  }

  /**
   * Like InnerBrLookup, this class is initialized on first use, which here is the first
   * getLayoutId call with a non-null tag. Its 148 entries are the same tag strings the helpers
   * compare, mapped to the resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 148 is rounded up to a
     * table of 256 with a resize threshold of 192. The 148 puts below therefore never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(148);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", the same string the matching
      // helper case demands. A key spelled differently from its helper literal would make
      // getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_account_security_0", com.jallano.kangaroogoodcar.R.layout.activity_account_security);
      sKeys.put("layout/activity_add_car_0", com.jallano.kangaroogoodcar.R.layout.activity_add_car);
      sKeys.put("layout/activity_business_car_wash_list_0", com.jallano.kangaroogoodcar.R.layout.activity_business_car_wash_list);
      sKeys.put("layout/activity_car_choose_0", com.jallano.kangaroogoodcar.R.layout.activity_car_choose);
      sKeys.put("layout/activity_car_deploy_0", com.jallano.kangaroogoodcar.R.layout.activity_car_deploy);
      sKeys.put("layout/activity_car_detail_0", com.jallano.kangaroogoodcar.R.layout.activity_car_detail);
      sKeys.put("layout/activity_car_detail_shop_0", com.jallano.kangaroogoodcar.R.layout.activity_car_detail_shop);
      sKeys.put("layout/activity_car_security_0", com.jallano.kangaroogoodcar.R.layout.activity_car_security);
      sKeys.put("layout/activity_car_track_0", com.jallano.kangaroogoodcar.R.layout.activity_car_track);
      sKeys.put("layout/activity_car_wash_order_confirm_0", com.jallano.kangaroogoodcar.R.layout.activity_car_wash_order_confirm);
      sKeys.put("layout/activity_car_wash_order_details_0", com.jallano.kangaroogoodcar.R.layout.activity_car_wash_order_details);
      sKeys.put("layout/activity_car_wash_pay_0", com.jallano.kangaroogoodcar.R.layout.activity_car_wash_pay);
      sKeys.put("layout/activity_car_wash_pay_result_0", com.jallano.kangaroogoodcar.R.layout.activity_car_wash_pay_result);
      sKeys.put("layout/activity_car_wash_store_details_0", com.jallano.kangaroogoodcar.R.layout.activity_car_wash_store_details);
      sKeys.put("layout/activity_car_wash_ticket_details_0", com.jallano.kangaroogoodcar.R.layout.activity_car_wash_ticket_details);
      sKeys.put("layout/activity_drive_evaluating_0", com.jallano.kangaroogoodcar.R.layout.activity_drive_evaluating);
      sKeys.put("layout/activity_driving_fence_0", com.jallano.kangaroogoodcar.R.layout.activity_driving_fence);
      sKeys.put("layout/activity_earnings_detail_0", com.jallano.kangaroogoodcar.R.layout.activity_earnings_detail);
      sKeys.put("layout/activity_editor_address_0", com.jallano.kangaroogoodcar.R.layout.activity_editor_address);
      sKeys.put("layout/activity_goods_detail_0", com.jallano.kangaroogoodcar.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_logistics_0", com.jallano.kangaroogoodcar.R.layout.activity_logistics);
      sKeys.put("layout/activity_manager_bank_card_0", com.jallano.kangaroogoodcar.R.layout.activity_manager_bank_card);
      sKeys.put("layout/activity_message_0", com.jallano.kangaroogoodcar.R.layout.activity_message);
      sKeys.put("layout/activity_my_card_0", com.jallano.kangaroogoodcar.R.layout.activity_my_card);
      sKeys.put("layout/activity_my_e_card_0", com.jallano.kangaroogoodcar.R.layout.activity_my_e_card);
      sKeys.put("layout/activity_my_team_0", com.jallano.kangaroogoodcar.R.layout.activity_my_team);
      sKeys.put("layout/activity_oil_0", com.jallano.kangaroogoodcar.R.layout.activity_oil);
      sKeys.put("layout/activity_oil_card_earnings_0", com.jallano.kangaroogoodcar.R.layout.activity_oil_card_earnings);
      sKeys.put("layout/activity_oil_new_0", com.jallano.kangaroogoodcar.R.layout.activity_oil_new);
      // The key for activity_oil_new2 differs from the previous line's key only by the 2. Both are
      // kept because HashMap stores each distinct string separately. A repeated key would
      // overwrite the earlier entry.
      sKeys.put("layout/activity_oil_new2_0", com.jallano.kangaroogoodcar.R.layout.activity_oil_new2);
      sKeys.put("layout/activity_oil_order_details_0", com.jallano.kangaroogoodcar.R.layout.activity_oil_order_details);
      sKeys.put("layout/activity_oil_recharge_0", com.jallano.kangaroogoodcar.R.layout.activity_oil_recharge);
      sKeys.put("layout/activity_order_detail_0", com.jallano.kangaroogoodcar.R.layout.activity_order_detail);
      sKeys.put("layout/activity_qrcode_0", com.jallano.kangaroogoodcar.R.layout.activity_qrcode);
      sKeys.put("layout/activity_setting_0", com.jallano.kangaroogoodcar.R.layout.activity_setting);
      sKeys.put("layout/activity_smart_car_tracks_detail_0", com.jallano.kangaroogoodcar.R.layout.activity_smart_car_tracks_detail);
      sKeys.put("layout/activity_station_comment_list_0", com.jallano.kangaroogoodcar.R.layout.activity_station_comment_list);
      sKeys.put("layout/activity_station_details_0", com.jallano.kangaroogoodcar.R.layout.activity_station_details);
      sKeys.put("layout/activity_station_list_0", com.jallano.kangaroogoodcar.R.layout.activity_station_list);
      sKeys.put("layout/activity_submit_order_0", com.jallano.kangaroogoodcar.R.layout.activity_submit_order);
      sKeys.put("layout/activity_track_detail_0", com.jallano.kangaroogoodcar.R.layout.activity_track_detail);
      sKeys.put("layout/activity_user_info_0", com.jallano.kangaroogoodcar.R.layout.activity_user_info);
      sKeys.put("layout/activity_voice_control_switch_0", com.jallano.kangaroogoodcar.R.layout.activity_voice_control_switch);
      sKeys.put("layout/activity_voltage_monitor_0", com.jallano.kangaroogoodcar.R.layout.activity_voltage_monitor);
      sKeys.put("layout/activity_withdraw_deposit_0", com.jallano.kangaroogoodcar.R.layout.activity_withdraw_deposit);
      sKeys.put("layout/activity_withdraw_record_0", com.jallano.kangaroogoodcar.R.layout.activity_withdraw_record);
      sKeys.put("layout/adapter_address_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_address_item);
      sKeys.put("layout/adapter_bank_card_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_bank_card_item);
      sKeys.put("layout/adapter_bluetooth_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_bluetooth_item);
      sKeys.put("layout/adapter_car_choose_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_car_choose_item);
      sKeys.put("layout/adapter_car_info_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_car_info_item);
      sKeys.put("layout/adapter_car_phusical_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_car_phusical_item);
      sKeys.put("layout/adapter_car_wash_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_car_wash_item);
      sKeys.put("layout/adapter_car_wash_store_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_car_wash_store_item);
      sKeys.put("layout/adapter_city_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_city_item);
      sKeys.put("layout/adapter_coupon_choice_0", com.jallano.kangaroogoodcar.R.layout.adapter_coupon_choice);
      sKeys.put("layout/adapter_coupon_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_coupon_item);
      sKeys.put("layout/adapter_ecard_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_ecard_item);
      sKeys.put("layout/adapter_empowered_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_empowered_item);
      sKeys.put("layout/adapter_error_code_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_error_code_item);
      sKeys.put("layout/adapter_filling_station_goods_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_filling_station_goods_item);
      sKeys.put("layout/adapter_goods_car_special_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_car_special_item);
      sKeys.put("layout/adapter_goods_classify_grid_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_classify_grid_item);
      sKeys.put("layout/adapter_goods_classify_header_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_classify_header);
      sKeys.put("layout/adapter_goods_classify_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_classify_item);
      sKeys.put("layout/adapter_goods_detail_classify_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_detail_classify_item);
      sKeys.put("layout/adapter_goods_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_item);
      sKeys.put("layout/adapter_goods_item_horizontal_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_item_horizontal);
      sKeys.put("layout/adapter_goods_search_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_search_item);
      sKeys.put("layout/adapter_goods_spec_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_goods_spec_item);
      sKeys.put("layout/adapter_gun_0", com.jallano.kangaroogoodcar.R.layout.adapter_gun);
      sKeys.put("layout/adapter_gun2_0", com.jallano.kangaroogoodcar.R.layout.adapter_gun2);
      sKeys.put("layout/adapter_gun_child_0", com.jallano.kangaroogoodcar.R.layout.adapter_gun_child);
      sKeys.put("layout/adapter_gun_child2_0", com.jallano.kangaroogoodcar.R.layout.adapter_gun_child2);
      sKeys.put("layout/adapter_income_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_income_item);
      sKeys.put("layout/adapter_invite_card_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_invite_card_item);
      sKeys.put("layout/adapter_logistics_flow_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_logistics_flow_item);
      sKeys.put("layout/adapter_maintenance_mode_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_maintenance_mode_item);
      sKeys.put("layout/adapter_mine_list_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_mine_list_item);
      sKeys.put("layout/adapter_month_earnings_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_month_earnings_item);
      sKeys.put("layout/adapter_my_car_list_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_my_car_list_item);
      sKeys.put("layout/adapter_my_card_0", com.jallano.kangaroogoodcar.R.layout.adapter_my_card);
      sKeys.put("layout/adapter_my_oil_card_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_my_oil_card_item);
      sKeys.put("layout/adapter_my_smart_car_list_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_my_smart_car_list_item);
      sKeys.put("layout/adapter_my_team_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_my_team_item);
      sKeys.put("layout/adapter_my_tracks_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_my_tracks_item);
      sKeys.put("layout/adapter_neayby_gas_station_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_neayby_gas_station_item);
      sKeys.put("layout/adapter_new_car_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_new_car_item);
      sKeys.put("layout/adapter_new_car_item2_0", com.jallano.kangaroogoodcar.R.layout.adapter_new_car_item2);
      sKeys.put("layout/adapter_newgoods_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_newgoods_item);
      sKeys.put("layout/adapter_oil_card_earnings_header_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_card_earnings_header);
      sKeys.put("layout/adapter_oil_card_earnings_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_card_earnings_item);
      sKeys.put("layout/adapter_oil_card_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_card_item);
      sKeys.put("layout/adapter_oil_gun_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_gun);
      sKeys.put("layout/adapter_oil_order_message_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_order_message_item);
      sKeys.put("layout/adapter_oil_price_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_price);
      sKeys.put("layout/adapter_oil_record_0", com.jallano.kangaroogoodcar.R.layout.adapter_oil_record);
      sKeys.put("layout/adapter_order_electronic_0", com.jallano.kangaroogoodcar.R.layout.adapter_order_electronic);
      sKeys.put("layout/adapter_order_goods_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_order_goods_item);
      sKeys.put("layout/adapter_order_list_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_order_list_item);
      sKeys.put("layout/adapter_order_oil_0", com.jallano.kangaroogoodcar.R.layout.adapter_order_oil);
      sKeys.put("layout/adapter_order_wash_0", com.jallano.kangaroogoodcar.R.layout.adapter_order_wash);
      sKeys.put("layout/adapter_pop_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_pop_item);
      sKeys.put("layout/adapter_pop_single_0", com.jallano.kangaroogoodcar.R.layout.adapter_pop_single);
      sKeys.put("layout/adapter_rarnings_detail_header_0", com.jallano.kangaroogoodcar.R.layout.adapter_rarnings_detail_header);
      sKeys.put("layout/adapter_recharge_record_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_recharge_record_item);
      sKeys.put("layout/adapter_redpackge_0", com.jallano.kangaroogoodcar.R.layout.adapter_redpackge);
      sKeys.put("layout/adapter_search_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_search_item);
      sKeys.put("layout/adapter_shop_car_goods_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_shop_car_goods_item);
      sKeys.put("layout/adapter_shop_car_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_shop_car_item);
      sKeys.put("layout/adapter_shop_goods_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_shop_goods_item);
      sKeys.put("layout/adapter_shop_goods_list_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_shop_goods_list_item);
      sKeys.put("layout/adapter_sign_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_sign_item);
      sKeys.put("layout/adapter_single_earnings_group_0", com.jallano.kangaroogoodcar.R.layout.adapter_single_earnings_group);
      sKeys.put("layout/adapter_single_earnings_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_single_earnings_item);
      sKeys.put("layout/adapter_smart_car_track_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_smart_car_track_item);
      sKeys.put("layout/adapter_smart_device_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_smart_device_item);
      sKeys.put("layout/adapter_station_comment_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_station_comment_item);
      sKeys.put("layout/adapter_station_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_station_item);
      sKeys.put("layout/adapter_station_item_home_0", com.jallano.kangaroogoodcar.R.layout.adapter_station_item_home);
      sKeys.put("layout/adapter_station_oil_0", com.jallano.kangaroogoodcar.R.layout.adapter_station_oil);
      sKeys.put("layout/adapter_transfer_record_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_transfer_record_item);
      sKeys.put("layout/adapter_withdraw_record_item_0", com.jallano.kangaroogoodcar.R.layout.adapter_withdraw_record_item);
      // fragment_car's tag maps back to R.layout.fragment_car. Through INTERNAL_LAYOUT_ID_LOOKUP
      // that resource id leads to local id 124, so the round trip from tag to resource id to local
      // id lands on the same case that checks this tag.
      sKeys.put("layout/fragment_car_0", com.jallano.kangaroogoodcar.R.layout.fragment_car);
      sKeys.put("layout/fragment_car_special_0", com.jallano.kangaroogoodcar.R.layout.fragment_car_special);
      sKeys.put("layout/fragment_coupon_0", com.jallano.kangaroogoodcar.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_coupon_choice_0", com.jallano.kangaroogoodcar.R.layout.fragment_coupon_choice);
      sKeys.put("layout/fragment_filling_station_0", com.jallano.kangaroogoodcar.R.layout.fragment_filling_station);
      sKeys.put("layout/fragment_goods_0", com.jallano.kangaroogoodcar.R.layout.fragment_goods);
      sKeys.put("layout/fragment_goods_detail_info_0", com.jallano.kangaroogoodcar.R.layout.fragment_goods_detail_info);
      sKeys.put("layout/fragment_goods_info_0", com.jallano.kangaroogoodcar.R.layout.fragment_goods_info);
      sKeys.put("layout/fragment_home_0", com.jallano.kangaroogoodcar.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_new_0", com.jallano.kangaroogoodcar.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_oil_record_0", com.jallano.kangaroogoodcar.R.layout.fragment_oil_record);
      sKeys.put("layout/fragment_order_0", com.jallano.kangaroogoodcar.R.layout.fragment_order);
      sKeys.put("layout/fragment_order_all_0", com.jallano.kangaroogoodcar.R.layout.fragment_order_all);
      sKeys.put("layout/fragment_shop_0", com.jallano.kangaroogoodcar.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_mall_0", com.jallano.kangaroogoodcar.R.layout.fragment_shop_mall);
      sKeys.put("layout/fragment_sign_info_0", com.jallano.kangaroogoodcar.R.layout.fragment_sign_info);
      sKeys.put("layout/fragment_sub_shop_mall_0", com.jallano.kangaroogoodcar.R.layout.fragment_sub_shop_mall);
      sKeys.put("layout/fragment_the_car_at_0", com.jallano.kangaroogoodcar.R.layout.fragment_the_car_at);
      sKeys.put("layout/fragment_vehicle_control_group_0", com.jallano.kangaroogoodcar.R.layout.fragment_vehicle_control_group);
      sKeys.put("layout/fragment_voice_control_0", com.jallano.kangaroogoodcar.R.layout.fragment_voice_control);
      sKeys.put("layout/fragment_voice_control2_0", com.jallano.kangaroogoodcar.R.layout.fragment_voice_control2);
      sKeys.put("layout/fragment_voice_control3_0", com.jallano.kangaroogoodcar.R.layout.fragment_voice_control3);
      sKeys.put("layout/include_goods_bug_dialog_0", com.jallano.kangaroogoodcar.R.layout.include_goods_bug_dialog);
      sKeys.put("layout/include_my_referees_dialog_0", com.jallano.kangaroogoodcar.R.layout.include_my_referees_dialog);
      // The 148th and last entry pairs with LAYOUT_MINEACCOUNTBALANCEACTIVITY. The three tables
      // each hold one entry per layout, so adding a layout here without the matching constant, put
      // and case lets getLayoutId recognise a tag that getDataBinder cannot bind.
      sKeys.put("layout/mine_account_balance_activity_0", com.jallano.kangaroogoodcar.R.layout.mine_account_balance_activity);
    }
  }
}
