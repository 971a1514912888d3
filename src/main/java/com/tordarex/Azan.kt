package com.tordarex

import com.batoulapps.adhan.Coordinates
import com.batoulapps.adhan.data.DateComponents
import com.tordarex.astrologicalCalc.Location
import com.tordarex.astrologicalCalc.SimpleDate
import java.util.Date
import java.util.concurrent.TimeUnit
import com.batoulapps.adhan.PrayerTimes as AdhanTimes

/**
 * Computes a day's prayer times for a place with the given method, on the place's own clock.
 */
class Azan(private val location: Location, private val method: Method) {

    fun getPrayerTimes(date: SimpleDate): PrayerTimes {
        val times = compute(date)
        return PrayerTimes(listOf(times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib, times.isha).map { local(it) })
    }

    /** Imsaak, the start of the fast: ten minutes before Fajr. */
    fun getImsaak(date: SimpleDate): Prayer = local(Date(compute(date).fajr.time - TimeUnit.MINUTES.toMillis(10)))

    private fun compute(date: SimpleDate) = AdhanTimes(
        Coordinates(location.degreeLat, location.degreeLong),
        DateComponents(date.year, date.month, date.day),
        method.calculationMethod.parameters
    )

    private fun local(time: Date): Prayer {
        val offset = ((location.gmtDiff + location.dst) * TimeUnit.HOURS.toMillis(1)).toLong()
        val minutes = Math.floorMod(TimeUnit.MILLISECONDS.toMinutes(time.time + offset), TimeUnit.DAYS.toMinutes(1))
        return Prayer((minutes / 60).toInt(), (minutes % 60).toInt())
    }
}
