/*
 * Stand-in for the app's ad request of the mobile-ads SDK (an ad service is not rebuilt here):
 * it carries nothing.
 */
package unnamed;

public class AdsRequest {
    public static class Builder {
        public AdsRequest build() {
            return new AdsRequest();
        }
    }
}
