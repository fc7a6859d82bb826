// Stands in for Google Mobile Ads' native ad options parcel (shrunk name o3); the stand-in ignores them.
package e.d.b.a.g.a;

public class o3 {
    public o3(int version, boolean returnUrlsForImages, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
