// Stand-in for com.google.firebase.encoders.DataEncoder (Firebase encoders, not served here), which
// the shrinker renamed ks.i_2: h(value, out) encodes value into out. The Firebase encoders are not
// here, so h always fails with an IOException and writes nothing.
package ks;

import java.io.IOException;
import java.io.OutputStream;

public class i_2 {
    public void h(Object value, OutputStream out) throws IOException {
        throw new IOException("Firebase encoders are not available here");
    }
}
