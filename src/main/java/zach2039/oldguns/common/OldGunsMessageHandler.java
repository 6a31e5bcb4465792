/*
 * Declares an empty public class in the common package, with no members.
 */
package zach2039.oldguns.common;

public class OldGunsMessageHandler {}
