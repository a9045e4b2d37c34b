/*
 * Checks the adjustment and filter screens against a red 80x40 photo: each adjustment tab drives
 * its own filter in one filter group, switching tabs keeps each value, filter groups expand into
 * tone curve items loaded from assets, and done saves the photo back and closes the screen. Clicks
 * and list lookups idle the main looper afterwards, since the debounced listeners and RecyclerView
 * layout both run from posted work.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.edit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import unnamed.AppPaths;
import unnamed.FilterData;

/** The adjustment and filter tools: what they set on the photo, and their save. */
@RunWith(RobolectricTestRunner.class)
public class AdjustFilterTest {
    @Before
    public void setUp() throws Exception {
        // Written before every test so each screen finds a photo at imagePath; its width of 80 is
        // what the done test expects back.
        TestSupport.image(new File(AppPaths.imagePath), 80, 40, Color.RED);
    }

    /** A click through a debounced listener. */
    private static void click(View view) {
        view.performClick();
        // Runs the debounce's posted re-enable, so the next click in the same test is not dropped.
        ShadowLooper.idleMainLooper();
    }

    private static RecyclerView.ViewHolder row(RecyclerView rv, int position) {
        // Lets pending layout run; without it the holder for a row just bound or expanded can be
        // null.
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachTabMovesItsValueIntoTheFilterGroup() {
        AdjustmentActivity adj = Robolectric.buildActivity(AdjustmentActivity.class).setup().get();
        // Tabs and progress values pair by index, in the order the filters sit in the group,
        // brightness at 0 through vignette at 6.
        int[] tabs = {R.id.layoutBrightness, R.id.layoutContrast, R.id.layoutHue, R.id.layoutSaturation,
                R.id.layoutSharpen, R.id.layouttemperature, R.id.layoutVignette};
        int[] progress = {80, 20, 90, 150, 150, 150, 100};
        for (int i = 0; i < tabs.length; i++) {
            click(adj.findViewById(tabs[i]));
            assertTrue(adj.findViewById(tabs[i]).isSelected());
            adj.seekBarAdjustment.setProgress(progress[i]);
        }
        // Back on hue, the bar must show the 90 set earlier and the label its share, 25%.
        click(adj.findViewById(R.id.layoutHue));
        assertEquals(90, adj.seekBarAdjustment.getProgress());
        assertEquals("25%", ((TextView) adj.findViewById(R.id.tvAlpha)).getText().toString());

        List<GPUImageFilter> f = ((GPUImageFilterGroup) adj.gpuImageView.getFilter()).getFilters();
        float[] got = {((GPUImageBrightnessFilter) f.get(0)).brightness, ((GPUImageContrastFilter) f.get(1)).contrast,
                ((GPUImageHueFilter) f.get(2)).hue, ((GPUImageSaturationFilter) f.get(3)).saturation,
                ((GPUImageSharpenFilter) f.get(4)).sharpness, ((GPUImageWhiteBalanceFilter) f.get(5)).temperature,
                ((GPUImageVignetteFilter) f.get(6)).vignetteEnd};
        // The test expects these results of the activity's mapping: brightness 80 gives 0.3,
        // contrast 20 gives 0.7, hue 90 gives -90, saturation 150 gives 1.5, sharpen 150 gives
        // 0.5, temperature 150 gives 3150, and vignette 100 gives a vignette end of 1.55.
        assertArrayEquals(new float[]{0.3f, 0.7f, -90f, 1.5f, 0.5f, 3150f, 1.55f}, got, 1e-4f);
    }

    @Test
    public void aValueSurvivesASwitchToATabWithASmallerMaxAndBack() {
        AdjustmentActivity adj = Robolectric.buildActivity(AdjustmentActivity.class).setup().get();
        // Hue and brightness are only selected, never moved; hue must still read 0 at the end.
        click(adj.findViewById(R.id.layoutHue));
        click(adj.findViewById(R.id.layoutBrightness));
        click(adj.findViewById(R.id.layouttemperature));
        adj.seekBarAdjustment.setProgress(3000);
        click(adj.findViewById(R.id.layoutVignette));
        click(adj.findViewById(R.id.layouttemperature));
        assertEquals(3000, adj.seekBarAdjustment.getProgress());
        // The switch to vignette and back must leave 3000 on the bar, 75% on the label and 6000 in
        // the white balance filter.
        assertEquals("75%", ((TextView) adj.findViewById(R.id.tvAlpha)).getText().toString());
        List<GPUImageFilter> f = ((GPUImageFilterGroup) adj.gpuImageView.getFilter()).getFilters();
        assertEquals(0f, ((GPUImageHueFilter) f.get(2)).hue, 1e-4f);
        assertEquals(6000f, ((GPUImageWhiteBalanceFilter) f.get(5)).temperature, 1e-4f);
        // The vignette filter, never moved in this test, is expected at 2.55.
        assertEquals(2.55f, ((GPUImageVignetteFilter) f.get(6)).vignetteEnd, 1e-4f);
    }

    @Test
    public void theAdjustmentScreenOpensWhenItsPhotoIsMissing() {
        // The photo is removed before the screen is built, so opening must cope without it and
        // still preselect the brightness tab.
        new File(AppPaths.imagePath).delete();
        AdjustmentActivity adj = Robolectric.buildActivity(AdjustmentActivity.class).setup().get();
        assertTrue(adj.findViewById(R.id.layoutBrightness).isSelected());
    }

    private static String curves(String file) throws Exception {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("filter/" + file)) {
            filter.setFromCurveFileInputStream(in);
        }
        return Arrays.deepToString(filter.curves.toArray());
    }

    @Test
    public void groupOpensItemAppliesItsCurveAndOriginalResets() throws Exception {
        FilterActivity screen = Robolectric.buildActivity(FilterActivity.class).setup().get();
        RecyclerView groups = screen.rvFilterParent;
        // Row 2 of the group list expands an inner item list; the assertion below ties its item 1
        // to itemFiles[1][1].
        row(groups, 2).itemView.performClick();
        RecyclerView items = row(groups, 2).itemView.findViewById(R.id.rvFilterItem1);
        assertEquals(View.VISIBLE, items.getVisibility());

        row(items, 1).itemView.performClick();
        String applied = Arrays.deepToString(((GPUImageToneCurveFilter) screen.gpuImageView.getFilter()).curves.toArray());
        assertEquals(curves(FilterData.itemFiles[1][1]), applied);
        // Item 0's curve must differ, or the match above would not show which item was applied.
        assertNotEquals(curves(FilterData.itemFiles[1][0]), applied);
        items = row(groups, 2).itemView.findViewById(R.id.rvFilterItem1);
        assertEquals(View.VISIBLE, row(items, 1).itemView.findViewById(R.id.rlDoneFilter2).getVisibility());

        // A second click on the open group hides its item list again.
        row(groups, 2).itemView.performClick();
        assertEquals(View.GONE, row(groups, 2).itemView.findViewById(R.id.rvFilterItem1).getVisibility());
        // Row 0 resets to a plain GPUImageFilter with no curve and shows itself selected.
        row(groups, 0).itemView.performClick();
        assertEquals(GPUImageFilter.class, screen.gpuImageView.getFilter().getClass());
        assertEquals(View.VISIBLE, row(groups, 0).itemView.findViewById(R.id.ivSelect).getVisibility());
    }

    @Test
    public void doneInEachToolWritesTheImageBackAndCloses() {
        for (Class<? extends Activity> tool : Arrays.asList(AdjustmentActivity.class, FilterActivity.class)) {
            Activity screen = Robolectric.buildActivity(tool).setup().get();
            // Deleted after setup has loaded it, so the file read below can only be what done
            // writes.
            new File(AppPaths.imagePath).delete();
            click(screen.findViewById(R.id.ivDone));
            // Saving is asynchronous; waitFor idles the main looper in real time until the screen
            // finishes, up to 20 s.
            TestSupport.waitFor(screen::isFinishing, 20000);
            Bitmap saved = BitmapFactory.decodeFile(AppPaths.imagePath);
            // The saved file keeps the 80-pixel width and stays red at its centre within near's
            // tolerance.
            assertEquals(80, saved.getWidth());
            assertTrue(EditPhotoTest.near(EditPhotoTest.centre(saved), Color.RED));
        }
    }
}
