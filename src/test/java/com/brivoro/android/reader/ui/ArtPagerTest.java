package com.brivoro.android.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.R;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.ui.activity.ArtPagerActivity;
import com.brivoro.android.reader.ui.activity.CommentsActivity;
import com.brivoro.android.reader.ui.activity.MainActivity;
import com.brivoro.android.reader.ui.activity.UserActivity;
import com.brivoro.android.reader.ui.fragment.IllustrationBackgroundView;
import com.etsy.android.grid.StaggeredGridView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ArtPagerTest extends AppTestCase {

    /**
     * Held across openPager and the test so the grid can be restarted after the pager closes.
     */
    private ActivityController<MainActivity> main;

    /** Opens the Art tab and taps its first cell; the main screen stops behind the pager. */
    private ActivityController<ArtPagerActivity> openPager() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        StaggeredGridView grid = ArtsTest.openArtTab(main.get(), 50);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Paused and stopped as if covered by the pager.
        main.pause().stop();
        ActivityController<ArtPagerActivity> pager = Robolectric.buildActivity(ArtPagerActivity.class, intent).setup();
        // One looper round so the pager's first posted work runs.
        await(() -> true);
        return pager;
    }

    private static void swipeToNext(Activity pager) throws Exception {
        ViewPager pages = pager.findViewById(R.id.hackyViewPager);
        int next = pages.getCurrentItem() + 1;
        // From x 280 to 40 at y 200: 240 pixels left in 12 moves of 20.
        ArtsTest.drag(pages, 280, 200, 40, 200);
        await(() -> pages.getCurrentItem() == next);
    }

    private static long likes(String id) throws Exception {
        return answer("/illustrations/" + id, "").getAsJsonObject("content").get("like_count").getAsLong();
    }

    private static PopupWindow menu(Activity activity, int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        // The popup the menu action just showed, as the latest popup Robolectric recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void swipeLikeAndFavouriteReachTheStandInTheGridAndTheHistory() throws Exception {
        String key = logIn();
        // Favoured before the pager opens, so its first page, i056, shows a checked star.
        ArtsTest.favourite("i056", key);
        ActivityController<ArtPagerActivity> controller = openPager();
        Activity pager = controller.get();
        Toolbar toolbar = pager.findViewById(R.id.toolbar);
        TextView likeCount = pager.findViewById(R.id.textViewLikeCount);
        ToggleButton star = pager.findViewById(R.id.toggleButtonStar);
        assertEquals("Evening Tram", toolbar.getTitle());
        assertEquals("50", likeCount.getText().toString());
        assertTrue(star.isChecked());

        // The second cell is i055, with 29 likes and no star.
        swipeToNext(pager);
        assertEquals("Tiger Lily", toolbar.getTitle());
        assertEquals("29", likeCount.getText().toString());
        assertFalse(star.isChecked());

        star.performClick();
        assertTrue(star.isChecked());
        pager.findViewById(R.id.imageViewLike).performClick();
        assertEquals("30", likeCount.getText().toString());
        await(() -> likes("i055") == 30);
        assertTrue(answer("/favorites", key).toString().contains("\"i055\""));

        // Back on the grid, the cell's star follows.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(pager.isFinishing());
        // The pager is torn down and main brought back, and the wait lasts until cell 1, i055,
        // shows the star set in the pager.
        controller.pause().stop().destroy();
        main.restart().resume();
        await(() -> ((ToggleButton) ArtsTest.grid(main.get()).getChildAt(1)
                .findViewById(R.id.toggleButtonStar)).isChecked());

        // Waiting for i056 first means both views are recorded; i055, opened later, comes first in
        // the history.
        await(() -> answer("/histories", key).toString().contains("\"i056\""));
        String history = answer("/histories", key).toString();
        assertTrue(history.indexOf("\"i055\"") < history.indexOf("\"i056\""));
    }

    @Test
    public void buttonsAndPopupsOpenCommentsShareTheAuthorAndTheTagsList() throws Exception {
        Activity pager = openPager().get();
        swipeToNext(pager);
        pager.findViewById(R.id.imageViewComment).performClick();
        Intent comments = shadowOf(pager).getNextStartedActivity();
        assertEquals(CommentsActivity.class.getName(), comments.getComponent().getClassName());
        // The extras carry i055, the page swiped to, not the one the pager opened on.
        assertEquals("i055", comments.getStringExtra("product_id"));

        pager.findViewById(R.id.imageViewShare).performClick();
        Intent share = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/works/i055"));

        PopupWindow detail = menu(pager, R.id.menu_detail);
        assertTrue(detail.isShowing());
        View author = detail.getContentView().findViewById(R.id.linearLayoutAuthor);
        assertEquals("Lena Ortiz", ((TextView) author.findViewById(R.id.textViewUser)).getText().toString());
        author.performClick();
        assertFalse(detail.isShowing());
        Intent user = shadowOf(pager).getNextStartedActivity();
        assertEquals(UserActivity.class.getName(), user.getComponent().getClassName());
        // The popup closes on the author tap, and the started UserActivity gets the content as
        // JSON with author_id 103.
        assertTrue(user.getStringExtra("content").contains("\"author_id\":103"));

        PopupWindow tags = menu(pager, R.id.menu_tag);
        ListView list = tags.getContentView().findViewById(R.id.listView);
        // Row 0 is the header; rows 1 and 2 are the tags Animals and Comedy.
        list.performItemClick(list.getAdapter().getView(2, null, list), 2, 0);
        Intent arts = shadowOf(pager).getNextStartedActivity();
        assertEquals(ApiEndpoint.ILLUSTRATIONS_TAG, arts.getSerializableExtra("endpoint"));
        assertEquals("Comedy", arts.getStringExtra("title"));
        assertEquals("9", arts.getStringExtra("param"));
    }

    @Test
    public void theBackgroundFitsTheIllustrationsAspectRatio() throws Exception {
        Activity pager = openPager().get();
        ViewPager pages = pager.findViewById(R.id.hackyViewPager);
        // Opened at position 0, the pager holds that page and the next one.
        assertEquals(2, pages.getChildCount());
        for (int i = 0; i < pages.getChildCount(); i++) {
            ViewGroup page = (ViewGroup) pages.getChildAt(i);
            IllustrationBackgroundView background = page.findViewById(R.id.illustrationBackgroundView);
            // 800 x 600 and 600 x 800 illustrations on a portrait screen fill its width.
            assertEquals(page.getWidth(), background.getWidth());
            // The height follows from the width by integer division: on a 480-pixel page an 800 by
            // 600 illustration gets 480 * 600 / 800 = 360 and a 600 by 800 one gets 640.
            assertEquals(page.getWidth() * background.height / background.width, background.getHeight());
        }
    }

    @Test
    public void starAsksToLogInOrWaitsForALikeAndAFailedLikeTakesItsCountBack() throws Exception {
        Activity pager = openPager().get();
        ToggleButton star = pager.findViewById(R.id.toggleButtonStar);
        TextView likeCount = pager.findViewById(R.id.textViewLikeCount);
        star.performClick();
        assertFalse(star.isChecked());
        // Logged out, the star stays off and a toast asks to log in.
        assertEquals(pager.getString(R.string.message_login_required), ShadowToast.getTextOfLatestToast());

        // Logged in, a star tapped while the like is still being sent is ignored.
        String key = logIn();
        pager.findViewById(R.id.imageViewLike).performClick();
        star.performClick();
        assertFalse(star.isChecked());
        await(() -> likes("i056") == 51);
        assertFalse(answer("/favorites", key).toString().contains("\"i056\""));

        standIn.stop();
        pager.findViewById(R.id.imageViewLike).performClick();
        assertEquals("52", likeCount.getText().toString());
        await(() -> "51".equals(likeCount.getText().toString()));
    }
}
