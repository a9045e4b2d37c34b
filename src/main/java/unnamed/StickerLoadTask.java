package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.CategoryAdapter;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerActivity;
import com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker.StickerAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Off the UI thread, makes a category of each folder under assets/sticker/ and reads the first
 * one's stickers; then fills the category row and the sticker grid on the UI thread.
 */
public class StickerLoadTask implements Runnable {
    public StickerActivity activity;

    public StickerLoadTask(StickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<StickerCategory> categories = new ArrayList<>();
        try {
            Set<String> folders = new LinkedHashSet<>();
            for (String name : activity.getAssets().list("sticker")) {
                // Some asset managers list the files inside the folders too ("folder/file"): each folder once.
                folders.add(name.split("/")[0]);
            }
            for (String folder : folders) {
                categories.add(new StickerCategory(folder, folder));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        StickerCategory first = categories.get(0);
        StickerActivity.loadStickerFilesFor(activity, first);
        activity.runOnUiThread(() -> {
            activity.rvCategorySticker.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.rvCategorySticker.setAdapter(new CategoryAdapter(activity, categories, activity));
            activity.adapter = new StickerAdapter(activity, first.stickers);
            activity.rvSticker.setLayoutManager(new GridLayoutManager(activity, 4));
            activity.rvSticker.setAdapter(activity.adapter);
        });
    }
}
