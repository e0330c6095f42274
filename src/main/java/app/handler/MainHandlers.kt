/*
 * Builds Android Handlers for a Looper, and on creation tries to wrap a main-looper handler as a
 * coroutine dispatcher, keeping null if that fails. For UI callers it asks for an asynchronous
 * handler. On API 28 and later it gets one through Handler.createAsync, found reflectively. On
 * older versions it uses the three-argument constructor and falls back to a plain Handler when
 * that constructor is missing. Other callers always get a plain Handler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    @Volatile private var choreographer: Choreographer? = null

    init {
        // Null when the main handler cannot be created.
        val mainDispatcher = runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }.getOrNull()
    }

    // Prefers an asynchronous handler, found reflectively, and falls back to a plain one.
    @JvmStatic
    fun createHandler(looper: Looper, calledFromUI: Boolean) =
        if (calledFromUI) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val factory = Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                // createAsync is static, so the receiver passed to invoke is null.
                factory.invoke(null, looper) as Handler
            } else {
                try {
                    // The true flag asks for asynchronous messages. Only NoSuchMethodException
                    // falls back; other reflection errors propagate.
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    ).newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }

        } else Handler(looper)
}
