/*
 * A Function0 that returns a Dp computed from SizeTokens.minSize, SizeTokens.maxSize and the
 * current value of a ProgressProvider, recomputed on every call.
 */
package app.background2;

import kotlin.jvm.functions.Function0;
import motion.ProgressProvider;
import motion.SizeTokens;
import unit.Dp;

public final class DpSupplier implements Function0 {

    public final int kind;

    public final ProgressProvider sizeProvider;

    public DpSupplier(ProgressProvider sizeProvider, int kind) {
        this.kind = kind;
        this.sizeProvider = sizeProvider;
    }


    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0: {

                // The provider is read on each invoke, so the Dp follows its latest value; r0_2.E
                // receives the two size tokens and that value, and its float result is wrapped
                // unchanged.
                float lerp = androidx.room.r0_2.E(SizeTokens.minSize, SizeTokens.maxSize, this.sizeProvider.invoke());

                Dp dpSize = new Dp(lerp);

                return dpSize;
            }
            default: {

                float lerp = androidx.room.r0_2.E(SizeTokens.minSize, SizeTokens.maxSize, this.sizeProvider.invoke());

                return new Dp(lerp);
            }
        }
    }
}
