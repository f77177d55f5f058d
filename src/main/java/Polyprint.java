/*
 * Prints the derivative of a polynomial held as a map from exponent to coefficient. Each entry's
 * coefficient is multiplied by its exponent and the exponent is lowered by one. The resulting term
 * is appended to one string in the map's iteration order, and that string is printed once at the
 * end.
 */
import java.math.BigInteger;
import java.util.Map;

public class Polyprint {

    // Prints the derivative of the polynomial given as exponent -> coefficient.
    public Polyprint(Map<BigInteger, BigInteger> poly) {
        // Set to 1 after the first written term, so later positive terms get a '+' joiner and the
        // first term gets none.
        int flag = 0;
        String result = "";
        for (Map.Entry<BigInteger, BigInteger> entry : poly.entrySet()) {
            BigInteger exp = entry.getKey();
            BigInteger coe = entry.getValue();
            BigInteger zero = BigInteger.ZERO;
            coe = coe.multiply(exp);
            exp = exp.subtract(BigInteger.ONE);
            BigInteger one = BigInteger.ONE;
            BigInteger minusOne = new BigInteger("-1");
            if (flag == 1 && coe.compareTo(zero) > 0) {
                result = result + "+";
            }
            if (coe.equals(zero)) {
                continue;
            }
            // Exponent zero is tested first, so a constant prints as its bare value. For example,
            // exponent 3 with coefficient 2 becomes 6 and 2, and the final branch writes 6*x**2.
            if (exp.equals(zero) && !coe.equals(zero)) {
                result = result + coe.toString();
            } else if (coe.equals(one) && exp.equals(one)) {
                result = result + "x";
            } else if (!coe.equals(one) && exp.equals(one)) {
                result = result + coe.toString() + "*x";
            } else if (coe.equals(one) && !exp.equals(one)) {
                result = result + "x**" + exp.toString();
            } else if (coe.equals(minusOne) && exp.equals(one)) {
                result = result + "-x";
            } else if (coe.equals(minusOne) && !exp.equals(one)) {
                result = result + "-x**" + exp.toString();
            } else {
                result = result + coe.toString() + "*x**" + exp.toString();
            }
            flag = 1;
        }
        // An empty map, or one whose terms all become zero, prints 0.
        if (result.equals("")) {
            result = result + "0";
        }
        System.out.println(result);
    }
}
