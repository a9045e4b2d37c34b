/*
 * Stand-in for GPUImageToneCurveFilter of jp.co.cyberagent.android:gpuimage 2.x: reads the curves
 * of a Photoshop .acv file and keeps them.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.PointF;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class GPUImageToneCurveFilter extends GPUImageFilter {
    /** The RGB composite curve, then red, green and blue, as points of 0..1. */
    public List<PointF[]> curves = new ArrayList<>();

    /**
     * An .acv file is big-endian shorts: version, curve count, then per curve a point count and
     * (output, input) pairs of 0..255. A file that can't be read leaves the curves as they were.
     */
    public void setFromCurveFileInputStream(InputStream input) {
        try {
            DataInputStream in = new DataInputStream(input);
            in.readShort();
            int count = in.readShort();
            List<PointF[]> read = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                PointF[] points = new PointF[in.readShort()];
                for (int j = 0; j < points.length; j++) {
                    float y = in.readShort() / 255f;
                    points[j] = new PointF(in.readShort() / 255f, y);
                }
                read.add(points);
            }
            curves = read;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
