package com.lorrora.earning

/** Robolectric runs this instead of App: the device's key store stand-in goes in before App.onCreate. */
class TestApp : App() {
    override fun onCreate() {
        // Must come first: App.onCreate runs inside super.onCreate.
        FakeAndroidKeyStore.install()
        super.onCreate()
    }
}
