/*
 * Stand-in for the SDK result info ResultListener2 reports. ResultListener2 only names the type, so
 * it carries no members.
 */
package android.support.v4.ads;

public class ResultInfo {
}
