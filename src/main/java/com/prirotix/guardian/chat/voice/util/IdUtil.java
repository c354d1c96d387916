/*
 * Builds message ids from random UUIDs and conversation ids from two user ids.
 */
package com.prirotix.guardian.chat.voice.util;

import java.util.UUID;

public class IdUtil {
    public static String generateUuid() {
        String id = UUID.randomUUID().toString();
        return id;
    }

    public static String buildGroupId(int userId1, int userId2) {
        String groupId;
        // The smaller id goes first, so (7, 3) and (3, 7) both give "3_7".
        if (userId1 <= userId2) {
            groupId = userId1 + "_" + userId2;
        } else {
            groupId = userId2 + "_" + userId1;
        }
        return groupId;
    }
}
