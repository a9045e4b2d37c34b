package unnamed;

import java.util.List;

/**
 * A folder of stickers under assets/sticker/: its name, its icon's file name, and its stickers'
 * asset paths (filled on first use).
 */
public class StickerCategory {
    public String name;
    public String folder;
    public String icon;
    public List<String> stickers;

    public StickerCategory(String name, String folder) {
        this.name = name;
        this.folder = folder;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStickers(List<String> stickers) {
        this.stickers = stickers;
    }
}
