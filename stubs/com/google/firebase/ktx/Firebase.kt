// Stand-in for Firebase's Kotlin entry point (firebase-common-ktx is not served): the receiver of
// the `auth` and `database` extension properties.
package com.google.firebase.ktx

object Firebase
