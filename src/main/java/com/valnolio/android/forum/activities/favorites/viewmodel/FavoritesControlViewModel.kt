/*
 * Keeps the favorites list for a management screen in a state flow and keeps it in step with the
 * server. loadFavorites runs on creation and on demand, and maps the fetched list to Loading,
 * Empty, Success or Error. moveFavorite and deleteFavorite change the list in the state first, so
 * the screen updates at once, and then send the change through postApi. DeleteDoUI and MoveDoUI
 * handle the reply: on code 200 they record the init time and fetch the list again, so the screen
 * ends up with the server's order; otherwise they publish an Error.
 */
package com.valnolio.android.forum.activities.favorites.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.Favorite
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6
import com.valnolio.android.forum.tools.FavoriteTools
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.LoadFavorites
import com.valnolio.android.forum.tools.UtilDoObjUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class FavoritesControlViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only this class writes the state; it starts as Loading until the first fetch answers.
     */
    private val _uiState = MutableStateFlow<FavoritesControlUiState>(FavoritesControlUiState.Loading)
    val uiState: StateFlow<FavoritesControlUiState> = _uiState.asStateFlow()

    /**
     * Set before a fetch and cleared in both of its callbacks; the refreshes started by DeleteDoUI
     * and MoveDoUI do not read or set it.
     */
    private var isLoading = false

    private val postApi: ForumPostAPIV6 = ForumPostAPIV6(application)

    init {
        loadFavorites()
    }

    fun loadFavorites(): Unit {
        // A call made while a fetch is pending returns at once and leaves the state as Loading.
        if (isLoading) return
        isLoading = true
        _uiState.update { FavoritesControlUiState.Loading }
        FavoriteTools.getFavorites(getApplication(), object : LoadFavorites() {
            override fun onNext(list: ArrayList<Favorite>) {
                isLoading = false
                val items = list ?: emptyList()
                if (items.isEmpty())
                    _uiState.update { FavoritesControlUiState.Empty }
                else
                    _uiState.update { FavoritesControlUiState.Success(items) }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                _uiState.update {
                    // Uses a localized text when the exception carries no message.
                    FavoritesControlUiState.Error(e.message ?: getApplication<Application>().getString(R.string.error_loading_data))
                }
            }
        }, false)
    }

    /**
     * Does nothing unless the state is Success, both indexes are in range and both ids parse as
     * Long; in all three cases neither the list nor the server is touched.
     */
    fun moveFavorite(fromIndex: Int, toIndex: Int): Unit {
        val current = _uiState.value
        if (current !is FavoritesControlUiState.Success) return

        val list = current.items.toMutableList()
        if (fromIndex < 0 || toIndex < 0 || fromIndex >= list.size || toIndex >= list.size) return

        val selectedItem = list[fromIndex]
        val targetItem = list[toIndex]
        val id = selectedItem.id?.toLongOrNull() ?: return
        val nextId = targetItem.id?.toLongOrNull() ?: return

        // The items between the two indexes shift by one toward fromIndex. For example, [A,B,C,D]
        // from 1 to 3 gives [A,C,D,D], then [A,C,D,B]; from 3 to 0 gives [A,A,B,C], then
        // [D,A,B,C]. Equal indexes leave the list unchanged, but the request is still sent.
        if (fromIndex < toIndex) {
            for (i in fromIndex until toIndex)
                list[i] = list[i + 1]
        } else {
            for (i in fromIndex downTo toIndex + 1)
                list[i] = list[i - 1]
        }
        list[toIndex] = selectedItem
        _uiState.update { FavoritesControlUiState.Success(list) }

        // The target item's id is sent on one side only, depending on the move direction
        val pivotId = if (fromIndex < toIndex) 0L else nextId
        // For example, moving from 1 to 3 sends (id, nextId, 0), and moving from 3 to 0 sends (id,
        // 0, nextId).
        val nextPivotId = if (fromIndex < toIndex) nextId else 0L
        postApi.postFavorcatQueue(id, nextPivotId, pivotId, MoveDoUI())
    }

    /**
     * A favorite with a null id is ignored. The remove request is sent even when the state is not
     * Success; in that case no local change is made.
     */
    fun deleteFavorite(favorite: Favorite): Unit {
        val tid = favorite.id ?: return
        val current = _uiState.value
        if (current is FavoritesControlUiState.Success) {
            // Matches by id, so every entry with that id is removed; removing the last one gives
            // Empty.
            val newList = current.items.filter { it.id != favorite.id }
            _uiState.update {
                if (newList.isEmpty()) FavoritesControlUiState.Empty else FavoritesControlUiState.Success(newList)
            }
        }
        postApi.postFavorcatRemove(tid, DeleteDoUI())
    }

    /**
     * Handles the remove reply; the base class's onNext runs first.
     */
    inner class DeleteDoUI : UtilDoObjUI() {
        override fun onNext(obj:Any): Unit {
            super.onNext(obj)
            // A reply of any other type becomes null before it is checked.
            val result = obj as? DefaultMetaBean
            if (RetrofitToolsV6.getCheckCode(result) == 200) {
                KeepParamTools.setLastInitTime()
                FavoriteTools.getFavorites(getApplication(), object : LoadFavorites() {
                    override fun onNext(list: ArrayList<Favorite>) {
                        val items = list ?: emptyList()
                        if (items.isEmpty())
                            _uiState.update { FavoritesControlUiState.Empty }
                        else
                            _uiState.update { FavoritesControlUiState.Success(items) }
                    }
                    override fun onError(e: Throwable) {
                        // Unlike loadFavorites, there is no fallback text here, so the message may
                        // be null.
                        _uiState.update { FavoritesControlUiState.Error(e.message) }
                    }
                }, true)
            } else {
                // Prefers the server's message over the localized default.
                val message = RetrofitToolsV6.getErrorMessage(result) ?: getApplication<Application>().getString(R.string.message_load_failed)
                _uiState.update { FavoritesControlUiState.Error(message) }
            }
        }
    }

    /**
     * Same flow as DeleteDoUI; only the failure text differs.
     */
    inner class MoveDoUI : UtilDoObjUI() {
        override fun onNext(obj:Any): Unit {
            super.onNext(obj)
            val result = obj as? DefaultMetaBean
            if (RetrofitToolsV6.getCheckCode(result) == 200) {
                KeepParamTools.setLastInitTime()
                FavoriteTools.getFavorites(getApplication(), object : LoadFavorites() {
                    override fun onNext(list: ArrayList<Favorite>) {
                        val items = list ?: emptyList()
                        if (items.isEmpty())
                            _uiState.update { FavoritesControlUiState.Empty }
                        else
                            _uiState.update { FavoritesControlUiState.Success(items) }
                    }
                    override fun onError(e: Throwable) {
                        _uiState.update { FavoritesControlUiState.Error(e.message) }
                    }
                }, true)
            } else {
                val message = RetrofitToolsV6.getErrorMessage(result) ?: getApplication<Application>().getString(R.string.favorite_move_failed)
                // Both paths put the message into the formatted move-failure string, so a missing
                // server message appears wrapped in the default text.
                _uiState.update { FavoritesControlUiState.Error(getApplication<Application>().getString(R.string.favorite_move_failed_with_message, message)) }
            }
        }
    }
}
