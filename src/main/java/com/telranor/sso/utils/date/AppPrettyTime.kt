package com.telranor.sso.utils.date

import org.ocpsoft.prettytime.PrettyTime
import java.util.Date
import java.util.Locale

/**
 A instância do PrettyTime é recriada em tempo de execução sempre que a locale padrão muda,
 mantendo o texto sempre com a locale mais recente
 **/
object AppPrettyTime {

    /**
     * Volatile fields let a thread that skips the lock still see the latest locale and instance
     * written by another thread.
     */
    @Volatile
    private var lastLocale = Locale.getDefault()

    @Volatile
    private var prettyTime = PrettyTime(lastLocale)

    @JvmStatic
    fun getPrettyTime(value: Long): String {
        val currentLocale = Locale.getDefault()
        // This is double-checked locking: the unsynchronized test keeps the common path lock-free,
        // and the second test inside the lock stops two threads from both rebuilding for the same
        // new locale.
        if (currentLocale != lastLocale) {
            synchronized(this) {
                if (currentLocale != lastLocale) {
                    // lastLocale is written before prettyTime, so another thread can briefly
                    // format with the old instance after seeing the new locale.
                    lastLocale = currentLocale
                    prettyTime = PrettyTime(currentLocale)
                }
            }
        }

        // The value goes through getCorrectDate, so a timestamp in seconds gives the same text as
        // the same instant in milliseconds.
        return prettyTime.format(Date(AppDate.getCorrectDate(value)))
    }
}
