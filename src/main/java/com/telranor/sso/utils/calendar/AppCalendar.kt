package com.telranor.sso.utils.calendar

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import com.blankj.utilcode.util.LogUtils
import java.util.TimeZone
import java.util.concurrent.Executors

/**
 * 日历工具类，支持添加事件到设备日历、检查事件是否已存在、同步账号
 * Calendar utility supporting event insertion into device calendar, duplicate check, and account sync
 */
class AppCalendar private constructor(builder: Builder) {

    // 日历操作所用的上下文
    // Context used for calendar operations
    private val context: Context

    /**
     * 从构造器取得上下文 / Take context reference from the builder
     */
    init {
        this.context = builder.context
    }

    /**
     * 在后台线程将事件添加到日历，完成后在主线程同步并回调
     * Adds event to calendar on background thread, then syncs and calls back on the main thread
     */
    fun addEvent(event: CalendarEvent?, callback: CalendarAddCallback?) {
        val mainHandler = Handler(Looper.getMainLooper())
        // A new single-thread executor per call, so separate calls are not ordered against each
        // other.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // 在后台线程执行日历插入 / Insert calendar event on background thread
            addEvent(context, event)
            // 切回主线程：同步日历并回调完成 / Switch to main thread: sync calendar and notify completion
            mainHandler.post {
                // Sync runs on the main thread after the insert, then the callback fires even if
                // nothing was inserted.
                syncCalendars(context)
                callback?.onDone()
            }
        }
    }

    /**
     * 批量添加日历事件，在后台线程逐一插入，完成后在主线程同步并回调
     * Batch-add calendar events on background thread, then syncs and calls back on the main thread
     */
    fun addEvents(events: List<CalendarEvent?>?, callback: CalendarAddCallback?) {
        val mainHandler = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // 逐一插入事件 / Insert each event one by one
            if (events != null && !events.isEmpty()) {
                for (event in events) {
                    addEvent(context, event)
                }
            }

            // 切回主线程：同步日历并回调完成 / Switch to main thread: sync calendar and notify completion
            mainHandler.post {
                syncCalendars(context)
                callback?.onDone()
            }
        }
    }

    /**
     * 检查单个事件是否已存在，结果通过回调返回主线程
     * Check if a single event already exists in the calendar; result posted to main thread via callback
     */
    fun isAlreadyAdded(event: CalendarEvent?, callback: CalendarStatusCallback?) {
        val mainHandler = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            val alreadyAdded = runCatching { isAlreadyAdded(context, event) }.getOrDefault(false)

            mainHandler.post {
                syncCalendars(context)
                callback?.onDone(alreadyAdded)
            }
        }
    }

    /**
     * 批量检查事件是否全部已存在，全部命中才返回 true（空列表返回 false），结果通过回调返回主线程
     * Check if all events in the list already exist (all must match, empty list gives false); result posted to main thread via callback
     */
    fun isAlreadyAdded(events: List<CalendarEvent?>?, callback: CalendarStatusCallback?) {
        val mainHandler = Handler(Looper.getMainLooper())
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            // Stays false for a null or empty list; becomes true only once every event has
            // matched.
            var alreadyAdded = false
            if (events != null) {
                for (event in events) {
                    // 只要有一个不存在就整体返回 false / Return false entirely if any event doesn't exist
                    if (!runCatching { isAlreadyAdded(context, event) }.getOrDefault(false)) {
                        alreadyAdded = false
                        break
                    }
                    alreadyAdded = true
                }
            }

            val finalAlreadyAdded = alreadyAdded
            mainHandler.post {
                syncCalendars(context)
                callback?.onDone(finalAlreadyAdded)
            }
        }
    }

    /**
     * 实际执行事件插入，跳过空值、已存在或过期事件
     * Perform actual event insertion; skips null, duplicate, or past events
     */
    private fun addEvent(context: Context?, event: CalendarEvent?) {
        try {
            // 跳过空事件、重复事件或过期事件 / Skip null, duplicate, or past events
            if (context == null || event == null || isAlreadyAdded(context, event)
                || getCorrectDate(event.start) <= System.currentTimeMillis()
            ) {
                if (event != null) {
                    LogUtils.i("Calendar event: " + event.id + " isAlreadyAdded.")
                }
                return
            }
            // 获取日历ID / Get calendar ID
            val calId = getCalendarId(context)

            // 插入事件到日历提供者 / Insert event into calendar provider
            val cr = context.contentResolver
            val cv = ContentValues()
            // The event row is inserted under the numeric id from CalendarEvent, and the reminder
            // below refers to that same id.
            cv.put("_id", event.id)
            cv.put("dtstart", getCorrectDate(event.start))
            cv.put("dtend", getCorrectDate(event.end))
            cv.put("title", event.title)
            cv.put("description", event.description)
            cv.put("calendar_id", calId)
            cv.put(CalendarContract.Events.EVENT_LOCATION, event.address)
            cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            cv.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED)
            cv.put(CalendarContract.Events.HAS_ALARM, true)
            cr.insert(CalendarContract.Events.CONTENT_URI, cv)

            // 添加提醒：提前30分钟 / Add reminder: 30 minutes before event
            var value = ContentValues()
            value.put(CalendarContract.Reminders.EVENT_ID, event.id)
            value.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            // Reminder fires 30 minutes before the event start.
            value.put(CalendarContract.Reminders.MINUTES, 30)
            cr.insert(CalendarContract.Reminders.CONTENT_URI, value)

            LogUtils.i("Calendar event: " + event.id + " was added into calendar " + calId + ".")
        } catch (e: Exception) {
            // Any provider failure, such as a missing calendar permission, is logged and
            // swallowed; callers still get onDone.
            LogUtils.e(e)
        }
    }

    companion object {
        /**
         * 将时间戳统一转换为毫秒（兼容秒级输入）
         * Normalize timestamp to milliseconds (handles second-based input)
         */
        private fun getCorrectDate(milliseconds: Long): Long {
            // Values with fewer than 13 digits are taken as seconds: 1700000000 becomes
            // 1700000000000 ms, while 1700000000000 passes unchanged.
            return if (milliseconds.toString().length >= 13) {
                milliseconds
            } else milliseconds * 1000
        }
    }

    /**
     * 通过 ID 或时间范围+标题判断事件是否已存在于日历中
     * Check if event exists by ID or by title + time range match
     */
    private fun isAlreadyAdded(context: Context, event: CalendarEvent?): Boolean {
        // 空事件直接返回 false / Return false immediately for null event
        if (event == null) return false

        val startTime = getCorrectDate(event.start)
        val endTime = getCorrectDate(event.end)
        val title = event.title

        // 优先按 ID 查询 / Query by ID first
        var cursor = context.contentResolver.query(
            Uri.parse("content://com.android.calendar/events"),
            arrayOf("_id"),
            " _id = ? ",
            arrayOf(event.id.toString()),
            null
        )
        // A match on _id alone counts as added, whatever the title or times.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.close()
                return true
            } else {
                cursor.close()
            }
        }

        // 回退：按时间范围+标题查询 / Fallback: query by time range + title
        val EVENT_PROJECTION = arrayOf(
            CalendarContract.Instances._ID,
            CalendarContract.Instances.DTSTART,
            CalendarContract.Instances.DTEND,
            CalendarContract.Instances.TITLE
        )
        // Searches instances overlapping start to end whose text matches the quoted title; any hit
        // counts as already added.
        cursor = CalendarContract.Instances.query(
            context.contentResolver, EVENT_PROJECTION, startTime, endTime,
            "\"$title\""
        )
        if (cursor.count > 0) {
            cursor.close()
            return true
        }
        cursor.close()
        return false
    }

    /**
     * 触发所有账号的日历提供者与提醒的同步请求
     * Trigger sync for all accounts for calendar providers and reminders
     */
    fun syncCalendars(context: Context?) {
        if (context != null) {
            // Requests an expedited manual sync of each calendar authority for every account on
            // the device.
            for (account in AccountManager.get(context).accounts) {
                // 构建同步参数，强制立即同步 / Build sync params for immediate sync
                val extras = Bundle()
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
                extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)

                // 同步目标 authority：Android日历、日历提供者URI、提醒提供者URI
                // Target authorities to sync: Android calendar, calendar content URI, reminder content URI
                val push = arrayOf("com.android.calendar", CalendarContract.Calendars.CONTENT_URI.getAuthority(), CalendarContract.Reminders.CONTENT_URI.getAuthority())

                // 逐一发起同步请求 / Request sync for each target
                for (pushAccount in push) {
                    ContentResolver.requestSync(account, pushAccount, extras)
                }
            }
        }
    }

    /**
     * 从日历提供者查询日历 ID：优先选择 isPrimary=1 的日历，否则取最后一个，无日历时返回 1
     * Query a calendar ID: prefers calendar where isPrimary=1, otherwise the last one; 1 if there is none
     */
    private fun getCalendarId(context: Context): Int {
        val cursor = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.ACCOUNT_NAME, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CalendarContract.Calendars.OWNER_ACCOUNT, CalendarContract.Calendars.IS_PRIMARY),
            null,
            null,
            null
        )!!
        if (cursor.moveToFirst()) {
            var calId: Long
            do {
                // 遍历游标，找到主日历 / Iterate cursor to find the primary calendar
                calId = cursor.getLong(0)
                // Column 4 is IS_PRIMARY from the projection above; the first primary calendar
                // wins.
                if (cursor.getString(4) == "1") {
                    return calId.toInt()
                }
            } while (cursor.moveToNext())
            // No primary calendar: falls back to the last row's id. Both early returns leave the
            // cursor open.
            return calId.toInt()
        }

        cursor.close()

        // Reached only when the query returns no calendars at all.
        return 1
    }

    /**
     * 日历事件类，包含 ID、起止时间、标题、描述和地址
     * Calendar event class: holds ID, start/end time, title, description, and address
     */
    class CalendarEvent(id: String, start: Long, end: Long, title: String, description: String, address: String) {
        // 将字符串 ID 提取为数字 / Extract numeric digits from string ID
        var id: Int = 0
        var start: Long = 0
        var end: Long = 0
        var title: String
        var description: String
        var address: String

        init {
            // Keeps only digits, for example "ev-12a34" gives 1234, so different strings with the
            // same digits share an id.
            this.id = getNumericId(id)
            this.start = start
            this.end = end
            this.title = title
            this.description = description
            this.address = address
        }

        /**
         * 从字符串中只提取数字字符，超过9位时截断，转换为 Int；失败时用时间戳替代
         * Extract digits from string (truncate to 9 digits max); fallback to timestamp on failure
         */
        fun getNumericId(input: String): Int {
            val stringBuilder = StringBuilder()
            var digit: Char
            for (i in 0 until input.length) {
                digit = input[i]
                if (Character.isDigit(digit)) stringBuilder.append(digit)
            }
            return try {
                var stringId = stringBuilder.toString()
                // Cut to 9 digits so the number fits in an Int: "12345678901" becomes 123456789.
                if (stringId.length > 9) stringId = stringId.substring(0, 9)
                stringId.toInt()
            } catch (e: Exception) {
                // With no digits the parse fails and the id comes from the current time, truncated
                // to Int, so it may be negative and differs on each call.
                System.currentTimeMillis().toInt()
            }
        }
    }

    /**
     * AppCalendar 构建器，持有传入的上下文
     * Builder for AppCalendar; holds the given context
     */
    class Builder(context: Context) {
        val context: Context = context

        /**
         * 构建非空 AppCalendar 实例
         * Build a non-null AppCalendar instance
         */
        fun build(): AppCalendar {
            return AppCalendar(this)
        }
    }

    /**
     * 添加事件回调接口，完成时回调
     * Callback interface invoked when event addition is complete
     */
    fun interface CalendarAddCallback {
        fun onDone()
    }

    /**
     * 查询是否已添加事件回调接口，携带布尔结果回调
     * Callback interface returning a boolean: whether the event was already added
     */
    fun interface CalendarStatusCallback {
        fun onDone(isAlreadyAdded: Boolean)
    }
}
