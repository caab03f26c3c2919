/*
 * Holds one account's balance figures (total, usable, frozen, consumed, charged and others) plus
 * the owning user id. The setters are private, so other code can only read them, and each number
 * starts at zero until filled.
 */
package com.jallano.kangaroogoodcar.mvvm.my_card.model

import com.jallano.kangaroogoodcar.base.BaseModel

class BalanceModel : BaseModel() {
    val businessName: String = ""
    var id: Int = 0
        private set
    var accountMoney: Double = 0.0
        private set
    var billMoney: Double = 0.0
        private set
    var canUseMoney: Double = 0.0
        private set
    var consumMoney: Double = 0.0
        private set
    var money: Double = 0.0
        private set
    var freezeMoney: Double = 0.0
        private set
    var chargeMoney: Double = 0.0
        private set
    var userId: Int = 0
        private set
    var useMoney: Double = 0.0
        private set
}
