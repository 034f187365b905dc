@file:JvmName("c_2")

package hc

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

// null when the handler for the main looper cannot be created
private val mainHandler: b_2? = runCatching {
    a_2(a(Looper.getMainLooper()))
}.getOrNull()

// Handler.createAsync is looked up reflectively
fun a(looper: Looper): Handler =
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
        .invoke(null, looper) as Handler
