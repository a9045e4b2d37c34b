package unnamed;

/**
 * What the photo editor reports with "EDIT PHOTO": the photo's place in the list and the file of
 * its edited copy.
 */
public class EditPhotoResult {
    public int position;
    public String editedPath;

    public EditPhotoResult(int position, String editedPath) {
        this.position = position;
        this.editedPath = editedPath;
    }
}
