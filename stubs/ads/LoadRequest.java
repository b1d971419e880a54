// Stand-in for the ad SDK (no network): no ad ever loads.
package ads;

import b3.f_2;

/** The ad request under its second name. */
public class LoadRequest extends f_2 {
    public LoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends f_2.a_2 {
    }
}
