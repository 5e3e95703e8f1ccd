/*
 * Scans the local Wi-Fi network for hosts and exposes the results through LiveData. When the
 * scanner reports success, refreshNetwork runs inside an Rx observable, and then the scanner's
 * results are posted. If the network has changed, refreshNetwork stops any running scan and
 * recomputes the IP range. startDiscovering2 runs a HostScanTask over that range. onHostFound
 * appends each host to the hosts list, and finishDiscovering2 clears the task and signals
 * completion. onCleared tears down the scanner, the subscription and any running task.
 */
package android.support.v4.ads;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanlevio.wifimaster.function.antirub.network.HostBean;
import com.lanlevio.wifimaster.function.antirub.network.NetInfo;
import com.lanlevio.wifimaster.discovery.task.HostScanTask;
import com.lanlevio.wifimaster.discovery.task.ScanTask;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WifiAntiRubViewModel extends AndroidViewModel implements
        ResultsCallback,
        DetailedStateListener,
        ResultListener,
        NetworkStateListener
{
    public NetInfo netInfo;
    public HostDiscoverer scanner;
    /**
     * Hash of the NetInfo seen at the last change; it starts at 0, so the first refresh counts as
     * a change unless the hash happens to be 0.
     */
    private int lastNetworkHash = 0;
    /**
     * Scan range as IPv4 addresses in long form; refreshNetwork writes these three values and
     * startDiscovering2 reads them.
     */
    private long baseIp = 0;
    private long startIp = 0;
    private long endIp = 0;
    public SharedPreferences prefs;

    public final MutableLiveData<List<HostBean>> hosts = new MutableLiveData<>();
    public final MutableLiveData<ScanResult> scanResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> scanFinished = new MutableLiveData<>();

    private ScanTask scanTask;
    private Disposable disposable;
    private long startTime;

    public WifiAntiRubViewModel(@NonNull Application application) {
        super(application);
        prefs = PreferenceManager.getDefaultSharedPreferences(application);
        netInfo = new NetInfo(application);

        // onHostFound casts this value to ArrayList and appends to it, so it must remain a
        // non-null ArrayList.
        hosts.setValue(new ArrayList<HostBean>());

        scanner = HostDiscovererFactory.create(application);
        // The casts select the addListener overload for each of the four roles this object plays.
        scanner.addListener((ResultsCallback) this);
        scanner.addListener((DetailedStateListener) this);
        scanner.addListener((ResultListener) this);
        scanner.addListener((NetworkStateListener) this);
    }

    public void onProgress(int percent) {
        Logger2.d("WifiAntiRubVM", "progress = " + percent);
    }

    @Override
    public void onCleared() {
        super.onCleared();

        if (scanner != null) {
            scanner.destroy();
            scanner = null;
        }

        // Disposing stops a pending refresh subscription from posting to scanResult after the
        // model is cleared.
        if (disposable != null) {
            disposable.dispose();
        }

        stopDiscovering2();
    }

    public void finishDiscovering2() {
        long cost = System.currentTimeMillis() - startTime;
        Logger2.d("WifiAntiRubVM", "finishDiscovering()", "cost time = " + cost);
        // Clearing the task lets startDiscovering2 start a new scan.
        scanTask = null;
        scanFinished.setValue(true);
    }

    public void refreshNetwork() {
        netInfo.refresh();
        if (null != netInfo.wifiInfo) {
            netInfo.update();
        }

        // Only a changed network does anything here; an unchanged hash leaves the range and any
        // running scan untouched.
        if (lastNetworkHash != netInfo.hashCode()) {
            com.blankj.utilcode.util.LogUtils.d("WifiAntiRubVM", "Network info has changed");

            lastNetworkHash = netInfo.hashCode();

            // A scan of the old range is cancelled before the range is replaced.
            stopDiscovering2();

            baseIp = NetInfo.ipToLong(netInfo.ip);
            // With a custom range, the stored start and end are used as they are and the prefix
            // length is not read.
            if (prefs.getBoolean("ip_custom", false)) {
                startIp = NetInfo.ipToLong(prefs.getString("ip_start", "0.0.0.0"));
                endIp = NetInfo.ipToLong(prefs.getString("ip_end", "0.0.0.0"));
            } else {
                if (prefs.getBoolean("cidr_custom", false)) {
                    netInfo.cidr = Integer.parseInt(prefs.getString("cidr", "24"));
                }
                // Scan range from the prefix; below /31 the network and broadcast addresses are left out.
                int hostBits = 32 - netInfo.cidr;
                if (netInfo.cidr < 31) {
                    startIp = (baseIp >> hostBits << hostBits) + 1;
                    endIp = startIp | (1 << hostBits) - 1;
                    endIp--;
                } else {
                    startIp = baseIp >> hostBits << hostBits;
                    endIp = startIp | (1 << hostBits) - 1;
                }

                // The computed range is written back, so the stored ip_start and ip_end match it.
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("ip_start", NetInfo.longToIp(startIp));
                editor.putString("ip_end", NetInfo.longToIp(endIp));
                editor.apply();
            }
        }
    }

    /**
     * Uses the range from the last network change seen. Before any refresh, all three values are
     * 0. A scan already running is left to finish.
     */
    public void startDiscovering2() {
        if (scanTask != null) return;
        startTime = System.currentTimeMillis();
        Logger2.d("WifiAntiRubVM", "startDiscovering()");
        scanTask = new HostScanTask(this);
        scanTask.setRange(baseIp, startIp, endIp);
        scanTask.execute();
    }

    public void stopDiscovering2() {
        Logger2.d("WifiAntiRubVM", "stopDiscovering()");
        if (scanTask != null) {
            // The reference is dropped straight away, so startDiscovering2 can begin a new scan
            // without waiting.
            scanTask.cancel(true);
            scanTask = null;
        }
    }

    public void onHostFound(HostBean hostBean) {
        ArrayList<HostBean> hostBeanArrayList = (ArrayList<HostBean>) hosts.getValue();
        hostBeanArrayList.add(hostBean);

        // The list was changed in place, so setting it again is what notifies observers.
        hosts.setValue(hostBeanArrayList);

        Logger2.d("WifiAntiRubVM", "hostBean = " + hostBean, hostBeanArrayList.size());
    }

    class ErrorConsumer implements Consumer<Throwable> {
        ErrorConsumer(WifiAntiRubViewModel viewModel) {
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            // An error in the refresh chain is reported as a null result, the same as a failed
            // scan.
            scanResult.setValue(null);
        }
    }

    class ResultConsumer implements Consumer<Boolean> {
        @Override
        public void accept(Boolean aBoolean) throws Exception {
            // The scanner may already have been destroyed by onCleared when this runs.
            if (null != scanner) {
                scanResult.setValue(scanner.getResults());
            }
        }
    }

    class RefreshEmitter implements EmitterAction<Boolean> {
        @Override
        public void subscribe(Emitter<Boolean> emitter) throws Exception {
            // Because refreshNetwork runs inside the observable, an exception from it reaches
            // ErrorConsumer instead of the caller.
            refreshNetwork();
            emitter.onNext(true);
            emitter.onComplete();
        }
    }

    /**
     * On success, refreshes the network info inside the observable and then posts the scanner's
     * results. On failure, or if the refresh throws, posts null.
     */
    @Override
    public void onResult(boolean isSuccess) {
        if (isSuccess) {
            disposable = RxObservable.create(new RefreshEmitter())
                    .compose(new RxTransformer<>())
                    .subscribe(new ResultConsumer(), new ErrorConsumer(this));
        } else {
            scanResult.setValue(null);
        }
    }

    /**
     * These callbacks are left empty; only the boolean onResult acts on scanner events.
     */
    public void onResults(List<ScanResult> scanResults) {
    }

    public void onDetailedStateChanged(NetworkInfo.DetailedState detailedState) {
    }

    public void onResult(ConnectionInfo connectionInfo) {
    }
}
