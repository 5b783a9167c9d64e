/*
 * Drives QuoteDetailActivity through its buttons and pager under Robolectric. It covers share and
 * copy, font cycling, backgrounds picked from image and colour dialogs, saving the screen as a
 * JPEG, and interstitial counting on page changes. The pager adapter is set asynchronously, so
 * open and later steps poll with idleUntil. Settings are read back from the "app_prefs"
 * preferences.
 */
package pager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import interstitial.InterstitialAd;
import palette.ColorPalette;

@RunWith(RobolectricTestRunner.class)
public class QuotePagerTest {
    private QuoteDetailActivity activity;

    private void open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteDetailActivity.class)
                .putExtra("POSITION", position).putExtra("INCOMING_ACTIVITY", "ACTIVITY_QUOTE");
        activity = Robolectric.buildActivity(QuoteDetailActivity.class, intent).setup().get();
        idleUntil(() -> activity.viewPager.getAdapter() != null);
    }

    /**
     * Runs pending main-thread work, then checks the condition. Between tries it sleeps 20 ms so
     * background work can advance. It fails after ten seconds.
     */
    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            SystemClock.sleep(20);
        }
    }

    private SharedPreferences prefs() {
        return activity.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Measures at exactly 480 pixels wide with the height capped, then lays out at the measured
     * size. This gives lists their rows and gives the root a size to draw.
     */
    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    private int heart() {
        // Resource id the favourite button's current drawable was made from: filled or outlined
        // heart.
        return shadowOf(activity.binding.favouriteButton.getDrawable()).getCreatedFromResId();
    }

    private static View row(Dialog dialog, int listId, int position) {
        RecyclerView list = dialog.findViewById(listId);
        // A 4000-pixel cap lets the list bind enough rows for the positions the tests use.
        layOut(list, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void shareAndCopyHandOnTheQuoteOfTheOpenPage() {
        open(2);
        // Text of the quote at position 2, the page opened above.
        String quote = "Your name is the quiet song my heart hums at dusk.";
        activity.binding.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(quote, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        activity.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void fontButtonSavesTheNextFontAndWrapsAfterTheLast() {
        open(0);
        activity.binding.fontButton.performClick();
        // One click from font 0 stores the id at index 1.
        assertEquals((int) activity.FONT_RES_IDS.get(1), prefs().getInt("typeface", 0));
        // Nine clicks in all bring the index back to 0, which holds when the number of fonts
        // divides nine.
        for (int i = 0; i < 8; i++) activity.binding.fontButton.performClick();
        assertEquals((int) activity.FONT_RES_IDS.get(0), prefs().getInt("typeface", 0));
    }

    @Test
    public void pickedImageOrColourPaintsTheScreenAndIsKeptAlone() {
        open(0);
        // A saved colour is set first, so the test can check that picking an image removes it.
        prefs().edit().putInt("background_color", Color.RED).commit();
        activity.binding.backgroundsButton.performClick();
        Dialog images = ShadowDialog.getLatestDialog();
        // Image row 3 stores the resource at index 3, and the dialog closes.
        row(images, R.id.imageRecyclerView, 3).performClick();
        int image = activity.BACKGROUND_RES_IDS.get(3);
        assertEquals(image, prefs().getInt("background_image", 0));
        assertFalse(prefs().contains("background_color"));
        assertEquals(image, shadowOf(activity.binding.root.getBackground()).getCreatedFromResId());
        assertFalse(images.isShowing());

        // Row 0 is the colour wheel: it swaps the image grid for the colour picker.
        activity.binding.backgroundsButton.performClick();
        images = ShadowDialog.getLatestDialog();
        row(images, R.id.imageRecyclerView, 0).performClick();
        Dialog colours = ShadowDialog.getLatestDialog();
        assertFalse(images.isShowing());
        ((SeekBar) colours.findViewById(R.id.transparencySeekBar)).setProgress(128);
        row(colours, R.id.colorRecyclerView, 4).performClick();
        int picked = ColorPalette.colors.get(4);
        // Palette colour 4 with its alpha replaced by 128, e.g. opaque red becomes 0x80FF0000.
        int expected = Color.argb(128, Color.red(picked), Color.green(picked), Color.blue(picked));
        assertEquals(expected, prefs().getInt("background_color", 0));
        assertFalse(prefs().contains("background_image"));
        assertEquals(expected, ((ColorDrawable) activity.binding.root.getBackground()).getColor());
        assertFalse(colours.isShowing());
    }

    @Test
    public void saveImageToastsWhenDeniedAndWritesAJpegWhenGranted() {
        open(0);
        activity.binding.saveImageButton.performClick();
        // Answers the permission request with -1, denied, for both requested permissions.
        activity.onRequestPermissionsResult(activity.writePermissionRequestCode,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        assertEquals("Write permission denied", ShadowToast.getTextOfLatestToast());

        // From Android 13 image access is all that is granted; the legacy storage ones never are.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The root needs a size before it can be drawn into an image.
        layOut(activity.binding.root, 800);
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Robolectric's resolver answers the first insert with row 1.
        shadowOf(activity.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external_primary"), 1), written);
        activity.binding.saveImageButton.performClick();
        assertEquals("Image saved successfully", ShadowToast.getTextOfLatestToast());
        // Joins the first two bytes big-endian. 0xFFD8 is the marker a JPEG stream starts with.
        assertEquals(0xFFD8, ((written.toByteArray()[0] & 0xFF) << 8) | (written.toByteArray()[1] & 0xFF));
    }

    @Test
    public void pageChangesCountTowardTheInterstitialAndShowTheFavouriteState() {
        open(0);
        activity.binding.favouriteButton.performClick();
        // Marks page 0 as a favourite and waits until the heart shows it filled.
        idleUntil(() -> heart() == R.drawable.ic_favorite);
        List<Integer> shownAt = new ArrayList<>();
        // A one-slot array lets the anonymous ad read the loop's current page.
        int[] page = {0};
        InterstitialAd ad = new InterstitialAd() {
            @Override
            public void show(Activity a) {
                // Records the page on which each show happened.
                shownAt.add(page[0]);
            }
        };
        activity.interstitialAd = null;
        // With no ad loaded the count passes the limit; the first page after a load shows it.
        for (page[0] = 1; page[0] <= 2 * activity.pageLimit + 2; page[0]++) {
            // The ad appears only from page pageLimit + 2. The counts before that pass the limit
            // with no ad to show.
            if (page[0] == activity.pageLimit + 2) activity.interstitialAd = ad;
            // Item 0 is the favourite, so even pages, which land on item 0, expect the filled
            // heart. Copying the value into a local keeps the lambda's capture effectively final.
            int heart = page[0] % 2 == 0 ? R.drawable.ic_favorite : R.drawable.ic_favorite_border;
            // Alternating between items 0 and 1 makes each step a real page change. Waiting for
            // the heart confirms the change was handled before the next step.
            activity.viewPager.setCurrentItem(page[0] % 2, false);
            idleUntil(() -> heart() == heart);
        }
        // With a limit of 3 the loop runs pages 1 to 8, and shows are recorded at pages 5 and 8.
        assertEquals(Arrays.asList(activity.pageLimit + 2, 2 * activity.pageLimit + 2), shownAt);
    }
}
