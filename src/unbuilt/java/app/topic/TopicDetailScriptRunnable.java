/*
 * Runnable posted for a topic detail controller, where the int action selects the work. Action 0
 * resizes the WebView to its content and, when that succeeds, counts down environmentUrl and
 * reposts loadRunnable after 450 ms. Action 1 only resizes. Any other value clears
 * delayedRunnable, injects one page set-up script into the WebView, and then calls scrollToPage(2,
 * 150).
 */
package app.topic;

public final class TopicDetailScriptRunnable implements java.lang.Runnable {
    public final int action;
    public final TopicDetailViewController controller;

    public TopicDetailScriptRunnable(TopicDetailViewController controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                if (this.controller.resizeWebViewToContent()) {
                    TopicDetailViewController controller = this.controller;
                    int currentPage = controller.environmentUrl;
                    // The rescheduling stops once the counter reaches 0. For example, a counter of
                    // 3 allows at most three more posts of loadRunnable, provided each resize
                    // succeeds.
                    if (currentPage > 0) {
                        controller.environmentUrl = currentPage - 1;
                        controller.handler.postDelayed(controller.loadRunnable, 450L);
                    }
                }
                return;
            case 1:
                this.controller.resizeWebViewToContent();
                return;
            default:
                TopicDetailViewController viewController = this.controller;
                // Cleared first, so the controller no longer holds this runnable even when the
                // checks below return early.
                viewController.delayedRunnable = null;
                android.webkit.WebView webView = viewController.getWebView();
                if (viewController.getActivity() == null || !com.valnolio.android.forum.tools.Mobile01UiTools.isWebViewValid(webView)) {
                    return;
                }
                // The script calls page(), getFavorite() and getDocThread(). Then, guarded by a
                // window flag so it installs once per page, it binds load and error listeners to
                // each image not yet marked. It watches the document with ResizeObserver, or with
                // window load and resize events when ResizeObserver is missing, and rebinds images
                // on DOM mutations. It reports each height change to the native
                // contentHeightChanged bridge method when that method exists.
                java.lang.StringBuilder append = new java.lang.StringBuilder("(function(){ page(); getFavorite(); getDocThread(); if(!window.__mobile01ContentHeightObserverInstalled){ window.__mobile01ContentHeightObserverInstalled=true; var notifyMobile01HeightChanged=function(){  try{   if(window.mobile01js&&window.mobile01js.contentHeightChanged){    window.mobile01js.contentHeightChanged();   }  }catch(e){} }; var bindMobile01Images=function(){  var images=document.images||[];  for(var i=0;i<images.length;i++){   var image=images[i];   if(!image||image.__mobile01HeightObserverBound){continue;}   image.__mobile01HeightObserverBound=true;   image.addEventListener('load',notifyMobile01HeightChanged,false);   image.addEventListener('error',notifyMobile01HeightChanged,false);  } }; bindMobile01Images(); if(window.ResizeObserver){  var resizeObserver=new ResizeObserver(function(){notifyMobile01HeightChanged();});  window.__mobile01ContentHeightResizeObserver=resizeObserver;  if(document.documentElement){resizeObserver.observe(document.documentElement);}  if(document.body){resizeObserver.observe(document.body);} }else{  window.addEventListener('load',notifyMobile01HeightChanged,false);  window.addEventListener('resize',notifyMobile01HeightChanged,false); } if(window.MutationObserver){  var mutationObserver=new MutationObserver(function(){bindMobile01Images();});  window.__mobile01ContentHeightMutationObserver=mutationObserver;  var mutationTarget=document.documentElement||document.body;  if(mutationTarget){   mutationObserver.observe(mutationTarget,{childList:true,subtree:true});  } } notifyMobile01HeightChanged(); }");
                // The function body is continued with f_2.J output for the WebView's context
                // before the optional anchor part.
                append.append(com.bumptech.glide.f_2.J(webView.getContext()));
                String str = null;
                com.valnolio.android.forum.activities.content.model.TopicDetailModel topicDetailHolder = viewController.topicHolder;
                if (topicDetailHolder != null) {
                    com.valnolio.android.forum.bean.TopicDetailBean topicDetailBean = topicDetailHolder.getDetail();
                    if (topicDetailBean != null) {
                        str = topicDetailBean.getAnchor();
                    }
                }
                // The anchor part is added only when the topic detail exists and has a non-empty
                // anchor.
                if (!android.text.TextUtils.isEmpty(str)) {
                    append.append(com.bumptech.glide.f_2.K(str));
                }
                // Closes the function opened in the prefix and invokes it at once.
                append.append("})();");
                com.valnolio.android.forum.tools.Mobile01UiTools.runJavaScript(webView, append.toString());
                viewController.scrollToPage(2, 150L);
                return;
        }
    }
}
