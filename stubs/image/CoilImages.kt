@file:JvmName("CoilImages")

package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/*
 * coil-compose AsyncImage calls for the Java facades of the renamed image holders (Java cannot name
 * AsyncImage's mangled JVM names).
 */

/** AsyncImage(model, contentDescription, modifier), contentScale Crop when the caller set it, else Fit. */
@Composable
fun coilAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, crop: Boolean) {
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = if (crop) ContentScale.Crop else ContentScale.Fit,
    )
}

/** AsyncImage(model, null, modifier, placeholder, error), the rest coil's defaults. */
@Composable
fun coilAsyncImageWithPainters(model: Any?, modifier: Modifier, placeholder: Painter?, error: Painter?) {
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
    )
}
