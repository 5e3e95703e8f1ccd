package android.support.v4.ads;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Environment;
import android.text.TextUtils;

import com.lib.common.base.BaseApplication;
import com.seldeno.next.utils.SpHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;
import okhttp3.Call;

public class SpeedTester implements SpeedTest {
   public static String downloadUrl;
   public Call call;

   @SuppressLint({"CheckResult"})
   public static void prefetchDownloadUrl() {
      // Looks up the download address once in the background and stores it in downloadUrl for
      // later measurements.
      RxObservable.create(SpeedTester::fetchDownloadUrl).subscribeOn(RxSchedulers.background()).observeOn(RxSchedulers.background()).subscribe(SpeedTester::saveDownloadUrl, SpeedTester::onError);
   }

   static void fetchDownloadUrl(Emitter<String> emitter) throws Exception {
      StringBuilder builder;
      try {
         URL url = new URL(StringDecoder.decode("a3d3c3A5LCxwaS1yci1gbG4sbnpic3MsZ2Z3YmpvLWt3bjxic2hNYm5mPmBsbi13Zm1gZm13LXRqZWpuYm1iZGZx"));
         try (InputStream stream = url.openStream();
              InputStreamReader streamReader = new InputStreamReader(stream, "utf-8");
              BufferedReader reader = new BufferedReader(streamReader)) {
         builder = new StringBuilder();

         while(true) {
            String line = reader.readLine();
            if(line == null) {
               reader.close();
               stream.close();
               streamReader.close();
               Matcher matcher = Pattern.compile(StringDecoder.decode("a3d3c3A5LCxqbnd3Xy1nZ18tcnJfLWBsbiwyNTs6Mixic2grLSkqXy1ic2hfPCstKSpgbG5fLXdmbWBmbXdfLXRqZWpuYm1iZGZxKy0pKl8tYnNo")).matcher(builder.toString());

               String found = null;
               // Keeps the first non-empty match. If nothing matches, null is emitted, and if
               // every match is empty, the last empty one is.
               while(matcher.find()) {
                  found = matcher.group();
                  if(!TextUtils.isEmpty(found)) {
                     break;
                  }
               }

               emitter.onNext(found);
               emitter.onComplete();
               return;
            }

            builder.append(line);
            builder.append("\n");
         }
         }
      } catch (Exception e) {
         // Any failure to open, read or match the page goes to onError, which ignores it and
         // leaves downloadUrl unchanged.
         emitter.onError(e);
      }
   }

   // Errors while looking up the download URL are ignored.
   static void onError(Throwable e) throws Exception {
   }

   static void saveDownloadUrl(String url) throws Exception {
      downloadUrl = url;
      Logger2.d("SpeedTester", "found download url = " + downloadUrl);
   }

   @Override
   public void cancel() {
      Call current = this.call;
      if(current != null) {
         current.cancel();
      }

   }

   @Override
   @SuppressLint({"CheckResult"})
   public void measureDownloadSpeed(Callback callback) {
      RxObservable.create(new DownloadSpeedSource()).compose(new RxTransformer<>()).subscribe(new DownloadResultConsumer(callback), new DownloadErrorConsumer(callback));
   }

   @Override
   @SuppressLint({"CheckResult"})
   public void measurePingDelay(Callback callback) {
      RxObservable.create(new PingDelaySource()).compose(new RxTransformer<>()).subscribe(new PingResultConsumer(callback), new PingErrorConsumer(callback));
   }

   class DownloadErrorConsumer implements Consumer<Throwable> {
      final Callback callback;

      DownloadErrorConsumer(Callback callback) {
         this.callback = callback;
      }

      @Override
      public void accept(Throwable e) throws Exception {
         if(this.callback != null) {
            this.callback.onError(e.getMessage());
         }
      }
   }

   class DownloadResultConsumer implements Consumer<Long> {
      final Callback callback;

      DownloadResultConsumer(Callback callback) {
         this.callback = callback;
      }

      @Override
      public void accept(Long speed) throws Exception {
         if(this.callback != null) {
            this.callback.onSuccess(speed.longValue());
         }
      }
   }

   class DownloadSpeedSource implements EmitterAction<Long> {
      @Override
      public void subscribe(final Emitter<Long> downloadEmitter) throws Exception {
         Application application = BaseApplication.getInstance();
         String directory = Environment.getExternalStorageDirectory().getAbsolutePath();
         // Prefers the app's OBB directory and falls back to external storage only when it is
         // null.
         if(application.getObbDir() != null) {
            directory = application.getObbDir().getAbsolutePath();
         }

         String url;
         // Uses downloadUrl when one was set, otherwise the test file that the setting
         // speed_test_download_url names, by default the fixed one.
         if(!TextUtils.isEmpty(SpeedTester.downloadUrl)) {
            url = SpeedTester.downloadUrl;
         } else {
            url = SpHelper.getString("speed_test_download_url", "https://sy.tjtele.com.prod.hosts.ooklaserver.net:8080/download?size=25000000&r=0.46731228735317276");
         }

         final long startMillis = System.currentTimeMillis();
         Logger2.d("SpeedTester", "download url = " + url);
         // Only the latest download call is kept, so cancel stops just the most recent
         // measurement.
         SpeedTester.this.call = DownloadManager.getInstance().download(url, directory, new DownloadManager.DownloadListener() {
            final long startTime = startMillis;
            final Emitter emitter = downloadEmitter;

            @Override
            public void onSuccess(File file) {
               long endTime = System.currentTimeMillis();
               long elapsed = endTime - this.startTime;
               long length = file.length();
               // bytes per second; a download within the same millisecond counts as 1 ms
               long speed = length * 1000L / Math.max(elapsed, 1L);
               // The downloaded file is only measured and then removed, never kept.
               FileUtils.delete(file);
               this.emitter.onNext(Long.valueOf(speed));
               this.emitter.onComplete();
               Logger2.d("SpeedTester", Long.valueOf(this.startTime), Long.valueOf(endTime), Long.valueOf(elapsed), Long.valueOf(length), speed + "B/S");
            }

            @Override
            public void onProgress(int progress) {
               Logger2.d("SpeedTester", "onDownloading", Integer.valueOf(progress));
            }

            @Override
            public void onFailure(String message) {
               // Uses tryOnError so a failure reported after the stream has ended does not raise a
               // second error.
               this.emitter.tryOnError(new Throwable(message));
               Logger2.d("SpeedTester", "onDownloadFailed", message);
            }
         });
      }
   }

   class PingDelaySource implements EmitterAction<Long> {
      @Override
      public void subscribe(Emitter<Long> emitter) throws Exception {
         String delay;
         try {
            // Sends four pings and reads the summary from the command's output. The setting
            // speed_test_ping_command replaces the command.
            Process process = Runtime.getRuntime().exec(SpHelper.getString("speed_test_ping_command", "/system/bin/ping -c 4 117.141.138.101"));
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            delay = "";

            while(true) {
               String line = reader.readLine();
               if(line == null) {
                  Logger2.d("SpeedTester", "delay = " + delay);
                  // If no line contained "avg", delay is still empty and parseLong throws here,
                  // which reaches the catch and goes to onError.
                  emitter.onNext(Long.parseLong(delay));
                  emitter.onComplete();
                  break;
               }

               // take the integer part of the average round-trip time from the summary line
               if(line.contains("avg")) {
                  // The search starts at index 20 to skip the slash in the "min/avg/max/mdev"
                  // label. For "rtt min/avg/max/mdev = 10.123/12.456/15.789/2.000 ms" the first
                  // slash found is at 29, and the text from there up to the next dot gives "12".
                  int slashIndex = line.indexOf("/", 20);
                  int dotIndex = line.indexOf(".", slashIndex);
                  delay = line.substring(slashIndex + 1, dotIndex);
               }
            }
            } finally {
               process.destroy();
            }
         } catch (Exception e) {
            emitter.onError(e);
         }

      }
   }

   class PingErrorConsumer implements Consumer<Throwable> {
      final Callback callback;

      PingErrorConsumer(Callback callback) {
         this.callback = callback;
      }

      @Override
      public void accept(Throwable e) throws Exception {
         if(this.callback != null) {
            this.callback.onError(e.getMessage());
         }
      }
   }

   class PingResultConsumer implements Consumer<Long> {
      final Callback callback;

      PingResultConsumer(Callback callback) {
         this.callback = callback;
      }

      @Override
      public void accept(Long delay) throws Exception {
         if(this.callback != null) {
            this.callback.onSuccess(delay.longValue());
         }
      }
   }
}
