/*
 * Decides whether the user must review newly versioned consents and, if so, shows them in a
 * non-cancelable dialog and posts the choices to the server. isAvailable and getNewConsents apply
 * the same version rule, comparing each organization consent with the user's last consents
 * version. initialize opens the dialog four seconds later, and Finish is accepted only when every
 * mandatory consent is checked, after which the list is posted through UserConsentsPostObs. A
 * failed post shows the error and rebuilds the dialog from the same organization and user.
 */
package com.telranor.sso.gui.controls.start;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ConsentsDialogBinding;
import com.telranor.sso.databinding.ConsentsItemBinding;
import com.telranor.sso.databinding.ConsentsLoadingContentBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.controls.start.base.StartBaseControl;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.logic.manager.AppErrorManager;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserConsentsPostObs;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class StartConsentsControl extends StartBaseControl {

	public StartConsentsControl(BaseScreen<?, ?> screen) {
		super(screen);
	}

	@Override
	public void initialize() {
		// Organization and user are read when the delayed task runs, four seconds after
		// initialize, not at the time of this call.
		new AppHandler().postDelayed(() -> showConsentsDialog(getScreen(), getOrganization(), getUser()), 4000, getScreen().getOwner());
	}

	@Override
	public boolean isAvailable() {
		//Consents are available only if it exists a new version from the last consents's version made by user
		//It means that both organization and user are required as param in order to retrieve the needed data
		if (getOrganization() == null || getOrganization().getOrgConsents() == null || getOrganization().getOrgConsents().getItems() == null || getUser() == null)
			return false;
		List<OrganizationConsent> organizationConsentList = getOrganization().getOrgConsents().getItems();
		Integer userLastConsentsVersion = getUser().getConsentsLastVersion();
		for (OrganizationConsent organizationConsent : organizationConsentList) {
			// With user version 3 and consent versions 2, 3 and 4, only version 4 counts as new. A
			// null user version makes this return true, as getNewConsents treats that case
			// as every consent being new.
			if (userLastConsentsVersion == null || (organizationConsent.getVersion() != null && organizationConsent.getVersion() > userLastConsentsVersion))
				return true;
		}
		return false;
	}

	private void showConsentsDialog(BaseScreen<?, ?> baseScreen, Organization organization, User user) {
		// No dialog is shown if either value is missing by the time the delayed task runs.
		if (organization == null || user == null)
			return;
		ConsentsDialogBinding dialogBinding = ConsentsDialogBinding.inflate(baseScreen.getLayoutInflater());
		dialogBinding.setModel(new BaseModel(baseScreen.getOwner()));
		// The list holds the organization's own consent objects, so checkbox changes below write
		// straight into them and still hold when the dialog is rebuilt after a failed post.
		List<OrganizationConsent> consentList = getNewConsents(organization, user);
		dialogBinding.content.removeAllViews();
		for (OrganizationConsent consent : consentList) {
			ConsentsItemBinding itemBinding = DataBindingUtil.inflate(baseScreen.getLayoutInflater(), R.layout.consents_item, dialogBinding.content, false);
			itemBinding.setModel(new BaseModel(baseScreen.getOwner()));
			itemBinding.itemCheckBox.setTag(consent.getId());
			// Pre-checked from the consent's current accepted value, which keeps the user's
			// earlier choices on a rebuilt dialog.
			itemBinding.itemCheckBox.setChecked(consent.getAccepted());
			itemBinding.itemCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
				// Unchecking a mandatory consent is undone: a toast explains it, the box is
				// re-checked with the two-argument setChecked, and the return leaves accepted
				// unchanged.
				if (BooleanUtils.read(consent.getMandatory()) && !isChecked) {
					Toast.makeText(baseScreen, baseScreen.getString(R.string.consents_mandatory_info_1), Toast.LENGTH_SHORT).show();
					itemBinding.itemCheckBox.setChecked(true, false);
					return;
				}
				consent.setAccepted(isChecked);
			});
			String value;
			// For general-conditions consents with a non-empty update text, the translated update
			// text is shown instead of the regular content.
			if (BooleanUtils.read(consent.isGeneralConditions()) && !TextUtils.isEmpty(consent.getContentUpdate()))
				value = AppTranslate.getTranslatedValue(consent.getContentUpdateTranslations(), consent.getContentUpdate());
			else
				value = AppTranslate.getTranslatedValue(consent.getContentTranslations(), consent.getContent());
			// Paragraph tags become spans so HtmlCompat adds no paragraph breaks; for example
			// "<p>Terms</p>" becomes "<span>Terms</span>".
			value = value.replace("<p>", "<span>").replace("</p>", "</span>");
			itemBinding.itemValue.setText(HtmlCompat.fromHtml(value, HtmlCompat.FROM_HTML_MODE_LEGACY));
			// LinkMovementMethod makes anchors inside the HTML text clickable, drawn in a fixed
			// link color.
			itemBinding.itemValue.setMovementMethod(LinkMovementMethod.getInstance());
			itemBinding.itemValue.setLinkTextColor(Color.parseColor("#00aaf2"));
			// The separate link control appears only when the consent has a link, and it opens the
			// translated link in a custom tab.
			itemBinding.itemLink.setVisibility(!TextUtils.isEmpty(consent.getLink()) ? View.VISIBLE : View.GONE);
			itemBinding.itemLink.setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(consent.getLinkTranslations(), consent.getLink())));
			itemBinding.itemMandatoryIndicator.setVisibility(BooleanUtils.read(consent.getMandatory()) ? View.VISIBLE : View.GONE);
			dialogBinding.content.addView(itemBinding.getRoot());
		}
		String title = baseScreen.getString(R.string.consents_dialog_title);
		String message = baseScreen.getString(R.string.consents_dialog_message);
		String button = baseScreen.getString(R.string.button_finish);
		// Built non-cancelable and with withDismissAfterAction(false), so the positive-button
		// handler decides itself when the dialog closes.
		AppDialogs.getInstance()
				.general(title, message)
				.withCancelable(false)
				.withDismissAfterAction(false)
				.withView(dialogBinding.getRoot())
				.withPositiveButtonListener(button, () -> {
					// Finish with an unchecked mandatory consent keeps the dialog open and shows a
					// toast; otherwise the dialog is closed before the post starts.
					if (isConsentsMandatoryChecked(consentList)) {
						AppDialogs.getInstance().close();
						//Send the accepted consents to the server
						addOnConsentsPostProcess(baseScreen, organization, user, geConsentsPost(organization, consentList));
					} else {
						Toast.makeText(baseScreen, baseScreen.getString(R.string.consents_mandatory_info), Toast.LENGTH_SHORT).show();
					}
				}).show();
	}

	//Filter locally only the new consents in order to show to user
	private List<OrganizationConsent> getNewConsents(Organization organization, User user) {
		//Consents are available only if it exists a new version from the last consents's version made by user
		//It means that both organization and user are required as param in order to retrieve the needed data
		if (organization.getOrgConsents() == null || organization.getOrgConsents().getItems() == null)
			return Collections.emptyList();
		Integer userLastConsentsVersion = user.getConsentsLastVersion();
		// A user with no recorded version sees every consent, matching the null case in
		// isAvailable.
		if (userLastConsentsVersion == null)
			return new ArrayList<>(organization.getOrgConsents().getItems());
		// Once the user has a version, consents whose version is null are never treated as new.
		return organization.getOrgConsents().getItems().stream().filter(consent -> consent.getVersion() != null && consent.getVersion() > userLastConsentsVersion).collect(Collectors.toList());
	}

	/**
	 * Builds one entry per listed consent, accepted or not, so declined optional consents are sent
	 * too; null inputs give an empty post without an organization id.
	 */
	private UserConsentsPost geConsentsPost(Organization organization, List<OrganizationConsent> consents) {
		UserConsentsPost userConsentsPost = new UserConsentsPost();
		if (organization == null || consents == null)
			return userConsentsPost;
		userConsentsPost.setOrgId(organization.getId());
		List<UserConsentPost> userConsents = new ArrayList<>();
		for (OrganizationConsent consent : consents) {
			UserConsentPost userConsentPost = new UserConsentPost();
			userConsentPost.setConsentId(consent.getId());
			userConsentPost.setAccepted(consent.getAccepted());
			userConsents.add(userConsentPost);
		}
		userConsentsPost.setConsents(userConsents);
		return userConsentsPost;
	}

	private boolean isConsentsMandatoryChecked(List<OrganizationConsent> organizationConsents) {
		for (OrganizationConsent consent : organizationConsents) {
			// Returns false at the first mandatory consent that is not accepted; an empty list
			// passes.
			if (BooleanUtils.read(consent.getMandatory()) && !consent.getAccepted())
				return false;
		}
		return true;
	}

	/**
	 * This is called when user has clicked the finish button on popup after has checked the mandatory consents.
	 * It shows a popup with a loader while the server call stores the new user's consents,
	 * and shows the consents popup again if the call fails
	 */
	private void addOnConsentsPostProcess(BaseScreen<?, ?> baseScreen, Organization organization, User user, UserConsentsPost userConsentsPost) {
		ConsentsLoadingContentBinding binding = ConsentsLoadingContentBinding.inflate(baseScreen.getLayoutInflater());
		binding.setModel(new BaseModel(baseScreen.getOwner()));
		// A separate dialog with an empty title and message holds only the loading view while the
		// request runs.
		AppDialogs dialog = AppDialogs.getInstance().general("", "").withCancelable(false).withView(binding.getRoot());
		new UserConsentsPostObs(userConsentsPost, new BaseObs.BaseObsCallback<Success>() {
			@Override
			public void onStart() {
				// The loader appears only once the request starts.
				dialog.show();
			}

			@Override
			public void onDone() {
				// onDone closes the loader one second later.
				new AppHandler().postDelayed(dialog::close, 1000, getScreen().getOwner());
			}

			@Override
			public void onFailure(Throwable error) {
				// After the same one-second delay, the error is shown as a toast and the consents
				// dialog is rebuilt, with the earlier choices still set on the consent objects.
				new AppHandler().postDelayed(() -> {
					Toast.makeText(baseScreen, AppErrorManager.getInstance().getErrorAsString(error), Toast.LENGTH_LONG).show();
					showConsentsDialog(baseScreen, organization, user);
				}, 1000, baseScreen.getOwner());
			}
		}).start(baseScreen.getOwner());
	}
}
