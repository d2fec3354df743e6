/*
 * Pairs each input with a distinct test that accepts it, using depth-first backtracking over
 * shared used flags and a result array that maps each input index to a test index.
 */
package appeng.platform.neoforge.common.util;

import java.util.List;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

public final class RecipeMatcher {
    private RecipeMatcher() {}

    @Nullable
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        // Unequal sizes can't give a one-to-one pairing, so null is returned at once.
        if (inputs.size() != tests.size()) {
            return null;
        }

        int[] result = new int[inputs.size()];
        boolean[] used = new boolean[tests.size()];
        return match(inputs, tests, 0, used, result) ? result : null;
    }

    private static <T> boolean match(
            List<T> inputs,
            List<? extends Predicate<T>> tests,
            int inputIndex,
            boolean[] used,
            int[] result) {
        if (inputIndex == inputs.size()) {
            return true;
        }

        var input = inputs.get(inputIndex);
        for (int i = 0; i < tests.size(); i++) {
            if (!used[i] && tests.get(i).test(input)) {
                used[i] = true;
                result[inputIndex] = i;
                if (match(inputs, tests, inputIndex + 1, used, result)) {
                    return true;
                }
                // Freeing the test allows retries. Example: t0 accepts a and b, and t1 accepts
                // only a. Input a takes t0 and then b finds nothing, so a retries with t1 and b
                // gets t0, giving [1,0].
                used[i] = false;
            }
        }

        return false;
    }
}
