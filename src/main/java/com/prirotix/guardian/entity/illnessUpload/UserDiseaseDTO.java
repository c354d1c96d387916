package com.prirotix.guardian.entity.illnessUpload;

/**
 * A pupil's thirteen disease flags: 1 has the disease, 2 does not, 0 not answered yet.
 */
public class UserDiseaseDTO {
    public int CHDDisease;
    public int HTHDDisease;
    public int DiabetesDisease;
    public int RespiratoryDisease;
    public int DigestiveDisease;
    public int Insomnia;
    public int Depressive;
    public int AnxietyDisease;
    public int DizzinessDisease;
    public int WeakDisease;
    public int Nephrosis;
    public int StrokeDisease;
    public int SenileDementia;

    private int[] flags() {
        return new int[]{CHDDisease, HTHDDisease, DiabetesDisease, RespiratoryDisease, DigestiveDisease, Insomnia,
                Depressive, AnxietyDisease, DizzinessDisease, WeakDisease, Nephrosis, StrokeDisease, SenileDementia};
    }

    /**
     * True while no flag has been answered.
     */
    public boolean hadNotEdited() {
        for (int flag : flags()) {
            if (flag != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when every flag says "does not have it".
     */
    public boolean isAllNo() {
        for (int flag : flags()) {
            if (flag != 2) {
                return false;
            }
        }
        return true;
    }
}
