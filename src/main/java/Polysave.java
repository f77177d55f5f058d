/*
 * Parses a polynomial string into a TreeMap from exponent to summed coefficient. The constructor
 * finds each signed term with a regex and hands it to getnum. getnum splits the term into factors,
 * multiplying numeric parts into the coefficient and adding the powers of x into the exponent,
 * with getcoe1 and getcoe2 evaluating products of integers. The exponent-zero entry is then
 * dropped, and the map is exposed through getCoeexp.
 */
import java.math.BigInteger;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Polysave {
    private Map<BigInteger, BigInteger> coeexp = new TreeMap<>();
    /**
     * Each match must begin with a '+' or '-' sign. After that come optional integer factors
     * joined by '*', an optional x with a '**' power, and further '*' factors that are signed
     * integers or powers of x.
     */
    private final String regex = "[\\+-]([\\+-]?[0-9]*\\*)*[\\+-]?[0-9]*x?(\\*{2}[\\+-]?[0-9]+)?((\\*[\\+-][0-9]+)|(\\*[0-9]+)|(\\*[\\+-]?x(\\*{2}[\\+-]?[0-9]+)?))*";

    public Polysave(String poly) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(poly);
        // A repeated exponent adds its coefficient to the stored one rather than replacing it. A
        // sum that reaches zero stays in the map, and Polyprint later skips it because its
        // coefficient is zero.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String term = poly.substring(start, end);
            BigInteger[] pair = getnum(term);
            BigInteger existing = coeexp.get(pair[1]);
            if (existing != null) {
                coeexp.put(pair[1], existing.add(pair[0]));
            } else {
                coeexp.put(pair[1], pair[0]);
            }
        }
        // Constant terms vanish in the derivative.
        BigInteger zero = BigInteger.ZERO;
        BigInteger existing = coeexp.get(zero);
        if (existing != null) {
            coeexp.remove(zero);
        }
    }

    // Returns {coefficient, exponent} of a single term.
    public BigInteger[] getnum(String input) {
        // Starts from coefficient 1 and exponent 0, so a term with no x keeps exponent 0, and each
        // factor multiplies the coefficient or adds to the exponent.
        BigInteger[] num = new BigInteger[2];
        num[0] = BigInteger.ONE;
        num[1] = BigInteger.ZERO;
        String regex1 = "[\\+-]?([\\+-]?[0-9]*(\\*)?)*x?(\\*{2}[\\+-]?[0-9]+)?";
        Pattern pattern = Pattern.compile(regex1);
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String factor = input.substring(start, end);
            // The factor pattern can match an empty string between factors, and such matches are
            // skipped.
            if (factor.equals("")) {
                continue;
            }
            // A match can start with the '*' that separated it from the previous factor, and that
            // character is removed before the x position is measured.
            if (factor.charAt(0) == '*') {
                factor = factor.substring(1);
            }
            int xIndex = factor.indexOf('x');
            if (xIndex == -1) {
                num[0] = num[0].multiply(getcoe1(factor));
            } else if (xIndex == 0 || (xIndex == 1 && factor.charAt(0) == '+')) {
                BigInteger z = new BigInteger("1");
                num[0] = num[0].multiply(z);
                if (xIndex == factor.length() - 1) {
                    BigInteger z1 = new BigInteger("1");
                    num[1] = num[1].add(z1);
                } else {
                    // xIndex + 3 skips the "x**" text, leaving only the signed power.
                    BigInteger z1 = new BigInteger(factor.substring(xIndex + 3, factor.length()));
                    num[1] = num[1].add(z1);
                }
            } else if (xIndex == 1 && factor.charAt(0) == '-') {
                BigInteger z = new BigInteger("-1");
                num[0] = num[0].multiply(z);
                if (xIndex == factor.length() - 1) {
                    BigInteger z1 = new BigInteger("1");
                    num[1] = num[1].add(z1);
                } else {
                    BigInteger z1 = new BigInteger(factor.substring(xIndex + 3, factor.length()));
                    num[1] = num[1].add(z1);
                }
            } else {
                // The part before x holds integer factors. For example, "-3*" becomes "-1*3*",
                // which splits into -1 and 3, giving -3. A '+' is simply dropped.
                BigInteger z = getcoe2(factor.substring(0, xIndex).replace("+", "").replace("-", "-1*"));
                num[0] = num[0].multiply(z);
                if (xIndex == factor.length() - 1) {
                    BigInteger z1 = new BigInteger("1");
                    num[1] = num[1].add(z1);
                } else {
                    BigInteger z1 = new BigInteger(factor.substring(xIndex + 3, factor.length()));
                    num[1] = num[1].add(z1);
                }
            }
        }
        return num;
    }

    /**
     * Multiplies every signed integer found in the text. For example, "2*-3" gives 2 times -3,
     * which is -6, and text with no digits gives 1.
     */
    public BigInteger getcoe1(String text) {
        String regex = "[\\+-]?[0-9]+";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        BigInteger product = BigInteger.ONE;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            String num = text.substring(start, end);
            product = product.multiply(new BigInteger(num));
        }
        return product;
    }

    /**
     * String.split drops trailing empty strings, so a prefix ending in '*' still yields only
     * numeric parts.
     */
    public BigInteger getcoe2(String text) {
        String[] nums = text.split("\\*");
        BigInteger coe = BigInteger.ONE;
        for (int i = 0; i < nums.length; i++) {
            coe = coe.multiply(new BigInteger(nums[i]));
        }
        return coe;
    }

    /**
     * Returns the map held by this object itself, so changes made by the caller also change this
     * object's contents.
     */
    public Map<BigInteger, BigInteger> getCoeexp() {
        return coeexp;
    }
}
