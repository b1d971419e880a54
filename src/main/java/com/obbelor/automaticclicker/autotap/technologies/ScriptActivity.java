/*
 * Lists the saved scripts read from AppDataBase and lets the user start or delete each one.
 * onCreate binds the layout and loads every script through singleScriptDao. It then either shows
 * the empty image or fills the RecyclerView through ScriptAdapter, whose callbacks work on the
 * activity's scripts list and selectedIndex. The edit callback starts FloatingService with that
 * script and its stored actions and records the row. The delete callback keeps selectedIndex on
 * the same script as rows shift. A native ad is requested only for three or more scripts.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.b0_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import scripts.ui.ScriptAdapter;

import b3.f_2;

import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.yr;
import com.google.firebase.analytics.FirebaseAnalytics;

import databinding.HeaderBinding;
import databinding.ScriptBinding;

import androidx.appcompat.app.AppCompatActivity;

import app.clicker.util.AdHelper;
import app.handlers.AdapterDefaultB;
import app.handlers.EmptyAdapterB;
import app.handlers.ScriptBackClickListener;
import app.handlers.ScriptNativeAdLoader;

import java.util.ArrayList;
import java.util.List;

import m3.l_2;

import model.config.AutoClickerConfig;

public class ScriptActivity extends AppCompatActivity
{

	/**
	 * Value of selectedIndex when no row has been started; the field's initial -1 matches it.
	 */
	public static final int NO_SELECTION = -1 ;

	/**
	 * UI and Data
	 */

	public ScriptAdapter adapter;
	public ScriptBinding binding;
	/**
	 * Index into scripts of the row last passed to FloatingService, or NO_SELECTION; adjusted on
	 * every removal in onScriptDeleteClick.
	 */
	public int selectedIndex = -1;
	public AppDataBase database;
	/**
	 * Replaced by the database result in onCreate; the callbacks index into it and remove from it
	 * by adapter position.
	 */
	public List<AutoClickerConfig> scripts = new ArrayList<>() ;
	public r3.b_2  adLoader;

	@Override
	public final void onDestroy() {
		super.onDestroy();
		if (adLoader != null) {
			adLoader.a();
		}
	}


	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		View root = getLayoutInflater().inflate(R.layout.activity_script, null, false);

		// Bind the layout's views; the first one that is missing is reported by its resource name
		ScriptBinding inflated = null;
		int id;
		bind:
		{
			id = R.id.header;
			View header = b0_2.l(root, id);
			if (header == null) break bind;
			// The header is a nested layout, so it is bound as its own HeaderBinding instead of a
			// single view.
			HeaderBinding headerViews = HeaderBinding.bind(header);
			id = R.id.ivNoScript;
			ImageView ivNoScript = (ImageView) b0_2.l(root, id);
			if (ivNoScript == null) break bind;
			id = R.id.native_small_framelay;
			FrameLayout nativeSmallFramelay = (FrameLayout) b0_2.l(root, id);
			if (nativeSmallFramelay == null) break bind;
			id = R.id.native_small_linlay;
			LinearLayout nativeSmallLinlay = (LinearLayout) b0_2.l(root, id);
			if (nativeSmallLinlay == null) break bind;
			id = R.id.rvScripts;
			RecyclerView rvScripts = (RecyclerView) b0_2.l(root, id);
			if (rvScripts == null) break bind;
			inflated = new ScriptBinding((ConstraintLayout) root, headerViews, ivNoScript, nativeSmallFramelay, nativeSmallLinlay, rvScripts);
		}
		if (inflated == null) {
			throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
		}
		binding = inflated;
		setContentView(root);

		FirebaseAnalytics.getInstance(this);
		binding.header.tvTitle.setText("My Scripts");
		binding.header.ivBack.setOnClickListener(new ScriptBackClickListener(this));
		database = AppDataBase.getInstance(this);
		// Read synchronously on the main thread, inside onCreate.
		scripts = database.singleScriptDao().getAllScripts();

		// Empty list: hide the ad container and the list and show the placeholder image. No
		// adapter is created on this path, so adapter stays null.
		if (scripts.isEmpty()) {
			((LinearLayout) binding.nativeSmallLinlay).setVisibility(View.GONE);
			((RecyclerView) binding.rvScripts).setVisibility(View.GONE);
			((ImageView) binding.ivNoScript).setVisibility(View.VISIBLE);
		} else {
			// For example, 2 scripts hide the ad container, while 3 or more request a native ad
			// into it.
			if (scripts.size() >= 3) {
				loadNativeAd();
			} else {
				((LinearLayout) binding.nativeSmallLinlay).setVisibility(View.GONE);
			}
			((ImageView) binding.ivNoScript).setVisibility(View.GONE);
			((RecyclerView) binding.rvScripts).setVisibility(View.VISIBLE);
			((RecyclerView) binding.rvScripts).setLayoutManager(new LinearLayoutManager(this));
			((RecyclerView) binding.rvScripts).setHasFixedSize(true);
			// The anonymous ScriptCallbacks subclass supplies the row actions; the adapter
			// positions it receives index scripts directly.
			adapter = new ScriptAdapter(ScriptActivity.this, scripts, new ScriptCallbacks(ScriptActivity.this)
			{
				@Override
				public void onScriptEditClick(int position)
				{
					// Recorded before the service starts, so the delete callback can refuse to
					// remove this row while FloatingService runs.
					selectedIndex = position;
					// Actions are looked up by the script's name, which acts as the script id for
					// both DAOs.
					ArrayList locations = database.scriptDao().getActionsByScriptId(scripts.get(position).name);

					// Start Floating Service
					Intent intent = new Intent(ScriptActivity.this, FloatingService.class);
					intent.putExtra("isSingle", scripts.get(position).selected);
					intent.putExtra("isFromDb", true);
					intent.putExtra("scriptModel", scripts.get(position));
					intent.putParcelableArrayListExtra("list", locations);
					// From API 26 a started service must go through startForegroundService; older
					// versions use startService.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						startForegroundService(intent);
					} else {
						startService(intent);
					}
				}

				@Override
				public void onScriptDeleteClick(int position)
				{
					// Deleting the row currently loaded into a running FloatingService is silently
					// ignored.
					if (isServiceRunning(FloatingService.class) && position == selectedIndex)
					{
						return;
					}
					// Its actions are deleted first, then the script row itself, both keyed on the
					// same name.
					database.scriptDao().deleteByScriptId(scripts.get(position).name);
					database.singleScriptDao().delete(scripts.get(position));

					// Removed from the list only after both database deletes; notifyItemRemoved
					// updates just that row.
					scripts.remove(position);
					adapter.notifyItemRemoved(position);
					// Keeps selectedIndex on the same script. With selectedIndex 4, deleting row 1
					// shifts it to 3, deleting row 4 clears it to NO_SELECTION, and deleting row 6
					// leaves it at 4.
					if (selectedIndex == position)
					{
						selectedIndex = NO_SELECTION;
					}
					else if (selectedIndex > position)
					{
						selectedIndex--;
					}
					// Last row gone: switch to the same empty-state layout that onCreate uses.
					if (scripts.isEmpty()) {
						((LinearLayout) binding.nativeSmallLinlay).setVisibility(View.GONE);
						((RecyclerView) binding.rvScripts).setVisibility(View.GONE);
						((ImageView) binding.ivNoScript).setVisibility(View.VISIBLE);
					}
				}


			});
			((RecyclerView) binding.rvScripts).setAdapter(adapter);
		}
	}

	public final void loadNativeAd() {
		MobileAds.a(this, new AdsStatusListener());

		// ScriptNativeAdLoader receives both ad containers from the binding, so binding must be
		// set before this runs.
		b3.e_2.a_2 builder = new b3.e_2.a_2(this, AdHelper.NATIVE_AD_UNIT_ID);
		builder.b(new ScriptNativeAdLoader(this, (LinearLayout) binding.nativeSmallLinlay, this, (FrameLayout) binding.nativeSmallFramelay));
		// A RemoteException from builder.b.D0 is caught and logged through l_2.h, so a failed
		// options call still lets the request go out.
		try {
			builder.b.D0(new yr(4,
					false,
					-1,
					false,
					1,
					null,
					false,
					0,
					0,
					false,
					0));
		} catch (RemoteException e){

			l_2.h("Failed to specify native ad options", e);
		}
		builder.c(new AdapterDefaultB());
		builder.c(new EmptyAdapterB());
		b3.e_2 adLoader = builder.a();
		adLoader.a(new f_2(new f_2.a_2()));
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Scans getRunningServices with no limit and matches on the fully qualified class name,
	 * returning false when nothing matches. On newer platforms the list holds only the caller's
	 * own services, which covers FloatingService here.
	 */
	public final boolean isServiceRunning(Class<?> serviceClass)
	{
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
		{
			if (serviceClass.getName().equals(service.service.getClassName()))
			{
				return true;
			}

		}
		return false;
	}

	/** What the script list's adapter holds: the screen its rows act on. */
	public abstract static class ScriptCallbacks implements ScriptAdapter.ScriptActionListener {
		/**
		 * Set once in the constructor; ScriptStartRunnable reaches the activity's database,
		 * scripts and selectedIndex through it.
		 */
		public final ScriptActivity activity;

		public ScriptCallbacks(ScriptActivity activity) {
			this.activity = activity;
		}
	}

}
