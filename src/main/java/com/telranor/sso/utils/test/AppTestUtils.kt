package com.telranor.sso.utils.test

import java.util.concurrent.atomic.AtomicBoolean

object AppTestUtils {

    // Espresso is only on the classpath when running instrumented tests
    @JvmStatic
    val isRunningTest: Boolean
        get() {
            var isTest = false
            try {
                // Only the lookup matters; a missing class means the app is not under an
                // instrumented test.
                Class.forName("androidx.test.espresso.Espresso")
                isTest = true
            } catch (ignore: ClassNotFoundException) {
            }

            return AtomicBoolean(isTest).get()
        }
}
