/*
 * Builds location-related objects from one Context: the coarse and fine location permissions, a
 * high-accuracy location request, the system LocationManager and a fused location client. It also
 * opens the same preferences file that AppPreferences uses, since the name and mode match. It only
 * constructs these objects; no updates are requested here.
 */
package app.util

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationHelper(var context: Context)
{
    var permissions = arrayOf<String>(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Asks for updates every 10000 ms and accepts them as often as every 5000 ms.
     */
    var locationRequest: LocationRequest = LocationRequest.create().apply {
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    var locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager


    var locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    val preferences: SharedPreferences = context.getSharedPreferences(AppPreferences::class.java.canonicalName + ".pref",Context.MODE_PRIVATE)
}
