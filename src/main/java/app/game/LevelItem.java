package app.game;

/**
 * Immutable row of the level list: the level's number, its solved logos and the stars it needs
 * to open.
 */
public class LevelItem {
    public final int levelNumber;
    public final int trueLogos;
    public final int starsToOpen;

    public LevelItem(int levelNumber, int trueLogos, int starsToOpen) {
        this.levelNumber = levelNumber;
        this.trueLogos = trueLogos;
        this.starsToOpen = starsToOpen;
    }
}
