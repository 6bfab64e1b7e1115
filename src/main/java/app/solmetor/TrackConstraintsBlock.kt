package app.solmetor

import R3.j_2
import i2.ValueListener
import i2.d_2
import imagepicker.ImagePickerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import l2.o_2
import kotlin.coroutines.Continuation

/**
 * The tracking coroutine: tracker.b is the constraints tracker (ImagePickerHelper kind 8). The
 * listener hears whether the spec's constraints are met at the start and after each change of a
 * tracker whose controller applies to the spec, until the job is cancelled.
 */
class TrackConstraintsBlock(
    private val tracker: j_2,
    private val spec: o_2,
    private val listener: ConstraintsListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val constraints = tracker.b as ImagePickerHelper
        val controllers = (constraints.target as List<*>).map { it as d_2 }.filter { it.b(spec) }
        callbackFlow {
            val changed = ValueListener { trySend(Unit) }
            controllers.forEach { it.a.listeners.add(changed) }
            send(Unit)
            awaitClose { controllers.forEach { it.a.listeners.remove(changed) } }
        }.map { constraints.areAllConstraintsMet(spec) }
            .distinctUntilChanged()
            .collect { listener.onConstraintsStateChanged(spec, it) }
    }
}
