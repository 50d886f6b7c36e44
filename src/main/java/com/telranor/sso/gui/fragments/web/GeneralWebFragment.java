/*
 * Hosts a web page inside a fragment and decides, link by link, whether the page stays in the
 * embedded web view or is handed to another app on the device. The factory methods pack the URL
 * and flags into a bundle through FragmentBridge, and onBundle reads them back. onFragmentReady
 * binds the view and calls addInitWebView, which either sends a PDF straight to an external viewer
 * or configures the web view's clients and starts loading. Link clicks pass through
 * shouldOverrideUrlLoading into addOverrideInterceptFLow, and every successful hand-off ends with
 * addCloseWebAfterIntercept, which removes this screen shortly afterwards. The web view reference
 * set in onFragmentReady is shared by the lifecycle callbacks, which forward resume, pause and
 * destroy to it.
 */
package com.telranor.sso.gui.fragments.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.databinding.GeneralWebFragmentBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.webview.NestedScrollWebView;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

/**
 * Pairs the generated binding with a plain BaseModel; the screen's settings live in the fields
 * below and are filled from the bundle in onBundle.
 */
public class GeneralWebFragment extends BaseFragment<GeneralWebFragmentBinding, BaseModel> {

    /**
     * Bound in onFragmentReady and null until then, which is why the lifecycle methods check
     * getWebView() for null before forwarding to it.
     */
    private NestedScrollWebView webView;

    /**
     * Minimal factory that stores only the URL, so onBundle falls back to false for both
     * showAppBar and disableOpenNativeApp: no app bar, and link interception stays active.
     */
    public static GeneralWebFragment newInstance(String url) {
        GeneralWebFragment fragment = new GeneralWebFragment();
        return (GeneralWebFragment) new FragmentBridge.Builder(fragment)
                .addExtra("EXTRA_URL", url)
                .build().get();
    }

    /**
     * The flag is stored under EXTRA_OPEN_NATIVE_APP; true makes shouldOverrideUrlLoading leave
     * every link to the web view instead of routing it to other apps.
     */
    public static GeneralWebFragment newInstance(String url, boolean disableOpenNativeApp) {
        GeneralWebFragment fragment = new GeneralWebFragment();
        return (GeneralWebFragment) new FragmentBridge.Builder(fragment)
                .addExtra("EXTRA_URL", url)
                .addExtra("EXTRA_OPEN_NATIVE_APP", disableOpenNativeApp)
                .build().get();
    }

    /**
     * Full factory; the analytics parameters are serialised to a JSON string with AppGson so they
     * travel in the bundle as plain text.
     */
    public static GeneralWebFragment newInstance(String url, boolean showAppBar, boolean disableOpenNativeApp, AnalyticsParams analyticsParams) {
        GeneralWebFragment fragment = new GeneralWebFragment();
        return (GeneralWebFragment) new FragmentBridge.Builder(fragment)
                .addExtra("EXTRA_URL", url)
                .addExtra("EXTRA_SHOW_APP_BAR", showAppBar)
                .addExtra("EXTRA_OPEN_NATIVE_APP", disableOpenNativeApp)
                .addExtra("EXTRA_ANALITYC_PARAMS", AppGson.objectToJson(analyticsParams))
                .build().get();
    }

    /**
     * Raw URL as passed in; always read through getUrlValue, which adds a scheme when one is
     * missing.
     */
    private String urlValue;
    /**
     * Controls whether the branded toolbar is shown; applied once in onFragmentReady.
     */
    private boolean showAppBar;

    /**
     * When true, link interception is skipped and navigation stays inside the web view.
     */
    private boolean disableOpenNativeApp;

    @Override
    public void onBundle(Bundle savedInstance) {
        // Each boolean falls back to false when its key is absent, as happens with the shorter
        // factory methods; a null bundle leaves all three fields at their defaults.
        if (savedInstance != null) {
            urlValue = savedInstance.getString("EXTRA_URL");
            showAppBar = savedInstance.getBoolean("EXTRA_SHOW_APP_BAR", false);
            disableOpenNativeApp = savedInstance.getBoolean("EXTRA_OPEN_NATIVE_APP", false);
        }
    }

    @Override
    protected GeneralWebFragmentBinding getView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToParent is false because a fragment returns its root view and the fragment
        // manager adds it to the container.
        return GeneralWebFragmentBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onFragmentReady(GeneralWebFragmentBinding binding, BaseModel baseModel) {
        // The reference must be captured before addInitWebView runs, because that method reads
        // getWebView() and configures nothing while it is null.
        webView = binding.webView;
        // GONE rather than INVISIBLE, so a hidden app bar takes no layout space; the action bar is
        // installed only when the bar is shown, with an empty title.
        binding.itemAppBar.setVisibility(showAppBar ? View.VISIBLE : View.GONE);
        if (showAppBar)
            addActionBar(binding.toolbarAppBranded.toolbar, "");

        addInitWebView();
    }

    @Override
    public void onResume() {
        // Forwarded before super so the web view resumes along with the fragment; the null check
        // covers the time before onFragmentReady has bound the view.
        if (getWebView() != null)
            getWebView().onResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the web view is paused first, and the call is skipped while it is
        // still unbound.
        if (getWebView() != null)
            getWebView().onPause();

        super.onPause();
    }

    /**
     * Chooses between two paths from the normalised URL: a well-formed address ending in .pdf goes
     * to whichever app handles ACTION_VIEW and the screen then closes, while anything else
     * configures the web view's clients and loads the page in it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void addInitWebView() {
        // The normalised URL is read once and reused for both the PDF test and the final loadUrl.
        String url = getUrlValue();
        if (RegexUtils.isURL(url) && url.endsWith(".pdf")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            addCloseWebAfterIntercept();

        } else {

            /**
             * Styles
             */
            getWebViewProgress().setIndicatorColor(BaseBinding.getSecondaryColor());
            // The track colour is derived from the same secondary colour through
            // AppUtils.adjustAlpha with 150, instead of coming from a separate theme value.
            getWebViewProgress().setTrackColor(AppUtils.adjustAlpha(BaseBinding.getSecondaryColor(), 150));

            // The settings are applied before the loadUrl call at the end, so the first page
            // already runs with cookies, geolocation and mixed content set.
            if (getWebView() != null) {
                getWebView().setThirdPartyCookiesEnabled(true);
                getWebView().setCookiesEnabled(true);
                getWebView().setGeolocationEnabled(true);
                // Multiple-window support makes the web view call onCreateWindow for links that
                // ask for a new window; the chrome client below then loads those links in this
                // same view.
                getWebView().getSettings().setSupportMultipleWindows(true);
                getWebView().setMixedContentAllowed(true);

                getWebView().setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (!isDisableOpenNativeApp()) {
                            addOverrideInterceptFLow(view, url);
                            return true;

                        } else
                            return super.shouldOverrideUrlLoading(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Default handling cancels the load on certificate errors
                        super.onReceivedSslError(view, handler, error);
                    }
                });
                // Keeps fullscreen video state between onShowCustomView and onHideCustomView; the
                // four fields hold meaningful values only while a custom view is showing.
                getWebView().setWebChromeClient(new WebChromeClient() {

                    private View customView;
                    private CustomViewCallback customViewCallback;
                    private int originalOrientation;
                    private int originalSystemUiVisibility;

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        getWebViewProgress().setProgressCompat(newProgress, true);
                        // The bar is hidden only at exactly 100 and shown for any lower value, so
                        // a new navigation that restarts progress makes it appear again.
                        getWebViewProgress().setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                        try {
                            // The hit test reports the link under the last touch, and its target
                            // is loaded in this view instead of a new window; returning false
                            // tells the web view that no window was created, and a null extra
                            // loads nothing.
                            String url = view.getHitTestResult().getExtra();
                            if (url != null)
                                view.loadUrl(url);
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }
                        return false;
                    }

                    @Override
                    public void onShowCustomView(View view, CustomViewCallback callback) {
                        // A second call while a view is already shown hides the current one
                        // instead of stacking another, and the newly offered view is not shown.
                        if (customView != null) {
                            onHideCustomView();
                        } else {
                            customView = view;
                            // The current system UI flags and requested orientation are saved
                            // before anything changes, so onHideCustomView can restore them
                            // exactly.
                            originalSystemUiVisibility = requireActivity().getWindow().getDecorView().getSystemUiVisibility();
                            originalOrientation = requireActivity().getRequestedOrientation();
                            customViewCallback = callback;

                            ((FrameLayout) requireActivity().getWindow().getDecorView()).addView(
                                    customView,
                                    new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.MATCH_PARENT,
                                            FrameLayout.LayoutParams.MATCH_PARENT));

                            // The immersive flags hide the status and navigation bars while the
                            // video view, added as a full-size child of the decor view, covers the
                            // screen.
                            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                            View.SYSTEM_UI_FLAG_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                            View.SYSTEM_UI_FLAG_IMMERSIVE);
                        }
                    }

                    // Must only follow onShowCustomView, because it calls the callback stored
                    // there; it removes the video view, restores the saved UI flags and
                    // orientation, and onCustomViewHidden tells the web view that playback has
                    // left fullscreen.
                    @SuppressLint("SourceLockedOrientationActivity")
                    @Override
                    public void onHideCustomView() {
                        ((FrameLayout) requireActivity().getWindow().getDecorView()).removeView(customView);
                        // Cleared so that the next onShowCustomView takes the show path instead of
                        // the hide path.
                        customView = null;
                        requireActivity().getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
                        requireActivity().setRequestedOrientation(originalOrientation);
                        customViewCallback.onCustomViewHidden();
                        customViewCallback = null;
                    }
                });

                // Receives page events from AdvancedWebView; the page callbacks are empty, so only
                // download requests and external page requests lead to any action.
                getWebView().setListener(requireActivity(), new AdvancedWebView.Listener() {

                    @Override
                    public void onPageStarted(String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }

                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {

                    }

                    @Override
                    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
                        // The download starts only inside onGranted; on denial or a missing device
                        // feature a snackbar is shown and the file is not fetched.
                        AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
                            @Override
                            public void onGranted() {
                                AdvancedWebView.handleDownload(requireActivity(), url, suggestedFilename);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDenied) {
                                AppPermissions.onDeniedSnackBar(permissionsDenied);
                            }

                            @Override
                            public void onFeatureMissing(String feature) {
                                AppPermissions.onMissingFeatureSnackBar(feature);
                            }
                        }, "STORAGE");
                    }

                    @Override
                    public void onExternalPageRequest(String url) {
                        // When no other browser is available the request is dropped and nothing
                        // opens.
                        if (AdvancedWebView.Browsers.hasAlternative(requireActivity()))
                            AdvancedWebView.Browsers.openUrl(requireActivity(), url);
                    }

                });

                /**
                 * Start load Url
                 */
                getWebView().loadUrl(url);
            }
        }
    }

    /**
     * Tests the URL against an ordered chain of cases and acts on the first match only: social
     * network, Play Store and video links go to ACTION_VIEW; phone, message and mail schemes go to
     * their system actions; and intent-style schemes are parsed into intents. Most branches load
     * the URL in the web view when the hand-off throws, and unmatched URLs load unchanged.
     */
    private void addOverrideInterceptFLow(WebView view, String url) {
        // startActivity and requireActivity need an attached fragment; a link arriving while
        // detached is dropped, because shouldOverrideUrlLoading has already cancelled the web
        // view's own load.
        if (isAdded()) {
            Uri uri = Uri.parse(url);
            // scheme can be null for a string without one, hence the null checks paired with
            // startsWith fallbacks in the scheme branches.
            String scheme = uri.getScheme();

            /**
             * Cancel the original requested URL in order to load the new URL
             */
            view.stopLoading();

            // Logged for every intercepted link before any branch is tried.
            LogUtils.i("AppCompactWebFragment:\n"
                    .concat("RedirectScheme:" + scheme + "\n")
                    .concat("RedirectUrl: " + url)
            );

            // Handle links for social networks, Play Store, etc
            if ((url.startsWith("http") || url.startsWith("https")) && !RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?facebook\\.com", url).isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();
                } catch (Exception ignored) {
                    // If the Facebook's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if (!RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?facebook\\.com", url).isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();
                } catch (Exception ignored) {
                    // If the Facebook's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if ((url.startsWith("http") || url.startsWith("https")) && !RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?twitter\\.com", url).isEmpty()) {
                // Same www and m pairing as the Facebook branches; any app registered for the
                // link, or a browser, receives it, and the web view loads it only if startActivity
                // throws.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();
                } catch (Exception ignored) {
                    // If the Twitter's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if (!RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?twitter\\.com", url).isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();
                } catch (Exception ignored) {
                    // If the Twitter's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if ((url.startsWith("http") || url.startsWith("https")) && !RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?youtube\\.com", url).isEmpty()) {
                // YouTube follows the same two-step www then m matching, and on failure falls back
                // to the web view.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    // If the Youtube's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if (!RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?youtube\\.com", url).isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    // If the Youtube's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if ((url.startsWith("http") || url.startsWith("https")) && !RegexUtils.getMatches("http(s)?:\\/\\/(www\\.)?instagram\\.com", url).isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    // If the Instagram's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if (!RegexUtils.getMatches("http(s)?:\\/\\/(m\\.)?instagram\\.com", url).isEmpty()) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    // If the Instagram's open URL is unavailable, use the original one
                    view.loadUrl(url);
                }

            } else if ((url.startsWith("http") || url.startsWith("https")) && !RegexUtils.getMatches("http(s)?:\\/\\/play\\.google\\.com", url).isEmpty()) {
                // Only web Play Store pages land here; links using the market: scheme are handled
                // further down.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    /*
                     * If the market page's open URL is unavailable,
                     * use the original one
                     */
                    view.loadUrl(url);
                }

            } else if (url.endsWith(".mp4")) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(url), "video/*");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    /*
                     * If not installed application to play the video,
                     * use the original one
                     */
                    view.loadUrl(url);
                }

            } else if ((scheme != null && scheme.equals("tel")) || url.startsWith("tel:")) {
                try {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    /*
                     * If not installed application to handle the Dialer,
                     * use the original one
                     */
                    view.loadUrl(url);
                }

            } else if ((scheme != null && (scheme.equals("sms") || scheme.equals("smsto") || scheme.equals("mms") || scheme.equals("mmsto"))) || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
                try {
                    // SENDTO passes the original sms, smsto, mms or mmsto URI, so the recipient
                    // written in the link reaches the messaging app unchanged.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {

                    /*
                     * If not installed application to handle the Short Messaging Service (SMS),
                     * use the original one
                     */
                    view.loadUrl(url);
                }

            } else if ((scheme != null && scheme.equals("whatsapp")) || url.startsWith("whatsapp:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    // Restricted to the com.whatsapp package; if the launch throws, the failure is
                    // only logged and, unlike most branches, the web view does not load the link.
                    intent.setPackage("com.whatsapp");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception e) {
                    LogUtils.e(e);
                }

            } else if ((scheme != null && scheme.equals("mailto")) || url.startsWith("mailto:")) {
                try {
                    // MailTo.parse splits the mailto URI into recipient, subject, cc and body,
                    // each copied into an ACTION_SEND extra; a parse or launch failure falls back
                    // to loading the URL in the web view.
                    MailTo mailTo = MailTo.parse(url);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/html");
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                    intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                    intent.putExtra(Intent.EXTRA_CC, mailTo.getCc());
                    intent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());

                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {

                    /*
                     * If not installed an application to handle the Mail Service,
                     * use the original one
                     */
                    view.loadUrl(url);
                }

            } else if ((scheme != null && scheme.equals("market")) || url.startsWith("market:")) {
                try {
                    /*
                     * Open the application on Play Store
                     */
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + uri.getQueryParameter("id")));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (ActivityNotFoundException e) {

                    /*
                     * If no store application is installed,
                     * open the Play Store web page
                     */
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Reached only on ActivityNotFoundException, meaning no app accepted the
                    // market link; the same id is then opened as a Play Store web page.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + uri.getQueryParameter("id")));
                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {

                    /*
                     * If the market page can't be opened,
                     * use the original one
                     */
                    view.loadUrl(url);
                }

            } else if ((scheme != null && scheme.equals("intent")) || url.startsWith("intent:")) {
                try {
                    // URI_INTENT_SCHEME rebuilds the full intent encoded in the link, including
                    // any action, data and extras it carries.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only allow browsable targets from web content
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector, together with the BROWSABLE category,
                    // makes the system choose a target by action, data and category rather than by
                    // a class named in the link.
                    intent.setComponent(null);
                    intent.setSelector(null);

                    // MATCH_DEFAULT_ONLY looks for an activity that startActivity could deliver
                    // to; when there is none, the fragment's own starting URL from getUrlValue is
                    // opened externally instead of the clicked link.
                    ResolveInfo resolveActivity = requireActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveActivity != null) {
                        startActivity(intent);

                    } else
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlValue())));

                    // The screen closes after either path and also when parsing or launching
                    // throws, so this branch never returns to the page.
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    addCloseWebAfterIntercept();
                }

            } else if ((scheme != null && scheme.equals("spotify")) || url.startsWith("spotify:")) {
                try {
                    // Same handling as the intent branch, except that the fallback replaces the
                    // intent before a single startActivity call.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only allow browsable targets from web content
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);

                    ResolveInfo resolveActivity = requireActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveActivity == null)
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlValue()));

                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    addCloseWebAfterIntercept();
                }

            } else if ((scheme != null && scheme.equals("twitch")) || url.startsWith("twitch:")) {
                try {
                    // Identical to the spotify branch apart from the scheme test.
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Only allow browsable targets from web content
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);

                    ResolveInfo resolveActivity = requireActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (resolveActivity == null)
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getUrlValue()));

                    startActivity(intent);
                    addCloseWebAfterIntercept();

                } catch (Exception ignored) {
                    addCloseWebAfterIntercept();
                }

            } else
                // Could not match it. Load the unchanged URL...
                view.loadUrl(url);
        }
    }

    /**
     * Posts the close through AppHandler with this fragment's owner, to run 300 ms after the
     * launching code has returned. Inside MainScreen it triggers back navigation only while the
     * fragment in main_app_content is a GeneralWebFragment; any other host activity is finished
     * outright.
     */
    private void addCloseWebAfterIntercept() {
        new AppHandler().postDelayed(() -> {
            if (requireActivity() instanceof MainScreen) {
                if (getParentFragmentManager().findFragmentById(R.id.main_app_content) instanceof GeneralWebFragment)
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
            } else
                requireActivity().finish();
        }, 300, getOwner());
    }

    /**
     * Returns true only when the name is non-empty, a package manager is given and getPackageInfo
     * succeeds; any exception, including an unknown package, yields false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        if (!TextUtils.isEmpty(packagename) && packageManager != null) {
            try {
                packageManager.getPackageInfo(packagename, 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Null until onFragmentReady has bound it, so callers check before use.
     */
    public NestedScrollWebView getWebView() {
        return webView;
    }

    /**
     * Read from the binding on each call rather than cached in a field.
     */
    private LinearProgressIndicator getWebViewProgress() {
        return getBinding().webViewProgress;
    }

    private boolean isDisableOpenNativeApp() {
        return disableOpenNativeApp;
    }

    private String getUrlValue() {
        return !TextUtils.isEmpty(urlValue) ? urlValue.contains("https://") || urlValue.contains("http://") ? urlValue : "http://" + urlValue : "";
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy, and the call is skipped when the view
        // was never bound.
        if (getWebView() != null)
            getWebView().onDestroy();

        super.onDestroy();
    }
}
