package com.cyrino.liveline.activity;

import a6.t0_2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.m_2;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeFragment;
import app.home.MatchesFragment;
import app.home.MoreFragment;
import app.home.NewsFragment;

import app.handler.MainBannerRunnable;
import app.handler.MainHomeTabClickListener;
import app.handler.MainMatchTabClickListener;
import app.handler.MainPointsTabClickListener;
import app.handler.MainRefreshRunnable;
import app.handler.MainStatsTabClickListener;
import app.handler.MainUpdateCheckListener;
import app.handler.MainUpdateClickListener;

import callback.RootListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyrino.liveline.R;
import com.cyrino.liveline.airtable.Record;
import com.cyrino.liveline.airtable.Root;
import com.cyrino.liveline.miscellaneous.AirtableClient;

import h.g_2;

import i6.n_2;

import app.update.d_2;
import app.update.e_2;

public class MainActivity extends g_2 {
    public final HomeFragment homeFragment = new HomeFragment();
    public final MatchesFragment newsFragment = new MatchesFragment();
    public final NewsFragment liveFragment = new NewsFragment();
    public final MoreFragment moreFragment = new MoreFragment();
    public final b0_2 fragmentManager = (b0_2) o();
    public ConstraintLayout mainLayout;
    public ConstraintLayout splashLayout;
    public m_2 currentFragment;
    public boolean splashDone;
    public boolean adsEnabled;
    public LinearLayout homeTab;
    public LinearLayout fixturesTab;
    public LinearLayout newsTab;
    public LinearLayout moreTab;
    public View homeView;
    public View newsView;
    public View fixturesView;
    public View liveView;
    public View moreView;
    public View currentView;
    public ProgressDialog progressDialog;
    public boolean initialized = false;
    public boolean updateChecked = false;
    public SharedPreferences.Editor adPrefsEditor;
    public AdView adView;
    public z5.b_2 appUpdateManager;
    public final d6.b_2 downloadListener = new d6.b_2() {

        @Override
        public final void a(Object o) {
            final InstallState installState = (InstallState) o;
            // Each status is checked on its own. Only 2, 5 and 11 give feedback, and 11 also
            // offers the install snackbar.
            if (installState.c() == 5) {
                Toast.makeText(MainActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }

            if (installState.c() == 2) {
                Toast.makeText(MainActivity.this, "Downloading started", Toast.LENGTH_SHORT).show();

            }
            if (installState.c() == 11) {
                showUpdateSnackbar(MainActivity.this);
                Toast.makeText(MainActivity.this, "downloaded", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Builds an indefinite snackbar on the window with an INSTALL action that goes to
     * MainUpdateClickListener.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        View view = mainActivity.homeTab;
        ViewGroup parentGroup = null;
        // Parent for the snackbar: the nearest CoordinatorLayout or content frame, else the last FrameLayout met walking up
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                parentGroup = (ViewGroup) view;
                if (view.getId() == android.R.id.content) {
                    break;
                }
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // Throws when no CoordinatorLayout or FrameLayout exists above homeTab.
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parentGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray styles = context.obtainStyledAttributes(Snackbar.s);
        int firstStyle = styles.getResourceId(0, -1);
        int secondStyle = styles.getResourceId(1, -1);
        styles.recycle();
        // The mtrl layout is used only when both theme attributes resolve. getResourceId returns
        // -1 when one is missing.
        int layoutId = firstStyle != -1 && secondStyle != -1
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include;
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(layoutId, parentGroup, false);
        final Snackbar make = new Snackbar(context, parentGroup, contentLayout, contentLayout);
        ((SnackbarContentLayout) make.c.getChildAt(0)).getMessageView().setText("App Downloaded Successfully");
        // indefinite duration
        make.e = -2;
        final MainUpdateClickListener updateClickListener = new MainUpdateClickListener(mainActivity);

        Button actionView = ((SnackbarContentLayout) make.c.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("INSTALL")) {
            make.r = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("INSTALL");
            actionView.setOnClickListener(new t5.g_2(make, updateClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            make.r = false;
        }

        com.google.android.material.snackbar.g_2 manager = com.google.android.material.snackbar.g_2.b();
        int duration = make.j();
        BaseTransientBottomBar.e snackbarCallback = make.m;
        // Under the manager's lock, if this snackbar is already current, its duration is updated
        // and its pending timeout restarted. Otherwise it becomes the next entry, and h() runs
        // only when there is no current entry or a(current, 4) returns false.
        synchronized (manager.a) {
            if (manager.c(snackbarCallback)) {
                com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.g(manager.c);
            } else {
                if (manager.d(snackbarCallback)) {
                    manager.d.b = duration;
                } else {
                    manager.d = new com.google.android.material.snackbar.g_2.c_2(duration, snackbarCallback);
                }
                com.google.android.material.snackbar.g_2.c_2 current = manager.c;
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    manager.h();
                }
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        new androidx.fragment.app.a_2(fragmentManager).n(homeFragment);
    }


    @Override
    public final void onCreate(final Bundle bundle) {

        super.onCreate(bundle);
        setTheme(R.style.Theme_T20WC);
        setContentView(R.layout.activity_main);

        e_2 updateComponent;
        // The update component is built once per process under the class lock, and later
        // activities reuse d_2.r_2. The application context is preferred so the shared component
        // does not hold this activity. The activity is used only when that context is null.
        synchronized (d_2.class) {
            if (d_2.r_2 == null) {
                n3.d_2 componentBuilder = new n3.d_2((t0_2) null);
                Context applicationContext = getApplicationContext();
                z5.h_2 contextHolder = new z5.h_2(applicationContext == null ? this : applicationContext);
                componentBuilder.s = contextHolder;
                d_2.r_2 = new e_2(contextHolder);
            }
            updateComponent = d_2.r_2;
        }

        final z5.b_2 appUpdateManagerInstance = (z5.b_2) updateComponent.b.zza_2();

        appUpdateManager = appUpdateManagerInstance;
        // The update check is asynchronous, and its result goes to MainUpdateCheckListener.
        n_2 task = appUpdateManagerInstance.c();
        MainUpdateCheckListener checkListener = new MainUpdateCheckListener(this);

        task.getClass();
        task.a(i6.d_2.a, checkListener);


        FirebaseAnalytics.getInstance(this);

        homeTab = (LinearLayout) findViewById(R.id.home);
        fixturesTab = (LinearLayout) findViewById(R.id.fixtures);
        LinearLayout liveTab = (LinearLayout) findViewById(R.id.live);
        newsTab = (LinearLayout) findViewById(R.id.news);
        moreTab = (LinearLayout) findViewById(R.id.more);
        homeView = findViewById(R.id.homeView);
        newsView = findViewById(R.id.newsView);
        liveView = findViewById(R.id.liveView);
        moreView = findViewById(R.id.moreView);
        mainLayout = findViewById(R.id.mainLayout);
        splashLayout = findViewById(R.id.splashLayout);
        fixturesView = findViewById(R.id.fixturesView);
        currentView = homeView;
        progressDialog = new ProgressDialog(this);
        adView = findViewById(R.id.adView);

        r9.b0_2.b_2 builder = new r9.b0_2.b_2();
        builder.b("https://api.airtable.com/v0/");
        s9.a_2 factory = s9.a_2.c();
        builder.c.add(factory);
        builder.c();
        o();
        RecyclerView.e_2 adapter = new RecyclerView.e_2();
        new t.d_2<>();
        new t.d_2<>();
        new t.d_2<>();
        if (adapter.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }

        // The dialog cannot be dismissed by the user. It is created here but not shown.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Checking for updates...");
        progressDialog.create();
        b0_2 fragmentManager2 = fragmentManager;
        // The home fragment is placed in frameLayout first, and currentFragment tracks which
        // fragment the tabs are replacing.
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager2);
        transaction.g(R.id.frameLayout, homeFragment, null, 1);
        transaction.e();
        initialized = true;
        currentFragment = homeFragment;


        // The ad flag is reset to false and written synchronously before the Airtable request
        // starts. A true value left from an earlier run therefore never survives, and only a
        // loaded record that says "true" sets it again.
        adPrefsEditor = getSharedPreferences("ADS", 0).edit();
        adPrefsEditor.putBoolean("adBool", false);
        adPrefsEditor.commit();
        new AirtableClient().load(this.adConfigListener);

        homeTab.setOnClickListener(new MainHomeTabClickListener(this));

        fixturesTab.setOnClickListener(new MainMatchTabClickListener(this));

        newsTab.setOnClickListener(new MainStatsTabClickListener(this));


        moreTab.setOnClickListener(new MainPointsTabClickListener(this));

        onConfigurationChanged(getResources().getConfiguration());
        homeView.setVisibility(View.VISIBLE);

        // Paired with the unregister in onStop.
        appUpdateManager.d(downloadListener);
        // The banner step runs 3000 ms after start.
        new Handler().postDelayed(new MainBannerRunnable(this), 3000);


    }


    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request 43 with a result other than RESULT_OK (-1) shows the cancel toast.
        if (i != 43 || i2 == -1) {
            return;
        }
        Toast.makeText(this, "Update Cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The update state is queried again on every resume. When field b is 11, the same value
        // that triggers the snackbar in downloadListener, the install prompt reappears, so a
        // download that finished in the background still prompts for install.
        n_2 task = appUpdateManager.c();
        i6.b_2 listener = new i6.b_2() {
            @Override
            public final void b(Object obj) {
                final z5.a_2 updateEvent = (z5.a_2) obj;
                if (updateEvent.b == 11) {
                    showUpdateSnackbar(MainActivity.this);

                }
            }
        };

        task.getClass();
        task.a(i6.d_2.a, listener);
    }

    @Override
    public final void onStop() {
        // appUpdateManager is assigned only partway through onCreate, so it may still be null
        // here.
        z5.b_2 appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.b(downloadListener);
        }
        super.onStop();
    }


    public final RootListener adConfigListener = new RootListener() {
        @Override
        public final void onRootLoaded(Root root) {
            try {
                // Only the first record's url field is compared with "true". An empty list, a null
                // field or any other exception is caught and printed, leaving ads off. When
                // enabled, the refresh runs 3000 ms later.
                if (((Record) root.getRecords().get(0)).fields.url.equals("true")) {
                    adPrefsEditor.putBoolean("adBool", true);
                    adPrefsEditor.apply();
                    Handler handler = new Handler();
                    handler.postDelayed(new MainRefreshRunnable(MainActivity.this), 3000);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };

}
