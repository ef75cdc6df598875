/*
 * A piece to cut, holding its length in mm and an index the caller sets to label it.
 */
package calculation;

public class Pipe {
    public double size;
    public int index;
}
