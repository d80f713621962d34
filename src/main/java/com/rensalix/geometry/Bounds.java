package com.rensalix.geometry;

/** A rectangle on the screen. */
public final class Bounds {
}
