/*
 * A PipeCombiner result: the chosen pieces, the stock length they use and its leftover, in mm.
 */
package calculation;

import java.util.ArrayList;

public class PipeSet {
    public ArrayList<Pipe> pipes = new ArrayList<>();
    public double pipeSize;
    public double remaining;
}
