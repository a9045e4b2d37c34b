/*
 * Lists local music tracks with a title search, a native ad request and a system file picker.
 * Tracks reach the fragment through appendMusic into musicList, which is the list the adapter is
 * built on in onViewCreated; filterMusic shows a subset without changing musicList. A picked file
 * is resolved and posted on the EventBus. The selected track is held in selectedMusic, passed to
 * the adapter when it is created and later through setSelectedMusic.
 */
package com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.photos.videoseditor.videomaker.ultra.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsRequest;
import unnamed.BaseFragment;
import unnamed.BusEvent;
import org.greenrobot.eventbus.EventBus;
import unnamed.MusicAdListener;
import unnamed.MusicTrack;
import unnamed.NativeAdData;
import unnamed.NativeAdLoadedListener;
import unnamed.NativeAdsLoader;
import unnamed.SearchTextWatcher;
import unnamed.FileDataSource;

public class LocalMusicFragment extends BaseFragment {

    public RecyclerView rclv;
    public MusicAdapter musicAdapter;
    /**
     * Holds tracks and possibly other items; the adapter receives this same list at creation, and
     * only MusicTrack entries survive a search.
     */
    public List<Object> musicList = new ArrayList<>();
    public EditText edtSearch;
    public MusicTrack selectedMusic;
    public NativeAdsLoader adLoader;
    public NativeAdData nativeAd;

    public static LocalMusicFragment newInstance() {
        Bundle args = new Bundle();
        LocalMusicFragment fragment = new LocalMusicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragcment_lobcal_mursic;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled pick, is ignored.
        if (resultCode != Activity.RESULT_OK)
            return;
        // 10002: an audio file picked from the device storage
        if (requestCode == 10002) {
            try {
                // Any exception while resolving the picked Uri, including a missing one, is
                // printed, and no event is posted.
                EventBus.getDefault().post(new BusEvent("CLICK_ITEM_MUSIC_FOLDER", FileDataSource.resolve(data.getData())));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setSelectedMusic(MusicTrack selectedMusic) {
        this.selectedMusic = selectedMusic;
        // Before onViewCreated there is no adapter yet; only the field is kept, and it is handed
        // to the adapter's constructor later.
        if (musicAdapter != null) {
            musicAdapter.updateSelection(selectedMusic);
        }
    }

    public void appendMusic(List<MusicTrack> musicTrackList) {
        musicList.addAll(musicTrackList);
        if (musicAdapter != null) {
            // Resets the adapter to the whole musicList, so any filter from a search in progress
            // is dropped.
            musicAdapter.setItems(musicList);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Ads are requested only if tracks were appended before the view was created; tracks added
        // later start no request.
        if (musicList.size() > 0) {
            loadNativeAds();
        }
        // rclv and edtSearch must already be set by LocalMusicFragment_ViewBinding when this
        // runs.
        musicAdapter = new MusicAdapter(getActivity(), musicList, selectedMusic);
        rclv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rclv.setAdapter(musicAdapter);
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));

    }

    public final void filterMusic(String key) {
        if (musicList == null || musicList.size() <= 0)
            return;
        List<Object> filteredList = new ArrayList<>();
        for (Object object : musicList) {
            if (object instanceof MusicTrack) {
                // Case-insensitive substring match on the title: key "rock" keeps "Soft Rock Mix"
                // but not "Jazz".
                if (((MusicTrack) object).getTitle().toLowerCase().contains(key.toLowerCase()))
                    filteredList.add(object);
            }
        }
        // musicList itself stays whole, so each search filters the full set again.
        musicAdapter.setItems(filteredList);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                getActivity().finish();
                break;
            case R.id.btnOpenFolder:
                Intent intent = new Intent();
                intent.setType("audio/mpeg");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult under request code 10002.
                startActivityForResult(intent, 10002);
                break;
        }
    }

    public final void loadNativeAds() {
        NativeAdsLoader.Builder builder = new NativeAdsLoader.Builder(getContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        builder.forNativeAd(new NativeAdLoadedListener(this));
        builder.withAdListener(new MusicAdListener(this));
        adLoader = builder.build();
        // Asks for one ad; the two listeners receive this fragment.
        adLoader.loadAds(new AdsRequest.Builder().build(), 1);
    }

    @Override
    public void onMessageEvent(BusEvent event) {
        super.onMessageEvent(event);
        switch (event.key) {
            case "CLICK_ITEM_LOCAL_MUSIC":
                // Only the field changes here; unlike setSelectedMusic, this does not refresh the
                // adapter's highlight.
                selectedMusic = (MusicTrack) event.value;
                break;
        }
    }
}
