/*
 * Pairs a BodyId with a HeadId, both ints set by the constructor.
 */
package com.prirotix.guardian.data.http.request;

public class FindByBodyIdDTO {

    public int BodyId;
    public int HeadId;

    public FindByBodyIdDTO(int bodyId, int headId) {
        BodyId = bodyId;
        HeadId = headId;
    }
}
