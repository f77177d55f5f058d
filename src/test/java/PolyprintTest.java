/*
 * Builds exponent-to-coefficient maps and captures what the Polyprint constructor prints for them,
 * checking derivative text.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class PolyprintTest {

    /**
     * Arguments alternate exponent then coefficient; an odd count throws on the missing
     * coefficient.
     */
    private static String print(long... expCoe) {
        Map<BigInteger, BigInteger> poly = new TreeMap<>();
        for (int i = 0; i < expCoe.length; i += 2) {
            poly.put(BigInteger.valueOf(expCoe[i]), BigInteger.valueOf(expCoe[i + 1]));
        }
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            new Polyprint(poly);
        } finally {
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    @Test
    public void printsDerivativeInRisingPowers() {
        // -x+3x² differentiates to -1+6x, lowest power first.
        assertEquals("-1+6*x", print(1, -1, 2, 3));
        // A zero coefficient yields "0" rather than empty output.
        assertEquals("0", print(1, 0));
        // x**-1 differentiates to -x**-2, so negative exponents are kept.
        assertEquals("-x**-2", print(-1, 1));
    }
}
