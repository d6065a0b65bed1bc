package network;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Gap class written from its caller (WelcomeDone): starts one API request the way UtilAPI.start
 * does. The label (the endpoint path) goes through the task on the io thread; the task's result
 * reaches the callback on the main thread.
 */
public final class ApiCaller {
    private ApiCaller() {
    }

    /**
     * The callback gets one onNext and then onComplete. It gets onError instead if the task throws
     * or returns null.
     */
    public static void call(String label, Function<String, Object> task, Observer callback) {
        // The first observeOn moves the task off the calling thread. The second brings its result
        // back to the main thread.
        Observable.just(label)
                .observeOn(Schedulers.io())
                .map(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
