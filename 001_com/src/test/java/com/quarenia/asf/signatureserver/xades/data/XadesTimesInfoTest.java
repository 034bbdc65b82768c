/*
 * Checks that verifyAllTimes accepts timestamps that run in increasing order and rejects any that
 * go backward.
 */
package com.quarenia.asf.signatureserver.xades.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

public class XadesTimesInfoTest {

    /**
     * Builds one value of each kind, in milliseconds since the epoch, with each time stamp list
     * holding a single entry.
     */
    private static XadesTimesInfo times(long signing, long sigTS, long sigAndRefs, long archive) {
        XadesTimesInfo t = new XadesTimesInfo();
        t.setSigningTime(new Date(signing));
        t.setSignatureTS(new Date(sigTS));
        t.getSigAndRefsTS().add(new Date(sigAndRefs));
        t.getArchiveTS().add(new Date(archive));
        return t;
    }

    @Test
    public void timesInOrderPass() {
        assertTrue(times(1000, 2000, 3000, 4000).verifyAllTimes());
    }

    @Test
    public void signingTimeAfterSignatureTimeStampFails() {
        // Signing time 2500 is later than the signature time stamp at 2000.
        assertFalse(times(2500, 2000, 3000, 4000).verifyAllTimes());
    }

    @Test
    public void archiveBeforeSigAndRefsFails() {
        // Archive stamp 2500 comes before the SigAndRefs stamp at 3000.
        assertFalse(times(1000, 2000, 3000, 2500).verifyAllTimes());
    }

    @Test
    public void dataObjectTimeStampWithoutSigningTimePasses() {
        // With no signing time set, a lone data-object stamp has nothing to be compared against.
        XadesTimesInfo t = new XadesTimesInfo();
        t.getAllDataObjectsTS().add(new Date(1000));
        assertTrue(t.verifyAllTimes());
    }
}
