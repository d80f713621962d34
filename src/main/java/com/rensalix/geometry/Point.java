package com.rensalix.geometry;

/** A point on the screen. */
public final class Point {
}
