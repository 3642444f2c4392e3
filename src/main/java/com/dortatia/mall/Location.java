/*
 * Holds a position as two plain public doubles, both 0 until assigned.
 */
package com.dortatia.mall;

/**
 * The device's last known position (kept by app.home.AppSetup).
 */
public class Location {
    public double latitude;
    public double longitude;
}
