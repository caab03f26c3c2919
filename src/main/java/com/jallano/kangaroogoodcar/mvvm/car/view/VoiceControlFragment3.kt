/*
 * Shows the notification settings of one VoiceModel as text labels and opens
 * VoiceControlSwitchActivity to edit the setting of a tapped row. onViewCreated builds the
 * VoiceVM, then lazyLoad reads the model stored under "voiceModel" in the arguments. setData and
 * freshUI store a model and call freshData, which writes every label and binds a click listener to
 * each row. Each row's first TextView holds a VoiceModel field name in its hint. On a tap, that
 * field's value is looked up by name and sent to the switch screen as "controller", together with
 * the title, the two switch captions and mcnIsSilence.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MyBaseFragment
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVoice
import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel
import com.jallano.kangaroogoodcar.mvvm.car.vm.VoiceVM
import com.jallano.kangaroogoodcar.utils.EmptyUtils

class VoiceControlFragment3 : MyBaseFragment(), IVoice {

    /**
     * View-model bound to this fragment as its IVoice; created in onViewCreated.
     */
    internal var mVoiceVM: VoiceVM? = null
    /**
     * Settings being shown; freshData dereferences it with !!, so it must be set before freshData
     * runs.
     */
    var mVoiceModel: VoiceModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        className = VoiceControlFragment3::class.java.simpleName
    }

    /**
     * Returns a new fragment whose arguments carry the model under "voiceModel", the key lazyLoad
     * reads back.
     */
    fun newInstance(voiceModel: VoiceModel?): VoiceControlFragment3 {
        var mArgs = Bundle()
        mArgs.putSerializable("voiceModel", voiceModel)
        val fragment = VoiceControlFragment3()
        fragment.arguments = mArgs
        return fragment
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mVoiceVM = VoiceVM(this)
        lazyLoad()
    }

    /**
     * Reads the bundled model only when no model is set yet, so one already passed to setData is
     * not replaced.
     */
    private fun lazyLoad() {
        if (EmptyUtils.isEmpty(mVoiceModel)) {
            setData(arguments?.getSerializable("voiceModel") as VoiceModel?)
        }
    }

    override fun getContentViewResId(): Int {
        return R.layout.fragment_voice_control3
    }

    /**
     * Needs both the view and mVoiceModel to be non-null. Each call sets every label again and
     * replaces each row's click listener.
     */
    fun freshData() {
        view!!.findViewById<TextView>(R.id.mcnIsStartUp).text =
            controllerName(mVoiceModel!!.mcnIsStartUp)
        view!!.findViewById<TextView>(R.id.mcnIsCarTrunkOpen).text =
            controllerName(mVoiceModel!!.mcnIsCarTrunkOpen)
        view!!.findViewById<TextView>(R.id.mcnIsCarLocked).text =
            controllerName(mVoiceModel!!.mcnIsCarLocked)
        view!!.findViewById<TextView>(R.id.mcnIsCarUnlocked).text =
            controllerName(mVoiceModel!!.mcnIsCarUnlocked)
        view!!.findViewById<TextView>(R.id.mcnIsStalling).text =
            controllerName(mVoiceModel!!.mcnIsStalling)
        view!!.findViewById<TextView>(R.id.mcnIsFaildLeftFrontOpen).text =
            controllerName(mVoiceModel!!.mcnIsFaildLeftFrontOpen)
        view!!.findViewById<TextView>(R.id.mcnIsFaildRightFrontOpen).text =
            controllerName(mVoiceModel!!.mcnIsFaildRightFrontOpen)
        view!!.findViewById<TextView>(R.id.mcnIsFaildLeftBehindOpen).text =
            controllerName(mVoiceModel!!.mcnIsFaildLeftBehindOpen)
        view!!.findViewById<TextView>(R.id.mcnIsFaildRightBehindOpen).text =
            controllerName(mVoiceModel!!.mcnIsFaildRightBehindOpen)
        view!!.findViewById<TextView>(R.id.mcnIsFaildSmallLampOpen).text =
            controllerName(mVoiceModel!!.mcnIsFaildSmallLampOpen)
        view!!.findViewById<TextView>(R.id.mcnIsFaildCarTrunkOpen).text =
            controllerName(mVoiceModel!!.mcnIsFaildCarTrunkOpen)
        view!!.findViewById<TextView>(R.id.mcnIsSuccessSmallLampOpen).text =
            controllerName(mVoiceModel!!.mcnIsSuccessSmallLampOpen)
        view!!.findViewById<TextView>(R.id.mcnIsSuccessCarTrunkOpen).text =
            controllerName(mVoiceModel!!.mcnIsSuccessCarTrunkOpen)
        view!!.findViewById<TextView>(R.id.mcnIsStartUpFaild).text =
            controllerName(mVoiceModel!!.mcnIsStartUpFaild)
        view!!.findViewById<TextView>(R.id.mcnIsStallingFaild).text =
            controllerName(mVoiceModel!!.mcnIsStallingFaild)


        // Only RelativeLayout children of ll_root count as rows; other children get no listener.
        var childCount = view!!.findViewById<LinearLayout>(R.id.ll_root).childCount
        for (i in 0 until childCount) {
            if (view!!.findViewById<LinearLayout>(R.id.ll_root).getChildAt(i) is RelativeLayout) {
                var item = view!!.findViewById<LinearLayout>(R.id.ll_root).getChildAt(i) as RelativeLayout
                // the row's first child holds the title, its hint the VoiceModel field name
                var textView = item.getChildAt(0) as TextView
                // The hint, the title and mVoiceModel are read when the row is tapped, so a model
                // set later by setData is the one sent.
                item.setOnClickListener {
                    // Example: a hint of "mcnIsStalling" with value 2 sends controllerName
                    // "mcnIsStalling" and controller 2, which opens with the first switch on and
                    // the second off. The field value's string must parse as an integer, or
                    // parseInt throws NumberFormatException.
                    PRouter.getInstance()
                        .withString("title", textView.text.toString())
                        .withString("tv1", "推送提醒")
                        .withString("tv2", "声音提醒")
                        .withString("controllerName", textView.hint.toString())
                        .withInt(
                            "controller",
                            Integer.parseInt(
                                VoiceModel.getFieldValueByName(
                                    textView.hint.toString(),
                                    mVoiceModel
                                ).toString()
                            )
                        )
                        .withInt("mcnIsSilence",mVoiceModel!!.mcnIsSilence)
                        .navigation(activity, VoiceControlSwitchActivity::class.java)
                }
            }
        }
    }

    /**
     * Single entry point for new data: it stores the model, then redraws. freshUI delegates here.
     */
    fun setData(item: VoiceModel?) {
        mVoiceModel = item
        freshData()
    }

    override fun showLoading() {
        showDialog()
    }

    fun freshUI(voiceModel: VoiceModel?) {
        setData(voiceModel)
    }

    override fun setVoiceControllerSuccess() {
        TODO("not implemented")
    }

    override fun closeLoading() {
        closeDialog()
    }

    override fun setVoiceModel(voiceModel: VoiceModel?) {}

    /**
     * Turns a setting code into its label. 0 is the off label, 1 is push plus sound, and 2 is push
     * only. Any other code, for example -1, shows "--". These are the same codes
     * VoiceControlSwitchActivity reads as "controller" and sends back.
     */
    private fun controllerName(controller: Int): String {
        when (controller) {
            0 -> {
                return "关"
            }
            1 -> {
                return "推送、声音"
            }
            2 -> {
                return "推送"
            }
            else -> {
                return "--"
            }

        }
    }

}
