@file:JvmName("c_2")

package hc

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

// null when the handler for the main looper cannot be created
private val mainHandler: HandlerDispatcher? = runCatching {
    a(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

// Handler.createAsync is looked up reflectively
fun a(looper: Looper): Handler =
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
