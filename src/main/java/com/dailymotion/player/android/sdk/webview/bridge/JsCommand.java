/*
 * An immutable command with a name, a CommandType and four nullable value slots. Constructors
 * chain from the int-mask form to the seven-argument form and then to the six-value form, and
 * subclasses override payload when they send extra data.
 */
package com.dailymotion.player.android.sdk.webview.bridge;

/**
 * Command with a name, a CommandType and, in the shown subclasses, at most one non-null value.
 */
public abstract class JsCommand {
    public final String name;
    public final CommandType type;
    public final String stringValue;
    /**
     * Boxed types let each slot hold null, which is how a command shows it carries no value of
     * that kind.
     */
    public final Long longValue;
    public final Double doubleValue;
    public final Boolean booleanValue;

    // The trailing argument is ignored.
    public JsCommand(String name, CommandType type, String stringValue, Long longValue, Double doubleValue, Boolean booleanValue, Object ignored) {
        // Delegates straight to the six-value constructor, so the masked path ends in the same
        // field assignments.
        this(name, type, stringValue, longValue, doubleValue, booleanValue);
    }

    /**
     * Default is an empty string unless a subclass overrides it.
     */
    public String payload() {
        return "";
    }

    public JsCommand(String name, CommandType type, String stringValue, Long longValue, Double doubleValue, Boolean booleanValue) {
        this.name = name;
        this.type = type;
        this.stringValue = stringValue;
        this.longValue = longValue;
        this.doubleValue = doubleValue;
        this.booleanValue = booleanValue;
    }

    // Bits 4, 8, 16 and 32 of the mask replace the matching optional value with null.
    public JsCommand(String name, CommandType type, String stringValue, Long longValue, Double doubleValue, Boolean booleanValue, int mask) {
        // Example: mask 44 = 32+8+4 keeps only the double; bits 1 and 2 are never tested.
        this(name, type, (mask & 4) != 0 ? null : stringValue, (mask & 8) != 0 ? null : longValue, (mask & 16) != 0 ? null : doubleValue, (mask & 32) != 0 ? null : booleanValue, null);
    }
}
