/*
 * Follows the same flow as VoiceControlFragment, but over a layout where only mcnIsLowVoltage gets
 * a label. The model comes from the "voiceModel" argument when the view is created, or from
 * setData and freshUI. Each RelativeLayout row of ll_root then gets a handler that opens
 * VoiceControlSwitchActivity with the row's field value. VoiceVM receives this fragment as its
 * IVoice callback.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVoice
import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel
import com.jallano.kangaroogoodcar.mvvm.car.vm.VoiceVM
import com.jallano.kangaroogoodcar.utils.EmptyUtils
import kotlinx.android.synthetic.main.fragment_voice_control2.*

/**
 * 语音控制器2
 */
class VoiceControlFragment2 : MyBaseFragment(), IVoice {

    // Model last passed to setData. When it is empty, lazyLoad falls back to the arguments.
    var mVoiceModel: VoiceModel? = null
    override fun getContentViewResId() = R.layout.fragment_voice_control2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    //动态传参给fragment
    fun newInstance(voiceModel: VoiceModel?): VoiceControlFragment2 {
        val args = Bundle()
        args.putSerializable("voiceModel", voiceModel)
        val fragment = VoiceControlFragment2()
        fragment.arguments = args
        return fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        className = VoiceControlFragment2::class.java.simpleName
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    internal var mVoiceVM: VoiceVM? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVoiceVM = VoiceVM(this)
        // This runs after the view exists, because setData writes into synthetic view references.
        lazyLoad()
    }



    /**
     * 懒加载，打开fragment加载
     */
    private fun lazyLoad() {
        if (EmptyUtils.isEmpty(mVoiceModel)) {
            // This uses arguments!!, so an arguments Bundle must be present, as newInstance
            // provides. If the "voiceModel" entry is absent, the value is null and setData's !!
            // throws.
            setData(arguments!!.getSerializable("voiceModel") as VoiceModel?)
        }
    }

    fun setData(voiceModel: VoiceModel?) {
        mVoiceModel = voiceModel
        // Only this field's label is written. The loop below still wires every RelativeLayout row,
        // whatever its label.
        mcnIsLowVoltage.text = controllerName(voiceModel!!.mcnIsLowVoltage)


        // A row's first child must be a TextView. Its text becomes the title and its hint names
        // the field to read from voiceModel.
        for (i in 0 until ll_root.childCount) {
            if (ll_root.getChildAt(i) is RelativeLayout) {
                var childAt = ll_root.getChildAt(i)
                var realTV = (childAt as RelativeLayout).getChildAt(0) as TextView
                childAt.setOnClickListener {
                    // The listener captures this call's voiceModel, and re-calling setData
                    // replaces the listener. The field value must parse as an Int, or the tap
                    // throws.
                    PRouter.getInstance()
                        .withString("title", realTV.text.toString())
                        .withString("tv1", "推送提醒")
                        .withString("tv2", "声音提醒")
                        .withString("controllerName", realTV.hint.toString())
                        .withInt("controller", VoiceModel.getFieldValueByName(realTV.hint.toString(), voiceModel).toString().toInt())
                        //控制静音
                        .withInt("mcnIsSilence", voiceModel.mcnIsSilence)
                        .navigation(activity, VoiceControlSwitchActivity::class.java)
                }
            }
        }

    }

    /**
     * 外部调用刷新UI
     */
    fun freshUI(voiceModel: VoiceModel?) {
        setData(voiceModel)
    }

    override fun setVoiceModel(voiceModel: VoiceModel?) {

    }

    override fun showLoading() {
        showDialog()
    }

    override fun closeLoading() {
        closeDialog()
    }

    override fun setVoiceControllerSuccess() {
        TODO("not implemented")
    }

    /**
     * 控制器状态
     *
     * @param controller 0关，1推送、声音，2推送，其他为--
     */
    private fun controllerName(controller: Int): String {
        // Example: a mcnIsLowVoltage of 1 shows 推送、声音, and 5 shows --.
        return when (controller) {
            0 -> "关"
            1 -> "推送、声音"
            2 -> "推送"
            else -> "--"
        }
    }

}
