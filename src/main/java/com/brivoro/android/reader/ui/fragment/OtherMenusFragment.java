/*
 * Shows a grid of menus loaded from the other_menus_url string, along with a language spinner, the
 * app version, and a login or logout entry chosen by session state. onCreateView binds the views,
 * takes the shared OtherMenus, and hooks listeners that hold this fragment. onStart loads the
 * menus when none are held and otherwise redraws them with refreshMenus. confirmLogout asks first,
 * and logout shows a progress dialog and sends the API key to the LOGOUT endpoint.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.api.RequestTask;
import com.brivoro.android.reader.entity.Menu;
import com.brivoro.android.reader.model.Language;
import com.brivoro.android.reader.model.OtherMenus;
import com.brivoro.android.reader.ui.adapter.OtherMenuAdapter;
import com.brivoro.android.reader.util.AppUtils;
import com.brivoro.android.reader.util.MiscUtils;
import com.brivoro.android.reader.util.SessionPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for Other Menu view.
 */
public class OtherMenusFragment extends Fragment {

	@Bind(R.id.gridView) GridView mGridView;
	@Bind(R.id.viewAnimator) ViewAnimator mViewAnimator;
	@Bind(R.id.buttonNetworkError) Button mButtonNetworkError;
	@Bind(R.id.spinnerLang) Spinner mSpinnerLang;
	@Bind(R.id.versionTextView) TextView mTextView;

	OtherMenuAdapter adapter;
	ProgressDialog progressDialog;
	OtherMenus menus;

	/**
	 * Works on a copy of the loaded items. With [A, B, C], a logged-in session gives [logout, B,
	 * C] and a logged-out one gives [login, A, C]. The list needs at least one item when logged in
	 * and two when logged out, or remove throws.
	 */
	final void refreshMenus() {
		// put the login or logout menu at the top depending on the login state
		List<Menu> list = new ArrayList<>();
		list.addAll(menus.getItems());
		if(SessionPrefs.isLoggedIn(getActivity().getApplicationContext())) {
			list.remove(0);
			list.add(0, new Menu(getString(R.string.logout), "logout", null));
		} else {
			list.remove(1);
			list.add(0, new Menu(getString(R.string.login), "login", null));
		}
		adapter.clear();
		adapter.addAll(list);
	}

	/**
	 * The negative button has no listener and only closes the dialog; the positive one hands the
	 * fragment to OtherMenusLogoutDialogListener.
	 */
	static void confirmLogout(OtherMenusFragment fragment) {
		new AlertDialog.Builder(fragment.getActivity())
				.setMessage(fragment.getResources().getString(R.string.message_confirm_logout))
				.setPositiveButton(R.string.yes, new OtherMenusLogoutDialogListener(fragment)).setNegativeButton(R.string.no, null).show();
	}

	static void logout(OtherMenusFragment fragment) {
		fragment.progressDialog.show();
		String token = SessionPrefs.getApiKey(fragment.getActivity().getApplicationContext());
		new RequestTask<>(ApiEndpoint.LOGOUT, new OtherMenusLogoutCallback(fragment))
				.execute(new String[]{token});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_other_menus, container, false);
		ButterKnife.bind(this, view);

		adapter = new OtherMenuAdapter(getActivity());
		mGridView.setAdapter(adapter);

		// A single shared instance, so loaded items outlive this view and onStart can skip the
		// load.
		menus = OtherMenus.getInstance();

		progressDialog = MiscUtils.createLoadingDialog(getActivity());

		Language language = Language.fromValue(SessionPrefs.getLanguage(getActivity()));
		mSpinnerLang.setSelection(language.getPosition());
		mTextView.setText(AppUtils.getVersionName(getActivity()));

		// Set here, while the load starts in onStart, so the listener is in place before any load.
		menus.setListener(new OtherMenusLoadListener(this));

		mButtonNetworkError.setOnClickListener(new OtherMenusRetryListener(this));

		mSpinnerLang.setOnItemSelectedListener(new LanguageSelectListener(this));

		mGridView.setOnItemClickListener(new OtherMenusItemClickListener(this));

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		menus.cancel();
		menus.setListener(null);
		ButterKnife.unbind(this);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so returning to the screen re-applies the current login state to
		// the menu list.
		if (menus.getItems().isEmpty()) {
			mViewAnimator.setDisplayedChild(0);
			menus.load(getString(R.string.other_menus_url));
		} else {
			mViewAnimator.setDisplayedChild(1);
			refreshMenus();
		}
	}

}
