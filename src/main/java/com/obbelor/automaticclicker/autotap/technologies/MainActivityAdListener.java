/*
 * Extends d_2 without adding or overriding anything; MainActivity passes an instance to the exit
 * dialog's native ad loader builder.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import b3.d_2;

public final class MainActivityAdListener extends d_2 {
}
