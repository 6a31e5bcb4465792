package zach2039.oldguns.common;

/**
 * The mod's screens; the ordinal is the GUI id.
 */
public enum GUIsOldGuns {
    ARTILLERY
}
