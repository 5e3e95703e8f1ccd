/*
 * Stand-in for Lottie's animatable value parser. A property is an object whose "k" holds either a
 * static value or an array of keyframes ({"t": frame, "s": start value, "e": end value, "h": 1 to
 * hold}); keyframes that don't hold run linearly, the bezier easing handles are not read.
 */
package android.support.v4.ads;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatableValueParser {

    private static final ScaledReader<Float> FLOAT = (reader, scale) -> number(reader) * scale;

    private static final ScaledReader<Integer> INTEGER = (reader, scale) -> Math.round(number(reader) * scale);

    private static final ScaledReader<PointF> POINT = (reader, scale) -> {
        boolean arrayed = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (arrayed) {
            reader.beginArray();
        }
        PointF point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
        if (arrayed) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }
        return point;
    };

    private static final ScaledReader<Path> SHAPE = AnimatableValueParser::shape;

    public static AnimatableDimension parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
        return parseFloat(reader, composition, true);
    }

    /**
     * isDp scales the values by the screen density.
     */
    public static AnimatableDimension parseFloat(JsonReader reader, LottieComposition composition, boolean isDp) throws IOException {
        return new AnimatableDimension(parse(reader, composition, isDp ? Utils.dpScale() : 1f, FLOAT));
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableIntegerValue(parse(reader, composition, 1f, INTEGER));
    }

    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatablePointValue(parse(reader, composition, Utils.dpScale(), POINT));
    }

    public static AnimatableShapeValue parseShape(JsonReader reader, LottieComposition composition) throws IOException {
        return new AnimatableShapeValue(parse(reader, composition, Utils.dpScale(), SHAPE));
    }

    /**
     * points is the number of color stops, each four numbers: its position, then red, green and
     * blue from 0 to 1. Opacity stops after them are not read.
     */
    public static AnimatableGradientColorValue parseColors(JsonReader reader, LottieComposition composition, int points) throws IOException {
        return new AnimatableGradientColorValue(parse(reader, composition, 1f, (in, scale) -> {
            boolean arrayed = in.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
            if (arrayed) {
                in.beginArray();
            }
            List<Float> values = new ArrayList<>();
            while (in.hasNext()) {
                values.add((float) in.nextDouble());
            }
            if (arrayed) {
                in.endArray();
            }
            float[] positions = new float[points];
            int[] colors = new int[points];
            for (int i = 0; i < points; i++) {
                positions[i] = values.get(i * 4);
                colors[i] = Color.rgb(Math.round(values.get(i * 4 + 1) * 255), Math.round(values.get(i * 4 + 2) * 255),
                        Math.round(values.get(i * 4 + 3) * 255));
            }
            return new GradientColor(positions, colors);
        }));
    }

    private static <V> List<Keyframe<V>> parse(JsonReader reader, LottieComposition composition, float scale,
                                               ScaledReader<V> valueReader) throws IOException {
        List<Keyframe<V>> keyframes = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            if (!"k".equals(reader.nextName())) {
                reader.skipValue();
            } else if (reader.peek() != JsonReader.JsonToken.BEGIN_ARRAY) {
                keyframes.add(new Keyframe<>(valueReader.read(reader, scale)));
            } else {
                reader.beginArray();
                // An array of numbers is one static value, an array of objects the keyframes.
                if (reader.peek() == JsonReader.JsonToken.NUMBER) {
                    keyframes.add(new Keyframe<>(valueReader.read(reader, scale)));
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(parseKeyframe(reader, composition, scale, valueReader));
                    }
                }
                reader.endArray();
            }
        }
        reader.endObject();

        // Each keyframe ends where the next starts, and heads for its start value unless it names
        // its own. A last keyframe with a frame only just closes the one before.
        for (int i = 0; i < keyframes.size() - 1; i++) {
            Keyframe<V> keyframe = keyframes.get(i);
            keyframe.endFrame = keyframes.get(i + 1).startFrame;
            if (keyframe.endValue == null) {
                keyframe.endValue = keyframes.get(i + 1).startValue;
            }
        }
        Keyframe<V> last = keyframes.get(keyframes.size() - 1);
        if (last.startValue == null && keyframes.size() > 1) {
            keyframes.remove(last);
            last = keyframes.get(keyframes.size() - 1);
        }
        if (last.endValue == null) {
            last.endValue = last.startValue;
        }
        return keyframes;
    }

    private static <V> Keyframe<V> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
                                                 ScaledReader<V> valueReader) throws IOException {
        float startFrame = 0f;
        V startValue = null;
        V endValue = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "t":
                    startFrame = (float) reader.nextDouble();
                    break;
                case "s":
                    startValue = valueReader.read(reader, scale);
                    break;
                case "e":
                    endValue = valueReader.read(reader, scale);
                    break;
                case "h":
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new Keyframe<>(composition, startValue, endValue, hold ? null : new LinearInterpolator(), startFrame, null);
    }

    /**
     * A bare number, or the first of an array of them.
     */
    private static float number(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.JsonToken.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }

    /**
     * A shape {"c": closed, "v": vertices, "i": in tangents, "o": out tangents}, the tangents
     * relative to their vertex, or an array holding one.
     */
    private static Path shape(JsonReader reader, float scale) throws IOException {
        boolean arrayed = reader.peek() == JsonReader.JsonToken.BEGIN_ARRAY;
        if (arrayed) {
            reader.beginArray();
        }
        boolean closed = false;
        List<PointF> vertices = null;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "c":
                    closed = reader.nextBoolean();
                    break;
                case "v":
                    vertices = points(reader, scale);
                    break;
                case "i":
                    inTangents = points(reader, scale);
                    break;
                case "o":
                    outTangents = points(reader, scale);
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (arrayed) {
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
        }

        Path path = new Path();
        path.moveTo(vertices.get(0).x, vertices.get(0).y);
        int count = closed ? vertices.size() + 1 : vertices.size();
        for (int i = 1; i < count; i++) {
            int from = i - 1;
            int to = i % vertices.size();
            path.cubicTo(vertices.get(from).x + outTangents.get(from).x, vertices.get(from).y + outTangents.get(from).y,
                    vertices.get(to).x + inTangents.get(to).x, vertices.get(to).y + inTangents.get(to).y,
                    vertices.get(to).x, vertices.get(to).y);
        }
        if (closed) {
            path.close();
        }
        return path;
    }

    private static List<PointF> points(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            points.add(POINT.read(reader, scale));
        }
        reader.endArray();
        return points;
    }
}
