/*
 * Asserts that ExpiryCheck.isValid reports false and that LicenseKeys.decode throws a LinkageError
 * instead of returning.
 */
package com.intellij.licensing;

import static org.junit.Assert.*;

import org.junit.Test;

public class LicensingTest
{
    @Test
    public void checksStayInForce() throws CryptoException
    {
        assertFalse(ExpiryCheck.isValid());
        try
        {
            LicenseKeys.decode("abc", "reference");
            fail();
        }
        catch (LinkageError expected)
        {
        }
    }
}
