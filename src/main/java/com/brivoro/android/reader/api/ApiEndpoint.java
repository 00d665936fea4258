/*
 * Lists every Web API call the reader makes. Each constant carries a screen title resource, an
 * HTTP method, a path template and the class Gson fills from the answer. RequestTask reads these
 * fields: it puts the next execute argument in place of each "{}", appends "?page=" when isPaged
 * holds, and sends a JSON body when hasBody holds. Enum constants are single shared instances, so
 * the mutable page field is shared by every task that uses the same constant; it must be set
 * before execute and keeps its value until changed.
 */
package com.brivoro.android.reader.api;

import com.brivoro.android.reader.R;
import com.brivoro.android.reader.entity.AuthorResponse;
import com.brivoro.android.reader.entity.CommentsResponse;
import com.brivoro.android.reader.entity.ContentsResponse;
import com.brivoro.android.reader.entity.LoginResponse;
import com.brivoro.android.reader.entity.OtherMenusResponseBody;
import com.brivoro.android.reader.entity.PortalResponse;
import com.brivoro.android.reader.entity.ReadingChaptersResponse;
import com.brivoro.android.reader.entity.ReadingDetailResponse;
import com.brivoro.android.reader.entity.SeriesResponse;
import com.brivoro.android.reader.entity.StampsIdResponse;
import com.brivoro.android.reader.entity.StampsResponse;
import com.brivoro.android.reader.entity.UsersResponse;

/**
 * Web APIの種類
 * Each constant knows its HTTP method, its path ("{}" is filled by the leading execute
 * arguments in turn), whether a JSON body follows those arguments, whether it pages, and the
 * class its answer is read into.
 */
public enum ApiEndpoint {

    /**
     * List endpoints here answer ContentsResponse and so are paged, while COMICS_TOP answers
     * PortalResponse and is not. A path with one "{}" takes one leading argument: COMICS_KEYWORD
     * with "a b" becomes /comics/keyword/a%20b?page=0 while page is 0.
     */
    COMICS_TOP(R.string.comics, "GET", "/comics/top", PortalResponse.class),
    COMICS_POPULAR(R.string.ranking_free, "GET", "/comics/popular", ContentsResponse.class),
    COMICS_NEWEST(R.string.latest, "GET", "/comics/newest", ContentsResponse.class),
    COMICS_POPULAR_SERIES(R.string.ranking_series, "GET", "/comics/popular_series", ContentsResponse.class),
    COMICS_POPULAR_PAID(R.string.ranking_sell, "GET", "/comics/popular_paid", ContentsResponse.class),
    COMICS_FOLLOWING(R.string.following, "GET", "/comics/following", ContentsResponse.class),
    COMICS_DRAFT(R.string.draft, "GET", "/comics/draft", ContentsResponse.class),
    COMICS_KEYWORD(R.string.comics, "GET", "/comics/keyword/{}", ContentsResponse.class),
    COMICS_TAG(R.string.comics, "GET", "/comics/tags/{}", ContentsResponse.class),
    COMICS_USERID(R.string.comics, "GET", "/comics/users/{}", ContentsResponse.class),
    /**
     * Detail and chapter endpoints answer classes that isPaged does not name, so no page query is
     * added.
     */
    COMICS_COMICID(R.string.comics, "GET", "/comics/{}", ReadingDetailResponse.class),
    COMICS_COMICID_CHAPTERS(R.string.comics, "GET", "/comics/{}/chapters", ReadingChaptersResponse.class),
    COMICS_RELATED_PRODUCT(R.string.comics, "GET", "/comics/{}/related_products", ContentsResponse.class),

    LITERARYWORKS_TOP(R.string.books, "GET", "/literaryworks/top", PortalResponse.class),
    LITERARYWORKS_POPULAR(R.string.ranking_free, "GET", "/literaryworks/popular", ContentsResponse.class),
    LITERARYWORKS_NEWEST(R.string.latest, "GET", "/literaryworks/newest", ContentsResponse.class),
    LITERARYWORKS_POPULAR_SERIES(R.string.ranking_series, "GET", "/literaryworks/popular_series", ContentsResponse.class),
    LITERARYWORKS_POPULAR_PAID(R.string.ranking_sell, "GET", "/literaryworks/popular_paid", ContentsResponse.class),
    LITERARYWORKS_FOLLOWING(R.string.following, "GET", "/literaryworks/following", ContentsResponse.class),
    LITERARYWORKS_KEYWORD(R.string.books, "GET", "/literaryworks/keyword/{}", ContentsResponse.class),
    LITERARYWORKS_TAG(R.string.books, "GET", "/literaryworks/tags/{}", ContentsResponse.class),
    LITERARYWORKS_USERID(R.string.books, "GET", "/literaryworks/users/{}", ContentsResponse.class),
    LITERARYWORKS_LITERARYWORKID(R.string.books, "GET", "/literaryworks/{}", ReadingDetailResponse.class),
    LITERARYWORKS_LITERARYWORKID_CHAPTERS(R.string.books, "GET", "/literaryworks/{}/chapters", ReadingChaptersResponse.class),
    LITERARYWORKS_RELATED_PRODUCT(R.string.books, "GET", "/literaryworks/{}/related_products", ContentsResponse.class),

    /**
     * Draft comics use the same path shapes under /draftcomics, all titled with R.string.draft.
     */
    DRAFTCOMICS_TAG(R.string.draft, "GET", "/draftcomics/tags/{}", ContentsResponse.class),
    DRAFTCOMICS_USERID(R.string.draft, "GET", "/draftcomics/users/{}", ContentsResponse.class),
    DRAFTCOMICS_DRAFTCOMICID(R.string.draft, "GET", "/draftcomics/{}", ReadingDetailResponse.class),
    DRAFTCOMICS_DRAFTCOMICID_CHAPTERS(R.string.draft, "GET", "/draftcomics/{}/chapters", ReadingChaptersResponse.class),
    DRAFTCOMICS_RELATED_PRODUCT(R.string.draft, "GET", "/draftcomics/{}/related_products", ContentsResponse.class),

    /**
     * ILLUSTRATIONS takes no path argument and is paged; the next three each take one.
     */
    ILLUSTRATIONS(R.string.art, "GET", "/illustrations", ContentsResponse.class),
    ILLUSTRATIONS_KEYWORD(R.string.art, "GET", "/illustrations/keyword/{}", ContentsResponse.class),
    ILLUSTRATIONS_TAG(R.string.art, "GET", "/illustrations/tags/{}", ContentsResponse.class),
    ILLUSTRATIONS_USERID(R.string.art, "GET", "/illustrations/users/{}", ContentsResponse.class),

    SERIES_SERIESID(R.string.app_name, "GET", "/series/{}", SeriesResponse.class),

    /**
     * FAVORITES_ADD and FAVORITES_DELETE share one path and differ only by method; Void.class
     * makes RequestTask pass null to onSuccess.
     */
    FAVORITES(R.string.favorite, "GET", "/favorites", ContentsResponse.class),
    FAVORITES_ADD(R.string.favorite, "PUT", "/favorites/{}", Void.class),
    FAVORITES_DELETE(R.string.favorite, "DELETE", "/favorites/{}", Void.class),
    PURCHASED(R.string.purchased, "GET", "/purchased", ContentsResponse.class),
    BOOKMARK(R.string.bookmark, "GET", "/bookmarks", ContentsResponse.class),
    HISTORY(R.string.history, "GET", "/histories", ContentsResponse.class),
    /**
     * HISTORY and HISTORIES share /histories: the GET is a paged list, while the POST sends a JSON
     * body and answers nothing.
     */
    HISTORIES(R.string.history, "POST", "/histories", Void.class),
    /**
     * Both are POSTs, so after the product id argument they also take a JSON body argument; the
     * key, if any, comes last.
     */
    LIKE_ADD(R.string.app_name, "POST", "/products/{}/likes", Void.class),
    PRODUCT_COMMENTS(R.string.app_name, "GET", "/products/{}/comments", CommentsResponse.class),
    PRODUCT_COMMENTS_POST(R.string.app_name, "POST", "/products/{}/comments", Void.class),

    /**
     * AuthorResponse is the one class besides ContentsResponse that isPaged counts as a list.
     */
    SHELF_FOLLOW(R.string.shelf_following, "GET", "/shelf/follows", AuthorResponse.class),
    FOLLOWS_PUT(R.string.app_name, "PUT", "/follows/{}", Void.class),
    FOLLOWS_DELETE(R.string.app_name, "DELETE", "/follows/{}", Void.class),
    USERS_USERID(R.string.app_name, "GET", "/users/{}", UsersResponse.class),

    STAMPS(R.string.app_name, "GET", "/stamps", StampsResponse.class),
    STAMPS_ID(R.string.app_name, "GET", "/stamps/{}", StampsIdResponse.class),

    /** Its one argument is the whole URL; its answer has no {code, body} envelope. */
    OTHER_MENUS(R.string.app_name, "GET", null, OtherMenusResponseBody.class),
    /**
     * LOGIN's path has no "{}", so its body is the first argument; LOGOUT is the one POST that
     * hasBody excludes, so its only argument is the key.
     */
    LOGIN(R.string.login, "POST", "/login", LoginResponse.class),
    LOGOUT(R.string.logout, "POST", "/logout", Void.class),
    ;

    /** The API's address: the stand-in on this machine unless the system property says otherwise. */
    public static final String BASE_URL = System.getProperty("brivoro.api.url", "http://localhost:18089");

    /** 一覧のページ番号 (zero-based, 50 items a page) */
    public int page;

    /** 画面のタイトル */
    public final int title;

    /**
     * HTTP method name given to setRequestMethod; it also decides hasBody.
     */
    final String method;

    /**
     * Appended to BASE_URL with each "{}" filled by one argument; null means the caller passes the
     * whole URL.
     */
    final String path;

    /**
     * Class Gson reads the answer into; Void.class means no value is returned, and this field
     * alone decides isPaged.
     */
    final Class<?> responseClass;

    ApiEndpoint(int title, String method, String path, Class<?> responseClass) {
        this.title = title;
        this.method = method;
        this.path = path;
        this.responseClass = responseClass;
    }

    /** A body follows the path's arguments for every POST but logout. */
    boolean hasBody() {
        // For example, HISTORIES and LOGIN take a body argument, while LOGOUT and every GET, PUT
        // or DELETE do not.
        return "POST".equals(method) && this != LOGOUT;
    }

    /** Lists answer a page at a time. */
    boolean isPaged() {
        // Endpoints answering PortalResponse or a detail class return false, so no page query is
        // sent.
        return responseClass == ContentsResponse.class || responseClass == AuthorResponse.class;
    }
}
