/*
 * Carries the timing, repeat and zone settings of one gesture as public fields, and moves them
 * through a Parcel so they can be passed between Android components. writeToParcel and the Parcel
 * constructor use the same field order and types, so the two must always be changed together.
 */
package model.config;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Configuration settings for a simulated gesture.
 */
public final class GestureConfig
        implements Parcelable
{
    /**
     * A name to distinguish this {@link GestureConfig}.
     */
    @Nullable public String title;
    @Nullable public String subtitle;
    public boolean enabled;
    public int startOffset;
    public int endOffset  ;
    public int holdTime;
    public int releaseTime;
    public long totalTime;
    public int repeatCount;
    public int swipeDuration;
    public int zoneA;
    public int pressCount;
    public int zoneB;
    public int zoneC;

    /**
     * The parameters take repeatCount before totalTime, the reverse of the parcel order. title and
     * subtitle are left null.
     */
    public GestureConfig (
            boolean   enabled,
            int       startOffset,
            int       endOffset,
            int       holdTime,
            int       releaseTime,
            int       repeatCount,
            long      totalTime,
            int       swipeDuration,
            int       zoneA,
            int       pressCount,
            int       zoneB,
            int       zoneC
    ) {
        this.enabled      = enabled;
        this.startOffset  = startOffset;
        this.endOffset    = endOffset;
        this.holdTime     = holdTime;
        this.releaseTime  = releaseTime;
        this.repeatCount  = repeatCount;
        this.totalTime    = totalTime;
        this.swipeDuration = swipeDuration;
        this.zoneA        = zoneA;
        this.pressCount = pressCount;
        this.zoneB        = zoneB;
        this.zoneC        = zoneC;
    }

    /**
     * Reads two strings, a flag byte, four ints, the long totalTime and then six more ints,
     * mirroring writeToParcel. Any mismatch would shift every later field.
     */
    public GestureConfig(Parcel in) {
        title         = in.readString ();
        subtitle      = in.readString ();
        enabled       = in.readByte   () != 0;
        startOffset   = in.readInt    ();
        endOffset     = in.readInt    ();
        holdTime      = in.readInt    ();
        releaseTime   = in.readInt    ();
        totalTime     = in.readLong   ();
        repeatCount   = in.readInt    ();
        swipeDuration = in.readInt    ();
        zoneA         = in.readInt();
        pressCount = in.readInt();
        zoneB         = in.readInt();
        zoneC         = in.readInt();
    }

    /**
     * Only swipeDuration gets a value, 300. All other numbers stay zero, enabled stays false and
     * the strings stay null.
     */
    public GestureConfig () {
        swipeDuration = 300;
    }

    @Override
    public int describeContents () { return 0; }

    @Override
    public void writeToParcel (@NonNull Parcel dest, int flags) {
        dest.writeString (title);
        dest.writeString (subtitle);
        // enabled is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte ((byte) (enabled ? 1 : 0));

        dest.writeInt  (startOffset );
        dest.writeInt  (endOffset   );
        dest.writeInt  (holdTime    );
        dest.writeInt  (releaseTime );
        dest.writeLong (totalTime   );
        dest.writeInt  (repeatCount );
        dest.writeInt  (swipeDuration);
        dest.writeInt  (zoneA       );
        dest.writeInt  (pressCount);
        dest.writeInt  (zoneB       );
        dest.writeInt  (zoneC       );
    }

    /**
     * Used by Android to rebuild GestureConfig objects and arrays from a Parcel.
     */
    public static final Creator<GestureConfig> CREATOR = new Creator<GestureConfig>() {
        @Override
        public GestureConfig createFromParcel (Parcel in) { return new GestureConfig(in); }

        @Override
        public GestureConfig[] newArray (int size) { return new GestureConfig[size]; }
    };
}
