package com.intellij.licensing;

import java.math.BigInteger;

/**
 * Decrypts, parses and verifies a key with the modulus and exponent that a key class holds.
 */
class LicenseCodec
{
  static byte[] decrypt(String encoded, LicenseData data, BigInteger modulus, BigInteger exponent)
    throws CryptoException
  {
    try
    {
      return new BigInteger(encoded, 16).modPow(exponent, modulus).toByteArray();
    }
    catch (NumberFormatException e)
    {
      throw new CryptoException("Key is not a number: " + encoded);
    }
  }

  static void parse(byte[] decrypted, LicenseData data, String reference, int format)
  {
    data.text = new String(decrypted);
    data.reference = reference;
  }

  static void verify(byte[] decrypted, LicenseData data, String reference, int format)
    throws CryptoException
  {
    if (!data.text.contains(reference))
    {
      throw new CryptoException("Key does not name " + reference);
    }
  }
}
