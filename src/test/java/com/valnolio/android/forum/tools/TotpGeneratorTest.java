package com.valnolio.android.forum.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** RFC 6238 appendix B vectors (SHA1 seed "12345678901234567890"), cut to the 6 digits the app uses. */
public class TotpGeneratorTest {

    // Base32 of the ASCII seed "12345678901234567890"
    private static final String SECRET = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";

    @Test
    public void codesMatchTheRfcVectors() {
        assertEquals("287082", TotpGenerator.generateTotp(SECRET, 59_000L));
        assertEquals("081804", TotpGenerator.generateTotp(SECRET, 1_111_111_109_000L));
        assertEquals("050471", TotpGenerator.generateTotp(SECRET, 1_111_111_111_000L));
        assertEquals("005924", TotpGenerator.generateTotp(SECRET, 1_234_567_890_000L));
        assertEquals("279037", TotpGenerator.generateTotp(SECRET, 2_000_000_000_000L));
    }

    @Test
    public void secretIsReadWithoutCaseSpacesOrPadding() {
        assertEquals("287082", TotpGenerator.generateTotp("gezd gnbv gy3t qojq gezd gnbv gy3t qojq==", 59_000L));
    }

    @Test(expected = IllegalArgumentException.class)
    public void nonBase32SecretIsRejected() {
        TotpGenerator.generateTotp("not base32!", 59_000L);
    }
}
