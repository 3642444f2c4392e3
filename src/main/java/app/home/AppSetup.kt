/*
 * Finds the newest last-known fix among the enabled location providers and saves its latitude and
 * longitude as a JSON object in AreaStore.location.
 */
package app.home

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import app.util.AreaStore
import com.google.gson.Gson

/**
 * What the app sets up once the user has granted its permissions: the device's last known
 * location, kept for the pages that ask for it.
 */
object AppSetup {
    @SuppressLint("MissingPermission")
    fun onPermissionsGranted(context: Context) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Providers without a fix drop out. If none has one, nothing is stored and any earlier
        // value stays.
        val location = manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (location != null) {
            AreaStore.location = Gson().toJson(mapOf("latitude" to location.latitude, "longitude" to location.longitude))
        }
    }
}
