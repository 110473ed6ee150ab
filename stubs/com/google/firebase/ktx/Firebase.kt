// Stand-in for Firebase KTX's com.google.firebase.ktx.Firebase: the receiver of the
// Firebase.remoteConfig and Firebase.analytics extensions.
package com.google.firebase.ktx

object Firebase
