/*
 * Stand-in for Lottie's JSON reader, under the name the animation parsers in this package use:
 * hands every step on to the reader served with Lottie (com.airbnb.lottie.parser.moshi).
 */
package android.support.v4.ads;

import java.io.IOException;

public class JsonReader {
    private final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public void beginArray() throws IOException {
        reader.beginArray();
    }

    public void endArray() throws IOException {
        reader.endArray();
    }

    public void beginObject() throws IOException {
        reader.beginObject();
    }

    public void endObject() throws IOException {
        reader.endObject();
    }

    public boolean hasNext() throws IOException {
        return reader.hasNext();
    }

    public JsonToken peek() throws IOException {
        return JsonToken.valueOf(reader.peek().name());
    }

    public String nextName() throws IOException {
        return reader.nextName();
    }

    /**
     * The index of the next name in the options, consuming it; -1 leaves an unknown name unread.
     */
    public int selectName(ReaderOptions options) throws IOException {
        return reader.selectName(options.options);
    }

    public void skipName() throws IOException {
        reader.skipName();
    }

    public String nextString() throws IOException {
        return reader.nextString();
    }

    public boolean nextBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public double nextDouble() throws IOException {
        return reader.nextDouble();
    }

    public int nextInt() throws IOException {
        return reader.nextInt();
    }

    /**
     * Skips the next name alone, or the next whole value.
     */
    public void skipValue() throws IOException {
        reader.skipValue();
    }

    /**
     * Skips the value of an entry whose name was skipped with skipValue.
     */
    public void skipEntry() throws IOException {
        reader.skipValue();
    }

    public static final class ReaderOptions {
        final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        private ReaderOptions(com.airbnb.lottie.parser.moshi.JsonReader.Options options) {
            this.options = options;
        }

        public static ReaderOptions of(String... names) {
            return new ReaderOptions(com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names));
        }
    }

    public enum JsonToken {
        BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
    }
}
