/*
 * Gathers thin static wrappers around JDK exception constructors, the Android CloseGuard
 * constructor and a ClassValue lookup, all reachable from Java as static calls on one object. Each
 * wrapper passes its arguments through unchanged. The exception factories only build the exception
 * and leave throwing to the caller, and the three no-op functions do nothing.
 */
package okio

import android.util.CloseGuard
import java.nio.file.FileSystemException
import java.nio.file.FileSystemLoopException
import java.nio.file.NoSuchFileException

/**
 * Each member is a static call into a platform or JDK type, so callers reach these types only
 * through this one place.
 */
object NioSystemFileSystemApiCalls {
    // Intentionally empty.
    @JvmStatic
    fun noOp() {
    }

    @JvmStatic
    fun noOpOne() {
    }

    @JvmStatic
    fun noOpTwo() {
    }

    @JvmStatic
    fun newFileSystemException(file: String?): FileSystemException {
        // file may be null, which FileSystemException accepts.
        return FileSystemException(file)
    }

    @JvmStatic
    fun newFileSystemExceptionDetailed(
        file: String?,
        other: String?,
        reason: String?
    ): FileSystemException {
        // other names a second file involved in the operation and reason is text that getMessage
        // appends after the file names; each of the three may be null.
        return FileSystemException(file, other, reason)
    }

    @JvmStatic
    fun newFileSystemLoopException(file: String?): FileSystemLoopException {
        return FileSystemLoopException(file)
    }

    @JvmStatic
    fun newNoSuchFileException(
        file: String?,
        other: String?,
        reason: String?
    ): NoSuchFileException {
        // The same three-part form as newFileSystemExceptionDetailed, for the missing-file case.
        return NoSuchFileException(file, other, reason)
    }

    @JvmStatic
    fun createCloseGuard(): CloseGuard {
        // CloseGuard is an Android platform class; constructing it directly needs an API level
        // that provides a public constructor.
        return CloseGuard()
    }

    @JvmStatic
    fun getCached(cache: ClassValue<*>, clazz: Class<*>): Any? {
        // Returns the value cached for this class, computing it on first lookup for that class.
        return cache.get(clazz)
    }
}
