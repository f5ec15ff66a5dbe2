/*
 * Drives offStActivity under Robolectric. The tests cover opening it with the category id and name
 * extras, the offline sticker grid, what a sticker tap starts and leaves in Const, the
 * interstitial shown before every sticker whose drawable id is a multiple of 4, and the three
 * online lists fetched from a local ImageWebService. Const and MobileAds keep static state that
 * tests change and the After method puts back. Ad answers are posted to the main looper, so tests
 * idle it to deliver them; web answers come back through Volley, so waitFor polls while idling.
 */
package com.PeldaTro.Birds.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import imageservice.ImageWebService;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class OffStActivityTest {
    /**
     * Holds one folder per category that the web service serves. JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set only by online(), so it stays null in tests that never start the server.
     */
    private HttpServer server;

    /**
     * Const and MobileAds are static and outlive a test in the same JVM. This puts back fill off
     * and divisors of 1, which keep whole online lists, and stops any server at once (delay 0).
     */
    @After
    public void reset() {
        MobileAds.setFillForTests(false);
        Const.imgcount = Const.imgcount1 = Const.imgcount2 = 1;
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Passes the same extras the category screen sends. setup() drives the activity through
     * create, start and resume before it is returned.
     */
    static offStActivity open(int id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), offStActivity.class)
                .putExtra("stcatonineId", id).putExtra("categoryname", "Birds");
        return Robolectric.buildActivity(offStActivity.class, intent).setup().get();
    }

    /** A tile made and bound by the list's own adapter. */
    static View tile(offStActivity activity, int list, int position) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // Builds the holder outside the RecyclerView's layout, so bindViewHolder runs the
        // adapter's full onBindViewHolder, including its top and bottom callbacks, without any
        // scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) activity.findViewById(list),
                adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static int count(offStActivity activity, int list) {
        RecyclerView.Adapter adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        // Returning -1 tells a list with no adapter yet apart from an empty one.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart, which is about 10 s. Each round idles the main
        // looper so Volley and ad answers posted there can run, and the final assert fails the
        // test on timeout.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A category's images on the stand-in web service, which the activity's url points at. */
    offStActivity online(int id, int images) throws Exception {
        // A folder named for the category id; with images 3 it holds bird1.png to bird3.png,
        // copied from the stick1 to stick3 drawables.
        File dir = folder.newFolder(String.valueOf(id));
        for (int i = 1; i <= images; i++) {
            Files.copy(Paths.get("src/main/res/drawable/stick" + i + ".png"), new File(dir, "bird" + i + ".png").toPath());
        }
        // The port is read back from the server below rather than fixed.
        server = ImageWebService.start(folder.getRoot(), 0);
        offStActivity activity = open(id);
        // Replaced after onCreate, so only web-service calls made after this point reach the local
        // server.
        activity.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/webservice/get_appimages.php";
        return activity;
    }

    static int shownSticker(View tile) {
        // Robolectric records which resource a drawable was made from, so tiles are compared by
        // drawable id and not by pixels.
        return shadowOf(((ImageView) tile).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryShowsItsStickers() {
        offStActivity activity = open(77);
        assertEquals("Birds", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        // Category 77 holds stick1 to stick20, 20 tiles. No ad fills by default, so the banner
        // frame addslay1 below stays empty.
        assertEquals(20, count(activity, R.id.recycler_view));
        assertEquals(R.drawable.stick1, shownSticker(tile(activity, R.id.recycler_view, 0)));
        assertEquals(R.drawable.stick20, shownSticker(tile(activity, R.id.recycler_view, 19)));
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.addslay1)).getChildCount());

        // Category 4 holds 10 stickers starting at stick21.
        activity = open(4);
        assertEquals(10, count(activity, R.id.recycler_view));
        assertEquals(R.drawable.stick21, shownSticker(tile(activity, R.id.recycler_view, 0)));
    }

    /** The position of the first sticker whose drawable id is, or is not, a multiple of 4. */
    static int sticker(offStActivity activity, boolean adFirst) {
        int position = 0;
        // Walks FileNameStrings until the multiple-of-4 test matches adFirst, so the category must
        // contain a sticker of the asked kind.
        while ((activity.FileNameStrings[position] % 4 == 0) != adFirst) {
            position++;
        }
        return position;
    }

    @Test
    public void tappingAStickerOpensColorsView() throws Exception {
        offStActivity activity = open(77);
        // A file planted in the cache directory lets the test check that a sticker tap clears it.
        File old = new File(activity.getCacheDir(), "old/left.tmp");
        assertTrue(old.getParentFile().mkdirs() && old.createNewFile());
        // Values other than the expected ones, so the asserts below prove that the tap sets nav
        // and sti to 0 and bglock and stickval to 1.
        Const.nav = Const.sti = 5;
        Const.bglock = Const.stickval = 0;

        // Fill is off here, so no interstitial is loaded and the tap starts ColorsView at once.
        tile(activity, R.id.recycler_view, 2).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ColorsView.class.getName(), next.getComponent().getClassName());
        assertFalse(old.exists());
        assertEquals(48, Const.stickerbmp.getWidth());
        assertEquals(0, Const.nav);
        assertEquals(1, Const.bglock);
        assertEquals(1, Const.stickval);
        assertEquals(0, Const.sti);
        // Starting ColorsView with the recorded intent checks that it shows the very Bitmap object
        // kept in Const.stickerbmp.
        ColorsView colors = Robolectric.buildActivity(ColorsView.class, next).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) colors.findViewById(R.id.sticker_view)).getDrawable()).getBitmap();
        assertSame(Const.stickerbmp, shown);
    }

    @Test
    public void everyFourthStickerShowsALoadedInterstitialFirst() {
        MobileAds.setFillForTests(true);
        offStActivity activity = open(77);
        // The loaded interstitial is shown instead of starting anything. Its close callback runs
        // only when the main looper idles, and only then is ColorsView started.
        tile(activity, R.id.recycler_view, sticker(activity, true)).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        // The other stickers open at once; another interstitial was asked for when the ad closed.
        tile(activity, R.id.recycler_view, sticker(activity, false)).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        // An interstitial is loaded again by now, so this tap starts nothing at once.
        tile(activity, R.id.recycler_view, sticker(activity, true)).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withoutALoadedInterstitialStickersOpenAtOnceAndDisplayInterstitialLoadsOne() {
        offStActivity activity = open(77);
        // The same tile is tapped twice: first with no ad loaded, then after displayInterstitial
        // has loaded one.
        View adFirst = tile(activity, R.id.recycler_view, sticker(activity, true));
        adFirst.performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());

        MobileAds.setFillForTests(true);
        // displayInterstitial asks for an ad. Idling delivers the filled load, so the second tap
        // shows the ad instead of opening ColorsView.
        activity.displayInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        adFirst.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backResetsOnlineimgAndFinishes() {
        offStActivity activity = open(4);
        Const.onlineimg = 1;
        // The back button must clear Const.onlineimg as well as finish the activity.
        activity.findViewById(R.id.imgBack).performClick();
        assertEquals(0, Const.onlineimg);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void getwebservicesShowsTheCategorysImages() throws Exception {
        offStActivity activity = online(77, 3);
        // The reply is delivered later on the main looper, so the test waits for the count to
        // reach 3 instead of checking once.
        activity.getwebservices();
        waitFor(() -> count(activity, R.id.recycler_view1) == 3);
        assertEquals(3, Const.webcount);
        ImageView thumb = (ImageView) tile(activity, R.id.recycler_view1, 1);
        // The thumb needs a second request, so the test waits again before reading its bitmap.
        waitFor(() -> thumb.getDrawable() != null);
        assertEquals(48, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());

        View more = activity.findViewById(R.id.moreimgs1);
        // Binding the last position, 2 of 3, fires the bottom callback, which makes moreimgs1
        // visible. Binding position 0 then fires the top callback, which hides it.
        tile(activity, R.id.recycler_view1, 2);
        assertEquals(View.VISIBLE, more.getVisibility());
        tile(activity, R.id.recycler_view1, 0);
        assertEquals(View.INVISIBLE, more.getVisibility());
    }

    @Test
    public void theOtherOnlineListsKeepTheirShare() throws Exception {
        offStActivity activity = online(77, 4);
        // With 4 images, divisor 2 keeps 4 / 2 = 2 entries and divisor 3 keeps 4 / 3 = 1 by
        // integer division.
        Const.imgcount1 = 2;
        Const.imgcount2 = 3;
        activity.getwebservices1();
        activity.getwebservices2();
        waitFor(() -> count(activity, R.id.recycler_view2) == 2 && count(activity, R.id.recycler_view3) == 1);
    }

    @Test
    public void aResponseThatIsNotJsonOrAnEmptyListLeavesTheListEmpty() throws Exception {
        offStActivity activity = online(4, 1);
        String address = activity.url;
        // Points the url at a png file, so the reply is not JSON at all.
        activity.url = address.replace("webservice/get_appimages.php", "admin/attachments/app_images/4/bird1.png");
        activity.getwebservices();
        waitFor(() -> count(activity, R.id.recycler_view1) == 0);

        // Removing the only image leaves category 4 with an empty list of images.
        assertTrue(new File(folder.getRoot(), "4/bird1.png").delete());
        activity.url = address;
        activity.getwebservices1();
        waitFor(() -> count(activity, R.id.recycler_view2) == 0);
        // Neither bad reply finishes the activity.
        assertFalse(activity.isFinishing());
    }

    static int withText(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Counts descendants whose text matches. "Open" is the placeholder ads' call to action, so
        // a count of 1 means one ad view is filled in.
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void filledNativeAdsShowInTheBannerAndTheLists() throws Exception {
        MobileAds.setFillForTests(true);
        offStActivity activity = online(4, 3);
        FrameLayout banner = activity.findViewById(R.id.addslay1);
        // With fill on, the banner frame gets exactly one ad view.
        assertEquals(1, banner.getChildCount());
        assertEquals(1, withText(banner, "Open"));

        // 10 stickers and NUMBER_OF_ADS1 = 3 ads: the ads go at 0, 4 and 8.
        activity.getwebservices1();
        waitFor(() -> count(activity, R.id.recycler_view) == 13);
        RecyclerView.Adapter grid = ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter();
        for (int i = 0; i < 13; i++) {
            // Type 0 is an image tile and any other type is an ad, which must appear only at 0, 4
            // and 8.
            assertEquals(i == 0 || i == 4 || i == 8, grid.getItemViewType(i) != 0);
        }
        assertEquals(1, withText(tile(activity, R.id.recycler_view, 4), "Open"));

        // 3 images and NUMBER_OF_ADS = 3 ads in the first online list.
        activity.getwebservices();
        waitFor(() -> count(activity, R.id.recycler_view1) == 6);
        // Const.webcount counts ads as well as images: 3 + 3 = 6.
        assertEquals(6, Const.webcount);
        assertEquals(1, withText(tile(activity, R.id.recycler_view1, 0), "Open"));
    }

    @Test
    public void calculateNoOfColumnsGivesOneColumnPerHundredDp() {
        RuntimeEnvironment.setQualifiers("w360dp-xxhdpi");
        // w360dp at xxhdpi is 360 dp wide; 360 / 100 = 3.6, which gives 3 columns.
        assertEquals(3, offStActivity.Utility.calculateNoOfColumns(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void checkConnectionAcceptsOnlyWifiAndMobile() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each type is set as the connected active network in turn; ethernet must give false even
        // though it is connected.
        int[] types = {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_ETHERNET};
        for (int type : types) {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
            assertEquals(type != ConnectivityManager.TYPE_ETHERNET,
                    offStActivity.InternetConnection.checkConnection(RuntimeEnvironment.getApplication()));
        }
        shadowOf(manager).setActiveNetworkInfo(null);
        // No active network at all also gives false.
        assertFalse(offStActivity.InternetConnection.checkConnection(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void getResizedBitmapFitsTheLongerSideAndKeepsTheRatio() {
        offStActivity activity = open(4);
        // 400x200 fitted to 300: the longer side, the width, becomes 300, and the height becomes
        // 200 * 300 / 400 = 150. The tall case below is the mirror image.
        Bitmap wide = activity.getResizedBitmap(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888), 300);
        assertEquals(300, wide.getWidth());
        assertEquals(150, wide.getHeight());
        Bitmap tall = activity.getResizedBitmap(Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888), 300);
        assertEquals(150, tall.getWidth());
        assertEquals(300, tall.getHeight());
    }

    @Test
    public void deleteDirRemovesATreeAndRefusesWhatIsNotThere() throws Exception {
        offStActivity activity = open(4);
        File tree = folder.newFolder("a", "b");
        assertTrue(new File(tree, "c.txt").createNewFile());
        // A nonempty tree a/b/c.txt is removed and gives true, while null and a missing path each
        // give false.
        assertTrue(activity.deleteDir(new File(folder.getRoot(), "a")));
        assertFalse(new File(folder.getRoot(), "a").exists());
        assertFalse(activity.deleteDir(null));
        assertFalse(activity.deleteDir(new File(folder.getRoot(), "missing")));
    }
}
