/*
 * Serializable tree of usage figures. A top-level object holds an id string, a money amount, a
 * status string, one SMS summary, one Voice summary and a list of Flows summaries. Each summary
 * carries total, used and remaining amounts, an extra-package amount, a last-time string and a
 * list of package entries. Those entries share code, name, start and expire strings through
 * BasePackages and add their own counters: float for flow, int for voice and SMS. Nothing here
 * computes or cross-checks the numbers; each value is stored exactly as set.
 */
package com.prirotix.guardian.entity;

import java.io.Serializable;
import java.util.List;

public class PlanCostBean implements Serializable {

    /**
     * The fields SMS, Voice and Flows share their names with nested types. Java keeps variable and
     * type names apart, so these declarations compile and the type in each one still resolves to
     * the nested class.
     */
    private String Mssid;
    private SMS SMS;
    private Voice Voice;
    /**
     * Java serialization of this object also writes this list, so at runtime the List
     * implementation and each element must be serializable; the nested classes provide their part
     * by implementing Serializable.
     */
    private List<Flows> Flows;
    private float Money;
    private java.lang.String Status;

    public java.util.List<Flows> getFlows() {
        return Flows;
    }


    public float getMoney() {
        return Money;
    }

    public java.lang.String getMssid() {
        return Mssid;
    }

    public SMS getSMS() {
        return SMS;
    }

    public java.lang.String getStatus() {
        return Status;
    }

    public Voice getVoice() {
        return Voice;
    }

    public void setFlows(List<Flows> flows) {
        Flows = flows;
    }


    public void setMoney(float money) {
        Money = money;
    }

    public void setMssid(java.lang.String mssid) {
        Mssid = mssid;
    }

    /**
     * The parameter SMS hides the field of the same name, so this.SMS is needed here. A bare SMS =
     * SMS would assign the parameter to itself and leave the field unchanged.
     */
    public void setSMS(SMS SMS) {
        this.SMS = SMS;
    }

    public void setStatus(java.lang.String status) {
        Status = status;
    }

    public void setVoice(Voice voice) {
        Voice = voice;
    }

    public static class Flows implements Serializable {
        private float TotalFlow;
        private float RestFlow;
        private float UsedFlow;
        private java.lang.String ApnName;
        private java.lang.String LastFlowTime;
        private float ExtraPkgFlow;
        /**
         * Typed as FlowPackages rather than BasePackages, so each entry exposes the flow counters
         * as well as the shared name and expiry fields.
         */
        private List<PlanCostBean.FlowPackages> Packages;

        public java.lang.String getApnName() {
            return ApnName;
        }

        public float getExtraPkgFlow() {
            return ExtraPkgFlow;
        }

        public java.lang.String getLastFlowTime() {
            return LastFlowTime;
        }

        public List<PlanCostBean.FlowPackages> getPackages() {
            return Packages;
        }

        public float getRestFlow() {
            return RestFlow;
        }

        public float getTotalFlow() {
            return TotalFlow;
        }

        public float getUsedFlow() {
            return UsedFlow;
        }

        public void setApnName(java.lang.String apnName) {
            ApnName = apnName;
        }

        public void setExtraPkgFlow(float extraPkgFlow) {
            ExtraPkgFlow = extraPkgFlow;
        }

        public void setLastFlowTime(java.lang.String lastFlowTime) {
            LastFlowTime = lastFlowTime;
        }

        public void setPackages(List<PlanCostBean.FlowPackages> packages) {
            Packages = packages;
        }

        public void setRestFlow(float restFlow) {
            RestFlow = restFlow;
        }

        public void setTotalFlow(float totalFlow) {
            TotalFlow = totalFlow;
        }

        public void setUsedFlow(float usedFlow) {
            UsedFlow = usedFlow;
        }

        /**
         * The parameter order is total, used, rest, which differs from the field order. For
         * example, new Flows(10f, 4f, 6f) gives TotalFlow 10, UsedFlow 4 and RestFlow 6. Nothing
         * checks that used plus rest equals total.
         */
        public Flows(float totalFlow, float usedFlow, float restFlow) {
            TotalFlow = totalFlow;
            UsedFlow = usedFlow;
            RestFlow = restFlow;
        }

        /**
         * Leaves every amount at 0 and ApnName, LastFlowTime and Packages at null, so getPackages
         * returns null on an object built this way until setPackages runs.
         */
        public Flows() {
        }
    }

    /**
     * Common fields of every package entry; FlowPackages, VoicePackages and SMSPackages extend it
     * and add their own counters.
     */
    public static class BasePackages implements Serializable {
        private java.lang.String PkgCode;
        private java.lang.String PkgEfftTime;
        private java.lang.String PkgName;
        private java.lang.String PkgExpireTime;

        public java.lang.String getPkgCode() {
            return PkgCode;
        }

        public java.lang.String getPkgEfftTime() {
            return PkgEfftTime;
        }

        public java.lang.String getPkgExpireTime() {
            return PkgExpireTime;
        }

        public java.lang.String getPkgName() {
            return PkgName;
        }

        public void setPkgCode(java.lang.String pkgCode) {
            PkgCode = pkgCode;
        }

        public void setPkgEfftTime(java.lang.String pkgEfftTime) {
            PkgEfftTime = pkgEfftTime;
        }

        public void setPkgExpireTime(java.lang.String pkgExpireTime) {
            PkgExpireTime = pkgExpireTime;
        }

        public void setPkgName(java.lang.String pkgName) {
            PkgName = pkgName;
        }

        /**
         * Sets only the name and the expiry; PkgCode and PkgEfftTime stay null.
         */
        public BasePackages(String pkgName, String pkgExpireTime) {
            PkgName = pkgName;
            PkgExpireTime = pkgExpireTime;
        }
        /**
         * Required because Java adds no default constructor once the two-argument one exists. The
         * no-argument constructors of FlowPackages and VoicePackages, and the implicit one of
         * SMSPackages, all call this one through super(), so removing it stops them compiling.
         */
        public BasePackages() {
        }
    }
    /**
     * TotalUsedFlow is a fourth figure kept apart from UsedFlow; only its setter fills it, and the
     * constructor leaves it at 0.
     */
    public static class FlowPackages extends PlanCostBean.BasePackages{

        private float TotalFlow;
        private float RestFlow;
        private float UsedFlow;
        private float TotalUsedFlow;

        public float getRestFlow() {
            return RestFlow;
        }

        public float getTotalFlow() {
            return TotalFlow;
        }

        public float getTotalUsedFlow() {
            return TotalUsedFlow;
        }

        public float getUsedFlow() {
            return UsedFlow;
        }

        public void setRestFlow(float restFlow) {
            RestFlow = restFlow;
        }

        public void setTotalFlow(float totalFlow) {
            TotalFlow = totalFlow;
        }

        public void setTotalUsedFlow(float totalUsedFlow) {
            TotalUsedFlow = totalUsedFlow;
        }

        public void setUsedFlow(float usedFlow) {
            UsedFlow = usedFlow;
        }

        /**
         * Hands the name and expiry to BasePackages first, since super must come first, then
         * stores total, used and rest in argument order. PkgCode and PkgEfftTime stay null.
         */
        public FlowPackages(float totalFlow, float usedFlow, float restFlow, String pkgName, String pkgExpireTime) {
            super(pkgName, pkgExpireTime);
            TotalFlow = totalFlow;
            UsedFlow = usedFlow;
            RestFlow = restFlow;
        }

        public FlowPackages() {
        }
    }

    public static class VoicePackages extends PlanCostBean.BasePackages{

        private int TotalVoice;
        private int UsedVoice;
        private int RestVoice;

        public int getRestVoice() {
            return RestVoice;
        }

        public int getTotalVoice() {
            return TotalVoice;
        }

        public int getUsedVoice() {
            return UsedVoice;
        }

        public void setRestVoice(int restVoice) {
            RestVoice = restVoice;
        }

        public void setTotalVoice(int totalVoice) {
            TotalVoice = totalVoice;
        }

        public void setUsedVoice(int usedVoice) {
            UsedVoice = usedVoice;
        }

        /**
         * For example, new VoicePackages(100, 30, 70, name, expiry) stores TotalVoice 100,
         * UsedVoice 30 and RestVoice 70 without checking their sum.
         */
        public VoicePackages(int totalVoice, int usedVoice, int restVoice, String pkgName, String pkgExpireTime) {
            super(pkgName, pkgExpireTime);
            TotalVoice = totalVoice;
            UsedVoice = usedVoice;
            RestVoice = restVoice;
        }

        public VoicePackages() {
        }
    }
    /**
     * Unlike Flows and SMS, this summary carries no ApnName; its counters are ints.
     */
    public static class Voice implements Serializable{
        private int TotalVoice;
        private int RestVoice;
        private int UsedVoice;
        private java.lang.String LastVoiceTime;
        private int ExtraPkgVoice;
        private List<PlanCostBean.VoicePackages> Packages;

        public int getExtraPkgVoice() {
            return ExtraPkgVoice;
        }

        public java.lang.String getLastVoiceTime() {
            return LastVoiceTime;
        }

        public List<PlanCostBean.VoicePackages> getPackages() {
            return Packages;
        }

        public int getRestVoice() {
            return RestVoice;
        }

        public int getTotalVoice() {
            return TotalVoice;
        }

        public int getUsedVoice() {
            return UsedVoice;
        }

        public void setExtraPkgVoice(int extraPkgVoice) {
            ExtraPkgVoice = extraPkgVoice;
        }

        public void setLastVoiceTime(java.lang.String lastVoiceTime) {
            LastVoiceTime = lastVoiceTime;
        }

        public void setPackages(List<PlanCostBean.VoicePackages> packages) {
            Packages = packages;
        }

        public void setRestVoice(int restVoice) {
            RestVoice = restVoice;
        }

        public void setTotalVoice(int totalVoice) {
            TotalVoice = totalVoice;
        }

        public void setUsedVoice(int usedVoice) {
            UsedVoice = usedVoice;
        }

        /**
         * Same total, used, rest parameter order as Flows. ExtraPkgVoice stays 0, and
         * LastVoiceTime and Packages stay null.
         */
        public Voice(int totalVoice, int usedVoice, int restVoice) {
            TotalVoice = totalVoice;
            UsedVoice = usedVoice;
            RestVoice = restVoice;
        }
        public Voice() {
        }
    }

    /**
     * Declares no constructor, so only the implicit no-argument one exists and the counters are
     * filled through setters alone. Its names end in Sms, while the SMS summary uses SMS.
     */
    public static class SMSPackages extends PlanCostBean.BasePackages {

        private int TotalSms;
        private int UsedSms;
        private int RestSms;

        public int getRestSms() {
            return RestSms;
        }

        public int getTotalSms() {
            return TotalSms;
        }

        public int getUsedSms() {
            return UsedSms;
        }

        public void setRestSms(int restSms) {
            RestSms = restSms;
        }

        public void setTotalSms(int totalSms) {
            TotalSms = totalSms;
        }

        public void setUsedSms(int usedSms) {
            UsedSms = usedSms;
        }
    }

    /**
     * Declares no constructor, unlike Flows and Voice, so it is always built empty and filled
     * field by field through the setters.
     */
    public static class SMS implements Serializable {
        private java.lang.String ApnName;
        private int ExtraPkgSMS;
        private java.lang.String LastSMSTime;
        private int RestSMS;
        private int TotalSMS;
        private int UsedSMS;

        private List<PlanCostBean.SMSPackages> Packages;

        public java.lang.String getApnName() {
            return ApnName;
        }


        public int getExtraPkgSMS() {
            return ExtraPkgSMS;
        }


        public java.lang.String getLastSMSTime() {
            return LastSMSTime;
        }


        public List<PlanCostBean.SMSPackages> getPackages() {
            return Packages;
        }


        public int getRestSMS() {
            return RestSMS;
        }


        public int getTotalSMS() {
            return TotalSMS;
        }


        public int getUsedSMS() {
            return UsedSMS;
        }

        public void setApnName(java.lang.String apnName) {
            ApnName = apnName;
        }

        public void setExtraPkgSMS(int extraPkgSMS) {
            ExtraPkgSMS = extraPkgSMS;
        }

        public void setLastSMSTime(java.lang.String lastSMSTime) {
            LastSMSTime = lastSMSTime;
        }

        public void setPackages(List<PlanCostBean.SMSPackages> packages) {
            Packages = packages;
        }

        public void setRestSMS(int restSMS) {
            RestSMS = restSMS;
        }

        public void setTotalSMS(int totalSMS) {
            TotalSMS = totalSMS;
        }

        public void setUsedSMS(int usedSMS) {
            UsedSMS = usedSMS;
        }
    }

}
