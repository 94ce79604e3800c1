package paywall.dispatch

/**
 * Creates the [SemaphoreSegment] with the given [id] that follows [prev].
 */
object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
