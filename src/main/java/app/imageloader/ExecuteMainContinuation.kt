/*
 * Continuation that carries RealImageLoader.executeMain across suspension points. Its fields are
 * slots that keep values between suspensions. invokeSuspend records the delivered Result, sets the
 * resumption flag and re-enters executeMain with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.imageloader

import coil.memory.RequestDelegate
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteMainContinuation(
    val owner: RealImageLoader,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var input: Any? = null
    var loadRequest: Any? = null
    var target: Any? = null
    var intermediate: Any? = null
    var delegate: RequestDelegate? = null
    var state: Any? = null
    var pending: Any? = null
    var extra: Any? = null
    var imageRequest: ImageRequest? = null
    var successResult: ImageResult.Success? = null
    var index: Int = 0
    /**
     * Holds the Result passed to invokeSuspend, stored before executeMain is re-entered.
     */
    var rawResult: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        rawResult = result
        // The sign bit marks this call as a resumption of executeMain
        flags = flags or Int.MIN_VALUE
        return owner.executeMain(null, this)
    }
}
