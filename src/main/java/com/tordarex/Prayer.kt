package com.tordarex

/**
 * A time of day on the place's clock; shown as "HH:mm".
 */
class Prayer(val hour: Int, val minute: Int) {
    override fun toString(): String = String.format("%02d:%02d", hour, minute)
}
