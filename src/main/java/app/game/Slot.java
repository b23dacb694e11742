/*
 * Holds a key-pad letter; ItemClickListener sets flag 1 when the letter is placed and 0 when it
 * returns.
 */
package app.game;

public class Slot {
    public final String name;
    public final int count;
    public final int flag;
    public Slot(String name, int count , int flag){
        this.name = name;
        this.count = count;
        this.flag = flag;
    }
}
