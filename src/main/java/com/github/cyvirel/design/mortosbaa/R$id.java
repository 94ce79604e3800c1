/*
 * Holds six public static int fields named after view ids; the private constructor means the class
 * is never instantiated.
 */
package com.github.cyvirel.design.mortosbaa;

public final class R$id {
  public static int design_crash_button_close = 2131362205;

  public static int design_crash_button_restart = 2131362206;

  public static int design_crash_text_message = 2131362207;

  public static int text_emoji = 2131363061;

  public static int text_message = 2131363065;

  public static int text_title = 2131363066;

  private R$id() {
  }
}
