/*
 * Tests of the videos screen (menu entry 6), which reads its list over HTTP from the address in
 * the youtube.api system property. Each test points that property at a different local endpoint:
 * PlaylistServer with its file data, a one-off server whose playlist holds an item without
 * thumbnails, or a port with no listener. Volley and Picasso deliver results asynchronously, so
 * await keeps advancing the main looper until the expected state appears. The static list
 * videohd.mangvideo and the system property are shared across tests, so they are cleared before
 * and after each one.
 */
package com.bravovio.onthilaixeoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravovio.onthilaixeoto.PlayVideoHD.PlayVideo;
import com.bravovio.onthilaixeoto.PlayVideoHD.videohd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import youtube.PlaylistServer;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private HttpServer server;

    @Before
    public void emptyList() {
        // mangvideo is static, so entries from an earlier test would otherwise still be there.
        videohd.mangvideo.clear();
    }

    @After
    public void stopServer() {
        System.clearProperty("youtube.api");
        // Stopping with a delay of 0 returns at once rather than waiting for open exchanges.
        if (server != null) server.stop(0);
    }

    /** Lets Volley's and Picasso's threads deliver on the main looper until {@code done}, for 5 s at most. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of a 10 ms sleep cap the wait at about 5 s. If the condition never holds, the
        // loop just ends and the test's own asserts fail.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void videosListsThePlaylistAndATapPlaysThatVideo() throws Exception {
        // Port 0 lets the system choose a free port, which is then read back through getAddress.
        server = PlaylistServer.start(0);
        System.setProperty("youtube.api", "http://127.0.0.1:" + server.getAddress().getPort());
        videohd videos = Launch.open(Launch.menu(6));
        ListView list = videos.findViewById(R.id.lvvideo);
        // Waits until all four playlist rows have reached the adapter.
        await(() -> list.getAdapter().getCount() == 4);
        String[] titles = {"Bài 1: Chuẩn bị trước khi khởi hành", "Bài 2: Lùi xe vào chuồng",
                "Bài 3: Dừng và khởi hành ngang dốc", "Bài 4: Ghép xe dọc vào nơi đỗ"};
        for (int i = 0; i < 4; i++) {
            TextView title = list.getAdapter().getView(i, null, list).findViewById(R.id.tvtieudevideo);
            assertEquals(titles[i], title.getText().toString());
        }
        ImageView thumbnail = list.getAdapter().getView(0, null, list).findViewById(R.id.imghinhvideo);
        // The thumbnail is loaded after its row is bound, so it needs a wait of its own.
        await(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());

        Intent tap = Launch.click(videos, list, 1);
        // The system may restore the player in a new process, where the static list is empty.
        videohd.mangvideo.clear();
        PlayVideo player = Launch.open(tap);
        TextView shown = (TextView) ((ViewGroup) player.findViewById(R.id.myyoutube)).getChildAt(0);
        // The player used here shows the requested video id as text, so seeing the second item's
        // id shows that row 1 was the one played.
        assertEquals("vid0002bbbb", shown.getText().toString());
    }

    @Test
    public void videosSkipsAnEntryWithoutAThumbnailAndListsTheRest() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String api = "http://127.0.0.1:" + server.getAddress().getPort();
        // A template for one item: title, the body of the thumbnails object, and the video id.
        String item = "{\"snippet\":{\"title\":\"%s\",\"thumbnails\":{%s},\"resourceId\":{\"videoId\":\"%s\"}}}";
        String medium = "\"medium\":{\"url\":\"" + api + "/vi.jpg\"}";
        // Three items, where the middle one has an empty thumbnails object.
        byte[] body = ("{\"items\":[" + String.format(item, "Bài 1", medium, "v1") + ","
                + String.format(item, "Deleted video", "", "v2") + "," + String.format(item, "Bài 3", medium, "v3") + "]}")
                .getBytes(StandardCharsets.UTF_8);
        // Every path gets this same JSON body, including the /vi.jpg thumbnail URL.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("youtube.api", api);
        videohd videos = Launch.open(Launch.menu(6));
        ListView list = videos.findViewById(R.id.lvvideo);
        await(() -> list.getAdapter().getCount() > 0);
        // Only the middle item is dropped. v3 sits at index 1, which shows the remaining items
        // keep their order.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("v3", videohd.mangvideo.get(1).getLinkvideo());
    }

    @Test
    public void videosShowsItsToastAndStaysEmptyWhenThePlaylistCannotBeReached() throws Exception {
        int port;
        // The socket takes a free port and closes again, so the port is most likely left with
        // nothing listening on it.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("youtube.api", "http://127.0.0.1:" + port);
        videohd videos = Launch.open(Launch.menu(6));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Vui lòng kiểm tra kết nối mạng Internet", ShadowToast.getTextOfLatestToast());
        // After the failure the list stays at zero rows.
        assertEquals(0, ((ListView) videos.findViewById(R.id.lvvideo)).getAdapter().getCount());
    }
}
