/*
 * Holds two static int fields named after layouts; never instantiated.
 */
package com.github.cyvirel.design.mortosbaa;

public final class R$layout {
  public static int activity_crash = 2131558430;

  public static int design_activity_crash = 2131558492;

  private R$layout() {
  }
}
