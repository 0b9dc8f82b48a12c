/*
 * Compares two strings without failing on null; equals(null, "a") is false.
 */
package df.util.type;

public class StringUtil
{
	// null-safe equals: two nulls are equal
	public static boolean equals(String a, String b)
	{
		if (a == null)
		{
			return b == null;
		}
		return a.equals(b);
	}
}
