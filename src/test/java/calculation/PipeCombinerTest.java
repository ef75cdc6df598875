/*
 * Checks PipeCombiner's output as one string per call, so any change in which sets appear, their
 * order, their stock or their leftover fails the test.
 */
package calculation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;

public class PipeCombinerTest {

    /** Each set as "pieces>stock:leftover", sets joined by "|". */
    static String combine(int n, int r) {
        ArrayList<Pipe> pipes = new ArrayList<>();
        // The pieces get indexes 1 to 5, and the last one, 4600, is longer than either stock.
        for (double size : new double[]{1000, 2286, 2286, 3657.6, 4600}) {
            Pipe pipe = new Pipe();
            pipe.size = size;
            pipe.index = pipes.size() + 1;
            pipes.add(pipe);
        }
        ArrayList<PipeSet> out = new ArrayList<>();
        new PipeCombiner().generate(pipes, n, r, out);
        StringBuilder text = new StringBuilder();
        for (PipeSet set : out) {
            for (Pipe pipe : set.pipes) {
                text.append(pipe.index).append(' ');
            }
            // Leftover is stock minus total: piece 1 alone gives 3657.6 - 1000 = 2657.6.
            text.append(String.format(">%.1f:%.1f|", set.pipeSize, set.remaining));
        }
        return text.toString();
    }

    @Test
    public void onlySetsThatFitTheSmallestStockThatHoldsThemAndTheirLeftover() {
        // 4600 fits no stock; 3657.6 just fills a 144" pipe.
        assertEquals("1 >3657.6:2657.6|2 >3657.6:1371.6|3 >3657.6:1371.6|4 >3657.6:0.0|", combine(5, 1));
        // 2286 + 2286 = 4572 needs the 180" pipe and fills it; sets past 4572 are left out.
        assertEquals("1 2 >3657.6:371.6|1 3 >3657.6:371.6|2 3 >4572.0:0.0|", combine(5, 2));
        // The three shortest pieces total 1000 + 2286 + 2286 = 5572, which is past 4572, so no set
        // of three survives.
        assertEquals("", combine(5, 3));
        // Only the first n pieces take part.
        assertEquals("1 >3657.6:2657.6|2 >3657.6:1371.6|", combine(2, 1));
    }
}
