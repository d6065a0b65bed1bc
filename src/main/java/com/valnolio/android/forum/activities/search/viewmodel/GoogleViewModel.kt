/*
 * Builds the address of a web search page from a keyword kept in a state flow, and publishes it
 * through a second flow for a web view. The keyword flow is only stored and cleared here, and a
 * new URL is produced only when search is called.
 */
package com.valnolio.android.forum.activities.search.viewmodel

import androidx.lifecycle.ViewModel
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class GoogleViewModel : ViewModel() {

    private val _keyword = MutableStateFlow("")
    val keyword = _keyword.asStateFlow()

    private val _url = MutableStateFlow("")
    val url = _url.asStateFlow()

    fun updateKeyword(newKeyword: String) {
        _keyword.value = newKeyword
    }
    fun clearKeyword() {
        _keyword.value = ""
    }

    /**
     * A blank keyword falls back to a fixed query. Any other keyword is URL-encoded, so "a b"
     * becomes "a+b". If encoding throws, the raw keyword is used as it stands.
     */
    fun search(isNight: Boolean) {

        var q = _keyword.value
        if (q.isBlank()){
            q = "forumsite"
        }else{
            try {
                q = URLEncoder.encode(q, "UTF-8")
            }catch (e: Exception){
                e.printStackTrace()
            }
        }

        _url.value = "https://www.forumsite.example/api/webview/search.php?dark=${isNight}&q=${q}"
    }
}
