/*
 * Supplies a Koin definition that resolves the Android Context from the container and returns its
 * alarm system service, cast to AlarmManager.
 */
package app.di

import android.app.AlarmManager
import android.content.Context
import org.koin.android.error.MissingAndroidContextException
import org.koin.core.definition.Definition

val AlarmManagerDefinition: Definition<AlarmManager> =
    {
        val context: Context = try {
            get(Context::class, null, null)
        } catch (e: Exception) {
            // Any failure to resolve Context is rethrown as Koin's missing-context error, so the
            // message points at setup.
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }
