/*
 * Robolectric tests that drive the photo picker, the sort screen and the hand-offs to the main and
 * edit screens. setUp adds five photos to the media store, each a 64 x 64 JPEG of one colour. It
 * keeps their ids and files by index, so photos(n), cell(picker, n) and COLORS[n] all mean pN. The
 * test registers itself on the default EventBus and keeps every BusEvent in order. Activities are
 * started by hand from the intent the previous one recorded, since Robolectric records started
 * activities rather than launching them.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.sortimage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;
import com.welrera.photos.videoseditor.videomaker.ultra.TestSupport;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosephoto.ChoosePhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.editphoto.EditPhotoActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.main.MainActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoFragment;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sortimage.SortPhotoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BusEvent;
import unnamed.EditPhotoResult;
import unnamed.PhotoModel;

/** Picking photos (p0..p4 in the media store), sorting them, and handing them on. */
@RunWith(RobolectricTestRunner.class)
public class SortPhotoTest {
    /**
     * Index n is the colour of photo pN, which lets shows() tell which photo a row displays; its
     * length sets how many photos setUp makes.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
    /**
     * JUnit builds a new test instance for each test method, so each test sees only its own
     * events, starting at index 0.
     */
    private final List<BusEvent> events = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();

    /**
     * With no thread mode given, EventBus calls this on the posting thread, so an event is in the
     * list as soon as post returns.
     */
    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        EventBus.getDefault().register(this);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        for (int i = 0; i < COLORS.length; i++) {
            // The media store names the file; the photo is written where it says.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "p" + i + ".jpg");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // Reads the DATA column of the new row to learn the path the store chose; moveToFirst
            // must come first, and index 0 is that single column.
            try (Cursor c = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                c.moveToFirst();
                files.add(TestSupport.image(new File(c.getString(0)), 64, 64, COLORS[i]));
            }
            ids.add(ContentUris.parseId(uri));
        }
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // re-enables the debounced buttons
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the models in argument order, so photos(1, 2) lists p1 then p2.
     */
    private ArrayList<PhotoModel> photos(int... ns) {
        ArrayList<PhotoModel> list = new ArrayList<>();
        for (int n : ns) list.add(new PhotoModel(ids.get(n), files.get(n).getPath(), "p" + n + ".jpg", 0));
        return list;
    }

    /**
     * setup() takes the activity through create, start and resume; idling afterwards runs work
     * those steps posted to the main looper.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Takes and removes the oldest recorded intent, or gives null when there is none, so each call
     * sees the next one.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(RecyclerView rv, int position) {
        // Idles first so pending layout runs; until a row is laid out
        // findViewHolderForAdapterPosition gives null and itemView would throw.
        ShadowLooper.idleMainLooper();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView grid(Activity sort) {
        return sort.findViewById(R.id.rvSortImage);
    }

    /** The picker's cell of photo pN. */
    private static View cell(ChoosePhotoActivity picker, int n) {
        int i = 0;
        while (!picker.photos.get(i).getName().equals("p" + n + ".jpg")) i++;
        return row(picker.rvPhoto, i);
    }

    private static String badge(ChoosePhotoActivity picker, int n) {
        TextView badge = cell(picker, n).findViewById(R.id.tvOrder);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
    }

    private static String order(List<PhotoModel> photos) {
        StringBuilder sb = new StringBuilder();
        // Keeps the digit after the p of each name, so p0, p3, p1, p2 gives "0312".
        for (PhotoModel p : photos) sb.append(p.getName().charAt(1));
        return sb.toString();
    }

    /** A long press on row from, then a drag past row to, as a finger would. */
    private static void drag(RecyclerView rv, int from, int to) {
        View a = row(rv, from), b = row(rv, to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        float dx = b.getLeft() - a.getLeft(), dy = b.getTop() - a.getTop();
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Waiting 50 ms past the long-press timeout lets a long press register before any move.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 50, TimeUnit.MILLISECONDS);
        // Ten moves of one eighth of the offset each: step 8 reaches the target row and steps 9
        // and 10 go past it, the last as ACTION_UP. With rows 100 px apart, each move is 12.5 px
        // and the finger lifts 125 px away.
        for (int i = 1; i <= 10; i++) {
            int action = i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    x + dx * i / 8, y + dy * i / 8, 0));
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
    }

    private static int deleteShown(RecyclerView rv) {
        int shown = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // row() does not scroll, so every row must be laid out for this count to work.
            if (row(rv, i).findViewById(R.id.ivItemDelete).getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    private static boolean shows(RecyclerView rv, int position, int color) {
        Drawable d = ((ImageView) row(rv, position).findViewById(R.id.ivItemImageSort)).getDrawable();
        // A drawable that is not a bitmap, such as one shown while loading, counts as no match, so
        // waitFor keeps polling.
        if (!(d instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        // Takes the centre pixel as a match when the three channel differences add up to under 60,
        // which leaves room for JPEG and scaling drift. Pure red against pure green sums to 510.
        int px = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return Math.abs(Color.red(px) - Color.red(color)) + Math.abs(Color.green(px) - Color.green(color))
                + Math.abs(Color.blue(px) - Color.blue(color)) < 60;
    }

    @Test
    public void pickReorderDeleteAndDoneOpensEditorInNewOrder() {
        ChoosePhotoActivity picker = start(ChoosePhotoActivity.class, new Intent());
        assertEquals(5, picker.rvPhoto.getAdapter().getItemCount());
        // Picks p3, p0, p4, p1, p2 in that order, so p0 is chosen second and its badge reads 2;
        // the sort grid starts in this order.
        for (int n : new int[]{3, 0, 4, 1, 2}) cell(picker, n).performClick();
        assertEquals("2", badge(picker, 0));
        picker.findViewById(R.id.tvNext).performClick();
        SortPhotoActivity sort = start(SortPhotoActivity.class, next(picker));
        RecyclerView rv = grid(sort);
        assertEquals(5, deleteShown(rv));
        // Swapping the first two rows gives p0, p3, p4, p1, p2, and the first event must be
        // SORT_PHOTO.
        drag(rv, 0, 1);
        assertEquals("SORT_PHOTO", events.get(0).key);
        // Deleting position 2 removes p4, which leaves p0, p3, p1, p2 for Done to send under
        // "listPhoto".
        row(rv, 2).findViewById(R.id.ivItemDelete).performClick();
        assertEquals(0, deleteShown(rv));
        sort.findViewById(R.id.ivDone).performClick();
        Intent main = next(sort);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("0312", order(main.<PhotoModel>getParcelableArrayListExtra("listPhoto")));
    }

    @Test
    public void pickerUnchoosesAndRefusesNextWithNothingChosen() {
        ChoosePhotoActivity picker = start(ChoosePhotoActivity.class, new Intent());
        // Choosing p1, then p2, then p1 again unchooses p1 and renumbers p2 to 1.
        for (int n : new int[]{1, 2, 1}) cell(picker, n).performClick();
        assertNull(badge(picker, 1));
        assertEquals("1", badge(picker, 2));
        // With nothing chosen, Next must only show the choose_none toast: nothing starts and the
        // picker stays open.
        cell(picker, 2).performClick();
        picker.findViewById(R.id.tvNext).performClick();
        assertEquals(picker.getString(R.string.choose_none), ShadowToast.getTextOfLatestToast());
        assertNull(next(picker));
        assertFalse(picker.isFinishing());
    }

    @Test
    public void editModeAddsPhotosThroughPickerAndDoneUpdatesEditor() {
        Intent intent = new Intent().putExtra(MainActivity.keyIsEdit, true)
                .putParcelableArrayListExtra(MainActivity.keyEditPhoto, photos(1));
        SortPhotoActivity sort = start(SortPhotoActivity.class, intent);
        sort.findViewById(R.id.ivAddPhoto).performClick();
        Intent add = next(sort);
        // In edit mode the add button starts the picker flagged to add images; the picker then
        // shows p1 as already chosen.
        assertTrue(add.getBooleanExtra(SortPhotoFragment.keyIsAddImage, false));
        ChoosePhotoActivity picker = start(ChoosePhotoActivity.class, add);
        assertEquals("1", badge(picker, 1));
        cell(picker, 4).performClick();
        // Next finishes the picker and posts RELOAD_SORT_PHOTO, after which the sort grid holds p1
        // and p4.
        picker.findViewById(R.id.tvNext).performClick();
        assertTrue(picker.isFinishing());
        assertEquals("RELOAD_SORT_PHOTO", events.get(0).key);
        assertEquals(2, grid(sort).getAdapter().getItemCount());
        // Done in edit mode posts UPDATE_LISTPHOTO_MAIN with p1, p4 as its value and finishes the
        // screen.
        sort.findViewById(R.id.ivDone).performClick();
        assertEquals("UPDATE_LISTPHOTO_MAIN", events.get(1).key);
        assertEquals("14", order((List<PhotoModel>) events.get(1).value));
        assertTrue(sort.isFinishing());
    }

    @Test
    public void aRecreatedSortScreenKeepsItsPhotosAndMode() {
        Intent intent = new Intent().putExtra(MainActivity.keyIsEdit, true)
                .putParcelableArrayListExtra(MainActivity.keyEditPhoto, photos(1, 2));
        // recreate() builds a new activity from the saved state, so the fragments must restore
        // both the list and the mode.
        SortPhotoActivity sort = Robolectric.buildActivity(SortPhotoActivity.class, intent).setup().recreate().get();
        ShadowLooper.idleMainLooper();
        for (Fragment f : sort.getSupportFragmentManager().getFragments()) {
            assertEquals("12", order((List<PhotoModel>) (List) ((SortPhotoFragment) f).photos));
            assertTrue(((SortPhotoFragment) f).addImageMode);
        }
    }

    @Test
    public void editButtonOpensEditorAndEditedPhotoReplacesItsEntry() {
        SortPhotoActivity sort = start(SortPhotoActivity.class,
                new Intent().putParcelableArrayListExtra("listPath", photos(0, 1, 2)));
        RecyclerView rv = grid(sort);
        // Edit is pressed on row 1 twice: the first intent must carry keyFirstEdit true and the
        // second false. The default !first makes a missing extra fail both times.
        for (boolean first : new boolean[]{true, false}) {
            row(rv, 1).findViewById(R.id.ivItemEdit).performClick();
            Intent edit = next(sort);
            assertEquals(EditPhotoActivity.class.getName(), edit.getComponent().getClassName());
            assertEquals(1, edit.getIntExtra(EditPhotoActivity.keyPosition, -1));
            assertEquals("p1.jpg", edit.<PhotoModel>getParcelableExtra(EditPhotoActivity.keyPhoto).getName());
            assertEquals(first, edit.getBooleanExtra(EditPhotoActivity.keyFirstEdit, !first));
        }
        TestSupport.waitFor(() -> shows(rv, 1, Color.GREEN), 10000);
        // An EDIT PHOTO result for position 1 with p4's file must turn row 1 from green to
        // magenta.
        EventBus.getDefault().post(new BusEvent("EDIT PHOTO", new EditPhotoResult(1, files.get(4).getPath())));
        TestSupport.waitFor(() -> shows(rv, 1, Color.MAGENTA), 10000);
        sort.findViewById(R.id.ivDone).performClick();
        // The entry keeps p1's file as its path and takes p4's file as its display path.
        PhotoModel edited = next(sort).<PhotoModel>getParcelableArrayListExtra("listPhoto").get(1);
        assertEquals(files.get(1).getPath(), edited.getPath());
        assertEquals(files.get(4).getPath(), edited.getDisplayPath());
    }

    @Test
    public void backAndAddOutsideEditModeCloseTheScreen() {
        Intent intent = new Intent().putParcelableArrayListExtra("listPath", photos(0));
        SortPhotoActivity sort = start(SortPhotoActivity.class, intent);
        sort.findViewById(R.id.ivBack).performClick();
        assertTrue(sort.isFinishing());
        sort = start(SortPhotoActivity.class, intent);
        // Outside edit mode the add button also closes the screen and starts no picker.
        sort.findViewById(R.id.ivAddPhoto).performClick();
        assertTrue(sort.isFinishing());
        assertNull(next(sort));
    }
}
