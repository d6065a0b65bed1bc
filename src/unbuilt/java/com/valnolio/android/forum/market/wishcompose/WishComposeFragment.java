/*
 * Hosts the wish compose screen: it loads a wish by id through ComposeAdapter, lets the user pick
 * and upload a photo and choose categories, then validates and posts the wish. Loading runs
 * through the APIDone callbacks, which show a progress bar in startAPI and hand the loaded wish to
 * the host's FragmentCallback in endAPI. WishComposeModel is the shared state that the adapter
 * rows, the category event handler, the upload callback and send all read or write. A picked image
 * comes back through resultLauncher and is uploaded, and its URL goes into the model's photos
 * before the photo row is redrawn.
 */
package com.valnolio.android.forum.market.wishcompose;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.UploadBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.event.EditorEvent;
import com.valnolio.android.forum.market.WishManagementActivity;
import com.valnolio.android.forum.market.wishcompose.adapter.ComposeAdapter;
import com.valnolio.android.forum.market.wishcompose.model.WishComposeModel;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.UtilDoObjUI;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.upload.UploadTools;
import com.valnolio.android.forum.tools.M01EventId;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;

public class WishComposeFragment extends ForumControlFragment implements ComposeAdapter.APIDone{
    private WishComposeFragment.FragmentCallback callback=null;
    private ProgressBar onLoadingProgress;
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler;
    private BlackIxriNiaFragmentBinding blackBinding=null;
    private LightIxriNiaFragmentBinding lightBinding=null;
    private ComposeAdapter adapter =null;
    private Activity ac;
    private WishComposeModel model;
    /**
     * Wish id, read from the fragment arguments in onCreate and passed to the adapter for loading.
     */
    private long id;

    /**
     * Registered as a field initializer so that it exists before the fragment is created, which
     * registerForActivityResult requires; ComposeAdapter receives it in onCreateView.
     */
    private   final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result ->  {
                if(ac==null)
                    return;

                if (result.getResultCode() == Activity.RESULT_OK) {
                    // On success the result intent carries the chosen file's Uri, which is
                    // uploaded with the market label, and AfterUpload handles the reply.
                    Uri fileUri =  result.getData().getData();
                    new UploadTools(ac).start(fileUri,"market",new AfterUpload());
                }
            });

    public static WishComposeFragment newInstance(long id) {
        Bundle args = new Bundle();
        args.putLong("id",id);
        WishComposeFragment fragment = new WishComposeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public WishComposeFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            // Falls back to 1 when the arguments have no id key.
            id = extras.getLong("id",1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view =null;
        // Night mode picks the dark or light binding; both expose the same recycler, swipe and
        // progress views, so the rest of the fragment works through those fields alone.
        if(KeepParamTools.isNight(getActivity())){
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler=blackBinding.recycler;
            swipe=blackBinding.swipe;
            onLoadingProgress = blackBinding.onloadingProgress;
            view=blackBinding.getRoot();
        } else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater, container, false);
            recycler=lightBinding.recycler;
            swipe=lightBinding.swipe;
            onLoadingProgress = lightBinding.onloadingProgress;
            view=lightBinding.getRoot();
        }

        ac=getActivity();
        model =new WishComposeModel(ac);
        adapter=new ComposeAdapter(ac,this, model,id);
        // Set before init attaches the adapter, so the photo row has the launcher when it is first
        // bound.
        adapter.setResultLauncher(resultLauncher);
        swipe.setEnabled(false);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding =null;
        lightBinding =null;
    }

    @Subscribe
    public void onEvent(EditorEvent event) {
        if(ac==null || model==null || event==null)
            return;

        // Only category-selection events are handled. Each non-empty id among cid, sid and fid
        // sets its own level (category, subcategory, forum) on the wish, and every level takes the
        // same event text as its name. For example, an event with only fid set changes the third
        // category and leaves the other two as they were.
        if(M01EventId.CATES == event.getType()){
            if(event.isCateSelected()){
                String cid=event.getCid();
                String sid=event.getSid();
                String fid=event.getFid();
                String text=event.getText();
                WelveVan wish=model.getWish();
                if(!TextUtils.isEmpty(cid))
                    wish.setCategory(new Category(cid,text,"category"));
                if(!TextUtils.isEmpty(sid))
                    wish.setSubcategory(new Category(sid,text,"subcategory"));
                if(!TextUtils.isEmpty(fid))
                    wish.setThirdCategory(new Category(fid,text,"forum"));

                model.setWish(wish);
                // Redraws every row from the updated model.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void scrollToTop() {
        if(recycler!=null && recycler.getAdapter()!=null && recycler.getAdapter().getItemCount()>0){
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Starts the load; the adapter calls startAPI now and endAPI on this fragment when the
        // reply arrives.
        adapter.getList();
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }


    @Override
    public void endAPI(DefaultMetaBean bean) {
        if(ac==null || model==null || callback==null)
            return;
        if(onLoadingProgress!=null)
            onLoadingProgress.setVisibility(View.GONE);
        // Hands the model's wish to the host; the adapter stores a response only on code 200, so
        // after any other code this is whatever the model held before.
        WelveVan wish=model.getWish();
        callback.apiCallback(wish);
    }

    public void setCallback(WishComposeFragment.FragmentCallback callback) {
        this.callback = callback;
    }

    /*
     * UI initial
     * */
    private void init(){
        M01GridLayoutManager manager = new M01GridLayoutManager(ac,1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        boolean night=KeepParamTools.isNight(ac);
        if(night)
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        else
            recycler.setBackgroundResource(R.color.mockup_light_background5);
    }

    /**
     * Validates in a fixed order and toasts only the first failure: a forum-level category name, a
     * price above zero, both title and content, and photos that UtilTools.isEmpty does not report
     * as empty. Only a wish that passes all four checks is posted.
     */
    public void send() {
        if(ac==null || model==null || model.getWish()==null)
            return;
        WelveVan wish=model.getWish();
        String error=null;
        if(wish.getThirdCategory()==null || TextUtils.isEmpty(wish.getThirdCategory().getName()))
            error="尚未選擇徵求商品相關分區";
        else if(wish.getPrice()<=0)
            error="尚未填寫徵求商品價格";
        else if(TextUtils.isEmpty(wish.getContent()) || TextUtils.isEmpty(wish.getTitle()))
            error="尚未填寫徵求商品的標題、描述及說明";
        else if(UtilTools.isEmpty(wish.getPhotos()))
            error="請上傳一張想要商品的照片";

        if(!TextUtils.isEmpty(error)){
            Toast.makeText(ac,error, Toast.LENGTH_LONG).show();
            return;
        }

        HashMap<String,String> params=model.getWishParams();
        model.showWishParams(params);

        MarketPostAPIV6 api=new MarketPostAPIV6(ac);
        api.postWishWish(params,new PostUI());

    }

    /*
     * API post 發文用
     * */
    private class PostUI  extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean meta) {
            super.onNext(meta);
            if(ac==null)
                return;

            String toastMessage=null;
            String validate="";
            int checkCode= RetrofitToolsV6.getCheckCode(meta);
            // Both 200 and 201 count as success. Any other code shows the server's error message,
            // or the generic load-failed string when that message is empty, and the user stays on
            // this screen.
            if(checkCode!=200 && checkCode!=201){
                String error=RetrofitToolsV6.getErrorMessage(meta);
                if(!TextUtils.isEmpty(error))
                    validate=error;
                else
                    validate= ac.getString(R.string.message_load_failed);

                toastMessage=validate;
            }

            if(toastMessage!=null){
                Toast.makeText(ac, toastMessage, Toast.LENGTH_LONG).show();
                return;
            }

            // On success opens the wish management screen, closing any activities above it if it
            // is already in the task, and finishes the compose activity.
            Intent intent=new Intent(ac, WishManagementActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ac.startActivity(intent);
            ac.finish();
        }
    }

    /*
     * for interface activity callback
     * */
    public interface FragmentCallback{
        /**
         * Receives the wish held by the model once a load finishes.
         */
        void apiCallback(WelveVan wish);
        WelveVan getWelveVan();
    }


    /*
     * for upload image callback
     * */
    private class AfterUpload extends UtilDoObjUI {

        @Override
        public void onNext(Object obj) {
            super.onNext(obj);
            if(ac==null || adapter==null || model ==null || !(obj instanceof UploadBean))
                return;

            UploadBean res=(UploadBean)obj;
            // Only an UploadBean reaches here; setPhoto wraps the URL in a new one-element list,
            // so after each upload the model's photos are just that URL, and an empty URL changes
            // nothing.
            setPhoto(res.getUrl());
            // Position 0 is the photo row in ComposeAdapter.
            adapter.notifyItemChanged(0);
        }

        private void setPhoto(String url){
            if(ac==null || model ==null || TextUtils.isEmpty(url))
                return;

            ArrayList<String> photos=new ArrayList<>();
            photos.add(url);
            model.setPhotos(photos);
        }

        @Override
        public void onError(Throwable e) {
            if(ac==null)
                return;
            // A failed upload only shows a toast, and the model's photos stay unchanged.
            Toast.makeText(ac,R.string.upload_image_failed, Toast.LENGTH_LONG).show();
        }
    }


}
