/*
 * Shows four legal-consent switches backed by ConsentData, plus the organization's user consents,
 * which are fetched from the server when the user is logged in. The screen keeps two copies of
 * each kind of consent: an initial baseline (from preferences or the fetch) and a built copy that
 * the switch and checkbox listeners edit. On back press it blocks leaving while a mandatory
 * consent is unchecked. Otherwise it compares each built copy with its baseline, posts only the
 * changed parts through UserConsentsUpdateObs, and closes the screen after a successful save.
 * addInititems must run before the switches are wired, because they read and write the fields it
 * creates.
 */
package com.telranor.sso.gui.screens.consents;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.ConsentData;
import com.telranor.sdk.model.OrganizationConsent;
import com.telranor.sdk.model.OrganizationConsents;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserConsentPost;
import com.telranor.sdk.model.UserConsentsPost;
import com.telranor.sso.R;
import com.telranor.sso.databinding.ConsentsItemBinding;
import com.telranor.sso.databinding.ConsentsScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.checkbox.AppCheckBox;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.logic.prefs.AppPreferences;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.UserConsentsGetObs;
import com.telranor.sso.logic.server.obs.merged.UserConsentsUpdateObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ConsentsScreen extends BaseScreen<ConsentsScreenBinding, BaseModel> {

    /**
     * These constants only choose which ConsentData field a switch reads in addLeagalSwitch and
     * writes in onLegalSwitchChanged.
     */
    private final int LEGAL_USAGE = 0;
    private final int LEGAL_PERSONALIZATION = 1;
    private final int LEGAL_MARKETING_CLUB = 2;
    private final int LEGAL_MARKETING_PARTNERS = 3;

    /**
     * The baseline is keyed by consent id and skips general-conditions items. It stays empty until
     * the fetch succeeds, and stays empty for good when the user is not logged in.
     */
    private LinkedHashMap<String, UserConsentPost> initialUserConsentsMap;
    private ConsentData initialConsentData;

    /**
     * This is the edited copy. Checkbox listeners put a fresh entry here on every toggle, so it
     * can gain ids that the baseline lacks.
     */
    private LinkedHashMap<String, UserConsentPost> buildedUserConsentsMap;
    private ConsentData buildedConsentData;

    /**
     * The analytics params travel to the new screen as an intent extra; this class's own code
     * never reads them back.
     */
    public static void openScreen(AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), ConsentsScreen.class);
        ActivityBridge.Builder builder = new ActivityBridge.Builder(getIntentContext(), intent);
        builder.addExtra("EXTRA_ANALITYC_PARAMS", params).build().open();
    }

    @Override
    protected ConsentsScreenBinding getView(LayoutInflater inflater) {
        return ConsentsScreenBinding.inflate(inflater);
    }

    /**
     * A plain BaseModel is enough, because all editing state lives in this screen's fields.
     */
    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    public void onBundle(Bundle bundle) {
        // do nothing
    }

    @Override
    protected void onScreenReady(ConsentsScreenBinding binding, BaseModel model) {
        // The order matters: addInititems fills the consent fields before addLeagalConsents reads
        // initialConsentData and writes into buildedConsentData.
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.consents_toolbar_title));
        addInititems();
        addTitle(getBinding().consentsTitle);
        addSubTitle(getBinding().consentsSubTitle);
        addLeagalConsents();

        // user consents
        addGetUserConsents();
        addReadTeamPolicy();
        addReadBFanPolicy();

        // back pressed handler
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                ConsentData initialConsentData = getInitialConsentData();
                ConsentData buildedConsentData = getBuildedConsentData();

                // Both maps are flattened into posts stamped with the current organization id, so
                // they can be compared entry by entry.
                UserConsentsPost initialUserConsentsPost = getInitialUserConsentsPost(initialUserConsentsMap);
                UserConsentsPost buildedUserConsentsPost = getBuildedUserConsentsPost(buildedUserConsentsMap);

                // initialConsentData is never null at this point, because addInititems substitutes
                // a new ConsentData when nothing is saved.
                boolean shouldSaveConsent = shouldSaveLegalConsent(initialConsentData, buildedConsentData);
                boolean shouldSaveUserConsents = shouldSaveUsersConsents(initialUserConsentsPost, buildedUserConsentsPost);

                List<OrganizationConsent> orgConsents = GlobalOrganization.getInstance().getOrgConsentsItems();

                // The mandatory check runs first, so an unchecked mandatory consent keeps the user
                // on the screen even when nothing else changed.
                if (!isUserConsentsMandatoryChecked(orgConsents, buildedUserConsentsPost)) {
                    Toast.makeText(getContext(), getString(R.string.consents_mandatory_info), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Each unchanged part is passed as null, so only the edited kind of consent is
                // sent; when both changed, one request carries both.
                if (shouldSaveConsent && shouldSaveUserConsents) {
                    addOnSaveConsents(buildedConsentData, buildedUserConsentsPost);
                } else if (shouldSaveConsent) {
                    addOnSaveConsents(buildedConsentData, null);
                } else if (shouldSaveUserConsents) {
                    addOnSaveConsents(null, buildedUserConsentsPost);
                } else {
                    // Nothing differs from the baseline, so the screen closes without a server
                    // call.
                    finish();
                }
            }
        };

        // Tying the callback to getOwner() removes it together with that lifecycle.
        getOnBackPressedDispatcher().addCallback(getOwner(), onBackPressedCallback);
    }

    /********************************/
    /*********** METHODS ************/
    /********************************/

    private void addInititems() {
        // Preferences hold the last successfully saved legal consents, and that becomes the
        // baseline for the switches.
        ConsentData savedConsentData = AppPreferences.getInstance().getConsentData();
        initialConsentData = (savedConsentData == null) ? new ConsentData() : savedConsentData;
        // The built copy starts empty apart from the org id. addLeagalSwitch then copies each of
        // the four fields across from the baseline.
        buildedConsentData = new ConsentData();
        buildedConsentData.setOrgId(GlobalOrganization.getInstance().getId());

        // The maps start empty so the back handler can build posts even if the fetch never
        // completes.
        initialUserConsentsMap = new LinkedHashMap<>();
        buildedUserConsentsMap = new LinkedHashMap<>();
    }

    private void addTitle(AppCompatTextView textView) {
        // The app name is formatted into the resource string before AppEncode.fromHtml renders it,
        // so the resource can carry markup around the placeholder.
        String leage = String.format(Locale.getDefault(), getString(R.string.consents_title), getString(R.string.app_name));
        textView.setText(AppEncode.fromHtml(leage));
    }

    private void addSubTitle(AppCompatTextView textView) {
        String leage = String.format(Locale.getDefault(), getString(R.string.consents_sub_title), getString(R.string.app_name));
        textView.setText(AppEncode.fromHtml(leage));
    }

    private void addLeagalConsents() {
        addLeagalSwitch(getInitialConsentData(), getBuildedConsentData(), getBinding().consentsSwitchUsage, LEGAL_USAGE);
        addLeagalSwitch(getInitialConsentData(), getBuildedConsentData(), getBinding().consentsSwitchPersonalization, LEGAL_PERSONALIZATION);
        addLeagalSwitch(getInitialConsentData(), getBuildedConsentData(), getBinding().consentsSwitchMarketingClub, LEGAL_MARKETING_CLUB);
        addLeagalSwitch(getInitialConsentData(), getBuildedConsentData(), getBinding().consentsSwitchMarketingPartners, LEGAL_MARKETING_PARTNERS);
    }

    /**
     * The checkbox is set from the baseline before the listener is attached, so this initial state
     * is never written back as an edit.
     */
    private void addLeagalSwitch(ConsentData initialConsentData, ConsentData buildedConsentData , AppCheckBox component, int type) {

        // init value & text
        if (type == LEGAL_USAGE) {
            component.setChecked(BooleanUtils.read(initialConsentData.getUsage()), false);
            // The raw value is copied rather than the BooleanUtils.read result, so an untouched
            // switch compares equal to its baseline in shouldSaveLegalConsent.
            buildedConsentData.setUsage(initialConsentData.getUsage());
        } else if (type == LEGAL_PERSONALIZATION) {
            component.setChecked(BooleanUtils.read(initialConsentData.getPersonalize()), false);
            buildedConsentData.setPersonalize(initialConsentData.getPersonalize());
        } else if (type == LEGAL_MARKETING_CLUB) {
            component.setChecked(BooleanUtils.read(initialConsentData.getMarketingClub()), false);
            buildedConsentData.setMarketingClub(initialConsentData.getMarketingClub());
        } else if (type == LEGAL_MARKETING_PARTNERS) {
            component.setChecked(BooleanUtils.read(initialConsentData.getMarketingPartners()), false);
            buildedConsentData.setMarketingPartners(initialConsentData.getMarketingPartners());
            // Only the marketing-partners switch gets its text here, with the app name formatted
            // in; the other switches keep their layout text.
            String message = String.format(Locale.getDefault(), getString(R.string.consents_switch_marketing_partners), getString(R.string.app_name));
            component.setText(message);
        }

        component.setOnCheckedChangeListener((compoundButton, checked) -> onLegalSwitchChanged(type, buildedConsentData, compoundButton, checked));
    }

    /**
     * The buildedConsentData passed in is the same object as the field, so a toggle lands directly
     * in what the back handler compares.
     */
    private void onLegalSwitchChanged(int type, ConsentData buildedConsentData, CompoundButton compoundButton, boolean checked) {
        if (type == LEGAL_USAGE) {
            buildedConsentData.setUsage(checked);
        } else if (type == LEGAL_PERSONALIZATION) {
            buildedConsentData.setPersonalize(checked);
        } else if (type == LEGAL_MARKETING_CLUB) {
            buildedConsentData.setMarketingClub(checked);
        } else if (type == LEGAL_MARKETING_PARTNERS) {
            buildedConsentData.setMarketingPartners(checked);
        }
    }

    /**
     * Any one of the four fields differing triggers a save. For example, a baseline usage of true
     * that the user unchecks becomes false, and the result is true. Unchecking and then rechecking
     * leaves the values equal, so nothing is saved.
     */
    private boolean shouldSaveLegalConsent(ConsentData initialConsentData, ConsentData buildedConsentData) {
        return initialConsentData == null ||
                buildedConsentData.getUsage() != initialConsentData.getUsage() ||
                buildedConsentData.getPersonalize() != initialConsentData.getPersonalize() ||
                buildedConsentData.getMarketingClub() != initialConsentData.getMarketingClub() ||
                buildedConsentData.getMarketingPartners() != initialConsentData.getMarketingPartners();
    }

    private void addGetUserConsents() {
        // Logged-out users get no user-consent items at all. The container stays empty, and so do
        // both maps.
        if (GlobalUser.getInstance().isLogged(false)) {
            new UserConsentsGetObs(new BaseObs.BaseObsCallback<OrganizationConsents>() {
                @Override
                public void onSuccess(OrganizationConsents response) {
                    // Calling the builder twice gives two independent maps holding separate
                    // UserConsentPost objects, so edits to the built entries never alter the
                    // baseline.
                    initialUserConsentsMap = getInitialUserConsentsData(response);
                    buildedUserConsentsMap = getInitialUserConsentsData(response);
                    // The field map is passed in so that the checkbox listeners write into exactly
                    // what the back handler reads.
                    addUserConsents(getBinding().userConsentsContainer, response, buildedUserConsentsMap);
                }

                @Override
                public void onFailure(Throwable error) {
                    addShowError(error);
                }
            }).start(getOwner());
        }
    }

    /**
     * A null response or null item list yields an empty map. When ids repeat, the last item wins,
     * and accepted is copied as-is, without BooleanUtils.read.
     */
    private LinkedHashMap<String, UserConsentPost> getInitialUserConsentsData(OrganizationConsents response) {
        LinkedHashMap<String, UserConsentPost> initialData = new LinkedHashMap<>();
        if (response != null && response.getItems() != null) {
            for (OrganizationConsent userConsent : response.getItems()) {
                if (!BooleanUtils.read(userConsent.isGeneralConditions())) {
                    UserConsentPost postUserConsent = new UserConsentPost();
                    postUserConsent.setConsentId(userConsent.getId());
                    postUserConsent.setAccepted(userConsent.getAccepted());
                    initialData.put(postUserConsent.getConsentId(), postUserConsent);
                }
            }
        }
        return initialData;
    }

    /**
     * Rows come from the organization's consent list; the response is used only to look up each
     * row's accepted state.
     */
    private void addUserConsents(LinearLayoutCompat container, OrganizationConsents response, LinkedHashMap<String, UserConsentPost> buildedUserConsentsMap) {

        // Clearing the container first keeps a repeated fetch from stacking duplicate rows.
        container.removeAllViews();

        List<OrganizationConsent> responseOrgConsents = GlobalOrganization.getInstance().getOrgConsentsItems();

        // A null response leaves every row unchecked, because isUserConsentAccepted finds no
        // match.
        List<OrganizationConsent> responseUserConsents = (response != null) ? response.getItems() : new ArrayList<>();

        for (OrganizationConsent orgConsent : responseOrgConsents) {

            // General-conditions items are skipped here as well, which keeps the rows in step with
            // the maps and with the mandatory check.
            if (BooleanUtils.read(orgConsent.isGeneralConditions())) {
                continue;
            }

            ConsentsItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.consents_item, container, false);
            itemBinding.setModel(new BaseModel(getOwner()));

            boolean userConsentAccepted = isUserConsentAccepted(orgConsent, responseUserConsents);

            itemBinding.itemCheckBox.setTag(orgConsent.getId());
            // The state is set before the listener is attached, so showing the fetched value is
            // not recorded as an edit.
            itemBinding.itemCheckBox.setChecked(userConsentAccepted);
            itemBinding.itemCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                // Unchecking a mandatory consent shows a toast and re-checks the box. The
                // isChecked reads below then see true, so the map records the consent as accepted.
                if (BooleanUtils.read(orgConsent.getMandatory()) && !checked) {
                    String message = getString(R.string.consents_mandatory_info_1);
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    itemBinding.itemCheckBox.setChecked(true, false);
                }

                // The current state is also written back onto the organization consent item
                // itself.
                orgConsent.setAccepted(itemBinding.itemCheckBox.isChecked());

                // A new post object replaces any map entry, so the baseline map's object for this
                // id is never touched.
                UserConsentPost postUserConsent = new UserConsentPost();
                postUserConsent.setConsentId(orgConsent.getId());
                postUserConsent.setAccepted(itemBinding.itemCheckBox.isChecked());
                buildedUserConsentsMap.put(postUserConsent.getConsentId(), postUserConsent);
            });

            String content = AppTranslate.getTranslatedValue(orgConsent.getContentTranslations(), orgConsent.getContent());
            // Paragraph tags become inline spans so that HtmlCompat's legacy mode does not add
            // blank lines around each consent text.
            content = content.replace("<p>", "<span>").replace("</p>", "</span>");
            itemBinding.itemValue.setText(HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY));
            // LinkMovementMethod makes the links inside the HTML tappable, and they are drawn in
            // the given color.
            itemBinding.itemValue.setMovementMethod(LinkMovementMethod.getInstance());
            itemBinding.itemValue.setLinkTextColor(Color.parseColor("#00aaf2"));
            // Visibility depends on the base link, but the click opens the translated link, which
            // falls back to the base one.
            itemBinding.itemLink.setVisibility(TextUtils.isEmpty(orgConsent.getLink()) ? View.GONE : View.VISIBLE);
            itemBinding.itemLink.setOnClickListener(view -> {
                String link = AppTranslate.getTranslatedValue(orgConsent.getLinkTranslations(), orgConsent.getLink());
                AppCustomTabs.Companion.getInstance().openCustomTab(link);
            });
            itemBinding.itemMandatoryIndicator.setVisibility(BooleanUtils.read(orgConsent.getMandatory()) ? View.VISIBLE : View.GONE);

            container.addView(itemBinding.getRoot());
        }
    }

    /**
     * This is a linear search that returns the first item whose id matches. A null list or a null
     * organization id gives false.
     */
    private boolean isUserConsentAccepted(OrganizationConsent orgConsent, List<OrganizationConsent> userConsents) {
        if (userConsents != null && orgConsent.getId() != null) {
            for (OrganizationConsent userConsent : userConsents) {
                if (orgConsent.getId().equals(userConsent.getId())) {
                    return userConsent.getAccepted();
                }
            }
        }
        return false;
    }

    /**
     * The map is flattened in insertion order, which is the response order.
     */
    private UserConsentsPost getInitialUserConsentsPost(LinkedHashMap<String, UserConsentPost> initialUserConsentsMap) {
        List<UserConsentPost> initialConsentsList = new ArrayList<>();

        for (Map.Entry<String, UserConsentPost> entry : initialUserConsentsMap.entrySet()) {
            initialConsentsList.add(entry.getValue());
        }

        UserConsentsPost initialUserConsentsPost = new UserConsentsPost();
        initialUserConsentsPost.setOrgId(GlobalOrganization.getInstance().getId());
        initialUserConsentsPost.setConsents(initialConsentsList);

        return initialUserConsentsPost;
    }

    /**
     * This builds the same shape as the baseline post, but from the edited map.
     */
    private UserConsentsPost getBuildedUserConsentsPost(LinkedHashMap<String, UserConsentPost> buildedUserConsentsMap) {
        List<UserConsentPost> builededConsentsList = new ArrayList<>();
        for (Map.Entry<String, UserConsentPost> entry : buildedUserConsentsMap.entrySet()) {
            builededConsentsList.add(entry.getValue());
        }

        UserConsentsPost buildedUserConsentsPost = new UserConsentsPost();
        buildedUserConsentsPost.setOrgId(GlobalOrganization.getInstance().getId());
        buildedUserConsentsPost.setConsents(builededConsentsList);

        return buildedUserConsentsPost;
    }

    /**
     * The result is false only when a mandatory, non-general-conditions consent appears in the
     * post with accepted not true. Example: mandatory A posted with accepted false gives false. A
     * mandatory consent missing from the post passes, as do a null post and an empty organization
     * list.
     */
    private boolean isUserConsentsMandatoryChecked(List<OrganizationConsent> organizationConsents, UserConsentsPost userConsentsPost) {
        if (organizationConsents == null || organizationConsents.isEmpty()) {
            return true;
        }

        if (userConsentsPost != null) {

            List<UserConsentPost> userConsents = (userConsentsPost.getConsents() != null) ? userConsentsPost.getConsents() : new ArrayList<>();

            for (OrganizationConsent orgConsent : organizationConsents) {
                String orgConsentId = (orgConsent.getId() != null) ? orgConsent.getId() : "";

                if (BooleanUtils.read(orgConsent.isGeneralConditions())) {
                    continue;
                }

                if (!BooleanUtils.read(orgConsent.getMandatory())) {
                    continue;
                }

                // Every post entry with this id is checked, so any single unaccepted copy fails
                // the whole check.
                for (UserConsentPost userConsent : userConsents) {
                    if (orgConsentId.equals(userConsent.getConsentId()) && !BooleanUtils.read(userConsent.getAccepted())) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Ids present in both posts are compared, and each accepted value goes through
     * BooleanUtils.read. An id found only in the second post triggers a save when it is accepted.
     * Duplicate ids keep the last entry.
     */
    private boolean shouldSaveUsersConsents(UserConsentsPost userConsentsPost1, UserConsentsPost userConsentsPost2) {
        // A null consent list on either post just yields an empty map.
        Map<String, UserConsentPost> map1 = new HashMap<>();
        if (userConsentsPost1.getConsents() != null) {
            for (UserConsentPost consent : userConsentsPost1.getConsents()) {
                map1.put(consent.getConsentId(), consent);
            }
        }

        Map<String, UserConsentPost> map2 = new HashMap<>();
        if (userConsentsPost2.getConsents() != null) {
            for (UserConsentPost consent : userConsentsPost2.getConsents()) {
                map2.put(consent.getConsentId(), consent);
            }
        }

        // Example: a baseline of {A: true, B: false} and a built post of {A: true, B: true}
        // returns true at B. An id present only in the baseline is ignored.
        for (Map.Entry<String, UserConsentPost> entry : map1.entrySet()) {
            UserConsentPost postUserConsentPost1 = entry.getValue();
            boolean boolValuePostUserConsentPost1 = BooleanUtils.read(postUserConsentPost1.getAccepted());

            UserConsentPost postUserConsentPost2 = map2.get(entry.getKey());
            if (postUserConsentPost2 != null) {
                boolean boolValuePostUserConsentPost2 = BooleanUtils.read(postUserConsentPost2.getAccepted());
                if (boolValuePostUserConsentPost2 != boolValuePostUserConsentPost1) {
                    return true;
                }
            }
        }
        // Example: a built-only C accepted true returns true. A built-only C that is false or null
        // reads as false and changes nothing.
        for (Map.Entry<String, UserConsentPost> entry : map2.entrySet()) {
            if (!map1.containsKey(entry.getKey()) && BooleanUtils.read(entry.getValue().getAccepted())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Either argument may be null, meaning that kind of consent is unchanged and is not sent.
     */
    private void addOnSaveConsents(ConsentData buildedConsentData, UserConsentsPost buildedUserConsentsPost) {
        new UserConsentsUpdateObs(buildedConsentData, buildedUserConsentsPost, new BaseObs.BaseObsCallback<Success>() {
            // The loader is fetched once when the callback is created. It is shown when the
            // request starts and closed when it is done, whether it succeeded or failed.
            AppLoader loader = AppLoader.getInstance().getLoader();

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
                // update initial values
                initialConsentData = (buildedConsentData != null) ? buildedConsentData : initialConsentData;
                initialUserConsentsMap = buildedUserConsentsMap;

                // save legal consents
                AppPreferences.getInstance().setConsentData((buildedConsentData != null) ?
                        buildedConsentData : getInitialConsentData());
                // The screen closes only on success. After a failure the error is shown and the
                // user stays, so pressing back again retries the save.
                finish();
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        }).start(getOwner());
    }

    private void addReadTeamPolicy() {
        // This opens the organization's privacy policy in a custom tab, tagged with the
        // team-privacy analytics url.
        getBinding().consentsPolicyTeam.setOnClickListener(view ->
                AppCustomTabs.Companion.getInstance().openCustomTab(
                        GlobalOrganization.getInstance().getPrivacyPolicyUrl(),
                        new AnalyticsParams.Builder().withUrl(AnalyticsUrl.PRIVACY_TEAM).build()
                )
        );
    }

    private void addReadBFanPolicy() {
        // This opens the second privacy policy URL, tagged with its own analytics url.
        getBinding().consentsPolicyBfan.setOnClickListener(view ->
                AppCustomTabs.Companion.getInstance().openCustomTab(
                        GlobalOrganization.getInstance().getPrivacyPolicyBFanURL(),
                        new AnalyticsParams.Builder().withUrl(AnalyticsUrl.PRIVACY_BFAN).build()
                )
        );
    }

    /********************************/
    /*********** GETTERS ************/
    /********************************/

    private ConsentData getInitialConsentData() {
        // The field itself is returned, so callers share the object that onSuccess may replace.
        return initialConsentData;
    }

    private ConsentData getBuildedConsentData() {
        // The switch listeners mutate this same object, so its value at back-press time reflects
        // every toggle.
        return buildedConsentData;
    }
}
