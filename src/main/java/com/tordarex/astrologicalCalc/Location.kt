package com.tordarex.astrologicalCalc

/**
 * A place on earth and its clock: gmtDiff hours from GMT, plus dst hours of daylight saving.
 */
class Location(val degreeLat: Double, val degreeLong: Double, val gmtDiff: Double, val dst: Int)
