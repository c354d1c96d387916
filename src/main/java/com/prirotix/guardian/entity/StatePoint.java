/*
 * Public Time, State and Span fields for one state point, with a toString that prints all three.
 */
package com.prirotix.guardian.entity;

public class StatePoint {

    public long Time;
    public int State;
    public long Span;


    @Override
    public String toString() {
        return "StatePoint{" +
                "Time=" + Time +
                ", State=" + State +
                ", Span=" + Span +
                '}';
    }
}
