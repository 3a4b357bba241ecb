/*
 * Parses an optional sign, decimal digits with at most one point and an optional e or E exponent
 * from part of a string into a float. Significant digits build a long mantissa, while zeros and
 * the point position become a base-ten exponent that is then applied from the two power tables.
 * Every malformed or out-of-range input returns NaN instead of throwing, and pos tells the caller
 * where scanning stopped.
 */
package app.numparse;

public final class FloatParser {
   /**
    * Read after a call to learn where the number ended; it is updated even when NaN is returned.
    */
   public int pos;
   /**
    * Holds indexes 0 to 38 only; the magnitude check in parseFloat keeps positive exponents within
    * that.
    */
   public static final float[] POWERS_OF_TEN = new float[]{1.0F, 10.0F, 100.0F, 1000.0F, 10000.0F, 100000.0F, 1000000.0F, 1.0E7F, 1.0E8F, 1.0E9F, 1.0E10F, 1.0E11F, 1.0E12F, 1.0E13F, 1.0E14F, 1.0E15F, 1.0E16F, 1.0E17F, 1.0E18F, 1.0E19F, 1.0E20F, 1.0E21F, 1.0E22F, 1.0E23F, 1.0E24F, 1.0E25F, 1.0E26F, 1.0E27F, 1.0E28F, 1.0E29F, 1.0E30F, 1.0E31F, 1.0E32F, 1.0E33F, 1.0E34F, 1.0E35F, 1.0E36F, 1.0E37F, 1.0E38F};
   public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]{1.0F, 0.1F, 0.01F, 0.001F, 1.0E-4F, 1.0E-5F, 1.0E-6F, 1.0E-7F, 1.0E-8F, 1.0E-9F, 1.0E-10F, 1.0E-11F, 1.0E-12F, 1.0E-13F, 1.0E-14F, 1.0E-15F, 1.0E-16F, 1.0E-17F, 1.0E-18F, 1.0E-19F, 1.0E-20F, 1.0E-21F, 1.0E-22F, 1.0E-23F, 1.0E-24F, 1.0E-25F, 1.0E-26F, 1.0E-27F, 1.0E-28F, 1.0E-29F, 1.0E-30F, 1.0E-31F, 1.0E-32F, 1.0E-33F, 1.0E-34F, 1.0E-35F, 1.0E-36F, 1.0E-37F, 1.0E-38F};

   // Parses a float from text[start, end); pos is left after the last consumed character.
   public final float parseFloat(int start, int end, String text) {
      this.pos = start;
      if(start >= end) {
         return Float.NaN;
      }

      char sign = text.charAt(start);
      boolean negative;
      if(sign != '+') {
         if(sign != '-') {
            negative = false;
         } else {
            negative = true;
            ++this.pos;
         }
      } else {
         negative = false;
         ++this.pos;
      }

      // Marks the first character after any sign; decimalPosition is counted from here.
      int numberStart = this.pos;
      long mantissa = 0L;
      int digitCount = 0;
      int exponent = 0;
      int leadingZeros = 0;
      boolean hasDecimalPoint = false;
      int decimalPosition = 0;

      while(this.pos < end) {
         char ch = text.charAt(this.pos);
         if(ch == '0') {
            if(digitCount == 0) {
               ++leadingZeros;
            } else {
               // trailing zeros are only multiplied in once a non-zero digit follows
               ++exponent;
            }
         } else if(ch >= '1' && ch <= '9') {
            // Pending trailing zeros are multiplied in before this digit and also added to
            // digitCount: for "105", the 0 leaves exponent 1, then 5 makes mantissa 105 and
            // digitCount 3.
            int newCount = digitCount + exponent;
            for(; exponent > 0; --exponent) {
               // 922337203685477580 is Long.MAX_VALUE / 10, the largest mantissa that can still be
               // multiplied by 10 without overflowing.
               if(mantissa > 922337203685477580L) {
                  return Float.NaN;
               }

               mantissa *= 10L;
            }

            if(mantissa > 922337203685477580L) {
               return Float.NaN;
            }

            mantissa = mantissa * 10L + (ch - '0');
            digitCount = newCount + 1;
            // Adding the digit can still pass Long.MAX_VALUE, as with 9223372036854775808; the sum
            // wraps negative and is caught here.
            if(mantissa < 0L) {
               return Float.NaN;
            }
         } else {
            if(ch != '.' || hasDecimalPoint) {
               break;
            }

            decimalPosition = this.pos - numberStart;
            hasDecimalPoint = true;
         }

         ++this.pos;
      }

      // For "5." read from index 0, pos ends at 2 and decimalPosition is 1, so NaN is returned.
      if(hasDecimalPoint && this.pos == decimalPosition + 1) {
         return Float.NaN;
      }

      // Only zeros, as in "0" or "0.00", count as one digit with mantissa 0; no digits at all
      // gives NaN.
      if(digitCount == 0) {
         if(leadingZeros == 0) {
            return Float.NaN;
         }

         digitCount = 1;
      }

      if(hasDecimalPoint) {
         // With a point, the exponent comes from where it sits, replacing any trailing-zero count:
         // "0.05" has decimalPosition 1, leadingZeros 2 and digitCount 1, giving 1 - 2 - 1 = -2,
         // so 5 x 0.01.
         exponent = decimalPosition - leadingZeros - digitCount;
      }

      if(this.pos < end) {
         char marker = text.charAt(this.pos);
         if(marker == 'E' || marker == 'e') {
            int next = this.pos + 1;
            this.pos = next;
            if(next == end) {
               return Float.NaN;
            }

            char exponentSign = text.charAt(next);
            boolean negativeExponent;
            boolean noExponent;
            if(exponentSign != '+') {
               if(exponentSign != '-') {
                  switch(exponentSign) {
                  case '0':
                  case '1':
                  case '2':
                  case '3':
                  case '4':
                  case '5':
                  case '6':
                  case '7':
                  case '8':
                  case '9':
                     negativeExponent = false;
                     noExponent = false;
                     break;
                  default:
                     // not an exponent: step back so the 'e' is left unconsumed
                     --this.pos;
                     negativeExponent = false;
                     noExponent = true;
                     break;
                  }
               } else {
                  negativeExponent = true;
                  ++this.pos;
                  noExponent = false;
               }
            } else {
               negativeExponent = false;
               ++this.pos;
               noExponent = false;
            }

            if(!noExponent) {
               int exponentStart = this.pos;
               int exponentValue = 0;

               while(this.pos < end) {
                  char digit = text.charAt(this.pos);
                  if(digit < '0' || digit > '9') {
                     break;
                  }

                  // An exponent that has reached 214748364 (Integer.MAX_VALUE / 10) and has
                  // another digit to read gives NaN.
                  if(exponentValue >= Integer.MAX_VALUE / 10) {
                     return Float.NaN;
                  }

                  exponentValue = exponentValue * 10 + (digit - '0');
                  ++this.pos;
               }

               // A sign with no digits after it, as in "1e+", gives NaN.
               if(this.pos == exponentStart) {
                  return Float.NaN;
               }

               if(negativeExponent) {
                  exponent -= exponentValue;
               } else {
                  exponent += exponentValue;
               }
            }
         }
      }

      int magnitude = digitCount + exponent;
      // magnitude counts digits before the point; outside -44 to 39 the result is NaN rather than
      // infinity or zero. Inside it, a positive exponent is at most 38 because digitCount is at
      // least 1.
      if(magnitude <= 39 && magnitude >= -44) {
         float value = (float)mantissa;
         if(mantissa != 0L) {
            if(exponent > 0) {
               value *= POWERS_OF_TEN[exponent];
            } else if(exponent < 0) {
               // Exponents below -38 are scaled in 1e-20 steps through double first: "1e-40"
               // becomes 1e-20 with exponent -20, then is multiplied by 1e-20 from the table.
               while(exponent < -38) {
                  value = (float)((double)value * 1.0E-20D);
                  exponent += 20;
               }

               value *= NEGATIVE_POWERS_OF_TEN[-exponent];
            }
         }

         return negative ? -value : value;
      }

      return Float.NaN;
   }
}
