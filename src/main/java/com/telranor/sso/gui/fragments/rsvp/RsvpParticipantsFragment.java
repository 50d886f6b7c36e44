/*
 * Lists the participants of an event in a one-column grid, with a search box that filters them on
 * the server. The event arrives as a parcelable extra, and onFragmentReady loads results for the
 * current search text. Each result set either creates the adapter on the first load or replaces
 * its items afterwards. Typing restarts a 400 ms timer, so a request goes out only after the user
 * pauses. Tapping a participant opens that user's business profile.
 */
package com.telranor.sso.gui.fragments.rsvp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RsvpUser;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RsvpType;
import com.telranor.sso.databinding.BusinessSearchContentBinding;
import com.telranor.sso.databinding.RsvpParticipantsFragmentBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.GridSpacingItemDecoration;
import com.telranor.sso.gui.fragments.rsvp.adapter.RsvpParticipantsAdapter;
import com.telranor.sso.gui.screens.business.user.BusinessUserScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RsvpParticipantsObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RsvpParticipantsFragment extends BaseFragment<RsvpParticipantsFragmentBinding, BaseModel> {

	private Event event;

	public static RsvpParticipantsFragment newInstance(Event event, AnalyticsParams analyticsParams) {
		// The extras are passed under the same keys that onBundle reads. The analytics extra is
		// not read in this class.
		return (RsvpParticipantsFragment) new FragmentBridge.Builder(new RsvpParticipantsFragment())
				.addExtra("EXTRA_EVENT", event)
				.addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
				.build()
				.get();
	}

	@Override
	public void onBundle(Bundle bundle) {
		// addGetData expects the event to be set, so the fragment is meant to be created through
		// newInstance with an event.
		if (null != bundle) {
			event = bundle.getParcelable("EXTRA_EVENT");
		}
	}

	@Override
	protected RsvpParticipantsFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
		return RsvpParticipantsFragmentBinding.inflate(inflater, container, false);
	}

	@Override
	protected BaseModel getViewModel(LifecycleOwner owner) {
		return new BaseModel(owner);
	}

	@Override
	protected void onFragmentReady(RsvpParticipantsFragmentBinding binding, BaseModel model) {
		addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.rsvp_users_title));
		// The first load uses whatever text the search field already holds. requireNonNull throws
		// if getText returns null.
		addGetData(getEvent(), Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString());
	}

	private void addGetData(Event event, String query) {
		// Without an event id no request is made, and the list stays as it was.
		if (null == event.getId()) {
			return;
		}
		// Asks for at most 50 users of RSVP type PARTICIPANTS from offset 0 that match the query.
		// The loader is shown on start and hidden when the request is done.
		new RsvpParticipantsObs(event.getId(), RsvpType.PARTICIPANTS.getType(), query, 50, 0, new BaseObs.BaseObsCallback<List<RsvpUser>>() {
			@Override
			public void onStart() {
				onShowLoad();
			}

			@Override
			public void onDone() {
				onHideLoad();
			}

			@Override
			public void onSuccess(List<RsvpUser> response) {
				// An empty response is replaced by a new empty ArrayList before it reaches the
				// adapter.
				addPopulateData(response.isEmpty() ? new ArrayList<>() : response);
			}

			@Override
			public void onFailure(Throwable throwable) {
				addShowError(throwable);
			}
		}).start(getOwner());
	}

	private void addPopulateData(List<RsvpUser> items) {
		RecyclerView recyclerView = getBinding().recyclerView;
		// A missing adapter marks the first load. Layout, spacing and the search watcher are set
		// up only then, so repeated searches do not stack decorations or text watchers.
		if (null == recyclerView.getAdapter()) {
			recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
			// Uses one column with 16 dp spacing, converted to pixels for the decoration.
			recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, ConvertUtils.dp2px(16), true));
			recyclerView.setAdapter(new RsvpParticipantsAdapter(getOwner(), items, new BaseSelectListener<RsvpUser>() {
				@Override
				public void onSelect(RsvpUser item) {
					BusinessUserScreen.openScreen(item.getUser(), new AnalyticsParams.Builder()
							.withPage(AnalyticsPage.BUSINESS_USER_PROFILE)
							.build());
				}
			}));
			addSearchInputAction(getBinding().businessSearchContent);
		} else {
			((RsvpParticipantsAdapter) recyclerView.getAdapter()).onUpdate(items);
		}
		// Runs after every load, so a search with no results also goes through the no-data check.
		addShowNoDataCheck(items);
	}

	private void addSearchInputAction(BusinessSearchContentBinding binding) {
		binding.itemSearchInput.addTextChangedListener(new TextWatcher() {
			final AppHandler handler = new AppHandler();
			private Runnable runnable;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Drops the pending search before scheduling a new one. Typing "abc" quickly
				// therefore sends one request for "abc", 400 ms after the last key, instead of
				// three.
				handler.removeCallbacks(runnable);
				runnable = () -> {
					// The delayed run only proceeds while the fragment is still added. It rereads
					// the field when it fires, so the query matches the text at that moment rather
					// than when the key was pressed.
					if (isAdded()) {
						String query = Objects.requireNonNull(getBinding().businessSearchContent.itemSearchInput.getText()).toString();
						addGetData(getEvent(), query);
					}
				};
				handler.postDelayed(runnable, 400, getOwner());
			}
		});
	}

	private Event getEvent() {
		return event;
	}
}
