/*
 * Describes one device photo and lets it travel between screens as a Parcelable: writeToParcel and
 * the Parcel constructor handle the same five fields in the same order, and CREATOR rebuilds it.
 * editedPath starts null until setEditedPath fills it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photo of the device: its media id, path, name, date, and the path of its edited copy.
 */
public class PhotoModel implements Parcelable {
    public long id;
    public String path;
    public String name;
    public long date;
    public String editedPath;

    public PhotoModel(long id, String path, String name, long date) {
        this.id = id;
        this.path = path;
        this.name = name;
        this.date = date;
    }

    protected PhotoModel(Parcel in) {
        // Reads must follow writeToParcel's order exactly (id, path, name, date, then editedPath),
        // or values land in the wrong fields.
        this(in.readLong(), in.readString(), in.readString(), in.readLong());
        // Read after chaining because the four-field constructor does not take the edited path.
        editedPath = in.readString();
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getDate() {
        return date;
    }

    public void setEditedPath(String editedPath) {
        this.editedPath = editedPath;
    }

    /** The edited copy when there is one, else the photo itself. */
    public String getDisplayPath() {
        return editedPath != null ? editedPath : path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(date);
        // A null editedPath is written as null and reads back as null, so an unedited photo stays
        // unedited.
        dest.writeString(editedPath);
    }

    @Override
    public int describeContents() {
        // Zero, as the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<PhotoModel> CREATOR = new Creator<PhotoModel>() {
        @Override
        public PhotoModel createFromParcel(Parcel in) {
            return new PhotoModel(in);
        }

        @Override
        public PhotoModel[] newArray(int size) {
            return new PhotoModel[size];
        }
    };
}
