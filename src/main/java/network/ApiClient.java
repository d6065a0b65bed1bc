package network;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Gap class written from its callers (the view models, sessions and screens that send the forum's
 * API requests): R8 merged one static "start this request" helper under several names (request,
 * execute, send, get, post, enqueue, call, subscribe; callers that kept its R8 name a use call),
 * each taking the endpoint path, the task (a RequestWrapper around the ApiRequest) and the observer
 * of the answer. Each is ApiCaller.call: the task runs on the io thread and its result reaches the
 * observer on the main thread.
 */
public final class ApiClient {
    private ApiClient() {
    }

    /**
     * All eight methods forward unchanged to ApiCaller.call, so they behave alike. Changing one
     * alone would make callers differ only by the name they used.
     */
    public static void request(String path, Function task, Observer observer) {
        // The task runs on an io thread. The observer is called on the main thread, including
        // onError when the task throws.
        ApiCaller.call(path, task, observer);
    }

    public static void execute(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }

    public static void send(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }

    public static void get(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }

    public static void post(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }

    public static void enqueue(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }

    public static void call(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }

    public static void subscribe(String path, Function task, Observer observer) {
        ApiCaller.call(path, task, observer);
    }
}
