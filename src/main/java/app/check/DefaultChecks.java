/*
 * Holds the shared checker that OnceRunner consults before running its work.
 */
package app.check;

import app.convert.Checker;

public class DefaultChecks {
  public static final Checker defaultChecker = Checker.INSTANCE_0;
}
