/*
 * Stand-in for the app's full-screen ad object (an ad service is not rebuilt here):
 * nothing creates one, as no ad loads.
 */
package unnamed;

public class AdInstance {
    public void destroy() {
    }
}
