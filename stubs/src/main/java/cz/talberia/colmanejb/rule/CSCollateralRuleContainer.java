// Stand-in for the core application's collateral rules.
package cz.talberia.colmanejb.rule;

public class CSCollateralRuleContainer {

    private static final int[] WEIGHTS = {1, 2, 4, 8, 5, 10, 9, 7, 3, 6};

    /**
     * The modulo 11 check of a Czech account number [prefix-]number[/bank]: each part, weighted digit by digit from the
     * right, sums to a multiple of 11; the number has 2 to 10 digits, the prefix up to 6.
     */
    public static boolean modulo11Check(String account) {
        String[] parts = account.split("/")[0].split("-");
        String number = parts[parts.length - 1];
        if (parts.length > 2 || !number.matches("\\d{2,10}") || parts.length == 2 && !parts[0].matches("\\d{1,6}")) {
            return false;
        }
        return parts.length == 1 ? weighted(number) : weighted(parts[0]) && weighted(number);
    }

    private static boolean weighted(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            sum += (digits.charAt(digits.length() - 1 - i) - '0') * WEIGHTS[i];
        }
        return sum % 11 == 0;
    }
}
