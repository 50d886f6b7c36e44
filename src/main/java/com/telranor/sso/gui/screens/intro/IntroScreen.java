/*
 * Runs onboarding: once ready it fetches intro data, turns the returned onboarding screens into
 * slide fragments (or a default set when none qualify or the fetch fails), and shows them in a
 * ViewPager. The back and next buttons are restyled and relabelled each time a page is selected.
 * Next moves forward, but stops on a languages slide with no language chosen and asks for location
 * permission on the location slide. On the last slide it clears the show-onboard preference and
 * opens the main screen or a sign-in screen. The fragments field is set in the fetch callback, and
 * addGoNext reads it later.
 */
package com.telranor.sso.gui.screens.intro;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.app.TaskStackBuilder;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.telranor.sdk.model.OnboardingScreen;
import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.config.internal.HomeBlockType;
import com.telranor.sso.config.internal.OnboardScreenType;
import com.telranor.sso.databinding.IntroScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.intro.adapter.IntroScreenAdapter;
import com.telranor.sso.gui.screens.intro.sliders.IntroBaseFragment;
import com.telranor.sso.gui.screens.intro.sliders.IntroCustomFragment;
import com.telranor.sso.gui.screens.intro.sliders.IntroFavoritesFragment;
import com.telranor.sso.gui.screens.intro.sliders.IntroLocationFragment;
import com.telranor.sso.gui.screens.intro.sliders.IntroNotificationsFragment;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.signin.SignInExternalScreen;
import com.telranor.sso.gui.screens.signin.SignInScreen;
import com.telranor.sso.logic.models.IntroData;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.merged.HomeDataObs;
import com.telranor.sso.logic.server.obs.merged.IntroDataObs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class IntroScreen extends BaseScreen<IntroScreenBinding, BaseModel> {
  /**
   * Intent used by other screens to open onboarding.
   */
  public static Intent getOpenIntent() {
    return new Intent(getIntentContext(), IntroScreen.class);
  }
  
  /**
   * Null until the IntroDataObs callback fires; addGoNext uses its size to clamp the target page.
   */
  private List<IntroBaseFragment<?, ?>> fragments;
  
  @Override
  protected IntroScreenBinding getView(LayoutInflater inflater) {
    return IntroScreenBinding.inflate(inflater);
  }
  
  @Override
  protected BaseModel getViewModel(LifecycleOwner owner) {
    return new BaseModel(owner);
  }
  
  @Override
  protected void onScreenReady(IntroScreenBinding binding, BaseModel model) {
    // The fetch is asynchronous, so the pager and the buttons are set up only inside its
    // callbacks.
    addOnboardingGetData();
    
    // Back closes this activity and every activity below it in the task instead of paging back or
    // returning to an earlier screen.
    getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        finishAffinity();
      }
    });
    
    // Starts loading the home blocks enabled by the organization's homepage config, with a null
    // callback, alongside the intro fetch.
    new HomeDataObs(HomeBlockType.getAvailableBlocks(
      GlobalOrganization.getInstance().getHomepage()), null).start(getOwner());
  }
  
  private void addOnboardingGetData() {
    // onStart and onDone show and hide the loader. Success and failure both build the sliders;
    // failure passes null, so getPreparedScreens falls back to the default set.
    new IntroDataObs(new BaseObs.BaseObsCallback<IntroData>() {
      @Override
      public void onStart() {
        onShowLoad();
      }
      
      @Override
      public void onDone() {
        onHideLoad();
      }
      
      @Override
      public void onSuccess(IntroData response) {
        fragments = getPreparedScreens(response);
        addSliders(getBinding(), fragments);
      }
      
      @Override
      public void onFailure(Throwable throwable) {
        fragments = getPreparedScreens(null);
        addSliders(getBinding(), fragments);
      }
    }).start(getOwner());
  }
  
  private void addSliders(IntroScreenBinding binding, List<IntroBaseFragment<?, ?>> fragments) {
    // An offscreen limit equal to the slide count keeps every slide fragment alive while paging,
    // so a slide's state survives swiping away from it.
    binding.viewPager.setOffscreenPageLimit(fragments.size());
    binding.viewPager.setAdapter(new IntroScreenAdapter(getSupportFragmentManager(), binding.viewPager, fragments));
    
    final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }
      
      @Override
      public void onPageSelected(int position) {
        addBackButtonUpdate(binding, position, fragments);
        addNexButtonUpdate(binding, position, fragments);
      }
      
      @Override
      public void onPageScrollStateChanged(int state) {
      }
    };
    binding.viewPager.addOnPageChangeListener(listener);
    // ViewPager does not call onPageSelected for the page shown when the adapter is set, so the
    // call is posted once to style the buttons for the first slide.
    binding.viewPager.post(() -> listener.onPageSelected(binding.viewPager.getCurrentItem()));
    
    addBackButtonAction(binding);
    addNexButtonAction(binding, fragments);
  }
  
  /**
   * Keeps the server's order and maps each screen type to a fragment when its conditions hold;
   * unknown types add nothing. E.g. screens [LANGUAGES, GEOLOCATION] with languages disabled give
   * only the location slide.
   */
  private List<IntroBaseFragment<?, ?>> getPreparedScreens(IntroData data) {
    List<OnboardingScreen> screens = (data != null && data.getOnboarding() != null && data.getOnboarding().getScreens() != null && !data.getOnboarding().getScreens().isEmpty())
      ? data.getOnboarding().getScreens()
      : new ArrayList<>();
    
    SpecialSegments segments = data != null && data.getSegments() != null
      ? data.getSegments()
      : null;
    
    List<IntroBaseFragment<?, ?>> fragments = new ArrayList<>();
    if (!screens.isEmpty()) {
      for (OnboardingScreen screen : screens) {
        // A null type becomes an empty string, so the equals calls below cannot throw and the
        // screen simply matches no type.
        String type = Optional.ofNullable(screen.getType()).orElse("");
        if (type.equals(OnboardScreenType.LANGUAGES.getType()) && GlobalOrganization.getInstance().isLanguagesEnabled()) {
          if (segments != null && segments.getLanguages() != null && !segments.getLanguages().isEmpty()) {
            fragments.add(IntroFavoritesFragment.newInstance(FavoritesType.LANGUAGES.getType(), screen, segments));
          }
        }
        if (type.equals(OnboardScreenType.FAVORITES.getType()) && GlobalOrganization.getInstance().isFavoritesEnabled()) {
          if (segments != null && segments.getFavorites() != null && !segments.getFavorites().isEmpty()) {
            fragments.add(IntroFavoritesFragment.newInstance(FavoritesType.FAVORITES.getType(), screen, segments));
          }
        }
        if (type.equals(OnboardScreenType.GEOLOCATION.getType())) {
          fragments.add(IntroLocationFragment.newInstance(screen));
        }
        if (type.equals(OnboardScreenType.NOTIFICATIONS.getType())) {
          fragments.add(IntroNotificationsFragment.newInstance(screen));
        }
        // Custom screens are shown only when their enabled flag reads true.
        if (type.equals(OnboardScreenType.CUSTOM.getType()) && BooleanUtils.read(screen.getEnabled())) {
          fragments.add(IntroCustomFragment.newInstance(screen));
        }
      }
    }
    // Fallback when no screen qualified: up to two favorites slides, then the location and
    // notifications slides, which are always added. E.g. a failed fetch leaves segments null, so
    // only location and notifications remain.
    if (fragments.isEmpty()) {
      if (GlobalOrganization.getInstance().isLanguagesEnabled()) {
        if (segments != null && segments.getLanguages() != null && !segments.getLanguages().isEmpty()) {
          fragments.add(IntroFavoritesFragment.newInstance(FavoritesType.LANGUAGES.getType(), null, segments));
        }
      }
      if (GlobalOrganization.getInstance().isFavoritesEnabled()) {
        if (segments != null && segments.getFavorites() != null && !segments.getFavorites().isEmpty()) {
          fragments.add(IntroFavoritesFragment.newInstance(FavoritesType.FAVORITES.getType(), null, segments));
        }
      }
      // A null screen sends the button update methods into their default styling branch.
      fragments.add(IntroLocationFragment.newInstance(null));
      fragments.add(IntroNotificationsFragment.newInstance(null));
    }
    
    return fragments;
  }
  
  private void addBackButtonAction(IntroScreenBinding binding) {
    binding.itemBack.setOnClickListener(v -> {
      int currentPosition = binding.viewPager.getCurrentItem();
      // Clamped at 0, though the button is hidden on the first page anyway.
      binding.viewPager.setCurrentItem(Math.max(currentPosition - 1, 0), true);
    });
  }
  
  /**
   * Slides backed by a server screen follow the fragment's dark mode: dark gives a translucent
   * white background, a white icon and no elevation; light gives a white background, a
   * primary-coloured icon and 2dp elevation. Default slides get a primary background with a white
   * icon.
   */
  private void addBackButtonUpdate(IntroScreenBinding binding, int position, List<IntroBaseFragment<?, ?>> fragments) {
    OnboardingScreen _screen = fragments.get(position) != null
      ? fragments.get(position).getScreen()
      : null;
    if (_screen != null) {
      binding.itemBack.setBackgroundColor(fragments.get(position).isDarkMode()
        ? ColorUtils.setAlphaComponent(Color.WHITE, 0.2f)
        : Color.WHITE);
      binding.itemBack.setIconTint(fragments.get(position).isDarkMode()
        ? ColorStateList.valueOf(Color.WHITE)
        : ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
      binding.itemBack.setElevation(fragments.get(position).isDarkMode()
        ? 0f
        : ConvertUtils.dp2px(2f));
    } else {
      binding.itemBack.setBackgroundColor(BaseBinding.getPrimaryColor());
      binding.itemBack.setIconTint(ColorStateList.valueOf(Color.WHITE));
    }
    // Hidden on the first slide, where there is nothing to go back to.
    binding.itemBack.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
  }
  
  private void addNexButtonAction(IntroScreenBinding binding, List<IntroBaseFragment<?, ?>> fragments) {
    binding.itemNext.setOnClickListener(v -> {
      // Reads the pager's current page at click time, not the position captured when the listener
      // was set.
      int currentPosition = binding.viewPager.getCurrentItem();
      IntroBaseFragment<?, ?> fragment = fragments.get(currentPosition);
      // A languages favorites slide needs at least one selected language; with an empty map a
      // toast is shown and the pager stays put. If the fragment has no settings, the check is
      // skipped.
      if (fragment instanceof IntroFavoritesFragment) {
        IntroFavoritesFragment favorite = (IntroFavoritesFragment) fragments.get(currentPosition);
        if (!TextUtils.isEmpty(favorite.getType()) && favorite.getType().equals(FavoritesType.LANGUAGES.getType()) && favorite.getSettings() != null) {
          Map<?, ?> languages = favorite.getSettings().getLanguagesMap();
          if (languages.isEmpty()) {
            // Show warning message
            ToastUtils.showShort(getString(R.string.favorites_no_language_selected_info));
            return;
          }
        }
      }
      // On the location slide the LOCATION permission is requested first; granted, denied and
      // feature-missing all advance, so the answer affects only the permission, not navigation.
      if (fragment instanceof IntroLocationFragment) {
        AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
          @Override
          public void onGranted() {
            addGoNext(binding, currentPosition);
          }
          
          @Override
          public void onDenied(List<String> permissions) {
            addGoNext(binding, currentPosition);
          }
          
          @Override
          public void onFeatureMissing(String permission) {
            addGoNext(binding, currentPosition);
          }
        }, "LOCATION");
      } else {
        addGoNext(binding, currentPosition);
      }
    });
  }
  
  /**
   * Server-backed slides use the translated button text, with white and primary swapped in dark
   * mode. Default slides: first and last say start, favorites slides say validate, the rest say
   * next. E.g. the four-slide default [languages, favorites, location, notifications] gives start,
   * validate, next, start, since the first-slide check wins over the favorites check.
   */
  private void addNexButtonUpdate(IntroScreenBinding binding, int position, List<IntroBaseFragment<?, ?>> fragments) {
    OnboardingScreen _screen = fragments.get(position) != null
      ? fragments.get(position).getScreen()
      : null;
    
    if (_screen != null) {
      binding.itemNext.setBackgroundColor(fragments.get(position).isDarkMode()
        ? Color.WHITE
        : BaseBinding.getPrimaryColor());
      binding.itemNext.setTextColor(fragments.get(position).isDarkMode()
        ? BaseBinding.getPrimaryColor()
        : Color.WHITE);
      binding.itemNext.setText(AppTranslate.getTranslatedValue(_screen.getButtonTextTranslations(), _screen.getButtonText()));
    } else {
      if (position == 0 || position == fragments.size() - 1) {
        binding.itemNext.setText(getString(R.string.button_start));
      } else if (fragments.get(position) instanceof IntroFavoritesFragment) {
        binding.itemNext.setText(getString(R.string.button_validate));
      } else {
        binding.itemNext.setText(getString(R.string.button_next));
      }
      binding.itemNext.setBackgroundColor(BaseBinding.getPrimaryColor());
      binding.itemNext.setTextColor(Color.WHITE);
    }
    binding.itemNext.setVisibility(View.VISIBLE);
  }
  
  private void addGoNext(IntroScreenBinding binding, int currentPosition) {
    // Does nothing until the pager has an adapter.
    if (binding.viewPager.getAdapter() != null) {
      if (currentPosition < binding.viewPager.getAdapter().getCount() - 1) {
        // Moves one page forward, clamped into the bounds of the fragments list.
        binding.viewPager.setCurrentItem(Math.max(Math.min(currentPosition + 1, fragments.size() - 1), 0), true);
      } else {
        // Cleared before any routing, so every branch below ends onboarding for good.
        AppPreferences.getInstance().setShowOnboard(false);
        // A logged-in user goes to the main screen with flags that clear the task, so onboarding
        // cannot be reached with back.
        if (GlobalUser.getInstance().isLogged(false)) {
          Intent intent = new Intent(getIntentContext(), MainScreen.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          TaskStackBuilder.create(getIntentContext())
            .addNextIntent(intent)
            .startActivities();
          finish();
        } else if (GlobalOrganization.getInstance().isOnlyBusiness() && !GlobalUser.getInstance().isLogged(false)) {
          Intent intent = GlobalOrganization.getInstance().isBFanSSOProvider()
            ? SignInScreen.getOpenIntent(SignInScreen.SignInType.BUSINESS)
            : SignInExternalScreen.getOpenIntent();
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
          finish();
        } else if (GlobalOrganization.getInstance().isLoginWallEnabled()) {
          if (GlobalOrganization.getInstance().isBFanSSOProvider()) {
            startActivity(SignInScreen.getOpenIntent(GlobalOrganization.getInstance().isOnlyFan()
              ? SignInScreen.SignInType.FAN
              : SignInScreen.SignInType.FAN_AND_BUSINESS));
          } else {
            startActivity(SignInExternalScreen.getOpenIntent());
          }
          finish();
        } else {
          Intent intent = new Intent(getIntentContext(), MainScreen.class);
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
          startActivity(intent);
          finish();
        }
      }
    }
  }
  
  @Override
  public void onBundle(Bundle extras) {
  }
}
