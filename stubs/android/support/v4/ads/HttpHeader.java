/*
 * Stand-in for Volley's Header, under the name HttpResponse uses: one header's name and value.
 */
package android.support.v4.ads;

public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
