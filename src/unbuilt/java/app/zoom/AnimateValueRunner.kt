package app.zoom

import d00.b0_2
import x.c_2

class AnimateValueRunner(
    private val mode: Int,
    private val host: ZoomState,
    private val amount: Long
) {

    suspend fun run() {

        when (mode) {

            // amount packs two float bit patterns: X in the high 32 bits, Y in the low 32.
            0 -> {
                host.offsetXAnimation.g(
                    Float.fromBits((amount shr 32).toInt())
                )
            }

            1 -> {
                host.offsetYAnimation.g(
                    Float.fromBits((amount and 0xffffffffL).toInt())
                )
            }

            2 -> {
                val spec = host.spec
                host.offsetXAnimation.b(v3.q_2.b(amount), spec)
            }

            3 -> {
                val spec = host.spec
                host.offsetYAnimation.b(v3.q_2.c(amount), spec)
            }

            else -> {

                val spec = c_2.v()

                // Toggles the zoom: at scale 1.0 go to 2.5, otherwise back to 1.0.
                val scale =
                    if (host.getScale() == 1.0f)
                        2.5f
                    else
                        1.0f

                b0_2.k(
                    ZoomSizeLambda(scale, host, amount, spec, null)
                )
            }
        }
    }
}
