/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package android.support.v4.ads;

public class UnusedStub {}
