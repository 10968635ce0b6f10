/*
 * Rewrites "currentUsers" from a JSON object of string entries into a Gson-serialized list of
 * User. Its first step delegates to the 4-to-5 migration, running both of that migration's steps
 * in order.
 */
package com.sybero.add_in.showbytsmobile.utils.migration

import android.content.SharedPreferences

import com.sybero.add_in.showbytsmobile.data.dto.user.User
import com.google.gson.Gson

import javax.inject.Inject

import org.json.JSONObject

class MigrationFromSettingsVersion5To6 @Inject constructor(private val sharedPreferences: SharedPreferences,
                                                           private val migrationFrom4To5: MigrationFromSettingsVersion4To5) : MigrationBehaviour {

    override fun migrateFromOlderToDefined() {
        migrationFrom4To5.migrateFromOlderToDefined()
        if (migrationFrom4To5.canMigrateToANewestVersion()) {
            migrationFrom4To5.migrateFromDefinedToANewestVersion()
        }
    }

    /**
     * getString throws ClassCastException for a non-string value, so this returns false in that
     * case and true when the value is a string or absent.
     */
    override fun canMigrateToANewestVersion(): Boolean {
        return try {
            sharedPreferences.getString("currentUsers", "")
            true
        } catch (e: ClassCastException) {
            false
        }
    }

    override fun migrateFromDefinedToANewestVersion() {
        val usersJson = sharedPreferences.getString("currentUsers", "")
        usersJson?.run {
            // A missing or empty value skips parsing, and nothing is written.
            if (isNotEmpty()) {
                val jsonObject = JSONObject(this)
                val iterator = jsonObject.keys()
                val userList = mutableListOf<User>()
                // Each key and its string value become one User with false as the third argument.
                // For example, {"a":"b"} becomes a list holding User("a", "b", false).
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    userList.add(User(key, jsonObject.getString(key),false))
                }
                // Overwrites the same key with the Gson JSON array. apply writes asynchronously,
                // unlike the commit in the 4-to-5 step.
                sharedPreferences.edit().putString("currentUsers", Gson().toJson(userList)).apply()
            }
        }
    }
}
