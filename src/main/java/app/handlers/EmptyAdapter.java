/*
 * AdEventListener subclass that overrides nothing, keeping every inherited behaviour.
 */
package app.handlers;

import ads.AdEventListener;

public final class EmptyAdapter extends AdEventListener {
}
