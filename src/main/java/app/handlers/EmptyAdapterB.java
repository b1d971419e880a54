/*
 * Another AdEventListener subclass with no overrides of its own.
 */
package app.handlers;

import ads.AdEventListener;

public final class EmptyAdapterB extends AdEventListener {
}
