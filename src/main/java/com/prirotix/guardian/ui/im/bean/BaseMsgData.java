/*
 * Empty abstract base for typed message payloads decoded from message content.
 */
package com.prirotix.guardian.ui.im.bean;

public abstract class BaseMsgData {
}
