/*
 * Declaration order matters, because the screens and StartCardContent index the sections by
 * ordinal.
 */
package unnamed;

/** The settings screens; the screens switch on the ordinal (0 is the menu). */
public enum SettingsSection {
    MENU, LOGIN, EMOJI, ABOUT, PRIVACY, RULES, HELP
}
