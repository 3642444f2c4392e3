/*
 * Saves the logged-in user and the current area as Gson JSON strings, and pjmId and location as
 * raw strings, in the private preferences file area_store. Every accessor reaches the preferences
 * through BaseApplication.appContext, so none may run before BaseApplication.onCreate has set it.
 */
package app.util

import android.content.Context
import com.dortatia.common.base.BaseApplication
import com.dortatia.routermodule.AreaBean
import com.dortatia.routermodule.UserLoginBean
import com.google.gson.Gson

/**
 * The stored login and current area (and the mall's pjmId and location), kept in SharedPreferences.
 * Reached from Java as AreaStore.Companion.
 */
class AreaStore {
    companion object {
        /**
         * Looked up on every access. Android caches one SharedPreferences instance per name, so
         * repeated lookups return that same object.
         */
        private val prefs get() = BaseApplication.appContext.getSharedPreferences("area_store", Context.MODE_PRIVATE)

        /**
         * apply writes to disk in the background, but a get right after already sees the new
         * value.
         */
        fun set(user: UserLoginBean) = prefs.edit().putString("user", Gson().toJson(user)).apply()

        fun set(area: AreaBean) = setCurrentArea(area)

        /**
         * Null when nothing is stored. Otherwise each call parses the JSON into a new object.
         */
        fun getUserLogin(): UserLoginBean? = prefs.getString("user", null)?.let { Gson().fromJson(it, UserLoginBean::class.java) }

        fun getCurrentArea(): AreaBean? = prefs.getString("area", null)?.let { Gson().fromJson(it, AreaBean::class.java) }

        fun setCurrentArea(area: AreaBean) = prefs.edit().putString("area", Gson().toJson(area)).apply()

        /** Drops the stored login and area. */
        fun clear() = prefs.edit().remove("user").remove("area").apply()

        /**
         * clear leaves this key and location in place. Setting null removes the key, because
         * putString with null acts as remove.
         */
        var pjmId: String?
            get() = prefs.getString("pjmId", null)
            set(value) = prefs.edit().putString("pjmId", value).apply()

        var location: String?
            get() = prefs.getString("location", null)
            set(value) = prefs.edit().putString("location", value).apply()
    }
}
