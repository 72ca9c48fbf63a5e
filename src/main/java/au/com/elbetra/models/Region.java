package au.com.elbetra.models;

import android.location.Location;

/**
 * The geofence region of an enrolled site: its centre and radius in metres.
 */
public class Region {
    public long id;
    public String name;
    public String manager;
    public String points;
    public String address;
    public Location center;
    public double radius;
}
