package android.support.v4.ads;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a directory on OkHttp's threads and reports progress, the saved file or
 * the failure to the listener.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Starts the download and returns its call, which cancel stops. The file is named after the
     * last segment of the URL's path.
     */
    public Call download(String url, final String directory, final DownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        List<String> segments = request.url().pathSegments();
        String name = segments.get(segments.size() - 1);
        final File file = new File(directory, name.isEmpty() ? "download" : name);
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    if (!response.isSuccessful()) {
                        listener.onFailure("HTTP " + response.code());
                        return;
                    }
                    save(body, file, listener);
                    listener.onSuccess(file);
                } catch (IOException e) {
                    listener.onFailure(e.getMessage());
                } finally {
                    body.close();
                }
            }
        });
        return call;
    }

    /**
     * Copies the body into the file, reporting each new whole percent when the length is known.
     */
    private void save(ResponseBody body, File file, DownloadListener listener) throws IOException {
        file.getParentFile().mkdirs();
        long total = body.contentLength();
        long written = 0;
        int lastPercent = -1;
        byte[] buffer = new byte[8192];
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(file);
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        listener.onProgress(percent);
                    }
                }
            }
        } finally {
            out.close();
        }
    }

    public interface DownloadListener {
        void onSuccess(File file);

        void onProgress(int progress);

        void onFailure(String message);
    }
}
