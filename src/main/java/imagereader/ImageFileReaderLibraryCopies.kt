/*
 * Holds two pieces of set-up. initialize hands the given continuation to a LoaderTask that runs on
 * a private executor of at most one thread. createComponent wires a TransportComponent from
 * factories that all start from the context field, so that field must be set first.
 */
package imagereader

// Library internals that were merged into ImageFileReader: EmojiCompat's initializer loader and
// datatransport's component builder. Moved here unchanged; out of the build (see README).

import android.content.Context

import backend.BackendFactory
import backend.RegistryFactory

import di.CachingProvider

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import scheduling.SchedulerFactory

import transport.ClockFactory
import transport.ExecutorFactory
import transport.RuntimeFactory
import transport.TransportComponent

import upload.UploaderFactory
import upload.WorkInitializerFactory

class ImageFileReader : ImageInitializer {
    /**
     * While this is null, createComponent throws an IllegalStateException whose message names
     * android.content.Context.
     */
    var context: Context? = null

    constructor()

    /**
     * Returns at once. The continuation travels with the LoaderTask, which also receives the
     * executor itself.
     */
    override fun initialize(continuation: kotlin.coroutines.i_2) {
        // Core size 0, maximum 1 and an unbounded queue mean tasks wait in line and run one at a
        // time on a single thread. That thread ends after 15 seconds idle.
        val initializationExecutor = ThreadPoolExecutor(
            0,
            1,
            15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            NamedThreadFactory("EmojiCompatInitializer")
        ).apply { allowCoreThreadTimeOut(true) }

        initializationExecutor.execute(LoaderTask(this, continuation, initializationExecutor, 0))
    }

    fun createComponent(): TransportComponent {
        val appContext = context
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val component = TransportComponent()
        component.executorProvider = CachingProvider.of(ExecutorFactory.INSTANCE)
        val contextFactory = BackendFactory(appContext, 3)
        component.contextFactory = contextFactory
        val clockFactory = BackendFactory(contextFactory, 0)
        component.registryProvider = CachingProvider.of(RegistryFactory(contextFactory, clockFactory, 0))
        // contextFactory is read back after being set, so every later factory shares the one built
        // from appContext. The schemaFactory and storeProvider assignments likewise come before
        // they are read.
        val sharedContextFactory = component.contextFactory
        component.schemaFactory = BackendFactory(sharedContextFactory, 2)
        val databaseProvider = CachingProvider.of(BackendFactory(sharedContextFactory, 1))
        val schemaFactory = component.schemaFactory
        val storeProvider = CachingProvider.of(RegistryFactory(schemaFactory, databaseProvider, 1))
        component.storeProvider = storeProvider
        val clock = ClockFactory(1)
        val currentContextFactory = component.contextFactory
        val configFactory = RuntimeFactory(currentContextFactory, storeProvider, clock, 1)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        // storeProvider fills several slots here and in the uploader and initializer, so they all
        // share one provider.
        val scheduler = SchedulerFactory(executorProvider, registryProvider, configFactory, storeProvider, storeProvider)
        val uploader = UploaderFactory(
            currentContextFactory,
            registryProvider,
            storeProvider,
            configFactory,
            executorProvider,
            storeProvider,
            storeProvider
        )
        val initializer = WorkInitializerFactory(executorProvider, storeProvider, configFactory, storeProvider)
        component.runtimeProvider = CachingProvider.of(RuntimeFactory(scheduler, uploader, initializer, 0))
        return component
    }
}
