/*
 * Package-private holder built from a destination path, request options and a listener.
 */
package android.support.v4.ads;

final class RequestHolder {
    interface Listener {

    }

    RequestHolder(final String dstPath,final RequestOptions payload,final Listener callback){

    }

}
