package ou

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/**
 * Gap: R8's merged draw lambda that IconRenderer.drawDrawable hands to drawBehind (new ou.DrawDrawable(12, drawable)).
 * Kind 12 draws the drawable over the whole draw area on the native canvas. Only the kind the callers use
 * is written.
 */
class DrawDrawable(private val kind: Int, private val arg: Any?) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            12 -> {
                val drawable = arg as Drawable
                // Bounds are reset on every draw to the current size, with the floats truncated
                // (120.7 x 48.2 gives 0, 0, 120, 48). This way a resize is followed.
                drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
                // Draws on the platform canvas under Compose's, so the drawable needs no Compose
                // wrapper.
                scope.drawIntoCanvas { canvas -> drawable.draw(canvas.nativeCanvas) }
            }
            else -> throw IllegalArgumentException("DrawDrawable kind $kind")
        }
    }
}
