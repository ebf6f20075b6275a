/*
 * Runs WebActivity against a local PageServer that serves files from a temporary folder. The tests
 * check that a fetched page lands in the WebView and that the title comes from the intent. Each
 * test writes rules.html, starts the server with port 0 and reads the real port back through
 * port(), then opens the activity with a full url to a page. It waits for the request to end
 * before asserting, and the server is stopped after every test.
 */
package com.galvelio.sell.mgd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galvelio.sell.mgd.R;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedLooper;

import pageserver.PageServer;
import rx.Subscription;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /**
     * Quotes and markup in the page check that the HTML reaches loadDataWithBaseURL unchanged.
     */
    private static final String PAGE = "<h1>Rules</h1><p>Order before \"noon\".</p>";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private PageServer server;

    @Before
    public void startServer() throws Exception {
        Files.write(folder.getRoot().toPath().resolve("rules.html"), PAGE.getBytes(StandardCharsets.UTF_8));
        server = new PageServer(0, folder.getRoot().toPath());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private WebActivity open(String page, String title) {
        Intent intent = new Intent().putExtra("url", "http://127.0.0.1:" + server.port() + "/" + page);
        // The title extra is left out when null, so the layout's own title text stays.
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** Runs the main looper until the page request has ended (answer or error delivered). */
    private static void awaitAnswer(WebActivity activity) throws Exception {
        // Reads the private subscription field by reflection. In RxJava a subscription reports
        // unsubscribed once its request has completed or failed, and that is the signal this waits
        // for.
        Field field = WebActivity.class.getDeclaredField("subscription");
        field.setAccessible(true);
        Subscription subscription = (Subscription) field.get(activity);
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // poll waits up to 100 ms for a message on the main looper, and idle runs whatever
        // arrived. After 10 seconds the loop stops and the assertion below fails with its message.
        long deadline = System.currentTimeMillis() + 10000;
        while (!subscription.isUnsubscribed() && System.currentTimeMillis() < deadline) {
            looper.poll(100);
            looper.idle();
        }
        assertTrue("no answer from the page server", subscription.isUnsubscribed());
    }

    @Test
    public void showsFetchedPageUnderTitleAndBackCloses() throws Exception {
        WebActivity activity = open("rules.html", "Order rules");
        awaitAnswer(activity);

        assertEquals(PAGE, shadowOf(activity.wv).getLastLoadDataWithBaseURL().data);
        assertEquals("Order rules", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        activity.findViewById(R.id.rl_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // re-enables ButterKnife's shared click debouncer
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPageLeavesViewEmptyAndLayoutTitle() throws Exception {
        // gone.html is not in the folder, so the request ends in an error. The WebView then gets
        // no data, the screen stays open, and with no title extra the layout's text is shown.
        WebActivity activity = open("gone.html", null);
        awaitAnswer(activity);

        assertNull(shadowOf(activity.wv).getLastLoadDataWithBaseURL());
        assertFalse(activity.isFinishing());
        assertEquals("详情", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}
