package df.android.at.darkwar.game.util;

public class DigitUtil {
	/**
	 * writes the decimal digits of a non-negative number right-aligned into
	 * the first {@code length} slots of the array; slots left of the number
	 * are not touched.
	 *
	 * @param num
	 * @param digits outputArray
	 * @return index of the first written digit
	 */
	public static int intToDigits(int num, int[] digits,int length) {
		int placeValue = num % 10;
		digits[length-1] = placeValue;
		// i holds num with the lower digits removed; the loop stops once no nonzero digits remain
		// above lastdiv.
		int i = num - placeValue, lastdiv = 10, divisor = 100;
		int j;
		for (j = length-2; j >= 0; j--) {
			// If num has more digits than length, the higher digits are dropped and 0 is returned.
			if (i < lastdiv) {
				break;
			}
			placeValue = i % divisor;
			digits[j] = placeValue / lastdiv;
			i -= placeValue;
			lastdiv = divisor;
			divisor = divisor * 10;
		}
		// Example: 305 with length 5 fills slots 2..4 with 3,0,5 and returns 2; 0 writes one 0 and
		// returns length-1.
		return j+1;
	}
	public static int intToDigits(int num, int[] digits){
		return intToDigits(num,digits,digits.length);
	}
	
	/**
	 * writes the decimal digits of a non-negative number as characters,
	 * right-aligned into the array; slots left of the number are not touched.
	 *
	 * @param num input
	 * @param digits outputArray
	 * @return index of the first written digit
	 */
	public static int intToChar(int num, char[] digits) {
		int length = digits.length;
		int placeValue = num % 10;
		digits[length-1] = (char)('0' + placeValue); // => 0 = 48
		int i = num - placeValue, lastdiv = 10, divisor = 100;
		int j;
		for (j = length-2; j >= 0; j--) {
			if (i < lastdiv) {
				break;
			}
			placeValue = i % divisor;
			digits[j] = (char)('0' + placeValue / lastdiv);
			i -= placeValue;
			lastdiv = divisor;
			divisor = divisor * 10;
		}
		return j+1;
	}
}
