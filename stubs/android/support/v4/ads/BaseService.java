/*
 * Stand-in for the OAID helper's service base, as CheckableService extends it. CheckableService
 * adds only its callback, so it carries no members.
 */
package android.support.v4.ads;

public interface BaseService {
}
