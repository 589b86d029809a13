/*
 * Computes UTF-8 sizes, encodes UTF-16 text into byte arrays and checks byte runs for UTF-8
 * validity. A caller can size the array with encodedLength before encodeUtf8 writes into it. Both
 * methods throw Utf8EncodingException for a surrogate that does not form a pair. isValidUtf8
 * delegates to the UnsafeProcessor built when the class loads.
 */
package app.measurement;

public final class Utf8 {

   public static final UnsafeProcessor IMPL;

   /**
    * Starts from one byte per UTF-16 unit. Since (127 - c) >>> 31 is 1 only for c above 127, each
    * unit from 128 to 2047 adds one byte and each higher unit adds two. A valid pair counts 2 + 2
    * = 4 bytes and skips its low half. Example: "é€" gives 2 + 1 + 2 = 5.
    */
   public static int encodedLength(CharSequence sequence) {
      int utf16Length = sequence.length();
      int extraLength = 0;
      int i;
      for (i = 0; i < utf16Length && sequence.charAt(i) < 128; i++) {
      }

      int utf8Length = utf16Length;
      while (i < utf16Length) {
         char c2 = sequence.charAt(i);
         if (c2 < 2048) {
            utf8Length += 127 - c2 >>> 31;
            i++;
            continue;
         }
         for (; i < utf16Length; i++) {
            char c3 = sequence.charAt(i);
            if (c3 < 2048) {
               extraLength += 127 - c3 >>> 31;
            } else {
               extraLength += 2;
               if (c3 >= '\ud800' && c3 <= '\udfff') {
                  if (Character.codePointAt(sequence, i) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                     throw new Utf8EncodingException(i, utf16Length);
                  }
                  i++;
               }
            }
         }
         utf8Length += extraLength;
         break;
      }

      // A sum past Integer.MAX_VALUE wraps negative and so falls below the unit count; the message
      // reports the wrapped sum plus 2^32.
      if (utf8Length < utf16Length) {
         long l = utf8Length + 4294967296L;
         throw new IllegalArgumentException("UTF-8 length does not fit in int: " + l);
      }
      return utf8Length;
   }

   /**
    * Writes in into out from offset using at most length bytes, and returns the index just past
    * the last byte written. Running out of room throws ArrayIndexOutOfBoundsException instead of
    * truncating.
    */
   public static int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
      int c;
      char ch;
      int inLength = in.length();
      // From here on, length is the exclusive end index in out rather than a count.
      length += offset;
      // copy the leading ASCII run directly
      for (c = 0; c < inLength && c + offset < length && (ch = in.charAt(c)) < 128; c++) {
         out[c + offset] = (byte) ch;
      }
      offset += c;
      while (c < inLength) {
         char c2 = in.charAt(c);
         if (c2 < 128 && offset < length) {
            out[offset] = (byte) c2;
            offset++;
         } else if (c2 < 2048 && offset <= length - 2) {
            int offset2 = offset + 1;
            // The cast to byte keeps the low eight bits, so 'é' (0xE9) is written as 0xC3 then
            // 0xA9.
            out[offset] = (byte) ((c2 >>> 6) | 960);
            offset = offset2 + 1;
            out[offset2] = (byte) ((c2 & 63) | 128);
         } else if ((c2 >= Character.MIN_SURROGATE && c2 <= Character.MAX_SURROGATE) || offset > length - 3) {
            if (offset <= length - 4) {
                if (c + 1 != in.length()) {
                    c++;
                    char low = in.charAt(c);
                    if (Character.isSurrogatePair(c2, low)) {
                        int codePoint = Character.toCodePoint(c2, low);
                        int offset3 = offset + 1;
                        out[offset] = (byte) ((codePoint >>> 18) | 240);
                        offset = offset3 + 1;
                        out[offset3] = (byte) (((codePoint >>> 12) & 63) | 128);
                        offset3 = offset + 1;
                        out[offset] = (byte) (((codePoint >>> 6) & 63) | 128);
                        offset = offset3 + 1;
                        out[offset3] = (byte) ((codePoint & 63) | 128);
                        c++;
                        continue;
                    }
                }
                throw new Utf8EncodingException(--c, inLength);
           } else if (c2 >= Character.MIN_SURROGATE && c2 <= Character.MAX_SURROGATE && (c + 1 == in.length() || !Character.isSurrogatePair(c2, in.charAt(c + 1)))) {
               throw new Utf8EncodingException(c, inLength);
           } else {
            throw new ArrayIndexOutOfBoundsException(new StringBuilder(37).append("Failed writing ").append(c2).append(" at index ").append(offset).toString());
           }
         } else {
            int offset2 = offset + 1;
            out[offset] = (byte) ((c2 >>> 12) | 480);
            offset = offset2 + 1;
            out[offset2] = (byte) (((c2 >>> 6) & 63) | 128);
            out[offset] = (byte) ((c2 & 63) | 128);
            offset++;
         }
         c++;
      }
      return offset;
   }

   public static boolean isValidUtf8(byte[] bytes, int index, int limit) {
      return IMPL.partialIsValidUtf8(bytes, index, limit);
   }

   /**
    * Needs startIndex of at least 1 and at most two bytes between startIndex and endIndex; more
    * than two throws AssertionError. The byte before startIndex is the lead. A lead above -12, or
    * a following byte above -65, gives -1. Otherwise the result XORs the lead with the following
    * bytes shifted left by 8 and 16.
    */
   public static int partialIsValidUtf8(byte[] b, int startIndex, int endIndex) {
      int state = b[startIndex - 1];
      switch (endIndex - startIndex) {
         case 0:
            if (state > -12) {
               state = -1;
            }
            return state;
         case 1:
            return (byte) state > -12 || b[startIndex] > -65 ? -1 : state ^ (b[startIndex] << 8);
         case 2:
            byte b2 = b[startIndex];
            byte b3 = b[startIndex + 1];
            if (state > -12 || b2 > -65 || b3 > -65) {
               return -1;
            }
            return ((b3 << 16) ^ state) ^ (b2 << 8);
         default:
            throw new AssertionError();
      }
   }

   static {
     if (com.google.android.gms.internal.measurement.UnsafeAccess.HAS_MEMORY_OPERATIONS && com.google.android.gms.internal.measurement.UnsafeAccess.HAS_ARRAY_OPERATIONS) {
        int ignored = com.google.android.gms.internal.measurement.UnsafeArrays.BYTE_ARRAY_BASE_OFFSET;
     }

      // IMPL is built the same way whether or not the check above passes.
      IMPL = new UnsafeProcessor(0);
   }

}
