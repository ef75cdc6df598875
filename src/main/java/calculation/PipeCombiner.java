/*
 * Builds combinations by depth-first recursion that picks pipe indexes in increasing order, so
 * each set appears once and sets come out ordered by their indexes. The running total is passed
 * down the recursion, so a partial set that is already too long is cut off before any later pieces
 * are tried.
 */
package calculation;

import java.util.ArrayList;

/**
 * Adds every combination of r of the first n pipes that fits a 144" (3657.6 mm) or 180" (4572 mm)
 * stock pipe, with the smallest stock that holds it and what is left of it.
 */
public class PipeCombiner {

    public void generate(ArrayList<Pipe> pipes, int n, int r, ArrayList<PipeSet> out) {
        generate(pipes, n, r, 0, new ArrayList<Pipe>(), 0, out);
    }

    private void generate(ArrayList<Pipe> pipes, int n, int r, int start, ArrayList<Pipe> chosen, double total, ArrayList<PipeSet> out) {
        // Adding pieces only grows the total, so a set past the longest stock is dropped here.
        if (total > 4572)
            return;
        if (chosen.size() == r) {
            PipeSet set = new PipeSet();
            set.pipes = new ArrayList<>(chosen);
            set.pipeSize = total <= 3657.6 ? 3657.6 : 4572;
            set.remaining = set.pipeSize - total;
            out.add(set);
            return;
        }
        // The upper bound leaves enough later pieces to reach r: with n 5, r 2 and nothing chosen
        // yet, i stops at 3 so that index 4 can still follow.
        for (int i = start; i <= n - r + chosen.size(); i++) {
            chosen.add(pipes.get(i));
            generate(pipes, n, r, i + 1, chosen, total + pipes.get(i).size, out);
            chosen.remove(chosen.size() - 1);
        }
    }
}
