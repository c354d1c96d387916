/*
 * Gives int IDs to four raw resources under type byte 0x0f, as entries 0x0000 through 0x0003 of
 * package 0x7f.
 */
package com.prirotix.guardian;

public final class R$raw {
  public static final int beep = 0x7f0f0000;
  public static final int mq_new_message = 0x7f0f0001;
  public static final int mq_send_message = 0x7f0f0002;
  public static final int smssdk_pydb = 0x7f0f0003;
}
