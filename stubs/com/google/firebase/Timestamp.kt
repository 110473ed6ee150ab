// Stand-in for Firebase's com.google.firebase.Timestamp: a point in time as whole seconds since the
// Unix epoch plus the nanoseconds of the second.
package com.google.firebase

class Timestamp(private val seconds: Long, private val nanoseconds: Int) {
    fun getSeconds(): Long = seconds
    fun getNanoseconds(): Int = nanoseconds
}
