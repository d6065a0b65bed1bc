// Stand-in for com.google.firebase.events.EventHandler (Firebase components, not served here),
// which the shrinker renamed wa.e_2: CallbackDispatcher(7) is the handler FirebaseMessaging's
// auto-init subscribes for data-collection changes (ItemActionState.initAutoInit). The handler's
// own method is not in CallbackDispatcher, so none is declared.
package wa;

public interface e_2 {
}
