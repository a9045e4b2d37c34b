/*
 * Shows sticker categories and the stickers of the chosen one, read from the app's assets under
 * sticker/ plus the category folder. init starts StickerLoadTask on a new thread. Choosing a
 * category fills its stickers on demand and hands them to adapter.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.sticker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.StickerCategory;
import unnamed.StickerLoadTask;

public class StickerActivity extends BaseActivity implements CategoryAdapter.OnItemClickListener {

    public RecyclerView rvCategorySticker;
    public RecyclerView rvSticker;
    public ImageView ivBackSticker;
    public StickerAdapter adapter;

    // Accessor used by StickerLoadTask.
    public static void loadStickerFilesFor(StickerActivity activity, StickerCategory category) {
        activity.loadStickerFiles(category);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activgity_sticdaker;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        new Thread(new StickerLoadTask(this)).start();
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivBackSticker:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onItemClick(StickerCategory item) {
        // Runs on the calling thread and needs adapter to be set already.
        loadStickerFiles(item);
        adapter.setItems(item.stickers);
    }

    /**
     * Loads at most once per category, since a non-empty stickers list means the work is done. For
     * example, folder "x" holding icon.png and a.png gives icon "icon.png" and stickers
     * ["sticker/x/a.png"]. The icon keeps its bare name, while stickers get full asset paths. An
     * empty folder leaves stickers empty, so the next call lists it again.
     */
    public final void loadStickerFiles(StickerCategory category) {
        try {
            if (category.stickers != null && category.stickers.size() > 0) {
                return;
            }
            String path = "sticker/" + category.folder;
            String[] fileNames = getAssets().list(path);
            List<String> pictures = new ArrayList<>();
            for (int i = 0; i < fileNames.length; i++) {
                if(fileNames[i].equals("icon.png")){
                    category.setIcon(fileNames[i]);
                } else {
                    pictures.add(path + '/' + fileNames[i]);
                }
            }
            category.setStickers(pictures);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
