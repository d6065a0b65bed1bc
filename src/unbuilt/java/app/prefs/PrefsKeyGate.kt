/*
 * Reports a preferences group as enabled when the check passes and a matching key is stored in the
 * named private preferences file.
 */
package app.prefs

import android.content.Context
import prefssupport.EnabledCheck
import prefssupport.PrefsPolicy

class PrefsKeyGate(
    val context: Context,
    val prefsName: String,
    keys: Set<String>,
    val enabledCheck: EnabledCheck,
    val policy: PrefsPolicy,
) {
    val prefs by lazy { context.getSharedPreferences(prefsName, Context.MODE_PRIVATE) }

    // null stands for "every stored key"
    val keys = if (keys === PrefsKeySets.ALL) null else keys.toSet()

    suspend fun isEnabled(repo: Any?): Boolean {
        if (!enabledCheck(repo)) return false
        // Only the exact PrefsKeySets.ALL instance, compared by identity, means every stored key;
        // an equal copy is matched key by key.
        return when (val keys = keys) {
            null -> prefs.all.isNotEmpty()
            else -> keys.any { prefs.contains(it) }
        }
    }
}
