package com.telranor.sso.utils.image.cache

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.telranor.sso.utils.image.library.AppImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.LruCache

/**
 * Cache images in memory.
 */

class AppImageCache private constructor() {

    interface OnResourceCallback {
        fun onResourceReady(drawable: Drawable?)
    }

    private val memoryCache: LruCache<String, Drawable> = initImageCache()

    /**
     * One eighth of the VM heap limit, in kilobytes. For example, a 256 MB max heap gives 262144
     * KB and a limit of 32768. Each entry counts its own kilobytes against it.
     */
    private fun initImageCache(): LruCache<String, Drawable> {
        // In bytes.
        val maxMemory = Runtime.getRuntime().maxMemory()
        // In kb.
        val maxMemoryKb = (maxMemory / 1024).toInt()
        val cacheSizeKb = maxMemoryKb / 8
        return object : LruCache<String, Drawable>(cacheSizeKb.toLong()) {
            override fun getSize(item: Drawable?): Int =
                maxOf(1, ((item as? BitmapDrawable)?.bitmap?.byteCount ?: (item as? GifDrawable)?.size ?: 0) / 1024)
        }
    }

    /**
     * Preloads into memory. Null URLs and URLs already cached are skipped, and the disk cache is
     * filled as well.
     */
    fun imageToCache(url: String?) {
        if (url == null || memoryCache.get(url) != null) {
            return
        }

        AppImage.getInstance().glideInstance.asDrawable().load(AppImage.getInstance().getRealUrl(url))
            .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // Entries are keyed by the URL as passed in, not by the resolved real URL.
                    memoryCache.put(url, resource)
                }

                // Clearing the target does not evict the drawable that was already cached.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // Nothing to do.
                }
            })
    }

    /**
     * A cache hit calls back synchronously. A miss loads the image and calls back later with it,
     * or with null if the load fails or is cleared.
     */
    fun imageFromCache(url: String?, callback: OnResourceCallback?) {
        if (url == null || callback == null) {
            return
        }

        val drawable = memoryCache.get(url)
        if (drawable != null) {
            callback.onResourceReady(drawable)
        } else {
            // Pre cache.
            AppImage.getInstance().glideInstance.asDrawable().load(AppImage.getInstance().getRealUrl(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(object : CustomTarget<Drawable>() {

                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        memoryCache.put(url, resource)
                        callback.onResourceReady(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback.onResourceReady(null)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        callback.onResourceReady(null)
                    }
                })
        }
    }

    companion object {
        /**
         * Created lazily on first use and shared by the whole process.
         */
        val instance: AppImageCache by lazy { AppImageCache() }
    }
}
