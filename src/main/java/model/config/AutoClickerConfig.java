/*
 * Holds one set of auto-clicker settings, which can be built from the "AutoClickerGame" shared
 * preferences, passed between Android components as a Parcelable, and compared by name.
 * loadFromPreferences reads each stored value, or its default, and passes them in order to the
 * full constructor. The Parcel constructor and writeToParcel must read and write the same fields
 * in the same order and types, or every later field is misread.
 */
package model.config;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.obbelor.automaticclicker.autotap.technologies.MyApplication;

import java.util.Objects;

import prefs.ConfigDefaults;

/**
 * Represents a named set of auto-clicker settings.
 */
public final class AutoClickerConfig
        implements Parcelable
{
    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<AutoClickerConfig> CREATOR = new Parcelable.Creator<AutoClickerConfig>() {
        @Override
        public AutoClickerConfig createFromParcel (Parcel source) { return new AutoClickerConfig(source); }

        @Override
        public AutoClickerConfig[] newArray (int size) { return new AutoClickerConfig[size]; }
    };

    /**
     * Of the constructors here, only the Parcel one sets name, label and selected; the other two
     * leave them null and false.
     */
    public  String  name, label;            // Name of the Preset
    public  boolean selected;               // If this config item is selected.
    public  boolean randomized;
    public  boolean infinite;               // Clicker runs forever.
    public  boolean timed;
    public  boolean cycling;                // If this Preset is cyclic or single-shot.
    public  int     clickDuration;          // Time to click.
    public  int     swipeDuration;          // Time to swipe.
    public  long    stopLoopTime;
    public  int     tapSpacing;
    public  long    delayTime, loopLimit;   // Delay and loop limit.

    /**
     * Builds a config from the saved preferences.
     */
    @NonNull
    public static AutoClickerConfig loadFromPreferences () {
        // Each setting comes from the "AutoClickerGame" preferences, with these defaults when
        // absent: delay 1000, click 80, swipe 300, loop limit 12, stop time 30000, infinite true,
        // timed false, cycling false. Tap spacing and randomized come from ConfigDefaults instead.
        // Arguments bind by position, so STOP_LOOP fills loopLimit and DURATION fills timed.
        return new AutoClickerConfig(
                /*delayTime*/    MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getLong("DELAY_TIME", 1000L),
                /*clickDuration*/MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getInt("CLICK_DURATION",80),
                /*swipeDuration*/MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getInt("SWIPE_DURATION", 300),
                /*delaySpacing*/ ConfigDefaults.getStopMode(),
                /*loopTimeout*/  MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getLong("STOP_LOOP",12L),
                /*stopLoopTime*/ MyApplication.instance.getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getLong("STOP_TIME",30000L),
                /*randomized*/   ConfigDefaults.isRepeatMode(),
                /*infinite*/     MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getBoolean("INFINITE",true),
                /*timed*/        MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getBoolean("DURATION",false),
                /*cycling*/      MyApplication.instance.getApplicationContext().getSharedPreferences("AutoClickerGame", Context.MODE_PRIVATE).getBoolean("CYCLE",false)
        );
    }

    /**
     * All numbers stay zero and only infinite is set true.
     */
    public AutoClickerConfig () {
        infinite = true;
    }

    public AutoClickerConfig (
            long  delayTime,
            int   clickDuration,
            int   swipeDuration,
            int   delaySpacing,
            long  loopTimeout,
            long  stopLoopTime,
            boolean randomized,
            boolean infinite,
            boolean timed,
            boolean cycling
    ) {
        this.delayTime     = delayTime;
        this.clickDuration = clickDuration;
        this.swipeDuration = swipeDuration;
        // The delaySpacing argument is stored as tapSpacing, and loopTimeout is stored as
        // loopLimit.
        this.tapSpacing = delaySpacing;
        this.loopLimit     = loopTimeout;
        this.stopLoopTime  = stopLoopTime;
        this.randomized = randomized;
        this.infinite  = infinite;
        this.timed         = timed;
        this.cycling       = cycling;
    }

    public AutoClickerConfig(Parcel in) {
        infinite       =    true;
        // Read the string data.
        name           =    in.readString    ();
        label          =    in.readString    ();

        // Read the boolean data.
        selected       =    in.readByte      () != 0;
        randomized     =    in.readByte      () != 0;
        infinite       =    in.readByte      () != 0;
        timed          =    in.readByte      () != 0;
        cycling        =    in.readByte      () != 0;

        // Read the numeric data.
        clickDuration  =    in.readInt       ();
        delayTime         =   in.readLong      ();
        stopLoopTime   =    in.readLong      ();
        loopLimit      =    in.readLong      ();
        swipeDuration  =    in.readInt       ();
        tapSpacing       =    in.readInt       ();
    }

    @Override
    public int describeContents () { return 0; }

    @Override
    public boolean equals (Object mObject) {
        if (this == mObject) return true;
        if ((mObject == null) || (getClass() != mObject.getClass())) return false;
        AutoClickerConfig config = (AutoClickerConfig) mObject;
        // Two configs with the same name are equal whatever their settings, and two with null
        // names are also equal. hashCode hashes the same single field, so hash-based collections
        // agree with equals.
        return Objects.equals(name, config.name);
    }

    @Override
    public int hashCode () { return Objects.hash(name); }

    @Override
    public void writeToParcel (@NonNull Parcel dest, int flags) {
        dest.writeString   (name);
        dest.writeString   (label);

        // Writes 1 for true and 0 for false, which the != 0 test turns back into the flag on
        // reading.
        dest.writeByte     ((byte) (selected   ? 1 : 0));
        dest.writeByte     ((byte) (randomized ? 1 : 0));
        dest.writeByte     ((byte) (infinite   ? 1 : 0));
        dest.writeByte     ((byte) (timed      ? 1 : 0));
        dest.writeByte     ((byte) (cycling    ? 1 : 0));

        dest.writeInt      (clickDuration);
        dest.writeLong     (delayTime);
        dest.writeLong     (stopLoopTime);
        dest.writeLong     (loopLimit);
        dest.writeInt      (swipeDuration);
        dest.writeInt      (tapSpacing);
    }
}
