/*
 * Declares nine shared static boolean flags that all start false; this class only declares them
 * and never sets or reads them itself.
 */
package fr.melvomex.crafteffects.cooldowns;

public class Cooldowns {
	public static boolean CooldownF=false;
	public static boolean CooldownS=false;
	public static boolean CooldownI=false;
	public static boolean CooldownR=false;
	public static boolean CooldownA=false;
	public static boolean CooldownFi=false;
	public static boolean CooldownH=false;
	public static boolean CooldownJ=false;
	public static boolean CooldownU=false;
}
