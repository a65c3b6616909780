// Layer for obfuscated library names (README): R8's names of hilt-work: a_2 = HiltWorkerFactory (its constructor is
// package-private; WorkerFactoryModule's public factory builds it from the same map).
package l0

import androidx.hilt.work.HiltWorkerFactory
import androidx.hilt.work.WorkerAssistedFactory
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory
import androidx.work.ListenableWorker

typealias a_2 = HiltWorkerFactory

/**
 * The map cast is unchecked, so its value types are not verified here.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun a_2(map: Map<String, dagger.internal.Provider<*>>): HiltWorkerFactory =
    WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
        map as Map<String, javax.inject.Provider<WorkerAssistedFactory<out ListenableWorker>>>,
    )
