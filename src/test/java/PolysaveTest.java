/*
 * Checks the exponent-to-coefficient map Polysave builds from already sign-normalized lines.
 */
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;

public class PolysaveTest {

    @Test
    public void addsLikeTermsMultipliesFactorsAndDropsConstants() {
        Map<BigInteger, BigInteger> expected = new TreeMap<>();
        expected.put(BigInteger.ONE, new BigInteger("4"));
        expected.put(new BigInteger("2"), BigInteger.ONE);
        // 3x²+4x+5-2x² sums to {1:4, 2:1}; the constant 5 gets no entry.
        assertEquals(expected, new Polysave("+3*x**2-x*-4+5-2*x*x").getCoeexp());
    }

    @Test
    public void readsStackedSignsAndSignedX() {
        Map<BigInteger, BigInteger> expected = new TreeMap<>();
        expected.put(BigInteger.ONE, new BigInteger("-2"));
        expected.put(new BigInteger("2"), new BigInteger("-3"));
        // "+-3" reads as -3 and "2*-x" as -2x, giving {1:-2, 2:-3}.
        assertEquals(expected, new Polysave("+-3*x**2+2*-x").getCoeexp());
    }
}
