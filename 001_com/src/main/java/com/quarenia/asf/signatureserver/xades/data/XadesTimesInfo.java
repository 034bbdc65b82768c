package com.quarenia.asf.signatureserver.xades.data;

import java.util.ArrayList;
import java.util.Date;

/**
 * Gathers the times of a XAdES signature and its timestamps so their chronological order can be
 * checked. Every list holds Date values.
 */
public class XadesTimesInfo {

    private Date validationTimeInParams;

    private Date signingTime;
    private Date signatureTS;

    private ArrayList refsOnlyTS;
    private ArrayList sigAndRefsTS;

    private ArrayList allDataObjectsTS;
    private ArrayList individualDataObjectsTS;

    private ArrayList archiveTS;

    /**
     * The lists start empty and stay non-null unless a setter passes null.
     */
    public XadesTimesInfo() {
        refsOnlyTS = new ArrayList();
        sigAndRefsTS = new ArrayList();
        allDataObjectsTS = new ArrayList();
        individualDataObjectsTS = new ArrayList();

        archiveTS = new ArrayList();
    }

    /**
     * @return the allDataObjectsTS
     */
    public ArrayList getAllDataObjectsTS() {
        return allDataObjectsTS;
    }

    /**
     * @param allDataObjectsTS the allDataObjectsTS to set
     */
    public void setAllDataObjectsTS(ArrayList allDataObjectsTS) {
        this.allDataObjectsTS = allDataObjectsTS;
    }

    /**
     * @return the refsOnlyTS
     */
    public ArrayList getRefsOnlyTS() {
        return refsOnlyTS;
    }

    /**
     * @param refsOnlyTS the refsOnlyTS to set
     */
    public void setRefsOnlyTS(ArrayList refsOnlyTS) {
        this.refsOnlyTS = refsOnlyTS;
    }

    /**
     * @return the sigAndRefsTS
     */
    public ArrayList getSigAndRefsTS() {
        return sigAndRefsTS;
    }

    /**
     * @param sigAndRefsTS the sigAndRefsTS to set
     */
    public void setSigAndRefsTS(ArrayList sigAndRefsTS) {
        this.sigAndRefsTS = sigAndRefsTS;
    }

    /**
     * @return the signatureTS
     */
    public Date getSignatureTS() {
        return signatureTS;
    }

    /**
     * @param signatureTS the signatureTS to set
     */
    public void setSignatureTS(Date signatureTS) {
        this.signatureTS = signatureTS;
    }

    /**
     * @return the signingTime
     */
    public Date getSigningTime() {
        return signingTime;
    }

    /**
     * @param signingTime the signingTime to set
     */
    public void setSigningTime(Date signingTime) {
        this.signingTime = signingTime;
    }

    /**
     * @return the validationTimeInParams
     */
    public Date getValidationTimeInParams() {
        return validationTimeInParams;
    }

    /**
     * @param validationTimeInParams the validationTimeInParams to set
     */
    public void setValidationTimeInParams(Date validationTimeInParams) {
        this.validationTimeInParams = validationTimeInParams;
    }

    /**
     * @return the individualDataObjectsTS
     */
    public ArrayList getIndividualDataObjectsTS() {
        return individualDataObjectsTS;
    }

    /**
     * @param individualDataObjectsTS the individualDataObjectsTS to set
     */
    public void setIndividualDataObjectsTS(ArrayList individualDataObjectsTS) {
        this.individualDataObjectsTS = individualDataObjectsTS;
    }

    /**
     * @return the archiveTS
     */
    public ArrayList getArchiveTS() {
        return archiveTS;
    }

    /**
     * @param archiveTS the archiveTS to set
     */
    public void setArchiveTS(ArrayList archiveTS) {
        this.archiveTS = archiveTS;
    }

    /**
     * A signature timestamp takes precedence. Without one, the validation time from the parameters
     * is used, which may itself be null.
     */
    public Date getDateToVerifyWith() {
        if (this.getSignatureTS() != null) {
            return this.getSignatureTS();
        } else {
            return this.getValidationTimeInParams();
        }

    }

    /**
     * Verifica que todos los Timestamps contenidos en el objeto están validados en cuanto a orden cronológico respecta
     *
     * @return true si todos los Timestamps son correctos o no existen.
     */
    public boolean verifyAllTimes() {

        //          allDataObjectsTS <= signingTime
        if (signingTime != null && allDataObjectsTS != null && allDataObjectsTS.size() > 0) {
            for (int i = 0; i < allDataObjectsTS.size(); i++) {
                Date time1 = (Date) allDataObjectsTS.get(i);
                // Only checked when signingTime is set. Equal
                // times pass, since only a strictly later time fails.
                if (time1.after(signingTime)) {
                    return false;
                }
            }
        }

        //          indiv.dataObjectsTS <= signingTime
        if (signingTime != null && individualDataObjectsTS != null && individualDataObjectsTS.size() > 0) {
            for (int i = 0; i < individualDataObjectsTS.size(); i++) {
                Date time1 = (Date) individualDataObjectsTS.get(i);
                if (time1.after(signingTime)) {
                    return false;
                }
            }
        }


        //          signingTime <= sigTS
        if (signingTime != null && signatureTS != null) {
            if (signingTime.after(signatureTS))
                return false;
        }
        //Se solicita SigTimeStamp !
        if (signatureTS != null) {
            //          SigTS <= sigAndRefsTS
            if (sigAndRefsTS != null && sigAndRefsTS.size() > 0) {
                for (int i = 0; i < sigAndRefsTS.size(); i++) {
                    Date time1 = (Date) sigAndRefsTS.get(i);
                    if (time1.before(signatureTS)) {
                        return false;
                    }
                }
            }
            //          SigTS <= refsOnlyTS
            else if (refsOnlyTS != null && refsOnlyTS.size() > 0) {
                // Reached only when sigAndRefsTS is null or empty; when both lists have entries,
                // refsOnlyTS is not compared.
                for (int i = 0; i < refsOnlyTS.size(); i++) {
                    Date time1 = (Date) refsOnlyTS.get(i);
                    if (time1.before(signatureTS)) {
                        return false;
                    }
                }
            }
        }

        // Each archive timestamp must be at or after every sigAndRefsTS entry, or, when there are
        // none, every refsOnlyTS entry. Archive timestamps are not compared with each other or
        // with signatureTS. Example: sigAndRefsTS [10:05] with archiveTS [10:03] returns false.
        if (archiveTS != null) {
            for (int j = 0; j < archiveTS.size(); j++) {
                Date refArchiveTS = (Date) archiveTS.get(j);
                //          sigAndRefsTS <= archiveTS
                if (sigAndRefsTS != null && sigAndRefsTS.size() > 0) {
                    for (int i = 0; i < sigAndRefsTS.size(); i++) {
                        Date time1 = (Date) sigAndRefsTS.get(i);
                        if (time1.after(refArchiveTS)) {
                            return false;
                        }
                    }
                }
                //          refsOnlyTS <= archiveTS
                else if (refsOnlyTS != null && refsOnlyTS.size() > 0) {
                    for (int i = 0; i < refsOnlyTS.size(); i++) {
                        Date time1 = (Date) refsOnlyTS.get(i);
                        if (time1.after(refArchiveTS)) {
                            return false;
                        }
                    }
                }
            }
        }


        // Also true when no times were collected at all.
        return true;
    }

}
