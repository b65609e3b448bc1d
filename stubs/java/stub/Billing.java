package stub;

import java.math.BigDecimal;

/**
 * Stand-in for the payment service (stubs/): no payment can be made here, so every order answers
 * unpaid. Only a test's own call may set it to answer paid.
 */
public class Billing {
    private static boolean answersPaid;

    /** Pays the price with the pay type; true when it was paid. */
    public static boolean pay(BigDecimal price, String payType) {
        return answersPaid;
    }

    public static void setAnswersPaidForTest(boolean paid) {
        answersPaid = paid;
    }
}
