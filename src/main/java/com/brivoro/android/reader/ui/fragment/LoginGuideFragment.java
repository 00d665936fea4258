/*
 * Shows a screen with a login button and a sign-up button. onCreateView inflates the layout, binds
 * both buttons and gives each a listener holding this fragment, and onDestroyView unbinds them.
 */
package com.brivoro.android.reader.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brivoro.android.reader.R;

/**
 * Fragment for login guide.
 */
public class LoginGuideFragment extends Fragment {

	@Bind(R.id.buttonLogin) Button mButtonLogin;
	@Bind(R.id.buttonSignUp) Button mButtonSignUp;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_login_guide, container, false);

		ButterKnife.bind(this, view);
		mButtonLogin.setOnClickListener(new LoginButtonListener(this));
		mButtonSignUp.setOnClickListener(new SignUpButtonListener(this));

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding after super leaves both button fields null until onCreateView runs again.
		ButterKnife.unbind(this);
	}
}
