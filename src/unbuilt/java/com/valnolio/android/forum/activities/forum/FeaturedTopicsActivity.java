/*
 * Shows featured topics in a two-column grid, or three on tablets, and loads them page by page.
 * Creating the Adapter calls loadFeaturedTopics, which requests "v2/topics/featured" under request
 * id 1008. response catches that id and hands the JSON to FeaturedAsync, which parses the items
 * off the main thread. Its onPostExecute appends them to ptts and refreshes the grid. Binding the
 * last item requests the next page unless a request is in flight (loading) or the server has
 * answered 204 (done). Tapping a card opens ContentActivity for that topic.
 */
package com.valnolio.android.forum.activities.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.gson.M01GSON;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedTopicsActivity extends Mobile01Activity {

    private Activity ac;
    private AQuery raq;
    private final String thisScreenName = "/topics/featured";

    private M01AQ m01;
    private Toolbar toolbar;
    private RecyclerView recycler;
    private Adapter adapter;

    private String fid;
    private ArrayList<PopularTopicsTopicsItem> ptts;
    /**
     * offset is the paging value sent with each request; it starts at 1 and goes up by one each
     * time the last item binds.
     */
    private int offset=1;
    /**
     * loading stops overlapping requests, and done becomes true once the server answers with code
     * 204.
     */
    private boolean loading=false;
    private boolean done=false;
    private int width=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(BasicTools.isThemeBlack(this))
            setMainLayout(R.layout.black_featured_topic);
        else
            setMainLayout(R.layout.light_featured_topic);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.featured_topics);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(!BasicTools.isThemeBlack(this))
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        ac=this;
        raq=new AQuery(this);
        m01=new M01AQ(this);
        fid=getIntent().getStringExtra("fid");
        // width is the screen width from getMonitorWidthDpi divided by the column count, and it is
        // used for both sides of each cover, so 720 on a phone gives 360 by 360.
        width=BasicTools.getMonitorWidthDpi(ac)/(tablet?3:2);
        recycler=(RecyclerView)findViewById(R.id.recycler);
        GridLayoutManager lm;
        if (tablet) {
            lm=new GridLayoutManager(this, 3);
        }else{
            lm=new GridLayoutManager(this, 2);
        }
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter=new Adapter());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name includes the forum id, for example "/topics/featured?f=12"; a missing
        // extra gives "f=null".
        BasicTools.initGaScreenNames(ac, thisScreenName+"?f="+fid);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the activity, and the item is still passed to super.
        if(item.getItemId()==android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void response(int api, int status, int code, Object object) {
        super.response(api, status, code, object);
        // loading is cleared whatever the status, so after a failed request the next bind of the
        // last item can try again.
        if(api==1008){
            loading=false;
            if(status==M01AQ.API_STATUS_SUCCESS && object!=null && object instanceof JSONObject){
                JSONObject json=(JSONObject)object;
                // Parsing runs in an AsyncTask, and the result is applied in onPostExecute on the
                // main thread.
                new FeaturedAsync(json).execute();
            }
        }
    }

    public void loadFeaturedTopics(){
        if(m01!=null){
            StringBuffer params=new StringBuffer();
            // With offset 2, fid "5" and a logged-in user, this builds
            // "&ver=1.1&lang=zh-TW&limit=10&offset=2&forum_id=5&token=…"; a fid that is not all
            // digits is left out.
            params.append("&ver=1.1&lang=zh-TW&limit=10&offset=").append(offset);
            if(!TextUtils.isEmpty(fid) && TextUtils.isDigitsOnly(fid))
                params.append("&forum_id=").append(fid);
            if(BasicTools.isLogin(ac))
                params.append("&token=").append(BasicTools.getToken(ac));
            // loading is set before the request goes out, so binds that come before the response
            // don't ask again.
            loading=true;
            m01.getV2(1008, 0, "v2/topics/featured", params.toString());
        }
    }

    private class FeaturedAsync extends AsyncTask<Void, Void, Void>{
        private JSONObject json;
        private ArrayList<PopularTopicsTopicsItem> items;
        public FeaturedAsync(JSONObject json){
            this.json=json;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if(json!=null && m01!=null) {
                int code = m01.codeV2(json);
                // Any code other than 200 or 204 leaves items null, so nothing is appended.
                if(code==200 || code==204) {
                    try {
                        // done is set from the code before parsing, so a 204 that still carries
                        // items adds them and then stops further paging.
                        done=(code==204);
                        if (!json.isNull("response") && json.getJSONObject("response").has("topics")
                                && json.getJSONObject("response").getJSONObject("topics").has("items")) {
                            String text = json.getJSONObject("response").getJSONObject("topics").getJSONArray("items").toString();
                            Type type = new TypeToken<ArrayList<PopularTopicsTopicsItem>>() {}.getType();
                            ArrayList<PopularTopicsTopicsItem> temp = M01GSON.getGson().fromJson(text, type);
                            // An empty or unparsable items array leaves items null.
                            if (temp != null && temp.size() > 0) {
                                items = temp;
                            }
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // ptts is created lazily and grows only here; notifyDataSetChanged redraws the whole
            // grid even when no items came back.
            if (items != null) {
                if (ptts == null)
                    ptts = new ArrayList<>();
                ptts.addAll(items);
            }
            if(adapter!=null)
                adapter.notifyDataSetChanged();
        }
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.M01ViewHolder>{
        public Adapter(){
            // Building the adapter in onCreate starts the load of the first page.
            loadFeaturedTopics();
        }

        @Override
        public int getItemCount() {
            return ptts!=null?ptts.size():0;
        }

        @Override
        public void onBindViewHolder(M01ViewHolder holder, int position) {
            // The bound check guards against a position beyond the current list.
            if(holder!=null && getItemCount()>position){
                final PopularTopicsTopicsItem ptt=ptts.get(position);
                if(!TextUtils.isEmpty(ptt.getTitle())) {
                    holder.title.setText(ptt.getTitle());
                }else{
                    holder.title.setText("");
                }
                // A click handler is set only when fid is present and the topic id is all digits,
                // because the id is passed on as a long from Long.parseLong.
                if(!TextUtils.isEmpty(fid) && !TextUtils.isEmpty(ptt.getId()) && TextUtils.isDigitsOnly(ptt.getId())) {
                    holder.click.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(ac, ContentActivity.class);
                            intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
                            intent.putExtra("fid", fid);
                            intent.putExtra("tid", Long.parseLong(ptt.getId()));
                            if (!TextUtils.isEmpty(ptt.getTitle()))
                                intent.putExtra("title", ptt.getTitle());
                            // The favorite extra is added, with value 1, only when the topic is
                            // marked favorite.
                            if (ptt.isFavorite())
                                intent.putExtra("favorite", 1);
                            startActivity(intent);
                        }
                    });
                }
                // The first photo is the cover, drawn as a square of side width.
                if(ptt.getPhotos()!=null
                        && ptt.getPhotos().getItems()!=null
                        && ptt.getPhotos().getItems().size()>0){
                    String cover=ptt.getPhotos().getItems().get(0);
                    aq.id(holder.cover).width(width).height(width).image(cover);
                }

                //load more
                if(getItemCount()==(position+1)){
                    if(!loading && !done){
                        offset++;
                        loadFeaturedTopics();
                    }
                }
            }
        }

        @Override
        public M01ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(FeaturedTopicsActivity.this).inflate(R.layout.search_featured_topic_item, parent, false);
            ((TextView)view.findViewById(R.id.title)).setTextSize(font - 4);
            CardView card=(CardView) view.findViewById(R.id.cardview);
            // The card background follows the theme: light black on the black theme, white
            // otherwise.
            if(BasicTools.isThemeBlack(ac))
                card.setCardBackgroundColor(ContextCompat.getColor(ac, R.color.new_light_black_color));
            else
                card.setCardBackgroundColor(ContextCompat.getColor(ac, R.color.color_white));
            return new M01ViewHolder(view);
        }

        /**
         * The holder looks up the title, cover and click views once per inflated item, so binding
         * does not search the layout again.
         */
        class M01ViewHolder extends RecyclerView.ViewHolder{
            public AQuery aq;
            public TextView title;
            public ImageView cover;
            public View click;

            public M01ViewHolder(View view){
                super(view);
                aq=new AQuery(view);
                title=(TextView)view.findViewById(R.id.title);
                cover=(ImageView)view.findViewById(R.id.cover);
                click=view.findViewById(R.id.click);
            }
        }
    }
}
