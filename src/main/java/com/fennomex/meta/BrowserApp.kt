package com.fennomex.meta

import android.app.Application
import android.content.pm.ApplicationInfo
import app.di.AppComponent
import app.di.ComponentFactory
import buildconfig.BuildInfo
import buildconfig.BuildType

/**
 * The application: builds the object graph once, for a debug or a release build as the app is
 * debuggable or not.
 */
class BrowserApp : Application() {
    lateinit var applicationComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // This is set before the component is built. The preference helpers read resources through
        // it.
        instance = this
        // Infix and binds tighter than !=, so this tests the FLAG_DEBUGGABLE bit.
        val debuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        applicationComponent = ComponentFactory().create(this, BuildInfo(if (debuggable) BuildType.DEBUG else BuildType.RELEASE))
    }

    companion object {
        lateinit var instance: BrowserApp
    }
}
