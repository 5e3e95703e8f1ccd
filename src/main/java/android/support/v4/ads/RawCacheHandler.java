/*
 * Looks up the request key in the shared cache and sets a result: NotFoundResult on a miss,
 * otherwise bytes or a bitmap depending on the data and the requested type.
 */
package android.support.v4.ads;

public class RawCacheHandler extends AbstractDisposable {
    @Override
    public void handle(Request request) {
        ResultType type = request.getType();
        byte[] data = CacheManager.getInstance().getCache().get(request.getKey());
        if (null == data) {
            request.setResult(new NotFoundResult());
            return;
        }
        // The GIF check comes first, so GIF data is returned as bytes even when a bitmap was
        // requested.
        boolean isGif = ImageUtils.isGif(data);
        if (isGif) {
            request.setResult(new BytesResult(data, true));
            return;
        }
        if (type == ResultType.BITMAP) {
            request.setResult(new BitmapResult(data, true));
        } else {
            request.setResult(new BytesResult(data));
        }
    }

    @Override
    public String getName() {
        return "raw_cache";
    }
}
