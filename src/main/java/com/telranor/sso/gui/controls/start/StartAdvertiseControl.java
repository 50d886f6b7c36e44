package com.telranor.sso.gui.controls.start;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.telranor.sdk.model.OrganizationBranding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.gui.screens.advertising.AdvertisingScreen;
import com.telranor.sso.logic.models.AdvertisingIntroData;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.handler.AppHandler;

public class StartAdvertiseControl extends StartBaseControl {

	public StartAdvertiseControl(BaseScreen<?, ?> screen) {
		super(screen);
	}

	@Override
	public void initialize() {
		// Opens the advertising screen 4 seconds after initialize.
		new AppHandler().postDelayed(AdvertisingScreen::openScreen, 4000, getScreen().getOwner());
	}

	/**
	 * This check is not read-only. When it returns true it also stores the show time and URL, so a
	 * second call on the same day for the same intro returns false.
	 */
	@Override
	public boolean isAvailable() {
		OrganizationBranding branding = GlobalOrganization.getInstance().getBranding();
		AdvertisingIntroData intro = AppPreferences.getInstance().getAdvertisingIntroData();
		// Without branding or an intro URL the intro is never shown, whatever the dates.
		if (branding == null || TextUtils.isEmpty(branding.getAdIntro()))
			return false;
		long currentDate = System.currentTimeMillis();
		Long startDate = null;
		Long endDate = null;
		if (branding.getAdIntroStartDate() != null)
			startDate = AppDate.getCorrectDate(branding.getAdIntroStartDate());
		if (branding.getAdIntroEndDate() != null)
			endDate = AppDate.getCorrectDate(branding.getAdIntroEndDate());
		//If dates are null simply check for today and that's all
		if (startDate == null && endDate == null)
			return isAvailableForToday(branding, intro);
		//Both dates are set so check if the current date is between the given range
		if (startDate != null && endDate != null) {
			// Both bounds are inclusive: with start 1000 and end 2000, now = 2000 still shows the
			// intro.
			if (currentDate >= startDate && currentDate <= endDate)
				return isAvailableForToday(branding, intro);
		} else if (startDate != null && endDate == null) { //If only start date is available, show Intro only if today is after the given start date
			if (currentDate >= startDate)
				return isAvailableForToday(branding, intro);
		} else { //If only end date is available, show Intro only if today is before the given end date
			if (currentDate <= endDate)
				return isAvailableForToday(branding, intro);
		}
		return false;
	}

	//Check for local data to see if Intro is already shown or not for the given Intro Url and for the given day
	private boolean isAvailableForToday(OrganizationBranding branding, AdvertisingIntroData localData) {
		if (branding.getAdIntro() == null)
			return false;
		if (localData == null) {
			//Save locally the data
			AdvertisingIntroData data = new AdvertisingIntroData(System.currentTimeMillis(), branding.getAdIntro());
			AppPreferences.getInstance().setAdvertisingIntroData(data);
			return true;
		}
		//Show Intro only if for the current day has not been already shown otherwise refuse it
		if (localData.getLastAddIntroUrlShowed().equals(branding.getAdIntro()) && DateUtils.isToday(localData.getShowedTime())) {
			return false;
		} else {
			localData.setShowedTime(System.currentTimeMillis());
			localData.setLastAddIntroUrlShowed(branding.getAdIntro());
			AppPreferences.getInstance().setAdvertisingIntroData(localData);
			return true;
		}
	}
}
