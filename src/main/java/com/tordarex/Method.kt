package com.tordarex

import com.batoulapps.adhan.CalculationMethod

/**
 * A calculation method for the prayer times: the angles and rules of one authority.
 */
class Method private constructor(internal val calculationMethod: CalculationMethod) {
    companion object {
        /** Egyptian General Authority of Survey. */
        @JvmField
        val EGYPT_SURVEY = Method(CalculationMethod.EGYPTIAN)

        /** Umm al-Qura University, Makkah. */
        @JvmField
        val UMM_ALQURRA = Method(CalculationMethod.UMM_AL_QURA)
    }
}
