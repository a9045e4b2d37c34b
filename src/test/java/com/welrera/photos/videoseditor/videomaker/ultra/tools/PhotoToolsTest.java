/*
 * Robolectric tests for the rotate, crop, texture and sticker screens. Each test works on the one
 * image at AppPaths.imagePath: a helper writes a known image there, the screen loads it, and Done
 * or a pick writes the result back, which saved() decodes. Colours are checked at fractional spots
 * and named with a per-channel tolerance, because JPEG shifts them slightly. Loading and saving
 * finish later, so tests poll with waitFor and drain the main looper after clicks.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.tools;

import static com.welrera.photos.videoseditor.videomaker.ultra.TestSupport.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.crop.CropActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.crop.CropView;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.editphoto.EditPhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.rotate.RotateActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.texture.TextureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.AppPaths;
import unnamed.PhotoModel;

@RunWith(RobolectricTestRunner.class)
public class PhotoToolsTest {

    /** Writes a w x h photo: red on its left half, blue on its right, a green strip at the bottom. */
    private static void halves(int w, int h) throws Exception {
        // Starts all blue, then paints green from three quarters down, and red on the left half
        // above that. For 200 x 100 this gives green rows 75 to 99, with red columns 0 to 99 above
        // them.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) {
            if (y >= h * 3 / 4) b.setPixel(x, y, Color.GREEN);
            else if (x < w / 2) b.setPixel(x, y, Color.RED);
        }
        // Creates the folder so the stream can open when it does not exist yet.
        new File(AppPaths.imagePath).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(AppPaths.imagePath)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    private static void idle() {
        // Runs every task that is due now on the main looper, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** The colour at (fx, fy) of b's width and height, as a name. */
    private static String at(Bitmap b, float fx, float fy) {
        // Fractions scale by size minus one, so 1 is the last pixel: 0.9 of a width of 100 gives
        // (int) 89.1 = 89. An unnamed colour comes back as hex, so a failing assertion shows the
        // real value.
        int c = b.getPixel((int) (fx * (b.getWidth() - 1)), (int) (fy * (b.getHeight() - 1)));
        if (near(c, Color.RED)) return "red";
        if (near(c, Color.BLUE)) return "blue";
        if (near(c, Color.GREEN)) return "green";
        return Integer.toHexString(c);
    }

    private static boolean near(int c, int expected) {
        // Each channel must be within 11 of the expected one.
        return Math.abs(Color.red(c) - Color.red(expected)) < 12 && Math.abs(Color.green(c) - Color.green(expected)) < 12
                && Math.abs(Color.blue(c) - Color.blue(expected)) < 12;
    }

    private static Bitmap saved() {
        return BitmapFactory.decodeFile(AppPaths.imagePath);
    }

    private static View row(RecyclerView rv, int pos) {
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void rotateTurnsBothWaysFlipsAndSaves() throws Exception {
        halves(200, 100);
        RotateActivity a = Robolectric.buildActivity(RotateActivity.class).setup().get();
        waitFor(() -> a.bitmap != null, 20000);
        // The progress dialog must be closed once the photo has loaded.
        assertFalse(a.progressDialog.isShowing());
        // A left turn moves the red left half to the bottom and makes the 200 x 100 photo taller
        // than it is wide.
        click(a.findViewById(R.id.layoutRotateL));
        Bitmap b = shown(a.ivPhotoEditRotate);
        assertTrue(b.getHeight() > b.getWidth());
        assertEquals("red", at(b, 0.5f, 0.9f));
        click(a.findViewById(R.id.layoutRotateL));
        click(a.findViewById(R.id.layoutRotateL));
        // -270 turned right is -180: red on the right, not back to 0.
        click(a.findViewById(R.id.layoutRotateR));
        assertEquals("red", at(shown(a.ivPhotoEditRotate), 0.9f, 0.5f));
        assertEquals("green", at(shown(a.ivPhotoEditRotate), 0.5f, 0.05f));
        click(a.findViewById(R.id.layoutFlipX));
        assertEquals("red", at(shown(a.ivPhotoEditRotate), 0.1f, 0.5f));
        click(a.findViewById(R.id.layoutFlipY));
        assertEquals("green", at(shown(a.ivPhotoEditRotate), 0.5f, 0.95f));
        // The angle is now -90, with both flips applied.
        click(a.findViewById(R.id.layoutRotateR));
        click(a.findViewById(R.id.ivDone));
        // The file is read only after the activity finishes, since saving completes later.
        waitFor(a::isFinishing, 20000);
        assertFalse(a.progressDialog.isShowing());
        // Both flips and -90 make a quarter turn right: red on top, green on the left.
        Bitmap file = saved();
        // The saved photo is 100 x 200: a quarter turn of 200 x 100.
        assertEquals(0.5, (double) file.getWidth() / file.getHeight(), 0.05);
        assertEquals("red", at(file, 0.5f, 0.1f));
        assertEquals("green", at(file, 0.05f, 0.5f));
    }

    @Test
    public void rotateClosesTheDialogWhenThePhotoCannotLoad() {
        // With no file to load, the dialog must still close and bitmap must stay null.
        new File(AppPaths.imagePath).delete();
        RotateActivity a = Robolectric.buildActivity(RotateActivity.class).setup().get();
        waitFor(() -> !a.progressDialog.isShowing(), 20000);
        assertNull(a.bitmap);
    }

    @Test
    public void cropKeepsTheMarkedPartOfTheTurnedPhotoAndRotateReloadsIt() throws Exception {
        halves(200, 100);
        RotateActivity rotate = Robolectric.buildActivity(RotateActivity.class).setup().get();
        waitFor(() -> rotate.bitmap != null, 20000);
        // Flip X makes the left half blue and the right half red before the crop screen opens.
        click(rotate.findViewById(R.id.layoutFlipX));
        click(rotate.findViewById(R.id.layoutCrop));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                shadowOf(rotate).getNextStartedActivity()).setup().get();
        idle();
        CropView v = crop.cropView;
        // A width above zero shows that layout has run, so the touch coordinates land on the shown
        // photo.
        assertTrue(v.getWidth() > 0);
        // Drag over the left half of the shown photo, which the flip made blue.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The move and the lift end at the middle of the bottom edge, which marks the box from the
        // top-left corner.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_MOVE, v.getWidth() / 2f, v.getHeight(), 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight(), 0));
        crop.findViewById(R.id.tvDoneCrop).performClick();
        assertTrue(crop.isFinishing());
        Bitmap file = saved();
        assertEquals(100, file.getWidth(), 1);
        assertEquals(100, file.getHeight(), 1);
        // Blue from the left edge to nine tenths across at mid-height, so none of the red half was
        // kept in the 100 x 100 result.
        assertEquals("blue", at(file, 0, 0.5f));
        assertEquals("blue", at(file, 0.9f, 0.5f));
        // The rotate screen then reloads the square file and must have cleared its flip, since the
        // saved crop already shows the flipped photo.
        waitFor(() -> rotate.bitmap.getWidth() == rotate.bitmap.getHeight(), 20000);
        assertFalse(rotate.flipHorizontal);
    }

    @Test
    public void textureBlendsAtTheAlphaLetGoOfAndSaves() throws Exception {
        TestSupport.image(new File(AppPaths.imagePath), 200, 100, Color.rgb(128, 128, 128));
        TextureActivity t = Robolectric.buildActivity(TextureActivity.class).setup().get();
        waitFor(() -> t.originalBitmap != null && !t.progressDialog.isShowing(), 20000);
        assertEquals("Alpha 50%", t.tvAlpha.getText().toString());
        assertTrue(near(shown(t.ivPhotoEditTexture).getPixel(5, 5), Color.rgb(128, 128, 128)));
        click(row(t.rvTexture, 1)); // red, multiplied
        // Choosing a texture shows the alpha controls and the done mark on that row only.
        assertEquals(View.VISIBLE, t.layoutALpha.getVisibility());
        assertEquals(View.VISIBLE, row(t.rvTexture, 1).findViewById(R.id.llDoneTexture).getVisibility());
        assertEquals(View.GONE, row(t.rvTexture, 0).findViewById(R.id.llDoneTexture).getVisibility());
        Bitmap half = shown(t.ivPhotoEditTexture);
        SeekBar seek = t.seekBarTexture;
        // Moving the bar to 255 changes the label to 100 % but must not redraw: the same bitmap
        // stays shown.
        seek.setProgress(255);
        assertEquals("Alpha 100%", t.tvAlpha.getText().toString());
        assertSame(half, shown(t.ivPhotoEditTexture));
        // setProgress does not call onStopTrackingTouch, so the test calls the listener itself, as
        // a finger letting go would.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        // Multiplying grey 128 by red (255, 0, 0) at full alpha gives 128 * 255 / 255 = 128 red,
        // with 0 green and 0 blue.
        assertTrue(near(shown(t.ivPhotoEditTexture).getPixel(5, 5), Color.rgb(128, 0, 0)));
        click(t.findViewById(R.id.ivDone));
        waitFor(t::isFinishing, 20000);
        assertTrue(near(saved().getPixel(100, 50), Color.rgb(128, 0, 0)));
    }

    @Test
    public void stickerChosenInTheEditorIsPutOnThePhotoTheEditorThenShows() throws Exception {
        File white = TestSupport.image(new File(RuntimeEnvironment.getApplication().getFilesDir(), "w.jpg"), 300, 300, Color.WHITE);
        ActivityController<EditPhotoActivity> editor = Robolectric.buildActivity(EditPhotoActivity.class,
                new Intent().putExtra(EditPhotoActivity.keyPhoto, new PhotoModel(1, white.getPath(), "w", 0))).setup();
        click(editor.get().findViewById(R.id.layoutSticker));
        StickerActivity s = Robolectric.buildActivity(StickerActivity.class,
                shadowOf(editor.get()).getNextStartedActivity()).setup().get();
        waitFor(() -> s.adapter != null, 20000);
        RecyclerView categories = s.rvCategorySticker;
        assertEquals(3, categories.getAdapter().getItemCount());
        // Choosing the second category colours its name as selected and fills the sticker list
        // from that category's asset folder.
        click(row(categories, 1));
        TextView name = row(categories, 1).findViewById(R.id.tvNameCategory);
        assertEquals(s.getColor(R.color.txt_color_category_select), name.getCurrentTextColor());
        String sticker = s.adapter.getItems().get(0);
        assertTrue(sticker, sticker.startsWith("sticker/" + name.getText() + "/"));
        // The middle colour of the first sticker's art is what the photo's centre must show once
        // it is placed.
        Bitmap art = BitmapFactory.decodeStream(s.getAssets().open(sticker));
        int colour = art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        click(row(s.rvSticker, 0));
        assertTrue(s.isFinishing());
        Bitmap file = saved();
        // The centre takes the sticker's colour, while a corner and the middle of the top edge
        // stay white, so the sticker sits in the middle without covering the whole photo.
        assertTrue(near(file.getPixel(150, 150), colour));
        assertTrue(near(file.getPixel(5, 5), Color.WHITE));
        assertTrue(near(file.getPixel(150, 5), Color.WHITE));
        // After a pause and resume, the editor must show the photo with the sticker; it loads
        // later, so the test polls.
        editor.pause().resume();
        ImageView photo = editor.get().ivEditPhoto;
        waitFor(() -> photo.getDrawable() != null && near(middle(shown(photo)), colour), 20000);
    }

    /** The colour in the middle of b. */
    private static int middle(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
