/*
 * Base activity that wires itself into its Hilt component: it lazily creates one
 * ActivityComponentManager, swaps in Hilt's ViewModel factory around the default one, and manages
 * a SavedStateHandleHolder whose extras are set in onCreate and cleared in onDestroy. The
 * context-available listener is registered from the constructor, so it is in place before the
 * first onCreate.
 */
package de.obrevex.podologix.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

public abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
  /**
   * Read outside the lock in componentManager(); Volatile makes a manager written under the lock
   * visible to other threads.
   */
  @Volatile
  var componentManager: ActivityComponentManager? = null

  val componentLock: Any = Any()

  @JvmField
  var injected: Boolean = false

  var savedStateHandleHolder: SavedStateHandleHolder? = null

  init {
    _init()
  }

  private fun _init() {
    addOnContextAvailableListener(ContextAvailableListener(this))
  }

  public final override fun onDestroy() {
    super.onDestroy()
    val shsHolder: SavedStateHandleHolder? = savedStateHandleHolder
    if (shsHolder != null) {
      shsHolder.clear()
    }
  }

  public final override fun generatedComponent(): Any = componentManager().generatedComponent()

  public final override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
    val factory = super.defaultViewModelProviderFactory
    val entryPoint = EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint::class.java)
    // InternalFactoryFactory.fromActivity is package-private; getActivityFactory hands on to it.
    (entryPoint as ActivityComponentImpl).getHiltInternalFactoryFactory()
    // Hilt's activity factory wraps the default factory taken from super.
    val initialState = DefaultViewModelFactories.getActivityFactory(this, factory)
    return initialState
  }

  public fun componentManager(): ActivityComponentManager {
    // Fast path without locking; the second null check under componentLock keeps two threads from
    // each creating a manager.
    if (componentManager != null)
    {
      return componentManager!!
    }
    synchronized(componentLock) {
      if (componentManager == null) {
        componentManager = ActivityComponentManager(this)
      }
      return componentManager!!
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The holder is only fetched when the application hosts a generated Hilt component; otherwise
    // it stays null and onDestroy skips clearing it.
    if ((application is GeneratedComponentManager<*>)) {
      val savedStateHandleHolder = componentManager().getSavedStateHandleHolder()
      this.savedStateHandleHolder = savedStateHandleHolder
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(defaultViewModelCreationExtras)
      }
    }
  }
}
