package com.selvevik.sms.messages.text.messaging.chat.messagebody;

/**
 * Utility class to decode base64 encoded binary representation into
 * a byte array
 */
abstract public class Base64Decoder {

  private static byte[] base64Alphabet = new byte[255];

  static {
    // Any byte not filled in below stays -1, which marks it as not a base64 character.
    for (int i=0; i<255; i++) {
      base64Alphabet[i] = -1;
    }
    for (int i='Z'; i>='A'; i--) {
      base64Alphabet[i] = (byte) (i-'A');
    }
    for (int i='z'; i>='a'; i--) {
      base64Alphabet[i] = (byte) (i-'a'+26);
    }
    for (int i='9'; i>='0'; i--) {
      base64Alphabet[i] = (byte)(i-'0'+52);
    }
    base64Alphabet['+']  = (byte)62;
    base64Alphabet['/']  = (byte)63;
  }

  /**
   * Perform base64 decoding
   *
   * @param in      Byte array with base64 characters
   * @return        Decoded byte array
   */
  public static byte[] decode(byte[] in) {
    int iLen = in.length;
    byte[] inx = new byte[iLen];
    int used = 0;

    // The first pass keeps only alphabet characters and '='. Anything else, such as line breaks or
    // spaces, is dropped before grouping.
    for (int i=0; i<iLen; i++) {
      byte b = in[i];
      if (b == '=' || (b >= 0 && base64Alphabet[b] != -1)) {
        inx[used++] = b;
      }
    }
    in = new byte[used];
    System.arraycopy(inx,0,in,0,used);
    iLen = used;
    if (iLen == 0) {
      return new byte [0]; // empty array
    }

    // Groups are counted before padding is stripped, so up to three leftover characters after the
    // last full group are ignored.
    int quads = iLen/4;       // number of 4-character groups, padding included
    // Input made only of '=' gives an empty result.
    while (in[iLen - 1] == '=') { // strip trailing padding
      if (--iLen == 0)
        return new byte [0];  // empty array
    }

    // The result size is the remaining characters minus one per group. For example, eight
    // characters ending in one '=' give 7 - 2 = 5 bytes.
    byte[] out = new byte[iLen - quads];
    byte hiMask = (byte)0xFC;
    byte loMask = (byte)0x0F;
    int outi = 0;

    for (int i=0; i<quads; i++) {
      int pos = i*4;
      byte c1 = in[pos];
      byte c2 = in[pos+1];
      byte c3 = in[pos+2];
      byte c4 = in[pos+3];
      c1 = base64Alphabet[c1];
      c2 = base64Alphabet[c2];
      if (!(c3 == '=' || c4 == '=')) {    // normal case
        byte b1, b2, b3;
        c3 = base64Alphabet[c3];
        c4 = base64Alphabet[c4];

        b1 = (byte)((c1<<2) | (c2>>4));
        b2 = (byte)(((c2&loMask)<<4) | ((c3&hiMask)>>2));
        b3 = (byte)((c3<<6) | c4);

        out[outi] = b1;
        out[outi+1] = b2;
        out[outi+2] = b3;
      } else if (c3 == '=') {             // double '=' at end
        out[outi] = (byte)((c1<<2) | (c2>>4));
      } else if (c4 == '=') {             // single '=' at end
        c3 = base64Alphabet[c3];
        out[outi] = (byte)((c1<<2) | (c2>>4));
        out[outi+1] = (byte)(((c2&loMask)<<4) | ((c3&hiMask)>>2));
      }
      // Advancing by 3 after a padded group is harmless, because padding only occurs in the last
      // group.
      outi += 3;
    }
    return out;
  }

}
