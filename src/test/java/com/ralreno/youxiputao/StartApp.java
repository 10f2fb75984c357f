/*
 * Runs the whole app once under Robolectric with native graphics on a 360x640 dp xhdpi screen,
 * against NewsServer. It waits for every visible image, prints each news row, each built slide and
 * the checked indicator, and draws the splash and the list into PNGs. The finally block stops the
 * server even when a step throws.
 */
package com.ralreno.youxiputao;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the host for README's start command (mvn -q test -Dtest=StartApp): launches the app against
 * the stand-in news server, prints what the news list shows and saves PNGs of the splash and the list
 * under target/. Not a test; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		// Started before launch, because the list requests page one as soon as it is created.
		HttpServer server = NewsServer.start();
		try {
			Activity splash = AppHost.launch();
			// Captured before idling, while the splash is still the shown screen.
			save(splash, "target/splash.png");
			AppHost.idleFor(2000);
			Activity newsList = AppHost.startNext(splash);
			AppHost.waitForLoad(newsList);
			ListView list = (ListView) newsList.findViewById(R.id.newsList_list);
			// Child 0 is the banner with pagerItem_pic, and the other children are rows with
			// newsItem_img. The footer has neither, so its null image is skipped.
			AppHost.waitFor(() -> {
				for (int i = 0; i < list.getChildCount(); i++) {
					ImageView image = (ImageView) list.getChildAt(i).findViewById(i == 0 ? R.id.pagerItem_pic : R.id.newsItem_img);
					if (image != null && image.getDrawable() == null) {
						return false;
					}
				}
				return true;
			});
			// Positions 1 to count − 2 are the news rows, skipping the banner and the footer.
			// getView with a null convertView builds each row afresh, so rows off screen print
			// too.
			for (int i = 1; i < list.getCount() - 1; i++) {
				View row = list.getAdapter().getView(i, null, list);
				System.out.println(AppHost.text(row, R.id.newsItem_cate) + " | " + AppHost.text(row, R.id.newsItem_title) + " | " + AppHost.text(row, R.id.newsItem_time));
			}
			ViewGroup pager = (ViewGroup) newsList.findViewById(R.id.newsList_topViewPager);
			// These are only the slide pages the ViewPager has built around the current one, not
			// necessarily all five.
			for (int i = 0; i < pager.getChildCount(); i++) {
				System.out.println("slide: " + AppHost.text(pager.getChildAt(i), R.id.pagerItem_title));
			}
			int checked = ((RadioGroup) newsList.findViewById(R.id.newsList_topIndicator)).getCheckedRadioButtonId();
			// Prints the checked button's entry name, such as newsList_topIndicator_0.
			System.out.println("checked indicator: " + newsList.getResources().getResourceEntryName(checked));
			save(newsList, "target/news_list.png");
		} finally {
			server.stop(0);
		}
	}

	private static void save(Activity activity, String file) throws Exception {
		View root = activity.getWindow().getDecorView();
		// Sized to the laid-out decor view; at xhdpi's 2x scale that is about 720 by 1280 px.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG ignores the quality argument, and the file's folder must already exist or
			// FileOutputStream throws.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

}
