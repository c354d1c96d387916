/*
 * Gives int IDs to four XML resources under type byte 0x13, as entries 0x0000 to 0x0003 in name
 * order.
 */
package com.prirotix.guardian;

public final class R$xml {
  public static final int file_provider = 0x7f130000;
  public static final int mq_file_paths = 0x7f130001;
  public static final int network_security_config = 0x7f130002;
  public static final int provider_paths = 0x7f130003;
}
