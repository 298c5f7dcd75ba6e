/*
 * Loads two big integers for decoding product license strings and keeps a handler array. At class
 * load a DES key is built from a LongSetNode seed, and an embedded string is split into chunks.
 * The first chunk is 136 chars and the next is length-prefixed. Each chunk is decrypted into hex
 * text, with parts[0] becoming modulus and parts[1] becoming exponent. decode runs LicenseCodec's
 * decrypt, parse and verify in that order over one LicenseData. The static block also sets
 * handlers to a four-slot array.
 */
package com.intellij.licensing;

import app.table.LongSetNode;

import com.intellij.ide.handlers.Handler;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class ProductKeys
{
  public static LicenseData decode(String encoded, String reference)
    throws CryptoException
  {
    LicenseData data = new LicenseData();
    // Here exponent is the third argument and modulus the fourth.
    byte[] decrypted = LicenseCodec.decrypt(encoded, data, exponent, modulus);
    // Fills data from the decrypted bytes; verify below then checks those same bytes against
    // reference.
    LicenseCodec.parse(decrypted, data, reference, 14);
    LicenseCodec.verify(decrypted, data, reference, -1);
    return data;
  }
  
  private static BigInteger modulus;
  private static BigInteger exponent;
  
  static {
    try {
      long seed = LongSetNode.createRange(1933979564732089952L, 8534613344944477628L, null).shift(212660115634567L) ^ 0x16090d5004fdL;
      
      // The four slots start as null; getHandlers returns this same array object.
      setHandlers(new Handler[4]);
      
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      // The DES key is the seed's bytes, most significant first.
      byte[] keyBytes = new byte[8];
      keyBytes[0] = ((byte)(int)(seed >>> 56));
      for (int i = 1; i < 8; i++) {
        // Takes byte i of the seed, counting from the most significant, into key position i.
        keyBytes[i] = ((byte)(int)((seed << i * 8) >>> 56));
      }
      DESKeySpec keySpec = new DESKeySpec(keyBytes);
      // Decrypt mode with an eight-byte IV; the cipher is reused for every chunk.
      cipher.init(2, keyFactory.generateSecret(keySpec), new IvParameterSpec(new byte[8]));
      String encrypted = "";
      
      String[] parts = new String[2];
      int count = 0;
      
      // The first chunk has a fixed length; every later chunk is preceded by its length.
      int chunk = 136;
      
      // pos++ at the loop top moves from -1 to 0 on the first pass, then skips each length char.
      // For example, chars 0 to 135 form the first chunk, char 136 holds the next length L, and
      // the second chunk is chars 137 to 136+L.
      int pos = -1;
      
      int end = encrypted.length();
      do
      {
        pos++;
        parts[(count++)] = decodeUtf8(cipher.doFinal(encrypted.substring(pos, pos + chunk).getBytes("ISO-8859-1"))).intern();
        pos += chunk;
        if (pos < end) {
          // A length char is read only when text remains, so the loop ends right after the last
          // chunk.
          chunk = encrypted.charAt(pos);
        }
      } while (pos < end);
      
      // The text is hexadecimal; a non-hex char makes BigInteger throw NumberFormatException,
      // which the catch rethrows.
      modulus = new BigInteger(parts[0], 16);
      exponent = new BigInteger(parts[1], 16);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }
  
  public static void setHandlers(Handler[] value) {
    handlers = value;
  }
  
  private static Handler[] handlers;
  public static Handler[] getHandlers() {
    return handlers;
  }

  /**
   * Rebuilds chars from one-, two- or three-byte sequences. Bytes below 192 are kept as they are,
   * and a three-byte lead without two following bytes is dropped. For example, 0xC3 0xA9 yields
   * 0xE9.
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
   * Throws t itself; with T inferred as unchecked, the static block needs no throws clause.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw ((T)t);
  }
}
