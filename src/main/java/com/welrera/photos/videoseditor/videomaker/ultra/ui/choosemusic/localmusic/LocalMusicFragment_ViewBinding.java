/*
 * Binds the local music fragment's list and search box into its fields and attaches click
 * listeners to the back and open-folder buttons. It keeps those two views so unbind can detach
 * their listeners; unbind runs once and throws on a repeated call.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import unnamed.BackClickListener;
import unnamed.OpenFolderClickListener;

public class LocalMusicFragment_ViewBinding implements Unbinder {
    public LocalMusicFragment target;

    public View viewBtnBack;

    public View viewBtnOpenFolder;

    public LocalMusicFragment_ViewBinding(final LocalMusicFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source, so the fragment's layout must
        // contain all four ids.
        target.rclv = Utils.findRequiredViewAsType(source, R.id.rclv, "field 'rclv'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        viewBtnBack = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btnOpenFolder, "method 'onViewClicked'");
        viewBtnOpenFolder = view;
        view.setOnClickListener(new OpenFolderClickListener(this, target));
    }

    @Override
    public void unbind() {
        LocalMusicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails at the check above.
        this.target = null;

        target.rclv = null;
        target.edtSearch = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnOpenFolder.setOnClickListener(null);
        viewBtnOpenFolder = null;
    }
}
