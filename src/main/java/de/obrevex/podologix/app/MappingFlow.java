/*
 * Wraps an upstream Flow so that every collection goes through a UserEntityFlowMapper2 built
 * around the downstream collector.
 */
package de.obrevex.podologix.app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
  private final Flow upstream;

  public MappingFlow(final Flow upstream) {
    this.upstream = upstream;
  }

  @Override
  public Object collect(final FlowCollector collector, final Continuation continuation) {
    Object var3 = this.upstream.collect(new UserEntityFlowMapper2(collector), continuation);
    // Passes the suspension marker on when upstream suspends; otherwise returns j2.L_2.a instead
    // of upstream's own result.
    return var3 == CoroutineSingletons.COROUTINE_SUSPENDED ? var3 : j2.L_2.a;
  }
}
