/*
 * Stand-in for the configuration handed to ImageLoader.init (an SDK set-up that cannot be had here):
 * it carries nothing.
 */
package unnamed;

public class ImageLoaderConfig {
}
