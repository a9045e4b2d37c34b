/*
 * A plain mutable holder of seven float values. The constructor fills all of them at once, and
 * each getter or setter reads or writes exactly one field, with no checks and no derived values.
 */
package unnamed;

/**
 * The seven values of the adjustment screen, in the units its seek bar stores them.
 */
public class AdjustValues {
    /**
     * The fields are public, so code can change them directly without the setters. Both paths
     * write the same storage.
     */
    public float brightness;
    public float contrast;
    public float hue;
    public float saturation;
    public float sharpen;
    public float temperature;
    public float vignette;

    /**
     * All seven parameters are float, so the compiler cannot catch two swapped arguments. Callers
     * must pass them in this order, brightness through vignette.
     */
    public AdjustValues(float brightness, float contrast, float hue, float saturation, float sharpen, float temperature, float vignette) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.hue = hue;
        this.saturation = saturation;
        this.sharpen = sharpen;
        this.temperature = temperature;
        this.vignette = vignette;
    }

    public float getBrightness() {
        return brightness;
    }

    /**
     * Stores the value as given, with no clamping to any range. Every other setter here behaves
     * the same way.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getHue() {
        return hue;
    }

    public void setHue(float hue) {
        this.hue = hue;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getSharpen() {
        return sharpen;
    }

    public void setSharpen(float sharpen) {
        this.sharpen = sharpen;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getVignette() {
        return vignette;
    }

    public void setVignette(float vignette) {
        this.vignette = vignette;
    }
}
