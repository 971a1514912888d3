/*
 * Declares four shared Direction instances that compare only by identity.
 */
package com.tordarex.astrologicalCalc

class Direction {
    companion object{
        val NORTH = Direction()
        val SOUTH = Direction()
        val EAST = Direction()
        val WEST = Direction()
    }
}
