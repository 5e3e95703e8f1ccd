package android.support.v4.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus keyed by tag: observe(tag) gives an Observable of what is posted under that tag from
 * then on, unregister(tag) drops every Observable of the tag, post(tag, event) hands the event
 * to each of them.
 */
public class RxEventBus {
    private static RxEventBus instance;
    private final Map<String, List<Subject<Object>>> subjects = new HashMap<>();

    public static synchronized RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    public synchronized Observable<Object> observe(String tag) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            subjects.put(tag, list);
        }
        Subject<Object> subject = PublishSubject.<Object>create().toSerialized();
        list.add(subject);
        return subject;
    }

    public synchronized void unregister(String tag) {
        List<Subject<Object>> list = subjects.remove(tag);
        if (list != null) {
            for (Subject<Object> subject : list) {
                subject.onComplete();
            }
        }
    }

    public synchronized void post(String tag, Object event) {
        List<Subject<Object>> list = subjects.get(tag);
        if (list != null) {
            for (Subject<Object> subject : list) {
                subject.onNext(event);
            }
        }
    }
}
