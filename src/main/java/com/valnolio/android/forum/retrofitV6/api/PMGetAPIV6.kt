package com.valnolio.android.forum.retrofitV6.api

import android.content.Context
import com.valnolio.android.forum.bean.MessagesDetail
import com.valnolio.android.forum.bean.MessagesList
import com.valnolio.android.forum.bean.MessagesView
import com.valnolio.android.forum.retrofit.UtilAPI
import com.valnolio.android.forum.retrofit.UtilAPIAction
import com.valnolio.android.forum.retrofitV6.PMServiceV6
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.RxToolsV6
import com.valnolio.android.forum.tools.authenticator.AccountTools
import io.reactivex.rxjava3.core.Observer

/**
 * Gap class (no first-commit file holds it): the private-message reads that PMPostAPIV6 leaves
 * out, written from its callers (MessagesAdapter, MessagesListViewModel, WebViewViewController,
 * MessagesDetailFragment, MessageMoreDialog) and from the release build's merged copy of the same
 * calls (app.account.request.PmSession / PmQueryRequest codes 0-2, InboxViewModel's list request,
 * webactions.PmActionHandler's edit request). The token is read at construction.
 */
class PMGetAPIV6(context: Context) {
    private val ctx: Context? = context
    /**
     * Token and service are fixed at construction. A later login, or a resetService, does not
     * reach an existing instance.
     */
    private val token: String? = AccountTools.getToken(context)
    private val service: PMServiceV6? = RxToolsV6.getPMServiceV6(context)

    /** One page of a folder (pm/list.php, parsed as MessagesList); a page of 0 or below is sent as 1. */
    fun getList(folder: String?, rdmode: Int, page: Int, limit: Int, observer: Observer<*>?) {
        val params = RetrofitToolsV6.getParams(ctx)
        params["folder"] = folder
        params["rdmode"] = rdmode.toString()
        // For example, page 0 or -3 is sent as "1", and page 4 as "4".
        params["p"] = (if (page > 0) page else 1).toString()
        params["limit"] = limit.toString()
        start(PMServiceV6.GET_LIST, MessagesList::class.java, params, observer) { s, t, p -> s.getList(t, p) }
    }

    /** One message thread page (pm/view.php, parsed as MessagesView): folder, m and p as given. */
    fun getView(folder: String?, mid: Long, page: String?, observer: Observer<*>?) {
        val params = RetrofitToolsV6.getParams(ctx)
        params["folder"] = folder
        params["m"] = mid.toString()
        params["p"] = page
        start(PMServiceV6.GET_VIEW, MessagesView::class.java, params, observer) { s, t, p -> s.getView(t, p) }
    }

    /** A sent message for editing (account/pm/pm.php, parsed as MessagesDetail). */
    fun getPM(mid: Long, observer: Observer<*>?) {
        val params = RetrofitToolsV6.getParams(ctx)
        params["folder"] = "view"
        params["rdmode"] = "99"
        params["location"] = "sentbox"
        params["m"] = mid.toString()
        start(PMServiceV6.GET_PM, MessagesDetail::class.java, params, observer) { s, t, p -> s.getPM(t, p) }
    }

    private fun start(
        path: String,
        bean: Class<*>,
        params: HashMap<String, String?>,
        observer: Observer<*>?,
        call: (PMServiceV6, String?, HashMap<String, String?>) -> retrofit2.Call<okhttp3.ResponseBody>,
    ) {
        // The cast only changes the map's static type. It is the same map, so entries put as null
        // stay null.
        @Suppress("UNCHECKED_CAST")
        val sent = params as HashMap<String, String>
        // UtilAPIAction gets the same map the request is built from.
        UtilAPI.start(path, UtilAPI.LoadAPI(object : UtilAPIAction<Any>(ctx, bean, sent) {
            override fun api(): String? {
                // Nothing is sent without a context or a service.
                val c = ctx ?: return null
                val s = service ?: return null
                // The request is built and executed only when UtilAPI calls api(), using the token
                // read at construction.
                return RxToolsV6.getJson(c, call(s, token, params))
            }
        }), observer as Observer<Any>?)
    }
}
