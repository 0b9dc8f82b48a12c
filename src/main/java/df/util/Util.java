/*
 * Gives a class a log tag made from its simple name.
 */
package df.util;

public class Util
{
	// log tag of a class: its simple name
	public static String toTAG(Class<?> clz)
	{
		return clz.getSimpleName();
	}
}
