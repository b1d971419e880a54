/*
 * Launch screen that waits three seconds, then hands off to SplashNavigator or PermissionNavigator
 * depending on b0_2.g. With a network connection it also resolves the Firebase Realtime Database
 * URL and obtains that database, starts an app-open ad load through AppOpenHandle, and requests a
 * native ad into the splash containers. Without a connection it only shows a toast. The delayed
 * hand-off is posted either way, and onDestroy removes it if it has not yet run.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;

import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.SplashBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.clicker.util.AdHelper;
import app.handlers.PermissionNavigator;
import app.handlers.SplashAdLoadCallback;
import app.handlers.SplashNativeAdLoader;
import app.handlers.SplashNavigator;
import appopen.AppOpenHandle;
import b3.f_2;

import java.util.Objects;

import v6.i_2;

public class SplashActivity extends AppCompatActivity implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{
	public d3.a_2 interstitialAd = null;
	public boolean adReady;
	public String adUnitId;
	public String appLink;
	public final AdHelper adHelper = new AdHelper();
	public SplashAdLoadCallback splashAdLoadCallback;
	public SplashBinding bindingHolder;
	public r3.b_2 loader;
	public long startTime = 0;
	/**
	 * Bound to the main looper so the delayed navigator runs on the UI thread.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());


	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);

		// Bind the layout's views; the first one that is missing is reported by its resource name
		SplashBinding inflated = null;
		int id;
		bind:
		{
			id = R.id.action_txt;
			if ((TextView) b0_2.l(root, id) == null) break bind;
			id = R.id.imageView;
			if ((ImageView) b0_2.l(root, id) == null) break bind;
			id = R.id.native_small_framelay;
			FrameLayout nativeSmallFramelay = (FrameLayout) b0_2.l(root, id);
			if (nativeSmallFramelay == null) break bind;
			id = R.id.native_small_linlay;
			LinearLayout nativeSmallLinlay = (LinearLayout) b0_2.l(root, id);
			if (nativeSmallLinlay == null) break bind;
			id = R.id.textView;
			if ((TextView) b0_2.l(root, id) == null) break bind;
			id = R.id.textView3;
			if ((TextView) b0_2.l(root, id) == null) break bind;
			inflated = new SplashBinding((ConstraintLayout) root, nativeSmallFramelay, nativeSmallLinlay);
		}
		if (inflated == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		bindingHolder = inflated;
		setContentView(root);


		FirebaseAnalytics.getInstance(this);

		if (adHelper.isNetworkConnected(this)) {
			e6.d_2.f(this);
			e6.d_2 app = e6.d_2.c();
			app.b();
			// Taken from the app's options first; a URL is built from the project id only when
			// this is null.
			String databaseUrl = app.c.c;
			// Fall back to the project's default database URL
			if (databaseUrl == null) {
				app.b();
				if (app.c.g == null) {
					// With no configured URL and no project id there is nothing to build from, so
					// onCreate fails here.
					throw new n6.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
				}
				StringBuilder builder = new StringBuilder("https://");
				app.b();
				databaseUrl = builder.append(app.c.g).append("-default-rtdb.firebaseio.com").toString();
			}
			n6.d_2 database;
			synchronized (n6.d_2.class) {
				// This can fire only when the configured URL is an empty string, since that skips
				// the fallback above.
				if (TextUtils.isEmpty(databaseUrl)) {
					throw new n6.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
				}
				app.b();
				n6.e_2 component = (n6.e_2) app.d.a(n6.e_2.class);
				Objects.requireNonNull(component, "Firebase Database component is not present.");
				// A non-empty b on the parsed URL is reported as a path and rejected; otherwise
				// its a part selects the database through component.a.
				v6.e_2 parsedUrl = i_2.d(databaseUrl);
				if (!parsedUrl.b.isEmpty()) {
					throw new n6.b_2("Specified Database URL '" + databaseUrl
							+ "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
							+ parsedUrl.b.toString());
				}
				database = component.a(parsedUrl.a);
			}

			database.a().a(new n6.h_2()
			{
			});

			// Stored in a field before AppOpenHandle.load receives it, together with adUnitId as
			// it stands.
			splashAdLoadCallback = new SplashAdLoadCallback(this);
			AppOpenHandle.load(this, adUnitId, new f_2(new f_2.a_2()), splashAdLoadCallback);
			b3.e_2.a_2 builder = new b3.e_2.a_2(this, AdHelper.NATIVE_AD_UNIT_ID);
			builder.b(new SplashNativeAdLoader(this, bindingHolder.nativeSmallLinlay, this, bindingHolder.nativeSmallFramelay));
			builder.a().a(new f_2(new f_2.a_2()));
		} else {
			Toast.makeText(this, "Check Your Internet Connection", Toast.LENGTH_SHORT).show();
		}
		// b0_2.g is evaluated once, here, so the choice of navigator is fixed at creation; the
		// chosen Runnable runs 3000 ms later.
		handler.postDelayed(b0_2.g(this) ? new SplashNavigator(this) : new PermissionNavigator(this), 3000);



	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// A null token removes every pending callback and message, including the navigator posted
		// in onCreate, so it cannot start a screen after destruction.
		handler.removeCallbacksAndMessages(null);
		if (loader != null) {
			loader.a();
		}
	}


	/**
	 * Every ActivityLifecycleCallbacks method below has an empty body, so registering this object
	 * would have no effect.
	 */
	@Override
	public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

	}

	@Override
	public final void onActivityStarted(Activity activity) {

	}

	@Override
	public final void onActivityResumed(Activity activity) {

	}

	@Override
	public final void onActivityPaused(Activity activity) {

	}

	@Override
	public final void onActivityStopped(Activity activity) {

	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {

	}

	@Override
	public final void onActivityDestroyed(Activity activity) {

	}
}
