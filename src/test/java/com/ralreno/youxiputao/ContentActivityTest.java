/*
 * Robolectric tests of ContentActivity that call the WebView's clients directly, because the
 * shadow WebView only records calls and fires no page events. They check that the intent's url is
 * loaded with the configured user agent, that the progress bar follows page start and finish, and
 * the title, error toast, back and logout handling. They also cover the uncancellable JavaScript
 * dialogs and the shared title bar on both screens.
 */
package com.ralreno.youxiputao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The article screen as the news list starts it, its page dialogs and the title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

	/**
	 * The same url that the first banner slide opens in NewsListTest.
	 */
	private static final String URL = "http://news-site.example/articles/1001";

	private static ContentActivity open() throws Exception {
		// Only a url extra is given, as the news list does when it opens an article.
		return (ContentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class).putExtra("url", URL));
	}

	private static View titleBar(Activity activity, int id) {
		// The title bar views live in the action bar's custom view, so findViewById on the
		// activity's content would not reach them.
		return activity.getActionBar().getCustomView().findViewById(id);
	}

	@Test
	public void articleLoadsShowsProgressAndTitleWalksBackAndClosesOnLogout() throws Exception {
		ContentActivity activity = open();
		WebView web = (WebView) activity.findViewById(R.id.main_webView);
		WebViewClient client = shadowOf(web).getWebViewClient();
		View progress = activity.findViewById(R.id.main_progressBar);
		// The extra's url is loaded directly in onCreate.
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		assertEquals(activity.getString(R.string.webView_userAgent), web.getSettings().getUserAgentString());
		assertTrue(web.getSettings().getJavaScriptEnabled() && web.getSettings().supportZoom());
		client.onPageStarted(web, URL, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(web, URL);
		assertEquals(View.GONE, progress.getVisibility());
		shadowOf(web).getWebChromeClient().onReceivedTitle(web, "文章标题");
		// The received page title becomes the title bar text.
		assertEquals("文章标题", AppHost.text(activity.getActionBar().getCustomView(), R.id.uniteActionBar_title));
		// The proxy answers every method with the Uri, so this holds only while the activity reads
		// nothing but getUrl from the request.
		WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { WebResourceRequest.class }, (proxy, method, args) -> Uri.parse(URL));
		client.onReceivedError(web, request, new WebResourceError() {
			public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
			public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
		});
		// The toast shows the error description unchanged.
		assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
		// With history present, back goes back in the page instead of finishing, and exactly one
		// goBack is expected.
		shadowOf(web).setCanGoBack(true);
		activity.onBackPressed();
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		// The logout url with a trailing slash is intercepted but does not finish the activity. It
		// is still loaded, as the last loaded url below shows.
		assertTrue(client.shouldOverrideUrlLoading(web, activity.getString(R.string.logouturl) + "/"));
		assertFalse(activity.isFinishing());
		// The exact logout url finishes the activity and is not loaded, so the slashed url stays
		// the last one loaded.
		assertTrue(client.shouldOverrideUrlLoading(web, activity.getString(R.string.logouturl)));
		assertTrue(activity.isFinishing());
		assertEquals(activity.getString(R.string.logouturl) + "/", shadowOf(web).getLastLoadedUrl());
		// A fresh activity has no web history, so back finishes it.
		ContentActivity second = open();
		second.onBackPressed();
		assertTrue(second.isFinishing());
	}

	private static void click(int button) {
		// The dialog may not be cancellable, so the page's call can end only through a button.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(button).performClick();
		// Runs what the click posted before the next dialog is looked up.
		AppHost.idleFor(0);
	}

	@Test
	public void pageDialogsCantBeCancelledAndTheirButtonsSettleTheCall() throws Exception {
		WebView web = (WebView) open().findViewById(R.id.main_webView);
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		List<Boolean> confirmed = new ArrayList<>();
		// Under Robolectric a cancelled result is seen through its shadow rather than this
		// receiver, so only the two confirmations reach the list.
		JsResult.ResultReceiver receiver = result -> confirmed.add(result.getResult());
		// Returning true means the activity shows its own dialog and settles the result.
		assertTrue(chrome.onJsAlert(web, URL, "提示", new JsResult(receiver)));
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(chrome.onJsConfirm(web, URL, "确定吗", new JsResult(receiver)));
		click(DialogInterface.BUTTON_POSITIVE);
		JsResult cancelled = new JsResult(receiver);
		assertTrue(chrome.onJsConfirm(web, URL, "确定吗", cancelled));
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Arrays.asList(true, true), confirmed);
		assertTrue(shadowOf(cancelled).wasCancelled());
	}

	@Test
	public void titleBarShowsLogoOnTheListAndBackOnTheArticle() throws Exception {
		// Built directly, without the splash, only to read its title bar state.
		NewsListActivity list = Robolectric.buildActivity(NewsListActivity.class).setup().get();
		// The list screen hides the action bar yet still shows the logo in place of the title
		// text.
		assertFalse(list.getActionBar().isShowing());
		assertEquals(View.VISIBLE, titleBar(list, R.id.uniteActionBar_titleImg).getVisibility());
		assertEquals(View.GONE, titleBar(list, R.id.uniteActionBar_title).getVisibility());
		ContentActivity activity = open();
		assertTrue(activity.getActionBar().isShowing());
		View back = titleBar(activity, R.id.uniteActionBar_back);
		assertEquals(View.VISIBLE, back.getVisibility());
		// Without web history, the back control finishes the article.
		back.performClick();
		assertTrue(activity.isFinishing());
	}

}
