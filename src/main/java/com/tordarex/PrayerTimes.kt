package com.tordarex

/**
 * The day's six times, in the order they fall.
 */
class PrayerTimes(private val times: List<Prayer>) {
    fun fajr(): Prayer = times[0]
    fun shuruq(): Prayer = times[1]
    fun thuhr(): Prayer = times[2]
    fun assr(): Prayer = times[3]
    fun maghrib(): Prayer = times[4]
    fun ishaa(): Prayer = times[5]
}
