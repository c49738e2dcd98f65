/*
 * Wraps a Unit-returning Function0 so it can be run through the raw Function0 type; invoke runs
 * the wrapped action and then returns Unit.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidAction extends Lambda
  implements Function0
{
  public final Function0<Unit> action;

  @Override
  public final Object invoke()
  {
    action.invoke();
    return Unit.INSTANCE;
  }

  public VoidAction(Function0<Unit> action)
  {
    super(0);
    this.action = action;
  }
}
