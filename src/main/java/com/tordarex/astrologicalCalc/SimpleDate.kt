package com.tordarex.astrologicalCalc

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * A calendar day; month runs from 1 (January) to 12.
 */
class SimpleDate(calendar: GregorianCalendar) {
    val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
    val month: Int = calendar.get(Calendar.MONTH) + 1
    val year: Int = calendar.get(Calendar.YEAR)
}
