/*
 * Holds an "expired" flag and a date pattern used to turn dates into integers. The class-load
 * block builds a 64-bit seed from LongSetNode, cuts it into a DES key and decrypts an embedded
 * string into datePattern. It also sets the flag to expired. formatAsInt formats a date with that
 * pattern and parses the text as an int. isValid reports the opposite of the flag, so callers see
 * the expired state until setExpired(false) is called.
 */
package com.intellij.licensing;

import app.errors.CheckException;
import app.table.LongSetNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ExpiryCheck
{
  /**
   * Computed once at class load; the static block and formatAsInt each XOR it with a further
   * constant or key.
   */
  private static final long keySeed = LongSetNode.createRange(-3930479508999695876L, 6918313660262003540L, null).shift(75201557975225L);
  /**
   * Assigned once, in the static block; if decryption fails the class cannot load at all.
   */
  private static final String datePattern;
  private static boolean expired;
  
  static
  {
    try
    {
      long seed = keySeed ^ 0x56b09fc46481L;
      // Runs before decryption, so isValid returns false until some caller clears the flag.
      setExpired(true);
      
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      // The DES key is the seed's bytes, most significant first.
      byte[] keyBytes = new byte[8];
      keyBytes[0] = ((byte)(int)(seed >>> 56));
      for (int i = 1; i < 8; i++) {
        // Shifting left by i*8 and then unsigned right by 56 isolates byte i; for seed
        // 0x0102030405060708 and i=1 this gives 0x02.
        keyBytes[i] = ((byte)(int)((seed << i * 8) >>> 56));
      }
      
      DESKeySpec keySpec = new DESKeySpec(keyBytes);
      // Mode 2 is Cipher.DECRYPT_MODE; the IV is a fresh eight-byte array.
      cipher.init(2, keyFactory.generateSecret(keySpec), new IvParameterSpec(new byte[8]));
      
      // ISO-8859-1 maps each char to the single byte of the same value, 0 to 255, so the text
      // round-trips as raw ciphertext.
      datePattern = decodeUtf8(cipher.doFinal(""
          .getBytes("ISO-8859-1"))).intern();
    }
    catch (Throwable t)
    {
      // The JVM wraps this in ExceptionInInitializerError, and later uses of the class then fail.
      throw rethrow(t);
    }
  }
  
  public static int formatAsInt(Date date, long key)
  {
    long mixed = keySeed ^ key;
    // The formatted text must be digits within int range, or Integer.valueOf throws
    // NumberFormatException.
    return Integer.valueOf(new SimpleDateFormat(datePattern, Locale.US).format(date));
  }
  
  public static void setExpired(boolean value)
  {
    expired = value;
  }
  
  public static boolean getExpired()
  {
    return expired;
  }
  
  public static boolean isValid()
  {
    boolean isExpired = getExpired();
    try
    {
      if (!isExpired) {
        return true;
      }
      return false;
    }
    catch (CheckException e)
    {
      throw passThrough(e);
    }
  }

  private static CheckException passThrough(CheckException e)
  {
    return e;
  }

  /**
   * Bytes below 192 are copied as they are, bytes below 224 start a two-byte sequence, and higher
   * bytes start a three-byte one only when two more bytes remain. For example, 0xC3 0xA9 gives
   * (0x03<<6)|0x29 = 0xE9.
   */
  private static String decodeUtf8(byte[] bytes)
  {
    int count = 0;
    int length;
    char[] chars = new char[length = bytes.length];
    for (int pos = 0; pos < length; pos++) {
      int lead;
      if ((lead = 0xFF & bytes[pos]) < 192) {
        chars[count++] = (char) lead;
      } else if (lead < 224) {
        char high = (char) ((char) (lead & 0x1F) << 6);
        pos++;
        chars[count++] = (char) (high | (char) (bytes[pos] & 0x3F));
      } else if (pos < length - 2) {
        char high = (char) ((char) (lead & 0xF) << 12);
        pos++;
        char middle = (char) (high | (char) (bytes[pos] & 0x3F) << 6);
        pos++;
        chars[count++] = (char) (middle | (char) (bytes[pos] & 0x3F));
      }
    }
    return new String(chars, 0, count);
  }

  /**
   * T is inferred as RuntimeException at the call site, so checked exceptions leave undeclared,
   * and the return type allows "throw rethrow(t)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw ((T)t);
  }
}
