@file:JvmName("ContentColorTextStyle")

package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Kotlin copy behind the facade material.ContentStyles: material3's internal
 * ProvideContentColorTextStyle (Kotlin refuses internal API and Java cannot name its mangled JVM
 * name), written as material3 1.4.0 writes it: the content colour and the text style merged into
 * the current one are provided to content. Java passes the Color as its packed long.
 */
@Composable
@JvmName("ProvideContentColorTextStyle")
fun provideContentColorTextStyle(
    contentColor: Color,
    textStyle: TextStyle,
    content: @Composable () -> Unit
) {
    val mergedStyle = LocalTextStyle.current.merge(textStyle)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}
