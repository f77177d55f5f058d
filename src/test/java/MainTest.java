/*
 * Runs Main end to end by swapping standard input and output for in-memory streams, then compares
 * the trimmed printed derivative.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MainTest {

    private static String run(String line) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream((line + "\n").getBytes()));
        // Autoflush makes printed text reach the buffer before it is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void printsDerivativeOfLine() {
        assertEquals("3+2*x", run("x**2+3*x"));
    }

    @Test
    public void dropsBlanksAndFoldsRunsOfSigns() {
        // "- -x**2 +\t4*x*x**2" loses blanks, becomes "+x**2+4*x**3", whose derivative is 2x+12x².
        assertEquals("2*x+12*x**2", run("- -x**2 +\t4*x*x**2"));
    }
}
