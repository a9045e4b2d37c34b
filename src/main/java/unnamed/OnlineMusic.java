package unnamed;

/**
 * A track offered online: the key its download is saved under and its download URL, Base64-encoded.
 */
public class OnlineMusic {
    public String id;
    public String url;

    public OnlineMusic(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
