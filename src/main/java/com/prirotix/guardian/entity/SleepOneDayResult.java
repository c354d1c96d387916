/*
 * Holds one day's sleep result as a tree of nested beans: a date, an availability flag and five
 * sections for assessment texts, duration totals, phase time stamps, analysis texts and graded
 * scores. The top level and the scoring classes expose public fields, while the stamp and duration
 * beans use getters and setters. SleepDataBean.hasData is the only method that computes anything;
 * every other method reads or writes one field. Each nested class also implements Serializable,
 * which Java serialization needs for every non-null nested object in the tree.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class SleepOneDayResult implements Serializable {


    /**
     * Day marker for the whole result, kept as a raw long; nothing in this class converts or
     * checks it.
     */
    public long CurrentDate;

    /**
     * Stored as given; this class does not derive it from the sections below, so it is set
     * independently of sleepData.hasData().
     */
    public boolean isAvailable;
    public SpecialtyAssess specialtyAssess;
    /**
     * The field is spelled sleepStastic while its type is SleepStaticBean; code reading it must
     * use the field's spelling.
     */
    public SleepStaticBean sleepStastic;
    public SleepDataBean sleepData;
    public SleepAnalysisBean sleepAnalysis;
    public SleepGrage sleepGrage;


    /**
     * Pairs a Type string with an int Code; the class attaches no meaning to either value.
     */
    public static class EvaluateState implements Serializable {
        public String Type;
        public int Code;
    }

    /**
     * One scored item; EvaluateState is null until assigned, so read it behind a null check.
     */
    public static class Evaluate implements Serializable {
        public int Score;
        public EvaluateState EvaluateState;
    }

    /**
     * Holds an int ComprehensiveGrade, a conclusion text and five Evaluate items, any of which may
     * be null.
     */
    public static class SleepGrage implements Serializable {
        public int ComprehensiveGrade;
        public String SleepConclusion;
        public Evaluate SleepAwaken;
        public Evaluate SleepContinuity;
        public Evaluate SleepHabit;
        public Evaluate SleepPeriod;
        public Evaluate SleepTime;
    }

    /**
     * Four free-text strings with no logic; any of them may be null.
     */
    public static class SpecialtyAssess implements Serializable {
        public String SleepQuality_ReQuali;
        public String SleepQuality_Suggestion;
        public String SleepQuality_Symptom;
        public String SleepQuality_Warning;

    }

    /**
     * Getters exist only for the two strings and there are no setters, so these private fields are
     * filled only by direct field access.
     */
    public static class SleepAnalysisBean implements Serializable {

        private String sleepAssesment;
        private String sleepSuggest;
        private int userNum,ranking,rating;



        public String getSleepAssesment() {
            return sleepAssesment;
        }



        public String getSleepSuggest() {
            return sleepSuggest;
        }


    }

    /**
     * Phase stamps sit on two levels: N data is nested in NphaseStampBean as N1, N2 and N3, while
     * R, W and Z are lists on this class. hrData, ZphaseStamp and N1 are List<?>, so their element
     * type is not fixed here.
     */
    public static class SleepDataBean implements Serializable {


        private List<?> hrData;
        private NphaseStampBean NphaseStamp;
        private List<WphaseStampBean> WphaseStamp;
        private List<?> ZphaseStamp;

        private List<RphaseStampBean> RphaseStamp;

        public List<?> getHrData() {
            return hrData;
        }

        public NphaseStampBean getNphaseStamp() {
            return NphaseStamp;
        }

        public List<WphaseStampBean> getWphaseStamp() {
            return WphaseStamp;
        }

        public List<?> getZphaseStamp() {
            return ZphaseStamp;
        }

        public void setHrData(List<?> hrData) {
            this.hrData = hrData;
        }

        public void setNphaseStamp(NphaseStampBean nphaseStamp) {
            NphaseStamp = nphaseStamp;
        }

        public void setWphaseStamp(List<WphaseStampBean> wphaseStamp) {
            WphaseStamp = wphaseStamp;
        }

        public void setZphaseStamp(List<?> zphaseStamp) {
            ZphaseStamp = zphaseStamp;
        }

        public List<RphaseStampBean> getRphaseStamp() {
            return RphaseStamp;
        }

        public void setRphaseStamp(List<RphaseStampBean> rphaseStamp) {
            RphaseStamp = rphaseStamp;
        }

        /**
         * One span with start and end longs, stored as given with no ordering or range check.
         */
        public static class RphaseStampBean implements Serializable {

            private long end;
            private long start;

            public long getEnd() {
                return end;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public long getStart() {
                return start;
            }

            public void setStart(long start) {
                this.start = start;
            }
        }

        /**
         * Same start/end shape as RphaseStampBean but a distinct type, so a list of one cannot be
         * assigned where the other is expected.
         */
        public static class WphaseStampBean implements Serializable {

            private long end;
            private long start;

            public long getEnd() {
                return end;
            }

            public void setEnd(long end) {
                this.end = end;
            }

            public long getStart() {
                return start;
            }

            public void setStart(long start) {
                this.start = start;
            }
        }

        // True when any N1, R or W phase stamps are present
        public boolean hasData() {
            // A null holder or a null or empty list counts as no data for that part. Inside
            // NphaseStamp only N1 is consulted, so e.g. empty N1, non-empty N2 and null R and W
            // lists give false.
            return !(NphaseStamp == null || NphaseStamp.N1 == null || NphaseStamp.N1.isEmpty()) || !(RphaseStamp == null || RphaseStamp.isEmpty()) || !(WphaseStamp == null || WphaseStamp.isEmpty());

        }

        /**
         * N2 and N3 are typed span lists while N1 is List<?>, which hasData checks only for
         * emptiness.
         */
        public static class NphaseStampBean implements Serializable {

            private List<?> N1;
            private List<N2Bean> N2;
            private List<N3Bean> N3;

            public List<?> getN1() {
                return N1;
            }

            public List<N2Bean> getN2() {
                return N2;
            }

            public List<N3Bean> getN3() {
                return N3;
            }

            public void setN1(List<?> n1) {
                N1 = n1;
            }

            public void setN2(List<N2Bean> n2) {
                N2 = n2;
            }

            public void setN3(List<N3Bean> n3) {
                N3 = n3;
            }

            public static class N2Bean implements Serializable {

                private long end;
                private long start;

                public long getEnd() {
                    return end;
                }

                public void setEnd(long end) {
                    this.end = end;
                }

                public long getStart() {
                    return start;
                }

                public void setStart(long start) {
                    this.start = start;
                }
            }

            public static class N3Bean implements Serializable {

                private long end;
                private long start;

                public long getEnd() {
                    return end;
                }

                public void setEnd(long end) {
                    this.end = end;
                }

                public long getStart() {
                    return start;
                }

                public void setStart(long start) {
                    this.start = start;
                }
            }
        }
    }

    /**
     * Duration totals plus start and end values as ints; the class does not check that
     * sleepDuration equals the sum of the five phase durations or that sleepEnd follows
     * sleepStart.
     */
    public static class SleepStaticBean implements Serializable {

        private int N1phaseDuration;
        private int N2phaseDuration;
        private int N3phaseDuration;
        private int RphaseDuration;
        private int WphaseDuration;
        /**
         * Unlike its siblings this field is public, so a direct read and getSleepDuration return
         * the same value.
         */
        public int sleepDuration;
        private int sleepEnd;
        private int sleepStart;


        public int getN1phaseDuration() {
            return N1phaseDuration;
        }

        public int getN2phaseDuration() {
            return N2phaseDuration;
        }

        public int getN3phaseDuration() {
            return N3phaseDuration;
        }

        public int getRphaseDuration() {
            return RphaseDuration;
        }

        public int getSleepDuration() {
            return sleepDuration;
        }

        public int getSleepEnd() {
            return sleepEnd;
        }

        public int getSleepStart() {
            return sleepStart;
        }

        public int getWphaseDuration() {
            return WphaseDuration;
        }

        public void setN1phaseDuration(int n1phaseDuration) {
            N1phaseDuration = n1phaseDuration;
        }

        public void setN2phaseDuration(int n2phaseDuration) {
            N2phaseDuration = n2phaseDuration;
        }

        public void setN3phaseDuration(int n3phaseDuration) {
            N3phaseDuration = n3phaseDuration;
        }

        public void setRphaseDuration(int rphaseDuration) {
            RphaseDuration = rphaseDuration;
        }

        public void setSleepDuration(int sleepDuration) {
            this.sleepDuration = sleepDuration;
        }

        public void setSleepEnd(int sleepEnd) {
            this.sleepEnd = sleepEnd;
        }

        public void setSleepStart(int sleepStart) {
            this.sleepStart = sleepStart;
        }

        public void setWphaseDuration(int wphaseDuration) {
            WphaseDuration = wphaseDuration;
        }
    }
}
