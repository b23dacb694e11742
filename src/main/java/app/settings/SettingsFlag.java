/*
 * Holds a single mutable enabled flag with no behavior of its own.
 */
package app.settings;

public class SettingsFlag {
    public boolean enabled;
}
