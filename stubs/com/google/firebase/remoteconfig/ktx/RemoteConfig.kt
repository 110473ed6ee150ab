// Stand-in for Firebase Remote Config KTX (com.google.firebase.remoteconfig.ktx):
// Firebase.remoteConfig (RemoteConfigKt.getRemoteConfig from Java), the one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.instance
