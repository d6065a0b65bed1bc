/*
 * Resolves a theme color attribute to a Compose Color, reading the theme of the enclosing Activity
 * when one wraps the current context.
 */
package com.valnolio.android.forum.compose.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.TypedValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

@Composable
fun colorAttribute(attrId: Int): Color {
    val context = LocalContext.current.let { currentContext ->
        currentContext.findActivity() ?: currentContext
    }
    val typedValue = remember { TypedValue() }

    // With resolveRefs set to true, references are followed: a nonzero resourceId means a color
    // resource, otherwise data holds a literal ARGB value.
    return if (context.theme.resolveAttribute(attrId, typedValue, true)) {
        if (typedValue.resourceId != 0) {
            colorResource(typedValue.resourceId)
        } else {
            Color(typedValue.data)
        }
    } else {
        // Attribute not found in the theme
        Color(0xFFFF00FF)
    }
}

private fun Context.findActivity(): Activity? {
    var current: Context? = this
    // Follows baseContext links until an Activity appears; reaching a context that is not a
    // wrapper ends the walk with null.
    while (current is ContextWrapper) {
        if (current is Activity) {
            return current
        }
        current = current.baseContext
    }
    return null
}
