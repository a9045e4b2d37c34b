package com.welrera.photos.videoseditor.videomaker.ultra.ui.mystudio;

/**
 * The studio of made videos. Only its intent key is used: the share screen reads the video's path
 * under it.
 */
public final class MyStudioActivity {
    public static String keyVideoPath = "KEY_VIDEO_PATH";

    private MyStudioActivity() {
    }
}
