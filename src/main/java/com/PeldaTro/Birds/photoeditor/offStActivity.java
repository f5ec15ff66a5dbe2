/*
 * Shows a two-column grid of bundled sticker drawables chosen by a category id from the launching
 * intent. On a tap it decodes the chosen sticker into Const.stickerbmp and opens ColorsView,
 * sometimes after an interstitial ad. onCreate reads the extras, prepares the interstitial and a
 * native ad for the adds1 slot, then calls offlinebg_views, which selects one drawable array,
 * fills stickerItems through loadstickers, binds a Sticker_ofline adapter and lets initEvent3
 * attach the tap handler; initEvent3 needs that adapter to exist. Three parallel fetchers,
 * getwebservices, getwebservices1 and getwebservices2, each POST the same subcat_id to one
 * endpoint, turn the "app_images" array into Movie items, chain native ad loads that splice ads
 * into a list, and bind a list to one of three RecyclerViews that start hidden. Static Const
 * fields carry values such as webcount and the sticker bitmap out of this activity.
 */
package com.PeldaTro.Birds.photoeditor;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.PeldaTro.Birds.photoeditor.adapter.Sticker_ofline;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class offStActivity extends AppCompatActivity {

    private String TAG;
    String mainbgOFfCatId;
    private String mainCategoryName;
    private TextView txtTitle;
    private LinearLayout imgBack;
    /**
     * mainCategoryId comes from the "stcatonineId" extra and picks the sticker array in
     * offlinebg_views. strcount is that array's length and is the size at which loadstickers
     * clears stickerItems. mainBgId repeats the "bgcatId" extra.
     */
    private int mainCategoryId, strcount, mainBgId, first=0, second=1,third =1;
    /**
     * Reads the same "stcatonineId" extra as mainCategoryId and is sent as the subcat_id POST
     * parameter by all three fetchers, so the online lists and the offline grid share one category
     * key.
     */
    private int mainonlineid;
    private int mainstickerId;
    private int mainstickerCatId;
    /**
     * Grid for the bundled stickers; offlinebg_views gives it a two-span vertical staggered layout
     * and the Sticker_ofline adapter.
     */
    private RecyclerView m_Recycler1;
    /**
     * Adapters for the three online lists, created anew by loadMenu, loadMenu1 and loadMenu2 each
     * time a response arrives.
     */
    private Stsublist myPhotoAdapter;
    private Stsublistrone myPhotoAdapter1;
    private Stsublisttwo myPhotoAdapter2;
    /**
     * Native ad unit id read in onCreate and handed to builder, which refreshAd uses for the ad
     * shown in adds1; the list ad loaders read the same resource again on each request.
     */
    String ADMOB_AD_UNIT_ID;
    private Bitmap mBenzDag_fr;
    /**
     * Adapter over stickerItems, replaced by a new instance every time offlinebg_views matches a
     * category.
     */
    private Sticker_ofline St_ofline;
    /**
     * Made INVISIBLE in onCreate; the loadMenu methods attach adapters to them without changing
     * that visibility.
     */
    private RecyclerView online_Recycler;
    private RecyclerView online_Recycler1;
    private RecyclerView online_Recycler2;
    /**
     * Number of 100 dp columns that fit the screen width, computed once in onCreate by
     * Utility.calculateNoOfColumns.
     */
    int mNoOfColumns;
    private boolean moreimgsclick=false,moreimgs1click=false,moreimgs2click=false;
    /**
     * Buttons shown and hidden by the scroll-edge listeners set in loadMenu and loadMenu1.
     */
    Button moreimgs;
    Button moreimgs1;
    Button moreimgs2;
    // image loading URL
    String url = "https://photo-studio.example/webservice/get_appimages.php";
    private List<Movie> movies,movies1,movies2;
    /**
     * Holds both newMovie sticker entries and NativeAd objects spliced in by
     * insertAdsInMenuItemsst, which is why the element type is Object.
     */
    private List<Object> stickerItems;
    /**
     * Loaded in onCreate and loaded again after each close in initEvent3, so a fresh ad can be
     * ready for the next qualifying tap.
     */
    private InterstitialAd mInterstitialAd;
    private AdRequest adRequest;
    private Handler handler;
    private FrameLayout adds1;
    /**
     * Shared AdLoader.Builder: refreshAd registers its listeners and options on it before
     * building, so it must exist before refreshAd runs.
     */
    private AdLoader.Builder builder;
    offMainStadapter bgadapter;
    AppUtility appUtility;
    private String interstitialId;
    private RewardedVideoAd rewardedVideoAd;
    RewardedVideoAd mRewardedVideoAd;
    TextView titleView;
    /**
     * Thirty ids, one per FileNameStringsN array. offlinebg_views compares mainCategoryId against
     * them by position, so moving an entry changes which stickers that id shows.
     */
    int[] categoryIds = {77, 4,28,29,17,92,23,88,89,18,20,22,24,19,21,25,26,91,30,81,15,82,83,84,34,70,72,71,73,90};
    /**
     * The first array holds twenty drawables, stick1 to stick20, and offlinebg_views gives it five
     * list ads instead of three.
     */
    int[] FileNameStrings1 = {R.drawable.stick1, R.drawable.stick2, R.drawable.stick3,R.drawable.stick4, R.drawable.stick5, R.drawable.stick6, R.drawable.stick7
    , R.drawable.stick8, R.drawable.stick9, R.drawable.stick10,R.drawable.stick11, R.drawable.stick12, R.drawable.stick13,R.drawable.stick14, R.drawable.stick15,R.drawable.stick16, R.drawable.stick17, R.drawable.stick18,R.drawable.stick19,R.drawable.stick20};
    String[] FileNameStringsnm1 = {"1","2","3", "4", "5", "6", "7", "8","9", "10"};
    /**
     * Each of FileNameStrings2 to FileNameStrings30 holds ten consecutive drawables,
     * FileNameStringsN running from stick(10N+1) to stick(10N+10). For example, FileNameStrings2
     * covers stick21 to stick30 and FileNameStrings30 covers stick301 to stick310.
     */
    int[] FileNameStrings2 = {R.drawable.stick21, R.drawable.stick22, R.drawable.stick23,R.drawable.stick24, R.drawable.stick25, R.drawable.stick26, R.drawable.stick27
            , R.drawable.stick28, R.drawable.stick29, R.drawable.stick30,};
    int[] FileNameStrings3 = {R.drawable.stick31, R.drawable.stick32, R.drawable.stick33,R.drawable.stick34, R.drawable.stick35, R.drawable.stick36, R.drawable.stick37
            , R.drawable.stick38, R.drawable.stick39, R.drawable.stick40,};
    int[] FileNameStrings4 = {R.drawable.stick41, R.drawable.stick42, R.drawable.stick43,R.drawable.stick44, R.drawable.stick45, R.drawable.stick46, R.drawable.stick47
            , R.drawable.stick48, R.drawable.stick49, R.drawable.stick50,};
    int[] FileNameStrings5 = {R.drawable.stick51, R.drawable.stick52, R.drawable.stick53,R.drawable.stick54, R.drawable.stick55, R.drawable.stick56, R.drawable.stick57
            , R.drawable.stick58, R.drawable.stick59, R.drawable.stick60,};
    int[] FileNameStrings6 = {R.drawable.stick61, R.drawable.stick62, R.drawable.stick63,R.drawable.stick64, R.drawable.stick65, R.drawable.stick66, R.drawable.stick67
            , R.drawable.stick68, R.drawable.stick69, R.drawable.stick70,};
    int[] FileNameStrings7 = {R.drawable.stick71, R.drawable.stick72, R.drawable.stick73,R.drawable.stick74, R.drawable.stick75, R.drawable.stick76, R.drawable.stick77
            , R.drawable.stick78, R.drawable.stick79, R.drawable.stick80,};
    int[] FileNameStrings8 = {R.drawable.stick81, R.drawable.stick82, R.drawable.stick83,R.drawable.stick84, R.drawable.stick85, R.drawable.stick86, R.drawable.stick87
            , R.drawable.stick88, R.drawable.stick89, R.drawable.stick90,};
    int[] FileNameStrings9 = {R.drawable.stick91, R.drawable.stick92, R.drawable.stick93,R.drawable.stick94, R.drawable.stick95, R.drawable.stick96, R.drawable.stick97
            , R.drawable.stick98, R.drawable.stick99, R.drawable.stick100,};
    int[] FileNameStrings10 = {R.drawable.stick101, R.drawable.stick102, R.drawable.stick103,R.drawable.stick104, R.drawable.stick105, R.drawable.stick106, R.drawable.stick107
            , R.drawable.stick108, R.drawable.stick109, R.drawable.stick110,};
    int[] FileNameStrings11 = {R.drawable.stick111, R.drawable.stick112, R.drawable.stick113,R.drawable.stick114, R.drawable.stick115, R.drawable.stick116, R.drawable.stick117
            , R.drawable.stick118, R.drawable.stick119, R.drawable.stick120,};
    int[] FileNameStrings12 = {R.drawable.stick121, R.drawable.stick122, R.drawable.stick123,R.drawable.stick124, R.drawable.stick125, R.drawable.stick126, R.drawable.stick127
            , R.drawable.stick128, R.drawable.stick129, R.drawable.stick130,};
    int[] FileNameStrings13 = {R.drawable.stick131, R.drawable.stick132, R.drawable.stick133,R.drawable.stick134, R.drawable.stick135, R.drawable.stick136, R.drawable.stick137
            , R.drawable.stick138, R.drawable.stick139, R.drawable.stick140,};
    int[] FileNameStrings14 = {R.drawable.stick141, R.drawable.stick142, R.drawable.stick143,R.drawable.stick144, R.drawable.stick145, R.drawable.stick146, R.drawable.stick147
            , R.drawable.stick148, R.drawable.stick149, R.drawable.stick150,};
    int[] FileNameStrings15 = {R.drawable.stick151, R.drawable.stick152, R.drawable.stick153,R.drawable.stick154, R.drawable.stick155, R.drawable.stick156, R.drawable.stick157
            , R.drawable.stick158, R.drawable.stick159, R.drawable.stick160,};
    int[] FileNameStrings16 = {R.drawable.stick161, R.drawable.stick162, R.drawable.stick163,R.drawable.stick164, R.drawable.stick165, R.drawable.stick166, R.drawable.stick167
            , R.drawable.stick168, R.drawable.stick169, R.drawable.stick170,};
    int[] FileNameStrings17 = {R.drawable.stick171, R.drawable.stick172, R.drawable.stick173,R.drawable.stick174, R.drawable.stick175, R.drawable.stick176, R.drawable.stick177
            , R.drawable.stick178, R.drawable.stick179, R.drawable.stick180,};
    int[] FileNameStrings18 = {R.drawable.stick181, R.drawable.stick182, R.drawable.stick183,R.drawable.stick184, R.drawable.stick185, R.drawable.stick186, R.drawable.stick187
            , R.drawable.stick188, R.drawable.stick189, R.drawable.stick190,};
    int[] FileNameStrings19 = {R.drawable.stick191, R.drawable.stick192, R.drawable.stick193,R.drawable.stick194, R.drawable.stick195, R.drawable.stick196, R.drawable.stick197
            , R.drawable.stick198, R.drawable.stick199, R.drawable.stick200,};
    int[] FileNameStrings20 = {R.drawable.stick201, R.drawable.stick202, R.drawable.stick203,R.drawable.stick204, R.drawable.stick205, R.drawable.stick206, R.drawable.stick207
            , R.drawable.stick208, R.drawable.stick209, R.drawable.stick210,};
    int[] FileNameStrings21 = {R.drawable.stick211, R.drawable.stick212, R.drawable.stick213,R.drawable.stick214, R.drawable.stick215, R.drawable.stick216, R.drawable.stick217
            , R.drawable.stick218, R.drawable.stick219, R.drawable.stick220,};
    int[] FileNameStrings22 = {R.drawable.stick221, R.drawable.stick222, R.drawable.stick223,R.drawable.stick224, R.drawable.stick225, R.drawable.stick226, R.drawable.stick227
            , R.drawable.stick228, R.drawable.stick229, R.drawable.stick230,};
    int[] FileNameStrings23 = {R.drawable.stick231, R.drawable.stick232, R.drawable.stick233,R.drawable.stick234, R.drawable.stick235, R.drawable.stick236, R.drawable.stick237
            , R.drawable.stick238, R.drawable.stick239, R.drawable.stick240,};
    int[] FileNameStrings24 = {R.drawable.stick241, R.drawable.stick242, R.drawable.stick243,R.drawable.stick244, R.drawable.stick245, R.drawable.stick246, R.drawable.stick247
            , R.drawable.stick248, R.drawable.stick249, R.drawable.stick250,};
    int[] FileNameStrings25 = {R.drawable.stick251, R.drawable.stick252, R.drawable.stick253,R.drawable.stick254, R.drawable.stick255, R.drawable.stick256, R.drawable.stick257
            , R.drawable.stick258, R.drawable.stick259, R.drawable.stick260,};
    int[] FileNameStrings26 = {R.drawable.stick261, R.drawable.stick262, R.drawable.stick263,R.drawable.stick264, R.drawable.stick265, R.drawable.stick266, R.drawable.stick267
            , R.drawable.stick268, R.drawable.stick269, R.drawable.stick270,};
    int[] FileNameStrings27 = {R.drawable.stick271, R.drawable.stick272, R.drawable.stick273,R.drawable.stick274, R.drawable.stick275, R.drawable.stick276, R.drawable.stick277
            , R.drawable.stick278, R.drawable.stick279, R.drawable.stick280,};
    int[] FileNameStrings28 = {R.drawable.stick281, R.drawable.stick282, R.drawable.stick283,R.drawable.stick284, R.drawable.stick285, R.drawable.stick286, R.drawable.stick287
            , R.drawable.stick288, R.drawable.stick289, R.drawable.stick290,};
    int[] FileNameStrings29 = {R.drawable.stick291, R.drawable.stick292, R.drawable.stick293,R.drawable.stick294, R.drawable.stick295, R.drawable.stick296, R.drawable.stick297
            , R.drawable.stick298, R.drawable.stick299, R.drawable.stick300,};
    int[] FileNameStrings30 = {R.drawable.stick301, R.drawable.stick302, R.drawable.stick303,R.drawable.stick304, R.drawable.stick305, R.drawable.stick306, R.drawable.stick307
            , R.drawable.stick308, R.drawable.stick309, R.drawable.stick310,};
    /**
     * Currently selected array. It stays empty until offlinebg_views assigns one of the numbered
     * arrays, and loadstickers walks whichever array it holds.
     */
    int[] FileNameStrings = {};

    public static class Utility {
        /**
         * Converts the screen width from pixels to dp and truncates dp/100. A 1080 px wide screen
         * at density 3.0 gives 360 dp and 3 columns; widths under 100 dp give 0.
         */
        public static int calculateNoOfColumns(Context context) {
            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
            float dpWidth = displaymetrics.widthPixels / displaymetrics.density;
            return (int) (dpWidth / 100);
        }
    }
    /**
     * Set to the activity itself when the instance is built, so the anonymous listener classes
     * below can reach it; the list ad loaders and addBgItem use it.
     */
    final Context context = this;
    /**
     * One native ad list per loader chain. mNativeAds feeds mRecyclerViewItems and mNativeAds2
     * feeds mRecyclerViewItems2, while mNativeAds1 is spread into stickerItems by
     * insertAdsInMenuItemsst.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>(),mNativeAds1 = new ArrayList<>(),mNativeAds2 = new ArrayList<>();
    private List<Object> mRecyclerViewItems = new ArrayList<>(),mRecyclerViewItems1 = new ArrayList<>(),mRecyclerViewItems2 = new ArrayList<>();
    /**
     * How many native ads each loader chain requests. They are static, so the NUMBER_OF_ADS1 value
     * set by offlinebg_views, 5 or 3, stays in force for later instances of this activity until
     * another match overwrites it.
     */
    public static int NUMBER_OF_ADS = 3,NUMBER_OF_ADS1 = 0,NUMBER_OF_ADS2 = 12;
    String APP_ID;

    /**
     * Sets up the window, ads and views, reads the intent extras and builds the sticker grid; the
     * order of the steps below matters where a later step reads a field an earlier one assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Translucent format, no title bar and fullscreen are all set before setContentView, since
        // Android rejects window feature requests once content has been added.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_stphoto1);
        APP_ID = getString(R.string.appid);
        // Mobile Ads is initialized with the app id before any ad object in this method is
        // created.
        MobileAds.initialize(this, APP_ID);
        ADMOB_AD_UNIT_ID = getString(R.string.nativeid);
        MobileAds.initialize(this,getString(R.string.appid));

        adds1 = findViewById(R.id.addslay1);
        stickerItems = new ArrayList<>();

        // builder must exist before refreshAd, which adds its listeners and options to it.
        builder = new AdLoader.Builder(this, ADMOB_AD_UNIT_ID);
        interstitialId = getString(R.string.interstial);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(interstitialId);

        // The interstitial starts loading now so it may already be loaded by the first tap that
        // asks for it.
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // Requests both native formats for the adds1 slot; whichever arrives replaces what the
        // slot shows.
        refreshAd(true, true);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        handler = new Handler();
        // Missing extras default to 0. Two keys feed two fields each: "stcatonineId" sets
        // mainCategoryId and mainonlineid, and "bgcatId" sets mainstickerCatId and mainBgId.
        mainCategoryId = getIntent().getIntExtra("stcatonineId", 0);
        mainstickerCatId = getIntent().getIntExtra("bgcatId", 0);
        mainCategoryName = getIntent().getStringExtra("categoryname");
        mainBgId = getIntent().getIntExtra("bgcatId", 0);
        mainstickerId = getIntent().getIntExtra("bgId", 0);
        mainonlineid = getIntent().getIntExtra("stcatonineId", 0);
        m_Recycler1 = findViewById(R.id.recycler_view);
        online_Recycler = findViewById(R.id.recycler_view1);
        online_Recycler1 = findViewById(R.id.recycler_view2);
        online_Recycler2 = findViewById(R.id.recycler_view3);
        moreimgs = findViewById(R.id.moreimgs);
        moreimgs1 = findViewById(R.id.moreimgs1);
        moreimgs2 = findViewById(R.id.moreimgs2);
        // INVISIBLE hides the three online lists but keeps their space in the layout.
        online_Recycler .setVisibility(View.INVISIBLE);
        online_Recycler1 .setVisibility(View.INVISIBLE);
        online_Recycler2 .setVisibility(View.INVISIBLE);
        // Must come before txtTitle.setText, because txtTitle is only assigned inside
        // initComponent.
        initComponent();
        txtTitle.setText(mainCategoryName);
        mNoOfColumns = Utility.calculateNoOfColumns(getApplicationContext());
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler1.setLayoutManager(mLayoutManager);
        movies = new ArrayList<>();
        movies1 = new ArrayList<>();
        movies2 = new ArrayList<>();
        // Runs last: it needs m_Recycler1, stickerItems and the intent's category id, all set
        // above.
        offlinebg_views();

    }

    /**
     * Creates the AppUtility helper and finds the title and back views. Tapping back resets the
     * shared Const.onlineimg value to 0 and then closes the activity.
     */
    void initComponent() {
        appUtility = new AppUtility(this);
        txtTitle = findViewById(R.id.txtTitle);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Const.onlineimg=0;
                finish();
            }
        });
    }


    /**
     * Clears the first ad and item lists, then POSTs subcat_id to url. On success it reads only
     * the first length/Const.imgcount entries of "app_images" into Movie items, stores that count
     * in Const.webcount, starts the native ad chain and binds the list through loadMenu. Example:
     * 30 entries with Const.imgcount 3 give 10 items and a webcount of 10, which
     * insertAdsInMenuItems later raises by one per inserted ad.
     */
    public void getwebservices() {
        mNativeAds.clear();
        mRecyclerViewItems.clear();
        // Volley calls getParams when it builds the form body; subcat_id carries mainonlineid as
        // decimal text, so a missing extra sends "0".
        StringRequest movieReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObjectone = new JSONObject(response);
                    JSONArray jsonArray = jsonObjectone.getJSONArray("app_images");
                    // Integer division drops any remainder, so 31 entries with imgcount 3 still
                    // give 10.
                    Const.webcount =  jsonArray.length() / Const.imgcount;
                    Log.e(TAG, "contacts.length(): " +  jsonArray.length());
                    for (int i = 0; i < jsonArray.length()/Const.imgcount; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("subacatagaries " + jsonArray.getJSONObject(i), "I: " + i);
                        Log.d("subacat: " + jsonArray.getJSONObject(i), "I: " + jsonObject.getString("thumb"));
                        Movie m1 = new Movie(jsonObject.getInt("id"), jsonObject.getString("name"), jsonObject.getString("image"),
                                jsonObject.getString("thumb"));
                        mRecyclerViewItems.add(m1);
                        System.out.println(jsonObject.getString("image"));
                    }
                } catch (JSONException e) {
                    // A parse error stops the loop but keeps the items added so far; the ad chain
                    // and loadMenu still run below.
                    e.printStackTrace();
                }
                if (mRecyclerViewItems != null) {
                    // Ad loading is asynchronous. loadMenu below binds the list first, and ads are
                    // spliced into that same list object only after the whole chain finishes.
                    loadNativeAd();
                }
                loadMenu();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("error: "+error,"error: "+error);
            }
        }){
            // Override the getParams method of request .

            @Override
            protected Map<String,String> getParams(){

                // Creating Map String Params.
                Map<String, String> params = new HashMap<String, String>();

                // Adding All values to Params.
                params.put("subcat_id", ""+mainonlineid);

                Log.d("params: "+params,"params: "+params);
                return params;
            }

        };

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(movieReq);
    }

    /**
     * Same flow as getwebservices for the second list, using Const.imgcount1 as the divisor and
     * Const.webcount1 as the stored count. Its ad chain, loadNativeAd1, splices the loaded ads
     * into stickerItems rather than into mRecyclerViewItems1.
     */
    public void getwebservices1() {
        mNativeAds1.clear();
        mRecyclerViewItems1.clear();
        StringRequest movieReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObjectone = new JSONObject(response);
                    JSONArray jsonArray = jsonObjectone.getJSONArray("app_images");
                    // Integer division as in getwebservices: 25 entries with imgcount1 5 give 5
                    // items.
                    Const.webcount1 =  jsonArray.length() / Const.imgcount1;
                    Log.e(TAG, "contacts.length(): " +  jsonArray.length());
                    for (int i = 0; i < jsonArray.length()/Const.imgcount1; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("subacatagaries " + jsonArray.getJSONObject(i), "I: " + i);
                        Log.d("subacat: " + jsonArray.getJSONObject(i), "I: " + jsonObject.getString("thumb"));
                        Movie m1 = new Movie(jsonObject.getInt("id"), jsonObject.getString("name"), jsonObject.getString("image"),
                                jsonObject.getString("thumb"));
                        mRecyclerViewItems1.add(m1);
                        System.out.println(jsonObject.getString("image"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (mRecyclerViewItems1 != null) {
                    // Starts the NUMBER_OF_ADS1 chain; loadMenu1 binds the list before any of
                    // those ads return.
                    loadNativeAd1();
                }
                loadMenu1();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("error: "+error,"error: "+error);
            }
        }){
            // Override the getParams method of request .

            @Override
            protected Map<String,String> getParams(){

                // Creating Map String Params.
                Map<String, String> params = new HashMap<String, String>();

                // Adding All values to Params.
                params.put("subcat_id", ""+mainonlineid);

                Log.d("params: "+params,"params: "+params);
                return params;
            }

        };

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(movieReq);
    }

    /**
     * Same flow for the third list, with Const.imgcount2 as the divisor. Unlike the other two it
     * stores no count in Const, and its chain requests NUMBER_OF_ADS2, twelve, ads for
     * mRecyclerViewItems2.
     */
    public void getwebservices2() {
        mNativeAds2.clear();
        mRecyclerViewItems2.clear();
        StringRequest movieReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObjectone = new JSONObject(response);
                    JSONArray jsonArray = jsonObjectone.getJSONArray("app_images");
                    Log.e(TAG, "contacts.length(): " +  jsonArray.length());
                    // With 48 entries and Const.imgcount2 of 2, entries 0 to 23 are read.
                    for (int i = 0; i < jsonArray.length()/Const.imgcount2; i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("subacatagaries " + jsonArray.getJSONObject(i), "I: " + i);
                        Log.d("subacat: " + jsonArray.getJSONObject(i), "I: " + jsonObject.getString("thumb"));
                        Movie m1 = new Movie(jsonObject.getInt("id"), jsonObject.getString("name"), jsonObject.getString("image"),
                                jsonObject.getString("thumb"));
                        mRecyclerViewItems2.add(m1);
                        System.out.println(jsonObject.getString("image"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (mRecyclerViewItems2 != null) {
                    loadNativeAd2();
                }
                loadMenu2();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("error: "+error,"error: "+error);
            }
        }){
            // Override the getParams method of request .

            @Override
            protected Map<String,String> getParams(){

                // Creating Map String Params.
                Map<String, String> params = new HashMap<String, String>();

                // Adding All values to Params.
                params.put("subcat_id", ""+mainonlineid);

                Log.d("params: "+params,"params: "+params);
                return params;
            }

        };

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(movieReq);
    }

    /**
     * Picks the drawable array for mainCategoryId, refills stickerItems and creates the adapter.
     * It then binds the adapter to m_Recycler1 with a new two-span layout before initEvent3 wires
     * taps. Each matching branch also sets NUMBER_OF_ADS1, the count that loadNativeAd1 works to.
     */
    public void offlinebg_views(){
        System.out.println("mainBgId" +mainCategoryId);
        // Each id in categoryIds picks the sticker array with the next number: index 0 picks
        // FileNameStrings1, index 29 picks FileNameStrings30. The first match wins. An id that
        // matches no entry leaves St_ofline unset, and initEvent3 at the end of this method relies
        // on St_ofline having been created.
        if (mainCategoryId == categoryIds[0]) {
            // First category: strcount is 20 and five list ads are requested, so loadstickers adds
            // entries 0 to 19.
            FileNameStrings = FileNameStrings1;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 5;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        } else if (mainCategoryId == categoryIds[1]) {
            // Every later branch takes the same steps with ten drawables and three list ads.
            FileNameStrings = FileNameStrings2;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        } else if (mainCategoryId == categoryIds[2]) {
            FileNameStrings = FileNameStrings3;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        } else if (mainCategoryId == categoryIds[3]) {
            FileNameStrings = FileNameStrings4;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        } else if (mainCategoryId == categoryIds[4]) {
            FileNameStrings = FileNameStrings5;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[5]) {
            FileNameStrings = FileNameStrings6;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[6]) {
            FileNameStrings = FileNameStrings7;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[7]) {
            FileNameStrings = FileNameStrings8;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[8]) {
            FileNameStrings = FileNameStrings9;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[9]) {
            FileNameStrings = FileNameStrings10;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[10]) {
            FileNameStrings = FileNameStrings11;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[11]) {
            FileNameStrings = FileNameStrings12;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[12]) {
            FileNameStrings = FileNameStrings13;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[13]) {
            FileNameStrings = FileNameStrings14;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[14]) {
            FileNameStrings = FileNameStrings15;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[15]) {
            FileNameStrings = FileNameStrings16;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[16]) {
            FileNameStrings = FileNameStrings17;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[17]) {
            FileNameStrings = FileNameStrings18;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[18]) {
            FileNameStrings = FileNameStrings19;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[19]) {
            FileNameStrings = FileNameStrings20;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[20]) {
            FileNameStrings = FileNameStrings21;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[21]) {
            FileNameStrings = FileNameStrings22;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[22]) {
            FileNameStrings = FileNameStrings23;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[23]) {
            FileNameStrings = FileNameStrings24;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[24]) {
            FileNameStrings = FileNameStrings25;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[25]) {
            FileNameStrings = FileNameStrings26;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[26]) {
            FileNameStrings = FileNameStrings27;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[27]) {
            FileNameStrings = FileNameStrings28;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[28]) {
            FileNameStrings = FileNameStrings29;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }else if (mainCategoryId == categoryIds[29]) {
            FileNameStrings = FileNameStrings30;
            strcount = FileNameStrings.length;
            NUMBER_OF_ADS1 = 3;
            loadstickers();
            St_ofline = new Sticker_ofline(offStActivity.this, stickerItems);
        }
        // Replaces the layout manager set in onCreate with an identical two-span vertical one.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        m_Recycler1.setLayoutManager(mLayoutManager);
        m_Recycler1.setAdapter(St_ofline);
        // View.setBackground exists from API 16, hence the version check; passing null removes the
        // grid's background drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            m_Recycler1.setBackground(null);
        }
        // Attaches the tap handler to the adapter created above.
        initEvent3();
    }

    /**
     * Appends one newMovie per drawable in FileNameStrings, using the index k as its id,
     * "stickers" as its name and the resource id for both image fields. The list is cleared only
     * when it already holds at least strcount entries. On the first call it is empty and 0 >= 20
     * fails; a second call for the same category finds 20 or more and starts over.
     */
    private void loadstickers() {
        if (stickerItems.size()>=strcount)
            stickerItems.clear();
        for (int k = 0; k < FileNameStrings.length; k++){
            int resId = FileNameStrings[k];
            Log.d("contdada "+k,"k:asasas "+resId);
            stickerItems.add(new newMovie(k, "stickers", resId, resId));
        }
    }

    /**
     * Loads ads one at a time. Every outcome, whether an app install ad, a content ad or a
     * failure, calls this again with adLoadCount + 1, so exactly NUMBER_OF_ADS1 requests run in
     * sequence and the chain always ends. Once the count is reached, the ads that did arrive go
     * into stickerItems; with NUMBER_OF_ADS1 at 0 that happens at once with nothing to insert.
     */
    private void loadNativeAd1(final int adLoadCount) {
        if (adLoadCount >= NUMBER_OF_ADS1) {
            insertAdsInMenuItemsst();
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.nativeid))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                        mNativeAds1.add(nativeAppInstallAd);
                        loadNativeAd1(adLoadCount + 1);
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                        mNativeAds1.add(nativeContentAd);
                        loadNativeAd1(adLoadCount + 1);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("BgsublistActivity1", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        // A failure still advances the count, so one failed request does not stall
                        // the chain.
                        loadNativeAd1(adLoadCount + 1);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Spreads mNativeAds1 evenly through stickerItems, and returning on an empty ad list avoids a
     * divide by zero. offset is items/ads + 1, and each insertion shifts later items, so ads end
     * up exactly offset apart: 10 stickers with 3 ads give offset 4 and ads at 0, 4 and 8 of 13.
     * The i-th index, i·offset, never exceeds the current size n + i, because i·(n/a) ≤ n for i <
     * a, so add never throws.
     */
    private void insertAdsInMenuItemsst() {
        if (mNativeAds1.size() <= 0) {
            return;
        }

        int offset = (stickerItems.size() / mNativeAds1.size()) + 1;
        int index = 0;
        for (NativeAd ad: mNativeAds1) {
            stickerItems.add(index, ad);
            index = index + offset;
        }
    }
    /**
     * Starts the chain at zero.
     */
    private void loadNativeAd1() {
        loadNativeAd1(0);
    }

    /**
     * Same spacing rule for mRecyclerViewItems2: 24 items with 12 ads give offset 3 and ads at 0,
     * 3, and so on up to 33, in a list of 36.
     */
    private void insertAdsInMenuItems2() {
        if (mNativeAds2.size() <= 0) {
            return;
        }

        int offset = (mRecyclerViewItems2.size() / mNativeAds2.size()) + 1;
        int index = 0;
        for (NativeAd ad: mNativeAds2) {
            mRecyclerViewItems2.add(index, ad);
            index = index + offset;
        }
    }

    /**
     * Same sequential chain as loadNativeAd1, running to NUMBER_OF_ADS2 and then inserting into
     * mRecyclerViewItems2.
     */
    private void loadNativeAd2(final int adLoadCount) {
        if (adLoadCount >= NUMBER_OF_ADS2) {
            insertAdsInMenuItems2();
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, getString(R.string.nativeid))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                        mNativeAds2.add(nativeAppInstallAd);
                        loadNativeAd2(adLoadCount + 1);
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                        mNativeAds2.add(nativeContentAd);
                        loadNativeAd2(adLoadCount + 1);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("BgsublistActivity1", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        loadNativeAd2(adLoadCount + 1);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    private void loadNativeAd2() {
        loadNativeAd2(0);
    }

    /**
     * Same spacing rule for mRecyclerViewItems. Const.webcount also grows by one per ad placed, so
     * it then counts items plus ads: 10 items and 3 ads give offset 4, ads at 0, 4 and 8, and a
     * webcount of 13.
     */
    private void insertAdsInMenuItems() {
        if (mNativeAds.size() <= 0) {
            return;
        }

        int offset = (mRecyclerViewItems.size() / mNativeAds.size()) + 1;
        int index = 0;
        for (NativeAd ad: mNativeAds) {
            mRecyclerViewItems.add(index, ad);
            index = index + offset;
            Const.webcount++;
        }
    }

    /**
     * Same chain, running to NUMBER_OF_ADS, three, before insertAdsInMenuItems.
     */
    private void loadNativeAd(final int adLoadCount) {
        if (adLoadCount >= NUMBER_OF_ADS) {
            insertAdsInMenuItems();
            return;
        }

        AdLoader adLoader = new AdLoader.Builder(context, getString(R.string.nativeid))
                .forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                    @Override
                    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                        mNativeAds.add(nativeAppInstallAd);
                        loadNativeAd(adLoadCount + 1);
                    }
                })
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                        mNativeAds.add(nativeContentAd);
                        loadNativeAd(adLoadCount + 1);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("BgsublistActivity1", "The previous native ad failed to load. Attempting to"
                                + " load another.");
                        loadNativeAd(adLoadCount + 1);
                    }
                }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
    private void loadNativeAd() {
        loadNativeAd(0);
    }

    /**
     * Binds mRecyclerViewItems to a new Stsublist in a two-span staggered grid; the list object is
     * passed as is, so ads spliced in later land in that same list. Reaching the bottom shows
     * moreimgs1, and returning to the top hides it again.
     */
    private void loadMenu() {
        mRecyclerViewItems = getRecyclerViewItems();
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        online_Recycler.setLayoutManager(mLayoutManager);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // skips re-measuring itself for them.
        online_Recycler.setHasFixedSize(true);
        online_Recycler.setDrawingCacheEnabled(true);
        myPhotoAdapter = new Stsublist(offStActivity.this, mRecyclerViewItems);
        online_Recycler.setAdapter(myPhotoAdapter);
        if (mRecyclerViewItems != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                online_Recycler.setBackground(null);
            }
        }
        myPhotoAdapter.setOnBottomReachedListener(new OnBottomReachedListener() {

            @Override
            public void onBottomReached(int position) {

                moreimgs1.setVisibility(View.VISIBLE);
            }
        });
        myPhotoAdapter.setOnTopReachedListener(new OnTopReachedListener() {
            @Override
            public void onTopReached(int position) {

                moreimgs1.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Binds mRecyclerViewItems1 to a new Stsublistrone. Reaching its bottom hides moreimgs and
     * moreimgs1 and shows moreimgs2; reaching its top hides moreimgs2.
     */
    private void loadMenu1() {
        mRecyclerViewItems1 = getRecyclerViewItems1();
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        online_Recycler1.setLayoutManager(mLayoutManager);
        online_Recycler1.setHasFixedSize(true);
        online_Recycler1.setHasFixedSize(true);
        online_Recycler1.setDrawingCacheEnabled(true);
        myPhotoAdapter1 = new Stsublistrone(offStActivity.this, mRecyclerViewItems1);
        online_Recycler1.setAdapter(myPhotoAdapter1);
        if (mRecyclerViewItems1 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                online_Recycler1.setBackground(null);
            }
        }

        myPhotoAdapter1.setOnBottomReachedListener(new OnBottomReachedListener() {
            @Override
            public void onBottomReached(int position) {
                moreimgs1.setVisibility(View.INVISIBLE);
                moreimgs.setVisibility(View.INVISIBLE);
                moreimgs2.setVisibility(View.VISIBLE);
            }
        });
        myPhotoAdapter1.setOnTopReachedListener(new OnTopReachedListener() {
            @Override
            public void onTopReached(int position) {
                moreimgs2.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Binds mRecyclerViewItems2 to a new Stsublisttwo; this list sets no scroll-edge listeners.
     */
    private void loadMenu2() {
        mRecyclerViewItems2 = getRecyclerViewItems2();
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        online_Recycler2.setLayoutManager(mLayoutManager);
        online_Recycler2.setHasFixedSize(true);
        online_Recycler2.setHasFixedSize(true);
        online_Recycler2.setDrawingCacheEnabled(true);
        myPhotoAdapter2 = new Stsublisttwo(offStActivity.this, mRecyclerViewItems2);
        online_Recycler2.setAdapter(myPhotoAdapter2);
        if (mRecyclerViewItems2 != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                online_Recycler2.setBackground(null);
            }
        }
    }

    /**
     * Returns the live list itself, not a copy, so callers see later ad insertions.
     */
    public List<Object> getRecyclerViewItems() {
        return mRecyclerViewItems;
    }

    public List<Object> getRecyclerViewItems1() {
        return mRecyclerViewItems1;
    }

    public List<Object> getRecyclerViewItems2() {
        return mRecyclerViewItems2;
    }

    /**
     * Requires St_ofline to be non-null. The handler receives the tapped entry's resId and k, and
     * the modulo test below is applied to the resId value. When the test passes and an
     * interstitial is loaded, the ad is shown and the sticker opens only in onAdClosed, which also
     * starts loading the next interstitial. Otherwise the sticker opens at once.
     */
    private void initEvent3() {
        St_ofline.setOnItemClickListener((view, resId, k) -> {

            // every fourth sticker shows an interstitial first when one is ready
            if(resId % 4 == 0){
                if(mInterstitialAd.isLoaded()) {
                    displayInterstitial();
                    // The listener's other callbacks only log.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Log.i("Ads", "onAdLoaded");
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            Log.i("Ads", "onAdFailedToLoad");
                        }

                        @Override
                        public void onAdOpened() {
                            Log.i("Ads", "onAdOpened");
                        }

                        @Override
                        public void onAdLeftApplication() {
                            Log.i("Ads", "onAdLeftApplication");
                        }

                        @Override
                        public void onAdClosed() {
                            Log.i("Ads", "onAdClosed");
                            // Opening the sticker here means the editor starts after the ad is
                            // dismissed, and reloading here prepares an ad for a later tap.
                            addBgItem(resId);
                            loadInterstitialAd();
                        }
                    });
                }else {
                    // No ad is ready, so the sticker opens right away instead of waiting.
                    addBgItem(resId);
                }
            }else {
                addBgItem(resId);
            }
        });
    }

    /**
     * Starts loading a new interstitial with a fresh request.
     */
    private void loadInterstitialAd(){
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        Log.d("appp load","loading 1");

    }

    /**
     * Shows the interstitial if it is loaded; if one is still loading it does nothing; otherwise
     * it starts a new load.
     */
    public void displayInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }else if (mInterstitialAd.isLoading() || mInterstitialAd.isLoaded()) {

        } else {
            adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Empties the cache directory, decodes the sticker drawable into the shared Const.stickerbmp
     * and sets the Const values nav 0, bglock 1, stickval 1 and sti 0. It then opens ColorsView.
     * From API 16 it uses a zoom animation and keeps this activity on the back stack; below that
     * it starts plainly and finishes this activity.
     */
    private void addBgItem(int resId) {

        deleteCache(context);
        // The decoded bitmap is held in a static field, so it outlives this activity.
        Const.stickerbmp = BitmapFactory.decodeResource(getResources(), resId);
        Const.nav = 0;
        Const.bglock = 1;
        Const.stickval = 1;
        Const.sti = 0;
        Intent intent = new Intent(getApplication(), ColorsView.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.zoom_in, R.anim.zoom_out).toBundle());
        else {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Removes the app cache directory and everything in it. Any exception is caught and ignored,
     * so cache cleanup cannot stop addBgItem.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children go before their directory, since File.delete removes only
     * empty directories. It stops at the first child that fails and returns false, leaving the
     * rest in place. A null path, or one that is neither a file nor a directory, returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // File.list returns null on an I/O error; the loop would then throw, which deleteCache
            // catches.
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Scales the bitmap so its longer side becomes newHeight while keeping its aspect ratio. A
     * 400×200 bitmap with newHeight 100 has ratio 2.0 and gives a 100×50 result; a 200×400 bitmap
     * has ratio 0.5 and gives a 50×100 result.
     */
    public Bitmap getResizedBitmap(Bitmap bm, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float aspectRatio = (float) width / height;
        // "height" ends up as the target width and "width" as the target height
        if (width > height){
            width = (int) (newHeight / aspectRatio);
            height = newHeight;
        }else {
            width = newHeight;
            height = (int) (width * aspectRatio);
        }

        return Bitmap.createScaledBitmap(
                bm,
                height,
                width,
                true
        );
    }

    /**
     * checkConnection returns true only when the active network is Wi-Fi or mobile; no active
     * network, or any other network type, gives false.
     */
    public static class InternetConnection {
        public static boolean checkConnection(Context context) {
            final ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo wifi = connMgr
                    .getActiveNetworkInfo();
            if (wifi != null) {
                if (wifi.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else if (wifi.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            } else {
                return false;
            }
            return false;
        }
    }

    /**
     * Registers listeners for the requested native formats on the shared builder, sets videos to
     * start muted and sends one load. Whichever ad arrives is inflated, filled and put into adds1
     * in place of anything shown there. With both flags false nothing is requested, and load
     * failures are ignored, leaving adds1 as it was.
     */
    private void refreshAd(boolean requestAppInstallAds, boolean requestContentAds) {
        if (!requestAppInstallAds && !requestContentAds) {
            return;
        }
        Log.d("requestAppInstallAds: "+requestAppInstallAds,"requestAppInstallAds: "+requestAppInstallAds);
        if (requestAppInstallAds) {
            builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
                    // Inflated without a parent; adds1 supplies the layout params when the view is
                    // added.
                    NativeAppInstallAdView adView = (NativeAppInstallAdView) getLayoutInflater()
                            .inflate(R.layout.small_app_install, null);
                    populateAppInstallAdView(ad, adView);
                    // Clearing first keeps the slot holding a single ad view.
                    adds1.removeAllViews();
                    adds1.addView(adView);
                }
            });
        }

        if (requestContentAds) {
            builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd ad) {
                    NativeContentAdView adView = (NativeContentAdView) getLayoutInflater()
                            .inflate(R.layout.smal_content, null);
                    populateContentAdView(ad, adView);
                    adds1.removeAllViews();
                    adds1.addView(adView);
                }
            });

        }

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        }).build();
        // Sends one request; the listeners registered on builder decide which format handler runs.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Binds an app install ad to its view. Headline, body and call to action are registered and
     * filled. Then either the MediaView or the ImageView is used, depending on whether the ad has
     * video, and the other is hidden.
     */
    private void populateAppInstallAdView(NativeAppInstallAd ad, NativeAppInstallAdView adView) {
        VideoController videoController = ad.getVideoController();
        videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Asset views must be registered on adView so that the ad's own fields can be read back
        // and filled through it.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((Button) adView.getCallToActionView()).setText(ad.getCallToAction());

        MediaView mediaView = adView.findViewById(R.id.appinstall_media);
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);
        // Without video, the first image of the ad is shown, so that branch relies on the ad
        // having at least one image.
        if (videoController.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setImageDrawable(ad.getImages().get(0).getDrawable());
        }

        // Called after every asset view has been registered and filled.
        adView.setNativeAd(ad);
    }

    /**
     * Same binding for a content ad, with one image view and no media view.
     */
    private void populateContentAdView(NativeContentAd ad, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) adView.getBodyView()).setText(ad.getBody());
        ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());

        List<NativeAd.Image> images = ad.getImages();

        // Sets the image only when the ad supplies one; otherwise the image view keeps what the
        // layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        adView.setNativeAd(ad);
    }
}
