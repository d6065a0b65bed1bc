package ads;

/**
 * Gap class: the ad measurement session that app.tracking.ValueHolder keeps a reference to;
 * nothing of it is called.
 */
public class AdSession {
}
