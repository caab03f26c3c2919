/*
 * Holds an area's code, name and letter; every field defaults to an empty string.
 */
package com.jallano.kangaroogoodcar.mvvm.car_wash.model

import com.jallano.kangaroogoodcar.base.BaseModel

data class AreaCddModel(
    /**
     * code
     */
    val code: String = "",
    /**
     * name
     */
    val name: String = "",
    /**
     * letter
     */
    val letter: String = ""

) : BaseModel()
