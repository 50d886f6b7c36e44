package com.telranor.sso.utils.date

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Enum class que define a representação de data que será exibida na interface.
 * Alguns exemplos:
 *              Date -> at 8 July 2013          ->  DateFormat.LONG, Locale.US.
 *              Date -> Jul 8,2013              ->  DateFormat.MEDIUM, Locale.US.
 *              Date -> 6:30:53 PM              ->  DateFormat.LONG, Locale.US.
 *              Date -> 18h 30min               ->  Locale.getDefault().
 *              Date -> 18:30                   ->  Locale.getDefault().
 **/
enum class AppDate {
    /**
     Date sem horário
     **/
    DATE {
        override fun fromMilliseconds(milliseconds: Long): String = try {
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
            // Seconds-based input is scaled by getCorrectDate before formatting.
            dateFormat.format(Date(getCorrectDate(milliseconds))).capitalEachWord()
        } catch (e: Exception) {
            // On any error the failure is logged and "" is returned, so callers must handle an
            // empty string.
            LogUtils.e(e)
            ""
        }

        override fun fromStringToMilliseconds(dateString: String?, formatString: String): Long = try {
            val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            // A null dateString makes date null, and the !! below throws inside the try, so the
            // result is 0L.
            val date = dateString?.let { dateFormat.parse(it) }
            date!!.time
         } catch (e: Exception) {
            LogUtils.e(e)
            // Any parse failure returns 0L, the epoch, so callers cannot tell a failure from a
            // real epoch value.
            0L
        }

        override fun fromMilliseconds(milliseconds: Long, formatString: String): String = try {
            val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            dateFormat.format(Date(getCorrectDate(milliseconds))).capitalEachWord()
        } catch (e: Exception) {
            LogUtils.e(e)
            ""
        }
    },

    /**
     Time sem data
     **/
    TIME {
        override fun fromMilliseconds(milliseconds: Long): String = try {
            val dateFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            dateFormat.format(Date(getCorrectDate(milliseconds))).capitalEachWord()
        } catch (e: Exception) {
            LogUtils.e(e)
            ""
        }

        override fun fromStringToMilliseconds(dateString: String?, formatString: String): Long = try {
            val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            val date = dateString?.let { dateFormat.parse(it) }
            date!!.time
        } catch (e: Exception) {
            LogUtils.e(e)
            0L
        }

        override fun fromMilliseconds(milliseconds: Long, formatString: String): String = try {
            val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            dateFormat.format(Date(getCorrectDate(milliseconds))).capitalEachWord()
        } catch (e: Exception) {
            LogUtils.e(e)
            ""
        }
    },

    /**
     Date com hora
     **/
    DATE_TIME {
        override fun fromMilliseconds(milliseconds: Long): String = try {
            val dateFormat =
                DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault())
            dateFormat.format(Date(getCorrectDate(milliseconds))).capitalEachWord()
        } catch (e: Exception) {
            LogUtils.e(e)
            ""
        }

        override fun fromStringToMilliseconds(dateString: String?, formatString: String): Long = try {
            val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            val date = dateString?.let { dateFormat.parse(it) }
            date!!.time
        } catch (e: Exception) {
            LogUtils.e(e)
            0L
        }

        override fun fromMilliseconds(milliseconds: Long, formatString: String): String = try {
            val dateFormat = SimpleDateFormat(formatString, Locale.getDefault())
            dateFormat.format(Date(getCorrectDate(milliseconds))).capitalEachWord()
        } catch (e: Exception) {
            LogUtils.e(e)
            ""
        }
    };

    companion object {

        /**
         * Valores com menos de 13 dígitos são tratados como segundos e convertidos para milissegundos.
         **/
        @JvmStatic
        fun getCorrectDate(milliseconds: Long): Long {
            // A value of 13 or more digits passes through unchanged; shorter ones are multiplied
            // by 1000. For example, 1373308253 (10 digits) becomes 1373308253000. Negative values
            // count the minus sign as a digit, and zero becomes 0.
            return if (milliseconds.toString().length >= 13) milliseconds
            else milliseconds * 1000
        }

        fun hasSameDate(millisFirst: Long, millisSecond: Long): Boolean = try {
            val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
            // The millisecond values are compared as given, without getCorrectDate, so a value in
            // seconds and one in milliseconds never match. Only the calendar day in the default
            // time zone is compared.
            dateFormat.format(millisFirst) == dateFormat.format(millisSecond)
        } catch (e: Exception) {
            LogUtils.e(e)
            false
        }

        private fun String.capitalEachWord(): String {
            // The text is split on single spaces; runs of spaces leave empty tokens, and those are
            // skipped below.
            val words = trim { it <= ' ' }.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val builder = StringBuilder()
            for (i in words.indices) {
                if (words[i].trim { it <= ' ' }.isNotEmpty()) {
                    // Only the first character is uppercased and the rest keeps its original case,
                    // so "jul 8, 2013" becomes "Jul 8, 2013".
                    builder.append(words[i].trim { it <= ' ' }[0].uppercaseChar())
                    builder.append(words[i].trim { it <= ' ' }.substring(1))
                    // The separator depends on the index, so a skipped empty token at the end can
                    // leave a trailing space.
                    if (i < words.size - 1) {
                        builder.append(' ')
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Checa se uma data está no formato esperado de acordo com o padrão (dateExpectedFormat).
         * A exceção de parse não é jogada para que o retorno seja um boolean true/false.
         **/
        fun isExpectedDateFormatValid(inputStringDate: String?, dateExpectedFormat: String?): Boolean {
            if (dateExpectedFormat == null) return false
            // With lenient parsing off, out-of-range fields such as month 13 fail instead of
            // rolling over into the next year.
            val format = SimpleDateFormat(dateExpectedFormat, Locale.getDefault()).apply {
                isLenient = false
            }
            // A null input is treated as valid and returns true; only a null pattern returns
            // false.
            if (inputStringDate != null) {
                try {
                    // parse only reads a leading match, so trailing extra characters after a valid
                    // date still pass.
                    format.parse(inputStringDate)
                } catch (e: Exception) {
                    LogUtils.e(e)
                    return false
                }
            }
            return true
        }

        /**
         * Converte uma data de string para o long em milisegundos de acordo com um formato.
         * A exceção não é jogada para que seja possivel verificar se houve algum erro com result = 0.
         **/
        fun dateStringToMilliseconds(dateString: String?, dateFormat: String): Long {
            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            return try {
                // A null dateString becomes the text "null", which fails to parse, so the method
                // returns 0L.
                sdf.parse(dateString.toString())!!.time
            } catch (e: Exception) {
                LogUtils.e(e)
                // 0L is also the epoch itself, so a real epoch date cannot be told apart from a
                // failure.
                0L
            }
        }

        /**
         * Recebe a data em formato de String com o pattern esperado de entrada
         * e retorna a mesma data com o pattern esperado de saida.
         * Ex: inputFormat: "yyyy-MM-dd", outputFormat: "dd/MM/yyyy".
         **/
        fun formatDateFromString(inputFormat: String?, outputFormat: String?, inputDate: String?): String {
            var parsed: Date
            var outputDate = ""
            // Null or empty input returns "" without attempting a parse; a null format raises
            // inside the try and also gives "".
            if (!TextUtils.isEmpty(inputDate)) {
                try {
                    parsed = TimeUtils.string2Date(inputDate, inputFormat!!)
                    outputDate = TimeUtils.date2String(parsed, outputFormat!!)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return outputDate
        }

        /*Overload*/ //////////////////////////////////////////////////////////////////////////////////////////////////////
        /**
         * Recebe a data em formato de String com o pattern esperado de entrada
         * e retorna a mesma data com o pattern esperado de saida.
         * Ex: inputFormat: "yyyy-MM-dd", outputFormat: "dd/MM/yyyy".
        inputFormat = "yyyy-MM-dd"                               /outputFormat = "dd/MM/yyyy"
        inputFormat:"ddMMyyyy"                                   /outputFormat = "dd-MM-yyyy"
        inputFormat:"yyyyMMdd"                                   /outputFormat = "yyyy-MM-dd"
        inputFormat PATTERN_DATE_ISO8601 = "yyyy-MM-dd'T'HH:mm"  /outputFormat = "dd/MM/yyyy HH:mm"
        inputFormat ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"    /outputFormat = "yyyy-MM-dd HH:mm:ss"
        inputFormat ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX"   /outputFormat = "dd/MM/yyyy HH:mm"
        inputFormat:"ddMM"                                       /outputFormat = "dd/MM"
        inputFormat = "yyyy-MM-dd"                               /outputFormat = "EEE, d MMM yyyy"
        inputFormat PATTERN_DATE_ISO8601 = "yyyy-MM-dd'T'HH:mm"  /outputFormat = "EEE, d MMM yyyy HH:mm"
        inputFormat ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"    /outputFormat = "EEE, d MMM yyyy HH:mm:ss"
        inputFormat ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSX"   /outputFormat = "EEE, d MMM yyyy HH:mm"
        inputFormat:"ddMM"                                       /outputFormat = "dd/MM"
         **/
        fun formatDateFromString(inputFormat: String?, outputFormat: String?, inputDate: String?, locale: Locale): String {
            var parsed: Date
            var outputDate = ""
            if (!TextUtils.isEmpty(inputDate)) {
                try {
                    parsed = TimeUtils.string2Date(inputDate, inputFormat!!)
                    // The output is written with the given locale, so names from "EEE" or "MMM"
                    // follow that locale rather than the device default.
                    val pdf = SimpleDateFormat(outputFormat, locale)
                    outputDate = pdf.format(parsed)
                } catch (e: Exception) {
                    LogUtils.e(e)
                }
            }
            return outputDate
        }
    }

    abstract fun fromMilliseconds(milliseconds: Long): String
    abstract fun fromMilliseconds(milliseconds: Long, formatString: String): String
    abstract fun fromStringToMilliseconds(dateString: String?, formatString: String): Long
}
