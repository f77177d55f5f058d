/*
 * Reads a polynomial line, normalizes its signs and spacing, then passes the parsed
 * exponent-to-coefficient map from Polysave on to Polyprint.
 */
import java.util.Scanner;

public class Main {

    // Reads one polynomial from standard input and prints its derivative.
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        String line = scanner.nextLine().replaceAll("[ \t]", "");
        // Folds sign runs pairwise until none remain, so after blank removal "--x**2" becomes
        // "+x**2".
        while (line.matches(".*[\\+-]{2}.*")) {
            line = line.replace("++", "+").replace("--", "+").replace("+-", "-").replace("-+", "-");
        }
        // Prefixes "+" so every term starts with a sign.
        if (!line.matches("[\\+-].*")) {
            line = "+" + line;
        }
        new Polyprint(new Polysave(line).getCoeexp());
    }
}
