package com.brivoro.android.reader.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brivoro.android.reader.AppTestCase;
import com.brivoro.android.reader.api.ApiEndpoint;
import com.brivoro.android.reader.entity.Comment;
import com.brivoro.android.reader.entity.Content;
import com.brivoro.android.reader.entity.PortalResponseBody;
import com.brivoro.android.reader.entity.ReadingChaptersResponse;
import com.brivoro.android.reader.entity.ReadingDetailResponse;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ModelsTest extends AppTestCase {

    @Test
    public void listLoadsPagesOfFiftyAndIsCompleteOnItsLastPage() throws Exception {
        Contents contents = ContentsManager.getInstance().getContents(ApiEndpoint.ILLUSTRATIONS, null);
        List<String> failures = new ArrayList<>();
        int[] loads = {0};
        contents.setListener(new Contents.Listener() {
            @Override
            public void onFailure(String message) {
                failures.add(message);
            }

            @Override
            public void onSuccess(List<Content> items) {
                loads[0]++;
            }
        });
        contents.load(null);
        await(() -> loads[0] == 1);
        assertEquals(50, contents.getItems().size());
        assertFalse(contents.isCompleted());

        contents.load(null);
        await(() -> loads[0] == 2);
        assertEquals(56, contents.getItems().size());
        assertTrue(contents.isCompleted());

        // A refresh drops the loaded pages and reloads only the first: 56 items go back to 50.
        contents.refresh(null);
        await(() -> loads[0] == 3);
        assertEquals(50, contents.getItems().size());

        // A refresh while the next page is loading starts over from the first page.
        contents.load(null);
        contents.refresh(null);
        // The first success after both calls must be the first page alone, 50 items and not
        // complete, rather than the 6 of the page that was pending.
        await(() -> loads[0] == 4);
        assertEquals(50, contents.getItems().size());
        assertFalse(contents.isCompleted());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void portalLoadsItsCarouselsAndFollowingOnlyWhenLoggedIn() throws Exception {
        PortalResponseBody[] got = new PortalResponseBody[1];
        Portal.Listener listener = new Portal.Listener() {
            @Override
            public void onSuccess(PortalResponseBody portal) {
                got[0] = portal;
            }

            @Override
            public void onFailure(String message) {
            }
        };
        Portal portal = PortalManager.getInstance().getPortal(ApiEndpoint.COMICS_TOP);
        portal.setListener(listener);
        portal.load(null);
        await(() -> got[0] != null);
        // Logged out, the recommend and latest carousels are filled but follow is empty.
        assertFalse(got[0].getRecommend().isEmpty());
        assertFalse(got[0].getLatest().isEmpty());
        assertTrue(got[0].getFollow().isEmpty());

        got[0] = null;
        String key = logIn();
        // A separate Portal, not the manager's, loaded with the key; only then is follow filled.
        Portal again = new Portal(ApiEndpoint.COMICS_TOP);
        again.setListener(listener);
        again.load(key);
        await(() -> got[0] != null);
        assertFalse(got[0].getFollow().isEmpty());
    }

    static final class ReadingResult implements Reading.Listener {
        int loaded;
        String failure;
        String favoriteFailure;
        Long likeFailure;
        List<Content> related;

        @Override
        public void onFailure(String message) {
            failure = message;
        }

        @Override
        public void onFailureFavorite(String message) {
            favoriteFailure = message;
        }

        @Override
        public void onFailureLike(Long updatedLikeCount) {
            likeFailure = updatedLikeCount;
        }

        /**
         * Checks that both responses arrived and counts the reports, so a test can see that detail
         * and chapters came together, once.
         */
        @Override
        public void onSuccess(ReadingDetailResponse detail, ReadingChaptersResponse chapters) {
            assertNotNull(detail);
            assertNotNull(chapters);
            loaded++;
        }

        @Override
        public void onRelatedProductsUpdated(List<Content> items) {
            related = items;
        }
    }

    @Test
    public void detailAndChaptersLoadTogetherReportOnceThenRelatedWorks() throws Exception {
        Reading reading = ReadingManager.getInstance().getReading(Category.COMIC, "c1");
        ReadingResult result = new ReadingResult();
        reading.setListener(result);
        reading.load(null);
        // Related items come after the main report, so waiting for them also covers the single
        // onSuccess checked next.
        await(() -> result.related != null);
        assertEquals(1, result.loaded);
        assertEquals("Harbor Lights", reading.getDetail().getBody().getContent().getTitle());
        assertEquals(2, reading.getChapters().getBody().getChapters().size());
        assertFalse(result.related.isEmpty());
        assertNull(result.failure);
    }

    @Test
    public void favouriteAndLikeChangeTheServerAndRollBackOnFailure() throws Exception {
        Reading reading = new Reading(Category.COMIC, "c3");
        ReadingResult result = new ReadingResult();
        reading.setListener(result);
        reading.load(null);
        await(() -> result.loaded == 1);
        Content content = reading.getDetail().getBody().getContent();
        long likes = content.getLikeCount();

        // Logged out, the favourite is refused and the star goes back.
        reading.sendFavorite(true, null);
        // The star flips on the content at once, before any answer; the refusal then clears it and
        // calls onFailureFavorite.
        assertTrue(content.getIsFavorite());
        await(() -> result.favoriteFailure != null);
        assertFalse(content.getIsFavorite());

        String key = logIn();
        reading.sendFavorite(true, key);
        reading.sendLike();
        assertEquals(likes + 1, (long) content.getLikeCount());
        Reading again = new Reading(Category.COMIC, "c3");
        ReadingResult second = new ReadingResult();
        again.setListener(second);
        Thread.sleep(300);
        again.load(key);
        await(() -> second.loaded == 1);
        assertTrue(again.getDetail().getBody().getContent().getIsFavorite());
        assertEquals(likes + 1, (long) again.getDetail().getBody().getContent().getLikeCount());

        standIn.stop();
        again.sendLike();
        await(() -> second.likeFailure != null);
        await(() -> second.likeFailure != null);
        assertEquals(likes + 1, (long) second.likeFailure);
        restartStandIn();
    }

    @Test
    public void commentsLoadNewestFirstAndSentTextOrStampAppears() throws Exception {
        Comments comments = new Comments("c1");
        List<Comment>[] loaded = new List[1];
        Boolean[] sent = new Boolean[1];
        boolean[] failed = {false};
        comments.setListener(new Comments.Listener() {
            @Override
            public void onCommentRequestFailure() {
                failed[0] = true;
            }

            @Override
            public void onCommentRequestSuccess(boolean isMessage) {
                // isMessage is true for a text and false for a stamp; sent starts as null so each
                // wait can tell the two apart.
                sent[0] = isMessage;
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onSuccess(List<Comment> items) {
                // A copy, so the snapshot keeps what this call delivered whatever later happens to
                // the list passed in.
                loaded[0] = new ArrayList<>(items);
            }
        });
        comments.load(null);
        await(() -> loaded[0] != null);
        int before = loaded[0].size();

        // Without a key the send is refused and onCommentRequestFailure is called.
        comments.sendMessage(null, "Refused while logged out");
        await(() -> failed[0]);

        String key = logIn();
        comments.sendMessage(key, "What a harbour!");
        await(() -> Boolean.TRUE.equals(sent[0]));
        comments.sendStamp(key, "face-smile");
        await(() -> Boolean.FALSE.equals(sent[0]));
        loaded[0] = null;
        comments.refresh(key);
        await(() -> loaded[0] != null);
        // Two more comments after the refresh, newest first: the stamp sent last is at index 0 and
        // the text at index 1.
        assertEquals(before + 2, loaded[0].size());
        assertEquals("What a harbour!", loaded[0].get(1).getText());
        assertNotNull(loaded[0].get(0).getStamp());
    }
}
