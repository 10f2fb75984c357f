/*
 * Base activity that swaps the action bar's home and title for the unite_actionbar custom view and
 * keeps its back, title and logo views for subclasses to toggle. onCreate also stores the
 * application context in ToastUtil, which NetRequestHelper and toasts need. Subclasses must
 * therefore call super.onCreate before using those helpers or any title method, since the view
 * fields are null until then.
 */
package com.ralreno.util;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralreno.youxiputao.R;

/**
 * Activity whose action bar shows the unite_actionbar layout: a back control, the title text and
 * the logo that can stand in its place.
 */
public class TitleBarActivity extends Activity implements View.OnClickListener {

	/**
	 * Uses the runtime class, so a subclass named X logs under KW_X.
	 */
	protected final String logTag = "KW_" + getClass().getSimpleName();

	private View backView;
	private TextView titleView;
	private View titleImgView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The application context rather than the activity, so the static field never holds a
		// finished activity.
		ToastUtil.context = getApplicationContext();
		// getActionBar gives null under a theme without an action bar, and the calls below would
		// then throw.
		ActionBar actionBar = getActionBar();
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(R.layout.unite_actionbar);
		View bar = actionBar.getCustomView();
		backView = bar.findViewById(R.id.uniteActionBar_back);
		backView.setOnClickListener(this);
		titleView = (TextView) bar.findViewById(R.id.uniteActionBar_title);
		titleImgView = bar.findViewById(R.id.uniteActionBar_titleImg);
	}

	/**
	 * True shows the logo in place of the title text.
	 */
	public void switchTitleAndIcon(boolean showIcon) {
		// Keeps the logo and the text mutually exclusive; GONE also frees the layout space.
		titleImgView.setVisibility(showIcon ? View.VISIBLE : View.GONE);
		titleView.setVisibility(showIcon ? View.GONE : View.VISIBLE);
	}

	public void setTitleBarVisible(boolean visible) {
		if (visible) {
			getActionBar().show();
		} else {
			getActionBar().hide();
		}
	}

	/**
	 * Shows or hides only the back control.
	 */
	public void setMenuVisible(boolean visible) {
		backView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	/**
	 * The back control acts as the back key.
	 */
	@Override
	public void onClick(View v) {
		// Only backView registers this listener, so v is not checked.
		onBackPressed();
	}

}
