/*
 * Records outgoing requests into a local database through a single shared instance. saveRequest
 * stamps each record with the current time and a signature derived from it, logs it, and inserts
 * it through the request DAO built on the database manager.
 */
package com.anythink.core.common;

import android.support.v4.ads.HashUtil;
import android.support.v4.ads.RequestRecord;
import android.support.v4.ads.SdkContext;
import android.support.v4.ads.SdkLog;
import com.anythink.core.common.database.DatabaseManager;
import com.anythink.core.common.database.RequestDao;

public class RequestRecorder {
    private static RequestRecorder instance;
    private String tag = RequestRecorder.class.getSimpleName();

    private RequestRecorder() {
    }

    /**
     * Lazily creates the single instance on first call; synchronized so concurrent first calls
     * cannot create two.
     */
    public static synchronized RequestRecorder getInstance() {
        if (instance == null) {
            instance = new RequestRecorder();
        }
        return instance;
    }

    public final void saveRequest(int type, String url, String method, String content) {
        RequestRecord record = new RequestRecord();
        record.type = type;
        record.url = url;
        record.method = method;
        record.content = content;
        // The timestamp is taken once and reused in the signature, so the stored time and the
        // signed time always match.
        record.timestamp = System.currentTimeMillis();
        // Signature over url, timestamp and content (null content hashed as empty)
        record.sign = HashUtil.md5(url + record.timestamp + (content != null ? content : ""));
        SdkLog.d(this.tag, "save request:" + url + "--content:" + content);
        // The insert runs on the calling thread.
        RequestDao.getDao(DatabaseManager.getInstance(SdkContext.getInstance().getContext())).insert(record);
    }
}
