package com.intellij.licensing;

/**
 * What a decoded key holds: its decrypted text and the reference it was checked against.
 */
public class LicenseData
{
  String text;
  String reference;
}
