/*
 * Declares a two-argument match test on FragmentManager pairs, a nested one for RequestItem pairs,
 * and a shared DEFAULT instance taken from RequestComparators.Holder.
 */
package comparison;

import core.types.FragmentManager;
import core.types.RequestItem;

public interface RequestComparator {
  boolean matches(FragmentManager cachedRequestItem, FragmentManager request);

  DefaultRequestComparator DEFAULT =
      RequestComparators.Holder.DEFAULT;

  public interface ItemComparator {
    boolean matches(RequestItem cachedRequest, RequestItem request);
  }
}
