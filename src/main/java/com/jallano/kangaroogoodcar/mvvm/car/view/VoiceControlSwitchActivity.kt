/*
 * Edits one notification setting picked in VoiceControlFragment3. initView reads the router extras
 * and sets the two switches from the "controller" code. It also disables switches according to the
 * silence setting. Each switch change goes through onCheckedChanged, which turns the pair of
 * switches into one code and sends it with VoiceVM.setPushController. The first switch off gives
 * 0, both on give 1, and only the first on gives 2. When the view-model reports success, an
 * EventBus message tagged with VoiceControlActivity's name is posted.
 */
package com.jallano.kangaroogoodcar.mvvm.car.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import com.cdbhe.plib.router.PRouter
import com.jallano.kangaroogoodcar.R
import com.jallano.kangaroogoodcar.base.MessageEvent
import com.jallano.kangaroogoodcar.base.MyBaseActivity
import com.jallano.kangaroogoodcar.mvvm.car.biz.IVoice
import com.jallano.kangaroogoodcar.mvvm.car.model.VoiceModel
import com.jallano.kangaroogoodcar.mvvm.car.vm.VoiceVM
import com.jallano.kangaroogoodcar.utils.EventBusUtils

class VoiceControlSwitchActivity : MyBaseActivity(), IVoice, CompoundButton.OnCheckedChangeListener {
    internal var mVoiceVM: VoiceVM? = null
    /**
     * VoiceModel field name sent with every setPushController call. The value "mcnIsSilence" means
     * this screen edits the silence setting itself, and then the silence-based locking is skipped.
     */
    private var controllerName: String? = null
    /**
     * Silence code from the fragment. 0 disables both switches, 2 disables only the second one,
     * and 1 leaves both enabled.
     */
    private var mcnIsSilence: Int = 0
    override fun getLayoutResId(): Int {
        return R.layout.activity_voice_control_switch
    }

    override fun initView(bundle: Bundle?) {
        title = PRouter.getString("title")
        controllerName = PRouter.getString("controllerName")
        mcnIsSilence = PRouter.getInt("mcnIsSilence")
        mVoiceVM = VoiceVM(this)
        findViewById<TextView>(R.id.tv_1).text = PRouter.getString("tv1")
        findViewById<TextView>(R.id.tv_2).text = PRouter.getString("tv2")

        // A code other than 0, 1 or 2 leaves both switches in their layout state.
        when (PRouter.getInt("controller")) {
            0 -> {
                findViewById<Switch>(R.id.switch_1).isChecked = false
                findViewById<Switch>(R.id.switch_2).isChecked = false
                findViewById<RelativeLayout>(R.id.rl_2).visibility = View.GONE
                findViewById<TextView>(R.id.tv2).visibility = View.GONE

            }
            1 -> {
                findViewById<Switch>(R.id.switch_1).isChecked = true
                findViewById<Switch>(R.id.switch_2).isChecked = true
            }
            2 -> {
                findViewById<Switch>(R.id.switch_1).isChecked = true
                findViewById<Switch>(R.id.switch_2).isChecked = false
            }

        }

        // Listeners are attached only after the initial isChecked values are set, so setting up
        // the screen sends no setPushController call.
        findViewById<Switch>(R.id.switch_1).setOnCheckedChangeListener(this)
        findViewById<Switch>(R.id.switch_2).setOnCheckedChangeListener(this)

        // The silence limits apply to every setting except mcnIsSilence itself.
        if(!controllerName.equals("mcnIsSilence")){
        when (mcnIsSilence) {
            0 -> {
                findViewById<Switch>(R.id.switch_1).isEnabled = false
                findViewById<Switch>(R.id.switch_2).isEnabled = false
                findViewById<RelativeLayout>(R.id.rl_2).visibility = View.GONE
                findViewById<TextView>(R.id.tv1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv2).visibility = View.GONE
            }
            1 -> {

            }
            2 -> {
                findViewById<Switch>(R.id.switch_2).isEnabled = false
                findViewById<TextView>(R.id.tv2).visibility = View.VISIBLE
            }

          }
        }
    }

    override fun showLoading() {
        showDialog()
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun closeLoading() {
        closeDialog()
    }

    /**
     * Example: turning switch_1 on while switch_2 is off sends 2. Turning switch_2 on afterwards
     * sends 1.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switch_1 -> {
                if (isChecked) {
                    // tv2 is shown unless this screen edits mcnIsSilence or the silence code is 1.
                    if(!controllerName.equals("mcnIsSilence") &&(mcnIsSilence!= 1)){
                        findViewById<TextView>(R.id.tv2).visibility = View.VISIBLE
                    }
                    if (findViewById<Switch>(R.id.switch_2).isChecked) {
                        mVoiceVM?.setPushController(controllerName, 1)
                    } else {
                        mVoiceVM?.setPushController(controllerName, 2)
                    }
                    findViewById<RelativeLayout>(R.id.rl_2).visibility = View.VISIBLE


                } else {
                    findViewById<RelativeLayout>(R.id.rl_2).visibility = View.GONE
                    findViewById<TextView>(R.id.tv2).visibility = View.GONE
                    // If switch_2 was on, this change fires the switch_2 branch, which sends 2.
                    // The 0 on the next line is sent after it.
                    findViewById<Switch>(R.id.switch_2).isChecked = false
                    mVoiceVM?.setPushController(controllerName, 0)
                }
            }
            R.id.switch_2 -> {

                if (isChecked) {
                    mVoiceVM?.setPushController(controllerName, 1)
                } else {
                    mVoiceVM?.setPushController(controllerName, 2)
                }

            }

        }

    }

    /**
     * Posts an event tagged with VoiceControlActivity's simple name so that its receivers learn a
     * setting was saved.
     */
    override fun setVoiceControllerSuccess() {
        EventBusUtils.post(
            MessageEvent<String>(
                VoiceControlActivity::class.java.simpleName,
                ""
            )
        )
    }

    override fun setVoiceModel(voiceModel: VoiceModel?) {
        TODO("not implemented")
    }

}
