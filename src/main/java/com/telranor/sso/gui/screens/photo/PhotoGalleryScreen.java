/*
 * Shows a full-screen bottom sheet that pages sideways through an event's photo assets. The bar
 * below shows the current photo's like count, its author, and like, download and share actions,
 * and the toolbar menu reports the photo or its uploader. onBundle reads the event, the asset list
 * and a start index from the arguments, and onViewCreated then builds the toolbar and a snapping
 * horizontal RecyclerView. Each snap to a page calls addPhotoInfo, which rebinds the bar to that
 * asset and marks it watched. Likes, reports and watches change the shared Asset objects before
 * the server request starts, so the screen updates at once.
 */
package com.telranor.sso.gui.screens.photo;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageBucket;
import com.amplifyframework.storage.options.StorageGetUrlOptions;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.VoteData;
import com.telranor.sdk.model.WatchData;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.ReportType;
import com.telranor.sso.databinding.PhotoGalleryScreenBinding;
import com.telranor.sso.databinding.PhotoReportContentBinding;
import com.telranor.sso.databinding.PhotoReportUserBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.sheet.BaseBottomSheet;
import com.telranor.sso.gui.components.listener.PageSnapOnScrollListener;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.components.toolbar.AppToolbar;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.photo.adapter.PhotoGalleryAdapter;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.manager.AppExceptionManager;
import com.telranor.sso.logic.models.PhotoVoted;
import com.telranor.sso.logic.models.PhotosData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.ReportAssetObs;
import com.telranor.sso.logic.server.obs.bfan.VoteAssetUpObs;
import com.telranor.sso.logic.server.obs.bfan.WatchAssetObs;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textview.MaterialTextView;

import java.net.URL;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class PhotoGalleryScreen extends BaseBottomSheet {

    /**
     * Set in onCreateView. The report methods declare a local of the same name for their dialog
     * layout, which hides this field inside them.
     */
    private PhotoGalleryScreenBinding binding;
    /**
     * Can be null. onLikeProcess then sends a vote with no event id.
     */
    private Event event;
    /**
     * The list is shared with the adapter. Like, report and watch flags are written straight onto
     * its Asset items, so a revisited page shows the changed state.
     */
    private List<Asset> assets;
    /**
     * Read once from the arguments as the start page. Scrolling never updates it, because the
     * scroll listener's lambda parameter of the same name is a separate value.
     */
    private int currentPosition;

    /*
     * Life Cycle
     * */

    public static PhotoGalleryScreen newInstance(PhotosData data) {
        // Stores the data under "EXTRA_ASSET_DATA", the key onBundle reads back, so the two
        // strings must stay equal. The built fragment is cast back to this type.
        return (PhotoGalleryScreen) new FragmentBridge.Builder(new PhotoGalleryScreen())
                .addExtra("EXTRA_ASSET_DATA", data)
                .build().get();
    }

    @Override
    public void onBundle(Bundle extras) {
        // If the extras or the parcelable are missing, event and assets stay null and
        // currentPosition stays 0.
        if (extras != null) {
            PhotosData data = extras.getParcelable("EXTRA_ASSET_DATA");
            if (data != null) {
                event = data.getEvent();
                assets = data.getData();
                currentPosition = data.getPosition();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the bottom-sheet container adds the root itself.
        binding = PhotoGalleryScreenBinding.inflate(inflater, container, false);
        binding.setModel(new BaseModel(getOwner()));
        // Sizes the root to the full app screen width and height, so the sheet covers the whole
        // screen and not only its content's height.
        binding.getRoot().setLayoutParams(new CoordinatorLayout.LayoutParams(
                ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is set up before the list is filled. The list then scrolls to the start page
        // and binds the info bar for it.
        addInitActionBar(getBinding().toolbarApp.toolbar);
        addPopulateData(getBinding().recyclerView, getEvent(), getAssets());
        // The BottomSheetBehavior sits on the layout params of the sheet's parent container, not
        // on this root. Both instanceof checks skip the step when the screen is hosted some other
        // way.
        if (((View) binding.getRoot().getParent()).getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    ((View) binding.getRoot().getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setPeekHeight(ScreenUtils.getAppScreenHeight(), true);
            }
        }
    }

    /*
     * Layout
     * */

    private void addInitActionBar(AppToolbar toolbar) {
        // The navigation arrow dismisses with state loss allowed, so a tap is not lost after the
        // state has been saved.
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_down_white_24);
        toolbar.setNavigationOnClickListener(view -> dismissAllowingStateLoss());
        toolbar.inflateMenu(R.menu.photo_gallery_context_menu);
        // Menu actions apply to the first visible item. Because the pager snaps to whole pages,
        // that is the photo on screen. Without a layout manager the asset stays null, and both
        // report methods then do nothing.
        toolbar.setOnMenuItemClickListener(item -> {
            Asset asset = null;
            if (getBinding().recyclerView.getLayoutManager() != null) {
                int position = ((LinearLayoutManager) getBinding().recyclerView.getLayoutManager())
                        .findFirstVisibleItemPosition();
                asset = getAssets().get(position);
            }
            final int id = item.getItemId();
            if (id == R.id.action_report_content) {
                addReportContent(asset);
            } else if (id == R.id.action_report_user) {
                addReportUser(asset);
            }
            return true;
        });
        // Tints the overflow icon white over its own colours so it shows on the dark toolbar.
        if (toolbar.getOverflowIcon() != null) {
            toolbar.getOverflowIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /*
     * Content
     * */

    private void addPopulateData(RecyclerView recyclerView, Event event, List<Asset> assets) {
        // The adapter check lets this method run more than once. The first call builds the list,
        // and later calls pass the new data to the existing adapter through onUpdate.
        if (recyclerView.getAdapter() == null) {
            // Keeps up to 20 off-screen page views built, so swiping back and forth does not
            // rebind them.
            recyclerView.setItemViewCacheSize(20);
            recyclerView.setNestedScrollingEnabled(false);
            // A horizontal linear layout with a PagerSnapHelper makes each swipe settle on exactly
            // one photo.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(new PhotoGalleryAdapter(this, event, assets));
            PagerSnapHelper helper = new PagerSnapHelper();
            helper.attachToRecyclerView(recyclerView);
            // The listener reports the snapped page index, which picks the asset from the list and
            // refreshes the info bar for it. Together with addPhotoInfo, this keeps the bottom
            // controls in step with the visible photo.
            recyclerView.addOnScrollListener(new PageSnapOnScrollListener(
                    helper,
                    1,
                    true,
                    currentPosition -> addPhotoInfo(event, assets.get(currentPosition))));
        } else {
            ((PhotoGalleryAdapter) recyclerView.getAdapter()).onUpdate(event, assets);
        }
        // Scroll
        if (getCurrentPosition() < assets.size()) {
            // Jumps without animation to the start index and binds the info bar for it directly,
            // so the first page is filled before any swipe. An index at or beyond the list size,
            // such as 5 for a list of 5, skips both steps and leaves the list at its first item.
            recyclerView.scrollToPosition(getCurrentPosition());
            addPhotoInfo(event, assets.get(getCurrentPosition()));
        }
    }

    private void addPhotoInfo(Event event, Asset asset) {
        // Every button listener is replaced on each call, so it holds the asset now shown. The
        // like and report flows call this again after changing an asset, to redraw the bar.
        addPhotoLikes(asset, getBinding().itemLikes);
        addPhotoBy(asset, getBinding().itemUser);
        addPhotoLike(event, asset, getBinding().itemLike);
        addPhotoDownload(asset, getBinding().itemDownload);
        addPhotoShare(asset, getBinding().itemShare);
        // The watch call is last. It sends at most one request per asset, however often the page
        // is shown.
        addPhotoWatched(asset);
    }

    private void addPhotoLikes(Asset asset, MaterialTextView item) {
        if (asset != null) {
            // A null asset leaves the previous text in place.
            item.setText(String.valueOf(asset.getVoteUp()));
        }
    }

    private void addPhotoBy(Asset asset, MaterialTextView item) {
        if (asset != null) {
            // Fan uploads show "by" followed by the uploader's username, then the org id when the
            // username is empty, then an empty name. Other photos show the admin label in the
            // secondary theme colour.
            if (BooleanUtils.read(asset.getFanAsset())) {
                String name = "";
                if (!TextUtils.isEmpty(asset.getInsertedByUsername())) {
                    name = asset.getInsertedByUsername();
                } else if (!TextUtils.isEmpty(asset.getOrgId())) {
                    name = asset.getOrgId();
                }
                item.setText(String.format(Locale.getDefault(), getString(R.string.photos_by), name));
                item.setTextColor(Color.WHITE);
            } else {
                item.setText(getString(R.string.photos_by_admin));
                item.setTextColor(BaseBinding.getSecondaryColor());
            }
        }
    }

    private void addPhotoLike(Event event, Asset asset, AppMaterialTextView item) {
        // The filled heart shows when the asset's voted flag reads true. A null asset shows the
        // empty heart.
        item.setIconStart(asset != null && BooleanUtils.read(asset.getVoted()) ?
                R.drawable.photo_option_like_filled : R.drawable.photo_option_like_not_filled);
        item.setOnClickListener(v -> {
            // The like is applied on screen before the request. The flag is set, and the count
            // goes up, with null treated as 0, so null becomes 1 and 4 becomes 5. The bar is
            // redrawn, the vote is sent, and a PhotoVoted event goes on the bus for other
            // listeners.
            if (asset != null && isAvailableForLike(asset)) {
                asset.setVoted(true);
                asset.setVoteUp(Optional.ofNullable(asset.getVoteUp()).orElse(0) + 1);
                addPhotoInfo(event, asset);
                onLikeProcess(event, asset);
                AppBusProvider.Companion.getInstance().postObject(new PhotoVoted(asset));
            }
        });
        // A null asset leaves the button disabled, so the click branch never runs for it.
        item.setEnabled(asset != null);
    }

    private void onLikeProcess(Event event, Asset asset) {
        // No request is sent without an asset id. On failure the error is only logged, and the
        // local voted flag and count stay changed.
        if (asset != null && asset.getId() != null) {
            VoteData data = new VoteData();
            data.setAssetId(asset.getId());
            data.setOrgId(GlobalOrganization.getInstance().getId());
            data.setEventId(event != null ? event.getId() : null);
            new VoteAssetUpObs(data, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onFailure(Throwable throwable) {
                    LogUtils.e(throwable);
                }
            }).start(getOwner());
        }
    }

    private boolean isAvailableForLike(Asset asset) {
        // The checks run in this order: login, restricted-access segment, then already voted. Only
        // the last shows a toast from this method, so the earlier checks return quietly here.
        if (!GlobalUser.getInstance().isLogged(true)) {
            return false;
        }
        if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
            return false;
        }
        if (asset != null && BooleanUtils.read(asset.getVoted())) {
            ToastUtils.showLong(getString(R.string.already_voted));
            return false;
        }
        return true;
    }

    private void addPhotoDownload(Asset asset, AppMaterialTextView item) {
        // Restricted access is checked at click time, not at bind time, so a change in the user's
        // segments takes effect without rebinding.
        item.setOnClickListener(v -> {
            if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
                return;
            }
            onDownloadProcess(asset);
        });
        item.setEnabled(asset != null);
    }

    private void onDownloadProcess(Asset asset) {
        // Needs both a storage key and a bucket. Otherwise nothing happens and no loader is shown.
        if (asset != null && asset.getKey() != null && asset.getBucket() != null) {
            AppLoader loader = AppLoader.getInstance().getLoader();
            loader.show();
            // Builds the storage bucket from the asset's bucket value, so the URL request goes to
            // that bucket rather than the default one.
            StorageBucket bucket = StorageBucket.fromOutputs(asset.getBucket());
            StorageGetUrlOptions options = StorageGetUrlOptions.builder().bucket(bucket).build();
            // Asks Amplify Storage for a URL to the key. Success hands the URL to the system
            // DownloadManager. Failure closes the loader and reports the exception through
            // AppExceptionManager.
            Amplify.Storage.getUrl(asset.getKey(), options, new Consumer<StorageGetUrlResult>() {
                @Override
                public void accept(StorageGetUrlResult result) {
                    URL url = result.getUrl();
                    DownloadManager manager = (DownloadManager) getCompactActivity()
                            .getSystemService(Context.DOWNLOAD_SERVICE);
                    // The download goes over Wi-Fi or mobile data into the public Pictures folder
                    // under the asset's filename. It is listed in the Downloads app, and a
                    // notification appears when it completes.
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url.toString()));
                    request.setVisibleInDownloadsUi(true);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setMimeType("image/jpg");
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, asset.getFilename());
                    request.setTitle(asset.getFilename());
                    manager.enqueue(request);
                    // Closes the loader once the download finishes
                    BroadcastReceiver onComplete = new BroadcastReceiver() {
                        // The receiver closes the loader opened before the URL request, then
                        // unregisters itself, so it handles a single completion broadcast.
                        public void onReceive(Context ctx, Intent intent) {
                            loader.close();
                            getCompactActivity().unregisterReceiver(this);
                        }
                    };
                    // The overload that takes an export flag exists from API 33. Older versions
                    // register with the two-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getCompactActivity().registerReceiver(onComplete, new IntentFilter(
                                DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
                    } else {
                        getCompactActivity().registerReceiver(onComplete, new IntentFilter(
                                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    }
                }
            }, exception -> {
                loader.close();
                AppExceptionManager.getInstance().sendException(exception);
            });
        }
    }

    /**
     * Like download, this checks restricted access on click and is disabled for a null asset.
     */
    private void addPhotoShare(Asset asset, AppMaterialTextView item) {
        item.setOnClickListener(v -> {
            if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
                return;
            }
            onShareProcess(asset);
        });
        item.setEnabled(asset != null);
    }

    private void onShareProcess(Asset asset) {
        if (asset != null) {
            // Gets a signed URL for the asset, decodes it to a Bitmap with Glide, and hands that
            // bitmap to AppShare. onLoadCleared is empty because the bitmap is not kept after
            // sharing.
            AppAssets.Companion.getInstance().getSignedImageUrl(asset, true, url ->
                    AppImage.getInstance().getGlideInstance()
                            .asBitmap()
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    AppShare.shareBitmap(PhotoGalleryScreen.this, resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            })
            );
        }
    }

    private void addReportContent(Asset asset) {
        // Gating runs before any view is inflated. A failed check shows its own toast, or returns
        // quietly for the login and access checks, and no dialog opens.
        if (asset != null && isAvailableForReport(asset)) {
            PhotoReportContentBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.photo_report_content, null, false);
            binding.setModel(new BaseModel(getOwner()));
            // Formats the terms and privacy URLs into an HTML string. LinkMovementMethod makes the
            // links inside it tappable in the dialog.
            String text = String.format(getString(R.string.photos_option_terms_policy),
                    GlobalOrganization.getInstance().getTermsConditionsUrl(),
                    GlobalOrganization.getInstance().getPrivacyPolicyUrl());
            binding.itemTerms.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.itemTerms.setMovementMethod(LinkMovementMethod.getInstance());
            binding.itemTerms.setLinkTextColor(Color.parseColor("#00aaf2"));
            AppDialogs.getInstance().general(getString(R.string.photos_option_report_content), "")
                    .withView(binding.getRoot())
                    .withPositiveButtonListener(getString(R.string.button_confirm), () -> {
                        // The two checkboxes map to one report type: both checked gives BOTH,
                        // report alone gives ABUSE, and block alone gives BLOCK. The empty default
                        // stays only when neither box is checked.
                        String type = "";
                        String cardId = asset.getId();
                        boolean isReport = binding.itemReport.isChecked();
                        boolean isBlock = binding.itemBlock.isChecked();
                        if (isReport && isBlock) {
                            type = ReportType.BOTH.getType();
                        } else if (isReport) {
                            type = ReportType.ABUSE.getType();
                        } else if (isBlock) {
                            type = ReportType.BLOCK.getType();
                        }
                        // Marking the asset reported before the request makes a second attempt
                        // fail in isAvailableForReport with the already-reported toast.
                        asset.setReported(true);
                        // Refresh
                        addPhotoInfo(getEvent(), asset);
                        // A content report sends the asset id with an empty user id.
                        onReportProcess("", cardId, type);
                    })
                    .withNegativeButtonListener(getString(R.string.button_cancel), null)
                    .show(dialog -> {
                        // Both checkbox listeners and the first pass below apply the same rule.
                        // Confirm is enabled at full opacity while at least one box is checked,
                        // and disabled at half opacity otherwise.
                        binding.itemReport.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            boolean isReport = binding.itemReport.isChecked();
                            boolean isBlock = binding.itemBlock.isChecked();
                            if (dialog.getPositiveButton() != null) {
                                dialog.getPositiveButton().setEnabled(isReport || isBlock);
                                dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1F : 0.5F);
                            }
                        });
                        binding.itemBlock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            boolean isReport = binding.itemReport.isChecked();
                            boolean isBlock = binding.itemBlock.isChecked();
                            if (dialog.getPositiveButton() != null) {
                                dialog.getPositiveButton().setEnabled(isReport || isBlock);
                                dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1F : 0.5F);
                            }
                        });
                        // Sets the starting button state from the layout's initial check states,
                        // since the listeners only fire on later changes.
                        boolean isReport = binding.itemReport.isChecked();
                        boolean isBlock = binding.itemBlock.isChecked();
                        if (dialog.getPositiveButton() != null) {
                            dialog.getPositiveButton().setEnabled(isReport || isBlock);
                            dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1F : 0.5F);
                        }
                    });
        }
    }

    /**
     * Same flow as addReportContent, but the report targets the uploader instead of the photo.
     */
    private void addReportUser(Asset asset) {
        if (asset != null && isAvailableForReport(asset)) {
            PhotoReportUserBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.photo_report_user, null, false);
            binding.setModel(new BaseModel(getOwner()));
            String text = String.format(getString(R.string.photos_option_terms_policy),
                    GlobalOrganization.getInstance().getTermsConditionsUrl(),
                    GlobalOrganization.getInstance().getPrivacyPolicyUrl());
            binding.itemTerms.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
            binding.itemTerms.setMovementMethod(LinkMovementMethod.getInstance());
            binding.itemTerms.setLinkTextColor(Color.parseColor("#00aaf2"));
            AppDialogs.getInstance().general(getString(R.string.photos_option_report_user), "")
                    .withView(binding.getRoot())
                    .withPositiveButtonListener(getString(R.string.button_confirm), () -> {
                        String type = "";
                        // The uploader's identity comes from insertedBy. It is sent as the user id
                        // with an empty asset id, the reverse of a content report.
                        String insertedId = asset.getInsertedBy();
                        boolean isReport = binding.itemReport.isChecked();
                        boolean isBlock = binding.itemBlock.isChecked();
                        if (isReport && isBlock) {
                            type = ReportType.BOTH.getType();
                        } else if (isReport) {
                            type = ReportType.ABUSE.getType();
                        } else if (isBlock) {
                            type = ReportType.BLOCK.getType();
                        }
                        asset.setReported(true);
                        // Refresh
                        addPhotoInfo(getEvent(), asset);
                        onReportProcess(insertedId, "", type);
                    })
                    .withNegativeButtonListener(getString(R.string.button_cancel), () -> {
                        // Not Used
                    })
                    .show(dialog -> {
                        binding.itemReport.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            boolean isReport = binding.itemReport.isChecked();
                            boolean isBlock = binding.itemBlock.isChecked();
                            dialog.getPositiveButton().setEnabled(isReport || isBlock);
                            dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1F : 0.5F);
                        });
                        binding.itemBlock.setOnCheckedChangeListener((buttonView, isChecked) -> {
                            boolean isReport = binding.itemReport.isChecked();
                            boolean isBlock = binding.itemBlock.isChecked();
                            dialog.getPositiveButton().setEnabled(isReport || isBlock);
                            dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1F : 0.5F);
                        });
                        // Sets the confirm button's starting state the same way as in the content
                        // report dialog.
                        boolean isReport = binding.itemReport.isChecked();
                        boolean isBlock = binding.itemBlock.isChecked();
                        dialog.getPositiveButton().setEnabled(isReport || isBlock);
                        dialog.getPositiveButton().setAlpha(isReport || isBlock ? 1F : 0.5F);
                    });
        }
    }

    private void onReportProcess(String insertedId, String assetId, String type) {
        // Exactly one of insertedId and assetId is non-empty, and that tells the server whether a
        // user or a photo is reported.
        new ReportAssetObs(insertedId, assetId, type, new BaseObs.BaseObsCallback<Success>() {

            // Each report call gets its own loader, shown on start and closed on done, whether the
            // call succeeds or fails.
            private final AppLoader loader = AppLoader.getInstance().getLoader();

            @Override
            public void onStart() {
                loader.show();
            }

            @Override
            public void onDone() {
                loader.close();
            }

            @Override
            public void onSuccess(Success response) {
                ToastUtils.showLong(getString(R.string.photos_option_report_confirmation));
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures show a readable error text from AppErrorManager. The local reported
                // flag set earlier is not cleared.
                ToastUtils.showLong(AppErrorManager.getInstance().getErrorAsString(throwable));
            }
        }).start(getOwner());
    }

    private boolean isAvailableForReport(Asset asset) {
        // The checks run in this order, and the first failure wins: login, restricted access,
        // already reported, admin upload, then own upload. The last three each explain themselves
        // with a toast.
        if (!GlobalUser.getInstance().isLogged(true)) {
            return false;
        }
        if (!GlobalSegments.getInstance().isValidForRestrictedAccess(asset, true)) {
            return false;
        }
        if (asset != null && BooleanUtils.read(asset.getReported())) {
            ToastUtils.showLong(getString(R.string.already_reported));
            return false;
        }
        // Only fan uploads can be reported. A photo whose fan flag does not read true is treated
        // as an admin photo.
        if (asset != null && !BooleanUtils.read(asset.getFanAsset())) {
            ToastUtils.showLong(getString(R.string.photos_report_restriction_admin));
            return false;
        }
        String loggedId = GlobalUser.getInstance().getIdentityId();
        String insertedId = asset != null && !TextUtils.isEmpty(asset.getInsertedBy()) ? asset.getInsertedBy() : "";
        // Blocks reporting your own upload. For example, identity "a1" with insertedBy "a1" shows
        // the restriction toast and returns false. If either id is empty, the comparison is
        // skipped and the report is allowed.
        if (!TextUtils.isEmpty(loggedId) && !TextUtils.isEmpty(insertedId) && loggedId.equals(insertedId)) {
            ToastUtils.showLong(getString(R.string.photos_report_restriction_logged));
            return false;
        }
        return true;
    }

    private void addPhotoWatched(Asset asset) {
        // wasWatched is set before the request starts, so repeat snaps to the same page send
        // nothing more. A failed request is not retried, and its callback uses only the base
        // defaults.
        if (asset != null && asset.getId() != null && !BooleanUtils.read(asset.getWasWatched())) {
            WatchData data = new WatchData();
            data.setOrgId(GlobalOrganization.getInstance().getId());
            data.setAssetId(asset.getId());
            asset.setWasWatched(true);
            new WatchAssetObs(data, new BaseObs.BaseObsCallback<Success>() {
                // Not Used
            }).start(getOwner());
        }
    }

    /*
     * Get/Set
     * */

    private PhotoGalleryScreenBinding getBinding() {
        return binding;
    }

    private Event getEvent() {
        return event;
    }

    private List<Asset> getAssets() {
        return assets;
    }

    private int getCurrentPosition() {
        // Returns only the start index from the arguments, not the page now shown.
        return currentPosition;
    }
}
