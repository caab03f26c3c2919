/*
 * Share data for one red packet: text, link, amount and title.
 */
package com.jallano.kangaroogoodcar.mvvm.redpackge.model

import com.jallano.kangaroogoodcar.base.BaseModel

class RedpackgeShareModel : BaseModel(){
    var content = ""
    var recommendUrl = ""
    var redPacket = 0.0
    var title = ""
}
