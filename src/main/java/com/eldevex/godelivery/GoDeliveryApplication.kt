/*
 * The application entry point. It builds the dependency graph on start and exposes itself
 * statically through instance. refreshDependency can replace the app graph at any time;
 * startSession derives the session graph from whichever app graph is current when it runs.
 */
package com.eldevex.godelivery

import android.app.Application
import android.content.Context
import app.di.AppComponent
import app.di.DaggerAppComponent
import app.di.ViewComponent
import appmodule.AppModule
import eventbus.EventBusService
import sessionmodule.SessionModule

/**
 * Holds the application graph and, while a driver is logged in with an organization chosen, the
 * session graph (accountComponent), which MainActivity.showSplash drops.
 */
class GoDeliveryApplication : Application() {

    lateinit var applicationComponent: AppComponent

    /**
     * One bus for the process, so its listeners stay subscribed when the graph is rebuilt.
     */
    val eventBusService = EventBusService()

    /**
     * Null until startSession runs; each later call replaces it with a new graph.
     */
    var accountComponent: ViewComponent? = null

    override fun onCreate() {
        super.onCreate()
        // Assigned before the graph is built. Reading instance before onCreate throws
        // UninitializedPropertyAccessException.
        instance = this
        refreshDependency()
    }

    /**
     * Builds the application graph again, so services that read the server settings once see the
     * current ones.
     */
    fun refreshDependency() {
        applicationComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    /**
     * Builds the session graph for the stored account and its organization.
     */
    fun startSession(): ViewComponent =
        applicationComponent.viewComponent(SessionModule()).also { accountComponent = it }

    companion object {
        lateinit var instance: GoDeliveryApplication

        @JvmStatic
        fun getAppContext(): Context = instance.applicationContext
    }
}
