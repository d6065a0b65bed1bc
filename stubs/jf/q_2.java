// Stand-in for jf.q_2, a Google Mobile Ads event record (renamed by the shrinker;
// play-services-ads is not served here): a = event type, b = its timestamp.
package jf;

public final class q_2 {
    public int a;
    public long b;

    public q_2(int a, long b) {
        this.a = a;
        this.b = b;
    }
}
