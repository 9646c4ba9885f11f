/*
 * Runs the main screen: a splash layout, a bottom bar of four tabs, a banner ad view and in-app
 * updates through the Play Core AppUpdateManager. onCreate builds four fragments but adds only the
 * home one to R.id.frameLayout, and hands the activity itself to a handler object for each tab,
 * for the splash timer and for the update check. Download progress reaches downloadListener, which
 * is registered while the activity is started. The ad switch lives in the "ADS" preferences under
 * "adBool": it is set false on every create and true only when the fetched Airtable config says
 * so.
 */
package com.cyrino.liveline.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.HomeFragment;
import app.home.MatchesFragment;
import app.home.MoreFragment;
import app.home.NewsFragment;

import app.handler.MainSplashEndRunnable;
import app.handler.MainHomeTabClickListener;
import app.handler.MainMatchTabClickListener;
import app.handler.MainMoreTabClickListener;
import app.handler.MainRefreshRunnable;
import app.handler.MainNewsTabClickListener;
import app.handler.MainUpdateCheckListener;
import app.handler.MainUpdateClickListener;

import callback.RootListener;

import com.google.android.gms.ads.AdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyrino.liveline.R;
import com.cyrino.liveline.airtable.Root;
import com.cyrino.liveline.miscellaneous.AirtableClient;

/**
 * Fields are public and each app.handler object built here receives this activity, so any of them
 * can reach this state.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Each fragment is built once with the activity and reused; the matching Added flags record
     * which ones have been added to the fragment manager.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final MatchesFragment matchesFragment = new MatchesFragment();
    public final NewsFragment newsFragment = new NewsFragment();
    public final MoreFragment moreFragment = new MoreFragment();
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public ConstraintLayout mainLayout;
    public ConstraintLayout splashLayout;
    public Fragment currentFragment;
    /**
     * These two start false by default, unlike the explicitly initialised home and news flags;
     * onCreate sets only homeFragmentAdded.
     */
    public boolean matchesFragmentAdded;
    public boolean moreFragmentAdded;
    public LinearLayout homeTab;
    public LinearLayout fixturesTab;
    public LinearLayout newsTab;
    public LinearLayout moreTab;
    public View homeView;
    public View newsView;
    public View fixturesView;
    public View liveView;
    public View moreView;
    /**
     * Set to homeView in onCreate, the same view made visible there.
     */
    public View currentView;
    public ProgressDialog progressDialog;
    public boolean homeFragmentAdded = false;
    public boolean newsFragmentAdded = false;
    /**
     * Opened once in onCreate and reused by adConfigListener, whose callback comes only from the
     * fetch that onCreate starts after the editor exists.
     */
    public SharedPreferences.Editor adPrefsEditor;
    public AdView adView;
    public AppUpdateManager appUpdateManager;
    /**
     * Registered in onCreate and again in onStart, unregistered in onStop, so install progress is
     * reported only between onStart and onStop.
     */
    public final InstallStateUpdatedListener downloadListener = new InstallStateUpdatedListener() {

        @Override
        public final void onStateUpdate(InstallState installState) {
            // Each status is checked on its own. Only DOWNLOADING, FAILED and DOWNLOADED give
            // feedback, and DOWNLOADED also offers the install snackbar.
            if (installState.installStatus() == InstallStatus.FAILED) {
                Toast.makeText(MainActivity.this, "Download Failed", Toast.LENGTH_SHORT).show();
            }

            if (installState.installStatus() == InstallStatus.DOWNLOADING) {
                Toast.makeText(MainActivity.this, "Downloading started", Toast.LENGTH_SHORT).show();

            }
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar(MainActivity.this);
                Toast.makeText(MainActivity.this, "downloaded", Toast.LENGTH_SHORT).show();
            }

        }
    };

    /**
     * Static but needs a created activity: the snackbar is anchored to homeTab, which is null
     * before onCreate. LENGTH_INDEFINITE keeps it on screen until its INSTALL action, handled by
     * MainUpdateClickListener with the same activity, or a dismissal.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        Snackbar.make(mainActivity.homeTab, "App Downloaded Successfully", Snackbar.LENGTH_INDEFINITE)
                .setAction("INSTALL", new MainUpdateClickListener(mainActivity)).show();
    }

    /**
     * Only defers to super, so the explicit call near the end of onCreate does nothing beyond the
     * superclass's handling.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }


    @Override
    public final void onCreate(final Bundle bundle) {

        super.onCreate(bundle);
        // Applied after super.onCreate but before setContentView, so the layout is inflated with
        // this theme.
        setTheme(R.style.Theme_T20WC);
        setContentView(R.layout.activity_main);

        // The update check is asynchronous; its result goes to MainUpdateCheckListener, which
        // holds this activity, while onCreate carries on.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        MainUpdateCheckListener checkListener = new MainUpdateCheckListener(this);

        task.addOnSuccessListener(checkListener);


        // The returned instance is discarded; the call only initialises analytics at startup.
        FirebaseAnalytics.getInstance(this);

        homeTab = findViewById(R.id.home);
        fixturesTab = findViewById(R.id.fixtures);
        newsTab = findViewById(R.id.news);
        moreTab = findViewById(R.id.more);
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

        // Not cancelable, so back can't dismiss it; create() builds the dialog without showing it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Checking for updates...");
        progressDialog.create();
        // Only the home fragment is added now, and the flag and currentFragment are set to match.
        fragmentManager.beginTransaction().add(R.id.frameLayout, homeFragment).commit();
        homeFragmentAdded = true;
        currentFragment = homeFragment;


        // The flag is reset to false on every create and written with commit(), which writes
        // synchronously, so the stored value is false before the ad fetch below can set it true.
        adPrefsEditor = getSharedPreferences("ADS", MODE_PRIVATE).edit();
        adPrefsEditor.putBoolean("adBool", false);
        adPrefsEditor.commit();
        // adConfigListener is declared further down, but as a field initialiser it is already set
        // when onCreate runs.
        new AirtableClient().fetchAds(this.adConfigListener);

        homeTab.setOnClickListener(new MainHomeTabClickListener(this));

        fixturesTab.setOnClickListener(new MainMatchTabClickListener(this));

        newsTab.setOnClickListener(new MainNewsTabClickListener(this));


        moreTab.setOnClickListener(new MainMoreTabClickListener(this));

        onConfigurationChanged(getResources().getConfiguration());
        homeView.setVisibility(View.VISIBLE);

        appUpdateManager.registerListener(downloadListener);
        // The splash gives way to the main layout 3000 ms after start.
        new Handler().postDelayed(new MainSplashEndRunnable(this), 3000);


    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request 43 with a result other than RESULT_OK shows the cancel toast.
        if (requestCode != 43 || resultCode == RESULT_OK) {
            return;
        }
        Toast.makeText(this, "Update Cancelled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The update state is queried again on every resume. When installStatus() is DOWNLOADED,
        // the same value that triggers the snackbar in downloadListener, the install prompt
        // reappears, so a download that finished in the background still prompts for install.
        Task<AppUpdateInfo> task = appUpdateManager.getAppUpdateInfo();
        OnSuccessListener<AppUpdateInfo> listener = new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public final void onSuccess(AppUpdateInfo appUpdateInfo) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateSnackbar(MainActivity.this);

                }
            }
        };

        task.addOnSuccessListener(listener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registers the listener again after onStop; the same listener is held only once.
        appUpdateManager.registerListener(downloadListener);
    }

    @Override
    public final void onStop() {
        // Unregistering pairs with the registration in onStart, so no install callbacks reach a
        // stopped activity.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(downloadListener);
        }
        super.onStop();
    }


    /**
     * Reads only the first record: a fields.url equal to "true" turns ads on. Any failure, such as
     * an empty record list making get(0) throw or a null url, is caught and printed, leaving
     * adBool false as written in onCreate. For example, records [url "true"] give adBool true and
     * a refresh 3000 ms later; records [url "false"] change nothing.
     */
    public final RootListener adConfigListener = new RootListener() {
        @Override
        public final void onRootLoaded(Root root) {
            try {
                if (root.getRecords().get(0).fields.url.equals("true")) {
                    adPrefsEditor.putBoolean("adBool", true);
                    // apply() writes to disk asynchronously, unlike the commit() in onCreate, but
                    // the in-memory value changes at once.
                    adPrefsEditor.apply();
                    // Handler() binds to the looper of the thread running this callback; on a
                    // thread without one the constructor throws, which the catch below absorbs
                    // after the flag has already been saved.
                    Handler handler = new Handler();
                    handler.postDelayed(new MainRefreshRunnable(MainActivity.this), 3000);
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    };

}
