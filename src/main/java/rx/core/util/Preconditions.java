/*
 * Throws NullPointerException carrying the given message when the argument is null, and does
 * nothing otherwise.
 */
package rx.core.util;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP) public final class Preconditions {
  public static void requireNonNull(Object obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
  }
}
