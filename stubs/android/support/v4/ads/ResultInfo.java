/*
 * Stand-in for the SDK result info ResultInfoListener reports. ResultInfoListener only names the
 * type, so it carries no members.
 */
package android.support.v4.ads;

public class ResultInfo {
}
