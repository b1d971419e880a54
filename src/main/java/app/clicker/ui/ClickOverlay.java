package app.clicker.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;
import com.obbelor.automaticclicker.autotap.technologies.R;
import com.obbelor.automaticclicker.autotap.technologies.dbHelper.AppDataBase;
import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import java.util.ArrayList;
import java.util.UUID;

import listener.ActionListener;
import listener.DiscardListener;
import listener.ScriptDialogBase;
import model.config.AutoClickerConfig;
import model.config.ClickState;
import model.config.GestureConfig;
import prefs.ConfigDefaults;
import timer.Ticker;
import widget.OverlayView;

public final class ClickOverlay {

    public LinearLayout toolbar;
    public ImageView playButton;
    public ImageView toolbarIconA, toolbarIconB, toolbarIconE, toolbarIconF, toolbarIconH, toolbarIconC;
    public Runnable tapRunnable;
    public int tapCount = 0;
    public int swipeIndex = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running = false; // default state
    public boolean overlayShown = false;
    public AppDataBase database;
    public AlertDialog saveDialog, discardDialog, confirmDialog, extraDialog;
    public long startTime = 0;
    public ClickState currentAction;
    public AutoClickerConfig script;
    public View overlayRoot = null;
    public Context context;
    public WindowManager windowManager = null;
    public ArrayList<PointWindowManager> actionViews = null;
    public ArrayList<ClickState> actionItems = null;
    public WindowManager.LayoutParams rootParams = null;
    public Ticker ticker;
    public OverlayView overlayView = null;
    public WindowManager.LayoutParams overlayParams = null;
    public static boolean modified = false;
    public GradientDrawable background;

    /** The close dialog's host: its listeners save with the overlay, its mode and context, or discard. */
    public abstract static class SettingDialogHost implements DiscardListener {
        public final ClickOverlay controller;
        public final boolean isUpdate;
        public final Context context;

        public SettingDialogHost(ClickOverlay controller, boolean isUpdate, Context context) {
            this.controller = controller;
            this.isUpdate = isUpdate;
            this.context = context;
        }
    }

    public final BroadcastReceiver gradientReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            SharedPreferences prefs = MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE);
            boolean isGradient = prefs.getBoolean("IsGradientColorBg", false);
            if(isGradient){
                background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{ ConfigDefaults.getBgColorOne(context), ConfigDefaults.getBgColorTwo(context)});
            }else {
                background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{ConfigDefaults.getBgColorOne(context), ConfigDefaults.getBgColorOne(context)});
            }
            background.setGradientType(GradientDrawable.RECTANGLE);
            toolbar.setBackground(background);
            playButton.setColorFilter(ConfigDefaults.getIconColor(context));
            toolbarIconA.setColorFilter(ConfigDefaults.getIconColor(context));
            toolbarIconB.setColorFilter(ConfigDefaults.getIconColor(context));
            toolbarIconE.setColorFilter(ConfigDefaults.getIconColor(context));
            toolbarIconF.setColorFilter(ConfigDefaults.getIconColor(context));
            toolbarIconH.setColorFilter(ConfigDefaults.getIconColor(context));
            toolbarIconC.setColorFilter(ConfigDefaults.getIconColor(context));
            windowManager.updateViewLayout(overlayRoot, rootParams);
        }
    };

    public final void addActionView(Context context, boolean asInput, ClickState actionItem) {
        PointWindowManager actionView;
        if (actionItem == null) {
            actionView = new PointWindowManager(context, this, asInput, actionViews.size() + 1, new ActionListener() {
                @Override
                public void onAction(ClickState outputAction) {
                    renumberActions(outputAction);
                }
            });
        } else {
            actionView = new PointWindowManager(context, this, actionItem, new ActionListener() {
                @Override
                public void onAction(ClickState outputAction) {
                    renumberActions(outputAction);
                }
            });
        }
        actionItem = actionView.settings;

        // Swipe points also get a swipe view and an end point view.
        actionView.windowManager = windowManager;
        try {
            if (actionItem.running) {
                windowManager.addView(actionView.guideView, actionView.guideParams);
            }
            actionView.windowManager.addView(actionView.pointView, actionView.pointParams);
            actionView.pointView.post(new PointLocationUpdater(actionView));
            if (actionItem.running) {
                actionView.windowManager.addView(actionView.labelView, actionView.labelParams);
                actionView.labelView.post(new LabelLocationUpdater(actionView));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(actionView.context, "Max!", Toast.LENGTH_SHORT).show();
            if (actionItem.running && actionView.guideView.getParent() != null) {
                windowManager.removeViewImmediate(actionView.guideView);
            }
            actionItem = null;
        }
        if (actionItem != null) {
            actionItems.add(actionItem);
            actionViews.add(actionView);
        }
    }

    public final void renumberActions(ClickState outputAction) {

        int pos = actionItems.indexOf(outputAction);
        if (pos == -1)
            return;

        modified = true;

        actionViews.get(pos).removeViews();
        actionViews.remove(pos);
        actionItems.remove(pos);

        for (int i = pos; i < actionViews.size(); i++) {
            PointWindowManager actionView = actionViews.get(i);
            boolean isInput = actionItems.get(i).running;
            int number = i + 1;
            try {
                if (actionView.windowManager != null) {
                    View pointView = actionView.pointView;
                    if (pointView != null) {
                        TextView txtPoint = (TextView) pointView.findViewById(R.id.txtPoint);
                        txtPoint.setText(isInput ? "S" + number : number + "");
                    }
                    if (isInput) {
                        View labelView = actionView.labelView;
                        if (labelView != null) {
                            ((TextView) labelView.findViewById(R.id.txtPoint)).setText("E" + number);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final ArrayList<GestureConfig> buildActionList() {

        ArrayList<GestureConfig> actionList = new ArrayList<>();

        for (PointWindowManager actionView : actionViews) {

            for (int i=0; i < actionView.settings.step; i++) {

                boolean isSwipeType = actionView.settings.running;
                int limitA = actionView.settings.phase;
                int limitB = actionView.settings.retries;
                int limitC = actionView.settings.holdCount;
                int limitD = actionView.settings.releaseCount;
                int index = isSwipeType ? actionView.settings.limit : actionView.settings.index;


                actionList.add(new GestureConfig(isSwipeType,limitA,limitB,limitC, limitD, index,
                        actionView.settings.startTime,actionView.settings.limit,
                        actionView.settings.delayCounter,actionView.settings.swipeCounter,
                        actionView.settings.cycleCount,actionView.settings.cycleIndex));
            }
        }

        return actionList;
    }

    public final void saveActions(boolean asInput, ArrayList<GestureConfig> actionList) {

        if (asInput) {
            GestureConfig outputAction = new GestureConfig(false, currentAction.phase, currentAction.retries,0, 0,
                    currentAction.index, currentAction.startTime,0,0,0,0,0);
            outputAction.title = UUID.randomUUID().toString();
            outputAction.subtitle = script.name;
            database.scriptDao().insert(outputAction);
        } else {
            for (int i=0; i < actionList.size(); i++) {
                GestureConfig outputAction = actionList.get(i);
                outputAction.title = UUID.randomUUID().toString();
                outputAction.subtitle = script.name;
                database.scriptDao().insert(outputAction);
            }
        }
    }

    public final void showSaveDialog(Context context1, ArrayList<GestureConfig> actionList, boolean asInput, boolean exitOnDone) {
        if (script.name != null) {
            database.singleScriptDao().update(script);
            database.scriptDao().deleteByScriptId(script.name);
            saveActions(asInput, actionList);
            Toast.makeText(context1, script.label+ " Script saved successfully", Toast.LENGTH_SHORT).show();
            modified = false;
            if(exitOnDone){
                if(toolbarIconC.getAlpha()==1.0f) {
                    dismissOverlay(true);
                }
                context1.stopService(new Intent(context1, FloatingService.class));
                context1.sendBroadcast(new Intent("RECEIVER_ACTIVITY"));
                Intent intent = new Intent("CLOSED_SERVICE");
                intent.putExtra("isUpdate", true);
                intent.putExtra("model", script);
                context1.sendBroadcast(intent);
            }
        } else {

            @SuppressLint("InflateParams")
            View contentView = LayoutInflater.from(context1).inflate(R.layout.dialog_save_script, null);
            ScriptNameDialog saveDialog1 = new ScriptNameDialog(contentView, overlayRoot.getContext(), script, new ScriptDialogBase() {
                @Override
                public void onSave(AutoClickerConfig scriptName) {
                    script = scriptName;
                    if (script.name == null) {
                        script.name = UUID.randomUUID().toString();
                        if(asInput){
                            script.selected=true;
                        }else {
                            script.selected=false;
                        }
                        database.singleScriptDao().insert(script);
                    } else {
                        database.singleScriptDao().update(script);
                        database.scriptDao().deleteByScriptId(script.name);
                    }
                    saveActions(asInput, actionList);
                    modified = false;saveDialog.dismiss();
                    Toast.makeText(context1, "Script saved successfully", Toast.LENGTH_SHORT).show();
                    if(exitOnDone){
                        if(toolbarIconC.getAlpha()==1.0f) {
                            dismissOverlay(true);
                        }
                        context1.stopService(new Intent(context1, FloatingService.class));
                        Intent intent=new Intent("RECEIVER_ACTIVITY");
                        context1.sendBroadcast(intent);
                    }
                    Intent intent = new Intent("CLOSED_SERVICE");
                    intent.putExtra("isUpdate",true);
                    intent.putExtra("isAdd",true);
                    intent.putExtra("model",script);
                    context1.sendBroadcast(intent);
                }

                @Override
                public void cancel() {
                    saveDialog.dismiss();
                }
            });
            saveDialog=saveDialog1.create();
            saveDialog.setCancelable(true);
            saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            saveDialog.setView(contentView, 80, 0, 80, 0);
            if (saveDialog.getWindow() != null) {
                saveDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
                try {
                    saveDialog.show();
                } catch (Exception e) {

                    Toast.makeText(MyApplication.instance,"Target maximum!",Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
    public final void showDiscardDialog(Context context1, boolean asInput) {
        if (running) {
            stopTapping(asInput);
        }
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context1).inflate(R.layout.dialog_discard, null);

        if (discardDialog==null){
            SettingDialogBuilder saveDialog1 = new SettingDialogBuilder(contentView, overlayRoot.getContext(), script, new SettingDialogHost(this, asInput, context1) {
                @Override
                public void onDiscard(boolean discard) {
                    discardDialog.dismiss();
                    if (discard){
                        context1.stopService(new Intent(context1, FloatingService.class));
                        Intent intent=new Intent("RECEIVER_ACTIVITY");
                        context1.sendBroadcast(intent);
                        if(toolbarIconC.getAlpha()==1.0f) {
                            dismissOverlay(true);
                        }
                    }
                }
            });
            discardDialog=saveDialog1.create();
        }
        discardDialog.setCancelable(false);
        discardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        discardDialog.setView(contentView, 80, 0, 80, 0);
        if (discardDialog.getWindow() != null) {
            discardDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY);
            try {
                if(discardDialog.isShowing()){
                    return;
                }
                discardDialog.show();
            } catch (Exception e) {
                Toast.makeText(MyApplication.instance,"Target maximum!",Toast.LENGTH_SHORT).show();
            }
        }

    }

    public final void stopTapping(boolean asInput) {
        running = false;
        if (asInput) {
            overlayParams.flags = overlayParams.flags & ~(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            windowManager.updateViewLayout(overlayView, overlayParams);
        } else {
            Log.d("removeFlags","all flag removed");
            // Make every point view touchable again.
            for (PointWindowManager actionView : actionViews) {
                actionView.pointParams.flags = actionView.pointParams.flags & ~(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                actionView.windowManager.updateViewLayout(actionView.pointView, actionView.pointParams);
                if (actionView.settings.running) {
                    actionView.labelParams.flags = actionView.labelParams.flags & ~(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    actionView.windowManager.updateViewLayout(actionView.labelView, actionView.labelParams);
                }
            }
        }
        ticker.handler.removeCallbacks(ticker.tickRunnable);
        handler.removeCallbacks(tapRunnable);

        setAllAlpha(toolbarIconC, toolbarIconH, toolbarIconA, toolbarIconB, toolbarIconE, toolbarIconF, 1F);
        playButton.setImageResource(R.drawable.ic_play);
    }
    public static boolean isTouchInside(ImageView view, float x, float y) {
        Rect rect = new Rect();
        view.getHitRect(rect);
        Log.d("onTouch", "x: " + x + "|| y: " + y + "|| rect left:" + rect.left+" top:"+rect.top+" right:"+rect.right+" bottom:"+rect.bottom);
        return rect.contains((int) x, (int) y);
    }
    public static void setAllAlpha(ImageView imageViewA, ImageView imageViewB, ImageView imageViewC, ImageView imageViewD, ImageView imageViewE, ImageView imageViewF, float alpha) {
        imageViewA.setAlpha(alpha);
        imageViewB.setAlpha(alpha);
        imageViewC.setAlpha(alpha);
        imageViewD.setAlpha(alpha);
        imageViewE.setAlpha(alpha);
        imageViewF.setAlpha(alpha);
    }
    public final void dismissOverlay(boolean isDismisss) {
        System.out.println(">>>>> isDismisss "+isDismisss);
        try {
            if(overlayView != null) {
                windowManager.removeViewImmediate(overlayView);
                if (isDismisss) {
                    overlayView = null;
                }
            }
            if(overlayRoot != null) {
                windowManager.removeViewImmediate(overlayRoot);
                if (isDismisss) {
                    context.unregisterReceiver(gradientReceiver);
                    overlayRoot = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (PointWindowManager actionView : actionViews) {
            actionView.removeViews();
        }
        overlayShown = false;
        AccessibilityAutoClickService service = AccessibilityAutoClickService.instance;
    }

}
