/*
 * Holds a one-argument callback and a fixed int, so calling invoke with no arguments passes the
 * boxed int to the callback and returns Unit; every kind value takes that same path.
 */
package app.callbacks;

public final class IndexedAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 callback;
   public final int value;

   public IndexedAction(kotlin.jvm.functions.Function1 callback, int value, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            Integer i = this.value;
            this.callback.invoke(i);
            return kotlin.Unit.INSTANCE;
         default:
            Integer i2 = this.value;
            this.callback.invoke(i2);
            return kotlin.Unit.INSTANCE;
      }
   }
}
