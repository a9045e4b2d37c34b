/*
 * Feeds each finished edit of the search field to LocalMusicFragment.filterMusic, so the track
 * list follows the typed text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.welrera.photos.videoseditor.videomaker.ultra.ui.choosemusic.localmusic.LocalMusicFragment;

/**
 * Filters the track list by title as the search text is typed.
 */
public class SearchTextWatcher implements TextWatcher {
    public final LocalMusicFragment fragment;

    public SearchTextWatcher(LocalMusicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The before and during callbacks do nothing; only the text left after an edit is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole current text goes to filterMusic, not just the changed span, so each call
        // filters from scratch and a deletion widens the list again.
        fragment.filterMusic(s.toString());
    }
}
