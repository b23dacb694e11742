/*
 * Holds an answer cell: the placed letter, the expected answerLetter, state 1 when filled, and the
 * index of the key slot that supplied the letter.
 */
package app.game;

public class Tile {
    public final String letter;
    public final String answerLetter;
    public final int state, index;
    public Tile(String letter,String answerLetter, int state, int index){
        this.letter = letter;
        this.answerLetter= answerLetter;
        this.state = state;
        this.index = index;
    }
}
