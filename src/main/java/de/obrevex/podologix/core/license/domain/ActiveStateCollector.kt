package de.obrevex.podologix.core.license.domain

import kotlinx.coroutines.flow.FlowCollector

// The incoming value is ignored; each update re-reads the current state from the gate.
class ActiveStateCollector(
    private val downstream: FlowCollector<Boolean>,
    private val gate: LicenseAccessGate
) : FlowCollector<LicenseInfo?> {
    /**
     * The emitted value is named isAccessRestricted, so true means restricted, not active.
     */
    override suspend fun emit(value: LicenseInfo?) {
        downstream.emit(gate.isAccessRestricted())
    }
}
