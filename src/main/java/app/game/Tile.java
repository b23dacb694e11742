package app.game;

/**
 * Immutable answer cell. State 1 marks a filled cell, and index then points back to the key slot
 * that filled it.
 */
public class Tile {
    public final String imageName;
    public final String logoName;
    public final int state, index;
    public Tile(String image,String logo, int state, int index){
        this.imageName = image;
        this.logoName= logo;
        this.state = state;
        this.index = index;
    }
}
