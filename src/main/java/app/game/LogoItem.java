/*
 * Holds one logo row: id is sent to Play as "mID", and revealed and useAltLogo decide in
 * LogoAdapter which image and badge appear.
 */
package app.game;

public class LogoItem {
    public final int id;
   public final String logoName;
    public final String altLogoName;
   public final int revealed, useAltLogo;

    public LogoItem(int id, String logoName, String altLogoName, int revealed, final int useAltLogo) {
        this.id = id;
        this.logoName = logoName;
        this.altLogoName = altLogoName;
        this.revealed = revealed;
        this.useAltLogo = useAltLogo;
    }
}
