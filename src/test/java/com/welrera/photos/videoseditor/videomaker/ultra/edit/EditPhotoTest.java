/*
 * Runs the photo editor from the sort screen: a row's edit icon starts the editor, which shows the
 * photo only after a wait, reloads imagePath when resumed after a tool, and on done puts a new
 * file into that row of the sort list. A second test checks each tool button's target and that
 * back posts no bus event. Colours are compared loosely because every photo passes through JPEG.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.adjustment.AdjustmentActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.editphoto.EditPhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.filter.FilterActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppPaths;
import unnamed.BusEvent;
import unnamed.PhotoModel;

/** The photo editor, reached from the sort screen. */
@RunWith(RobolectricTestRunner.class)
public class EditPhotoTest {
    static PhotoModel photo(String name, int color) throws Exception {
        // A 64x64 one-colour JPEG in the app's files dir, wrapped as a PhotoModel with that path
        // and name.
        File f = TestSupport.image(new File(RuntimeEnvironment.getApplication().getFilesDir(), name), 64, 64, color);
        return new PhotoModel(1, f.getPath(), name, 0);
    }

    static int centre(Bitmap b) {
        // Integer halves: a 64x64 bitmap gives pixel (32, 32).
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    static boolean near(int color, int expected) {
        // Sums the absolute red, green and blue differences and passes under 30, ignoring alpha;
        // e.g. (250, 5, 0) against red is 5 + 5 + 0 = 10.
        return Math.abs(Color.red(color) - Color.red(expected)) + Math.abs(Color.green(color) - Color.green(expected))
                + Math.abs(Color.blue(color) - Color.blue(expected)) < 30;
    }

    static boolean shows(ImageView view, int color) {
        // False unless the view holds a BitmapDrawable, so an empty view never matches.
        return view.getDrawable() instanceof BitmapDrawable
                && near(centre(((BitmapDrawable) view.getDrawable()).getBitmap()), color);
    }

    @Test
    public void editFromSortScreenShowsEachToolSaveAndDoneUpdatesTheList() throws Exception {
        ArrayList<PhotoModel> photos = new ArrayList<>();
        photos.add(photo("p0.jpg", Color.RED));
        photos.add(photo("p1.jpg", Color.GREEN));
        SortPhotoActivity sort = Robolectric.buildActivity(SortPhotoActivity.class,
                new Intent().putParcelableArrayListExtra("listPath", photos)).setup().get();
        // Lets the grid lay out, so the holder at position 1 exists.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = sort.findViewById(R.id.rvSortImage);
        // The edit icon on the second photo, the green one.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivItemEdit).performClick();
        Intent intent = shadowOf(sort).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), intent.getComponent().getClassName());

        // The editor is built from the very intent the sort screen sent, so it gets that photo and
        // position.
        ActivityController<EditPhotoActivity> controller = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup();
        ImageView shown = controller.get().findViewById(R.id.ivEditPhoto);
        // The photo appears only after a wait, so the test polls for green.
        TestSupport.waitFor(() -> shows(shown, Color.GREEN), 20000);
        // A tool writes imagePath and finishes: the editor shows it again.
        TestSupport.image(new File(AppPaths.imagePath), 64, 64, Color.BLUE);
        // Pause then resume is what the editor goes through when a tool closes, and must make it
        // reload imagePath.
        controller.pause().resume();
        TestSupport.waitFor(() -> shows(shown, Color.BLUE), 20000);

        controller.get().findViewById(R.id.ivDone).performClick();
        assertTrue(controller.get().isFinishing());
        SortPhotoFragment fragment = (SortPhotoFragment) sort.getSupportFragmentManager().findFragmentById(R.id.flContent);
        String edited = ((PhotoModel) fragment.photos.get(1)).getDisplayPath();
        // Done gives row 1 a display path of its own, not imagePath, and that file holds the blue
        // image.
        assertNotEquals(AppPaths.imagePath, edited);
        assertTrue(near(centre(BitmapFactory.decodeFile(edited)), Color.BLUE));
        // Row 0 is untouched: its display path is still its original path.
        assertEquals(photos.get(0).getPath(), ((PhotoModel) fragment.photos.get(0)).getDisplayPath());
    }

    /**
     * Bus events seen while this test is registered, filled by onEvent.
     */
    private final List<BusEvent> events = new ArrayList<>();

    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event);
    }

    @Test
    public void eachButtonOpensItsToolAndBackPostsNothing() throws Exception {
        Intent intent = new Intent().putExtra(EditPhotoActivity.keyPhoto, photo("p.jpg", Color.RED))
                .putExtra(EditPhotoActivity.keyPosition, 0);
        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup().get();
        int[] ids = {R.id.layoutAdjust, R.id.layoutFilter, R.id.layoutRotate, R.id.layoutSticker, R.id.layoutTexture};
        Class<?>[] tools = {AdjustmentActivity.class, FilterActivity.class, RotateActivity.class,
                StickerActivity.class, TextureActivity.class};
        for (int i = 0; i < ids.length; i++) {
            editor.findViewById(ids[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        }
        // Registered only around the back click, so anything posted by the tool buttons above is
        // not counted.
        EventBus.getDefault().register(this);
        editor.findViewById(R.id.ivBack).performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(editor.isFinishing());
        assertTrue(events.isEmpty());
    }
}
