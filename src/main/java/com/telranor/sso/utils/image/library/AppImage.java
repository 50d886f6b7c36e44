/*
 * Loads images into AppCompatImageView targets with Glide, with one method per kind of picture
 * (user, general image, business user, company, blurred), differing in source type and fallback
 * drawables. Each loader does nothing when the view is null, shows a fallback or clears the view
 * when the source is empty, and otherwise runs much the same Glide chain: RGB_565 decoding,
 * automatic disk cache, original size, and a circle crop or fit-center chosen by isRoundShape,
 * where null counts as false. Requests use the application Context from getContext, and most
 * string sources pass through getRealUrl first.
 */
package com.telranor.sso.utils.image.library;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class AppImage {
    /**
     * Declared volatile for the double-checked locking in getInstance, so an unlocked reader never
     * sees a half-built instance.
     */
    private static volatile AppImage instance = null;
    /**
     * Holds the application instance weakly; getContext refills it whenever the reference has been
     * cleared.
     */
    private WeakReference<Context> contextWeakReference = new WeakReference<>(AppApplication.Companion.getInstance());

    public static AppImage getInstance() {
        if (instance == null) {
            synchronized (AppImage.class) {
                if (instance == null) {
                    instance = new AppImage();
                }
            }
        }
        return instance;
    }

    private AppImage() {
    }

    /**
     * Re-reads the application instance when the weak reference is empty, so a Context is returned
     * as long as the application object exists.
     */
    private Context getContext() {
        if (contextWeakReference == null || contextWeakReference.get() == null) {
            contextWeakReference = new WeakReference<>(AppApplication.Companion.getInstance());
        }
        return contextWeakReference.get();
    }

    /**
     * Gives callers a RequestManager on the same application context for chains this class does
     * not cover. Like every request here, it follows the application lifecycle rather than that of
     * an Activity or Fragment.
     */
    public RequestManager getGlideInstance() {
        return Glide.with(getContext());
    }

    /**
     * An empty uri shows the round or square default user drawable at once, with no request.
     * Otherwise the uri is loaded as given, not through getRealUrl. The placeholder is always the
     * square default user drawable, while the error drawable follows isRoundShape.
     */
    public void user(String uri, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageResource(isRoundShape != null && isRoundShape ? R.drawable.default_user_round : R.drawable.default_user);
            } else {
                // Target.SIZE_ORIGINAL makes Glide decode at the source dimensions instead of the
                // view size, so AT_MOST downsampling has nothing smaller to shrink to. The last
                // step, bitmapTransform, decides the shape: CircleCrop when isRoundShape is true,
                // FitCenter otherwise.
                Glide.with(getContext())
                        .load(uri)
                        .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存
                        .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                        .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                        .placeholder(R.drawable.default_user)
                        .error(isRoundShape != null && isRoundShape ? R.drawable.default_user_round : R.drawable.default_user)
                        .override(Target.SIZE_ORIGINAL)
                        .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                        .into(img);
            }
        }
    }

    /**
     * Like user, but the source goes through getRealUrl and there is no placeholder or error
     * drawable; an empty uri clears the view instead.
     */
    public void userWithoutPlaceholder(String uri, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageDrawable(null);
            } else {
                Glide.with(getContext())
                        .load(getRealUrl(uri))
                        .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存

                        .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                        .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                        .override(Target.SIZE_ORIGINAL)
                        .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                        .into(img);
            }
        }
    }

    /**
     * An empty uri shows the default placeholder, round or square by isRoundShape, and the same
     * drawable serves as both placeholder and error image while the rewritten URL loads.
     */
    public void image(String uri, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageResource(isRoundShape != null && isRoundShape ? R.drawable.default_placeholder_round : R.drawable.default_placeholder);
            } else {
                Glide.with(getContext())
                        .load(getRealUrl(uri))
                        .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存

                        .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                        .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                        .placeholder(isRoundShape != null && isRoundShape ? R.drawable.default_placeholder_round : R.drawable.default_placeholder)
                        .error(isRoundShape != null && isRoundShape ? R.drawable.default_placeholder_round : R.drawable.default_placeholder)
                        .override(Target.SIZE_ORIGINAL)
                        .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                        .into(img);
            }
        }
    }

    /**
     * Same options as the String overload, but the source is a drawable resource id, so there is
     * no empty check.
     */
    public void image(int resource, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            Glide.with(getContext())
                    .load(resource)
                    .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存

                    .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                    .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                    .placeholder(isRoundShape != null && isRoundShape ? R.drawable.default_placeholder_round : R.drawable.default_placeholder)
                    .error(isRoundShape != null && isRoundShape ? R.drawable.default_placeholder_round : R.drawable.default_placeholder)
                    .override(Target.SIZE_ORIGINAL)
                    .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                    .into(img);
        }
    }

    /**
     * No placeholder or error drawable is set; an empty uri clears the view.
     */
    public void imageWithoutPlaceholder(String uri, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageDrawable(null);
            } else {
                Glide.with(getContext())
                        .load(getRealUrl(uri))
                        .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存

                        .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                        .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                        .override(Target.SIZE_ORIGINAL)
                        .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                        .into(img);
            }
        }
    }

    /**
     * Resource-id version without a placeholder or error drawable.
     */
    public void imageWithoutPlaceholder(int resource, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            Glide.with(getContext())
                    .load(resource)
                    .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存

                    .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                    .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                    .override(Target.SIZE_ORIGINAL)
                    .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                    .into(img);
        }
    }

    /**
     * A null array leaves the view as it is, unlike the String overload, which clears it; the
     * bytes are decoded directly rather than fetched.
     */
    public void imageWithoutPlaceholder(byte[] bytes, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null && bytes != null) {
            Glide.with(getContext())
                    .load(bytes)
                    .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存

                    .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                    .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                    .override(Target.SIZE_ORIGINAL)
                    .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                    .into(img);
        }
    }

    /**
     * An empty uri shows the business user placeholder with no request, and the uri is loaded
     * unchanged, not through getRealUrl. The placeholder is the default user drawable and the
     * error is the business placeholder, and neither follows isRoundShape.
     */
    public void business(String uri, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageResource(R.drawable.business_user_placeholder);
            } else {
                Glide.with(getContext())
                        .load(uri)
                        .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存
                        .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                        .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                        .placeholder(R.drawable.default_user)
                        .error(R.drawable.business_user_placeholder)
                        .override(Target.SIZE_ORIGINAL)
                        .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                        .into(img);
            }
        }
    }

    /**
     * The company placeholder covers the empty case, the loading phase and the error case whatever
     * isRoundShape is, and the uri is rewritten by getRealUrl.
     */
    public void company(String uri, AppCompatImageView img, Boolean isRoundShape) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageResource(R.drawable.business_company_placeholder);
            } else {
                Glide.with(getContext())
                        .load(getRealUrl(uri))
                        .format(DecodeFormat.PREFER_RGB_565)//16位，不保存透明度，节约内存
                        .downsample(DownsampleStrategy.AT_MOST)//不会对图片进行放大操作，只会缩小
                        .fitCenter()//FIT_CENTER(中心内切，并图片去除非边框的透明区域), CENTER_OUTSIDE(中心外切)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//Glide 会自动判断要不要根据本地硬盘缓存来进行加载图片
                        .placeholder(R.drawable.business_company_placeholder)
                        .error(R.drawable.business_company_placeholder)
                        .override(Target.SIZE_ORIGINAL)
                        .apply(RequestOptions.bitmapTransform((isRoundShape != null && isRoundShape) ? new CircleCrop() : new FitCenter()))
                        .into(img);
            }
        }
    }

    /**
     * Uses none of the shared options. BlurTransformation(25, 4) blurs with radius 25 after
     * sampling the image down by 4, and dontAnimate keeps the result a static image. An empty uri
     * clears the view.
     */
    public void imageBlurred(String uri, AppCompatImageView img) {
        if (img != null) {
            if (TextUtils.isEmpty(uri)) {
                img.setImageDrawable(null);
            } else {
                Glide.with(getContext())
                        .load(getRealUrl(uri))
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4)))
                        .dontAnimate()
                        .into(img);
            }
        }

    }

    /**
     * Because the pattern starts with a greedy .+, any match begins at the start of the string,
     * and replaceAll swaps everything up to the end of the storage host for the fixed base while
     * the path stays. For example, a URL made of a scheme, a host containing assetbucket and .s3,
     * the pattern's host suffix and then /p.png comes back as the base followed by /p.png.
     * Non-matching URLs are returned unchanged, and null or empty input gives null, though the
     * loaders here call it only with non-empty strings.
     */
    public String getRealUrl(String originUrl) {
        if (!TextUtils.isEmpty(originUrl)) {
            return originUrl.replaceAll(".+assetbucket.+\\.s3.*?\\.amazonaws\\.com", "https://cdn.media.example");
        } else if (!TextUtils.isEmpty(originUrl)) {
            return originUrl;
        } else {
            return null;
        }
    }

}
